/*
 * Checks the tab strip of the account-balance screen. The tab titles come from string resources,
 * opening the screen loads the first page's log once, and clicking the second tab moves the pager
 * and loads once more. Progress is measured as a count of successful finance-log POSTs in the
 * shared server log, taken relative to the count before the activity starts.
 */
package com.pritenix.standard.smarttablayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.jallalix.alphy.my.AccountBalanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmartTabLayoutTest {

    /**
     * Counts every successful finance-log POST so far. The server log keeps earlier requests, so
     * callers compare this count against a baseline.
     */
    private static long logRequests() {
        return TestSupport.server().log().stream().filter(l -> l.startsWith("POST /Financelog/log 200")).count();
    }

    @Test
    public void theDetailTabsOpenAndEachPageLoadsWhenItIsShown() {
        TestSupport.server();
        TestSupport.registerUser("13800000201", "abc123");
        TestSupport.loginAs(RuntimeEnvironment.getApplication(), "13800000201", "abc123");
        long before = logRequests();

        AccountBalanceActivity activity = TestSupport.start(AccountBalanceActivity.class, null);
        SmartTabLayout tabs = (SmartTabLayout) activity.findViewById(R.id.viewpagertab);
        assertEquals(activity.getString(R.string.account_balance_all_title),
                ((TextView) tabs.getTabAt(0).findViewById(R.id.custom_tab_text)).getText().toString());
        assertEquals(activity.getString(R.string.account_balance_big_king_title),
                ((TextView) tabs.getTabAt(3).findViewById(R.id.custom_tab_text)).getText().toString());
        // Only the first page loads on start, so the count must reach exactly one above the
        // baseline rather than one per tab.
        TestSupport.waitUntil(() -> logRequests() == before + 1);

        tabs.getTabAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.account_balance_viewPager)).getCurrentItem());
        TestSupport.waitUntil(() -> logRequests() == before + 2);
    }
}
