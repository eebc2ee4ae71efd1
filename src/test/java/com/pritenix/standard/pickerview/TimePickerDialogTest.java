/*
 * Drives the birthday picker of the personal-info screen end to end under Robolectric. A logged-in
 * user with a stored birthday opens the screen, and a click on the birthday row opens a
 * TimePickerDialog fragment. The test checks that the year, month and day pickers start on the
 * stored date. It then checks that moving to the limit year shrinks the month and day ranges, and
 * that confirming writes the new date to preferences and posts it to the test server.
 */
package com.pritenix.standard.pickerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.jallalix.alphy.my.PersonalInfoActivity;
import com.pritenix.standard.component.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimePickerDialogTest {

    @Test
    public void birthdayPickerOpensOnTheStoredDateKeepsToItsLimitsAndSavesTheChoice() {
        TestSupport.server();
        TestSupport.registerUser("13800000301", "abc123");
        TestSupport.loginAs(RuntimeEnvironment.getApplication(), "13800000301", "abc123");
        // Stored before the activity starts so that the picker has a date to open on.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "alphy.user.birthday", "1990-05-20");
        PersonalInfoActivity activity = TestSupport.start(PersonalInfoActivity.class, null);

        ((ListView) activity.findViewById(R.id.personal_center_two_lv)).performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("all");
        Dialog dialog = picker.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("年", ((TextView) dialog.findViewById(R.id.timepicker_year_tv)).getText().toString());
        NumberPicker year = (NumberPicker) dialog.findViewById(R.id.timepicker_year_picker);
        NumberPicker month = (NumberPicker) dialog.findViewById(R.id.timepicker_month_picker);
        NumberPicker day = (NumberPicker) dialog.findViewById(R.id.timepicker_day_picker);
        assertEquals(1990, year.getValue());
        assertEquals(5, month.getValue());
        assertEquals(20, day.getValue());
        // May has 31 days, so the day maximum follows the month the picker opened on.
        assertEquals(31, day.getMaxValue());

        // the limit is 2050-01-01: in 2050 only January 1st is left
        year.setValue(2050);
        // NumberPicker.setValue does not notify the change listener, so the picker's callback is
        // called by hand; it is what recomputes the month and day limits.
        picker.onValueChange(year, 1990, 2050);
        assertEquals(1, month.getMaxValue());
        assertEquals(1, day.getMaxValue());

        dialog.findViewById(R.id.timepicker_sure_tv).performClick();
        // The save finishes some time after the click, so it is awaited with waitUntil rather than
        // asserted at once.
        TestSupport.waitUntil(() -> "2050-01-01".equals(PreferencesUtils.getString(activity, "alphy.user.birthday")));
        assertTrue(TestSupport.server().log().contains("POST /Userinfoset/setbirth 200"));
    }
}
