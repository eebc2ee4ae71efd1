/*
 * Runs the app under Robolectric with native graphics against the in-process API server and saves
 * a screenshot of whatever ends up on screen. A GPS fix is set first, from the start.lat and
 * start.lng system properties or their defaults. Then the manifest's launcher activity starts, and
 * up to five activities the app starts in turn are each built and run, letting the main looper run
 * after each. The resumed activity's window is drawn into a PNG under shot.dir.
 */
package com.jallalix.alphy;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command, not part of the normal test run (its name matches none of surefire's includes):
 *   mvn -B test -Dtest=StartApp
 * Starts the API server stand-in in-process, points the app at it, sets a location, launches the manifest's
 * launcher activity, lets the main looper run, prints the activity on screen and writes a PNG of its window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void launch() throws Exception {
        // server() also sets alphy.api.url, so this call has to come before any activity is built,
        // or the app would read no URL for its server.
        System.out.println("API server stand-in: " + TestSupport.server().baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Enabling the provider and giving it a last known location lets any GPS lookup by the app
        // return the fix below.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(Double.parseDouble(System.getProperty("start.lat", "39.9087")));
        here.setLongitude(Double.parseDouble(System.getProperty("start.lng", "116.3975")));
        // Stamps the fix with the current time rather than leaving it at zero.
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // Answers null when no activity declares the launcher intent filter, which the assertion
        // below turns into a clear failure.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(cls, launch).setup();
        // Advances the main looper's clock by 3 s, so tasks the first screen posts with delays
        // inside that window run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // follow the screens that the app starts itself
        Activity top = null;
        // Robolectric only records the intents the app starts, so each one is popped and built
        // here; the bound of five stops a chain of screens that never ends.
        for (int i = 0; i < 5; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) break;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            top = Robolectric.buildActivity(nextCls, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        Collection<Activity> resumed = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED);
        // When several activities are resumed, the last one iterated becomes top. When none is
        // resumed, top keeps the last activity built above.
        for (Activity a : resumed) {
            System.out.println("ON SCREEN: " + a.getClass().getName() + " title=\"" + a.getTitle() + "\"");
            top = a;
        }
        assertNotNull("nothing on screen", top);
        View root = top.getWindow().getDecorView();
        // An unlaid-out view has width or height 0, and createBitmap rejects zero sizes, so each
        // side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("shot.dir", "target/screenshots"), "start.png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("SCREENSHOT: " + out.getAbsolutePath());
    }
}
