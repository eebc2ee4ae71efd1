/*
 * Checks the find tab's rules end to end against the in-process API server. Each test makes fresh
 * accounts with FindTabTest.account and seeds posts, comments, follows or paid red packets over
 * HTTP. It then logs the device in and drives the real screens. Results are checked both in the UI
 * (rows, toasts, dialogs, started intents) and on the server, read back through api or call. Post
 * texts carry the author's mobile, so rows from earlier tests on the shared server never match.
 * Click guards are reset before each test, so the first tap is not swallowed.
 */
package com.jallalix.alphy.find;

import static com.jallalix.alphy.TestSupport.api;
import static com.jallalix.alphy.TestSupport.call;
import static com.jallalix.alphy.TestSupport.waitUntil;
import static com.jallalix.alphy.find.FindTabTest.account;
import static com.jallalix.alphy.find.FindTabTest.login;
import static com.jallalix.alphy.find.FindTabTest.openFind;
import static com.jallalix.alphy.find.FindTabTest.page;
import static com.jallalix.alphy.find.FindTabTest.publish;
import static com.jallalix.alphy.find.FindTabTest.row;
import static com.jallalix.alphy.find.FindTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.jallalix.alphy.find.adapter.BaseRecycleViewAdapter;
import com.jallalix.alphy.find.bean.HotAndNearbyItemVo;
import com.google.gson.JsonObject;
import com.jallalix.alphy.home.RedPacketWebActivity;
import com.jallalix.alphy.home.redpacket.RedPacketOneResultActivity;
import com.jallalix.alphy.publicFunc.PlayVideoActivity;
import com.pritenix.image.imp.ImageBrowseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.jallalix.alphy.utils.CommentDialogFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.PaymentNotice;

/** The rules the find tab rests on: own posts, replies, the details screen's states, the hot header. */
@RunWith(RobolectricTestRunner.class)
public class FindRulesTest {

    @Before
    public void enableClicks() {
        // Without this, a guard left set by the previous test's last click would drop this test's
        // first tap.
        TestSupport.resetClickGuards();
    }

    @Test
    public void ownPostInTheHotFeedIsDeletedAfterConfirming() {
        String[] a = account();
        // publish returns the chat id the server assigned, used below to ask the server whether
        // the post still exists.
        String chatId = publish(a, "删除测试动态" + a[0], false);
        login(a);
        RecyclerView hot = page(openFind(), 0);
        // row returns null until the post's view is laid out, and scrolls the list toward it, so
        // the wait repeats until the row appears.
        waitUntil(() -> row(hot, "删除测试动态" + a[0]) != null);
        View post = row(hot, "删除测试动态" + a[0]);
        // On the viewer's own post the report icon is hidden but keeps its space (INVISIBLE, not
        // GONE).
        assertEquals(View.INVISIBLE, post.findViewById(R.id.hot_and_nearby_report_iv).getVisibility());

        post.findViewById(R.id.hot_and_nearby_deleteBtn).performClick();
        // Deleting needs the confirmation dialog; only its confirm button sends the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        waitUntil(() -> row(hot, "删除测试动态" + a[0]) == null);
        // call is used rather than api because a non-200 answer is the expected result here, and
        // api would fail the test on it.
        assertNotEquals(200, call("/Chat/detail", null, "uuid", a[1], "id", chatId).get("code").getAsInt());
    }

    @Test
    public void tappingACommentInTheFriendCircleRepliesToItsAuthor() {
        String[] a = account(), b = account();
        String chatId = publish(a, "回复测试动态" + a[0], false);
        api("/Chat/comment", null, "uuid", a[1], "id", chatId, "content", "欢迎评论");
        // b follows a, so a's post reaches b's friend circle (page 1).
        api("/Follow/followuser", null, "uuid", b[1], "uid", a[2]);
        login(b);
        FindFragment find = openFind();
        RecyclerView circle = page(find, 1);
        waitUntil(() -> row(circle, "回复测试动态" + a[0]) != null);
        // A comment line reads the commenter's nick, a colon and the text; it is matched exactly,
        // and tapping it opens the reply input.
        text(row(circle, "回复测试动态" + a[0]), a[3] + ": 欢迎评论", false).performClick();

        CommentDialogFragment input = FindTabTest.inputDialog(find);
        // The first send, with the field still empty, must only raise the toast and send nothing.
        input.getDialog().findViewById(R.id.comment_dialog_send_tv).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) input.getDialog().findViewById(R.id.comment_dialog_et)).setText("谢谢");
        input.getDialog().findViewById(R.id.comment_dialog_send_tv).performClick();
        waitUntil(() -> text(row(circle, "回复测试动态" + a[0]), b[3] + " 回复 " + a[3] + ": 谢谢", false) != null);
        // The reply is the post's second comment (index 1, after a's own); its to_user must be a's
        // user id, which shows it is addressed to the comment's author.
        assertEquals(a[2], FindTabTest.detail(a, chatId).getAsJsonArray("comment").get(1).getAsJsonObject().get("to_user").getAsString());
    }

    @Test
    public void detailsShowTheRetryStateForAnUnknownPostAndRefuseAnEmptyComment() {
        String[] a = account();
        String chatId = publish(a, "空评论测试", false);
        login(a);
        // The detail request fails for this id, so the screen must show its empty state and hide
        // the progress bar.
        CircleDetailsActivity missing = TestSupport.start(CircleDetailsActivity.class, CircleDetailsActivity.getBundle("999999999", true));
        waitUntil(() -> missing.findViewById(R.id.main_empty_state_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, missing.findViewById(R.id.circle_details_load_pb).getVisibility());

        CircleDetailsActivity details = TestSupport.start(CircleDetailsActivity.class, CircleDetailsActivity.getBundle(chatId, true));
        // Waiting for circle_outer_body_ll to be GONE keeps the checks below from running before
        // the details screen has loaded the post.
        waitUntil(() -> details.findViewById(R.id.circle_outer_body_ll).getVisibility() == View.GONE);
        assertEquals(View.INVISIBLE, details.findViewById(R.id.hot_and_nearby_report_iv).getVisibility());
        details.findViewById(R.id.circle_details_comment_tv).performClick();
        // Runs the tasks the comment tap posted, so the input bar is open before send is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(R.id.sendIv).performClick();
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        // The server still counts no comments, so the empty reply was never sent.
        assertEquals(0, FindTabTest.detail(a, chatId).get("comments").getAsInt());
    }

    @Test
    public void aRefusedRewardListStopsItsRefresh() {
        login(account());
        PlaySourListActivity list = TestSupport.start(PlaySourListActivity.class, PlaySourListActivity.getBundle("999999999"));
        // The test moves on only after the refused list request has raised its toast.
        waitUntil(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
        // autoRefresh answers true only when the layout is not already refreshing, so true shows
        // that the refused request ended the first refresh.
        assertTrue("a pull starts a new refresh", ((SmartRefreshLayout) list.findViewById(R.id.my_collect_refreshLayout)).autoRefresh());
    }

    @Test
    public void hotHeaderAdOpensItsLink() {
        // The ad place "hot" belongs with pager page 0, and "follow" below with page 1.
        headerAdOpensItsLink("hot", 0);
    }

    @Test
    public void friendCircleHeaderAdOpensItsLink() {
        headerAdOpensItsLink("follow", 1);
    }

    /** An ad with a link, placed on a feed page, opens its page when tapped in that page's banner. */
    private void headerAdOpensItsLink(String place, int page) {
        // The ad image is served by the same server; the final two numbers give the ad's size.
        TestSupport.server().addAd(place, TestSupport.server().baseUrl() + "/files/ad.png", "https://ad.example/" + place, 750, 300);
        String[] a = account();
        // page() waits for more than one list child, so the feed needs a post besides the banner
        // header.
        publish(a, "广告测试动态", false);
        login(a);
        RecyclerView list = page(openFind(), page);
        // List child 0 is the header that holds the ad banner.
        ViewGroup banner = list.getChildAt(0).findViewById(R.id.convenientBanner);
        waitUntil(() -> {
            // performClick answers true only when a click listener is set, so the wait runs until
            // a slide exists and is bound, and the successful click itself ends the wait.
            View slide = banner.getChildAt(0) instanceof ViewGroup ? ((ViewGroup) banner.getChildAt(0)).getChildAt(0) : null;
            return slide != null && slide.performClick();
        });
        assertTrue("the ad banner has a height", banner.getLayoutParams().height > 0);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RedPacketWebActivity.class.getName(), web.getComponent().getClassName());
        // The link is looked for among all extra values, so the test does not depend on the
        // extra's key name.
        assertTrue(web.getExtras().keySet().stream().anyMatch(k -> ("https://ad.example/" + place).equals(web.getExtras().get(k))));
    }

    @Test
    public void picturesOpenTheBrowserAndAVideoPlays() {
        String[] a = account(), b = account();
        String files = TestSupport.server().baseUrl() + "/files/";
        // Two pictures (type 0) go into one post; the video post below uses type 1 with a cover
        // and a 640 by 360 size.
        api("/Chat/addyueyue", "{\"uuid\":\"" + a[1] + "\",\"category\":\"1\",\"content\":\"图片动态" + a[0] + "\",\"attach\":["
                + "{\"file\":\"" + files + "p1.jpg\",\"type\":0},{\"file\":\"" + files + "p2.jpg\",\"type\":0}]}");
        api("/Chat/addyueyue", "{\"uuid\":\"" + a[1] + "\",\"category\":\"1\",\"content\":\"视频动态" + a[0] + "\",\"attach\":["
                + "{\"file\":\"" + files + "v.mp4\",\"type\":1,\"cover\":\"" + files + "v.jpg\",\"width\":640,\"height\":360}]}");
        login(b);
        RecyclerView hot = page(openFind(), 0);
        waitUntil(() -> row(hot, "图片动态" + a[0]) != null);
        ViewGroup pictures = row(hot, "图片动态" + a[0]).findViewById(R.id.multiImagView);
        ((ViewGroup) pictures.getChildAt(0)).getChildAt(1).performClick();
        Intent browse = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageBrowseActivity.class.getName(), browse.getComponent().getClassName());
        assertTrue(browse.getExtras().keySet().stream().anyMatch(k -> Integer.valueOf(1).equals(browse.getExtras().get(k))));
        assertTrue(browse.getExtras().keySet().stream().anyMatch(k -> Arrays.asList(files + "p1.jpg", files + "p2.jpg").equals(browse.getExtras().get(k))));

        waitUntil(() -> row(hot, "视频动态" + a[0]) != null);
        row(hot, "视频动态" + a[0]).findViewById(R.id.video_play_iv).performClick();
        // follow skips other started intents until it finds the one for the video screen, and then
        // starts that screen with the intent's extras.
        PlayVideoActivity video = FindTabTest.follow(PlayVideoActivity.class);
        NiceVideoPlayer player = video.findViewById(R.id.play_video_player);
        assertTrue(player.isPlaying());
    }

    @Test
    public void pullingUpTheFriendCircleLoadsTheNextPage() {
        String[] a = account(), b = account();
        // Eleven posts against a first page of 10, as the wait below shows, so only pulling up can
        // bring the eleventh.
        for (int i = 1; i <= 11; i++) publish(a, "分页动态" + i + "-" + a[0], false);
        api("/Follow/followuser", null, "uuid", b[1], "uid", a[2]);
        login(b);
        RecyclerView circle = page(openFind(), 1);
        List<HotAndNearbyItemVo> posts = ((BaseRecycleViewAdapter) circle.getAdapter()).getDatas();
        waitUntil(() -> posts.size() == 10);

        FindTabTest.pullUp(circle);
        // Counting distinct contents ending in a's mobile ignores rows loaded twice and other
        // users' posts; 11 means every post arrived once.
        assertEquals(11, posts.stream().map(HotAndNearbyItemVo::getContent).filter(c -> c.endsWith("-" + a[0])).distinct().count());
    }

    @Test
    public void aRedPacketPostInTheHotFeedOpensToItsResult() {
        redPacketPostOpensToItsResult(0);
    }

    @Test
    public void aRedPacketPostInTheFriendCircleOpensToItsResult() {
        redPacketPostOpensToItsResult(1);
    }

    /** A followed user's paid red packet post, opened from a feed page: the reader gets a share and the result page. */
    private void redPacketPostOpensToItsResult(int page) {
        String[] a = account(), b = account();
        // Two shares, so one is left for b to take.
        redPacketPost(a, 2);
        api("/Follow/followuser", null, "uuid", b[1], "uid", a[2]);
        login(b);
        RecyclerView list = page(openFind(), page);
        waitUntil(() -> row(list, "红包动态" + a[0]) != null);
        row(list, "红包动态" + a[0]).findViewById(R.id.iv_open).performClick();
        // The row's open button shows a dialog, and the dialog's own open button takes the share.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_open).performClick();
        // the home tab's location permission request (no component) may be on the stack already
        waitUntil(() -> {
            // Peeks without removing, and waits for an intent that names a component, so an intent
            // without one does not end the wait.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent() != null;
        });
        assertEquals(RedPacketOneResultActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The reader's wallet shows a positive red packet amount after taking a share.
        assertTrue(api("/Userwallet/index", null, "uuid", b[1]).get("redbag_amount").getAsDouble() > 0);
    }

    @Test
    public void anEmptiedRedPacketOnTheDetailsScreenLinksToWhoTookIt() {
        String[] a = account(), b = account(), c = account();
        String chatId = redPacketPost(a, 1);
        // With one share, b's opening over HTTP empties the packet before c sees it.
        api("/Redbag/open", null, "uuid", b[1], "id", chatId);
        login(c);
        CircleDetailsActivity details = TestSupport.start(CircleDetailsActivity.class, CircleDetailsActivity.getBundle(chatId, true));
        waitUntil(() -> details.findViewById(R.id.iv_open) != null);
        details.findViewById(R.id.iv_open).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_open).performClick();
        // The look-details link shows only once the dialog learns the packet is empty.
        waitUntil(() -> dialog.findViewById(R.id.tv_look_details).getVisibility() == View.VISIBLE);

        dialog.findViewById(R.id.tv_look_details).performClick();
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RedPacketOneResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(chatId, result.getStringExtra("chat_id"));
        // Following the link also closes the dialog.
        assertTrue(!dialog.isShowing());
    }

    /** A paid red packet post of count shares by the given account; returns its chat id. */
    private static String redPacketPost(String[] account, int count) {
        JsonObject order = api("/Chat/addyueyue", "{\"uuid\":\"" + account[1] + "\",\"category\":\"4\",\"content\":\"红包动态" + account[0]
                + "\",\"amount\":\"10\",\"count\":\"" + count + "\",\"type\":\"2\",\"pay\":\"1\"}");
        // The post is shown as a red packet only after its order is confirmed paid; confirm must
        // report success.
        assertTrue(PaymentNotice.confirm(TestSupport.server(), order.get("order_no").getAsString()));
        return order.get("chat_id").getAsString();
    }
}
