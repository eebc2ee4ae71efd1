/*
 * Fragment base that inflates getLayoutId and binds views before calling init, so init sees its
 * annotated fields filled. EventBus registration is opt-in through isUseEventBus. The status bar
 * is set up once the activity exists and again whenever a hidden fragment is shown. onDestroyView
 * dismisses any loading dialog and unregisters from EventBus, while the view unbinding waits until
 * onDestroy.
 */
package com.jallalix.alphy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.pritenix.standard.component.Dialog.LoadingDialog;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the tab pages and the settings pages: inflates getLayoutId(), binds views with
 * ButterKnife, then calls init. The status bar is set up when the page shows, and again each
 * time a hidden tab page is shown.
 */
public abstract class BaseFragment extends Fragment {

    protected ImmersionBar mImmersionBar;
    /**
     * Set in onDestroyView and cleared in onCreateView; showToast checks it so no toast is shown
     * for a torn-down view.
     */
    protected boolean isDestory;
    private Unbinder unbinder;
    private LoadingDialog mLoadingDialog;

    public abstract int getLayoutId();

    public abstract void init(View view, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        isDestory = false;
        if (isUseEventBus()) {
            // Registration here and unregistration in onDestroyView both depend on isUseEventBus,
            // so a subclass must return the same value throughout its life, or the two calls fall
            // out of step.
            EventBus.getDefault().register(this);
        }
        init(view, savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // mImmersionBar is non-null only after initImmersionBar has run once, so a fragment that
        // disables the bar is never set up here.
        if (!hidden && mImmersionBar != null) {
            initImmersionBar();
        }
    }

    @Override
    public void onDestroyView() {
        isDestory = true;
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // after the page's own onDestroy, which may still use its bound views (the home map's MapView)
        unbinder.unbind();
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    public boolean isUseEventBus() {
        return false;
    }

    public LoadingDialog getLoadingDialog() {
        // Created on first use against the current activity and kept for reuse; onDestroyView
        // dismisses it if it exists.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
        }
        return mLoadingDialog;
    }

    public void showToast(String msg) {
        // Blank messages are dropped silently, as are calls made after the view is destroyed or
        // while the fragment has no activity.
        if (!isDestory && getActivity() != null && !StringUtils.isBlank(msg)) {
            CommonUtils.showToast(getActivity(), msg);
        }
    }
}
