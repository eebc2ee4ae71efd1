/*
 * Robolectric tests that drive the app's entry screens against the test server that TestSupport
 * provides. They check which activity each screen opens, what preferences are saved and which
 * dialogs appear. Steps that wait on server replies poll with TestSupport.waitUntil instead of
 * fixed sleeps.
 */
package com.jallalix.alphy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jallalix.alphy.find.PlaySourListActivity;
import com.jallalix.alphy.login.LoginActivity;
import com.jallalix.alphy.login.RegisterActivity;
import com.pritenix.standard.component.MD5.MD5Utils;
import com.pritenix.standard.component.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The way in: splash routing, welcome, the whole first run, silent login, GPS gate, forced logout. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private Context app;

    @Before
    public void setUp() {
        TestSupport.server();
        app = RuntimeEnvironment.getApplication();
        // Location starts on in every test, so only the test that turns it off sees the GPS
        // warning.
        setGps(true);
    }

    private void setGps(boolean on) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both the GPS and network providers are switched together, so the app sees location as
        // fully on or fully off.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** The activity that this one started, built and shown (the login screen's permission request is skipped). */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent;
        // Steps past started intents that name no component and takes the first one that names an
        // activity class.
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The target is built from the same intent, so it receives the same extras, and setup
        // takes it through to resumed and visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void click(Activity a, int id) {
        // Guards are reset before every click, and the main looper is idled afterwards so work
        // posted by the click runs before the test goes on.
        TestSupport.resetClickGuards();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }


    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void firstRunGoesThroughWelcomeRegisterAndLoginToTheTabs() {
        StartActivity start = TestSupport.start(StartActivity.class, null);
        WelcomeActivity welcome = next(start, WelcomeActivity.class);
        // The splash finishes as soon as it routes to the welcome screen.
        assertTrue(start.isFinishing());
        // 1600ms covers the splash's delayed route, which the third stage of
        // savedLoginLogsInSilently shows firing between 1000ms and 1600ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // The delayed route of the splash does not open a second welcome screen.
        assertEquals(null, shadowOf(start).getNextStartedActivity());

        click(welcome, R.id.welcome_start_tv);
        // The other tests set this flag themselves so the splash skips the welcome screen.
        assertTrue(PreferencesUtils.getBoolean(app, "no.first.user.open.app", false));
        LoginActivity login = next(welcome, LoginActivity.class);

        click(login, R.id.login_to_register_tv);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.register_input_phone_number_et, "13900000001");
        click(register, R.id.register_send_auth_code_tv);
        // Sending the code is asynchronous; the success toast shows the server has issued a code
        // before the next line reads it back.
        TestSupport.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from the test server for this phone number, in place of the SMS a user
        // would receive.
        type(register, R.id.register_auth_input_et, TestSupport.smsCode("13900000001"));
        type(register, R.id.register_password_et, "abc123");
        click(register, R.id.register_submit_tv);
        // Register finishing means the account now exists; the login screen is still open beneath
        // it.
        TestSupport.waitUntil(register::isFinishing);

        click(login, R.id.login_tv);
        TestSupport.waitUntil(login::isFinishing);
        HomePageActivity home = next(login, HomePageActivity.class);
        // The home screen holds four tab fragments, with the home tab selected at first.
        assertEquals(4, home.getSupportFragmentManager().getFragments().size());
        assertTrue(home.findViewById(R.id.home_tab_home_btn).isSelected());
        click(home, R.id.home_my_btn);
        assertTrue(home.findViewById(R.id.home_my_btn).isSelected());
        assertFalse(home.findViewById(R.id.home_tab_home_btn).isSelected());
        // Reaching the home screen also starts the location reporting service.
        assertEquals("com.jallalix.alphy.home.ReportLocationService",
                shadowOf(home).getNextStartedService().getComponent().getClassName());

    }

    @Test
    public void savedLoginLogsInSilently() {
        // The account is created on the server directly, and the saved phone and MD5 password then
        // match that account.
        TestSupport.registerUser("13900000002", "abc123");
        PreferencesUtils.putBoolean(app, "no.first.user.open.app", true);
        PreferencesUtils.putString(app, "car.shop.login.phone", "13900000002");
        PreferencesUtils.putString(app, "car.shop.login.pwd", MD5Utils.md5("abc123"));
        StartActivity start = TestSupport.start(StartActivity.class, null);
        TestSupport.waitUntil(start::isFinishing);
        assertEquals(HomePageActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // A non-empty session id shows that the silent login reached the server and its answer was
        // stored.
        assertTrue(PreferencesUtils.getString(app, "alphy.login.uuid", "").length() > 0);

        // A password that no longer matches leads to the login screen.
        PreferencesUtils.putString(app, "car.shop.login.pwd", MD5Utils.md5("old999"));
        StartActivity stale = TestSupport.start(StartActivity.class, null);
        TestSupport.waitUntil(stale::isFinishing);
        next(stale, LoginActivity.class);

        // Without a saved password the splash routes to the login screen after its pause.
        PreferencesUtils.putString(app, "car.shop.login.pwd", "");
        StartActivity later = TestSupport.start(StartActivity.class, null);
        // Intents already recorded are cleared, so only the route started by the delay can be
        // seen; nothing at 1000ms and the login screen by 1600ms place the pause between those two
        // times.
        shadowOf(later).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(null, shadowOf(later).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        next(later, LoginActivity.class);
    }

    @Test
    public void locationOffShowsTheGpsDialog() {
        PreferencesUtils.putBoolean(app, "no.first.user.open.app", true);
        setGps(false);
        // With the first-run flag set and location off, the splash shows the GPS warning instead
        // of routing.
        StartActivity start = TestSupport.start(StartActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.open_gps_warn_str),
                ((TextView) dialog.findViewById(R.id.hint_content)).getText().toString());
        // Cancelling the GPS dialog closes the splash instead of going on.
        dialog.findViewById(R.id.cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
    }

    @Test
    public void aStaleSessionLogsOutEverywhere() {
        TestSupport.registerUser("13900000003", "abc123");
        TestSupport.loginAs(app, "13900000003", "abc123");
        PreferencesUtils.putBoolean(app, "no.first.user.open.app", true);
        // The saved session id is replaced with one the server never issued.
        PreferencesUtils.putString(app, "alphy.login.uuid", "stale");
        // A second open activity lets the test check that the logout also closes screens other
        // than the one that made the request.
        Activity other = TestSupport.start(WelcomeActivity.class, null);
        PlaySourListActivity list = TestSupport.start(PlaySourListActivity.class, PlaySourListActivity.getBundle("1"));

        // The server answers 301 for the unknown session: the app asks the user to log in again.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming the dialog logs out: both open activities finish and the list screen opens
        // the login screen.
        dialog.findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(other.isFinishing());
        assertTrue(list.isFinishing());
        next(list, LoginActivity.class);
        // Only the session id is wiped; the saved phone and the first-run flag are kept.
        assertEquals("", PreferencesUtils.getString(app, "alphy.login.uuid", ""));
        assertEquals("13900000003", PreferencesUtils.getString(app, "car.shop.login.phone", ""));
        assertTrue(PreferencesUtils.getBoolean(app, "no.first.user.open.app", false));
    }
}
