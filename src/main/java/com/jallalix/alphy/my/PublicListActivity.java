/*
 * Shows a paged list of one user's posts, chosen by the uid in the intent extras and titled with
 * nick. Pull-to-refresh resets to page 1 and load-more asks for the next page from
 * "/Visitor/mychats". Each successful non-empty page is appended to the shared dataList and
 * advances mPage, then the adapter is pointed at that same list again. A bottom popup opens one of
 * four publishing screens, and certain EventBus events close the screen. While the list scrolls,
 * Picasso requests tagged "PublicListAdapter" are paused.
 */
package com.jallalix.alphy.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.find.CircleDetailsActivity;
import com.jallalix.alphy.home.redpacket.RedPacketOneResultActivity;
import com.jallalix.alphy.my.adapter.PublicListAdapter;
import com.jallalix.alphy.my.bean.PublicListVO;
import com.jallalix.alphy.publicFunc.DemandPublicActivity;
import com.jallalix.alphy.publicFunc.PublicActivity;
import com.jallalix.alphy.publicFunc.RedPacketPublicActivity;
import com.jallalix.alphy.publicFunc.ServicePublicActivity;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.jallalix.alphy.widget.CustomPopupWindow;
import com.pritenix.standard.component.base.YhoConstant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.pritenix.standard.component.base.EventConstant;
import com.pritenix.standard.component.base.MessageEvent;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 指定人的发布列表页
 *
 */
public class PublicListActivity extends ParentTitleActivity implements PublicListAdapter.OnItemClickListener {

    /**
     * Filled by PublicListActivity_ViewBinding when the base class binds views, so this field must
     * not be private.
     */
    @BindView(R.id.public_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.public_list_rv)
    RecyclerView recyclerView;

    private PublicListAdapter mAdapter;
    /**
     * The one list handed to the adapter through setDatas; pages are appended here, and it is
     * cleared only when a page-1 response succeeds.
     */
    private List<PublicListVO.ListBean> dataList;
    /**
     * Page size sent as "items"; a reply with fewer entries than this is taken to be the last
     * page.
     */
    private static final int ITEMS = 10;
    /**
     * Page number of the next request, starting at 1. It grows only after a successful page that
     * has at least one entry, and pull-to-refresh resets it.
     */
    private int mPage = 1;
    /**
     * Stays empty when the intent has no extras; it is also compared with the stored user id to
     * choose the adapter's mode.
     */
    private String uid = "";
    private String nick = "";

    private CustomPopupWindow publicPopupWindow;
    private View publicView;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_public_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Must exist before autoRefresh and setAdapter below, since both lead to code that reads
        // it.
        dataList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            uid = bundle.getString("uid", "");
            nick = bundle.getString("nick", "");
        }
        addTitleContent(nick, null);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableFooterTranslationContent(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        // Load-more uses mPage as the last successful page left it. Example: after page 1 returns
        // 10 items mPage is 2, so load-more sends p=2.
        refreshLayout.setOnLoadmoreListener(refreshlayout -> requestNetForMyPublicData());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPage = 1;
                requestNetForMyPublicData();
            }
        });
        // Starts the first load through the refresh listener set just above, which makes it a
        // page-1 request.
        refreshLayout.autoRefresh();
        // Creates the adapter over the still-empty dataList; later calls only refresh it.
        setAdapter();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Picasso picasso = Picasso.with(PublicListActivity.this);
                // Pausing by tag affects only Picasso requests carrying "PublicListAdapter"; they
                // resume once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    picasso.resumeTag("PublicListAdapter");
                } else {
                    picasso.pauseTag("PublicListAdapter");
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons; the popup's dismiss listener restores these same
        // settings.
        mImmersionBar.fitsSystemWindows(true, R.color.white).statusBarDarkFont(true, 0.2f).init();
    }

    public void requestNetForMyPublicData() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("p", String.valueOf(mPage));
        map.put("items", String.valueOf(ITEMS));
        OkHttpUtil.getDefault(PublicListActivity.this)
                .doPostAsync(HttpInfo.Builder()
                        .setUrl("/Visitor/mychats")
                        .addParams(map)
                        .build(), new OkHttpCallBack<PublicListVO>() {
                    @Override
                    public void onSuccess(PublicListVO publicListVO) {
                        // The reply can arrive after the screen is destroyed, so the views are
                        // touched only while it is alive.
                        if (!isDestroy()) {
                            refreshLayout.stopLoad();
                            if (publicListVO.getCode() == YhoConstant.RESULT_OK) {
                                // Clearing on the reply rather than at request time keeps the old
                                // rows visible if a refresh fails; later pages append.
                                if (mPage == 1) {
                                    dataList.clear();
                                }

                                // Example with ITEMS 10: a page of 10 keeps load-more on, while 7
                                // entries or a null list turn it off. A full final page leads to
                                // one more request that returns nothing and leaves mPage
                                // unchanged.
                                if (publicListVO.getList() != null && publicListVO.getList().size() >= ITEMS) {
                                    refreshLayout.setEnableLoadmore(true);
                                } else {
                                    refreshLayout.setEnableLoadmore(false);
                                }
                                if (publicListVO.getList() != null && publicListVO.getList().size() > 0) {
                                    dataList.addAll(publicListVO.getList());
                                    mPage++;
                                }
                                setAdapter();
                            } else if (publicListVO.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                                ForceExitUtils.forceExit(PublicListActivity.this);
                            } else {
                                showToast(publicListVO.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        if (!isDestroy()) {
                            refreshLayout.stopLoad();
                            // mPage is still 1 only while no page has loaded, so the no-network
                            // state replaces an empty list; with rows already shown a toast is
                            // used instead.
                            if (!isHasNet && mPage == 1) {
                                showNoNetState(true);
                            } else {
                                showToast(message);
                            }
                        }
                    }
                });
    }

    @Override
    public boolean isUseEventBus() {
        // Opts this screen into EventBus so receiveEventBus below receives events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(MessageEvent messageEvent) {
        // After a successful post or a home data refresh the screen closes instead of reloading.
        switch (messageEvent.getType()) {
            case EventConstant.PUBLIC_SAY_SUCCESS_TAG:
            case EventConstant.HOME_DATA_REFRESH_CODE:
                finish();
                break;
        }
    }

    /**
     * The first call creates the adapter and tells it whether uid equals the id stored under
     * "alphy.user.id". Later calls pass the same list again and redraw everything.
     */
    public void setAdapter() {
        if (mAdapter == null) {
            recyclerView.setAdapter(mAdapter = new PublicListAdapter(this, uid.equals(PreferencesUtils.getString(this, "alphy.user.id", ""))));
            mAdapter.setOnItemClickListener(this);
            mAdapter.setDatas(dataList);
        } else {
            mAdapter.setDatas(dataList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleRequest() {
        super.handleRequest();
        requestNetForMyPublicData();
    }

    @Override
    public void addPublic() {
        // The popup and its content view are built once, on first use, and reused after that.
        if (publicPopupWindow == null) {
            publicView = CustomPopupWindow.inflateView(this, R.layout.public_popup_layout);
            publicPopupWindow = CustomPopupWindow.builder().backgroundDrawable(getResources().getDrawable(R.color.color_transparent)).contentView(publicView)
                    .isOutsideTouch(false).width(ViewGroup.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.MATCH_PARENT)
                    .animationStyle(R.style.public_popwindow_anim_style).customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                        @Override
                        public void initPopupView(View contentView) {
                            contentView.findViewById(R.id.public_close_iv).setOnClickListener(publicListener);
                            contentView.findViewById(R.id.public_item_yueyue_tv).setOnClickListener(publicListener);
                            contentView.findViewById(R.id.public_item_service_tv).setOnClickListener(publicListener);
                            contentView.findViewById(R.id.public_item_demand_tv).setOnClickListener(publicListener);
                            contentView.findViewById(R.id.public_item_red_packet_tv).setOnClickListener(publicListener);
                        }
                    }).build();
            publicPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //内置window，触发此方法，让statusbar处于正确的颜色
                    mImmersionBar.fitsSystemWindows(true, R.color.white).statusBarDarkFont(true, 0.2f).init();
                    // Dismissal also clears focus on the popup and restores the status bar
                    // settings changed just before show.
                    publicPopupWindow.setFocusable(false);
                }
            });
        }
        // The status bar is switched before the popup shows; the dismiss listener switches it
        // back.
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
        publicPopupWindow.show(Gravity.BOTTOM);
    }

    /**
     * Each option opens its publishing screen with a type code from 0 to 3. The close button
     * matches no case, yet every click still dismisses the popup.
     */
    private View.OnClickListener publicListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.public_item_yueyue_tv:
                    ActivityUtils.startActivity(PublicListActivity.this, PublicActivity.class, getBundle(0));
                    break;
                case R.id.public_item_service_tv:
                    ActivityUtils.startActivity(PublicListActivity.this, ServicePublicActivity.class, getBundle(1));
                    break;
                case R.id.public_item_demand_tv:
                    //意向的发布
                    ActivityUtils.startActivity(PublicListActivity.this, DemandPublicActivity.class, getBundle(2));
                    break;
                case R.id.public_item_red_packet_tv:
                    //领红包的发布
                    ActivityUtils.startActivity(PublicListActivity.this, RedPacketPublicActivity.class, getBundle(3));
                    break;
            }
            publicPopupWindow.dismiss();
        }
    };

    /**
     * Private overload that builds the "type" extra for the publishing screens; the public static
     * getBundle below builds this screen's own extras.
     */
    private Bundle getBundle(int publicType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", publicType);
        return bundle;
    }

    @Override
    public void onItemClick(PublicListVO.ListBean listBean) {
        // Category 4 opens the red packet result screen and every other category opens circle
        // details; both receive chat_id as a string.
        if (listBean.getCategory() == 4) {
            ActivityUtils.startActivity(PublicListActivity.this, RedPacketOneResultActivity.class, RedPacketOneResultActivity.getBundle(true, String.valueOf(listBean.getChat_id())));
        } else {
            ActivityUtils.startActivity(PublicListActivity.this, CircleDetailsActivity.class, CircleDetailsActivity.getBundle(String.valueOf(listBean.getChat_id()), true));
        }
    }

    /**
     * Builds the extras that initView reads back under the same "uid" and "nick" keys.
     */
    public static Bundle getBundle(String uid, String nick) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putString("nick", nick);
        return bundle;
    }
}
