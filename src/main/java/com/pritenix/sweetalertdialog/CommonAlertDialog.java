/*
 * Shows a dialog built from a layout resource or a caller-supplied view, with confirm and cancel
 * buttons, title and content text, an optional hint text and a window width set as a fraction of
 * the screen. Setters store their values in fields and also apply them to the views once these
 * exist, so calls made before show() take effect in onCreate. Closing through cancel() or
 * dismissWithAnimation() plays an exit animation and fades the window; the animation's end
 * listener then performs the real cancel or dismiss. The layout must contain views with the ids
 * cancel_button and confirm_button, because onCreate attaches click handling to both without null
 * checks.
 */
package com.pritenix.sweetalertdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.pritenix.sweetalertdialog.utils.OptAnimationLoader;

import java.util.List;

public class CommonAlertDialog extends Dialog implements View.OnClickListener {

    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private Animation mOverlayOutAnim;
    private Animation mErrorInAnim;
    private AnimationSet mErrorXInAnim;
    private boolean mShowCancel;
    /**
     * True once showCancelButton has been called, so onCreate can tell an explicit choice from the
     * default; otherwise the layout's own visibility of the cancel button stays.
     */
    private boolean mShowCancelSet;
    private boolean mShowContent;
    private TextView mContentTextView;
    private String mContentText;
    private String mCancelText;
    /**
     * Set by dismissWithAnimation so that the end of the exit animation knows whether to finish
     * with Dialog.cancel or Dialog.dismiss.
     */
    private boolean mCloseFromCancel;
    private TextView mTitleTextView;
    private String mTitleText;
    private String mConfirmText;
    private int mAlertType;
    private TextView mConfirmTv;
    private TextView mCancelTv;
    private OnSweetClickListener mCancelClickListener;
    private OnSweetClickListener mConfirmClickListener;
    private OnSweetInputCompleteListener mOnSweetInputCompleteListener;
    /**
     * Fraction of the screen width for the window; 0, the default, or any negative value leaves
     * the width given by the style.
     */
    private float mWidthRatio;
    private Context mContext;
    private Window dialogWindow;
    private WindowManager.LayoutParams lp;
    private Animation mSuccessBowAnim;
    private AnimationSet mSuccessLayoutAnimSet;
    /**
     * -1 means no layout resource, in which case onCreate installs mContentView, which only the
     * View constructor sets.
     */
    int layoutId = -1;
    private View mContentView;
    /**
     * Applied in onCreate, replacing the true values set in init().
     */
    private boolean canCancel = true;
    /**
     * When non-null, onCreate writes it into the view with id hint_content; only the String
     * constructor sets it.
     */
    private String hintContent = null;


    public CommonAlertDialog(Context context, int layoutId) {
        super(context, R.style.sweetalert_style_alert_dialog);

        mContext = context;
        this.layoutId = layoutId;
        init();
    }

    public CommonAlertDialog(Context context, int layoutId, int style) {
        super(context, style);

        mContext = context;
        this.layoutId = layoutId;
        init();
    }

    public CommonAlertDialog(Context context, int layoutId, OnSweetClickListener confirmListener, OnSweetClickListener cancelListener) {
        super(context, R.style.sweetalert_style_alert_dialog);

        mContext = context;
        this.layoutId = layoutId;
        mConfirmClickListener = confirmListener;
        mCancelClickListener = cancelListener;
        init();
    }

    public CommonAlertDialog(Context context, View layout) {
        super(context, R.style.sweetalert_style_alert_dialog);

        mContext = context;
        mContentView = layout;
        init();
    }

    /**
     * Uses the library's common_dialog_layout, which must therefore hold a hint_content view
     * besides both buttons.
     */
    public CommonAlertDialog(Context context, String content) {
        super(context, R.style.sweetalert_style_alert_dialog);

        mContext = context;
        layoutId = R.layout.common_dialog_layout;
        hintContent = content;
        init();
    }

    public CommonAlertDialog setOnSweetInputCompleteListener(OnSweetInputCompleteListener listener) {
        mOnSweetInputCompleteListener = listener;
        return this;
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * Loads the animations once per instance; the cancelable settings here are only an initial
     * state, since onCreate reapplies canCancel.
     */
    private void init() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mErrorInAnim = OptAnimationLoader.loadAnimation(getContext(), R.anim.sweetalert_error_frame_in);
        mErrorXInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.sweetalert_error_x_in);
        // 旧版本上去掉其中的AlphaAnimation
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {    // android2.3 sdk_int = 10
            List<Animation> anims = mErrorXInAnim.getAnimations();
            int idx = 0;
            // Removes only the first AlphaAnimation found; if the set has none, idx ends at size()
            // and nothing is removed.
            while (idx < anims.size() && !(anims.get(idx) instanceof AlphaAnimation)) {
                ++idx;
            }

            if (idx < anims.size()) {
                anims.remove(idx);
            }
        }

        mSuccessBowAnim = OptAnimationLoader.loadAnimation(getContext(), R.anim.sweetalert_success_bow_roate);
        mSuccessLayoutAnimSet = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.sweetalert_success_mask_layout);
        mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.sweetalert_modal_in);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.sweetalert_modal_out);
        // Completes the close after the exit animation: the content is hidden, then the real
        // cancel or dismiss is posted to the view's queue so that it runs after this callback
        // returns.
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            // Calls the Dialog implementation directly, because this class
                            // overrides cancel() to start the exit animation, and calling it here
                            // would animate again instead of closing.
                            CommonAlertDialog.super.cancel();
                        } else {
                            CommonAlertDialog.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Fades the whole window rather than the view it is started on: at interpolatedTime 0.25
        // the window alpha is 0.75, and it reaches 0 at the end of the 120 ms duration.
        mOverlayOutAnim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                WindowManager.LayoutParams wlp = getWindow().getAttributes();
                wlp.alpha = 1 - interpolatedTime;
                getWindow().setAttributes(wlp);
            }
        };
        mOverlayOutAnim.setDuration(120);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Exactly one content source is used: the resource id when set, otherwise mContentView.
        if (layoutId != -1) {
            setContentView(layoutId);
        } else {
            setContentView(mContentView);
        }
        // The enter and exit animations run on the window's content frame, so they move the whole
        // layout.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        setCanceledOnTouchOutside(canCancel);
        setCancelable(canCancel);

        // Title and content views may be missing from the layout because their setters check for
        // null; the two buttons may not.
        mCancelTv = findViewById(R.id.cancel_button);
        mConfirmTv = findViewById(R.id.confirm_button);
        mTitleTextView = findViewById(R.id.title_text);
        mContentTextView = findViewById(R.id.content_text);

        mCancelTv.setOnClickListener(this);
        mConfirmTv.setOnClickListener(this);
        // Texts and the cancel button's visibility set before the first show are applied now
        // that their views exist; the layout's defaults stay for what was not set.
        setTitleText(mTitleText);
        setContentText(mContentText);
        setCancelText(mCancelText);
        setConfirmText(mConfirmText);
        // Runs after setCancelText, which makes the button visible whenever a cancel text exists,
        // so an explicit showCancelButton(false) still wins.
        if (mShowCancelSet) {
            showCancelButton(mShowCancel);
        }

        if (mWidthRatio > 0) {
            dialogWindow = getWindow();
            lp = dialogWindow.getAttributes();
            // For example, a 1080-pixel-wide screen with ratio 0.8 gives a window width of 864
            // pixels.
            lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * mWidthRatio);
            dialogWindow.setAttributes(lp);
        }
        if (hintContent != null) {
            TextView hintTv = findViewById(R.id.hint_content);
            hintTv.setText(hintContent);
        }
    }

    private void setButtonTextCorlor(TextView button) {
        if (button != null)
            button.setTextColor(mContext.getResources().getColor(R.color.sweetalert_color_theme));
    }

    public String getTitleText() {
        return mTitleText;
    }

    public CommonAlertDialog setTitleText(String text) {
        mTitleText = text;
        // Before onCreate the view is null, so the text is only stored and applied later; a null
        // text leaves the view's current text.
        if (mTitleTextView != null && mTitleText != null) {
            mTitleTextView.setText(mTitleText);
        }
        return this;
    }

    public CommonAlertDialog setTitleText(int id) {
        mTitleText = mContext.getResources().getString(id);
        if (mTitleTextView != null && mTitleText != null) {
            mTitleTextView.setText(mTitleText);
        }
        return this;
    }

    public String getContentText() {
        return mContentText;
    }

    public CommonAlertDialog setContentText(String text) {
        mContentText = text;
        if (mContentTextView != null && mContentText != null) {
            // Once the view exists, any non-null content text makes it visible again, even after
            // showContentText(false).
            showContentText(true);
            mContentTextView.setText(mContentText);
        }
        return this;
    }

    public CommonAlertDialog setContentText(int id) {
        mContentText = mContext.getResources().getString(id);
        if (mContentTextView != null && mContentText != null) {
            showContentText(true);
            mContentTextView.setText(id);
        }
        return this;
    }

    public boolean isShowCancelButton() {
        return mShowCancel;
    }

    public CommonAlertDialog showCancelButton(boolean isShow) {
        // Setting the flag records the choice, and onCreate replays it once the button view
        // exists.
        mShowCancel = isShow;
        mShowCancelSet = true;
        if (mCancelTv != null) {
            mCancelTv.setVisibility(mShowCancel ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public boolean isShowContentText() {
        return mShowContent;
    }

    public CommonAlertDialog showContentText(boolean isShow) {
        mShowContent = isShow;
        if (mContentTextView != null) {
            mContentTextView.setVisibility(mShowContent ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public String getCancelText() {
        return mCancelText;
    }

    public CommonAlertDialog setCancelText(String text) {
        mCancelText = text;
        // A non-null cancel text also forces the cancel button to be visible.
        if (mCancelTv != null && mCancelText != null) {
            showCancelButton(true);
            mCancelTv.setText(mCancelText);
        }
        return this;
    }

    public CommonAlertDialog setCancelText(int id) {
        mCancelText = mContext.getResources().getString(id);
        if (mCancelTv != null && mCancelText != null) {
            showCancelButton(true);
            mCancelTv.setText(mCancelText);
        }
        return this;
    }

    public String getConfirmText() {
        return mConfirmText;
    }

    public CommonAlertDialog setConfirmText(String text) {
        mConfirmText = text;
        if (mConfirmTv != null && mConfirmText != null) {
            mConfirmTv.setText(mConfirmText);
        }
        return this;
    }

    public CommonAlertDialog setConfirmText(int id) {
        mConfirmText = mContext.getResources().getString(id);
        if (mConfirmTv != null && mConfirmText != null) {
            mConfirmTv.setText(mConfirmText);
        }
        return this;
    }

    public CommonAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    public CommonAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    /**
     * Read only in onCreate, so it must be set before the dialog is first shown.
     */
    public CommonAlertDialog setWidthRatio(float ratio) {
        mWidthRatio = ratio;
        return this;
    }

    /**
     * Also read only in onCreate, where it controls both cancelling by back press and cancelling
     * by a touch outside the window.
     */
    public CommonAlertDialog setCanCancel(boolean can) {
        canCancel = can;
        return this;
    }

    @Override
    protected void onStart() {
        // mDialogView is assigned in onCreate, which runs before onStart. The exit animation
        // hides it, so a dialog shown again makes it visible first.
        mDialogView.setVisibility(View.VISIBLE);
        mDialogView.startAnimation(mModalInAnim);
        playAnimation();
    }

    private void playAnimation() {
    }

    /**
     * A back press or an outside touch on a cancelable dialog ends up here, so both also play the
     * exit animation before Dialog.cancel runs.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    /**
     * The real Dialog.dismiss() is invoked asynchronously after the animation finishes.
     */
    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    /**
     * Needs onCreate to have run, since both views are assigned there; the window fade is started
     * on the confirm button only to host it, as its transformation changes window attributes.
     */
    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mConfirmTv.startAnimation(mOverlayOutAnim);
        mDialogView.startAnimation(mModalOutAnim);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, cancel closes with the animation while confirm closes at once
        // through Dialog.dismiss; with a listener, only that listener decides whether the dialog
        // closes.
        if (v.getId() == R.id.cancel_button) {
            if (mCancelClickListener != null) {
                mCancelClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.confirm_button) {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(this);
            } else {
                dismiss();
            }
        }
    }

    /**
     * The handler receives the dialog so that it can close it or read its views.
     */
    public interface OnSweetClickListener {
        void onClick(CommonAlertDialog sweetAlertDialog);
    }
    public interface CallBackPhone{
        void call(Intent it);
    }

    public interface OnSweetInputCompleteListener {
        void onComplete(String result);
    }

    /**
     * Closes the dialog at once through Dialog.dismiss, then also starts the animated close path,
     * whose end listener dismisses again.
     */
    public void dismissAll() {
        dismiss();
        dismissWithAnimation();
    }
}
