/*
 * Covers the picture helpers: picking and clipping a picture through ImageSelectorActivity,
 * browsing local pictures in ImageBrowseActivity, loading a remote picture into a list row, and
 * caching in AsyncImageTask. Activities are chained by hand: each started intent is captured from
 * the shadow and used to build the next activity, and results are fed back with receiveResult. The
 * cache test runs a JDK HttpServer on a free local port to break a download partway.
 */
package com.pritenix.image.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.pritenix.standard.R;
import com.pritenix.standard.component.utils.AsyncImageTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {

    /**
     * A bare FragmentActivity that launches the picture screens. JUnit builds a new one for each
     * test instance.
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void aPickedPictureComesBackClippedIntoTheGivenDirectory() throws Exception {
        File picture = new File(host.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 200x100 PNG stands in for the picture the gallery returns.
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File dir = new File(host.getFilesDir(), "clip");
        // Asks for a 50x50 clip saved into dir; the selector is started for a result.
        ImageSelectorUtils.showClip(host, 50, 50, dir.getPath());
        ShadowActivity.IntentForResult toSelector = shadowOf(host).getNextStartedActivityForResult();
        // 2001 is the request code that showClip uses for the selector.
        assertEquals(2001, toSelector.requestCode);

        // The selector is built from the captured intent, so it sees the clip size and directory,
        // and on setup it starts the system picker.
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, toSelector.intent).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery's answer is a file URI to the test picture.
        shadowOf(selector).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertTrue(selector.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        // The "select_result_bitmap" extra carries the clipped file's path.
        File clipped = new File(shadowOf(selector).getResultIntent().getStringExtra("select_result_bitmap"));
        // The clipped file lands in the requested directory and is not empty.
        assertEquals(dir, clipped.getParentFile());
        assertTrue(clipped.length() > 0);
    }

    @Test
    public void browsingLocalPicturesSkipsTheAddCellAndShowsThePosition() {
        // The list ends with the "add" placeholder, position 1 is opened, and the flag marks the
        // paths as local.
        ImageBrowseUtils.showImageLists(host, new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "add")), 1, true);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ImageBrowseActivity browse = Robolectric.buildActivity(ImageBrowseActivity.class, intent).setup().get();
        // The add cell is dropped, leaving 2 pictures, and position 1 is shown 1-based, so the
        // index reads "2/2".
        assertEquals("2/2", ((TextView) browse.findViewById(R.id.image_browse_index_tv)).getText().toString());
    }

    @Test
    public void aListRowLoadsARemotePicture() {
        // The URL points at port 1 on localhost, so the load cannot succeed and the view falls
        // back to the given app_logo images.
        com.pritenix.standard.component.base.ParentViewHolder holder = com.pritenix.standard.component.base.ParentViewHolder
                .getInstance(host, null, new android.widget.FrameLayout(host), R.layout.item_notification_update, 0)
                .setPicasso(R.id.item_notification_pic_iv, "http://127.0.0.1:1/head.png", R.mipmap.app_logo, R.mipmap.app_logo, false);
        // A drawable is set even though the download never succeeds.
        assertTrue(((android.widget.ImageView) holder.getView(R.id.item_notification_pic_iv)).getDrawable() != null);
    }

    @Test
    public void aPictureIsCachedOnlyWhenWhollyDownloadedWhateverItsName() throws Exception {
        // A one-element array so the handler lambda can count requests.
        int[] calls = {0};
        com.sun.net.httpserver.HttpServer http = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        // A response length of 0 makes HttpServer send chunked data. A body cut off early
        // therefore lacks its final chunk, and the client can tell it is incomplete.
        http.createContext("/", ex -> { // the first answer breaks off after 10 of its 100 bytes
            ex.sendResponseHeaders(200, 0);
            // The first call (calls goes 0 to 1) writes 10 bytes; each later call writes all 100.
            ex.getResponseBody().write(new byte[100], 0, calls[0]++ == 0 ? 10 : 100);
            ex.getResponseBody().flush();
            // The exception ends the exchange without closing it properly, so the first body stays
            // incomplete.
            if (calls[0] == 1) throw new java.io.IOException("connection lost");
            ex.close();
        });
        http.start();
        String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/head";
        try {
            // The broken download gives no file path: null.
            assertEquals(null, new AsyncImageTask().execute(url + ".png").get(10, TimeUnit.SECONDS));
            // The retry yields a file of all 100 bytes.
            assertEquals(100, new File(new AsyncImageTask().execute(url + ".png").get(10, TimeUnit.SECONDS)).length());
            // The same resource without the ".png" extension also comes back whole, 100 bytes.
            assertEquals(100, new File(new AsyncImageTask().execute(url).get(10, TimeUnit.SECONDS)).length());
        } finally {
            // Port 0 picked a free port; the server is stopped even when an assertion fails.
            http.stop(0);
        }
    }
}
