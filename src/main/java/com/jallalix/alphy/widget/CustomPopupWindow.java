/*
 * The Builder collects the content view, size, focus, background, animation, dim alpha and
 * listener. build() passes them to the private constructor. show() dims the host Activity's window
 * and opens the popup over the Activity's decor view. dismiss() resets the host window's alpha to
 * 1. Dimming only happens when the Builder was given an Activity and an alpha above 0.
 */
package com.jallalix.alphy.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow around a ready-made content view, configured through its Builder. The listener gets
 * the content view once, while build() runs. With alpha and context set, the screen behind is
 * dimmed to that alpha while the popup shows.
 */
public class CustomPopupWindow extends PopupWindow {
    private View mContentView;
    /**
     * The Activity whose window gets dimmed; it is also the first place looked at for the anchor
     * view.
     */
    private Activity mContext;
    /**
     * Alpha applied to the Activity window while showing; 0 or less means no dimming.
     */
    private float mAlpha;

    private CustomPopupWindow(Builder builder) {
        super(builder.contentView, builder.width, builder.height, builder.isFocus);
        this.mContentView = builder.contentView;
        this.mContext = builder.context;
        this.mAlpha = builder.alpha;
        setOutsideTouchable(builder.isOutsideTouch);
        // The default is a transparent ColorDrawable, which gives PopupWindow a background for
        // outside-touch dismissal without showing a visible frame.
        setBackgroundDrawable(builder.backgroundDrawable);
        // -1 means no animation style was chosen, so the popup keeps the default.
        if (builder.animationStyle != -1) {
            setAnimationStyle(builder.animationStyle);
        }
        if (builder.listener != null) {
            // Runs once during build, before any show, so the listener can find views and set
            // click handlers.
            builder.listener.initPopupView(mContentView);
        }
    }

    public static View inflateView(Context context, int layoutId) {
        return View.inflate(context, layoutId, null);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * 默认显示到中间
     */
    public void show() {
        show(Gravity.CENTER);
    }

    public void show(int gravity) {
        // Dims first so the background is already darker when the popup appears; an alpha of 0.5
        // halves the window's opacity.
        setWindowAlpha(mAlpha);
        // Offsets of 0, 0 place the popup purely by the gravity, relative to the whole window.
        showAtLocation(getParentView(), gravity, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resets the alpha on every dismiss, including outside taps and back presses that go
        // through dismiss.
        setWindowAlpha(1f);
    }

    private View getParentView() {
        // Prefers the Builder's Activity and falls back to the content view's own context.
        Context context = mContext != null ? mContext : mContentView.getContext();
        // Unwraps nested ContextWrappers, such as a theme wrapper around an Activity, until an
        // Activity turns up or there is nothing left to unwrap.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            // The decor view covers the whole window, so gravity centres or aligns the popup
            // against the full screen area.
            return ((Activity) context).getWindow().getDecorView();
        }
        // With no Activity found, the content view itself is used as the anchor.
        return mContentView;
    }

    private void setWindowAlpha(float alpha) {
        // Needs both an Activity and a positive alpha; this is why dismiss's 1f only acts when an
        // Activity was given.
        if (mContext != null && alpha > 0) {
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            lp.alpha = alpha;
            mContext.getWindow().setAttributes(lp);
        }
    }

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    public static final class Builder {
        private View contentView;
        private Activity context;
        private boolean isOutsideTouch = true;
        /**
         * Focusable by default, so the popup takes key events and a back press can close it.
         */
        private boolean isFocus = true;
        /**
         * Width and height default to wrap-content, so the popup sizes to its content unless set.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private Drawable backgroundDrawable = new ColorDrawable(0x00000000);
        private int animationStyle = -1;
        /**
         * Defaults to 0, which leaves the screen behind undimmed.
         */
        private float alpha;
        private CustomPopupWindowListener listener;

        private Builder() {
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder context(Activity context) {
            this.context = context;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder backgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder alpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each build makes a new popup around the same content view and calls the listener again.
         */
        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
