/*
 * Drives RedPacketPublicActivity through the amount and count fields, the range picker's result,
 * and the pay popup. Payment through Alipay fails in the test environment, yet the order is
 * recorded in the server log. The tests prove that a packet stays hidden from other users until
 * PaymentNotice confirms that order. They also check the empty-amount refusal and the total shown
 * in equal-split mode.
 */
package com.jallalix.alphy.publicFunc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonArray;
import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apiserver.PaymentNotice;

/** Sending a red packet: the form, its range from the address picker, payment through Alipay, unpaid until the server's payment notice. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketPublicActivityTest {
    /**
     * Application context used for logins.
     */
    private Context ctx;

    @Before
    public void setUp() {
        TestSupport.server();
        ctx = RuntimeEnvironment.getApplication();
    }

    /**
     * Registers and logs in the given user, then starts the form with type 3.
     */
    private RedPacketPublicActivity open(String mobile) {
        TestSupport.registerUser(mobile, "abc123");
        TestSupport.loginAs(ctx, mobile, "abc123");
        Bundle b = new Bundle();
        b.putInt("type", 3);
        return TestSupport.start(RedPacketPublicActivity.class, b);
    }

    /**
     * Drains the main looper after the click, so posted work and toasts are complete before the
     * assertions.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asks the home endpoint for packets within 1000 around 30.5, 114.3. This is the same point
     * the test picks as the packet's range, and it returns the "redbag" array.
     */
    private static JsonArray nearbyPackets(String uuid) throws Exception {
        return TestSupport.post("/Index/index", "uuid", uuid, "lat", "30.5", "lng", "114.3", "maxdist", "1000")
                .getAsJsonArray("redbag");
    }

    @Test
    public void packetPaidForAppearsOnTheHomeMap() throws Exception {
        RedPacketPublicActivity a = open("13922220001");
        ((EditText) a.findViewById(R.id.red_packet_public_money_et)).setText("10");
        ((EditText) a.findViewById(R.id.red_packet_public_num_et)).setText("5");
        ((EditText) a.findViewById(R.id.red_packet_content_et)).setText("新店开业");
        // In the default lucky mode the big figure is the typed amount itself, "¥10.00", not
        // multiplied by the count of 5.
        assertEquals("¥10.00", ((TextView) a.findViewById(R.id.red_packet_money_big_tv)).getText().toString());

        click(a.findViewById(R.id.red_packet_local_address_ll));
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddressSettingTwoActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The address picker is opened in range-selection mode.
        assertTrue(picker.intent.getBooleanExtra("isSelectRange", false));
        // The picker's answer is faked: a place with a point and name, isShow set, and the nearby
        // range type.
        shadowOf(a).receiveResult(picker.intent, AddressSettingTwoActivity.ADDRESS_RESULT_CODE, new Intent()
                .putExtra("poiItem", new PoiItem("", new LatLonPoint(30.5, 114.3), "光谷广场", "30.500000,114.300000"))
                .putExtra("isShow", true).putExtra("rangeType", AddressSettingTwoActivity.SELECT_NEARBY_RANGE_TYPE));
        // The address row shows the range label, a bullet and the place name, separated by tabs.
        assertEquals("附近\t•\t光谷广场", ((TextView) a.findViewById(R.id.red_packet_local_address_tv)).getText().toString());

        // The bottom bar opens the pay popup; Alipay is chosen and the pay button tapped.
        click(a.findViewById(R.id.red_packet_public_bottom_ll));
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pay.getContentView().findViewById(R.id.pay_way_alipay_iv));
        click(pay.getContentView().findViewById(R.id.pay_way_new_pay_tv));
        // Payment cannot complete in the test environment, so the failure toast appears; the order
        // was still created on the server.
        TestSupport.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        TestSupport.registerUser("13922220002", "abc123");
        String other = TestSupport.loginAs(ctx, "13922220002", "abc123");
        // Before payment is confirmed, the other user sees no packet at that point.
        assertEquals(0, nearbyPackets(other).size());
        String order = null;
        List<String> log = TestSupport.server().log();
        for (String line : log) {
            // A server log line of the form "ORDER <id> redbag 10.00" gives the order id as its
            // second token; the last such line wins.
            if (line.startsWith("ORDER ") && line.endsWith(" redbag 10.00")) order = line.split(" ")[1];
        }
        // Confirming payment on the server side is what makes the packet visible.
        assertTrue(PaymentNotice.confirm(TestSupport.server(), order));
        JsonArray packets = nearbyPackets(other);
        // After confirmation exactly one packet shows at that point.
        assertEquals(1, packets.size());
    }

    /**
     * The count is filled but the amount is left empty.
     */
    @Test
    public void emptyAmountIsRefused() {
        RedPacketPublicActivity a = open("13922220003");
        ((EditText) a.findViewById(R.id.red_packet_public_num_et)).setText("5");
        click(a.findViewById(R.id.red_packet_public_bottom_ll));
        assertEquals("请输入红包金额", ShadowToast.getTextOfLatestToast());
        // The amount check happens before the pay popup, so no popup is ever shown.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void equalSplitPacketTotalsAmountTimesCount() {
        RedPacketPublicActivity a = open("13922220004");
        TextView hint = a.findViewById(R.id.red_packet_type_hint_content_tv);
        // The form starts in lucky mode; the switch toggles it to the normal (equal split) mode.
        assertEquals("当前为拼手气红包，", hint.getText().toString());
        click(a.findViewById(R.id.red_packet_type_switch_tv));
        assertEquals("当前为普通红包，", hint.getText().toString());
        ((EditText) a.findViewById(R.id.red_packet_public_money_et)).setText("2");
        ((EditText) a.findViewById(R.id.red_packet_public_num_et)).setText("3");
        // In normal mode the total is amount times count: 2 × 3 shows as "¥6.00".
        assertEquals("¥6.00", ((TextView) a.findViewById(R.id.red_packet_money_big_tv)).getText().toString());
    }
}
