/*
 * The Builder collects the content view, theme, cancel options, width ratio and listener. build()
 * hands them all to the private constructor, which applies them before the dialog is first shown.
 * show() then resizes the window when a positive width ratio was set.
 */
package com.jallalix.alphy.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jallalix.alphy.R;

/**
 * Dialog around a ready-made content view, configured through its Builder. The listener gets the
 * content view once, while build() runs, to find its views and set their listeners.
 */
public class CustomAlertDialog extends Dialog {
    /**
     * Fraction of the screen width the window should take; 0, the Builder default, leaves the
     * theme's width.
     */
    private float widthRatio;

    private CustomAlertDialog(Builder builder) {
        super(builder.context, builder.themeId);
        this.widthRatio = builder.widthRatio;
        // The content view must have been set on the Builder; it is used exactly as given.
        setContentView(builder.contentView);
        setCanceledOnTouchOutside(builder.isOutsideTouch);
        // Cancelable controls whether the back key closes the dialog; outside touches are set just
        // above.
        setCancelable(builder.isRetureKeyTouch);
        if (builder.listener != null) {
            // Runs after setContentView, so views found inside the content view are already
            // attached to this dialog.
            builder.listener.initDialogView(builder.contentView);
        }
    }

    /**
     * Inflating with a null parent means the root element's layout attributes are not applied.
     */
    public static View inflateView(Context context, int layoutId) {
        return View.inflate(context, layoutId, null);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    public void show() {
        // The width is changed after super.show so it is set on the window that is now showing.
        super.show();
        // A ratio of 0 or less keeps the width the theme gives. For example, 0.8 on a 1080-pixel
        // wide screen gives 864.
        if (widthRatio > 0) {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthRatio);
            window.setAttributes(lp);
        }
    }

    public interface CustomAlertDialogListener {
        void initDialogView(View contentView);
    }

    public static final class Builder {
        private Context context;
        private View contentView;
        /**
         * Both cancel options default to true, so the dialog closes on an outside tap and on the
         * back key unless turned off.
         */
        private boolean isOutsideTouch = true;
        private boolean isRetureKeyTouch = true;
        private int themeId = R.style.custom_dialog;
        private float widthRatio;
        private CustomAlertDialogListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isRetureKeyTouch(boolean isRetureKeyTouch) {
            this.isRetureKeyTouch = isRetureKeyTouch;
            return this;
        }

        public Builder setThemeId(int themeId) {
            this.themeId = themeId;
            return this;
        }

        public Builder setWidthRatio(float widthRatio) {
            this.widthRatio = widthRatio;
            return this;
        }

        public Builder customListener(CustomAlertDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each build makes a new dialog around the same content view and calls the listener again.
         */
        public CustomAlertDialog build() {
            return new CustomAlertDialog(this);
        }
    }
}
