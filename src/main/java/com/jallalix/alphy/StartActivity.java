/*
 * Splash screen that picks the first real screen. When a phone number and password are stored, it
 * logs in again in the background; otherwise it waits briefly and opens the welcome or login
 * screen. onResume reads the GPS state and calls next(), which routes using that state, the
 * first-launch flag and the result field written by the login callback. While GPS is off, a dialog
 * offers the location settings or closes the app. A successful login saves the profile to
 * preferences, connects the IM client and calls next() again.
 */
package com.jallalix.alphy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.util.Log;

import com.jallalix.alphy.login.LoginActivity;
import com.jallalix.alphy.login.bean.UserInfoVO;
import com.pritenix.standard.component.base.ParentActivity;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.AppInfo;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.sweetalertdialog.CommonAlertDialog;
import com.pritenix.sweetalertdialog.SweetAlertDialogUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StartActivity extends ParentActivity {

    /**
     * Refreshed on each onResume and read only by next(), so returning from the location settings
     * screen re-evaluates routing.
     */
    private boolean oPenGps;
    /**
     * Held so next() does not stack a second GPS dialog and so onDestroy can dismiss it.
     */
    private CommonAlertDialog dialog;
    /**
     * 0 until the login call answers, 2 when the server accepts the login, 1 when it rejects it; a
     * network failure leaves it unchanged.
     */
    private int result;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String loginNumber = PreferencesUtils.getString(this, "car.shop.login.phone", "");
        String password = PreferencesUtils.getString(this, "car.shop.login.pwd", "");
        // A blank phone or password skips auto-login; the user then goes to the welcome or login
        // screen after the delay.
        if (!StringUtils.isBlank(loginNumber) && !StringUtils.isBlank(password)) {
            requestForNetForLogin(loginNumber, password);
        } else {
            goToMainActivity();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        oPenGps = CommonUtils.isOPenGps(getApplicationContext());
        next();
    }

    public void next() {
        // The first-launch check comes first, so a first launch with GPS on goes to the welcome
        // screen whatever the login result is.
        if (oPenGps && !PreferencesUtils.getBoolean(StartActivity.this, "no.first.user.open.app", false)) {
            ActivityUtils.startActivityFinish(StartActivity.this, WelcomeActivity.class, null);
        } else if (oPenGps && result == 2) {
            ActivityUtils.startActivityFinish(StartActivity.this, HomePageActivity.class, null);
        } else if (oPenGps && result == 1) {
            ActivityUtils.startActivityFinish(StartActivity.this, LoginActivity.class, null);
        } else if (!oPenGps && (dialog == null || !dialog.isShowing())) {
            dialog = SweetAlertDialogUtils.showCommonDialog(StartActivity.this, getString(R.string.open_gps_warn_str), new CommonAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(CommonAlertDialog sweetAlertDialog) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Leaving for the settings screen pauses this activity; coming back runs
                    // onResume, which reads the GPS state again.
                    startActivityForResult(intent, 0);
                }
            }, new CommonAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(CommonAlertDialog sweetAlertDialog) {
                    finish();
                }
            }, 0.8333333f, false);
        }

    }


    private void goToMainActivity() {
        // The 1500 ms delay keeps the splash visible; the Handler is created in onCreate, so it
        // posts to the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // onResume may have routed already; a finishing splash must not open a second screen.
                if (!isFinishing()) {
                    toNext();
                }
            }
        }, 1500);
    }


    /**
     * Routes only by the first-launch flag and ignores GPS, unlike next().
     */
    private void toNext() {
        if (PreferencesUtils.getBoolean(StartActivity.this, "no.first.user.open.app", false)) {
            ActivityUtils.startActivityFinish(StartActivity.this, LoginActivity.class, null);
        } else {
            ActivityUtils.startActivityFinish(StartActivity.this, WelcomeActivity.class, null);
        }
    }


    private void requestForNetForLogin(final String phone, final String password) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // Preferences keep the password's MD5, the value the server takes, so it is sent and
        // written back as it is.
        map.put("password", password);
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder().setUrl("/Privilege/login").addParams(map).build(), new OkHttpCallBack<UserInfoVO>() {
            @Override
            public void onSuccess(UserInfoVO userInfoVO) {
                // Any code other than RESULT_OK is treated as a rejected login and routes to the
                // login screen through next().
                if (userInfoVO.getCode() == YhoConstant.RESULT_OK) {
                    PreferencesUtils.putString(StartActivity.this, "alphy.login.uuid", userInfoVO.getUuid());
                    PreferencesUtils.putString(StartActivity.this, "car.shop.login.phone", phone);
                    PreferencesUtils.putString(StartActivity.this, "car.shop.login.pwd", password);
                    PreferencesUtils.putString(StartActivity.this, "alphy.login.userName", userInfoVO.getNick_name());
                    PreferencesUtils.putString(StartActivity.this, "alphy.user.avatar.url", userInfoVO.getAvatar());
                    PreferencesUtils.putInt(StartActivity.this, "alphy.user.sex", userInfoVO.getSex());
                    PreferencesUtils.putString(StartActivity.this, "alphy.user.birthday", userInfoVO.getBirth());
                    PreferencesUtils.putString(StartActivity.this, "alphy.user.id", userInfoVO.getUser_id());
                    PreferencesUtils.putString(StartActivity.this, "alphy.user.background", userInfoVO.getBackground_image());
                    PreferencesUtils.putString(StartActivity.this, "alphy.user.location", userInfoVO.getCity());
                    PreferencesUtils.putString(StartActivity.this, "alphy.user.invite.code", userInfoVO.getInvite_code());
                    PreferencesUtils.putString(StartActivity.this, "alphy.user.signature", userInfoVO.getSign());
                    // A partner value of 0 stores false; any other value stores true.
                    PreferencesUtils.putBoolean(StartActivity.this, "is.user.partner", userInfoVO.getPartner() == 0 ? false : true);
                    PreferencesUtils.putString(StartActivity.this, "alphy.user.rong.token", userInfoVO.getImkey());   //融云Token


                    //连接融云并设置当前用户信息（userid，username，头像地址）
                    connect(userInfoVO.getImkey());
                    // An empty or null avatar becomes an empty Uri rather than a null one.
                    RongIM.getInstance().setCurrentUserInfo(new UserInfo(userInfoVO.getUser_id(), userInfoVO.getNick_name(), Uri.parse(StringUtils.isEmpty(userInfoVO.getAvatar()) ? "" : userInfoVO.getAvatar())));
                    RongIM.getInstance().setMessageAttachedUserInfo(true);

                    // A Set drops duplicate labels; a null or empty label array stores an empty
                    // set.
                    Set<String> lables = new HashSet<String>();
                    //设置用户标签
                    if (userInfoVO.getLabel() != null && userInfoVO.getLabel().length > 0) {
                        for (int i = 0, j = userInfoVO.getLabel().length; i < j; i++) {
                            lables.add(userInfoVO.getLabel()[i]);
                        }
                    }
                    PreferencesUtils.putStringList(StartActivity.this, "alphy.user.labels", lables);


                    // The app-wide user id is set to the phone number, not to the server's
                    // user_id.
                    AppInfo.setUserId(phone);
                    result = 2;
                    // next() opens the home page only if GPS is on; otherwise it shows the GPS
                    // dialog instead.
                    next();
                } else {
                    result = 1;
                    next();
                }
            }

            @Override
            public void onFailure(boolean isHasNet, String errorResMsg) {
                // A transport failure bypasses next() and the GPS check and routes straight by the
                // first-launch flag.
                toNext();

            }
        });
    }

    private void connect(String token) {

        //只在主进程中连接融云
        if (getApplicationInfo().packageName.equals(AlphyApplication.getCurProcessName(getApplicationContext()))) {

            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    // A rejected token or connection error is only logged; routing has already
                    // happened and is not affected.
                    Log.d("devlog", "--onTokenIncorrect");
                }

                @Override
                public void onSuccess(String s) {
                    //成功
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.d("devlog", "onError");
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cancels requests started with this activity as context, so the login callback does not
        // run after the screen is gone.
        OkHttpUtil.getDefault().cancelRequest(this);
    }
}
