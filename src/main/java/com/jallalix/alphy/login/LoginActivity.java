/*
 * Login screen that checks the phone number, sends it with an MD5 hash of the password to the
 * login endpoint, and on success saves the user's profile, connects to the RongIM server and
 * replaces itself with the home page. A shared TextWatcher on the two fields keeps the login
 * button's selected state and the clear icons in step with the text. A RegisterVO posted on the
 * EventBus fills both fields after registration. The back key ends the process, and onDestroy
 * cancels this activity's requests and stops the video.
 */
package com.jallalix.alphy.login;

import android.Manifest;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.OnKeyboardListener;
import com.jallalix.alphy.AlphyApplication;
import com.jallalix.alphy.HomePageActivity;
import com.jallalix.alphy.R;
import com.jallalix.alphy.base.BaseActivity;
import com.jallalix.alphy.login.bean.RegisterVO;
import com.jallalix.alphy.login.bean.UserInfoVO;
import com.jallalix.alphy.utils.KeyboardPatch;
import com.pritenix.standard.component.base.YhoConstant;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pritenix.standard.component.MD5.MD5Utils;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.AppInfo;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import timber.log.Timber;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_phone_number_et)
    EditText phoneNumberEt;
    @BindView(R.id.login_password_et)
    EditText passwordEt;
    @BindView(R.id.login_phone_number_delete_iv)
    ImageView phoneDeleteIv;
    @BindView(R.id.login_password_delete_iv)
    ImageView passwordDeleteIv;
    @BindView(R.id.login_gif_photo_view)
    GifImageView gifImageView;
    @BindView(R.id.login_video_view)
    VideoView videoView;
    @BindView(R.id.login_tv)
    TextView loginTv;
    /**
     * Created on the first tap on login_wx_ll and reused by later taps.
     */
    private IWXAPI iwxapi;
    private KeyboardPatch keyboardPatch;

    /**
     * Shared by both fields, so each edit recomputes state from both fields' current text, not
     * from the Editable passed in. For example, phone "1" and password "12345" leave the button
     * unselected, and typing a sixth password character selects it.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // This check only changes how the button looks; a login tap is not blocked by it, and
            // register() does not check password length.
            if (passwordEt.getText().toString().length() >= 6 && phoneNumberEt.getText().toString().length() > 0) {
                loginTv.setSelected(true);
            } else {
                loginTv.setSelected(false);
            }

            // Each clear icon is shown only while its own field has text.
            passwordDeleteIv.setVisibility(passwordEt.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
            phoneDeleteIv.setVisibility(phoneNumberEt.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);

        }
    };

    @Override
    protected void initConfig() {
        // Resizes the window when the keyboard opens and keeps the keyboard hidden when the screen
        // first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets a dark status bar font, and keyboardEnable lets the immersion bar adjust the layout
        // for the keyboard. The keyboard listener has an empty body.
        mImmersionBar.statusBarDarkFont(true)
                .navigationBarWithKitkatEnable(false)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {   //软键盘监听回调
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                    }
                }).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Order in initView: permissions are requested first, then the fields are wired and
        // prefilled, then the video loop listener is set.
        applyPermission();
        init();
        // Makes the background video loop once its first run ends.
        videoView.setOnCompletionListener(new MyPlayerOnCompletionListener());
    }

    @Override
    public boolean isHandleSoft() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    private void applyPermission() {
        // All the permissions are requested in one call. RxPermissions emits a single combined
        // boolean, which is true only if every one of them is granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_SETTINGS)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                    }
                });
    }

    private void init() {
        String emailStr = getString(R.string.edit_digits_limit_email);
        String limitStr = getString(R.string.edit_digits_limit_x_character);

        // The watchers are attached before the prefill below, so the setText call runs
        // afterTextChanged and shows the phone clear icon.
        passwordEt.addTextChangedListener(watcher);
        phoneNumberEt.addTextChangedListener(watcher);
        // Fills in the phone number that requestForNetForLogin saved after the last successful
        // login, and moves the caret to the end of it. If nothing has been saved, the field is
        // left empty.
        if (PreferencesUtils.getString(this, "car.shop.login.phone", null) != null) {
            phoneNumberEt.setText(PreferencesUtils.getString(this, "car.shop.login.phone", null));
            phoneNumberEt.setSelection(phoneNumberEt.getText().toString().length());
        }
    }

    /**
     * One handler serves all six views and picks its action by view id.
     */
    @OnClick({R.id.login_to_register_tv, R.id.login_phone_number_delete_iv, R.id.login_password_delete_iv,
            R.id.login_forget_password_tv, R.id.login_tv,R.id.login_wx_ll})
    void register(View view) {
        switch (view.getId()) {
            case R.id.login_to_register_tv:
                ActivityUtils.startActivity(LoginActivity.this, RegisterActivity.class, null);
                break;
            case R.id.login_phone_number_delete_iv:
                // Clearing the phone number also clears the password.
                phoneNumberEt.setText("");
                passwordEt.setText("");
                break;
            case R.id.login_password_delete_iv:
                passwordEt.setText("");
                break;
            case R.id.login_forget_password_tv:
                ActivityUtils.startActivity(LoginActivity.this, ForgetPasswordActivity.class, null);
                break;
            case R.id.login_tv:
                // A blank check on the trimmed text comes first, then the format check on the
                // untrimmed text. A network request is sent only when both pass.
                if (phoneNumberEt.getText().toString().trim().length() == 0) {
                    CommonUtils.showToast(LoginActivity.this, R.string.phone_empty_warn_str);

                } else if (!CommonUtils.isMobileNO(phoneNumberEt.getText().toString())) {
                    CommonUtils.showToast(LoginActivity.this, R.string.phone_format_error_warn_str);

                } else {
                    requestForNetForLogin(phoneNumberEt.getText().toString(), passwordEt.getText().toString());
                }
                break;
            case R.id.login_wx_ll:
                // The API object is created and registered only once. After that, taps reuse it.
                if (iwxapi == null) {
                    iwxapi = WXAPIFactory.createWXAPI(getApplicationContext(), "WX_APP_ID_PLACEHOLDER", true);
                    iwxapi.registerApp("WX_APP_ID_PLACEHOLDER");
                }
                // Sends an authorization request with a fixed scope and state string. If the
                // client app is not installed, a toast asks the user to install it.
                if (iwxapi != null && iwxapi.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "login_state";
                    iwxapi.sendReq(req);
                }else {
                    showToast("请先安装微信");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread when RegisterActivity posts its RegisterVO after a successful
     * registration. The object carries the plain phone number and password. A null field leaves
     * the current text as it is, and a non-null one runs the watcher through setText.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerSuccess(RegisterVO registerVO) {
        if (registerVO.getPhone() != null) {
            phoneNumberEt.setText(registerVO.getPhone());
        }
        if (registerVO.getPassword() != null) {
            passwordEt.setText(registerVO.getPassword());
        }

    }

    /**
     * 登录
     *
     * @param phone
     * @param password
     */
    private void requestForNetForLogin(final String phone, final String password) {
        Map<String, String> map = new HashMap<>();
        // The request body holds the mobile number and an MD5 hash of the password. The plain
        // password is never sent.
        map.put("mobile", phone);
        map.put("password", MD5Utils.md5(password));
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder().setLoadingDialog
                (getLoadingDialog()).setUrl("/Privilege/login").addParams(map).build(), new
                        com.pritenix.standard.okhttplib.callback.OkHttpCallBack<UserInfoVO>() {
                    @Override
                    public void onSuccess(UserInfoVO userInfoVO) {
                        // Only RESULT_OK goes on to save the profile and navigate. Any other code
                        // shows the server's message and keeps the user on this screen.
                        if (userInfoVO.getCode() == YhoConstant.RESULT_OK) {
                            PreferencesUtils.putString(LoginActivity.this, "alphy.login.uuid", userInfoVO
                                    .getUuid());
                            // The phone number is saved under the key that init() reads, so the
                            // next launch prefills it.
                            PreferencesUtils.putString(LoginActivity.this, "car.shop.login.phone", phone);

                            PreferencesUtils.putString(LoginActivity.this, "car.shop.login.pwd",
                                    MD5Utils.md5(password));
                            PreferencesUtils.putString(LoginActivity.this, "alphy.login.userName",
                                    userInfoVO.getNick_name());
                            PreferencesUtils.putString(LoginActivity.this, "alphy.user.avatar.url",
                                    userInfoVO.getAvatar());
                            PreferencesUtils.putInt(LoginActivity.this, "alphy.user.sex", userInfoVO.getSex());
                            PreferencesUtils.putString(LoginActivity.this, "alphy.user.birthday",
                                    userInfoVO.getBirth());
                            PreferencesUtils.putString(LoginActivity.this, "alphy.user.id", userInfoVO
                                    .getUser_id());
                            PreferencesUtils.putString(LoginActivity.this, "alphy.user.background",
                                    userInfoVO.getBackground_image());
                            PreferencesUtils.putString(LoginActivity.this, "alphy.user.location", userInfoVO
                                    .getCity());
                            PreferencesUtils.putString(LoginActivity.this, "alphy.user.invite.code",
                                    userInfoVO.getInvite_code());
                            PreferencesUtils.putString(LoginActivity.this, "alphy.user.signature", userInfoVO
                                    .getSign());

                            // Any partner value other than zero is saved as true.
                            PreferencesUtils.putBoolean(LoginActivity.this, "is.user.partner", userInfoVO.getPartner()==0?false:true);

                            // The IM token is saved first and then used to connect in the same
                            // step.
                            PreferencesUtils.putString(LoginActivity.this, "alphy.user.rong.token", userInfoVO
                                    .getImkey());
                            connect(userInfoVO.getImkey());


                            // Labels are collected into a set, so duplicates collapse to one
                            // entry. A null or empty array still saves an empty set, which
                            // replaces any labels saved earlier.
                            Set<String> lables = new HashSet<>();
                            if (userInfoVO.getLabel() != null && userInfoVO.getLabel().length > 0) {
                                int length = userInfoVO.getLabel().length;
                                for (int i = 0; i < length; i++) {
                                    lables.add(userInfoVO.getLabel()[i]);
                                }
                            }

                            PreferencesUtils.putStringList(LoginActivity.this, "alphy.user.labels", lables);


                            // An empty avatar becomes Uri.parse(""), so the UserInfo is never
                            // built with a null-derived string.
                            RongIM.getInstance().setCurrentUserInfo(new UserInfo(userInfoVO.getUser_id(),
                                    userInfoVO.getNick_name(), Uri.parse(StringUtils.isEmpty(userInfoVO.getAvatar()) ?
                                    "" : userInfoVO.getAvatar())));

                            RongIM.getInstance().setMessageAttachedUserInfo(true);

                            // The phone number becomes AppInfo's user id. startActivityFinish
                            // opens the home page and closes this screen.
                            AppInfo.setUserId(phone);
                            ActivityUtils.startActivityFinish(LoginActivity.this, HomePageActivity.class, null);
                        } else {
                            showToast(userInfoVO.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        // Network or parsing failures only show the message. The fields stay as
                        // they are.
                        showToast(message);
                    }
                });
    }

    /**
     * 连接融云服务器，仅在主进程中进行。
     *
     * @param token 从服务端获取的用户身份令牌（Token）。
     */
    private void connect(String token) {

        // Connects only when the current process name equals the package name, which is the main
        // process. In any other process the token is only saved.
        if (getApplicationInfo().packageName.equals(AlphyApplication.getCurProcessName(getApplicationContext()))) {

            // Every connect callback only writes a log line. Nothing in the UI depends on the
            // result.
            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                /**
                 * Token 错误
                 */
                @Override
                public void onTokenIncorrect() {
                    Log.d("login_dev", "--onTokenIncorrect");
                }

                /**
                 * 连接融云成功
                 *
                 * @param userid 当前 token 对应的用户 id
                 */
                @Override
                public void onSuccess(String userid) {
                    Timber.tag("LOGIN_DEV").e("onsuccessUserId" + userid + "    ===" + PreferencesUtils.getString
                            (LoginActivity.this, "alphy.user.id"));
                }


                @Override
                public void onError(final RongIMClient.ErrorCode errorCode) {
                    Log.d("login_dev", "onError");
                }
            });


        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancels pending login requests so their callbacks do not reach this destroyed activity.
        // The video is also stopped and its listener detached.
        OkHttpUtil.getDefault().cancelRequest(this);
        videoView.stopPlayback();
        videoView.setOnCompletionListener(null);
        super.onDestroy();
    }

    /**
     * Restarts the finished clip and switches the player to looping. Later runs then repeat
     * without calling this listener again.
     */
    class MyPlayerOnCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
//            반복 재생
            mp.start();
            mp.setLooping(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**
         * 返回键直接退出应用
         */
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key ends the whole process instead of finishing the activity. Other keys
            // return false without calling super.onKeyDown.
            System.exit(0);
            return true;
        }


        return false;
    }
}
