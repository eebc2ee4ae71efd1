package com.pritenix.standard.pickerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pritenix.standard.R;
import com.pritenix.standard.component.utils.DateUtil;
import com.pritenix.standard.component.utils.bean.DateStyle;
import com.pritenix.standard.pickerview.data.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TimePickerDialogTest {

    @Test
    public void birthdayPickerOpensOnTheDateKeepsToItsLimitsAndHandsBackTheChoice() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final String[] picked = new String[1];
        TimePickerDialog picker = new TimePickerDialog.Builder()
                .setCyclic(true)
                .setCallBack((view, millseconds) -> picked[0] = DateUtil.DateToString(new Date(millseconds), DateStyle.YYYY_MM_DD))
                .setYearText("年").setMonthText("月").setDayText("日")
                .setType(Type.YEAR_MONTH_DAY)
                .setThemeColor(0xfff2f2f2)
                .setMinMillseconds(DateUtil.StringToDate("1900-01-01").getTime())
                .setMaxMillseconds(DateUtil.StringToDate("2050-01-01").getTime())
                .setCurrentMillseconds(DateUtil.StringToDate("1990-05-20").getTime())
                .build();
        picker.show(activity.getSupportFragmentManager(), "all");
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = picker.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("年", ((TextView) dialog.findViewById(R.id.timepicker_year_tv)).getText().toString());
        NumberPicker year = (NumberPicker) dialog.findViewById(R.id.timepicker_year_picker);
        NumberPicker month = (NumberPicker) dialog.findViewById(R.id.timepicker_month_picker);
        NumberPicker day = (NumberPicker) dialog.findViewById(R.id.timepicker_day_picker);
        assertEquals(1990, year.getValue());
        assertEquals(5, month.getValue());
        assertEquals(20, day.getValue());
        assertEquals(31, day.getMaxValue());

        year.setValue(2050);
        picker.onValueChange(year, 1990, 2050);
        assertEquals(1, month.getMaxValue());
        assertEquals(1, day.getMaxValue());

        dialog.findViewById(R.id.timepicker_sure_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2050-01-01", picked[0]);
        assertFalse(picker.isAdded());
    }
}
