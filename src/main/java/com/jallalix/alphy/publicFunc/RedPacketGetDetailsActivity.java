/*
 * Shows one red packet's detail screen: the header is filled once from a RedPacketInfoVO passed in
 * the launch bundle under "bean", and the list of receivers is fetched page by page from
 * "/Redbag/receiverList". initView reads the bundle, fills the header, stores the chat id and
 * sends the first request. The refresh and load-more listeners then call requestForData again,
 * sharing mPage and dataList with its callback. Each successful response adds to dataList,
 * advances mPage and hands the list to the inner adapter, which draws one row per receiver.
 */
package com.jallalix.alphy.publicFunc;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalix.alphy.AlphyApplication;
import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.home.bean.GetDetailsVO;
import com.jallalix.alphy.my.PersonalCenterActivity;
import com.jallalix.alphy.publicFunc.bean.RedPacketInfoVO;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.jallalix.alphy.utils.ScaleTransformation;
import com.jallalix.alphy.widget.RoundImageView;
import com.pritenix.standard.component.base.YhoConstant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.DensityUtil;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPacketGetDetailsActivity extends ParentTitleActivity {
    @BindView(R.id.red_packet_get_details_tv)
    TextView detailsTv;
    @BindView(R.id.red_packet_send_user_head_iv)
    CircleImageView headIv;
    @BindView(R.id.red_packet_send_user_nick_tv)
    TextView nickTv;
    @BindView(R.id.red_packet_get_details_case_tv)
    TextView caseTv;
    @BindView(R.id.red_packet_details_get_list_rv)
    RecyclerView recyclerView;
    @BindView(R.id.red_packet_details_get_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.red_packet_get_details_sign_tv)
    TextView signTv;

    /**
     * Packet passed in through getBundle; it stays null when the activity is started without
     * extras.
     */
    private RedPacketInfoVO mChatBean;
    /**
     * Next page to request, starting at 1; the success callback increments it and pull-to-refresh
     * resets it to 1.
     */
    private int mPage = 1;
    /**
     * Collects receivers across pages; this same list instance is the one given to the adapter.
     */
    private List<GetDetailsVO.ListBean> dataList;
    /**
     * Sent as the "id" parameter of every list request, taken from the packet's chat.
     */
    private String chat_id;
    private RedPacketGetDetailsAdapter mAdapter;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_red_packet_get_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Created before anything else, since the request callback and the adapter both use it.
        dataList = new ArrayList<>();
        addTitleContent("红包详情", 0xffe9b289, null);
        getHeadTitleLL().setBackgroundColor(getResources().getColor(R.color.red_packet_title_color));
        setTitleLeftListener(R.mipmap.red_navbar_icon_ruturn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without extras the header stays unfilled and no first request is sent, though the list
        // and its listeners are still set up below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mChatBean = (RedPacketInfoVO) extras.getSerializable("bean");
            if (!StringUtils.isBlank(mChatBean.getChat().getUser().getAvatar())) {
                Picasso.with(this)
                        .load(mChatBean.getChat().getUser().getAvatar())
                        .placeholder(R.mipmap.user_default_head_icon)
                        .resizeDimen(R.dimen.head_height_65_dp, R.dimen.head_height_65_dp)
                        .centerCrop()
                        .error(R.mipmap.user_default_head_icon)
                        .into(headIv);
            }
            if (mChatBean.getChat() != null && mChatBean.getChat().getUser() != null && !StringUtils.isEmpty(mChatBean.getChat().getUser().getSign())) {
                signTv.setText(mChatBean.getChat().getUser().getSign());
            } else {
                signTv.setText("恭喜发财 悦人悦己");
            }
            caseTv.setTypeface(AlphyApplication.getInstance().getDs());
            // Picks one of three header states. A positive received amount is shown as a number.
            // Otherwise, if the received count equals the total count (say 5 of 5), a fixed
            // message is shown. Otherwise (say 3 of 5) the text is hidden.
            if (mChatBean.getReceiveAmount() > 0) {
                caseTv.setText(String.valueOf(mChatBean.getReceiveAmount()));
            } else {
                if (mChatBean.getChat().getReceive() == mChatBean.getChat().getCount()) {
                    caseTv.setText("您来晚了，红包已派完");
                } else {
                    caseTv.setVisibility(View.GONE);
                }

            }
            nickTv.setText(mChatBean.getChat().getUser().getNick_name());
            // When the locally stored user id matches the sender's, the sender's view adds
            // received and total amounts and the service fee; a rate of 0.25 shows as 25%, the int
            // cast dropping any fraction.
            if (PreferencesUtils.getString(this, "alphy.user.id", "").equals(mChatBean.getChat().getUser().getUser_id())) {
                detailsTv.setText("已领取\t" + mChatBean.getChat().getReceive()
                        + "/" + mChatBean.getChat().getCount() + "\t个，\t"
                        + "共" + mChatBean.getChat().getReceive_amount()
                        + "/" + mChatBean.getChat().getAmount() + "\t\t服务费"
                        + (int) (mChatBean.getChat().getRate() * 100.0F) + "%");
            } else {
                detailsTv.setText("已领取\t" + mChatBean.getChat().getReceive()
                        + "/" + mChatBean.getChat().getCount() + "\t个");
            }

            // The chat id must be set before requestForData, which puts it in the request.
            chat_id = mChatBean.getChat().getChat_id();
            requestForData();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over from page 1, so the success callback clears dataList before
                // adding.
                mPage = 1;
                requestForData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load more keeps mPage, which already points past the last page loaded.
                requestForData();
            }
        });
        // Keeps the list content in place while the load-more footer shows.
        refreshLayout.setEnableFooterTranslationContent(false);
    }

    /**
     * Posts one page request asynchronously; every change to mPage, dataList and the adapter
     * happens in the callback.
     */
    private void requestForData() {
        Map<String, String> map = new HashMap<>();
        // A missing uuid in preferences is sent as an empty string, and items fixes the page size
        // at 10.
        map.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""));
        map.put("id", chat_id);
        map.put("p", String.valueOf(mPage));
        map.put("items", "10");
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder().setUrl("/Redbag/receiverList").addParams(map).build(),
                new OkHttpCallBack<GetDetailsVO>() {

                    @Override
                    public void onSuccess(GetDetailsVO detailsVO) {
                        // Runs first on both success and failure, so the loading state ends
                        // whatever the outcome.
                        refreshLayout.stopLoad();
                        if (detailsVO.getCode() == YhoConstant.RESULT_OK) {
                            // Only page 1 replaces the data; later pages are appended.
                            if (mPage == 1) {
                                dataList.clear();
                            }
                            // A null or empty list adds nothing, but the page counter still moves
                            // on below.
                            if (detailsVO.getList() != null && detailsVO.getList().size() > 0) {
                                dataList.addAll(detailsVO.getList());
                            }
                            // Load more is turned off once mPage reaches or passes the p value in
                            // the response's page info. With mPage 1 and p 3, load more stays
                            // enabled and mPage becomes 2. At mPage 3 it is switched off.
                            if (mPage >= detailsVO.getPage().getP()) {
                                refreshLayout.finishLoadmoreWithNoMoreData();
                            } else {
                                refreshLayout.resetNoMoreData();
                            }
                            mPage = mPage + 1;
                            setAdapter();
                        } else if (detailsVO.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(RedPacketGetDetailsActivity.this);
                        } else {
                            showToast(detailsVO.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean is_network, String msg) {
                        refreshLayout.stopLoad();
                        showToast(msg);
                    }
                });
    }

    /**
     * The first success builds the adapter around dataList and attaches it; later calls pass the
     * list to replaceData.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new RedPacketGetDetailsAdapter(R.layout.adapter_red_packet_details_item_layout, dataList);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.replaceData(dataList);
        }

    }

    class RedPacketGetDetailsAdapter extends BaseQuickAdapter<GetDetailsVO.ListBean, BaseViewHolder> {
        /**
         * 32 dp converted to pixels once per adapter, used as the target size of each receiver
         * avatar.
         */
        private int picWidth = DensityUtil.getDpToPx(getBaseContext(), 32.0F);

        public RedPacketGetDetailsAdapter(int layoutResId, @Nullable List<GetDetailsVO.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final GetDetailsVO.ListBean item) {
            // A blank avatar sets the default head image directly, since a recycled row would
            // otherwise keep an earlier avatar.
            if (!StringUtils.isBlank(item.getAvatar())) {
                Picasso.with(getBaseContext())
                        .load(item.getAvatar())
                        .placeholder(R.mipmap.user_default_head_icon)
                        .error(R.mipmap.user_default_head_icon)
                        .transform(new ScaleTransformation(picWidth, picWidth))
                        .into((RoundImageView) helper.getView(R.id.red_packet_item_head_iv));
            } else {
                helper.setImageResource(R.id.red_packet_item_head_iv, R.mipmap.user_default_head_icon);
            }
            // Tapping a receiver's avatar opens PersonalCenterActivity with that receiver's user
            // id and nickname.
            helper.getView(R.id.red_packet_item_head_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityUtils.startActivity(mContext, PersonalCenterActivity.class,
                            PersonalCenterActivity.getBundle(item.getUser_id(), item.getNick_name()));
                }
            });
            helper.setText(R.id.red_packet_item_nick_tv, item.getNick_name());
            helper.setText(R.id.red_packet_item_time_tv, item.getAdd_time());
            helper.setText(R.id.red_packet_item_money_tv, item.getAmount());
        }
    }

    /**
     * Builds the launch bundle; the "bean" key must match the one read in initView.
     */
    public static Bundle getBundle(RedPacketInfoVO bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        return bundle;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.
                fitsSystemWindows(true).
                statusBarColor(R.color.red_packet_title_color)
                .statusBarDarkFont(true)
                .init();
    }
}
