/*
 * Drives the "my" settings screens through Robolectric against the test server that setUp prepares
 * before each test. Most tests make a fresh account with newUser, open a screen with
 * TestSupport.start, act through the shared type and click helpers, then follow the screen it
 * opened. Results are checked in the UI, in toasts, in saved preferences and by a later login.
 * Outcomes that depend on a server answer are awaited with TestSupport.waitUntil, while checks
 * made before any request are asserted at once.
 */
package com.jallalix.alphy.my;

import static com.jallalix.alphy.my.MyTestSupport.PWD;
import static com.jallalix.alphy.my.MyTestSupport.click;
import static com.jallalix.alphy.my.MyTestSupport.follow;
import static com.jallalix.alphy.my.MyTestSupport.newUser;
import static com.jallalix.alphy.my.MyTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.jallalix.alphy.login.LoginActivity;
import com.pritenix.standard.component.MD5.MD5Utils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.widget.SwitchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Settings, login password and phone number against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MySettingsTest {
    /**
     * The application Robolectric built for this test; every preference check reads from it.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test so the screens' requests reach the test server;
        // MyTestSupport.answering calls it again to return there.
        TestSupport.server();
    }

    @Test
    public void settingsOpenTheirScreensClearTheCacheAndLogOut() throws Exception {
        newUser();
        SettingActivity setting = TestSupport.start(SettingActivity.class, null);
        ListView list = setting.findViewById(R.id.setting_lv);

        // Row 0 of the settings list opens the password screen, row 1 the message setting and row
        // 2 clears the cache; position and id are passed the same.
        list.performItemClick(null, 0, 0);
        ItemSettingActivity password = follow(setting, ItemSettingActivity.class);
        assertTrue(password.findViewById(R.id.change_password_submit_tv).isShown());

        list.performItemClick(null, 1, 1);
        MessageSettingActivity message = follow(setting, MessageSettingActivity.class);
        TextView state = message.findViewById(R.id.message_setting_tv);
        // A fresh install starts with messages off, and one tap flips the label.
        assertEquals("关闭", state.getText().toString());
        click(message, R.id.message_setting_btn);
        assertEquals("打开", state.getText().toString());

        // Writes 4096 bytes into the cache directory so clearing has something to delete; after
        // the click the file is gone and row 2, rendered again, reports 0K.
        File junk = new File(app.getCacheDir(), "junk");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        list.performItemClick(null, 2, 2);
        assertFalse(junk.exists());
        assertEquals("清除缓存  (0K)", ((TextView) list.getAdapter().getView(2, null, list)).getText().toString());

        // Logging out asks first: only the dialog's confirm button opens the login screen, closes
        // the settings screen and empties the stored login uuid.
        click(setting, R.id.setting_logout_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        follow(setting, LoginActivity.class);
        assertTrue(setting.isFinishing());
        assertEquals("", PreferencesUtils.getString(app, "alphy.login.uuid", ""));
    }

    @Test
    public void messageSettingSurvivesReopeningTheScreen() {
        // Toggles the switch on one instance and reads it on a second, so the state must be stored
        // outside the activity rather than in its fields.
        click(TestSupport.start(MessageSettingActivity.class, null), R.id.message_setting_btn);
        MessageSettingActivity again = TestSupport.start(MessageSettingActivity.class, null);
        assertEquals("打开", ((TextView) again.findViewById(R.id.message_setting_tv)).getText().toString());
        assertTrue(((SwitchView) again.findViewById(R.id.message_setting_btn)).isOpened());
    }

    @Test
    public void changedLoginPasswordIsTheOneThatLogsIn() {
        String mobile = newUser();
        ItemSettingActivity screen = TestSupport.start(ItemSettingActivity.class,
                ItemSettingActivity.getBundle(ItemSettingActivity.CHANGE_LOGIN_PASSWORD_TAG));
        type(screen, R.id.change_password_old_password_et, PWD);
        type(screen, R.id.change_password_new_password_et, "xyz789");
        click(screen, R.id.change_password_submit_tv);
        // The change goes through the server, so the screen closes only after the server answers.
        TestSupport.waitUntil(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The app stores the MD5 of the new password, not its text; logging in again with it
        // proves the server took the change too.
        assertEquals(MD5Utils.md5("xyz789"), PreferencesUtils.getString(app, "car.shop.login.pwd", ""));
        TestSupport.loginAs(app, mobile, "xyz789");
    }

    @Test
    public void passwordChangeIsRefusedForAWrongOldOrABadNewPassword() {
        newUser();
        ItemSettingActivity screen = TestSupport.start(ItemSettingActivity.class,
                ItemSettingActivity.getBundle(ItemSettingActivity.CHANGE_LOGIN_PASSWORD_TAG));
        type(screen, R.id.change_password_old_password_et, PWD);
        // Three characters fail the 6-16 length rule before any request, which is why this toast
        // is asserted without waiting.
        type(screen, R.id.change_password_new_password_et, "abc");
        click(screen, R.id.change_password_submit_tv);
        assertEquals("密码长度为6-16位", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.change_password_old_password_et, "wrong1");
        type(screen, R.id.change_password_new_password_et, "xyz789");
        click(screen, R.id.change_password_submit_tv);
        // Only the server catches a wrong old password, so this waits for its toast, and the
        // screen stays open.
        TestSupport.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void phoneNumberChangesAfterBothCodes() {
        String old = newUser();
        String fresh = MyTestSupport.newMobile();
        ChangePhoneNumberActivity verify = TestSupport.start(ChangePhoneNumberActivity.class,
                ChangePhoneNumberActivity.setBundle(ChangePhoneNumberActivity.UPDATE_PHONE_NUMBER_FLAG));
        // newMobile makes eleven digits, 1370 plus seven more, so the screen masks digits 4-7:
        // 13700001234 shows as 137****1234.
        assertEquals(old.substring(0, 3) + "****" + old.substring(7),
                ((TextView) verify.findViewById(R.id.change_phone_order_phone_number_tv)).getText().toString());
        click(verify, R.id.change_password_gain_auth_btn);
        // A disabled button shows the code was sent and the resend countdown is running;
        // TestSupport.smsCode then reads the code the server issued for that number.
        TestSupport.waitUntil(() -> !verify.findViewById(R.id.change_password_gain_auth_btn).isEnabled());
        type(verify, R.id.change_password_input_auth_et, TestSupport.smsCode(old));
        click(verify, R.id.change_password_auth_btn);
        TestSupport.waitUntil(verify::isFinishing);

        // Verifying the old number closes that screen and opens the bind screen, which sends a
        // code to the new number.
        BindNewPhoneNumberActivity bind = follow(verify, BindNewPhoneNumberActivity.class);
        type(bind, R.id.bind_new_phoneNumber_input_phone_number_et, fresh);
        click(bind, R.id.bind_new_phoneNumber_gain_auth_btn);
        TestSupport.waitUntil(() -> !bind.findViewById(R.id.bind_new_phoneNumber_gain_auth_btn).isEnabled());
        type(bind, R.id.bind_new_phoneNumber_input_auth_et, TestSupport.smsCode(fresh));
        click(bind, R.id.bind_new_phone_auth_btn);
        TestSupport.waitUntil(bind::isFinishing);
        // The new number replaces the stored phone and logs in with the unchanged password.
        assertEquals(fresh, PreferencesUtils.getString(app, "car.shop.login.phone", ""));
        TestSupport.loginAs(app, fresh, PWD);
    }
}
