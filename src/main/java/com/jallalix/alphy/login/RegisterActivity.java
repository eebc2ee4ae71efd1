/*
 * Registration screen. A shared TextWatcher over the phone, password and code fields keeps the
 * submit button's selected state and the clear icons up to date. Sending a code checks the phone
 * number, posts to the SMS endpoint, and on success starts a 60-second countdown on the send
 * button. Submitting runs isInputComplete, then posts the phone, code and MD5 password to the
 * register endpoint. On success it posts a RegisterVO with the plain phone and password on the
 * EventBus for LoginActivity and finishes. Callbacks skip UI work once the activity is destroyed.
 */
package com.jallalix.alphy.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.BaseActivity;
import com.jallalix.alphy.home.RedPacketWebActivity;
import com.jallalix.alphy.login.bean.RegisterVO;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.widget.AuthCodeCountDownTimer;
import com.pritenix.standard.component.MD5.MD5Utils;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.register_input_phone_number_et)
    EditText inputPhoneNumEt;
    @BindView(R.id.register_password_et)
    EditText passwordEt;
    @BindView(R.id.register_auth_input_et)
    EditText authInputEt;
    @BindView(R.id.register_submit_tv)
    TextView registerTv;
    @BindView(R.id.register_send_auth_code_tv)
    TextView sendAuthTv;
    @BindView(R.id.register_phone_number_delete_iv)
    ImageView phoneDeleteIv;
    @BindView(R.id.register_password_delete_iv)
    ImageView passwordDeleteIv;
    @BindView(R.id.register_auth_input_delete_iv)
    ImageView authDeleteIv;
    @BindView(R.id.register_password_hint_iv)
    ImageView hintIv;
    /**
     * Created in initView and cancelled in onDestroy, which uses it without a null check, so
     * initView must have run first.
     */
    private AuthCodeCountDownTimer authCodeCountDownTimer;
    /**
     * The submit button is selected only when the phone and code fields are non-empty and the
     * password has at least 6 characters. For example, "1", "123456" and "9" select it; a
     * five-character password does not.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(inputPhoneNumEt.getText().toString().length()>0 &&
                    passwordEt.getText().toString().length()>=6&&authInputEt.getText().toString().length()>0){
                registerTv.setSelected(true);
            }else {
                registerTv.setSelected(false);
            }

            phoneDeleteIv.setVisibility(inputPhoneNumEt.getText().toString().length()>0?View.VISIBLE:View
                    .GONE);
            passwordDeleteIv.setVisibility(passwordEt.getText().toString().length()>0?View.VISIBLE:View
                    .GONE);
            authDeleteIv.setVisibility(authInputEt.getText().toString().length()>0?View.VISIBLE:View
                    .GONE);
        }
    };


    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Views are bound here, before the watchers are attached to them below.
        ButterKnife.bind(this);
        // Counts down 60 seconds in 1-second ticks and updates the send-code text view.
        authCodeCountDownTimer = new AuthCodeCountDownTimer(60 * 1000, 1000, sendAuthTv);
        passwordEt.addTextChangedListener(watcher);
        inputPhoneNumEt.addTextChangedListener(watcher);
        authInputEt.addTextChangedListener(watcher);
    }

    @Override
    public boolean isHandleSoft() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true,0.2F)
                .init ();
    }

    /**
     * One handler serves all the listed ids and picks its action by id. An id without a case goes
     * to default and does nothing.
     */
    @OnClick({R.id.register_phone_number_delete_iv, R.id.register_password_delete_iv, R.id.register_auth_input_delete_iv
            , R.id.register_password_hint_iv, R.id.register_send_auth_code_tv, R.id.register_submit_tv,R.id.finish_register_iv,
        R.id.register_user_xieyi_tv,R.id.register_user_shiyong_tv, 2131297338})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_submit_tv://注册
                // isInputComplete shows its own toast, so a false result needs no message here.
                if (isInputComplete()) {
                    requestNetForRegister(inputPhoneNumEt.getText().toString(),passwordEt.getText().toString()
                            ,authInputEt.getText().toString());
                }
                break;
            case R.id.register_send_auth_code_tv:
                // isFastClick drops rapid repeat taps. The phone checks below are the same first
                // two steps as in isInputComplete.
                if (!CommonUtils.isFastClick()) {
                    if (inputPhoneNumEt.getText().toString().trim().length() == 0) {
                        CommonUtils.showToast(RegisterActivity.this,
                                getString(R.string.phone_empty_warn_str));

                    } else if (!CommonUtils.isMobileNO(inputPhoneNumEt.getText().toString())) {
                        CommonUtils.showToast(RegisterActivity.this,
                                getString(R.string.phone_format_error_warn_str));

                    } else {
                        requestForAuthCode();
                    }
                }
                break;
            case R.id.register_phone_number_delete_iv:
                inputPhoneNumEt.setText("");
                break;
            case R.id.register_password_delete_iv:
                passwordEt.setText("");
                break;
            case R.id.register_auth_input_delete_iv:
                authInputEt.setText("");
                break;
            case R.id.register_password_hint_iv:
                // The icon's selected state means plain text is shown. The caret is put back at
                // the end after each switch of the transformation method.
                hintIv.setSelected(!hintIv.isSelected());
                if (hintIv.isSelected()) {
                    passwordEt.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    passwordEt.setSelection(passwordEt.getText().toString().length());
                } else {
                    passwordEt.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    passwordEt.setSelection(passwordEt.getText().toString().length());
                }
                break;
            case R.id.finish_register_iv:
                finish();
                break;
            case R.id.register_user_xieyi_tv:
                // Both links open RedPacketWebActivity with a fixed page address and the title
                // shown on that screen.
                ActivityUtils.startActivity(RegisterActivity.this, RedPacketWebActivity.class,
                        RedPacketWebActivity.getBundle("https://h5host.example/h5/yonghu-xieyi.html",
                                "用户使用协议"));
                break;
            case R.id.register_user_shiyong_tv:
                ActivityUtils.startActivity(RegisterActivity.this, RedPacketWebActivity.class,
                        RedPacketWebActivity.getBundle("https://h5host.example/h5/yinsi-shengming.html",
                                "隐私政策"));

                break;

            default:
                break;
        }

    }


    //判断输入信息的合理性
    private boolean isInputComplete() {
        if (inputPhoneNumEt.getText().toString().trim().length() == 0) {
            CommonUtils.showToast(RegisterActivity.this,
                    getString(R.string.phone_empty_warn_str));

        } else if (!CommonUtils.isMobileNO(inputPhoneNumEt.getText().toString())) {
            CommonUtils.showToast(RegisterActivity.this,
                    getString(R.string.phone_format_error_warn_str));

        } else {
            // isPasswordFormat returns an error message, and an empty result means the password is
            // acceptable.
            String passwordCanUsed = CommonUtils.isPasswordFormat(passwordEt.getText().toString
                    ());
            if (!StringUtils.isEmpty(passwordCanUsed)) {
                CommonUtils.showToast(RegisterActivity.this, passwordCanUsed);
            } else {
                if (authInputEt.getText().toString().trim().length() == 0) {
                    CommonUtils.showToast(RegisterActivity.this,
                            getString(R.string.auth_code_fromat_empty_warn_str));
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    //获取验证码
    public void requestForAuthCode() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", inputPhoneNumEt.getText().toString());
        // Sends the mobile number with type "0".
        map.put("type", "0");
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder().setLoadingDialog
                (getLoadingDialog()).setUrl("/Sms/send").addParams(map).build(),
                new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        // Skips all UI work if the response arrives after the activity has been
                        // destroyed.
                        if (!isDestroy()) {
                            if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                                CommonUtils.showToast(getApplicationContext(), "发送成功");
                                // The countdown starts only after the server confirms the code was
                                // sent, so a failed send leaves the button ready for another try.
                                authCodeCountDownTimer.start();
                            } else if (baseVo.getCode()!=YhoConstant.FORCE_EXIT_CODE) {
                                CommonUtils.showToast(getApplicationContext(), baseVo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        if (!isDestroy()) {
                            CommonUtils.showFailWarnToast(RegisterActivity.this, message);
                        }
                    }
                });
    }

    /**
     * 注册
     * @param mobile
     * @param password
     * @param code
     */
    private void requestNetForRegister(final String mobile, final String password, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        // Only the MD5 hash of the password goes to the server. The plain value stays in the final
        // parameter for use in the success event.
        map.put("password", MD5Utils.md5(password));
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder().setUrl
                ("/Privilege/register").setLoadingDialog(getLoadingDialog()).addParams(map).build()
                , new OkHttpCallBack<RegisterVO>() {
            @Override
            public void onSuccess(RegisterVO baseVo) {
                if (!isDestroy()) {
                    if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                        CommonUtils.showToast(getApplicationContext(), "注册成功");
                        // The plain phone and password are set on the response before it is
                        // posted, so LoginActivity's subscriber can fill its fields. finish() then
                        // returns the user to that screen.
                        baseVo.setPhone(mobile);
                        baseVo.setPassword(password);
                        EventBus.getDefault().post(baseVo);
                        finish();
                    } else {
                        CommonUtils.showToast(getApplicationContext(), baseVo.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(boolean isHasNet, String message) {
                if (!isDestroy()) {
                    CommonUtils.showFailWarnToast(getApplicationContext(), message);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        OkHttpUtil.getDefault().cancelRequest(this);
        // Stops the countdown so it does not keep updating sendAuthTv after the activity is gone.
        authCodeCountDownTimer.cancel();
        super.onDestroy();
    }
}
