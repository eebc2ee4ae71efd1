package com.jallalix.alphy.publicFunc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;

import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

/** Helpers of the publish tests: picking a picture in the grid, a form POST as another user. */
final class PublishSupport {
    private PublishSupport() {
    }

    /** A real PNG of w x h in the app's cache (what the picture picker hands back). */
    static String png(Context ctx, String name, int w, int h) throws IOException {
        File f = new File(ctx.getCacheDir(), name);
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f);
        return f.getAbsolutePath();
    }

    /** Taps the grid's add cell and answers the picker it opens with this file. */
    static void pick(Activity a, String path) {
        GridView grid = a.findViewById(R.id.public_pic_gv);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.item_pic_iv).performClick();
        ShadowActivity.IntentForResult picker;
        do {
            picker = shadowOf(a).getNextStartedActivityForResult();
        } while (picker != null && picker.intent.getComponent() == null);
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("select_result_bitmap", path));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
