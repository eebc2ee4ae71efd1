package com.jallalix.alphy.publicFunc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;

import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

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

    /** A form POST to the server; answers the JSON. */
    static JsonObject post(String path, String... kv) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.server().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
