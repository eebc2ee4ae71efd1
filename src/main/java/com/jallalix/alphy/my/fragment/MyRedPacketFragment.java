/*
 * Shows a paged list of red-packet records in a RecyclerView and opens a detail screen for a
 * tapped row. The "type" argument from getBundle picks the endpoint and the row layout:
 * MyRedPacketActivity.SEND_TAG selects one, any other value the other. Pull-to-refresh sets mPage
 * to 1 and loads, and load-more requests the current mPage. Each OK response appends to dataList,
 * advances mPage and pushes dataList into the adapter. The first show, from either visibility
 * callback, triggers one autoRefresh through the shared isFirst flag, and requests tagged with
 * this fragment are cancelled when its view is destroyed.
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
import com.jallalix.alphy.home.redpacket.RedPacketOneResultActivity;
import com.jallalix.alphy.my.MyRedPacketActivity;
import com.jallalix.alphy.my.bean.MyRedPacketVo;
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

public class MyRedPacketFragment extends CommonFragment implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private int type;
    /**
     * Page size sent as "items"; a response with at least this many rows keeps load-more enabled,
     * and a shorter one disables it.
     */
    private final int items = 10;


    @Override
    public int getLayout() {
        return R.layout.fragment_my_red_packet;
    }

    private List<MyRedPacketVo.ListBean> dataList;
    private MyRedPacketAdapter mAdapter;

    @Override
    public void initView(View rootView) {
        dataList = new ArrayList<>();
        // getArguments() must be non-null here, so the fragment has to be created with the bundle
        // from getBundle; a missing "type" key reads as 0.
        type = getArguments().getInt("type");
        recyclerView = rootView.findViewById(R.id.my_red_packet_list_rv);
        refreshLayout = rootView.findViewById(R.id.my_red_packet_refreshLayout);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes onSuccess clear dataList before adding, so a refresh replaces the
                // list instead of appending to it.
                mPage = 1;
                requestForData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // mPage is left alone here because onSuccess already advanced it past the last
                // non-empty page.
                requestForData();
            }
        });
        refreshLayout.setEnableFooterTranslationContent(false);
    }

    /**
     * Shared by hideShowListener and createShowListener, so whichever fires first performs the
     * single initial autoRefresh.
     */
    private boolean isFirst = true;

    @Override
    public void hideShowListener(boolean isVisibleToUser) {
        super.hideShowListener(isVisibleToUser);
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
     * Reloads page 1 only while nothing has been loaded; a non-empty list is kept as is.
     */
    public void refresh(){
        if (dataList.size()<=0){
            mPage = 1;
            requestForData();
        }
    }

    @Override
    public int getPosition() {
        return 0;
    }

    /**
     * Number of the next page to request, starting at 1.
     */
    private int mPage = 1;

    /**
     * 请求我的数据
     */
    private void requestForData() {
        Map<String, String> map = new HashMap<>();
        map.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
        // Example: after a first page of 10 rows mPage is 2, so the next load-more sends p=2.
        map.put("p", String.valueOf(mPage));
        map.put("items", String.valueOf(items));
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder().setUrl(type == MyRedPacketActivity.SEND_TAG ? "/Userchat/myredbags" : "/Redbag/myreceivebaglog").addParams(map).build(),
                new OkHttpCallBack<MyRedPacketVo>() {
                    @Override
                    public void onSuccess(MyRedPacketVo myRedPacketVo) {
                        Timber.tag("WUXIN").e( "myRedPacketVo = " + myRedPacketVo.toString());
                        // The loading indicator is stopped before the result code is checked, so
                        // it ends on every server outcome.
                        refreshLayout.stopLoad();
                        if (myRedPacketVo.getCode() == YhoConstant.RESULT_OK) {
                            if (mPage == 1) {
                                dataList.clear();
                            }
                            if (myRedPacketVo.getList() != null && myRedPacketVo.getList().size() > 0) {
                                dataList.addAll(myRedPacketVo.getList());
                                // Advanced only for a non-empty page, so an empty page is asked
                                // for again with the same number.
                                mPage++;
                            }
                            // Example: 10 rows enables load-more, 7 rows disables it, and a null
                            // list also disables it.
                            if (myRedPacketVo.getList() != null && myRedPacketVo.getList().size() >= items) {
                                refreshLayout.setEnableLoadmore(true);
                            } else {
                                refreshLayout.setEnableLoadmore(false);
                            }
                            // Called on every OK response, even an empty one, so a refresh that
                            // cleared the list also clears the screen.
                            setAdapter();
                        } else if (myRedPacketVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(getActivity());
                        } else {
                            CommonUtils.showToast(getActivity(), myRedPacketVo.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isConnected, String message) {
                        refreshLayout.stopLoad();
                        // With a connection and an empty list the error is dropped silently; in
                        // every other case the message is shown as a toast.
                        if (isConnected && dataList.size() == 0) {
                            return;
                        } else {
                            CommonUtils.showToast(getActivity(), message);
                        }
                    }
                });
    }

    private void setAdapter() {
        // The adapter is created lazily on the first OK response, and the click listener is
        // attached at that point.
        if (mAdapter == null) {
            mAdapter = new MyRedPacketAdapter();
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
            mAdapter.replaceData(dataList);
        } else {
            mAdapter.replaceData(dataList);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes dataList directly, which lines up with the rows because the adapter is
        // always filled from dataList.
        ActivityUtils.startActivity(getActivity(), RedPacketOneResultActivity.class, RedPacketOneResultActivity.
                getBundle(true, dataList.get(position).getChat_id()));
    }

    /**
     * Builds the argument bundle that initView reads "type" from.
     */
    public static Bundle getBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return bundle;
    }

    /**
     * Inner class, so it reads the fragment's type; its field initializers call getActivity(), so
     * it must be built while the fragment is attached.
     */
    public class MyRedPacketAdapter extends BaseQuickAdapter<MyRedPacketVo.ListBean, BaseViewHolder> {
        /**
         * Pixel sizes for the 50dp avatar and the 78dp cover, used as Picasso scale targets.
         */
        private int headWidth = DensityUtil.getDpToPx(getActivity(), 50);
        private int imgWidth = DensityUtil.getDpToPx(getActivity(), 78);


        public MyRedPacketAdapter() {
            super(R.layout.adapter_my_red_packet_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyRedPacketVo.ListBean item) {
            String imgUrl = null;
            // Matching type takes the text and cover from the item itself and hides the avatar;
            // otherwise both come from the nested chat, falling back to "" for the text, and the
            // avatar is shown.
            if (type == MyRedPacketActivity.SEND_TAG){
                helper.setText(R.id.item_my_red_packet_content_tv,item.getContent());
                helper.getView(R.id.item_red_packet_head_iv).setVisibility(View.GONE);
                imgUrl = item.getCover();
            }else {
                helper.setText(R.id.item_my_red_packet_content_tv,(item.getChat()!=null&&item.getChat().getContent()!=null)?item.getChat().getContent():"");
                helper.getView(R.id.item_red_packet_head_iv).setVisibility(View.VISIBLE);
                // A blank avatar URL sets the default icon directly instead of going through
                // Picasso.
                if (StringUtils.isBlank(item.getAvatar())) {
                    helper.setImageResource(R.id.item_red_packet_head_iv, R.mipmap.user_default_head_icon);
                } else {
                    Picasso.with(mContext).load(item.getAvatar())
                            .placeholder(R.mipmap.user_default_head_icon)
                            .error(R.mipmap.user_default_head_icon)
                            .transform(new ScaleTransformation(headWidth,headWidth))
                            .into((CircleImageView) helper.getView(R.id.item_red_packet_head_iv));
                }
                if (item.getChat()!=null){
                    imgUrl = item.getChat().getCover();
                }
            }
            // The cover container's visibility is set in both branches because rows are recycled
            // and may carry the previous item's state.
            if (!StringUtils.isBlank(imgUrl)){
                helper.getView(R.id.item_my_red_packet_cover_body_rl).setVisibility(View.VISIBLE);
                Picasso.with(mContext).load(imgUrl)
                        .placeholder(R.color.bg_no_photo)
                        .error(R.color.bg_no_photo)
                        .transform(new ScaleTransformation(imgWidth,imgWidth))
                        .into((ImageView) helper.getView(R.id.item_my_red_packet_cover_iv));
            }else{
                helper.getView(R.id.item_my_red_packet_cover_body_rl).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleRequest() {
        super.handleRequest();
        // Resets to page 1 before autoRefresh so the reload starts from the first page.
        mPage = 1;
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests registered under this fragment through getDefault(this), so their
        // callbacks do not touch refreshLayout after the view is gone.
        OkHttpUtil.getDefault().cancelRequest(this);
    }
}
