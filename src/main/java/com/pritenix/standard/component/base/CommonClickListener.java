/*
 * An abstract click callback that subclasses implement; it does not implement View.OnClickListener
 * itself.
 */
package com.pritenix.standard.component.base;

import android.view.View;

/**
 * 点击事件分类处理
 *
 */

public abstract class CommonClickListener {
    private static final String TAG = CommonClickListener.class.getName();

    /**
     * 控件触发的事件
     */
    public abstract void onClick(View v);
}
