/*
 * Publishes a text post with two pictures through PublicActivity and checks what another user
 * sees. Pictures are generated as PNG files and fed to the picture grid through PublishSupport.
 * The post is then looked up in the second user's hot list over the API, and its attachments are
 * downloaded byte for byte. A second test covers the publish button's selected state and blank
 * content.
 */
package com.jallalix.alphy.publicFunc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Publishing a post with pictures (PublicActivity on PicBaseActivity). */
@RunWith(RobolectricTestRunner.class)
public class PublicActivityTest {
    /**
     * Application context used for logins and for PublishSupport's cache files.
     */
    private Context ctx;

    @Before
    public void setUp() {
        // The server helper runs first, so each test starts with the test server available.
        TestSupport.server();
        ctx = RuntimeEnvironment.getApplication();
    }

    /**
     * Extras for the form; type 0 is the value used for a plain post.
     */
    private static Bundle type(int type) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        return b;
    }

    /**
     * The post is published as one user and read back as a second one, so the check goes through
     * the server rather than local state.
     */
    @Test
    public void postWithTwoPicturesShowsInAnotherUsersFeed() throws Exception {
        TestSupport.registerUser("13911110001", "abc123");
        TestSupport.registerUser("13911110002", "abc123");
        TestSupport.loginAs(ctx, "13911110001", "abc123");
        PublicActivity a = TestSupport.start(PublicActivity.class, type(0));
        // Two sizes, 40x30 and 20x50, so the two uploads differ in content.
        String one = PublishSupport.png(ctx, "one.png", 40, 30);
        String two = PublishSupport.png(ctx, "two.png", 20, 50);
        // Pictures are picked in order, and the attach order is later checked against this order.
        PublishSupport.pick(a, one);
        PublishSupport.pick(a, two);
        ((EditText) a.findViewById(R.id.public_content_et)).setText("周末一起爬山");
        // The counter shows length over limit: "周末一起爬山" is 6 characters, so it reads "6/300".
        assertEquals("6/300", ((TextView) a.findViewById(R.id.public_content_number_tv)).getText().toString());
        a.findViewById(R.id.public_sure_to_public).performClick();
        // The upload and post are asynchronous; finishing means the publish completed.
        TestSupport.waitUntil(a::isFinishing);

        // loginAs returns the uuid that the API calls below need.
        String uuid = TestSupport.loginAs(ctx, "13911110002", "abc123");
        JsonObject post = null;
        // Reads the first page of up to 10 hot posts and keeps the last one whose content matches.
        for (JsonElement e : TestSupport.post("/Find/hosts", "uuid", uuid, "p", "1", "items", "10").getAsJsonArray("list")) {
            if ("周末一起爬山".equals(e.getAsJsonObject().get("content").getAsString())) post = e.getAsJsonObject();
        }
        assertNotNull(post);
        JsonArray attach = post.getAsJsonArray("attach");
        // Both pictures are attached, in the order they were picked.
        assertEquals(2, attach.size());
        // Each attachment URL must serve exactly the bytes of the file that was picked.
        assertArrayEquals(Files.readAllBytes(Paths.get(one)), PublishSupport.fetch(attach.get(0).getAsJsonObject().get("url").getAsString()));
        assertArrayEquals(Files.readAllBytes(Paths.get(two)), PublishSupport.fetch(attach.get(1).getAsJsonObject().get("url").getAsString()));
    }

    @Test
    public void blankContentCannotBePublished() {
        TestSupport.registerUser("13911110003", "abc123");
        TestSupport.loginAs(ctx, "13911110003", "abc123");
        PublicActivity a = TestSupport.start(PublicActivity.class, type(0));
        TextView publish = a.findViewById(R.id.public_sure_to_public);
        ((EditText) a.findViewById(R.id.public_content_et)).setText("   ");
        // Content made only of spaces leaves the publish button unselected.
        assertFalse(publish.isSelected());
        publish.performClick();
        // The looper is drained so that any work posted by the tap would run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The tap on the unselected button does not publish, so the activity stays open.
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.public_content_et)).setText("有字");
        // Any non-blank content selects the button.
        assertTrue(publish.isSelected());
    }
}
