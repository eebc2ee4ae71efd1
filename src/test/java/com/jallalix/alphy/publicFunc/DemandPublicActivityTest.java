/*
 * Exercises the demand and service publish forms end to end against the test server. Each test
 * logs a fresh user in, starts the form with a type extra, and drives it through views and
 * Robolectric shadows. The price is typed into a separate panel and copied back to the form's
 * price field on confirm. The category comes back from DemandClassifyActivity as an activity
 * result, and the time span from a popup. The last test publishes posts and then reads them back
 * through the hot feed and the chat detail API.
 */
package com.jallalix.alphy.publicFunc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.jallalix.alphy.find.FindTabTest;
import com.jallalix.alphy.find.adapter.BaseRecycleViewAdapter;
import com.jallalix.alphy.find.bean.HotAndNearbyItemVo;
import com.pritenix.standard.component.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The demand and service forms: the price panel and its checks, the category picked from the server's list. */
@RunWith(RobolectricTestRunner.class)
public class DemandPublicActivityTest {
    /**
     * Application context, refreshed before each test; used for logins and for reading the saved
     * login uuid.
     */
    private Context ctx;

    @Before
    public void setUp() {
        // TestSupport.server() runs before anything else, so each test talks to a server that is
        // already up.
        TestSupport.server();
        ctx = RuntimeEnvironment.getApplication();
    }

    /**
     * Registers a user and logs in with the same password. Each test passes a different mobile, so
     * users from different tests do not collide.
     */
    private void login(String mobile) {
        TestSupport.registerUser(mobile, "abc123");
        TestSupport.loginAs(ctx, mobile, "abc123");
    }

    /**
     * Extras for the form's "type" key: the tests use 2 for a demand and 1 for a service.
     */
    private static Bundle type(int type) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        return b;
    }

    /**
     * Drains the main looper after the click, so handlers and toasts posted by the click have run
     * before the next assertion.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks the view up from the decor view, so any activity can be read through the View overload
     * below.
     */
    private static String text(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Keys typed one at a time, as the price keyboard puts them in at the cursor. */
    private static void keys(EditText value, String keys) {
        // Each character goes in at the current cursor, or at 0 when there is no selection (-1).
        // The field's input filter therefore sees the keys one by one, as it would from the panel.
        for (char c : keys.toCharArray()) {
            value.getText().insert(Math.max(value.getSelectionStart(), 0), String.valueOf(c));
        }
    }

    @Test
    public void demandTakesAPriceAndACategory() {
        login("13933330001");
        DemandPublicActivity a = TestSupport.start(DemandPublicActivity.class, type(2));
        ((EditText) a.findViewById(R.id.demand_public_title_content_et)).setText("修电脑");
        // The counter shows the typed length over the limit: the title has 3 characters, so it
        // reads "3/15".
        assertEquals("3/15", text(a, R.id.demand_public_title_num_tv));

        // Tapping the price field opens the price key panel instead of typing into the field.
        click(a.findViewById(R.id.demand_public_price_et));
        View panel = a.findViewById(R.id.price_key_whole_ll);
        assertEquals(View.VISIBLE, panel.getVisibility());
        EditText value = a.findViewById(R.id.price_value_et);
        value.setText("12.5");
        // Confirming copies the panel's value into the form's price field and hides the panel.
        click(a.findViewById(R.id.price_sure_tv));
        assertEquals("12.5", text(a, R.id.demand_public_price_et));
        assertEquals(View.GONE, panel.getVisibility());

        // The category row starts DemandClassifyActivity for a result; the test then captures that
        // intent.
        click(a.findViewById(R.id.demand_public_classify_ll));
        ShadowActivity.IntentForResult classify = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(DemandClassifyActivity.class.getName(), classify.intent.getComponent().getClassName());
        // The classify screen is started on its own with no extras. Its result is handed back to
        // the form by hand further down.
        DemandClassifyActivity c = TestSupport.start(DemandClassifyActivity.class, null);
        ViewGroup flow = c.findViewById(R.id.classify_fl);
        // The category chips are filled from the server asynchronously, so the test waits until at
        // least one exists.
        TestSupport.waitUntil(() -> flow.getChildCount() > 0);
        // Confirming before any chip is picked is refused with a toast and does not finish the
        // screen.
        click(c.findViewById(R.id.tv_head_title_right));
        assertEquals("请选择类别", ShadowToast.getTextOfLatestToast());
        // The second chip's label is kept, so the form's category text can be compared with it
        // afterwards.
        String name = ((TextView) flow.getChildAt(1)).getText().toString();
        click(flow.getChildAt(1));
        click(c.findViewById(R.id.tv_head_title_right));
        assertTrue(c.isFinishing());
        // The screen finishes with its own RESULT_CODE rather than RESULT_OK.
        assertEquals(DemandClassifyActivity.RESULT_CODE, shadowOf(c).getResultCode());
        // Receiving the result is what makes the form show the chosen category name.
        shadowOf(a).receiveResult(classify.intent, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertEquals(name, text(a, R.id.demand_public_type_tv));
    }

    @Test
    public void priceIsCleanedToOnePointAndTwoDecimals() {
        login("13933330002");
        DemandPublicActivity a = TestSupport.start(DemandPublicActivity.class, type(2));
        click(a.findViewById(R.id.demand_public_price_et));
        EditText value = a.findViewById(R.id.price_value_et);
        // Trace: 1 . 2 go in, the second '.' is dropped, 3 gives two decimals, and 4 and 5 are
        // dropped. The result is "1.23".
        keys(value, "1.2.345");
        assertEquals("1.23", value.getText().toString());
        value.setText("1.2.3.4"); // pasted
        // Setting the whole text at once passes through the same cleaning and yields the same
        // "1.23".
        assertEquals("1.23", value.getText().toString());
        value.setText("");
        keys(value, ".5");
        // A leading '.' gets a 0 in front of it, so ".5" becomes "0.5".
        assertEquals("0.5", value.getText().toString());
        value.setText("");
        click(a.findViewById(R.id.price_sure_tv));
        // An empty price is refused with a toast, and the panel stays open so the user can type
        // again.
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.price_key_whole_ll).getVisibility());
    }

    @Test
    public void serviceTakesATimeSpanAndAPrice() {
        login("13933330003");
        ServicePublicActivity a = TestSupport.start(ServicePublicActivity.class, type(1));
        ((EditText) a.findViewById(R.id.service_public_title_content_et)).setText("上门做饭");
        // "上门做饭" has 4 characters, so the counter reads "4/15".
        assertEquals("4/15", text(a, R.id.service_public_title_num_tv));
        click(a.findViewById(R.id.service_public_price_et));
        ((EditText) a.findViewById(R.id.price_value_et)).setText("88");
        click(a.findViewById(R.id.price_sure_tv));
        assertEquals("88", text(a, R.id.service_public_price_et));

        // The schedule field opens a popup window rather than an activity; the test reads its
        // content view from the application shadow.
        click(a.findViewById(R.id.service_public_schedule_tv));
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(window.findViewById(R.id.time_select_sure_btn));
        // Confirming without moving the pickers gives the default span "00:00-00:00".
        assertEquals("00:00-00:00", text(a, R.id.service_public_schedule_tv));
    }

    /** Title and price typed into a form as a user does, the price through its panel; then 发布. */
    private static void publish(android.app.Activity a, int titleId, String title, int priceId, String price) {
        ((EditText) a.findViewById(titleId)).setText(title);
        // The price goes through the panel, as a user enters it, before the publish button is
        // tapped.
        click(a.findViewById(priceId));
        ((EditText) a.findViewById(R.id.price_value_et)).setText(price);
        click(a.findViewById(R.id.price_sure_tv));
        // The click guards are reset between the price confirm and the publish tap.
        TestSupport.resetClickGuards();
        click(a.findViewById(R.id.tv_head_title_right));
    }

    @Test
    public void demandsAndAServicePublishToTheHotFeed() {
        login("13933330004");
        DemandPublicActivity empty = TestSupport.start(DemandPublicActivity.class, type(2));
        // An empty title is refused with a toast, and the form stays open.
        publish(empty, R.id.demand_public_title_content_et, "", R.id.demand_public_price_et, "30");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());

        // Each title carries the test's number suffix, so the feed rows can be matched to this run
        // only.
        for (String title : new String[]{"修电脑0004", "搬家0004"}) {
            DemandPublicActivity demand = TestSupport.start(DemandPublicActivity.class, type(2));
            publish(demand, R.id.demand_public_title_content_et, title, R.id.demand_public_price_et, "30");
            // Publishing is asynchronous; the form finishing is the sign that the server accepted
            // it.
            TestSupport.waitUntil(demand::isFinishing);
        }
        ServicePublicActivity service = TestSupport.start(ServicePublicActivity.class, type(1));
        // A service needs its time span set before publishing; the popup's defaults are accepted.
        click(service.findViewById(R.id.service_public_schedule_tv));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.time_select_sure_btn));
        publish(service, R.id.service_public_title_content_et, "上门做饭0004", R.id.service_public_price_et, "88");
        TestSupport.waitUntil(service::isFinishing);

        // Page 0 of the find tab is the hot feed.
        RecyclerView hot = FindTabTest.page(FindTabTest.openFind(), 0);
        // The adapter's data list is read directly to find posts by content, including ones not
        // yet bound to rows.
        List<HotAndNearbyItemVo> posts = ((BaseRecycleViewAdapter) hot.getAdapter()).getDatas();
        // Each entry holds a title, the expected type label, the price, and the stored time.
        // Demands carry no time, hence null.
        for (String[] post : new String[][]{{"修电脑0004", "需求", "30", null}, {"搬家0004", "需求", "30", null}, {"上门做饭0004", "服务", "88", "00:00-00:00"}}) {
            while (posts.stream().noneMatch(p -> post[0].equals(p.getContent()))) FindTabTest.pullUp(hot);
            // The data can arrive before the row is bound, so the test waits for the row view.
            TestSupport.waitUntil(() -> FindTabTest.row(hot, post[0]) != null);
            assertEquals(post[1], text(FindTabTest.row(hot, post[0]), R.id.hot_and_nearby_type_tv));
            // The post's chat_id is the id passed to the detail call below.
            long id = posts.stream().filter(p -> post[0].equals(p.getContent())).findFirst().get().getChat_id();
            // Reads the stored post with the uuid that login saved in preferences; "chat" holds
            // the post itself.
            JsonObject stored = TestSupport.api("/Chat/detail", null, "uuid", PreferencesUtils.getString(ctx, "alphy.login.uuid", ""), "id", String.valueOf(id)).getAsJsonObject("chat");
            assertEquals(post[2], stored.get("price").getAsString());
            // Demands have no "time" key, so a missing key maps to the expected null.
            assertEquals(post[3], stored.has("time") ? stored.get("time").getAsString() : null);
        }
    }
}
