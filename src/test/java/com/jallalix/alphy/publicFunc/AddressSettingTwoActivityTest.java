/*
 * Exercises the address picker with a simulated GPS fix at 30.5, 114.3, set up before each test.
 * setUp feeds the location manager and also stores an AMapLocation on the application, where other
 * screens read it. waitFor advances the main looper in 50 ms steps while it polls, so delayed
 * searches and camera moves get to run. The tests then search by keyword, pick places and read
 * back the result intent.
 */
package com.jallalix.alphy.publicFunc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.jallalix.alphy.AlphyApplication;
import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The address picker: the map at the user's location, places around it, a keyword search, the chosen place handed back. */
@RunWith(RobolectricTestRunner.class)
public class AddressSettingTwoActivityTest {

    @Before
    public void setUp() {
        // The picker needs these permissions granted before it can read the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        Location here = new Location("gps");
        here.setLatitude(30.5);
        here.setLongitude(114.3);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);
        // the fix the home screen's location service keeps for the other screens
        AlphyApplication.getInstance().setAMapLocation(new AMapLocation(here));
    }

    /** Lets the map's camera moves and the picker's 100 ms search delay run. */
    private static void waitFor(BooleanSupplier cond) {
        TestSupport.waitUntil(() -> {
            // Each poll advances the clock by 50 ms, so the 100 ms search delay passes after two
            // polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return cond.getAsBoolean();
        });
    }

    @Test
    public void searchAndPickAPlace() throws Exception {
        AddressSettingTwoActivity a = TestSupport.start(AddressSettingTwoActivity.class, null);
        TextView header = a.findViewById(R.id.item_two_search_result_details_address_str);
        ListView round = a.findViewById(R.id.address_setting_display_result_lv);
        // Waits until the header holds the fix's coordinates and the nearby list has a row beyond
        // the first.
        waitFor(() -> header.getText().length() > 0 && round.getAdapter().getCount() > 1);
        // Coordinates print with six decimals, latitude first.
        assertEquals("30.500000,114.300000", header.getText().toString());

        a.findViewById(R.id.address_setting_search_box_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText search = a.findViewById(R.id.address_setting_address_et);
        assertEquals(View.VISIBLE, search.getVisibility());
        search.setText("光谷");
        ListView results = a.findViewById(R.id.search_address_lv);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getCount() > 1);
        assertEquals("光谷", ((PoiItem) results.getAdapter().getItem(1)).getTitle());
        // Choosing a result closes the search box and reloads the nearby places around it.
        results.performItemClick(null, 1, 0);
        assertEquals(View.GONE, search.getVisibility());
        waitFor(() -> round.getAdapter().getCount() > 1);

        round.performItemClick(null, 1, 0);
        TextView sure = a.findViewById(R.id.address_setting_my_location_sure_tv);
        // Choosing a nearby place selects the confirm label.
        assertTrue(sure.isSelected());
        // Clears the double-tap guards so the earlier taps don't swallow this one.
        TestSupport.resetClickGuards();
        sure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals(AddressSettingTwoActivity.ADDRESS_RESULT_CODE, shadowOf(a).getResultCode());
        PoiItem picked = shadowOf(a).getResultIntent().getParcelableExtra("poiItem");
        assertEquals(30.5, picked.getLatLonPoint().getLatitude(), 1e-6);
        // The result carries the picked PoiItem and the isShow flag.
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("isShow", false));
    }

    @Test
    public void aKeywordTypedOnBeforeTheFirstReplyShowsOnlyItsOwnPlaces() {
        AddressSettingTwoActivity a = TestSupport.start(AddressSettingTwoActivity.class, null);
        a.findViewById(R.id.address_setting_search_box_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText search = a.findViewById(R.id.address_setting_address_et);
        search.setText("光");
        // The second keyword replaces the first before either search has answered.
        search.setText("光谷"); // both searches in flight
        ListView results = a.findViewById(R.id.search_address_lv);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getCount() > 1);
        // Leaving out headers and footers, one place remains, so the earlier search's answer was
        // dropped rather than shown next to the latest one.
        assertEquals(1, results.getAdapter().getCount() - results.getHeaderViewsCount() - results.getFooterViewsCount());
        assertEquals("光谷", ((PoiItem) results.getAdapter().getItem(1)).getTitle());
    }
}
