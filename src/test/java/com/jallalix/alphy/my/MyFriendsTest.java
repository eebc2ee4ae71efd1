/*
 * Tests following, fans, friends and the private-chat link against the test server, which setUp
 * starts before each test. In the first test, one user follows another from that user's page. The
 * other user then follows back from the fans tab, and the pair shows up in the friends tab. The
 * helper list finds a tab's ItemFriendsFragment by position, waits for its adapter and lays out
 * the RecyclerView so rows exist as children. The last test runs under MyTestSupport.answering
 * with REFUSED and checks that a refused load lets a new refresh start.
 */
package com.jallalix.alphy.my;

import static com.jallalix.alphy.my.MyTestSupport.PWD;
import static com.jallalix.alphy.my.MyTestSupport.click;
import static com.jallalix.alphy.my.MyTestSupport.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jallalix.alphy.IM.ConversationActivity;
import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.jallalix.alphy.my.fragment.ItemFriendsFragment;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Follows, fans, friends and private chat against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyFriendsTest {
    /**
     * This context holds the preferences that newUser and loginAs write the current user into.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** The list of the tab at this position, once its first page has arrived. */
    private static RecyclerView list(FriendsActivity screen, int position) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Tabs are matched by getPosition and not by list order, so the fragment manager's
            // ordering does not matter.
            if (f instanceof ItemFriendsFragment && ((ItemFriendsFragment) f).getPosition() == position) {
                RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
                TestSupport.waitUntil(() -> rv.getAdapter() != null);
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                // Rows only become children after layout, which the callers need for
                // getChildAt(0).
                rv.layout(0, 0, 1080, 1920);
                return rv;
            }
        }
        // This is thrown when no fragment for the position is attached.
        throw new AssertionError("no tab " + position);
    }

    @Test
    public void aFollowFollowedBackShowsAsAFriend() {
        String other = newUser();
        // Each newUser call leaves that user logged in, so the id is read before the second call
        // replaces it.
        String otherId = PreferencesUtils.getString(app, "alphy.user.id", "");
        String me = newUser();
        String myNick = PreferencesUtils.getString(app, "alphy.login.userName", "");

        PersonalCenterActivity page = TestSupport.start(PersonalCenterActivity.class, PersonalCenterActivity.getBundle(otherId));
        TextView follow = page.findViewById(R.id.personal_center_follow_tv);
        // The follow label shows once the page has loaded the relation between the two users.
        TestSupport.waitUntil(() -> follow.isShown() && "关注".equals(follow.getText().toString()));
        click(page, R.id.personal_center_follow_tv);
        TestSupport.waitUntil(() -> "取消关注".equals(follow.getText().toString()));
        click(page, R.id.send_msg_tv);
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(otherId, chat.getData().getQueryParameter("targetId"));
        // The chat intent resolves through the package manager to ConversationActivity, so the
        // manifest entry handles it.
        assertEquals(ConversationActivity.class.getName(), app.getPackageManager().resolveActivity(chat, 0).activityInfo.name);

        // The test switches to the followed user to act on the follow from their side.
        TestSupport.loginAs(app, other, PWD);
        FriendsActivity fansScreen = TestSupport.start(FriendsActivity.class, FriendsActivity.getBundle(2));
        RecyclerView fans = list(fansScreen, 2);
        // Tab 2 lists the fans, and the one fan is the user who just followed.
        assertEquals(1, fans.getAdapter().getItemCount());
        fans.getChildAt(0).findViewById(R.id.item_friends_right_iv).performClick();
        // Following back moves that user out of the fans list.
        TestSupport.waitUntil(() -> fans.getAdapter().getItemCount() == 0);

        FriendsActivity friendsScreen = TestSupport.start(FriendsActivity.class, FriendsActivity.getBundle(0));
        RecyclerView friends = list(friendsScreen, 0);
        // The friends tab, at position 0, now lists the follower by nickname.
        assertEquals(1, friends.getAdapter().getItemCount());
        assertEquals(myNick, ((TextView) friends.getChildAt(0).findViewById(R.id.item_friends_nick_name_tv)).getText().toString());
    }

    @Test
    public void friendsRefusedByTheServerStopRefreshing() {
        // The block runs while the server refuses requests with REFUSED.
        MyTestSupport.answering(MyTestSupport.REFUSED, () -> {
            FriendsActivity friends = TestSupport.start(FriendsActivity.class, FriendsActivity.getBundle(0));
            // A toast naming the endpoint /Follow/friends marks the refusal.
            TestSupport.waitUntil(() -> ShadowToast.showedToast("/Follow/friends"));
            // a new pull is taken only once the refused one has stopped
            assertTrue(((SmartRefreshLayout) friends.findViewById(R.id.refreshLayout)).autoRefresh());
        });
    }
}
