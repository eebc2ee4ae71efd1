/*
 * Wraps the platform NumberPicker so that value-change callbacks and the displayed-text lookup use
 * this view's own types.
 */
package com.pritenix.standard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 数字滚轮（系统NumberPicker）
 */
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        // Adapts the listener to the platform interface and passes this view instead of the plain
        // picker; a null listener is handed on as null rather than wrapped.
        super.setOnValueChangedListener(listener == null ? null : new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onValueChange(NumberPickerView.this, oldVal, newVal);
            }
        });
    }

    /** 直接选中value（不回调监听） */
    public void smoothScrollToValue(int value, boolean needRespond) {
        setValue(value);
    }

    /** 当前显示的内容 */
    public String getContentByCurrValue() {
        String[] displayed = getDisplayedValues();
        // With no labels the number itself is returned; otherwise the label index is the value
        // minus the minimum, so min 1 and value 3 read labels[2].
        return displayed == null ? String.valueOf(getValue()) : displayed[getValue() - getMinValue()];
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }
}
