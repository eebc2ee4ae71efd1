/*
 * Password-reset screen. One TextWatcher shared by the phone, code and new-password fields enables
 * the complete button and shows each field's clear icon. Tapping get-code validates the phone and
 * posts it to /Sms/send; on success a 60-second countdown starts on the get-code view. Tapping
 * complete validates all fields and posts the phone, the code and an MD5 hash of the password to
 * /Privilege/getback, closing the screen on success. Both responses handle FORCE_EXIT_CODE through
 * ForceExitUtils, and onDestroy cancels the countdown and asks OkHttpUtil to cancel this
 * activity's requests.
 */
package com.jallalix.alphy.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.jallalix.alphy.widget.AuthCodeCountDownTimer;
import com.pritenix.standard.component.MD5.MD5Utils;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 忘记密码界面
 */

public class ForgetPasswordActivity extends ParentTitleActivity {

    @BindView(R.id.forget_password_phone_number_et)
    EditText phoneNumberEt;
    @BindView(R.id.forget_password_gain_auth_code_tv)
    TextView gainAuthCodeTv;
    @BindView(R.id.forget_password_auth_code_et)
    EditText authCodeEt;
    @BindView(R.id.forget_password_new_password_et)
    EditText newPasswordEt;

    @BindView(R.id.forget_phone_number_delete_iv)
    ImageView phoneNumberDeleteIv;
    @BindView(R.id.forget_password_auth_code_delete_iv)
    ImageView authCodeDeleteIv;
    @BindView(R.id.forget_password_new_password_delete_iv)
    ImageView newPasswordDeleteIv;
    @BindView(R.id.forget_password_complete_tv)
    TextView completeTv;

    /**
     * Created in initView with a 60000 ms total and a 1000 ms tick, and drives gainAuthCodeTv. It
     * starts only after a successful send response and is cancelled in onDestroy.
     */
    private AuthCodeCountDownTimer myCountDownTimer;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The title colour is given as an opaque ARGB int.
        addTitleContent(getString(R.string.forget_password_title_str), 0xff333333, null);

        // The same watcher is on all three fields, so any edit re-evaluates the whole form.
        phoneNumberEt.addTextChangedListener(watcher);
        authCodeEt.addTextChangedListener(watcher);
        newPasswordEt.addTextChangedListener(watcher);
        // Created here, after the views are bound, because the timer needs the bound
        // gainAuthCodeTv.
        myCountDownTimer = new AuthCodeCountDownTimer(60000, 1000, gainAuthCodeTv);

        //沉浸式处理
        getHeadTitleLL().setBackgroundColor(getResources().getColor(R.color.yellow_color));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar uses the same yellow as the header, with dark icons and text.
        mImmersionBar.fitsSystemWindows(true, R.color.yellow_color).statusBarDarkFont(true).init();
    }


    /**
     * Created with the activity but touches the view fields only when text changes, which is after
     * binding.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only lengths are checked here. For example, phone "1", code "1" and password
            // "abcdef" (6 chars) select the button, while a 5-char password deselects it. Format
            // checks wait for the click.
            if (phoneNumberEt.getText().toString().length() > 0
                    && newPasswordEt.getText().toString().length() >= 6
                    && authCodeEt.getText().toString().length() > 0) {
                completeTv.setSelected(true);
            } else {
                completeTv.setSelected(false);
            }
            // Each clear icon shows only while its field has text; GONE also removes it from the
            // layout.
            phoneNumberDeleteIv.setVisibility(phoneNumberEt.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
            authCodeDeleteIv.setVisibility(authCodeEt.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
            newPasswordDeleteIv.setVisibility(newPasswordEt.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
        }
    };

    @OnClick({R.id.forget_password_complete_tv, R.id.forget_password_gain_auth_code_tv, R.id.forget_phone_number_delete_iv
            , R.id.forget_password_auth_code_delete_iv, R.id.forget_password_new_password_delete_iv})
    void gainAndSubmitClick(View view) {
        switch (view.getId()) {
            case R.id.forget_password_complete_tv:  //完成
                // The button's selected state acts as its enabled state. Clicks are ignored when
                // isFastClick reports a rapid repeat or when the watcher left the button
                // unselected.
                if (!CommonUtils.isFastClick() && completeTv.isSelected()) {
                    // Checks run in order: empty phone, phone format, empty code, then password
                    // format. The first failure shows a toast and nothing is sent.
                    if (phoneNumberEt.getText().toString().trim().length() == 0) {
                        CommonUtils.showToast(this, R.string.phone_empty_warn_str);
                    } else if (!CommonUtils.isMobileNO(phoneNumberEt.getText().toString())) {
                        CommonUtils.showToast(this, R.string.phone_format_error_warn_str);
                    } else if (authCodeEt.getText().toString().length() == 0) {
                        CommonUtils.showToast(this, R.string.auth_code_fromat_empty_warn_str);
                    } else {
                        // An empty result means the password is valid; otherwise the returned text
                        // is shown as the warning.
                        String checkResult = CommonUtils.isPasswordFormat(newPasswordEt.getText().toString());
                        if (StringUtils.isEmpty(checkResult)) {
                            //调用网络请求，更新密码
                            requestForNetUpdatePassword(phoneNumberEt.getText().toString(), newPasswordEt.getText().toString());
                        } else {
                            CommonUtils.showToast(this, checkResult);
                        }
                    }
                }
                break;

            case R.id.forget_password_gain_auth_code_tv:    //获取验证码
                // Only the phone is checked here. The countdown starts in the response callback,
                // not on the tap.
                if (!CommonUtils.isFastClick()) {
                    if (phoneNumberEt.getText().toString().trim().length() == 0) {
                        CommonUtils.showToast(this, R.string.phone_empty_warn_str);
                    } else if (!CommonUtils.isMobileNO(phoneNumberEt.getText().toString())) {
                        CommonUtils.showToast(this, R.string.phone_format_error_warn_str);
                    } else {
                        requestForAuthCode();
                    }
                }
                break;

            case R.id.forget_phone_number_delete_iv:    //电话号码的删除按钮
                // Setting the text fires the watcher, which hides this icon and deselects
                // complete.
                phoneNumberEt.setText("");
                break;

            case R.id.forget_password_auth_code_delete_iv:  //验证码的删除按钮
                authCodeEt.setText("");
                break;

            case R.id.forget_password_new_password_delete_iv:  //新密码的删除按钮
                newPasswordEt.setText("");
                break;
        }
    }

    /**
     * 调用网络请求，发送验证码
     */
    public void requestForAuthCode() {
        // Posts the raw phone text with a fixed type value, and shows a loading dialog while the
        // request runs.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phoneNumberEt.getText().toString());
        map.put("type", "1");
        HttpInfo httpInfo = HttpInfo.Builder()
                .setLoadingDialog(getLoadingDialog())
                .setUrl("/Sms/send")
                .addParams(map)
                .build();
        OkHttpUtil.getDefault(this).doPostAsync(httpInfo, new OkHttpCallBack<BaseVo>() {
            @Override
            public void onSuccess(BaseVo baseVo) {
                // UI updates are skipped once the activity is destroyed, since success would start
                // a countdown writing into a dead view.
                if (!isDestroy()) {
                    if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                        myCountDownTimer.start();
                    } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                        ForceExitUtils.forceExit(ForgetPasswordActivity.this);
                    }
                    // The server's message is shown for every result code, including success and
                    // force exit.
                    CommonUtils.showToast(getApplicationContext(), baseVo.getMsg());
                }
            }

            @Override
            public void onFailure(boolean b, String message) {
                // Failures are reported through the application context rather than the activity.
                if (getApplicationContext() != null) {
                    CommonUtils.showFailWarnToast(getApplicationContext(), message);
                }
            }
        });
    }

    /**
     * 调用网络请求，更新密码
     *
     * @param mobile
     * @param password 未进行md5加密的密码
     */
    private void requestForNetUpdatePassword(String mobile, String password) {
        // The code is read from its field at request time, and the raw password is hashed with
        // MD5Utils before it is sent.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", authCodeEt.getText().toString());
        map.put("password", MD5Utils.md5(password));
        // Unlike the code request, this one sets no loading dialog.
        HttpInfo httpInfo = HttpInfo.Builder()
                .setUrl("/Privilege/getback")
                .addParams(map)
                .build();
        OkHttpUtil.getDefault(this).doPostAsync(httpInfo, new OkHttpCallBack<BaseVo>() {
            @Override
            public void onSuccess(BaseVo baseVo) {
                // On success a toast is shown and the screen closes. Codes other than success and
                // force exit show the server's message.
                if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                    CommonUtils.showToast(ForgetPasswordActivity.this, "修改成功");
                    finish();
                } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                    ForceExitUtils.forceExit(ForgetPasswordActivity.this);
                } else {
                    CommonUtils.showToast(ForgetPasswordActivity.this, baseVo.getMsg());
                }
            }

            @Override
            public void onFailure(boolean b, String message) {
                CommonUtils.showFailWarnToast(ForgetPasswordActivity.this, message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled before teardown so it stops writing into gainAuthCodeTv.
        myCountDownTimer.cancel();
        super.onDestroy();
        OkHttpUtil.getDefault().cancelRequest(this);
    }
}
