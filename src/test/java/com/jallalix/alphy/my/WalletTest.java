/*
 * Checks wallet money flows end to end against the test server. redPacketReceived gives a user
 * money by having a second account send a paid one-share red packet that the user opens. Tests
 * then log that user in, open wallet screens with TestSupport.start or next, and wait for the
 * amounts the server returns. PartnerPayTest also uses the helpers at the bottom (click, next,
 * text), and paidPost confirms a post's payment through PaymentNotice. One test swaps the API URL
 * through MyTestSupport.answering, another sets it by hand, and each restores it.
 */
package com.jallalix.alphy.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.PaymentNotice;


/** Wallet, balance log, withdrawal, my king: money a user received from a red packet. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void redPacketMoneyShowsInWalletAndBalanceLog() {
        // The sender puts 20.00 into one share, and the getter ends up with the 19.00 checked
        // below.
        String getter = redPacketReceived("13910100001", "13910100002", "20");
        TestSupport.loginAs(RuntimeEnvironment.getApplication(), getter, "abc123");
        MyWalletActivity wallet = TestSupport.start(MyWalletActivity.class, null);
        TextView total = wallet.findViewById(R.id.my_wallet_total_money_tv);
        // 20.00 less the 5% platform fee, one share
        TestSupport.waitUntil(() -> "19.00".equals(total.getText().toString()));
        assertEquals("19.00", text(wallet, R.id.my_wallet_red_packet_tv));

        // The title bar's right button opens the balance log.
        click(wallet.findViewById(R.id.tv_head_title_right));
        Activity log = next(wallet);
        assertTrue(log instanceof AccountBalanceActivity);
        // texts joins the row's texts with |, so the label and the signed amount are matched as
        // substrings.
        TestSupport.waitUntil(() -> texts(log.getWindow().getDecorView()).contains("领取红包"));
        assertTrue(texts(log.getWindow().getDecorView()).contains("+19.00元"));

        click(wallet.findViewById(R.id.my_wallet_go_big_king_tv));
        Activity king = next(wallet);
        // For this new user the king screen shows a count of 0 and 0.00 extracted.
        TestSupport.waitUntil(() -> "大王\t\t0\t\t人".equals(text(king, R.id.my_king_big_person_number_tv)));
        assertEquals("0.00", text(king, R.id.my_king_extracted_value_tv));
    }

    @Test
    public void balanceLogRefusedByTheServerStopsRefreshing() {
        // Every request now gets code 500 with its own path as the message, so the toast text is
        // the balance log's endpoint.
        MyTestSupport.answering(MyTestSupport.REFUSED, () -> {
            AccountBalanceActivity log = TestSupport.start(AccountBalanceActivity.class, null);
            TestSupport.waitUntil(() -> ShadowToast.showedToast("/Financelog/log"));
            // a new pull is taken only once the refused one has stopped
            assertTrue(((SmartRefreshLayout) log.findViewById(R.id.refreshLayout)).autoRefresh());
        });
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefusedAndOneBelowBooked() {
        // This test uses its own two numbers; after the 5% fee the getter holds 19.00.
        String getter = redPacketReceived("13910100003", "13910100004", "20");
        TestSupport.loginAs(RuntimeEnvironment.getApplication(), getter, "abc123");
        MyWalletActivity wallet = TestSupport.start(MyWalletActivity.class, null);
        TestSupport.waitUntil(() -> "19.00".equals(text(wallet, R.id.my_wallet_total_money_tv)));
        click(wallet.findViewById(R.id.my_wallet_tixian_tv));
        // The withdraw screen is built by hand from the captured intent so that its result can be
        // handed back to the wallet with receiveResult later.
        Intent request = shadowOf(wallet).getNextStartedActivity();
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, request).setup().get();
        assertEquals("19.00", text(withdraw, R.id.withdraw_money_value_tv));
        ((EditText) withdraw.findViewById(R.id.withdraw_real_name_et)).setText("张三");
        ((EditText) withdraw.findViewById(R.id.withdraw_account_name_et)).setText("zhangsan@example.com");
        GridView amounts = withdraw.findViewById(R.id.withdraw_money_gv);
        // Item 1 asks for 20, above the 19.00 balance, so the server refuses and the screen stays
        // open.
        amounts.performItemClick(amounts, 1, 1); // 20
        click(withdraw.findViewById(R.id.withdraw_to_withdraw_btn));
        TestSupport.waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdraw.isFinishing());

        // Item 0 asks for 10, which fits: 19.00 minus 10 leaves the 9.00 that the wallet shows
        // after it reloads.
        amounts.performItemClick(amounts, 0, 0); // 10
        click(withdraw.findViewById(R.id.withdraw_to_withdraw_btn));
        TestSupport.waitUntil(withdraw::isFinishing);
        assertEquals("提现成功，请到支付宝中查看详情", ShadowToast.getTextOfLatestToast());
        // The result is handed to the wallet explicitly; passing the withdraw screen's result code
        // is what makes the wallet reload.
        shadowOf(wallet).receiveResult(request, shadowOf(withdraw).getResultCode(), null);
        TestSupport.waitUntil(() -> "9.00".equals(text(wallet, R.id.my_wallet_total_money_tv)));
    }

    @Test
    public void payPasswordRecoverySendsAndChecksAnSmsCode() {
        TestSupport.registerUser("13910100005", "abc123");
        TestSupport.loginAs(RuntimeEnvironment.getApplication(), "13910100005", "abc123");
        ChangePhoneNumberActivity a = TestSupport.start(ChangePhoneNumberActivity.class,
                ChangePhoneNumberActivity.setBundle(ChangePhoneNumberActivity.FORGET_PAY_PASSWORD_FLAG));
        // The code stored at registration; a different code later proves that a new one was sent.
        String registered = TestSupport.smsCode("13910100005");
        MyTestSupport.click(a, R.id.change_password_gain_auth_btn);
        TestSupport.waitUntil(() -> !TestSupport.smsCode("13910100005").equals(registered));
        // A wrong code gets the error toast; only the code the server holds passes, and the log
        // line of the check request confirms it.
        MyTestSupport.type(a, R.id.change_password_input_auth_et, "abc");
        MyTestSupport.click(a, R.id.change_password_auth_btn);
        TestSupport.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        MyTestSupport.type(a, R.id.change_password_input_auth_et, TestSupport.smsCode("13910100005"));
        MyTestSupport.click(a, R.id.change_password_auth_btn);
        TestSupport.waitUntil(() -> TestSupport.server().log().contains("POST /Userwallet/getbackpwdvalimobile 200"));
    }

    @Test
    public void withdrawChecksNameAccountThenAmount() {
        TestSupport.server();
        // Only the amount is passed in; with both fields empty the name check fires first, then
        // the account check once a name is set.
        WithdrawActivity withdraw = TestSupport.start(WithdrawActivity.class, WithdrawActivity.getBundle("5.00"));
        click(withdraw.findViewById(R.id.withdraw_to_withdraw_btn));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.withdraw_real_name_et)).setText("张三");
        click(withdraw.findViewById(R.id.withdraw_to_withdraw_btn));
        assertEquals("请输入支付宝账户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failureWithTheNetworkUpShowsAToastNotTheNoNetworkState() {
        TestSupport.server();
        String url = System.getProperty("alphy.api.url");
        // Nothing answers on loopback port 9, so every request fails, and the test then checks how
        // the screen shows that failure.
        System.setProperty("alphy.api.url", "http://127.0.0.1:9/none");
        try {
            WithdrawActivity withdraw = TestSupport.start(WithdrawActivity.class, null);
            TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            // The failure appears as a toast, while the empty state stays hidden and the content
            // stays visible.
            assertEquals(View.GONE, withdraw.findViewById(R.id.main_empty_state_tv).getVisibility());
            assertEquals(View.VISIBLE, withdraw.findViewById(R.id.whole_ll).getVisibility());
        } finally {
            // Restored in finally so later tests reach the test server even when an assert fails.
            System.setProperty("alphy.api.url", url);
        }
    }

    // ---- helpers shared by the money tests ----

    /** Registers both users; the first sends a paid one-share red packet of this amount, the second opens it. */
    static String redPacketReceived(String sender, String getter, String amount) {
        TestSupport.registerUser(sender, "abc123");
        TestSupport.registerUser(getter, "abc123");
        // The sender is logged in to make the post and the getter to open it, so the app ends
        // logged in as the getter.
        String chatId = paidPost(TestSupport.loginAs(RuntimeEnvironment.getApplication(), sender, "abc123"),
                "category", "4", "content", "红包来了", "amount", amount, "count", "1", "type", "2", "pay", "1");
        TestSupport.post("/Redbag/open", "uuid", TestSupport.loginAs(RuntimeEnvironment.getApplication(), getter, "abc123"), "id", chatId);
        return getter;
    }

    /** Publishes a post with /Chat/addyueyue; a red packet's order is confirmed as a payment notice would. */
    static String paidPost(String uuid, String... kv) {
        // Puts the uuid pair in front of the caller's key-value pairs, so 12 values become 14,
        // with uuid and its value first.
        String[] all = new String[kv.length + 2];
        all[0] = "uuid";
        all[1] = uuid;
        System.arraycopy(kv, 0, all, 2, kv.length);
        JsonObject a = TestSupport.post("/Chat/addyueyue", all);
        // Only a paid post answers with an order number; confirming it does what a payment notice
        // would, and a false confirm fails the test.
        if (a.has("order_no")) assertTrue(PaymentNotice.confirm(TestSupport.server(), a.get("order_no").getAsString()));
        // The chat id names the post so /Redbag/open can find it.
        return a.get("chat_id").getAsString();
    }

    /** The activity that this one started last, created as the system would. */
    static Activity next(Activity from) {
        // Unlike MyTestSupport.follow, this takes the next started intent as it is, with no
        // expected class, and fails when nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap, then the main looper runs (a bound click ignores the next one until then). */
    static void click(View v) {
        v.performClick();
        // Idling runs the queued work, which also releases the guard before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Every text shown under this view, joined with '|'. */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        // A null view adds nothing.
        if (v == null) return "";
        // Only the view's own visibility is checked, so a visible text inside a hidden parent
        // still counts. Each text ends with |, e.g. 领取红包|+19.00元|.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            // Children are walked depth first in child order, so the texts come out in layout
            // order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}
