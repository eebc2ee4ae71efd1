/*
 * A PopupWindow built from a context with no further setup.
 */
package com.jallalix.alphy.widget;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * 朋友圈条目的评论弹出框
 */
public class SnsPopupWindow extends PopupWindow {

    public SnsPopupWindow(Context context) {
        super(context);
    }
}
