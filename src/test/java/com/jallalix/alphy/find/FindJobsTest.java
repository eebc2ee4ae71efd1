package com.jallalix.alphy.find;

import static com.jallalix.alphy.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.pritenix.standard.smarttablayout.SmartTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The find tab's jobs (issue 8), each as a user reaches it from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {
    private static int next = (int) (System.nanoTime() % 5000);

    /** A new account on the server: {mobile, uuid, user id, nick}. */
    static String[] account() {
        String mobile = "1350800" + String.format("%04d", 5000 + next++);
        TestSupport.registerUser(mobile, "find123");
        JsonObject u = api("/Privilege/login", null, "mobile", mobile, "password",
                com.pritenix.standard.component.MD5.MD5Utils.md5("find123"));
        return new String[]{mobile, u.get("uuid").getAsString(), u.get("user_id").getAsString(), u.get("nick_name").getAsString()};
    }

    /** Logs this device in as the account (as LoginActivity does). */
    static void login(String[] account) {
        TestSupport.loginAs(RuntimeEnvironment.getApplication(), account[0], "find123");
    }

    /** Publishes a post as PublicActivity sends it; answers its chat id. */
    static String publish(String[] account, String content, boolean reward) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", account[1]);
        body.addProperty("category", "1");
        body.addProperty("location", "测试街道");
        body.addProperty("lat", 22.54);
        body.addProperty("lng", 114.05);
        body.addProperty("content", content);
        body.addProperty("reward", reward ? "1" : "0");
        return api("/Chat/addyueyue", body.toString()).get("chat_id").getAsString();
    }

    /** One call to the server: a JSON body, or form fields; fails unless code 200. */
    static JsonObject api(String path, String json, String... kv) {
        JsonObject a = call(path, json, kv);
        assertEquals(path + " " + a, 200, a.get("code").getAsInt());
        return a;
    }

    /** One call to the server, answering whatever it answers. */
    static JsonObject call(String path, String json, String... kv) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.server().baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", json != null ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write((json != null ? json : form.toString()).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The post as the server stores it, seen by this account. */
    static JsonObject detail(String[] account, String chatId) {
        return api("/Chat/detail", null, "uuid", account[1], "id", chatId).getAsJsonObject("chat");
    }

    /** The first view under root showing exactly this text (or a text containing it, if part). */
    static TextView text(View root, String s, boolean part) {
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

    /** The list row (adapter item view) holding this text. */
    static View row(RecyclerView list, String s) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), s, true) != null) return list.getChildAt(i);
        }
        return null;
    }

    static <T extends Activity> T follow(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && !cls.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no " + cls.getSimpleName() + " started", intent);
        return TestSupport.start(cls, intent.getExtras());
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
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());

        shadowOf(reasons).performItemClick(1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(reasons.getChildAt(1).findViewById(R.id.item_report_reason_tv).isSelected());
        assertFalse(reasons.getChildAt(0).findViewById(R.id.item_report_reason_tv).isSelected());
        ((EditText) report.findViewById(R.id.report_content_et)).setText("广告");
        report.findViewById(R.id.report_submit_btn).performClick();
        waitUntil(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(TestSupport.server().log().contains("POST /Jubao/chat 200"));
    }

}
