/*
 * Static helpers that build, configure and show a dialog in one call. They create either a
 * SweetAlertDialog, with texts mostly taken from string resources, or a CommonAlertDialog, from a
 * layout, a view or a hint string. Each helper chains setters on a new dialog and calls show()
 * last, so every setting is in place before the dialog appears. Every click handler installed here
 * first calls dismissAll() on the dialog and then, where one was passed in, forwards the click to
 * the caller's listener with the same dialog. Only one helper returns its dialog; the others keep
 * no reference to it.
 */
package com.pritenix.sweetalertdialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class SweetAlertDialogUtils {


    private static final String TAG = SweetAlertDialogUtils.class.getName();

    /**
     * 普通对话框（选择）
     *
     * @param context
     * @param content
     */
    public static void showDialog(final Context context, String content) {
        // Both buttons only close the dialog, so the caller gets no callback; the title and button
        // texts come from the library's string resources.
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(context.getString(R.string.sweetalert_dialog_title))
                .setCancelText(context.getString(R.string.sweetalert_dialog_cancel))
                .setConfirmText(context.getString(R.string.sweetalert_dialog_confirm))
                .setContentText(content)
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                    }
                }).show();
    }


    /**
     * 带输入框的对话框
     *
     * @param context
     * @param hintContent 提示内容
     * @param et          输入框的TextView
     */
    public static void showInputDialog(final Context context, String hintContent, final TextView et) {
        // The type value 6 is passed to SweetAlertDialog as it stands, and the title shows
        // hintContent; each button closes the dialog and then shows a short toast naming that
        // button.
        new SweetAlertDialog(context, 6)
                .setTitleText(hintContent)
                .setCancelText(context.getString(R.string.sweetalert_dialog_cancel))
                .setConfirmText(context.getString(R.string.sweetalert_dialog_confirm))
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                        Toast.makeText(context, "Confirm", Toast.LENGTH_SHORT).show();
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                        Toast.makeText(context, "Cancel", Toast.LENGTH_SHORT).show();
                    }
                }).show();
    }


    /**
     * 定义按钮后续操作(适应于有标题的对话框)
     *
     * @param context
     * @param title             标题
     * @param content           内容
     * @param sweetClickListener
     */
    public static void showDialog(Context context, String title, String content, SweetAlertDialog.OnSweetClickListener sweetClickListener) {
        // Copied into a final local for the anonymous confirm handler; only a confirm click
        // reaches the caller's listener, while cancel just closes the dialog.
        final SweetAlertDialog.OnSweetClickListener lis = sweetClickListener;
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setCancelText(context.getString(R.string.sweetalert_dialog_cancel))
                .setConfirmText(context.getString(R.string.sweetalert_dialog_confirm))
                .setContentText(content)
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                        lis.onClick(sweetAlertDialog);
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                    }
                }).show();
    }

    /**
     * 显示拨打电话的对话框
     *
     * @param context
     * @param phoneNumber
     * @param BackCallListener 回调的监听
     */
    public static void showPhoneDialog(Context context, final String phoneNumber, SweetAlertDialog.CallBackPhone BackCallListener) {
        // The title is the fixed string shown, and the content text is the number itself.
        final SweetAlertDialog.CallBackPhone listener = BackCallListener;
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("拨打电话")
                .setCancelText(context.getString(R.string.sweetalert_dialog_cancel))
                .setConfirmText(context.getString(R.string.sweetalert_dialog_confirm))
                .setContentText(phoneNumber)
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                        // For phoneNumber 555 the Intent carries ACTION_CALL with the URI tel:555;
                        // the helper does not start it but hands it to the callback, which must
                        // therefore be non-null.
                        Intent mIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phoneNumber));
                        listener.call(mIntent);
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                    }
                }).show();
    }

    /**
     * 定义按钮文字的普通对话框
     *
     * @param context
     * @param title             标题
     * @param content           内容
     * @param sumbitName        提交按钮
     * @param cancleName        取消按钮
     * @param sweetClickListener 按钮监听
     */
    public static void showDialog(Context context, String title, String content, String sumbitName, String cancleName, SweetAlertDialog.OnSweetClickListener sweetClickListener) {
        // Works like the titled helper above, but the button texts come from the caller instead of
        // the string resources.
        final SweetAlertDialog.OnSweetClickListener lis = sweetClickListener;
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setCancelText(cancleName)
                .setConfirmText(sumbitName)
                .setContentText(content)
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                        lis.onClick(sweetAlertDialog);
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                    }
                }).show();
    }


    /**
     * 两个按钮都定义点击事件
     *
     * @param context
     * @param title             标题
     * @param content           内容
     * @param sumbitName        确定内容
     * @param cancleName        取消内容
     * @param whichSubmit       未使用
     * @param whichCancle       未使用
     * @param sumbitlistener     确定监听事件
     * @param canclelistener     取消监听事件
     */
    public static void showDialog(Context context, String title, String content, String sumbitName, String cancleName, String whichSubmit, String whichCancle, SweetAlertDialog.OnSweetClickListener sumbitlistener, SweetAlertDialog.OnSweetClickListener canclelistener) {
        // Both clicks reach the caller after dismissAll(), so both listeners are called directly
        // and must be non-null.
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setCancelText(cancleName)
                .setConfirmText(sumbitName)
                .setContentText(content)
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                        sumbitlistener.onClick(sweetAlertDialog);
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                        canclelistener.onClick(sweetAlertDialog);
                    }
                }).show();
    }


    /**
     * 显示带布局的对话框，两个按钮都定义点击事件
     *
     * @param context
     * @param layoutId          布局文件
     * @param sureListener      确定监听事件
     * @param cancelListener    取消监听事件
     */
    public static void showCommonDialog(Context context, int layoutId, CommonAlertDialog.OnSweetClickListener sureListener, CommonAlertDialog.OnSweetClickListener cancelListener) {
        // Uses the library's dialog style, and the layout must contain cancel_button and
        // confirm_button views for CommonAlertDialog to wire in onCreate.
        new CommonAlertDialog(context, layoutId)
                .setConfirmClickListener(new CommonAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                        sureListener.onClick(sweetAlertDialog);
                    }
                })
                .setCancelClickListener(new CommonAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                        cancelListener.onClick(sweetAlertDialog);
                    }
                }).show();
    }


    /**
     * 显示带布局的 普通式的对话框
     *
     * @param context
     * @param layoutId           布局文件
     * @param sweetClickListener  按钮事件
     */
    public static void showCommonDialog(Context context, int layoutId, CommonAlertDialog.OnSweetClickListener sweetClickListener) {
        final CommonAlertDialog.OnSweetClickListener listener = sweetClickListener;
        // No cancel listener is set, so the cancel button closes the dialog with its animation and
        // the caller is not told.
        new CommonAlertDialog(context, layoutId)
                .setConfirmClickListener(new CommonAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                        listener.onClick(sweetAlertDialog);
                    }
                }).show();
    }

    /**
     * 显示带布局的 普通式的对话框
     *
     * @param context
     * @param hintContent       提示内容
     * @param widthRatio        宽度系数   0-1
     * @param sweetClickListener  按钮事件
     */

    public static CommonAlertDialog showCommonDialog(Context context, String hintContent, CommonAlertDialog.OnSweetClickListener sweetClickListener, CommonAlertDialog.OnSweetClickListener cancleListener, float widthRatio, boolean isCancle) {
        final CommonAlertDialog.OnSweetClickListener listener = sweetClickListener;
        // The String constructor shows hintContent in common_dialog_layout. widthRatio gives the
        // screen fraction, for example 0.8, and isCancle decides whether a back press or an
        // outside touch cancels the dialog.
        CommonAlertDialog dialog = new CommonAlertDialog(context, hintContent)
                .setConfirmClickListener(new CommonAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                        listener.onClick(sweetAlertDialog);
                    }
                })
                .setCancelClickListener(new CommonAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                        cancleListener.onClick(sweetAlertDialog);
                    }
                })
                .setWidthRatio(widthRatio)
                .setCanCancel(isCancle);
        // Returned after show() so that the caller can close the dialog or read its views later.
        dialog.show();
        return dialog;
    }

    /**
     * 显示布局界面为普通式，默认点击外部可以取消对话框
     *
     * @param context
     * @param layoutId          布局文件
     * @param sweetClickListener  按钮事件
     */
    public static void showCommonDialog(Context context, int layoutId, CommonAlertDialog.OnSweetClickListener sweetClickListener, float widthRatio) {
        final CommonAlertDialog.OnSweetClickListener listener = sweetClickListener;
        // Cancelable stays at its default of true, so a back press or a touch outside closes the
        // dialog with the exit animation.
        new CommonAlertDialog(context, layoutId)
                .setConfirmClickListener(new CommonAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                        listener.onClick(sweetAlertDialog);
                    }
                })
                .setWidthRatio(widthRatio)
                .show();
    }

    /**
     * Same as the previous helper, but the caller can turn off cancelling by back press and by
     * outside touch.
     */
    public static void showCommonDialog(Context context, int layoutId, CommonAlertDialog.OnSweetClickListener sweetClickListener, float widthRatio, boolean isCancel) {
        final CommonAlertDialog.OnSweetClickListener listener = sweetClickListener;
        new CommonAlertDialog(context, layoutId)
                .setConfirmClickListener(new CommonAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                        listener.onClick(sweetAlertDialog);
                    }
                })
                .setWidthRatio(widthRatio)
                .setCanCancel(isCancel)
                .show();
    }

    /**
     * 显示布局界面的另一种模式
     *
     * @param context
     * @param layoutId           布局文件
     * @param style              布局风格
     * @param sweetClickListener 点击方法
     */
    public static void showCommonDialog(Context context, int layoutId, int style, CommonAlertDialog.OnSweetClickListener sweetClickListener) {
        final CommonAlertDialog.OnSweetClickListener listener = sweetClickListener;
        // Passes the caller's style resource in place of the library dialog style; no width ratio
        // is set, so the style's width applies.
        new CommonAlertDialog(context, layoutId, style)
                .setConfirmClickListener(new CommonAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissAll();
                        listener.onClick(sweetAlertDialog);
                    }
                }).show();
    }

    public static void showCommonDialog(Context context, View view, CommonAlertDialog.OnSweetClickListener sweetClickListener, float widthRatio) {
        final CommonAlertDialog.OnSweetClickListener listener = sweetClickListener;
        // Shows a ready-made view instead of inflating a resource; that view must hold
        // cancel_button and confirm_button views, since onCreate looks them up in the dialog's
        // content.
        new CommonAlertDialog(context, view)
                .setConfirmClickListener(new CommonAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog commonAlertDialog) {
                        commonAlertDialog.dismissAll();
                        listener.onClick(commonAlertDialog);
                    }
                })
                .setWidthRatio(widthRatio)
                .show();
    }
}
