/*
 * Subclasses the library alert dialog so that its setters return this class for chaining and click
 * listeners receive this class. Each overridden setter runs the library setter and returns this.
 * The two listener setters wrap the given listener in the library's interface.
 */
package com.pritenix.sweetalertdialog;

import android.content.Context;
import android.content.Intent;

/**
 * 提示对话框：cn.pedant.SweetAlert.SweetAlertDialog，设置方法返回本类，按钮监听用本类的接口
 */
public class SweetAlertDialog extends cn.pedant.SweetAlert.SweetAlertDialog {

    public SweetAlertDialog(Context context, int alertType) {
        super(context, alertType);
    }

    /**
     * The covariant return type keeps chained calls on this class, as in
     * setTitleText(t).setConfirmClickListener(l).
     */
    @Override
    public SweetAlertDialog setTitleText(String text) {
        super.setTitleText(text);
        return this;
    }

    @Override
    public SweetAlertDialog setContentText(String text) {
        super.setContentText(text);
        return this;
    }

    @Override
    public SweetAlertDialog setCancelText(String text) {
        super.setCancelText(text);
        return this;
    }

    @Override
    public SweetAlertDialog setConfirmText(String text) {
        super.setConfirmText(text);
        return this;
    }

    @Override
    public SweetAlertDialog showCancelButton(boolean isShow) {
        super.showCancelButton(isShow);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(final OnSweetClickListener listener) {
        // The wrapper passes this dialog rather than the library's argument; a null listener is
        // handed on as null instead of being wrapped.
        super.setConfirmClickListener(listener == null ? null : new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
                listener.onClick(SweetAlertDialog.this);
            }
        });
        return this;
    }

    public SweetAlertDialog setCancelClickListener(final OnSweetClickListener listener) {
        // Wrapped the same way as the confirm listener, so cancel callbacks also receive this
        // class.
        super.setCancelClickListener(listener == null ? null : new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
                listener.onClick(SweetAlertDialog.this);
            }
        });
        return this;
    }

    /** 立即关闭 */
    public void dismissAll() {
        dismiss();
    }

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    /** 拨打电话的intent交给调用者 */
    public interface CallBackPhone {
        void call(Intent it);
    }
}
