/*
 * Shows a list of strings on a platform NumberPicker by mapping positions 0..size-1 to values and
 * the strings to its labels. The list is kept in a field, so getSelect and the select listener
 * read the text at the current value.
 */
package com.pritenix.standard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字滚轮（系统NumberPicker）：setData设置内容，getSelect取选中的文字
 */
public class PickerView extends NumberPicker {

    private List<String> data = new ArrayList<>();

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> list) {
        data = list == null ? new ArrayList<String>() : list;
        // Labels are cleared before the range changes, so the picker never pairs the new range
        // with the old label array. A null or empty list leaves the range at 0..0 with no labels,
        // and getSelect then returns an empty string.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, data.size() - 1));
        if (!data.isEmpty()) {
            setDisplayedValues(data.toArray(new String[0]));
        }
    }

    /** 按位置选中 */
    public void setSelected(int selected) {
        // Positions outside the list are ignored and the selection stays as it was; this includes
        // the -1 that indexOf gives for text not in the list.
        if (selected >= 0 && selected < data.size()) {
            setValue(selected);
        }
    }

    /** 按文字选中 */
    public void setSelected(String text) {
        setSelected(data.indexOf(text));
    }

    public String getSelect() {
        return data.isEmpty() ? "" : data.get(getValue());
    }

    public void setOnSelectListener(final onSelectListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (listener != null) {
                    listener.onSelect(data.get(newVal));
                }
            }
        });
    }

    public interface onSelectListener {
        void onSelect(String text);
    }
}
