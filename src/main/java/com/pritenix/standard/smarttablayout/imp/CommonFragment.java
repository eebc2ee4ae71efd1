/*
 * Base for tab pages that builds the page from getLayout and initView and then reports visibility
 * to subclasses. The first visibility is reported by createShowListener from onViewCreated, and
 * only when the page is both the pager's visible page and not hidden. Later changes reach
 * hideShowListener from setUserVisibleHint, which a pager calls, or from onHiddenChanged, which
 * show and hide transactions call. rootView and isDestroy limit those later calls to the time a
 * view exists.
 */
package com.pritenix.standard.smarttablayout.imp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritenix.standard.component.Dialog.LoadingDialog;

/**
 * 标签页的基类：getLayout生成页面，initView初始化；
 * 页面第一次以可见状态创建时回调createShowListener，之后切换可见时回调hideShowListener(是否可见)
 */
public abstract class CommonFragment extends Fragment {

    /**
     * Set to the hosting activity each time the view is created.
     */
    protected Context mContext;
    /** onDestroyView之后为true，异步回调据此不再更新页面 */
    protected boolean isDestroy;
    private View rootView;
    private LoadingDialog loadingDialog;

    public abstract int getLayout();

    /** 本页在标签中的位置 */
    public abstract int getPosition();

    public abstract void initView(View view);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // Reset here because a fragment can get a new view after onDestroyView, for example when a
        // pager returns to it.
        isDestroy = false;
        rootView = inflater.inflate(getLayout(), container, false);
        getPosition();
        initView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getUserVisibleHint() && !isHidden()) {
            createShowListener();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can call this before onCreateView or after onDestroyView; rootView is null then,
        // so subclasses are not told about a page with no view.
        if (rootView != null && !isDestroy) {
            hideShowListener(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (rootView != null && !isDestroy) {
            hideShowListener(!hidden);
        }
    }

    /** 可见状态改变，isVisible为true时可见 */
    public void hideShowListener(boolean isVisible) {
    }

    /** 页面创建时即可见 */
    public void createShowListener() {
    }

    /** 重新请求数据 */
    public void handleRequest() {
    }

    /**
     * Created on first use, one per fragment; onDestroyView dismisses it if it is showing, so it
     * does not outlive the page.
     */
    public LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        return loadingDialog;
    }

    @Override
    public void onDestroyView() {
        // Marked destroyed before the view is dropped, so visibility callbacks and async work stop
        // touching it.
        isDestroy = true;
        rootView = null;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
    }
}
