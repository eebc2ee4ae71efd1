/*
 * Lists the user's collected posts in a pull-to-refresh list and loads them page by page from
 * /Collect/mycollects. A refresh resets mPage to 1, while load-more asks for the current mPage.
 * Each successful response replaces (page 1) or extends dataList, advances mPage when items
 * arrived, and enables load-more only when a full page came back. setAdapter creates the adapter
 * on first use and later pushes the updated list into it. Tapping a row opens the circle detail
 * screen for that item's chat id. Requests are cancelled for this activity in onDestroy.
 */
package com.jallalix.alphy.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.find.CircleDetailsActivity;
import com.jallalix.alphy.my.bean.MyRedPacketVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.pritenix.standard.component.base.YhoConstant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.DateUtil;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectActivity extends ParentTitleActivity {
    @Override
    public int setMainLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.white)
                .statusBarDarkFont(true, 0.2f).init();
    }

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private MyCollectAdapter mAdapter;
    private List<MyRedPacketVo.ListBean> dataList;
    /**
     * The next page to request, counted from 1. It advances only after a non-empty page, so an
     * empty response repeats the same page on the next load-more.
     */
    private int mPage = 1;
    /**
     * The page size sent as "items". It is also the threshold that decides whether load-more stays
     * enabled.
     */
    private final int items = 10;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("收藏", null);
        dataList = new ArrayList<>();
        recyclerView = findViewById(R.id.my_collect_list_rv);
        refreshLayout = findViewById(R.id.my_collect_refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                requestForData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                requestForData();
            }
        });
        refreshLayout.setEnableFooterTranslationContent(false);
        // Starts the first load through the refresh listener, which sets mPage to 1 before
        // requesting.
        refreshLayout.autoRefresh();
    }

    private void requestForData() {
        Map<String, String> map = new HashMap<>();
        // The login uuid is read from preferences and is empty if none is stored.
        map.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""));
        map.put("p", String.valueOf(mPage));
        map.put("items", String.valueOf(items));
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder().setUrl("/Collect/mycollects")
                        .addParams(map).build(),
                new OkHttpCallBack<MyRedPacketVo>() {
                    @Override
                    public void onSuccess(MyRedPacketVo result) {
                        // The indicator is stopped on every response, including error codes, so it
                        // never keeps spinning.
                        refreshLayout.stopLoad();
                        if (result.getCode() == YhoConstant.RESULT_OK) {
                            // Example: after pages 1 and 2 (20 rows) mPage is 3. A pull-to-refresh
                            // sets it to 1, so this clear drops all 20 rows before the fresh page
                            // is added.
                            if (mPage == 1) {
                                dataList.clear();
                            }
                            if (result.getList() != null && result.getList().size() > 0) {
                                dataList.addAll(result.getList());
                                mPage++;
                            }
                            // A full page suggests more may follow. With 10 items load-more is
                            // enabled; with 7 items or a null list it is disabled.
                            if (result.getList() != null && result.getList().size() >= items) {
                                refreshLayout.setEnableLoadmore(true);
                            }else{
                                refreshLayout.setEnableLoadmore(false);
                            }
                            // Called even when nothing was added, so a refresh that comes back
                            // empty also clears the rows on screen.
                            setAdapter();
                        } else if (result.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            // The force-exit code gets its own handling instead of a toast.
                            ForceExitUtils.forceExit(MyCollectActivity.this);
                        } else {
                            CommonUtils.showToast(MyCollectActivity.this, result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String errorMsg) {
                        refreshLayout.stopLoad();
                        // The no-network screen appears only when nothing is listed yet. Otherwise
                        // the existing rows stay and the error is shown as a toast.
                        if (!isHasNet && dataList.size() == 0) {
                            showNoNetState(true);
                        } else {
                            CommonUtils.showToast(MyCollectActivity.this, errorMsg);
                        }
                    }
                });
    }

    private void setAdapter() {
        // The adapter is built once around dataList; later loads go through replaceData instead of
        // creating a new adapter.
        if (mAdapter == null) {
            mAdapter = new MyCollectAdapter(R.layout.adapter_my_collect_item_layout, dataList);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                // position indexes dataList directly, which is the list the adapter displays; the
                // true argument is passed to CircleDetailsActivity.getBundle as it stands.
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //跳转到详情页
                    ActivityUtils.startActivity(MyCollectActivity.this, CircleDetailsActivity.class,
                            CircleDetailsActivity.getBundle(dataList.get(position).getChat_id(),
                                    true));
                }
            });
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.replaceData(dataList);
        }
    }

    @Override
    public void handleRequest() {
        requestForData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels this activity's outstanding requests, so that no callback later touches a
        // destroyed screen.
        OkHttpUtil.getDefault().cancelRequest(this);
    }

    /**
     * Binds one collected post per row: cover image, content, category badge, author nickname,
     * attachment count and posting date.
     */
    class MyCollectAdapter extends BaseQuickAdapter<MyRedPacketVo.ListBean, BaseViewHolder> {

        public MyCollectAdapter(int layoutResId, @Nullable List<MyRedPacketVo.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyRedPacketVo.ListBean item) {
            // A blank cover hides the whole cover block. Otherwise Picasso loads the image, with
            // bg_no_photo as both the placeholder and the error image.
            if (StringUtils.isBlank(item.getCover())) {
                helper.getView(R.id.my_collect_item_cover_rl).setVisibility(View.GONE);
            } else {
                Picasso.with(mContext)
                        .load(item.getCover())
                        .placeholder(R.color.bg_no_photo)
                        .error(R.color.bg_no_photo)
                        .into((ImageView) helper.getView(R.id.my_collect_item_first_iv));
                // Visibility is set in both branches because rows are recycled and may still carry
                // the previous item's state.
                helper.getView(R.id.my_collect_item_cover_rl).setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.my_collect_item_content_tv, item.getContent());
            String type = "";
            // Categories 1 to 4 each get a label, background and text colour; any other value
            // leaves type empty, and the badge is then hidden below.
            if (item.getCategory() == 1) {
                type = "王说";
                helper.getView(R.id.my_collect_item_type_tv).setBackgroundResource(R.drawable.circle_list_type_bg);
                helper.getView(R.id.my_collect_item_type_tv).setSelected(false);
                ((TextView) helper.getView(R.id.my_collect_item_type_tv)).setTextColor(0xFF8B8B8B);
            } else if (item.getCategory() == 2) {
                type = "服务";
                helper.getView(R.id.my_collect_item_type_tv).setBackgroundResource(R.drawable.circle_list_type_service_bg);
                ((TextView) helper.getView(R.id.my_collect_item_type_tv)).setTextColor(0xFF333333);
            } else if (item.getCategory() == 3) {
                type = "需求";
                helper.getView(R.id.my_collect_item_type_tv).setBackgroundResource(R.drawable.circle_list_type_service_bg);
                ((TextView) helper.getView(R.id.my_collect_item_type_tv)).setTextColor(0xFF333333);
            } else if (item.getCategory() == 4) {
                type = "红包";
                helper.getView(R.id.my_collect_item_type_tv).setBackgroundResource(R.drawable.circle_list_type_bg);
                helper.getView(R.id.my_collect_item_type_tv).setSelected(true);
                ((TextView) helper.getView(R.id.my_collect_item_type_tv)).setTextColor(0xFFFFFFFF);
            }
            // The badge is shown only when a category matched, which keeps an empty badge from
            // appearing.
            helper.getView(R.id.my_collect_item_type_tv).setVisibility(StringUtils.isBlank(type) ? View.GONE : View.VISIBLE);
            helper.setText(R.id.my_collect_item_type_tv, type);
            helper.setText(R.id.my_collect_user_nick_tv, item.getNick_name());
            // The attachment count is converted to text before it is set.
            helper.setText(R.id.item_my_collect_photo_num_tv, String.valueOf(item.getAttach_count()));
            // A blank add_time clears the date text, so a recycled row does not keep the previous
            // item's date.
            if (StringUtils.isBlank(item.getAdd_time())) {
                helper.setText(R.id.my_collect_public_time_tv, "");
            } else {
                StringBuilder builder = new StringBuilder();
                // The text is the day, two spaces, then the month followed by 月 (getMonth counts
                // from 0).
                builder.append(DateUtil.getDay(item.getAdd_time()) + "  ")
                        .append((DateUtil.getMonth(item.getAdd_time()) + 1) + "月");
                helper.setText(R.id.my_collect_public_time_tv, builder.toString());
            }
        }
    }
}
