package com.jallalix.alphy.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jallalix.alphy.TestSupport;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/** Helpers of the "my" tab's tests: fresh accounts, typing, tapping, following the screens opened. */
final class MyTestSupport {
    static final String PWD = "abc123";
    /** An answer of a server that refuses a request: code 500, the request's path as the message. */
    static final String REFUSED = "{\"code\":500,\"msg\":\"%s\"}";
    private static int next = new Random().nextInt(9000000);
    /** The intent of the screen that follow() started last (to hand its result back). */
    static Intent lastIntent;

    private MyTestSupport() {
    }

    /** Registers a new account and logs it in as the app would; answers its mobile. */
    static String newUser() {
        String mobile = register();
        TestSupport.loginAs(RuntimeEnvironment.getApplication(), mobile, PWD);
        return mobile;
    }

    static String register() {
        String mobile = newMobile();
        TestSupport.registerUser(mobile, PWD);
        return mobile;
    }

    static String newMobile() {
        return String.format("1370%07d", next++);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a view as a user would, past the code's 500 ms double-tap guard and the binding's debounce. */
    static void click(Activity a, int id) {
        TestSupport.resetClickGuards();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen that a opened, started as Android would start it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity a, Class<T> cls) {
        Intent intent;
        do {
            intent = shadowOf(a).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + ", opened " + intent);
        }
        lastIntent = intent;
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Runs during with the app pointed at a server that answers every request with body (HTTP 200; a %s in it
     * is the request's path), then points the app back at the server stand-in.
     */
    static void answering(String body, Runnable during) {
        HttpServer other;
        try {
            other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        other.createContext("/", ex -> {
            byte[] b = String.format(body, ex.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        other.start();
        System.setProperty("alphy.api.url", "http://127.0.0.1:" + other.getAddress().getPort());
        try {
            during.run();
        } finally {
            other.stop(0);
            TestSupport.server();
        }
    }
}
