/*
 * Shows one tab of a paged people list and lets the user follow or unfollow people from it. The
 * tab position chooses the endpoint: 0 for friends, 1 for follows, and any other value for fans.
 * Refresh and load-more both call requestForData, sharing mPage and dataList, and the first time
 * the tab is shown it starts autoRefresh once. The adapter calls back into onFollowCancel, which
 * posts a follow or unfollow request and, on success, removes that person from the list.
 */
package com.jallalix.alphy.my.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jallalix.alphy.R;
import com.jallalix.alphy.my.adapter.FriendsAdapter;
import com.jallalix.alphy.my.bean.FriendsVo;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.pritenix.standard.component.base.YhoConstant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.smarttablayout.imp.CommonFragment;
import com.pritenix.standard.smarttablayout.v4.FragmentPagerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemFriendsFragment extends CommonFragment implements FriendsAdapter.OnFollowOrCancelListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private int type;
    private int mPage;
    private final int items = 10;

    private FriendsAdapter mAdapter;
    private List<FriendsVo.ItemFriendsVo> dataList;
    private boolean isFirstLoad = true;

    @Override
    public int getLayout() {
        // Reuses the account balance layout, which supplies the recyclerView and refreshLayout ids
        // looked up in initView.
        return R.layout.fragment_item_account_balance;
    }

    @Override
    public int getPosition() {
        type = FragmentPagerItem.getPosition(getArguments());
        return type;
    }

    @Override
    public void initView(View view) {
        dataList = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setEnableFooterTranslationContent(true);
        refreshLayout.setDisableContentWhenLoading(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the success callback clear dataList before adding the
                // first page.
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

    }

    private void requestForData() {
        Map<String, String> map = new HashMap<>();
        map.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
        map.put("p", String.valueOf(mPage));
        map.put("items", String.valueOf(items));
        // Picks the endpoint by tab: type 0 gets friends, 1 gets follows, and any other value gets
        // fans. No type parameter is sent, because the URL carries that choice.
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder().setUrl(type == 0 ? "/Follow/friends" : type == 1 ? "/Follow/follows" : "/Follow/fans").addParams(map)
                .build(), new OkHttpCallBack<FriendsVo>() {
            @Override
            public void onSuccess(FriendsVo bean) {
                refreshLayout.stopLoad();
                if (bean.getCode() == YhoConstant.RESULT_OK) {
                    if (mPage == 1) {
                        dataList.clear();
                    }

                    // Load-more is disabled only after a null or empty page, and mPage advances
                    // only when items arrived.
                    if (bean.getList() == null || bean.getList().size() == 0) {
                        refreshLayout.setEnableLoadmore(false);
                    } else {
                        refreshLayout.setEnableLoadmore(true);
                    }

                    if (bean.getList() != null && bean.getList().size() > 0) {
                        mPage++;
                        dataList.addAll(bean.getList());
                    }

                    setAdapter();
                } else if (bean.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                    ForceExitUtils.forceExit(getActivity());
                } else {
                    CommonUtils.showToast(getActivity(), bean.getMsg());
                }
            }

            @Override
            public void onFailure(boolean isHasNet, String errMsg) {
                refreshLayout.stopLoad();
                CommonUtils.showToast(getActivity(), errMsg);
            }
        });
    }

    private void setAdapter() {
        if (mAdapter == null) {
            // The adapter receives the tab type and this fragment as its listener, which lets it
            // call onFollowCancel.
            mAdapter = new FriendsAdapter(R.layout.item_friends_layout, dataList, type, this);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideShowListener(boolean isVisibleToUser) {
        super.hideShowListener(isVisibleToUser);
        if (isVisibleToUser && isFirstLoad) {
            isFirstLoad = false;
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onFollowCancel(boolean isFollow, FriendsVo.ItemFriendsVo item) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", item.getUser_id());
        map.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder().setUrl(isFollow ? "/Follow/followuser" : "/Follow/unfollowuser").addParams(map)
                .setLoadingDialog(getLoadingDialog()).build(), new OkHttpCallBack<BaseVo>() {
            @Override
            public void onSuccess(BaseVo baseVo) {
                if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                    CommonUtils.showToast(getActivity(), isFollow ? "关注成功" : "取消关注");
                    // The index is taken before removal. If it still falls inside the shrunk list,
                    // the removal is animated; otherwise setAdapter refreshes the whole list. That
                    // happens for the last item, or when the item is not found and the index is
                    // -1. For example, removing index 4 from 5 items leaves a size of 4, so 4 < 4
                    // fails and notifyDataSetChanged runs.
                    int position = dataList.indexOf(item);
                    dataList.remove(item);
                    if (position >= 0 && position < dataList.size()) {
                        mAdapter.notifyItemRemoved(position);
                    } else {
                        setAdapter();
                    }
                } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                    ForceExitUtils.forceExit(getActivity());
                } else {
                    CommonUtils.showToast(getActivity(), baseVo.getMsg());
                }
            }

            @Override
            public void onFailure(boolean isHasNet, String errMsg) {
                // With no network, the fixed no-network string replaces the error message.
                CommonUtils.showToast(getActivity(), isHasNet ? errMsg : getString(R.string.no_net_warn_str));
            }
        });
    }

    @Override
    public void createShowListener() {
        super.createShowListener();
        if (isFirstLoad) {
            isFirstLoad = false;
            // Starts the first load when the tab is created, and isFirstLoad prevents a second
            // start from hideShowListener.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkHttpUtil.getDefault().cancelRequest(this);
    }
}
