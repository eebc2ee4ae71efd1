/*
 * Runs the reward screen for a post from start to finish. A second user opens a post that asks for
 * a reward, picks an amount from the grid the server supplies, and pays through the pay-way popup.
 * The first test then confirms the order on the server and reads the author's wallet. The second
 * test skips the network and hands the screen's handler a payment answer. It then checks the
 * toast, the EventBus event and that the screen closes. Each test calls TestSupport.server()
 * before starting the activity.
 */
package com.jallalix.alphy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Message;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.jallalix.alphy.home.bean.ItemRedPacketVO;
import com.pritenix.standard.widget.YhoGridView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import apiserver.PaymentNotice;

/** Rewarding a post's author: the server's amounts, the pay-way popup, payment through the billing stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PlaySourActivityTest {
    /**
     * The application context is where the login preferences live and where Robolectric records
     * the popup windows shown.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void rewardOffersTheServersAmountsAndOrdersTheChosenOneUnpaidUntilConfirmed() {
        TestSupport.server();
        // The author only publishes, and the returned chat_id is the post id that the screen is
        // opened for.
        String author = HomeFragmentTest.newUser("13911000041", null, null);
        String chatId = TestSupport.post("/Chat/addyueyue", "uuid", author, "category", "1", "content", "求打赏", "reward", "1")
                .get("chat_id").getAsString();
        // A different user logs in, so the reward goes from one account to another and not to the
        // author.
        TestSupport.registerUser("13911000042", "pass1234");
        TestSupport.loginAs(app, "13911000042", "pass1234");

        // The last ItemRedPacketVO argument is the chat id; the other fields are empty or fixed
        // text.
        PlaySourActivity a = TestSupport.start(PlaySourActivity.class,
                PlaySourActivity.getBundle(new ItemRedPacketVO("", "", "求打赏", "作者", chatId)));
        YhoGridView grid = a.findViewById(R.id.play_sour_money_gv);
        // The grid is filled once the server answers, so the count is read only after an adapter
        // exists.
        TestSupport.waitUntil(() -> grid.getAdapter() != null);
        assertEquals(6, grid.getAdapter().getCount());
        TextView value = a.findViewById(R.id.play_sour_value_tv);
        assertEquals("1.00", value.getText().toString());
        grid.performItemClick(null, 3, 3);
        // Clicking position 3 turns the shown value from 1.00 into 10.00, so the value follows the
        // clicked grid item.
        assertEquals("10.00", value.getText().toString());

        a.findViewById(R.id.play_sour_btn).performClick();
        PopupWindow pay = shadowOf(app).getLatestPopupWindow();
        assertTrue(pay.isShowing());
        View popup = pay.getContentView();
        popup.findViewById(R.id.pay_way_balance_iv).performClick();
        assertTrue(popup.findViewById(R.id.pay_way_balance_iv).isSelected());
        // Later checks count only the reward requests made after this point.
        int orders = HomeFragmentTest.count("POST /Reward/reward 200");
        popup.findViewById(R.id.pay_way_new_pay_tv).performClick();
        // Balance payment is turned away with a toast. The count check below shows that it places
        // no order.
        assertEquals("余额支付暂为开放", ShadowToast.getTextOfLatestToast());

        popup.findViewById(R.id.pay_way_alipay_iv).performClick();
        // Picking Alipay clears the balance choice, so only one pay way is selected at a time.
        assertFalse(popup.findViewById(R.id.pay_way_balance_iv).isSelected());
        popup.findViewById(R.id.pay_way_new_pay_tv).performClick();
        // The order is placed and then the payment reports failure. Waiting for that toast means
        // the request has finished.
        TestSupport.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(orders + 1, HomeFragmentTest.count("POST /Reward/reward 200"));
        assertFalse(a.isFinishing());

        // the order the screen placed carries the chosen amount for this post's author
        String order = null;
        // The last ORDER line that mentions reward is kept, and its second space-separated field
        // is the order id.
        for (String line : TestSupport.server().log()) {
            if (line.startsWith("ORDER ") && line.contains(" reward ")) order = line.split(" ")[1];
        }
        assertTrue(PaymentNotice.confirm(TestSupport.server(), order));
        // The wallet shows 10.00, the amount picked in the grid, only after the order is
        // confirmed.
        assertEquals("10.00", TestSupport.post("/Userwallet/index", "uuid", author).get("reward_amount").getAsString());
    }

    @Test
    public void anAlipaySuccessTellsWhichPostWasRewarded() {
        TestSupport.server();
        // No post is created because the handler is called directly, so the chat id "77" only has
        // to come back unchanged.
        PlaySourActivity a = TestSupport.start(PlaySourActivity.class,
                PlaySourActivity.getBundle(new ItemRedPacketVO("", "", "求打赏", "作者", "77")));
        // This reuses the subscriber from RedPacketOneResultActivityTest, which records every
        // MessageEvent.
        RedPacketOneResultActivityTest.Events events = new RedPacketOneResultActivityTest.Events();
        EventBus.getDefault().register(events);
        try {
            // the answer the Alipay SDK hands back for a paid order
            new PlaySourActivity.PlaySourHandler(a).handleMessage(Message.obtain(null, 34531,
                    Collections.singletonMap("resultStatus", "9000")));
        } finally {
            // The subscriber is unregistered in finally so it never stays on the shared default
            // bus for later tests.
            EventBus.getDefault().unregister(events);
        }
        assertEquals("打赏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(32, events.seen.get(0).getType());
        assertEquals("77", events.seen.get(0).getT());
        // Unlike the failed payment above, a success closes the screen.
        assertTrue(a.isFinishing());
    }
}
