/*
 * Tests the login, register and forgot-password screens against the test server, which setUp
 * starts before each test. Input goes in through type. The helper click resets TestSupport's click
 * guards, clicks, and then idles the main looper, so toasts raised on the spot can be checked at
 * once. For server answers, waitForToast polls until a given toast appears. nextActivity reads the
 * screens a screen started and skips intents that have no component. The tests check the stored
 * login preferences, the SMS code countdown, the agreement links, and a password change that is
 * then used to log in.
 */
package com.jallalix.alphy.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jallalix.alphy.HomePageActivity;
import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.jallalix.alphy.home.RedPacketWebActivity;
import com.pritenix.standard.component.MD5.MD5Utils;
import com.pritenix.standard.component.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Login, register and password recovery against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(android.app.Activity a, int id) {
        // Guards are reset before each click because the tests click several views one after
        // another.
        TestSupport.resetClickGuards();
        a.findViewById(id).performClick();
        // Idling runs what the click posted before the caller reads toasts or started screens.
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** The class of the next screen this one opened (the permission request on start is skipped). */
    private static String nextActivity(android.app.Activity a) {
        Intent intent;
        do {
            intent = shadowOf(a).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void waitForToast(String text) {
        TestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginSavesTheAnswerAndOpensTheMainScreen() {
        TestSupport.registerUser("13800000001", "abc123");
        LoginActivity login = TestSupport.start(LoginActivity.class, null);
        type(login, R.id.login_phone_number_et, "13800000001");
        type(login, R.id.login_password_et, "abc123");
        // The login button turns selected once both the phone and the password are filled in.
        assertTrue(login.findViewById(R.id.login_tv).isSelected());
        click(login, R.id.login_tv);

        TestSupport.waitUntil(login::isFinishing);
        assertEquals(HomePageActivity.class.getName(), nextActivity(login));
        // The phone is saved as typed, while the password is saved as its MD5 hash and not the
        // plain text.
        assertEquals("13800000001", PreferencesUtils.getString(login, "car.shop.login.phone", ""));
        assertEquals(MD5Utils.md5("abc123"), PreferencesUtils.getString(login, "car.shop.login.pwd", ""));
        assertTrue(PreferencesUtils.getString(login, "alphy.login.uuid", "").length() > 0);
        assertTrue(PreferencesUtils.getString(login, "alphy.user.id", "").length() > 0);
    }

    @Test
    public void loginChecksThePhoneAndShowsTheServersAnswer() {
        TestSupport.registerUser("13800000002", "abc123");
        LoginActivity login = TestSupport.start(LoginActivity.class, null);

        click(login, R.id.login_tv);
        // With an empty form, the phone check is the first to reject it.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.login_phone_number_et, "12345");
        click(login, R.id.login_tv);
        // "12345" fails the format check on the device, so the toast appears without waiting for
        // the server.
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        type(login, R.id.login_phone_number_et, "13800000002");
        type(login, R.id.login_password_et, "wrong99");
        click(login, R.id.login_tv);
        // A wrong password reaches the server, so its toast is awaited, and the screen stays open.
        waitForToast("手机号或密码错误");
        assertFalse(login.isFinishing());

        click(login, R.id.login_wx_ll);
        // WeChat is not installed under Robolectric, so WeChat login only shows a toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        click(login, R.id.login_to_register_tv);
        assertEquals(RegisterActivity.class.getName(), nextActivity(login));
        click(login, R.id.login_forget_password_tv);
        assertEquals(ForgetPasswordActivity.class.getName(), nextActivity(login));
    }

    @Test
    public void registerWithTheSmsCodeFillsTheLoginScreen() {
        // The login screen is kept open so its fields can be checked after registering.
        LoginActivity login = TestSupport.start(LoginActivity.class, null);
        RegisterActivity register = TestSupport.start(RegisterActivity.class, null);
        type(register, R.id.register_input_phone_number_et, "13800000003");
        click(register, R.id.register_send_auth_code_tv);
        waitForToast("发送成功");
        TextView sendTv = register.findViewById(R.id.register_send_auth_code_tv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds in, the button shows a countdown and is disabled. Sixty seconds later it has
        // reset, so the countdown is longer than 2 s and no longer than 62 s.
        assertTrue(sendTv.getText().toString().endsWith("秒后重新获取"));
        assertTrue(!sendTv.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", sendTv.getText().toString());

        String code = TestSupport.smsCode("13800000003");
        // The wrong code is chosen so it can never equal the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        type(register, R.id.register_auth_input_et, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.register_password_et, "abc123");
        click(register, R.id.register_submit_tv);
        waitForToast("验证码错误");
        assertFalse(register.isFinishing());

        type(register, R.id.register_auth_input_et, code);
        click(register, R.id.register_submit_tv);
        waitForToast("注册成功");
        // With the right code, registering closes the screen and fills the open login screen with
        // the phone and password.
        assertTrue(register.isFinishing());
        assertEquals("13800000003", ((EditText) login.findViewById(R.id.login_phone_number_et)).getText().toString());
        assertEquals("abc123", ((EditText) login.findViewById(R.id.login_password_et)).getText().toString());
    }

    @Test
    public void registerLinksOpenTheAgreementPages() {
        RegisterActivity register = TestSupport.start(RegisterActivity.class, null);
        // The intents sent during onCreate are cleared, so the next one read is the link's.
        shadowOf(register).clearNextStartedActivities();
        click(register, R.id.register_user_xieyi_tv);
        Intent intent = shadowOf(register).getNextStartedActivity();
        assertEquals(RedPacketWebActivity.class.getName(), intent.getComponent().getClassName());

        // The web screen is built from the captured intent because Robolectric does not launch it.
        RedPacketWebActivity web = Robolectric.buildActivity(RedPacketWebActivity.class, intent).setup().get();
        assertEquals("用户使用协议", ((TextView) web.findViewById(R.id.tv_title_left)).getText().toString());
        assertEquals("https://h5host.example/h5/yonghu-xieyi.html", shadowOf(web.getWebView()).getLastLoadedUrl());

        click(register, R.id.register_user_shiyong_tv);
        assertEquals("隐私政策", shadowOf(register).getNextStartedActivity().getExtras().getString("title"));
        // The view with the numeric id of the @OnClick list is there and does nothing.
        assertNotNull(register.findViewById(2131297338));
        click(register, 2131297338);
        // A null result shows that clicking this view started no screen.
        assertEquals(null, nextActivity(register));
    }

    @Test
    public void forgetPasswordSetsANewPassword() {
        TestSupport.registerUser("13800000004", "abc123");
        ForgetPasswordActivity forget = TestSupport.start(ForgetPasswordActivity.class, null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.forget_password_title_str),
                ((TextView) forget.findViewById(R.id.tv_title_left)).getText().toString());
        type(forget, R.id.forget_password_phone_number_et, "13800000004");
        click(forget, R.id.forget_password_gain_auth_code_tv);
        // The button is disabled once the code request has gone through, so the SMS code exists
        // from here on.
        TestSupport.waitUntil(() -> !forget.findViewById(R.id.forget_password_gain_auth_code_tv).isEnabled());

        type(forget, R.id.forget_password_auth_code_et, TestSupport.smsCode("13800000004"));
        type(forget, R.id.forget_password_new_password_et, "xyz789");
        click(forget, R.id.forget_password_complete_tv);
        waitForToast("修改成功");
        assertTrue(forget.isFinishing());

        // The new password now logs in.
        TestSupport.loginAs(forget, "13800000004", "xyz789");
    }
}
