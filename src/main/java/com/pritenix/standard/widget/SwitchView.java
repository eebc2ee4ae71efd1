/*
 * Platform Switch whose click can be handed to a listener instead of flipping the state directly.
 */
package com.pritenix.standard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * 开关：设置了OnStateChangedListener时，点击只通知监听，由监听调用setOpened改变状态
 */
public class SwitchView extends Switch {

    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void toggle() {
        // A click runs toggle. When a listener is set, the checked state stays as it is and only
        // the listener for the opposite state is called; the switch changes only if that listener
        // calls setOpened. setChecked does not go through toggle, so that call does not loop back
        // here.
        if (listener == null) {
            super.toggle();
        } else if (isChecked()) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
    }

    public boolean isOpened() {
        return isChecked();
    }

    public void setOpened(boolean opened) {
        setChecked(opened);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
