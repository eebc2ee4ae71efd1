/*
 * Robolectric tests that drive the red packet, reward, wish card, collect and own-post screens
 * against the server reached through TestSupport. Each test seeds data with direct API posts, then
 * logs in as the account whose view it checks. It starts the screen and polls its views until the
 * server's answers appear, then clicks a row and checks which activity was launched next.
 * Switching accounts is done by calling loginAs again, so a screen started afterwards reads the
 * newer login. The private helpers at the end find the visible tab's list, click a row and pop the
 * next started intent.
 */
package com.jallalix.alphy.my;

import static com.jallalix.alphy.TestSupport.post;
import static com.jallalix.alphy.my.WalletTest.click;
import static com.jallalix.alphy.my.WalletTest.paidPost;
import static com.jallalix.alphy.my.WalletTest.text;
import static com.jallalix.alphy.my.WalletTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.jallalix.alphy.find.CircleDetailsActivity;
import com.jallalix.alphy.home.redpacket.RedPacketOneResultActivity;
import com.jallalix.alphy.publicFunc.PublicActivity;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.PaymentNotice;

/** My red packets, my rewards, wish card, collects and my posts. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {
    /**
     * Application context through which loginAs and PreferencesUtils store and read the login, so
     * every test in the class shares one stored login until it logs in again.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void myRedPacketsSentAndReceived() {
        // Sets up a packet of "20" sent by the first account and received by the second; both tabs
        // are checked against it below.
        WalletTest.redPacketReceived("13910100021", "13910100022", "20");
        TestSupport.loginAs(ctx, "13910100021", "abc123");
        MyRedPacketActivity sender = TestSupport.start(MyRedPacketActivity.class, null);
        // The sender's list must show the packet's post text before the sent total is read.
        TestSupport.waitUntil(() -> texts(list(sender)).contains("红包来了"));
        // The raw amount "20" is shown with two decimals, as "20.00".
        TestSupport.waitUntil(() -> "20.00".equals(text(sender, R.id.my_red_packet_send_money_tv))); // its own request

        TestSupport.loginAs(ctx, "13910100022", "abc123");
        MyRedPacketActivity getter = TestSupport.start(MyRedPacketActivity.class, null);
        // The receiver's total is expected as "19.00", not the 20 that was sent, so the received
        // figure is not a copy of the sent one.
        TestSupport.waitUntil(() -> "19.00".equals(text(getter, R.id.my_red_packet_get_money_tv)));
        // Tapping the received header switches the visible fragment, so list(getter) from here on
        // returns the received tab's list.
        click(getter.findViewById(R.id.my_red_packet_get_body_rl));
        TestSupport.waitUntil(() -> texts(list(getter)).contains("红包来了"));
        // Row 0 must already be laid out: clickRow fails on a row that has no view holder.
        clickRow(list(getter), 0);
        // A received packet row opens the single-result screen, not the post details.
        assertStarted(getter, RedPacketOneResultActivity.class);
    }

    @Test
    public void picturesScaledForTwoSizesAreCachedApart() {
        // Two sizes must give different keys, so a cache keyed on them keeps the 60x60 and 300x300
        // versions of one picture apart.
        assertFalse(new com.jallalix.alphy.utils.ScaleTransformation(60, 60).key()
                .equals(new com.jallalix.alphy.utils.ScaleTransformation(300, 300).key()));
    }

    @Test
    public void myRewardsReceivedAndGiven() {
        TestSupport.registerUser("13910100031", "abc123");
        TestSupport.registerUser("13910100032", "abc123");
        // The first account publishes a post with rewards enabled; paidPost returns its id, which
        // the reward below targets.
        String chat = paidPost(TestSupport.loginAs(ctx, "13910100031", "abc123"), "category", "1", "content", "打赏我吧", "reward", "1");
        // The second account rewards that post with 10.0; the answer's order_no names the payment
        // to confirm.
        String order = post("/Reward/reward", "uuid", TestSupport.loginAs(ctx, "13910100032", "abc123"), "id", chat,
                "amount", "10.0", "pay", "1", "content", "赏").get("order_no").getAsString();
        // The lists are read only after the server has confirmed the payment for this order.
        assertTrue(PaymentNotice.confirm(TestSupport.server(), order));

        // Still logged in as the second account from the call above, so this screen belongs to the
        // giver.
        MyPlaySourActivity giver = TestSupport.start(MyPlaySourActivity.class, null);
        // The reward screen reuses the red packet layout ids but shows its own label on the send
        // tab.
        assertEquals("发出的打赏", text(giver, R.id.my_red_packet_send_tv));
        TestSupport.waitUntil(() -> "10.00".equals(text(giver, R.id.my_red_packet_send_money_tv)));
        // The bars around the amount make it match a text bounded by the separators in the joined
        // list text, not part of a longer number.
        TestSupport.waitUntil(() -> texts(list(giver)).contains("打赏我吧") && texts(list(giver)).contains("|10.00|"));

        TestSupport.loginAs(ctx, "13910100031", "abc123");
        MyPlaySourActivity receiver = TestSupport.start(MyPlaySourActivity.class, null);
        TestSupport.waitUntil(() -> "10.00".equals(text(receiver, R.id.my_red_packet_get_money_tv)));
        // Switches to the received tab before reading the list.
        click(receiver.findViewById(R.id.my_red_packet_get_body_rl));
        TestSupport.waitUntil(() -> texts(list(receiver)).contains("打赏我吧"));
        clickRow(list(receiver), 0);
        // A received reward row opens the rewarded post's details screen.
        assertStarted(receiver, CircleDetailsActivity.class);
    }

    @Test
    public void wishCardIsSetShownAndLiked() {
        TestSupport.registerUser("13910100041", "abc123");
        TestSupport.registerUser("13910100042", "abc123");
        TestSupport.loginAs(ctx, "13910100041", "abc123");
        // Read right after the first login, so uid is the card owner's id that the second account
        // opens below.
        String uid = PreferencesUtils.getString(ctx, "alphy.user.id", "");
        LoveCardActivity card = TestSupport.start(LoveCardActivity.class, null);
        click(card.findViewById(R.id.xinyuan_movic_iv));
        // Tapping a category icon marks it selected.
        assertTrue(card.findViewById(R.id.xinyuan_movic_iv).isSelected());
        ((EditText) card.findViewById(R.id.card_content_et)).setText("一起看电影");
        // The save button shows as selected only once a category is chosen and content is typed.
        assertTrue(card.findViewById(R.id.save_btn).isSelected());
        click(card.findViewById(R.id.save_btn));
        // The screen finishes only after saving is answered, so the toast is read after this wait.
        TestSupport.waitUntil(card::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        TestSupport.loginAs(ctx, "13910100042", "abc123");
        // Opens the first account's card while logged in as the second, which is the case where
        // the like row is shown.
        ShowLoveActivity show = TestSupport.start(ShowLoveActivity.class, ShowLoveActivity.getBundle(uid, null));
        TestSupport.waitUntil(() -> "一起看电影".equals(text(show, R.id.card_content_tv)));
        assertEquals(View.VISIBLE, show.findViewById(R.id.zan_ll).getVisibility());
        assertEquals("0", text(show, R.id.love_zan_num_tv));
        click(show.findViewById(R.id.love_zan_iv));
        // The count goes from "0" to "1" only after the server answers the like.
        TestSupport.waitUntil(() -> "1".equals(text(show, R.id.love_zan_num_tv)));
    }

    @Test
    public void collectsListAndOpen() {
        TestSupport.registerUser("13910100051", "abc123");
        TestSupport.registerUser("13910100052", "abc123");
        String chat = paidPost(TestSupport.loginAs(ctx, "13910100051", "abc123"), "category", "1", "content", "收藏这条");
        // The second account collects the first's post by id through the API, without the UI.
        post("/Collect/collect", "uuid", TestSupport.loginAs(ctx, "13910100052", "abc123"), "id", chat);
        MyCollectActivity collects = TestSupport.start(MyCollectActivity.class, null);
        RecyclerView rv = collects.findViewById(R.id.my_collect_list_rv);
        TestSupport.waitUntil(() -> texts(rv).contains("收藏这条"));
        assertTrue(texts(rv).contains("王说"));
        java.util.Calendar now = java.util.Calendar.getInstance();
        // The date label is day, two spaces, month plus one and the month character, because
        // Calendar.MONTH counts from 0: on the 5th of March it reads "5  3月".
        assertTrue(texts(rv).contains(now.get(java.util.Calendar.DAY_OF_MONTH) + "  " + (now.get(java.util.Calendar.MONTH) + 1) + "月"));
        clickRow(rv, 0);
        // Clicking a collected row starts the post's details screen.
        Intent open = shadowOf(collects).getNextStartedActivity();
        assertEquals(CircleDetailsActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void myPostsListOpenAndPublish() {
        TestSupport.registerUser("13910100061", "abc123");
        String uuid = TestSupport.loginAs(ctx, "13910100061", "abc123");
        paidPost(uuid, "category", "1", "content", "今天的第一条");
        // A category 4 post with an amount of 5 and a count of 1, which the list shows as a red
        // packet post.
        paidPost(uuid, "category", "4", "content", "红包贴", "amount", "5", "count", "1", "type", "2", "pay", "1");
        PublicListActivity posts = TestSupport.start(PublicListActivity.class,
                PublicListActivity.getBundle(PreferencesUtils.getString(ctx, "alphy.user.id", ""), "我的发布"));
        RecyclerView rv = posts.findViewById(R.id.public_list_rv);
        TestSupport.waitUntil(() -> texts(rv).contains("红包贴") && texts(rv).contains("今天的第一条"));
        // Adapter position 0 is a day header, so the joined text begins with it.
        assertTrue(texts(rv).startsWith("今天|"));

        // With the header at 0, the newest post, the red packet post, sits at position 1, and its
        // body opens the single-result screen.
        click(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.public_list_item_body_ll));
        assertStarted(posts, RedPacketOneResultActivity.class);

        // The header row's first image opens a popup instead of a post.
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.public_list_item_first_iv));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Choosing this popup entry starts the publish screen with type 0 and closes the popup.
        click(popup.getContentView().findViewById(R.id.public_item_yueyue_tv));
        Intent publish = shadowOf(posts).getNextStartedActivity();
        assertEquals(PublicActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(0, publish.getIntExtra("type", -1));
        assertFalse(popup.isShowing());
    }

    @Test
    public void aRowOnTheHeadersReusedHolderOpensItsPostFromTheImage() {
        // Registers a fresh account and logs in with the shared password.
        String uuid = TestSupport.loginAs(ctx, MyTestSupport.register(), MyTestSupport.PWD);
        for (int i = 0; i < 10; i++) paidPost(uuid, "category", "1", "content", "第" + i + "条");
        PublicListActivity posts = TestSupport.start(PublicListActivity.class,
                PublicListActivity.getBundle(PreferencesUtils.getString(ctx, "alphy.user.id", ""), "我的发布"));
        RecyclerView rv = posts.findViewById(R.id.public_list_rv);
        // Ten posts plus the one header row make eleven items.
        TestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 11);
        // The header's holder is kept so that its views can be touched after it is reused.
        RecyclerView.ViewHolder header = rv.findViewHolderForAdapterPosition(0);
        // The large distance makes sure the header is off the screen.
        rv.scrollBy(0, 100000); // scrolled off, the header's holder is reused for a row below
        // Both views are found inside the reused holder, which now shows a post row.
        View image = header.itemView.findViewById(R.id.public_list_item_first_iv);
        View body = header.itemView.findViewById(R.id.public_list_item_body_ll);
        // Down and up share one timestamp and land one pixel inside the image's top-left corner,
        // so the body dispatches them to the image as a tap.
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            body.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, image.getLeft() + 1, image.getTop() + 1, 0));
        }
        // Runs the click work posted to the main looper before the started activity is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The reused holder must open the post it now shows, not the header's popup.
        assertStarted(posts, CircleDetailsActivity.class);
    }

    @Test
    public void listsRefusedByTheServerStopRefreshing() {
        // Every request inside the block gets the refused answer.
        MyTestSupport.answering(MyTestSupport.REFUSED, () -> {
            MyCollectActivity collects = TestSupport.start(MyCollectActivity.class, null);
            // The toast shown for the refused request carries the request path.
            TestSupport.waitUntil(() -> ShadowToast.showedToast("/Collect/mycollects"));
            // a new pull is taken only once the refused one has stopped
            assertTrue(((SmartRefreshLayout) collects.findViewById(R.id.my_collect_refreshLayout)).autoRefresh());

            MyRedPacketActivity packets = TestSupport.start(MyRedPacketActivity.class, null);
            TestSupport.waitUntil(() -> ShadowToast.showedToast("/Userchat/myredbags"));
            // The packet and reward lists sit directly in their refresh layouts, so the parent
            // cast reaches the layout.
            assertTrue(((SmartRefreshLayout) list(packets).getParent()).autoRefresh());

            MyPlaySourActivity rewards = TestSupport.start(MyPlaySourActivity.class, null);
            TestSupport.waitUntil(() -> ShadowToast.showedToast("/Reward/paylist"));
            assertTrue(((SmartRefreshLayout) list(rewards).getParent()).autoRefresh());
        });
    }

    @Test
    public void tabsKeepOneListEachWhenTheScreenIsRecreated() {
        // Registers and logs in a fresh user so the screens have an account to load.
        MyTestSupport.newUser();
        for (Class<? extends Activity> cls : java.util.Arrays.asList(MyRedPacketActivity.class, MyPlaySourActivity.class)) {
            org.robolectric.android.controller.ActivityController<? extends Activity> screen =
                    org.robolectric.Robolectric.buildActivity(cls).setup();
            screen.recreate();
            // Switching tab after the rebuild makes the restored fragments and any newly added
            // ones compete for visibility.
            MyTestSupport.click(screen.get(), R.id.my_red_packet_get_body_rl);
            // Exactly one visible fragment is allowed; the class name in the message tells which
            // screen failed.
            assertEquals(cls.getSimpleName(), 1, ((android.support.v4.app.FragmentActivity) screen.get())
                    .getSupportFragmentManager().getFragments().stream().filter(android.support.v4.app.Fragment::isVisible).count());
        }
    }

    @Test
    public void screensLeftBeforeTheirTotalsArriveStayQuiet() throws Exception {
        // A fresh user so the totals below are asked for an account that exists.
        MyTestSupport.newUser();
        // Counts the server's log lines for POSTs to this path answered with 200.
        java.util.function.ToLongFunction<String> answered = path ->
                TestSupport.server().log().stream().filter(("POST " + path + " 200")::equals).count();
        // Baselines taken before the screens exist, so only their own requests raise the counts.
        long packets = answered.applyAsLong("/Redbag/myreceivetotalamount");
        long rewards = answered.applyAsLong("/Reward/rewardamount");
        org.robolectric.android.controller.ActivityController<MyRedPacketActivity> packetsScreen =
                org.robolectric.Robolectric.buildActivity(MyRedPacketActivity.class).create();
        org.robolectric.android.controller.ActivityController<MyPlaySourActivity> rewardsScreen =
                org.robolectric.Robolectric.buildActivity(MyPlaySourActivity.class).create();
        // the main looper is not run meanwhile, so the answers wait for it until the screens are left
        for (int i = 0; i < 500 && !(answered.applyAsLong("/Redbag/myreceivetotalamount") > packets
                && answered.applyAsLong("/Reward/rewardamount") > rewards); i++) Thread.sleep(20);
        // Gives the answered calls time to hand their results to the main looper's queue.
        Thread.sleep(200);
        // Destroyed before the looper runs, so the queued answers arrive after the views are gone.
        packetsScreen.destroy();
        rewardsScreen.destroy();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the answers reach no unbound view
    }

    /** The visible tab's list (null until its fragment is shown). */
    private static RecyclerView list(Activity a) {
        // Returns the list of the first visible fragment; a tab switch changes which list this
        // gives.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f.getView().findViewById(R.id.my_red_packet_list_rv);
        }
        return null;
    }

    private static void clickRow(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // must be on screen.
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void assertStarted(Activity from, Class<? extends Activity> cls) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // launch in order.
        assertEquals(cls.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
