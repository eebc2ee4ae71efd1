/*
 * Drives the find tab from the main screen and holds the helpers that FindRulesTest also uses.
 * Some helpers make server accounts, publish posts, log the device in and read posts back over
 * HTTP. The others find views by text, locate a feed's list, follow started intents and pull a
 * feed up. Together they run a fixed order: create data on the server, log in, open the main
 * screen, switch to the find tab, pick a pager page, then poll with waitUntil until the rows load.
 * All HTTP answers arrive on other threads, so every UI check that depends on them is made inside
 * a waitUntil loop.
 */
package com.jallalix.alphy.find;

import static com.jallalix.alphy.TestSupport.api;
import static com.jallalix.alphy.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jallalix.alphy.HomePageActivity;
import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.jallalix.alphy.find.adapter.BaseRecycleViewAdapter;
import com.jallalix.alphy.find.bean.HotAndNearbyItemVo;
import com.jallalix.alphy.my.PersonalCenterActivity;
import com.jallalix.alphy.publicFunc.PublicActivity;
import com.jallalix.alphy.utils.CommentDialogFragment;

import com.pritenix.standard.smarttablayout.SmartTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apiserver.PaymentNotice;

/** What a user does on the find tab, each as reached from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FindTabTest {
    /**
     * Seeds the mobile counter from the clock, so separate runs tend to begin on different
     * numbers; it grows by one per account.
     */
    private static int next = (int) (System.nanoTime() % 5000);

    @Before
    public void enableClicks() {
        TestSupport.resetClickGuards();
    }

    /** A new account on the server: {mobile, uuid, user id, nick}. */
    static String[] account() {
        // The last four digits are 5000 plus next modulo 5000; with next at 123 the number is
        // 13508005123, and the suffix stays within 5000 to 9999 while next is non-negative.
        String mobile = "1350800" + String.format("%04d", 5000 + next++ % 5000);
        TestSupport.registerUser(mobile, "find123");
        // Logs in over HTTP, not on the device, only to read the new account's uuid, user id and
        // nick.
        JsonObject u = api("/Privilege/login", null, "mobile", mobile, "password",
                com.pritenix.standard.component.MD5.MD5Utils.md5("find123"));
        return new String[]{mobile, u.get("uuid").getAsString(), u.get("user_id").getAsString(), u.get("nick_name").getAsString()};
    }

    /** Logs this device in as the account (as LoginActivity does). */
    static void login(String[] account) {
        // The password must match the one account() registered.
        TestSupport.loginAs(RuntimeEnvironment.getApplication(), account[0], "find123");
    }

    /** Publishes a post as PublicActivity sends it; answers its chat id. */
    static String publish(String[] account, String content, boolean reward) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", account[1]);
        body.addProperty("category", "1");
        body.addProperty("location", "测试街道");
        // Fixed coordinates and a place name give the post a location, so the nearby feed can list
        // it.
        body.addProperty("lat", 22.54);
        body.addProperty("lng", 114.05);
        body.addProperty("content", content);
        body.addProperty("reward", reward ? "1" : "0");
        return api("/Chat/addyueyue", body.toString()).get("chat_id").getAsString();
    }

    /** The post as the server stores it, seen by this account. */
    static JsonObject detail(String[] account, String chatId) {
        // api fails the test on a non-200 code; only the nested "chat" object is returned.
        return api("/Chat/detail", null, "uuid", account[1], "id", chatId).getAsJsonObject("chat");
    }

    /** The first view under root showing exactly this text (or a text containing it, if part). */
    static TextView text(View root, String s, boolean part) {
        // Only shown views match, which needs the view and all its ancestors visible and attached;
        // the search is depth-first, parent before children, and the first match wins.
        if (root instanceof TextView && root.isShown()) {
            String t = ((TextView) root).getText().toString();
            if (part ? t.contains(s) : t.equals(s)) return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = text(((ViewGroup) root).getChildAt(i), s, part);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The list row (adapter item view) holding this text; scrolls to a loaded post with it, as a user would. */
    public static View row(RecyclerView list, String s) {
        // Only rows currently laid out are searched; when none matches, the list scrolls to the
        // post, and null is returned so the caller's wait polls again.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), s, true) != null) return list.getChildAt(i);
        }
        List<HotAndNearbyItemVo> posts = ((BaseRecycleViewAdapter) list.getAdapter()).getDatas();
        for (int i = 0; i < posts.size(); i++) {
            // Adapter position is data index plus 1, because position 0 is the header; when
            // several posts match, the last scroll wins.
            if (posts.get(i).getContent().contains(s)) list.scrollToPosition(i + 1);
        }
        return null;
    }

    /** Pulls a loaded feed up at its end, as a user does, and waits for the next page's rows. */
    public static void pullUp(RecyclerView list) {
        List<HotAndNearbyItemVo> posts = ((BaseRecycleViewAdapter) list.getAdapter()).getDatas();
        int before = posts.size();
        // Position `before` is the last one, counting the header, so this scrolls to the end and
        // the wait below confirms nothing is left below.
        list.scrollToPosition(before);
        waitUntil(() -> !list.canScrollVertically(1));
        // The touch events go to the list's parent, the layout that handles pull-up.
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // The finger starts at 80% of the height and moves up 150 px and then 300 px, a drag
        // upward that asks for the next page.
        float x = layout.getWidth() / 2f, y = layout.getHeight() * 0.8f;
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, -150}, {MotionEvent.ACTION_MOVE, -300}, {MotionEvent.ACTION_UP, -300}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], x, y + e[1], 0));
        }
        // The adapter's own list is watched, so growth shows the next page was appended.
        waitUntil(() -> posts.size() > before);
    }

    /** The main screen with its find tab selected; answers the find page. */
    public static FindFragment openFind() {
        // Each call starts a new main screen; the find tab is opened by its button, as a user
        // would.
        HomePageActivity home = TestSupport.start(HomePageActivity.class, null);
        home.findViewById(R.id.home_find_btn).performClick();
        // The fragment appears and gets its view only after the fragment transaction runs, which
        // the looper idling in waitUntil allows.
        waitUntil(() -> findFragment(home) != null && findFragment(home).getView() != null);
        return findFragment(home);
    }

    static FindFragment findFragment(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) return (FindFragment) f;
        }
        return null;
    }

    /** The list of pager page i (0 hot, 1 friend circle, 2 nearby) once it has loaded rows. */
    public static RecyclerView page(FindFragment find, int i) {
        ViewPager pager = find.getView().findViewById(R.id.find_viewPager);
        // Only the page whose fragment has the user-visible hint is read. The friend circle lays
        // out its list under a different id from the hot and nearby pages.
        pager.setCurrentItem(i);
        // A one-element array lets the lambda hand back the list it found.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment f : find.getChildFragmentManager().getFragments()) {
                if (f.getUserVisibleHint() && f.getView() != null) {
                    list[0] = f.getView().findViewById(i == 1 ? R.id.friend_circle_list_recyclerView : R.id.recyclerView);
                }
            }
            // More than one child means the header and at least one row are laid out.
            return list[0] != null && list[0].getChildCount() > 1;
        });
        return list[0];
    }

    /** The comment input dialog once the friend circle shows it. */
    static CommentDialogFragment inputDialog(FindFragment find) {
        CommentDialogFragment[] input = new CommentDialogFragment[1];
        waitUntil(() -> {
            for (Fragment f : find.getChildFragmentManager().getFragments()) {
                // The comment input is shown by a page fragment through its own child manager,
                // under this tag, so each page fragment is searched.
                Fragment d = f.getChildFragmentManager().findFragmentByTag("InputDialogFragment");
                if (d != null && d.isVisible()) input[0] = (CommentDialogFragment) d;
            }
            return input[0] != null;
        });
        return input[0];
    }

    /**
     * Pops started intents, dropping those for other activities, until one names cls. It fails
     * when none does, and starts cls with that intent's extras only.
     */
    static <T extends Activity> T follow(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && !cls.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no " + cls.getSimpleName() + " started", intent);
        return TestSupport.start(cls, intent.getExtras());
    }

    @Test
    public void findTabHasHotFriendCircleAndNearbyPages() {
        login(account());
        FindFragment find = openFind();
        SmartTabLayout tabs = find.getView().findViewById(R.id.viewpagertab);
        assertEquals("热门", ((TextView) tabs.getTabAt(0)).getText().toString());
        assertEquals("朋友圈", ((TextView) tabs.getTabAt(1)).getText().toString());
        assertEquals("附近", ((TextView) tabs.getTabAt(2)).getText().toString());
        ViewPager pager = find.getView().findViewById(R.id.find_viewPager);
        assertEquals(0, pager.getCurrentItem());
        // Tapping the third tab and calling selectFriendCircle must each move the pager, to page 2
        // and then page 1.
        tabs.getTabAt(2).performClick();
        waitUntil(() -> pager.getCurrentItem() == 2);

        find.selectFriendCircle();
        waitUntil(() -> pager.getCurrentItem() == 1);
    }

    @Test
    public void hotAndNearbyFeedsShowAnotherUsersPostWithItsActions() {
        String[] a = account(), b = account();
        login(a);
        // The first post goes through the publish screen itself; finishing shows the send
        // succeeded.
        PublicActivity publish = TestSupport.start(PublicActivity.class, null);
        ((EditText) publish.findViewById(R.id.public_content_et)).setText("热门测试动态" + a[0]);
        publish.findViewById(R.id.public_sure_to_public).performClick();
        waitUntil(publish::isFinishing);
        // The second post is sent over HTTP with a location, so it shows up on the nearby page.
        publish(a, "附近测试动态" + a[0], false); // one with a place

        login(b);
        FindFragment find = openFind();
        RecyclerView hot = page(find, 0);
        waitUntil(() -> row(hot, "热门测试动态" + a[0]) != null);
        View post = row(hot, "热门测试动态" + a[0]);
        String chatId = null;
        List<HotAndNearbyItemVo> posts = ((BaseRecycleViewAdapter) hot.getAdapter()).getDatas();
        // The chat id comes from the adapter's data by exact content, so server checks below read
        // the same post.
        for (HotAndNearbyItemVo item : posts) {
            if (item.getContent().equals("热门测试动态" + a[0])) chatId = String.valueOf(item.getChat_id());
        }
        // The top users strip is fetched by its own request, so the test waits for that request's
        // 200 log line before checking the row.
        waitUntil(() -> TestSupport.server().log().contains("POST /Find/tophot 200")); // top users strip, asked apart
        // On another user's post the delete button is GONE, while on one's own post the report
        // icon is hidden instead.
        assertEquals(View.GONE, post.findViewById(R.id.hot_and_nearby_deleteBtn).getVisibility());
        post.findViewById(R.id.hot_and_nearby_headIv).performClick();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), home.getComponent().getClassName());
        // The profile screen gets the author's user id as "uid".
        assertEquals(a[2], home.getStringExtra("uid"));

        post.findViewById(R.id.hot_and_nearby_zan_tv).performClick();
        // The row is looked up again on each poll, so the check reads the view that currently
        // shows the post.
        waitUntil(() -> "1".equals(((TextView) row(hot, "热门测试动态" + a[0]).findViewById(R.id.hot_and_nearby_zan_tv)).getText().toString()));
        assertTrue(row(hot, "热门测试动态" + a[0]).findViewById(R.id.hot_and_nearby_like_iv).isSelected());
        // Read as b, "like" is 1 because b liked the post.
        assertEquals(1, detail(b, chatId).get("like").getAsInt());

        row(hot, "热门测试动态" + a[0]).findViewById(R.id.hot_and_nearby_report_iv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The report icon opens a dialog of actions; its follow entry is found by exact text.
        text(dialog.getWindow().getDecorView(), "关注", false).performClick();
        waitUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // Read as b, the author's "follow" flag is 1 after following.
        assertEquals(1, detail(b, chatId).getAsJsonObject("user").get("follow").getAsInt());

        row(hot, "热门测试动态" + a[0]).findViewById(R.id.hot_and_nearby_report_iv).performClick();
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报", false).performClick();
        ReportActivity report = follow(ReportActivity.class);
        // The report screen receives the post's chat id in its "uid" extra.
        assertEquals(chatId, report.getIntent().getStringExtra("uid"));

        RecyclerView nearby = page(find, 2);
        waitUntil(() -> row(nearby, "附近测试动态" + a[0]) != null);
    }

    @Test
    public void friendCircleShowsFollowedUsersPostsWithLikesAndComments() {
        String[] a = account(), b = account();
        String chatId = publish(a, "朋友圈测试动态" + a[0], false);
        // b follows a, so a's post is in b's friend circle.
        api("/Follow/followuser", null, "uuid", b[1], "uid", a[2]);
        login(b);
        FindFragment find = openFind();
        RecyclerView circle = page(find, 1);
        waitUntil(() -> row(circle, "朋友圈测试动态" + a[0]) != null);

        row(circle, "朋友圈测试动态" + a[0]).findViewById(R.id.hot_and_nearby_like_iv).performClick();
        waitUntil(() -> row(circle, "朋友圈测试动态" + a[0]).findViewById(R.id.hot_and_nearby_like_iv).isSelected());
        // A like also shows the row's likes strip.
        assertEquals(View.VISIBLE, row(circle, "朋友圈测试动态" + a[0]).findViewById(R.id.follow_circle_item_likes_body).getVisibility());
        // Read as the author, "likes" holds the post's like count.
        assertEquals(1, detail(a, chatId).get("likes").getAsInt());

        row(circle, "朋友圈测试动态" + a[0]).findViewById(R.id.hot_and_nearby_comment_iv).performClick();
        CommentDialogFragment input = inputDialog(find);
        ((EditText) input.getDialog().findViewById(R.id.comment_dialog_et)).setText("写得好");
        input.getDialog().findViewById(R.id.comment_dialog_send_tv).performClick();
        waitUntil(() -> text(row(circle, "朋友圈测试动态" + a[0]), b[3] + ": 写得好", false) != null);
        // Sending closes the input dialog.
        assertFalse(input.isVisible());
        assertEquals("写得好", detail(a, chatId).getAsJsonArray("comment").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void circleDetailsShowsThePostAndStoresLikeCollectAndComment() {
        String[] a = account(), b = account();
        String chatId = publish(a, "详情测试动态" + a[0], false);
        // A comment by the author beforehand, so the details screen opens with one comment already
        // shown.
        api("/Chat/comment", null, "uuid", a[1], "id", chatId, "content", "沙发");
        login(b);
        RecyclerView hot = page(openFind(), 0);
        waitUntil(() -> row(hot, "详情测试动态" + a[0]) != null);
        // Tapping the row itself, not one of its buttons, opens the details screen.
        row(hot, "详情测试动态" + a[0]).performClick();
        CircleDetailsActivity details = follow(CircleDetailsActivity.class);
        View root = details.getWindow().getDecorView();
        waitUntil(() -> text(root, a[3] + ": 沙发", false) != null);
        assertEquals("详情测试动态" + a[0], ((TextView) details.findViewById(R.id.hot_and_nearby_contentTv)).getText().toString());

        details.findViewById(R.id.circle_details_like_iv).performClick();
        waitUntil(() -> details.findViewById(R.id.circle_details_like_iv).isSelected());
        details.findViewById(R.id.circle_details_collect_iv).performClick();
        waitUntil(() -> details.findViewById(R.id.circle_details_collect_iv).isSelected());
        JsonObject stored = detail(b, chatId);
        assertEquals(1, stored.get("like").getAsInt());
        // The hot feed row, still live under the details screen, shows the like made there.
        assertEquals("1", ((TextView) row(hot, "详情测试动态" + a[0]).findViewById(R.id.hot_and_nearby_zan_tv)).getText().toString());
        assertEquals(1, stored.get("collect").getAsInt());

        details.findViewById(R.id.circle_details_comment_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, details.findViewById(R.id.editTextBodyLl).getVisibility());
        ((EditText) details.findViewById(R.id.circleEt)).setText("顶一下");
        details.findViewById(R.id.sendIv).performClick();
        waitUntil(() -> text(root, b[3] + " 回复 " + a[3] + ": 顶一下", false) != null);
        // Two comments: the author's earlier one and this reply.
        assertEquals("2", ((TextView) details.findViewById(R.id.hot_and_nearby_comment_tv)).getText().toString());
        assertEquals(2, detail(a, chatId).get("comments").getAsInt());

        details.findViewById(R.id.circle_details_share_iv).performClick();
        // The share button opens a popup; choosing a target closes it.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.weixin).performClick();
        assertFalse(share.isShowing());
    }

    @Test
    public void reportSendsTheChosenReason() {
        String[] a = account(), b = account();
        String chatId = publish(a, "举报测试动态", false);
        login(b);
        ReportActivity report = TestSupport.start(ReportActivity.class, ReportActivity.getBundle(chatId));
        ListView reasons = report.findViewById(R.id.report_cause_lv);
        waitUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() > 0);

        report.findViewById(R.id.report_submit_btn).performClick();
        // Submitting before a reason is picked only raises the toast.
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());

        shadowOf(reasons).performItemClick(1);
        // Lets the selection change posted by the item click run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(reasons.getChildAt(1).findViewById(R.id.item_report_reason_tv).isSelected());
        // Picking reason 1 leaves reason 0 unselected, so only one reason is chosen at a time.
        assertFalse(reasons.getChildAt(0).findViewById(R.id.item_report_reason_tv).isSelected());
        ((EditText) report.findViewById(R.id.report_content_et)).setText("广告");
        report.findViewById(R.id.report_submit_btn).performClick();
        waitUntil(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // The server log shows the report request answered 200.
        assertTrue(TestSupport.server().log().contains("POST /Jubao/chat 200"));
    }

    @Test
    public void authorOpensTheRewardListOfThePost() {
        String[] a = account(), b = account();
        String chatId = publish(a, "打赏测试动态", true);
        // b rewards 5.0 with pay 1; the reward is recorded only after its order is confirmed paid.
        JsonObject order = api("/Reward/reward", null, "uuid", b[1], "id", chatId, "amount", "5.0", "pay", "1", "content", "支持一下");
        assertTrue(PaymentNotice.confirm(TestSupport.server(), order.get("order_no").getAsString()));
        login(a);
        CircleDetailsActivity details = TestSupport.start(CircleDetailsActivity.class, CircleDetailsActivity.getBundle(chatId, true));
        // Opened by the author, the details screen shows the reward count and the reward strip.
        waitUntil(() -> "已有1人打赏".equals(((TextView) details.findViewById(R.id.circle_details_play_sour_num_tv)).getText().toString()));
        assertEquals(View.VISIBLE, details.findViewById(R.id.circle_details_play_sour_whole_ll).getVisibility());

        details.findViewById(R.id.circle_details_play_sour_iv).performClick();
        PlaySourListActivity list = follow(PlaySourListActivity.class);
        RecyclerView rows = list.findViewById(R.id.my_collect_list_rv);
        // One reward, so the list ends with exactly one row.
        waitUntil(() -> rows.getChildCount() == 1);
        assertNotNull(text(rows, b[3], false));
        assertNotNull(text(rows, "支持一下", false));
        // The amount text is the view containing the currency word, and it must start with the
        // rewarded 5.
        assertTrue(text(rows, "元", true).getText().toString().startsWith("5"));
    }
}
