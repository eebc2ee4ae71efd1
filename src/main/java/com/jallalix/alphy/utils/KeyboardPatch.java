package com.jallalix.alphy.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps the content view above the soft keyboard on a full-screen (immersive) window, where
 * adjustResize has no effect: while the keyboard covers the bottom of the window, the content view
 * gets that height as bottom padding.
 */
public class KeyboardPatch {
    private Activity activity;
    private View decorView;
    private View contentView;

    public KeyboardPatch(Activity act, View contentView) {
        this.activity = act;
        this.decorView = act.getWindow().getDecorView();
        this.contentView = contentView;
    }

    public void enable() {
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public void disable() {
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            int diff = height - r.bottom;
            int bottom = diff > 0 ? diff : 0;
            if (contentView.getPaddingBottom() != bottom) {
                contentView.setPadding(0, 0, 0, bottom);
            }
        }
    };
}
