/*
 * Bottom-sheet dialog fragment with year, month and day NumberPickers, configured entirely by its
 * Builder. onCreateDialog clamps the starting date into the min–max range, fills the year wheel,
 * then narrows the month and day wheels. onValueChange repeats that narrowing whenever the year or
 * month moves. Confirm hands the chosen day to the listener, as milliseconds at local midnight,
 * and then dismisses the dialog.
 */
package com.pritenix.standard.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pritenix.standard.R;
import com.pritenix.standard.pickerview.data.Type;

import java.util.Calendar;

/**
 * 日期选择（底部弹出）：年、月、日三个滚轮，限定在最小、最大时间之间，点确定回调选中的时间（毫秒）
 */
public class TimePickerDialog extends DialogFragment implements NumberPicker.OnValueChangeListener {

    /**
     * Set by Builder.build; it is not saved with the fragment state.
     */
    private Builder builder;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    /**
     * Bounds held as calendars in the default time zone and read by the update methods.
     */
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A fragment created without build(), such as one the framework re-creates, falls back to
        // default settings with no listener.
        if (builder == null) {
            builder = new Builder();
        }
        Dialog dialog = new Dialog(getActivity(), R.style.time_picker_dialog_style);
        dialog.setContentView(R.layout.timepicker_layout);
        Window window = dialog.getWindow();
        // Full-width window anchored to the bottom of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        dialog.findViewById(R.id.timepicker_toolbar).setBackgroundColor(builder.themeColor);
        dialog.findViewById(R.id.timepicker_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.findViewById(R.id.timepicker_sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a null listener just closes the dialog.
                if (builder.callBack != null) {
                    builder.callBack.onDateSet(TimePickerDialog.this, getCurrentMillSeconds());
                }
                dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.timepicker_year_tv)).setText(builder.yearText);
        ((TextView) dialog.findViewById(R.id.timepicker_month_tv)).setText(builder.monthText);
        ((TextView) dialog.findViewById(R.id.timepicker_day_tv)).setText(builder.dayText);
        yearPicker = dialog.findViewById(R.id.timepicker_year_picker);
        monthPicker = dialog.findViewById(R.id.timepicker_month_picker);
        dayPicker = dialog.findViewById(R.id.timepicker_day_picker);

        min.setTimeInMillis(builder.minMillseconds);
        max.setTimeInMillis(builder.maxMillseconds);
        Calendar current = Calendar.getInstance();
        // Clamps the start: a value below min becomes min, one above max becomes max, and one in
        // between stays as it is.
        current.setTimeInMillis(Math.max(builder.minMillseconds, Math.min(builder.maxMillseconds, builder.currentMillseconds)));
        for (NumberPicker picker : new NumberPicker[]{yearPicker, monthPicker, dayPicker}) {
            // Blocks focus on the picker's inner text field, so values change by scrolling rather
            // than typing.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(this);
            // The text color and size setters exist only from Android Q, so older devices keep the
            // default look. Size is converted from sp to pixels: 14 sp at scaled density 2 gives
            // 28 px.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                picker.setTextColor(builder.selectorColor);
                picker.setTextSize(builder.textSize * getResources().getDisplayMetrics().scaledDensity);
            }
        }
        // The year range and value must be set before updateMonths and updateDays, which read the
        // year wheel; likewise, months must be set before days.
        yearPicker.setMinValue(min.get(Calendar.YEAR));
        yearPicker.setMaxValue(max.get(Calendar.YEAR));
        yearPicker.setValue(current.get(Calendar.YEAR));
        yearPicker.setWrapSelectorWheel(builder.cyclic);
        // Calendar months are 0-based, so +1 gives the 1 to 12 shown on the wheel.
        updateMonths(current.get(Calendar.MONTH) + 1);
        updateDays(current.get(Calendar.DAY_OF_MONTH));
        return dialog;
    }

    /** 按所选年份限定月份 */
    private void updateMonths(int month) {
        int year = yearPicker.getValue();
        // Only the boundary years are narrowed: with the minimum in March, the minimum year offers
        // months 3 to 12 and other years offer 1 to 12.
        monthPicker.setMinValue(year == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) + 1 : 1);
        monthPicker.setMaxValue(year == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) + 1 : 12);
        monthPicker.setValue(month);
        monthPicker.setWrapSelectorWheel(builder.cyclic);
    }

    /** 按所选年月限定日期 */
    private void updateDays(int day) {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        // Cleared and set to the first of the month so that getActualMaximum gives the month's
        // length, for example 29 for February in a leap year and 28 otherwise.
        cal.set(year, month - 1, 1);
        // The day limits narrow only in the exact month of each bound.
        boolean minMonth = year == min.get(Calendar.YEAR) && month == min.get(Calendar.MONTH) + 1;
        boolean maxMonth = year == max.get(Calendar.YEAR) && month == max.get(Calendar.MONTH) + 1;
        dayPicker.setMinValue(minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1);
        dayPicker.setMaxValue(maxMonth ? max.get(Calendar.DAY_OF_MONTH) : cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setValue(day);
        dayPicker.setWrapSelectorWheel(builder.cyclic);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // A year change can shift both the month and day limits, a month change only the day
        // limits; a day change needs nothing.
        if (picker == yearPicker) {
            updateMonths(monthPicker.getValue());
            updateDays(dayPicker.getValue());
        } else if (picker == monthPicker) {
            updateDays(dayPicker.getValue());
        }
    }

    /** 选中的日期（0点） */
    public long getCurrentMillSeconds() {
        Calendar cal = Calendar.getInstance();
        // clear() zeroes the time fields, so the result is midnight at the start of the selected
        // day in the default time zone.
        cal.clear();
        cal.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        return cal.getTimeInMillis();
    }

    public interface OnDateSetListener {
        void onDateSet(TimePickerDialog timePickerView, long millseconds);
    }

    public static class Builder {
        private boolean cyclic = true;
        private OnDateSetListener callBack;
        private String yearText = "";
        private String monthText = "";
        private String dayText = "";
        private Type type = Type.YEAR_MONTH_DAY;
        private int normalColor = Color.GRAY;
        private int selectorColor = Color.BLACK;
        private int textSize = 14;
        private int themeColor = Color.WHITE;
        /**
         * Defaults to 0, the epoch.
         */
        private long minMillseconds;
        /**
         * The 100L keeps the arithmetic in long: 100 × 365 days is 3,153,600,000,000 ms, far
         * beyond the int range. Leap days are not counted.
         */
        private long maxMillseconds = System.currentTimeMillis() + 100L * 365 * 24 * 3600 * 1000;
        /**
         * These defaults are taken when the Builder is created, not when the dialog opens.
         */
        private long currentMillseconds = System.currentTimeMillis();

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder setYearText(String yearText) {
            this.yearText = yearText;
            return this;
        }

        public Builder setMonthText(String monthText) {
            this.monthText = monthText;
            return this;
        }

        public Builder setDayText(String dayText) {
            this.dayText = dayText;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            normalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            selectorColor = color;
            return this;
        }

        /** 文字大小（sp） */
        public Builder setWheelItemTextSize(int size) {
            textSize = size;
            return this;
        }

        /** 顶部栏颜色 */
        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            currentMillseconds = millseconds;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            // The builder itself is stored, so setter calls made before the dialog is first
            // created still take effect.
            dialog.builder = this;
            return dialog;
        }
    }
}
