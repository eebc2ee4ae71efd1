/*
 * Shows a paged, pull-to-refresh list of rewards, either the ones the user sent or the ones
 * received, chosen by the type argument. The first time the page is shown, an auto refresh loads
 * page 1, and load-more asks for the next page. Each successful response replaces or extends
 * dataList and hands it to the adapter. A page-1 response clears the list before adding rows.
 * Tapping a row opens the circle details screen for that row's chat.
 */
package com.jallalix.alphy.my.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalix.alphy.R;
import com.jallalix.alphy.find.CircleDetailsActivity;
import com.jallalix.alphy.my.MyPlaySourActivity;
import com.jallalix.alphy.my.bean.PlaySourListVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.jallalix.alphy.utils.ScaleTransformation;
import com.pritenix.standard.component.base.YhoConstant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.DensityUtil;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.smarttablayout.imp.CommonFragment;
import com.pritenix.standard.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 我的打赏列表
 */
public class MyPlaySourFragment extends CommonFragment implements BaseQuickAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    /**
     * Page size sent to the server, and also the threshold for turning load-more on.
     */
    private final int items = 10;
    /**
     * Next page to request; the refresh paths reset it to 1, and it advances only after a
     * non-empty page arrives.
     */
    private int mPage = 1;

    private List<PlaySourListVo.ListBean> dataList;

    private MyPlaySourAdapter mAdapter;

    /**
     * Read from the arguments that getBundle builds, then compared with
     * MyPlaySourActivity.SEND_TAG to choose the endpoint.
     */
    private int type; //11 表示我打赏的，其他表示我收到的

    /**
     * Makes the automatic first load happen once, whichever of hideShowListener or
     * createShowListener runs first.
     */
    private boolean isFirst = true;

    public MyPlaySourFragment() {
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_my_red_packet;
    }

    @Override
    public int getPosition() {
        return 0;
    }

    @Override
    public void initView(View view) {
        dataList = new ArrayList<>();
        // getArguments must be non-null here, so the fragment has to be created with getBundle's
        // bundle.
        type = getArguments().getInt("type");

        recyclerView = view.findViewById(R.id.my_red_packet_list_rv);
        refreshLayout = view.findViewById(R.id.my_red_packet_refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1; load-more keeps the current mPage, which
                // already points at the next unseen page.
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
    }

    @Override
    public void hideShowListener(boolean isVisibleToUser) {
        super.hideShowListener(isVisibleToUser);
        // Runs on the first call whether that call reports visible or hidden.
        if (isFirst) {
            refreshLayout.autoRefresh();
            isFirst = false;
        }
    }

    @Override
    public void createShowListener() {
        super.createShowListener();
        if (isFirst) {
            isFirst = false;
            refreshLayout.autoRefresh();
        }


    }

    /**
     * 刷新
     */
    public void refresh() {
        // Reloads only when nothing is showing, so a filled list is left alone.
        if (dataList.size() <= 0) {
            mPage = 1;
            requestForData();
        }
    }

    /**
     * 获取我的打赏/收到的列表
     */
    private void requestForData() {

        Map<String, String> map = new HashMap<>();
        map.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
        map.put("p", String.valueOf(mPage));
        map.put("items", String.valueOf(items));
        // Requests the sent list for SEND_TAG and the received list for any other type.
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder()
                        .setUrl(type == MyPlaySourActivity.SEND_TAG ? "/Reward/paylist" : "/Reward/receiveList")
                        .addParams(map)
                        .build(),
                new OkHttpCallBack<PlaySourListVo>() {

                    @Override
                    public void onSuccess(PlaySourListVo playSourListVo) {

                        Timber.tag("WUXIN").e("playSourListVo = " + playSourListVo.toString());

                        // stopLoad runs on both the success and failure paths, before any result
                        // handling.
                        refreshLayout.stopLoad();
                        if (playSourListVo.getCode() == YhoConstant.RESULT_OK) {
                            // Page 1 replaces the old rows; later pages append to them.
                            if (mPage == 1) {
                                dataList.clear();
                            }
                            // mPage advances only when rows came back, so an empty page is
                            // requested again on the next load-more.
                            if (playSourListVo.getList() != null && playSourListVo.getList().size() > 0) {
                                dataList.addAll(playSourListVo.getList());
                                mPage++;
                            }

                            // A full page means more may follow. With items at 10: page 1 returns
                            // 10 rows, mPage becomes 2 and load-more stays on; page 2 returns 4
                            // rows, mPage becomes 3 and load-more turns off.
                            if (playSourListVo.getList() != null && playSourListVo.getList().size() >= items) {
                                refreshLayout.setEnableLoadmore(true);
                            } else {
                                refreshLayout.setEnableLoadmore(false);
                            }

                            setAdapter();
                        } else if (playSourListVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {//被踢
                            ForceExitUtils.forceExit(getActivity());
                        } else {
                            CommonUtils.showToast(getActivity(), playSourListVo.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        refreshLayout.stopLoad();
                        // Stays quiet when the network is up but the list is empty; shows the
                        // message when offline or when rows are already on screen.
                        if (!isHasNet || dataList.size() != 0) {
                            CommonUtils.showToast(getActivity(), message);
                        }
                    }
                });
    }

    /**
     * On the first successful load, creates the adapter, attaches the click listener and sets the
     * data; later loads only replace the data.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new MyPlaySourAdapter();
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
            mAdapter.replaceData(dataList);
        } else {
            mAdapter.replaceData(dataList);
        }
    }

    /**
     * position indexes dataList, the list the adapter was last filled from, to get the chat id for
     * CircleDetailsActivity.getBundle.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //打开圈子详情页
        ActivityUtils.startActivity(getActivity(),
                CircleDetailsActivity.class,
                CircleDetailsActivity
                        .getBundle(dataList.get(position).getChat_id(), true));
    }

    public class MyPlaySourAdapter extends BaseQuickAdapter<PlaySourListVo.ListBean, BaseViewHolder> {

        /**
         * Pixel sizes for 50dp avatars and 78dp covers, computed once per adapter and used as the
         * Picasso scale targets.
         */
        private int headWidth = DensityUtil.getDpToPx(getActivity(), 50);
        private int imgWidth = DensityUtil.getDpToPx(getActivity(), 78);


        public MyPlaySourAdapter() {
            super(R.layout.adapter_my_red_packet_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, PlaySourListVo.ListBean item) {

            // Falls back to empty text when the row has no chat or the chat has no content.
            helper.setText(R.id.item_my_red_packet_content_tv, item.getChat() != null && item.getChat().getContent() != null ? item.getChat().getContent() : "");

            //头像
            helper.getView(R.id.item_red_packet_head_iv).setVisibility(View.VISIBLE);
            // A blank avatar URL sets the default head icon directly; otherwise Picasso shows that
            // icon while loading and on error.
            if (StringUtils.isBlank(item.getAvatar())) {
                helper.setImageResource(R.id.item_red_packet_head_iv, R.mipmap.user_default_head_icon);
            } else {
                Picasso.with(mContext)
                        .load(item.getAvatar())
                        .placeholder(R.mipmap.user_default_head_icon)
                        .error(R.mipmap.user_default_head_icon)
                        .transform(new ScaleTransformation(headWidth, headWidth))
                        .into((CircleImageView) helper.getView(R.id.item_red_packet_head_iv));
            }

            //封面
            String imgUrl = null;
            if (item.getChat() != null) {
                imgUrl = item.getChat().getCover();
            }
            // Hides the whole cover block when there is no chat or no cover URL, so a recycled row
            // without a cover does not show one.
            if (!StringUtils.isBlank(imgUrl)) {
                helper.getView(R.id.item_my_red_packet_cover_body_rl).setVisibility(View.VISIBLE);
                Picasso.with(mContext)
                        .load(imgUrl)
                        .placeholder(R.color.bg_no_photo)
                        .error(R.color.bg_no_photo)
                        .transform(new ScaleTransformation(imgWidth, imgWidth))
                        .into((ImageView) helper.getView(R.id.item_my_red_packet_cover_iv));
            } else {
                helper.getView(R.id.item_my_red_packet_cover_body_rl).setVisibility(View.GONE);
            }

            //赏金
            helper.getView(R.id.my_red_packet_play_sour_ll).setVisibility(View.VISIBLE);
            // A null amount shows as "0.00"; otherwise the server's string is shown as is.
            helper.setText(R.id.my_red_packet_play_sour_money_tv, item.getAmount() == null ? "0.00" : (item.getAmount()));
        }
    }

    /**
     * Forces a reload from page 1 through the refresh layout.
     */
    @Override
    public void handleRequest() {
        super.handleRequest();
        mPage = 1;
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests tagged with this fragment once the view is destroyed.
        OkHttpUtil.getDefault().cancelRequest(this);
    }

    // ---------------  BUNDLE  START  --------------//
    public static Bundle getBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return bundle;
    }
    // ---------------  BUNDLE  END  --------------//
}
