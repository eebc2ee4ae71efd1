/*
 * Covers the red packet result screen, its placeholder and its receivers list against the test
 * server. In each server-backed test, one user publishes a packet and a second user opens it
 * through the server API before the screen is started. The first test drives like, collect,
 * comment, share and the link to the receivers list. It checks the labels against the numbers the
 * server stores. The second test covers the picture advert shown on window focus and its timed
 * close, using Robolectric's main looper clock. The third starts the placeholder screen without
 * extras. The EventBus subscriber Events is shared with PlaySourActivityTest, and tearDown removes
 * it from the default bus.
 */
package com.jallalix.alphy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.jallalix.alphy.find.bean.HotAndNearbyItemVo;
import com.jallalix.alphy.home.redpacket.RedPacketDetailsActivity;
import com.jallalix.alphy.home.redpacket.RedPacketOneResultActivity;
import com.jallalix.alphy.publicFunc.bean.RedPacketInfoVO;
import com.jallalix.alphy.publicFunc.RedPacketGetDetailsActivity;
import com.pritenix.standard.component.base.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The red packet's result screen: share, sender, content, receivers, like, collect, comment, share. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketOneResultActivityTest {
    /**
     * The tests log in on this context and read the popup windows Robolectric records for it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Only the first test registers this subscriber, and it collects the events posted by the like
     * action.
     */
    private final Events events = new Events();

    /**
     * This class is public and static so other test classes can register their own instance on
     * EventBus.
     */
    public static class Events {
        final List<MessageEvent> seen = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            // Events are kept in arrival order, so the last element is the most recent post.
            seen.add(event);
        }
    }

    @After
    public void tearDown() {
        // The tests that never register skip this step thanks to the isRegistered check. The check
        // also stops a leftover subscriber from seeing events of later tests.
        if (EventBus.getDefault().isRegistered(events)) EventBus.getDefault().unregister(events);
    }

    @Test
    public void detailsShowTheShareAndTakeLikeCollectCommentAndLeadToTheReceivers() {
        TestSupport.server();
        String publisher = HomeFragmentTest.newUser("13911000031", null, null);
        // The trailing 2 is the number of packets, which later shows as 1/2 once one has been
        // taken.
        String chatId = HomeFragmentTest.publishRedPacket(publisher, 29.5, 119.5, "红包详情内容", "10", 2);
        TestSupport.registerUser("13911000032", "pass1234");
        String me = TestSupport.loginAs(app, "13911000032", "pass1234");
        // The packet is opened through the server and not through the UI, so the screen loads a
        // packet this user has already received.
        JsonObject opened = TestSupport.post("/Redbag/open", "uuid", me, "id", chatId);
        String sender = opened.getAsJsonObject("chat").getAsJsonObject("user").get("nick_name").getAsString();
        EventBus.getDefault().register(events);

        RedPacketOneResultActivity a = TestSupport.start(RedPacketOneResultActivity.class, RedPacketOneResultActivity.getBundle(true, chatId));
        TextView nick = a.findViewById(R.id.red_packet_send_user_nick_tv);
        // The sender's name arrives asynchronously, so the text must be non-empty before anything
        // is compared.
        TestSupport.waitUntil(() -> nick.getText().length() > 0);
        assertEquals(sender + "的红包", nick.getText().toString());
        // The amount is shown as String.valueOf of a double, so a received amount of 5 would
        // appear as "5.0".
        assertEquals(String.valueOf(opened.get("receiveAmount").getAsDouble()), text(a, R.id.red_packet_one_result_money_value_tv));
        assertEquals("派发中", text(a, R.id.red_packet_one_result_tv));
        assertEquals("红包详情内容", text(a, R.id.red_packet_one_result_content_tv));
        // Only the logged-in user has opened the packet, so one receiver view is expected.
        assertEquals(1, ((android.view.ViewGroup) a.findViewById(R.id.red_packet_receiver_red_packet_users_sfl)).getChildCount());

        a.findViewById(R.id.red_packet_details_like_iv).performClick();
        TestSupport.waitUntil(() -> a.findViewById(R.id.red_packet_details_like_iv).isSelected());
        assertEquals("1", text(a, R.id.red_packet_assist_num_tv));
        // The last event carries the liked post as a HotAndNearbyItemVo with its chat id and
        // updated like count.
        HotAndNearbyItemVo liked = (HotAndNearbyItemVo) events.seen.get(events.seen.size() - 1).getT();
        assertEquals(Long.parseLong(chatId), liked.getChat_id());
        assertEquals(1, liked.getLikes());

        a.findViewById(R.id.red_packet_details_collect_iv).performClick();
        TestSupport.waitUntil(() -> a.findViewById(R.id.red_packet_details_collect_iv).isSelected());

        a.findViewById(R.id.red_packet_details_comment_tv).performClick();
        // Idling runs the click's queued work so the comment input bar is visible before typing.
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.editTextBodyLl).getVisibility());
        ((EditText) a.findViewById(R.id.circleEt)).setText("谢谢老板");
        a.findViewById(R.id.sendIv).performClick();
        // A comment count of 1 means the send round trip has completed.
        TestSupport.waitUntil(() -> "1".equals(text(a, R.id.red_packet_commend_num_tv)));
        // Reading the post back from the server proves that like, collect and comment were stored
        // and not only drawn.
        JsonObject chat = TestSupport.post("/Redbag/detail", "uuid", me, "id", chatId).getAsJsonObject("chat");
        assertEquals(1, chat.get("like").getAsInt());
        assertEquals(1, chat.get("collect").getAsInt());
        assertEquals(1, chat.get("comments").getAsInt());
        idle();

        a.findViewById(R.id.red_packet_details_share_iv).performClick();
        PopupWindow share = shadowOf(app).getLatestPopupWindow();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.cancel_btn).performClick();
        // The share popup's cancel button closes it.
        assertTrue(!share.isShowing());
        idle();

        a.findViewById(R.id.red_packet_look_all_tv).performClick();
        // Robolectric does not launch started activities, so the intent's extras are replayed into
        // a screen started by hand.
        Intent all = shadowOf(a).getNextStartedActivity();
        assertEquals(RedPacketGetDetailsActivity.class.getName(), all.getComponent().getClassName());
        RedPacketGetDetailsActivity receivers = TestSupport.start(RedPacketGetDetailsActivity.class, all.getExtras());
        RecyclerView list = receivers.findViewById(R.id.red_packet_details_get_list_rv);
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The label reads one of two packets taken, with tabs as separators.
        assertEquals("已领取\t1/2\t个", text(receivers, R.id.red_packet_get_details_tv));
    }

    @Test
    public void aPacketWithAPictureOpensBehindAThreeSecondAdvertThenShowsThePicture() {
        TestSupport.server();
        String publisher = HomeFragmentTest.newUser("13911000033", null, null);
        String picture = TestSupport.server().baseUrl() + "/files/advert.png";
        // The extra argument is a picture URL served by the test server, and it triggers the
        // advert.
        String chatId = HomeFragmentTest.publishRedPacket(publisher, 29.6, 119.6, "有图的红包", "3", 1, picture);
        TestSupport.registerUser("13911000034", "pass1234");
        String me = TestSupport.loginAs(app, "13911000034", "pass1234");
        RedPacketInfoVO opened = new Gson().fromJson(TestSupport.post("/Redbag/open", "uuid", me, "id", chatId), RedPacketInfoVO.class);

        Intent intent = new Intent(app, RedPacketOneResultActivity.class).putExtras(RedPacketOneResultActivity.getBundle(opened));
        // An ActivityController is kept so the test can send the focus change after setup.
        ActivityController<RedPacketOneResultActivity> screen = Robolectric.buildActivity(RedPacketOneResultActivity.class, intent).setup();
        RedPacketOneResultActivity a = screen.get();
        TestSupport.waitUntil(() -> a.findViewById(R.id.multiImagView) != null);
        screen.windowFocusChanged(true);
        // The advert popup appears only after window focus is given.
        PopupWindow advert = shadowOf(app).getLatestPopupWindow();
        assertTrue(advert.isShowing());
        // While the advert shows, the back key is consumed (onKeyDown returns true), and the
        // screen stays open as checked below.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // the countdown starts once the picture has loaded or failed, and closes the advert after 3 s
        TestSupport.waitUntil(() -> {
            // Each poll moves the clock forward 1 s. The 3 s countdown therefore ends within a few
            // polls, whenever the picture finished loading.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !advert.isShowing();
        });
        assertFalse(a.isFinishing());
        // After the advert closes, the amount shown is the one the open call returned.
        assertEquals(String.valueOf(opened.getReceiveAmount()), text(a, R.id.red_packet_one_result_money_value_tv));
    }

    @Test
    public void theDetailsPlaceholderCountsDownThenLeadsToTheResultScreen() {
        RedPacketDetailsActivity a = TestSupport.start(RedPacketDetailsActivity.class, null);
        // Six seconds of looper time lets the placeholder's countdown run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RedPacketOneResultActivity.class.getName(), next.getComponent().getClassName());
        // it hands on no packet, which the result screen refuses
        RedPacketOneResultActivity result = TestSupport.start(RedPacketOneResultActivity.class, next.getExtras());
        assertEquals("打开红包失败", ShadowToast.getTextOfLatestToast());
        assertTrue(result.isFinishing());
    }

    private static String text(android.app.Activity a, int id) {
        // The view under the id must be a TextView, or the cast throws.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // This runs every task queued on the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
