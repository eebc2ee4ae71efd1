/*
 * Tests the message tab of the main screen and the chat screen reached through the IM URI. The
 * first test logs in two users in turn and reads the first user's id and name before the second
 * login overwrites them. It checks the fixed header rows, sends a message from the other user's
 * page, and expects that chat at the top of the private list once the main screen resumes. The
 * helpers lay out a ListView at a fixed size and build a row from its adapter, to read a label at
 * any position. Another helper picks the next started intent that carries a URI.
 */
package com.jallalix.alphy.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jallalix.alphy.HomePageActivity;
import com.jallalix.alphy.IM.ConversationActivity;
import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.jallalix.alphy.my.PersonalCenterActivity;
import com.pritenix.standard.component.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The main screen's message tab and the private chat screen on the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    private static ListView list(View root, int id) {
        ListView lv = root.findViewById(id);
        // The list gets a fixed 1080×1920 size and layout before rows are read or clicked.
        lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 1080, 1920);
        return lv;
    }

    private static String rowText(ListView lv, int position, int id) {
        // A fresh row view is built from the adapter and not taken from the list's children, so
        // any position can be read whatever is on screen.
        return ((TextView) lv.getAdapter().getView(position, null, lv).findViewById(id)).getText().toString();
    }

    /** The next chat screen asked for (permission requests of the tab pages are skipped). */
    private static Intent nextChat(android.app.Activity a) {
        Intent intent;
        do {
            intent = shadowOf(a).getNextStartedActivity();
        } while (intent != null && intent.getData() == null);
        return intent;
    }

    @Test
    public void aChatOpenedFromAUsersPageAppearsInTheMessageTab() {
        Context app = RuntimeEnvironment.getApplication();
        TestSupport.registerUser("13700000002", "abc123");
        TestSupport.loginAs(app, "13700000002", "abc123");
        // These are read right after the first login, before the second login replaces them in the
        // preferences.
        String otherId = PreferencesUtils.getString(app, "alphy.user.id", "");
        String otherName = PreferencesUtils.getString(app, "alphy.login.userName", "");
        TestSupport.registerUser("13700000001", "abc123");
        TestSupport.loginAs(app, "13700000001", "abc123");
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        HomePageActivity home = controller.get();
        home.findViewById(R.id.home_message_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ListView head = list(home.findViewById(R.id.fragment_main), R.id.head_message_lv);
        // The header list has three fixed rows, in the order checked below.
        assertEquals(3, head.getAdapter().getCount());
        assertEquals("城市合伙人小秘书", rowText(head, 0, R.id.message_type_tv));
        assertEquals("星辰官方", rowText(head, 1, R.id.message_type_tv));
        assertEquals("大王系统消息", rowText(head, 2, R.id.message_type_tv));

        // The other user's home page opens the chat through the IM SDK; the manifest resolves it.
        controller.pause();
        PersonalCenterActivity page = TestSupport.start(PersonalCenterActivity.class, PersonalCenterActivity.getBundle(otherId, otherName));
        page.findViewById(R.id.send_msg_tv).performClick();
        Intent intent = nextChat(page);
        // The chat screen is built from the captured URI intent, since Robolectric does not launch
        // it.
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        assertEquals(otherName, ((TextView) chat.findViewById(R.id.tv_title_left)).getText().toString());
        // The input is found by position: the second child of the fragment's root, then the first
        // child inside that. The send button is the input's next sibling.
        EditText input = (EditText) ((ViewGroup) ((ViewGroup) chat.getSupportFragmentManager()
                .findFragmentById(R.id.conversation).getView()).getChildAt(1)).getChildAt(0);
        input.setText("你好");
        ((ViewGroup) input.getParent()).getChildAt(1).performClick();

        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // With one conversation present, the empty-state label is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.private_message_empty_tv).getVisibility());
        // The newest conversation comes first.
        ListView chats = list(home.findViewById(R.id.fragment_main), R.id.private_message_lv);
        assertEquals(otherName, rowText(chats, 0, R.id.message_type_tv));
        assertEquals("你好", rowText(chats, 0, R.id.item_message_content_tv));

        chats.performItemClick(chats.getAdapter().getView(0, null, chats), 0, 0);
        Intent again = nextChat(home);
        // Opening the row again starts a chat whose targetId is the other user's id.
        assertEquals(otherId, again.getData().getQueryParameter("targetId"));
    }

    @Test
    public void theChatScreenShowsItsTitleOrADefault() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.jallalix.alphy/conversation/private?targetId=7&title=%E5%B0%8F%E7%BA%A2"));
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        assertEquals("小红", ((TextView) chat.findViewById(R.id.tv_title_left)).getText().toString());
        assertNotNull(chat.getSupportFragmentManager().findFragmentById(R.id.conversation));

        ConversationActivity plain = Robolectric.buildActivity(ConversationActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("rong://com.jallalix.alphy/conversation/private?targetId=8"))).setup().get();
        // Without a title parameter, the screen falls back to the default label "聊天".
        assertEquals("聊天", ((TextView) plain.findViewById(R.id.tv_title_left)).getText().toString());
    }
}
