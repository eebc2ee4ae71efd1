/*
 * A loading dialog whose message can be changed while it is open. Both show overloads go through
 * show(String), which sets the text first and calls the platform show only while the dialog is
 * hidden, so repeated calls just swap the message. setCancel and setOnKeyFinishListener decide how
 * the user may leave it.
 */
package com.pritenix.standard.component.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

import com.pritenix.standard.R;

/**
 * 加载框：转圈 + 提示文字
 */
public class LoadingDialog extends Dialog {

    private final Context context;
    private final TextView messageTv;

    public LoadingDialog(Context context) {
        super(context, R.style.loading_dialog_style);
        this.context = context;
        setContentView(R.layout.loading_dialog_layout);
        messageTv = findViewById(R.id.loading_dialog_message_tv);
        // Only outside touches are blocked here; the back key still cancels the dialog until
        // setCancel(false) is called.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        show(context.getString(R.string.loading_dialog_default_str));
    }

    public void show(String message) {
        messageTv.setText(message);
        if (!isShowing()) {
            super.show();
        }
    }

    /** 是否可以点返回键或点外面关闭 */
    public void setCancel(boolean cancel) {
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
    }

    /** 为true时，加载中按返回键关闭加载框并关闭所在页面 */
    public void setOnKeyFinishListener(boolean finish) {
        if (!finish) {
            setOnKeyListener(null);
            return;
        }
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acting on key-up only keeps a single press from being handled twice, once for
                // down and once for up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                    // Only an activity context can be finished; with any other context just the
                    // dialog closes.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                    // Consuming the back key keeps the dialog's own cancel handling from also
                    // running.
                    return true;
                }
                return false;
            }
        });
    }
}
