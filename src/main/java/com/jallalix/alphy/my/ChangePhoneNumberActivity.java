/*
 * First step of two flows chosen by the "type" extra: verifying the current account phone by SMS
 * before a phone change, or before recovering the payment password. initView reads the type,
 * titles the screen and shows the stored login phone masked. The get-code button asks the server
 * to send a code, and the confirm button sends the typed code for validation; type picks the
 * endpoint for both. On a successful validation for a phone change, the code is handed to
 * BindNewPhoneNumberActivity and this screen closes. Callbacks are ignored once onDestroy has set
 * isDestroy.
 */
package com.jallalix.alphy.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.jallalix.alphy.widget.AuthCodeCountDownTimer;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.widget.SuperButton;

import java.util.HashMap;
import java.util.Map;

/**
 * 更换手机号/找回支付密码 验证界面
 */
public class ChangePhoneNumberActivity extends ParentTitleActivity {
    @BindView(R.id.change_phone_order_phone_number_tv)
    TextView orderPhoneTv;
    @BindView(R.id.change_password_input_auth_et)
    EditText authEt;
    @BindView(R.id.change_password_auth_btn)
    TextView authTv;
    @BindView(R.id.change_password_gain_auth_btn)
    SuperButton gainAuthTv;

    private AuthCodeCountDownTimer authCodeCountDownTimer;
    /**
     * Stays 0 when the screen is opened without extras, which matches neither flag. The title then
     * falls to the payment-password text, while both requests use the phone-change endpoints.
     */
    private int type;
    /**
     * Values passed through setBundle; only their equality with type matters.
     */
    public static final int UPDATE_PHONE_NUMBER_FLAG = 8654;
    public static final int FORGET_PAY_PASSWORD_FLAG = 8444;
    private boolean isDestroy;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_change_phone_number;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.yellow_color)
                // 使用该属性必须指定状态栏的颜色，不然状态栏透明，很难看
                .statusBarDarkFont(true, 0.2f).init();  // 状态栏字体是深色，不写默认为亮色
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            type = bundle.getInt("type");
        }
        addTitleContent(type == UPDATE_PHONE_NUMBER_FLAG ? "更换手机号" : "忘记支付密码",
                0xFF333333, null);
        authCodeCountDownTimer = new AuthCodeCountDownTimer(60000, 1000, gainAuthTv);
        String phoneNumber = PreferencesUtils.getString(this,
                "car.shop.login.phone", "");
        // Only a value passing isMobileNO is masked, keeping characters 0 to 2 and everything from
        // index 7. For example, "13812345678" becomes "138****5678". Otherwise the text view keeps
        // its layout text.
        if(CommonUtils.isMobileNO(phoneNumber)) {
            orderPhoneTv.setText(phoneNumber.substring(0, 3)
                    + "****" + phoneNumber.substring(7, phoneNumber.length()));
        }
        // Only the code field is watched here, because the phone comes from preferences, not
        // input.
        authEt.addTextChangedListener(watcher);
        // The title bar gets the same yellow that initImmersionBar gives the status bar.
        getHeadTitleLL().setBackgroundColor(getResources().getColor(R.color.yellow_color));
    }

    @OnClick({R.id.change_password_auth_btn, R.id.change_password_gain_auth_btn})
    void onClick(View view) {
        // The fast-click filter wraps both buttons here, unlike the new-number screen, where the
        // get-code path first checks for a duplicate number.
        if(!CommonUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.change_password_gain_auth_btn:
                    requestForGainAuth();
                    break;
                case R.id.change_password_auth_btn:
                    // Clicks count only while the watcher has marked the button selected, that is,
                    // while the code field is non-empty.
                    if(authTv.isSelected()) {
                        if(authEt.getText().toString().length() > 0) {
                            requestForAuthSMS(authEt.getText().toString());
                        } else {
                            CommonUtils.showToast(this, R.string.auth_code_fromat_empty_warn_str);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 验证短信
     */
    private void requestForAuthSMS(final String authCode) {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", PreferencesUtils.getString(this,
                "alphy.login.uuid", ""));
        params.put("code", authCode);

        OkHttpUtil.getDefault(this).doPostAsync(
                com.pritenix.standard.okhttplib.HttpInfo.Builder()
                        .setUrl(type == FORGET_PAY_PASSWORD_FLAG ?
                                "/Userwallet/getbackpwdvalimobile"
                                : "/User/beforechangemobilesmsvali")
                        .addParams(params)
                        .setLoadingDialog(getLoadingDialog())
                        .build(), new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        if(!isDestroy) {
                            if(baseVo.getCode() == YhoConstant.RESULT_OK) {
                                // The verified code is passed as the "auth" extra, which
                                // BindNewPhoneNumberActivity later sends as oldcode.
                                if(type == UPDATE_PHONE_NUMBER_FLAG) {
                                    ActivityUtils.startActivityFinish(ChangePhoneNumberActivity.this
                                            , BindNewPhoneNumberActivity.class
                                            , BindNewPhoneNumberActivity.getBundle(authCode));
                                } else if(type == FORGET_PAY_PASSWORD_FLAG) {
                                }
                            } else if(baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                                ForceExitUtils.forceExit(ChangePhoneNumberActivity.this);
                            } else {
                                CommonUtils.showToast(ChangePhoneNumberActivity.this, baseVo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String errMsg) {
                        if(!isDestroy) {
                            CommonUtils.showFailWarnToast(ChangePhoneNumberActivity.this, errMsg);
                        }
                    }
                });
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            authTv.setSelected(authEt.getText().toString().length() > 0);
        }
    };

    /**
     * 获取验证码
     */
    private void requestForGainAuth() {
        // Only the uuid is sent, with no phone number, unlike the new-number screen's get-code
        // request.
        OkHttpUtil.getDefault(this).doPostAsync(
                com.pritenix.standard.okhttplib.HttpInfo.Builder()
                        .setUrl(type == FORGET_PAY_PASSWORD_FLAG ?
                                "/Userwallet/getbackpwdsendmobile" : "/User/beforechangemobilesms")
                        .addParam("uuid", PreferencesUtils.getString(this,
                                "alphy.login.uuid", ""))
                        .setLoadingDialog(getLoadingDialog())
                        .build(), new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        if (!isDestroy) {
                            // A successful send starts the countdown on the get-code button; other
                            // codes get the same force-exit or toast handling as validation.
                            if(baseVo.getCode() == YhoConstant.RESULT_OK) {
                                authCodeCountDownTimer.start();
                            }  else if(baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                                ForceExitUtils.forceExit(ChangePhoneNumberActivity.this);
                            } else {
                                CommonUtils.showToast(ChangePhoneNumberActivity.this, baseVo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String errMsg) {
                        if(!isDestroy) {
                            CommonUtils.showFailWarnToast(ChangePhoneNumberActivity.this, errMsg);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The flag goes up before requests are cancelled, so responses that still arrive are
        // dropped by the isDestroy checks.
        isDestroy = true;
        // 取消本页面发出的请求
        OkHttpUtil.getDefault().cancelRequest(this);
        if(authCodeCountDownTimer != null)
            authCodeCountDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * The int is read back under "type" in initView; a value other than the two constants behaves
     * as described at the type field.
     */
    public static Bundle setBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return bundle;

    }
}
