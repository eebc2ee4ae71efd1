/*
 * Base class for edit screens that sets a white, fitted immersion bar with dark status bar text
 * and requires each subclass to implement save.
 */
package com.jallalix.alphy.my.fragment;

import com.jallalix.alphy.BaseFragment;
import com.jallalix.alphy.R;

public abstract class ModifyCommonFragment extends BaseFragment {


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.white)
                .statusBarDarkFont(true,0.2f)
                .init();
    }

    public abstract void save();
}
