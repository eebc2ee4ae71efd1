/*
 * Shows a paged list of users tied to the id passed in the launching Bundle, fetched from the
 * "/Reward/userlist" endpoint ten rows at a time. Pull-to-refresh resets to page one, while
 * pulling past the end asks for the next page. Both gestures go through the same request method.
 * Its callback appends results to one shared list, advances the page counter and turns load-more
 * on or off. The adapter is built on the first good response and only notified afterwards.
 */
package com.jallalix.alphy.find;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.find.bean.PlaySourListVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.pritenix.standard.component.base.YhoConstant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlaySourListActivity extends ParentTitleActivity {
    /**
     * Created once in initView and never reassigned, so the adapter built in setAdapter keeps
     * reading this same instance as it is cleared and refilled.
     */
    private List<PlaySourListVo.ItemPlaySourListVo>dataList;
    /**
     * One-based page number sent as "p". It is reset to 1 only by pull-to-refresh and advanced
     * only after a page that actually returned rows.
     */
    private int mPage = 1;
    /**
     * Page size sent as "items", and also the threshold that decides whether another page may
     * exist.
     */
    private final int items = 10;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private PlaySourListAdapter mAdapter;
    /**
     * Must hold the caller's id before the first request fires, since every request reads it.
     */
    private String id = "";

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_play_sour_list_layout;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.white).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            // The key matches the one written by getBundle below.
            id = bundle.getString("id");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("打赏详情",null);
        dataList = new ArrayList<>();
        recyclerView = findViewById(R.id.my_collect_list_rv);
        refreshLayout = findViewById(R.id.my_collect_refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                requestForData(id);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                requestForData(id);
            }
        });
        refreshLayout.setEnableFooterTranslationContent(false);
        // Starts the first load by triggering the refresh listener, so page 1 is requested without
        // a separate call.
        refreshLayout.autoRefresh();
    }

    /**
     * 获取列表数据
     */
    private void requestForData(String id) {
        Map<String, String> map = new HashMap<>();
        // Falls back to an empty uuid when no login value is stored.
        map.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""));
        map.put("id", id);
        map.put("p", String.valueOf(mPage));
        map.put("items", String.valueOf(items));

        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder()
                        .setUrl("/Reward/userlist")
                        .addParams(map)
                        .build()
                , new OkHttpCallBack<PlaySourListVo>() {
                    @Override
                    public void onSuccess(PlaySourListVo playSourListVo) {
                        // Stopped for every code, so a refused page does not leave it spinning.
                        refreshLayout.stopLoad();
                        if (playSourListVo.getCode() == YhoConstant.RESULT_OK) {
                            // Only a page-1 response replaces the list, so a refresh wipes old
                            // rows but a load-more appends to them.
                            if (mPage == 1) {
                                dataList.clear();
                            }
                            if (playSourListVo.getList()!=null
                                    &&playSourListVo.getList().size()>0){
                                dataList.addAll(playSourListVo.getList());
                                // An empty page leaves mPage unchanged, so the same page number is
                                // asked for again next time.
                                mPage++;
                            }
                            // A full page implies there may be more. For example, 10 rows (10 >=
                            // 10) sets mPage to 2 and keeps load-more on, while 4 rows are
                            // appended, mPage moves to 3 and load-more is switched off.
                            if (playSourListVo.getList()!=null &&
                                    playSourListVo.getList().size() >= items) {
                                refreshLayout.setEnableLoadmore(true);
                            } else {
                                refreshLayout.setEnableLoadmore(false);
                            }
                            setAdapter();
                        } else if (playSourListVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(PlaySourListActivity.this);
                        } else {
                            CommonUtils.showToast(PlaySourListActivity.this, playSourListVo.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        refreshLayout.stopLoad();
                        // The no-network placeholder appears only when nothing has been loaded
                        // yet. Otherwise a toast is shown and the rows already on screen stay
                        // visible.
                        if (!isHasNet && dataList.size() == 0) {
                            showNoNetState(true);
                        } else {
                            CommonUtils.showToast(PlaySourListActivity.this, message);
                        }
                    }
                }
        );

    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // The first successful response attaches the adapter to the list. Later ones only refresh
        // it, because the adapter shares dataList.
        if (mAdapter == null) {
            mAdapter = new PlaySourListAdapter(R.layout.item_play_sour_adapter_layout, dataList);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    class PlaySourListAdapter extends BaseQuickAdapter<PlaySourListVo.ItemPlaySourListVo,BaseViewHolder>{

        public PlaySourListAdapter(int layoutResId, @Nullable List<PlaySourListVo.ItemPlaySourListVo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PlaySourListVo.ItemPlaySourListVo item) {
            // An empty avatar URL shows the bundled default head image instead of loading from the
            // network.
            if (StringUtils.isEmpty(item.getAvatar())){
                ((ImageView) helper.getView(R.id.item_play_sour_heads_iv)).setImageResource(R.mipmap.home_user_default_head_icon);
            }else{
                Picasso.with(mContext).load(item.getAvatar()).into(((ImageView) helper.getView(R.id.item_play_sour_heads_iv)));
            }

            // Empty or null text fields render as blank strings rather than the word null.
            helper.setText(R.id.item_play_sour_nick_name_tv, (StringUtils.isEmpty(item.getNick_name())?"":item.getNick_name()));
            helper.setText(R.id.item_play_sour_add_time_tv,(StringUtils.isEmpty(item.getAdd_time())?"":item.getAdd_time()));
            helper.setText(R.id.item_play_sour_sign_tv, (StringUtils.isEmpty(item.getContent())?"":item.getContent()));
            // The amount is concatenated as-is with a unit suffix, with no number formatting.
            helper.setText(R.id.play_sour_money_tv, ""+item.getAmount() + "元");
        }
    }

    @Override
    public void handleRequest() {
        // Repeats the request for the current mPage instead of resetting to page 1.
        requestForData(id);
    }

    /**
     * Builds the extras this screen expects, storing the id under the "id" key that initData
     * reads.
     */
    public static Bundle getBundle(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        return bundle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests started with this activity, whose callbacks would otherwise touch views
        // after it is gone.
        OkHttpUtil.getDefault().cancelRequest(this);
    }
}
