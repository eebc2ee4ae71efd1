package com.jallalix.alphy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pritenix.standard.component.MD5.MD5Utils;
import com.pritenix.standard.component.utils.AppInfo;
import com.pritenix.standard.component.utils.PreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** Shared test helpers: the in-process API server, accounts on it, a logged-in user, looper waits. */
public final class TestSupport {
    private static ApiServer server;

    private TestSupport() {
    }

    /** The API server stand-in, started once; the app's base URL (alphy.api.url) points at it. */
    public static synchronized ApiServer server() {
        if (server == null) server = ApiServer.start();
        System.setProperty("alphy.api.url", server.baseUrl());
        return server;
    }

    /** The last SMS code the server sent to this mobile (read from its log). */
    public static String smsCode(String mobile) {
        List<String> log = server().log();
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith("SMS " + mobile + " ")) return log.get(i).split(" ")[2];
        }
        throw new AssertionError("no SMS sent to " + mobile);
    }

    /** Registers an account over HTTP as RegisterActivity does (SMS code, then MD5 password). */
    public static void registerUser(String mobile, String pwd) {
        post("/Sms/send", "mobile", mobile, "type", "0");
        post("/Privilege/register", "mobile", mobile, "code", smsCode(mobile), "password", MD5Utils.md5(pwd));
    }

    /** Logs in over HTTP as LoginActivity does and writes the preferences it writes; answers the uuid. */
    public static String loginAs(Context ctx, String mobile, String pwd) {
        JsonObject u = post("/Privilege/login", "mobile", mobile, "password", MD5Utils.md5(pwd));
        PreferencesUtils.putString(ctx, "alphy.login.uuid", str(u, "uuid"));
        PreferencesUtils.putString(ctx, "car.shop.login.phone", mobile);
        PreferencesUtils.putString(ctx, "car.shop.login.pwd", MD5Utils.md5(pwd));
        PreferencesUtils.putString(ctx, "alphy.login.userName", str(u, "nick_name"));
        PreferencesUtils.putString(ctx, "alphy.user.avatar.url", str(u, "avatar"));
        PreferencesUtils.putInt(ctx, "alphy.user.sex", u.get("sex").getAsInt());
        PreferencesUtils.putString(ctx, "alphy.user.birthday", str(u, "birth"));
        PreferencesUtils.putString(ctx, "alphy.user.id", str(u, "user_id"));
        PreferencesUtils.putString(ctx, "alphy.user.background", str(u, "background_image"));
        PreferencesUtils.putString(ctx, "alphy.user.location", str(u, "city"));
        PreferencesUtils.putString(ctx, "alphy.user.invite.code", str(u, "invite_code"));
        PreferencesUtils.putString(ctx, "alphy.user.signature", str(u, "sign"));
        PreferencesUtils.putBoolean(ctx, "is.user.partner", u.get("partner").getAsInt() != 0);
        PreferencesUtils.putString(ctx, "alphy.user.rong.token", str(u, "imkey"));
        Set<String> labels = new HashSet<>();
        for (JsonElement e : u.getAsJsonArray("label")) labels.add(e.getAsString());
        PreferencesUtils.putStringList(ctx, "alphy.user.labels", labels);
        AppInfo.setUserId(mobile);
        return str(u, "uuid");
    }

    /** Runs the main looper until cond holds (HTTP answers arrive from other threads); fails after 10 s. */
    public static void waitUntil(BooleanSupplier cond) {
        for (int i = 0; i < 500; i++) { // 500 x 20 ms: counted, as a sandbox may fake the clock
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met within 10 s");
    }

    /** Starts an activity as an intent with these extras would (created, started, resumed, visible). */
    public static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        resetClickGuards();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Lets a test tap at once: the code ignores a second tap within 500 ms (CommonUtils.isFastClick), and ButterKnife's
     * debounced clicks share one static flag, turned back on by a task posted to the main looper, which a test that ends
     * right after such a click leaves off for the next test.
     */
    public static void resetClickGuards() {
        try {
            java.lang.reflect.Field last = com.pritenix.standard.component.utils.CommonUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }


    /** A form POST to the server; a code other than 200 fails the test. */
    public static JsonObject post(String path, String... kv) {
        return api(path, null, kv);
    }

    /** One call to the server, a JSON body or form fields; a code other than 200 fails the test. */
    public static JsonObject api(String path, String json, String... kv) {
        JsonObject answer = call(path, json, kv);
        if (answer.get("code").getAsInt() != 200) throw new AssertionError(path + ": " + answer);
        return answer;
    }

    /** One call to the server, a JSON body or form fields, answering whatever it answers. */
    public static JsonObject call(String path, String json, String... kv) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", json != null ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write((json != null ? json : form.toString()).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
