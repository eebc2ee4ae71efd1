/*
 * Drives the home tab end to end against the shared test server and checks both what the screen
 * shows and which requests the server logged. Each test registers users, places the device's GPS
 * fix with fixAt, and opens the main screen with openHomeAt, which also runs the location service
 * by hand. After that, tests touch the map only through synthetic taps. Tests detect that the app
 * asked the server again by comparing count of an exact log line, such as "POST /Index/index 200",
 * before and after a step. The main looper runs queued work only when a test idles it, so most
 * steps are followed by idle().
 */
package com.jallalix.alphy.home;

import static com.jallalix.alphy.TestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallalix.alphy.HomePageActivity;
import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.jallalix.alphy.home.redpacket.RedPacketOneResultActivity;
import com.jallalix.alphy.my.PersonalCenterActivity;
import com.jallalix.alphy.publicFunc.bean.RedPacketInfoVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import apiserver.PaymentNotice;


/** The home tab: the map of red packets and users around the device's fix, and opening a red packet there. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Base fix for every test. Tests offset it by 0.002 or 0.01 degrees, so each test's packets
     * and users sit at separate points around the same centre.
     */
    private static final double LAT = 30.2741, LNG = 120.1551;
    /**
     * One password for every registered user, so a login needs only the mobile number.
     */
    private static final String PWD = "pass1234";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.server();
        // Granted before each test so the main screen gets location without a prompt. The
        // refused-permission test revokes them itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
    }

    @Test
    public void mapShowsWhatTheServerFindsAroundTheFixAndReloadsOnSwitchAndMove() {
        // The publisher uploads a fix 0.002 degrees north, so users mode places him apart from his
        // own packet at the south-east.
        String publisher = newUser("13911000001", LAT + 0.002, LNG);
        // The nanosecond suffix makes the text unique, so the dialog check cannot match a packet
        // left by another run.
        String content = "附近的红包" + System.nanoTime();
        publishRedPacket(publisher, LAT - 0.002, LNG + 0.002, content, "10", 2);
        TestSupport.registerUser("13911000002", PWD);
        TestSupport.loginAs(app, "13911000002", PWD);

        MapView mapView = openHomeAt(LAT, LNG);
        // The upload in the log shows the location service sent the simulated fix before the map
        // loaded.
        assertTrue(TestSupport.server().log().contains("POST /Index/uplocation 200"));
        LatLng centre = mapView.getMap().getCameraPosition().target;
        // The camera must be centred on the fix to within a millionth of a degree.
        assertEquals(LAT, centre.latitude, 1e-6);
        assertEquals(LNG, centre.longitude, 1e-6);
        // Markers arrive only after the load answer is drawn, so the tap is repeated until the
        // packet's dialog shows.
        Dialog dialog = tapUntilDialog(mapView, new LatLng(LAT - 0.002, LNG + 0.002));
        assertEquals(content, ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        dialog.findViewById(R.id.iv_close).performClick();
        idle();
        assertTrue(!dialog.isShowing());

        // users mode: the publisher stands where his last upload put him
        ((View) mapView.getParent()).findViewById(R.id.home_switch_iv).performClick();
        // Lets the switch's reload draw the user markers before the tap below.
        idle();
        // The publisher's marker opens his personal page instead of a dialog.
        tap(mapView, new LatLng(LAT + 0.002, LNG));
        Intent personal = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), personal.getComponent().getClassName());

        // a camera stop far enough from the last load asks the server again around the new centre
        int loads = count("POST /Index/index 200");
        // 0.05 degrees of latitude is about 5.6 km north of the last load's centre.
        mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(LAT + 0.05, LNG)));
        idle();
        // Advancing the looper clock by three seconds lets delayed work after the camera stop run.
        // The request itself goes out off the main thread, so the log is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestSupport.waitUntil(() -> count("POST /Index/index 200") > loads);
    }

    @Test
    public void openingAPacketMovesItsShareIntoTheOpenersWallet() {
        // No fix is uploaded for this publisher; only his packet is placed on the map.
        String publisher = newUser("13911000011", null, null);
        publishRedPacket(publisher, LAT + 0.01, LNG + 0.01, "抢到就是你的", "5", 1);
        TestSupport.registerUser("13911000012", PWD);
        String opener = TestSupport.loginAs(app, "13911000012", PWD);

        MapView mapView = openHomeAt(LAT + 0.01, LNG + 0.01);
        Dialog dialog = tapUntilDialog(mapView, new LatLng(LAT + 0.01, LNG + 0.01));
        // The count of open requests before the click, so the check further down sees exactly one
        // new request.
        long opens = TestSupport.server().log().stream().filter(l -> l.startsWith("POST /Redbag/open ")).count();
        dialog.findViewById(R.id.iv_open).performClick();
        // a second tap while the first open is on its way asks nothing more
        TestSupport.resetClickGuards();
        // With the click guards reset, only the state of the first, still running open can keep
        // this click from sending a second request.
        dialog.findViewById(R.id.iv_open).performClick();
        HomePageActivity activity = (HomePageActivity) mapView.getContext();
        // The result screen is started for a result once the open answer arrives. Polling waits
        // for that.
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(opens + 1, TestSupport.server().log().stream().filter(l -> l.startsWith("POST /Redbag/open ")).count());

        Intent result = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RedPacketOneResultActivity.class.getName(), result.getComponent().getClassName());
        // The opened packet's data travels to the result screen under the "bean" extra.
        RedPacketInfoVO vo = (RedPacketInfoVO) result.getSerializableExtra("bean");
        assertTrue(vo.getReceiveAmount() > 0);
        // The share shown to the app must match the wallet balance the server now reports, to
        // within 0.001.
        assertEquals(vo.getReceiveAmount(), Double.parseDouble(post("/Userwallet/index", "uuid", opener).get("redbag_amount").getAsString()), 0.001);
        assertTrue(!dialog.isShowing());
        // back from the result screen, the map asks the server again
        int loads = count("POST /Index/index 200");
        // A cancelled result, as from pressing back, stands for the return from the result screen.
        shadowOf(activity).receiveResult(result, android.app.Activity.RESULT_CANCELED, null);
        TestSupport.waitUntil(() -> count("POST /Index/index 200") > loads);

        // the result screen shows the share this user just got, from the answer it is handed
        RedPacketOneResultActivity screen = TestSupport.start(RedPacketOneResultActivity.class, result.getExtras());
        TextView money = screen.findViewById(R.id.red_packet_one_result_money_value_tv);
        // The amount is filled only after the screen handles its extras. Waiting for non-empty
        // text avoids reading it too early.
        TestSupport.waitUntil(() -> money.length() > 0);
        // The text must be formatted like String.valueOf(double); a share of 2.5 must show as
        // "2.5".
        assertEquals(String.valueOf(vo.getReceiveAmount()), money.getText().toString());
        // The packet had a single share, so this open empties it and the status line shows the
        // all-taken text.
        assertEquals("已派完", ((TextView) screen.findViewById(R.id.red_packet_one_result_tv)).getText().toString());
    }

    @Test
    public void aPacketEmptiedMeanwhileShowsTheEndedDialogAndAnOpenedOneItsDetails() {
        String publisher = newUser("13911000021", null, null);
        // A single share, so one open by any other user empties it.
        String chatId = publishRedPacket(publisher, LAT - 0.01, LNG - 0.01, "只有一个", "2", 1);
        TestSupport.registerUser("13911000022", PWD);
        // The second user's uuid is kept for the direct API open below. The login that follows
        // makes the third user the app's user.
        String other = TestSupport.loginAs(app, "13911000022", PWD);
        TestSupport.registerUser("13911000023", PWD);
        TestSupport.loginAs(app, "13911000023", PWD);

        MapView mapView = openHomeAt(LAT - 0.01, LNG - 0.01);
        Dialog dialog = tapUntilDialog(mapView, new LatLng(LAT - 0.01, LNG - 0.01));
        // Empties the packet on the server while the third user's dialog is already showing.
        post("/Redbag/open", "uuid", other, "id", chatId);
        dialog.findViewById(R.id.iv_open).performClick();
        // The details link appears only once the app has handled the ended answer.
        TestSupport.waitUntil(() -> dialog.findViewById(R.id.tv_look_details).getVisibility() == View.VISIBLE);
        assertEquals("来晚了，红包抢完了", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        // The open button is hidden in the ended state, so the packet cannot be tried again.
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_open).getVisibility());
        idle();
        dialog.findViewById(R.id.tv_look_details).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(RedPacketOneResultActivity.class.getName(), details.getComponent().getClassName());
        // The details screen is started in look-details mode and keyed by the packet's chat id.
        assertTrue(details.getBooleanExtra("isLookDetails", false));
        assertEquals(chatId, details.getStringExtra("chat_id"));

        // once the other user has a share, his map opens the packet's details without the dialog
        TestSupport.loginAs(app, "13911000022", PWD);
        // Logging in as the user who holds a share and reopening the home tab changes the tap's
        // outcome for the same packet.
        mapView = openHomeAt(LAT - 0.01, LNG - 0.01);
        // Copied into an effectively final local so the lambda below can use it.
        MapView map = mapView;
        // Repeats the tap until some activity is started, because the markers may not be drawn
        // yet.
        TestSupport.waitUntil(() -> {
            tap(map, new LatLng(LAT - 0.01, LNG - 0.01));
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        // The screen started directly is the details of the same packet.
        assertEquals(chatId, shadowOf(app).getNextStartedActivity().getStringExtra("chat_id"));
    }

    @Test
    public void leavingTheMainScreenEndsTheMapAndTheLocationService() {
        TestSupport.registerUser("13911000051", PWD);
        TestSupport.loginAs(app, "13911000051", PWD);
        // Runs the main screen through its whole lifecycle up to destroy.
        Robolectric.buildActivity(HomePageActivity.class).setup().pause().stop().destroy();
        // The first service stopped must be the location service.
        assertEquals(ReportLocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void aRefusedLocationPermissionIsExplainedAndAskedAgainOrLeftToTheSettings() {
        // Revokes the three permissions setUp granted, so the home screen has to ask.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        TestSupport.registerUser("13911000061", PWD);
        TestSupport.loginAs(app, "13911000061", PWD);
        HomePageActivity activity = TestSupport.start(HomePageActivity.class, null);
        // The request is answered by calling the asking fragment directly, in place of the system
        // prompt.
        android.app.Fragment asker = activity.getFragmentManager().findFragmentByTag("RxPermissions");
        String[] asked = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
        int[] refused = new int[asked.length];
        // Every asked permission is answered as refused.
        java.util.Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);

        // With a rationale due for fine location, the refusal should bring up the explanation
        // dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        asker.onRequestPermissionsResult(42, asked, refused);
        idle();
        Dialog hint = null;
        // The hint is the showing dialog that has a content view. If several match, the last one
        // found is kept.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.content_tv) != null) hint = d;
        }
        assertEquals("尊敬的用户,为了正常使用示例App,需要获取您的位置信息，请允许。",
                ((TextView) hint.findViewById(R.id.content_tv)).getText().toString());
        // Confirming the hint closes it and asks for the permissions again.
        hint.findViewById(R.id.sure_btn).performClick();
        assertTrue(!hint.isShowing());

        // "允许" asks again; refused for good this time, the app's settings open
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false);
        // The same refusal without a rationale counts as refused for good, which sends the user to
        // the app's settings page.
        asker.onRequestPermissionsResult(42, asked, refused);
        idle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings intent targets this app's own package.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void theHintAsksAgainForTheGroupRefusedLast() {
        // A bare activity is enough for the permissions manager; no app screen is involved.
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // "hint" is the text the manager's explanation dialog will show.
        com.jallalix.alphy.utils.PermissionsManager manager = new com.jallalix.alphy.utils.PermissionsManager(activity, "hint");
        // The extra under which the platform's permission request intent carries the asked names.
        String names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
        Dialog hint = null;
        // Camera, then audio, are each refused with a rationale due. Each refusal shows a hint,
        // and the last hint is kept.
        for (String p : new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}) {
            shadowOf(app).denyPermissions(p);
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
            manager.requestEachCombined(p);
            // The request intent that requestEachCombined started for this permission.
            Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
            // Answers that request as the system prompt would, with the one permission refused.
            shadowOf(activity).receiveResult(ask, android.app.Activity.RESULT_OK, new Intent().putExtra(names, new String[]{p})
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{android.content.pm.PackageManager.PERMISSION_DENIED}));
            idle();
            hint = ShadowDialog.getLatestDialog();
        }
        // Confirming the last hint must ask again only for audio, the group refused last, not
        // camera.
        hint.findViewById(R.id.sure_btn).performClick();
        assertEquals("[" + Manifest.permission.RECORD_AUDIO + "]",
                java.util.Arrays.toString(shadowOf(activity).getNextStartedActivityForResult().intent.getStringArrayExtra(names)));
    }

    @Test
    public void aDroppedMarkerComesToRestOnItsPosition() {
        // A map built outside any activity is enough to run the drop animation.
        AMap map = new MapView(app).getMap();
        Marker marker = map.addMarker(new com.amap.api.maps.model.MarkerOptions().position(new LatLng(LAT, LNG)));
        // Starts the drop animation on the marker. Its final position must equal the position it
        // was added at.
        new com.jallalix.alphy.utils.MapManager(app, map).dropInto(marker);
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 5); // frames fall 5 ms after each 16 ms step
        // One second of looper time runs about sixty 16 ms frames, enough for the animation to
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Checked to 1e-9 degrees, so the last frame must land exactly on the original point, not
        // merely near it.
        assertEquals(LAT, marker.getPosition().latitude, 1e-9);
        assertEquals(LNG, marker.getPosition().longitude, 1e-9);
    }

    @Test
    public void aLocationServiceStoppedWhileItsUploadIsOnTheWayPlansNoFurtherUpload() throws Exception {
        TestSupport.registerUser("13911000071", PWD);
        TestSupport.loginAs(app, "13911000071", PWD);
        // The fix must exist before the service starts, so its first upload has a position to
        // send.
        fixAt(LAT, LNG);
        int uploads = count("POST /Index/uplocation 200");
        // Created and started with no flags and start id 1, as the system would start it.
        ServiceController<ReportLocationService> service = Robolectric.buildService(ReportLocationService.class).create().startCommand(0, 1);
        idle();
        // The service's handler is private, so it is read by reflection to check its pending
        // messages after destroy.
        java.lang.reflect.Field field = ReportLocationService.class.getDeclaredField("mHandler");
        field.setAccessible(true);
        android.os.Handler handler = (android.os.Handler) field.get(service.get());
        // Destroyed at once, while the first upload is still in flight.
        service.destroy();
        // Waits until the server has logged the upload that was on its way.
        TestSupport.waitUntil(() -> count("POST /Index/uplocation 200") > uploads);
        Thread.sleep(300); // the answer's way back to the app
        // Runs the answer's callback on the main thread. That callback must not schedule another
        // upload.
        idle();
        assertTrue(!handler.hasMessages(ReportLocationService.UPLOAD_LATLNG_TAG));
    }

    @Test
    public void avatarsOfAnEarlierPassAddNoMarkersAndTheirThreadsEndWithTheMap() throws Exception {
        // This user gets an avatar below, so users mode has a picture to load for his marker.
        String user = newUser("13911000081", LAT + 0.00311, LNG + 0.00123);
        // A unique multipart boundary for the raw upload.
        String b = "b" + System.nanoTime();
        HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.server().baseUrl() + "/Userinfoset/setavatar").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        // The file part is plain text, not an image. The test needs only that an avatar is set for
        // this user.
        c.getOutputStream().write(("--" + b + "\r\nContent-Disposition: form-data; name=\"uuid\"\r\n\r\n" + user + "\r\n--" + b
                + "\r\nContent-Disposition: form-data; name=\"avatar\"; filename=\"a.png\"\r\n\r\nno picture\r\n--" + b + "--\r\n")
                .getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        TestSupport.registerUser("13911000082", PWD);
        TestSupport.loginAs(app, "13911000082", PWD);
        MapView mapView = openHomeAt(LAT, LNG);
        HomePageActivity activity = (HomePageActivity) mapView.getContext();
        HomeFragment home = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        // The same button switches between packets mode and users mode on each click.
        View switchIv = ((View) mapView.getParent()).findViewById(R.id.home_switch_iv);
        switchIv.performClick(); // users: the avatar loads on a pool thread
        HomeFragment map = home;
        // The pool appears only once users mode starts loading avatars, so its existence shows a
        // load is under way.
        TestSupport.waitUntil(() -> map.fixedThreadPool != null);
        // Clears the repeat-click guard so the second click is not swallowed.
        TestSupport.resetClickGuards();
        switchIv.performClick(); // back to the red packets before it arrives
        // The map keeps its markers in a private list, read by reflection to count what is drawn.
        java.lang.reflect.Field markers = AMap.class.getDeclaredField("markers");
        markers.setAccessible(true);
        // Markers drawn just after switching back to red packets.
        int drawn = ((List<?>) markers.get(mapView.getMap())).size();
        ThreadPoolExecutor pool = (ThreadPoolExecutor) home.fixedThreadPool;
        // Waits until every avatar task submitted so far has finished.
        TestSupport.waitUntil(() -> pool.getCompletedTaskCount() == pool.getTaskCount());
        idle();
        // A late avatar from the earlier users pass must add no marker to the packets view.
        assertEquals(drawn, ((List<?>) markers.get(mapView.getMap())).size());

        // Removing the fragment now, not later, must shut its avatar pool down at once.
        activity.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        assertTrue(pool.isShutdown());
    }

    // ---- helpers, also used by the other tests of this package ----

    /** Opens the main screen with the device at (lat, lng), runs the location service it starts; answers the home map. */
    static MapView openHomeAt(double lat, double lng) {
        // The shared application, so this static helper works from any test of the package.
        Application app = RuntimeEnvironment.getApplication();
        // Load count before the screen opens, so the wait below sees this screen's first load.
        int before = count("POST /Index/index 200");
        // Set before the activity starts, so the first location read already finds this fix.
        fixAt(lat, lng);

        HomePageActivity activity = TestSupport.start(HomePageActivity.class, null);
        Intent service;
        // Drains started services, skipping others, until the location service or none is left.
        while ((service = shadowOf(app).getNextStartedService()) != null
                && !ReportLocationService.class.getName().equals(service.getComponent().getClassName())) {
        }
        assertNotNull("the main screen starts the location service", service);
        // Robolectric records started services without running them, so the service is built and
        // started here with the same intent.
        Robolectric.buildService(ReportLocationService.class, service).create().startCommand(0, 1);
        HomeFragment home = null;
        // The home fragment is found by type among the activity's fragments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        MapView mapView = home.getView().findViewById(R.id.home_mapView);
        // Waits for the first load around the fix; the idle after it lets its markers be drawn.
        TestSupport.waitUntil(() -> count("POST /Index/index 200") > before);
        idle();
        return mapView;
    }

    /** Puts the device's GPS fix at (lat, lng). */
    static void fixAt(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider must be enabled for the simulated fix to be reported.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // A 10 m accuracy and the current time give the fix a recent, precise reading.
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    /** Taps the map at a red packet until its dialog shows; answers the dialog. */
    static Dialog tapUntilDialog(MapView mapView, LatLng at) {
        TestSupport.waitUntil(() -> {
            // Each round taps once more, since markers may still be drawing.
            tap(mapView, at);
            return redPacketDialog() != null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the dialog's views attach
        return redPacketDialog();
    }

    /**
     * Returns the first showing dialog that has an open button, or null when none is shown.
     */
    private static Dialog redPacketDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.iv_open) != null) return d;
        }
        return null;
    }

    /**
     * Taps the map at a point within the stand-in's 24 dp reach of `at` that no marker drawn above it also reaches:
     * other tests' nationwide packets are scattered at random around the map's centre.
     */
    static void tap(MapView mapView, LatLng at) {
        AMap map = mapView.getMap();
        // The packet's point on screen is the default tap spot.
        Point p = map.getProjection().toScreenLocation(at);
        float density = mapView.getResources().getDisplayMetrics().density;
        List<Point> above = new ArrayList<>();
        boolean seen = false;
        try {
            java.lang.reflect.Field markers = AMap.class.getDeclaredField("markers");
            markers.setAccessible(true);
            // Iterates over a copy of the list, since the map can add markers meanwhile. Markers
            // later in the list count as drawn above the target.
            for (Marker m : new ArrayList<>((List<Marker>) markers.get(map))) {
                if (seen) above.add(map.getProjection().toScreenLocation(m.getPosition()));
                // The target is matched by exact coordinates. If none matches, nothing counts as
                // above and the tap lands on the marker's own point.
                seen |= m.getPosition().latitude == at.latitude && m.getPosition().longitude == at.longitude;
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Nine candidates: the marker's own point, then eight points on a 20 dp circle at 45
        // degree steps. At density 1, candidate 2 is 20 px straight below.
        for (int i = 0; i <= 8; i++) {
            double r = i == 0 ? 0 : 20 * density, angle = i * Math.PI / 4;
            Point t = new Point(p.x + (int) Math.round(r * Math.cos(angle)), p.y + (int) Math.round(r * Math.sin(angle)));
            // Takes the first candidate more than 24 dp from every marker above. If none
            // qualifies, p stays on the marker's own point.
            if (above.stream().allMatch(q -> Math.hypot(q.x - t.x, q.y - t.y) > 24 * density)) {
                p = t;
                break;
            }
        }
        // Down and up share one time, making an instant tap rather than a long press or a drag.
        long t = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p.x, p.y, 0));
    }

    static void idle() {
        // Runs every task due now without moving the looper clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts log lines that match exactly, so a "POST /Index/index 500" line is not counted.
     */
    static int count(String line) {
        List<String> log = TestSupport.server().log();
        int n = 0;
        for (String l : log) {
            if (l.equals(line)) n++;
        }
        return n;
    }

    /** Registers a user on the server, at (lat, lng) when given; answers his uuid. */
    static String newUser(String mobile, Double lat, Double lng) {
        TestSupport.registerUser(mobile, PWD);
        String uuid = TestSupport.loginAs(RuntimeEnvironment.getApplication(), mobile, PWD);
        // The location is uploaded only when lat is given; lng is not checked on its own.
        if (lat != null) post("/Index/uplocation", "uuid", uuid, "lat", String.valueOf(lat), "lng", String.valueOf(lng));
        return uuid;
    }

    /** Publishes a nearby red packet as the publish screen does and pays its order; answers its chat id. */
    static String publishRedPacket(String uuid, double lat, double lng, String content, String amount, int count) {
        // Same as the full form with no picture attached.
        return publishRedPacket(uuid, lat, lng, content, amount, count, null);
    }

    /** The same, with a picture (its URL) attached when one is given. */
    static String publishRedPacket(String uuid, double lat, double lng, String content, String amount, int count, String picture) {
        // The fields the publish screen sends for a nearby red packet, with amount and count as
        // strings.
        JsonObject body = new JsonObject();
        body.addProperty("uuid", uuid);
        body.addProperty("category", "4");
        body.addProperty("content", content);
        body.addProperty("lat", lat);
        body.addProperty("lng", lng);
        body.addProperty("amount", amount);
        body.addProperty("count", String.valueOf(count));
        body.addProperty("type", "0");
        body.addProperty("pay", "1");
        // One picture is attached with its URL and fixed 300 by 200 size.
        if (picture != null) {
            JsonObject attach = new JsonObject();
            attach.addProperty("file", picture);
            attach.addProperty("type", 0);
            attach.addProperty("width", 300);
            attach.addProperty("height", 200);
            JsonArray list = new JsonArray();
            list.add(attach);
            body.add("attach", list);
        }
        // Creates the packet and its order in one call; the answer carries both the order number
        // and the chat id.
        JsonObject order = TestSupport.api("/Chat/addyueyue", body.toString());
        // Confirms the order's payment on the server, and the confirm call must succeed for the
        // test to go on.
        assertTrue(PaymentNotice.confirm(TestSupport.server(), order.get("order_no").getAsString()));
        return order.get("chat_id").getAsString();
    }

}
