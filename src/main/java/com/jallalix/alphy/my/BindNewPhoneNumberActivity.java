/*
 * Second step of changing the account's phone number: the user types a new number, asks for an SMS
 * code to it, then submits the number, that code and the code carried over from the previous
 * screen. The Intent extra "auth", written by getBundle, is read into ordAuth in initView. The
 * shared watcher keeps the confirm button's selected state in step with the two fields, and
 * onClick dispatches both buttons by view id to the two POST requests. Both request callbacks
 * check isDestroy, which onDestroy sets before cancelling pending requests and the countdown, so
 * late responses do not touch a finished screen.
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
import butterknife.Unbinder;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.jallalix.alphy.widget.AuthCodeCountDownTimer;
import com.pritenix.standard.component.base.EventConstant;
import com.pritenix.standard.component.base.MessageEvent;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.widget.SuperButton;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindNewPhoneNumberActivity extends ParentTitleActivity {
    private Unbinder unbinder;

    /**
     * Confirm button; its selected state, not its enabled state, marks that both fields are
     * non-empty, and onClick ignores it while it is unselected.
     */
    @BindView(R.id.bind_new_phone_auth_btn)
    TextView sureTv;
    @BindView(R.id.bind_new_phoneNumber_input_phone_number_et)
    EditText phoneEt;
    @BindView(R.id.bind_new_phoneNumber_input_auth_et)
    EditText authEt;
    @BindView(R.id.bind_new_phoneNumber_gain_auth_btn)
    SuperButton gainAuthTv;

    private AuthCodeCountDownTimer authCodeCountDownTimer;
    /**
     * Code verified on the previous screen and sent as oldcode; it stays empty when the Intent has
     * no extras or no "auth" key.
     */
    private String ordAuth = "";
    /**
     * Set first thing in onDestroy; each network callback returns early once it is true.
     */
    private boolean isDestroy;


    @Override
    public int setMainLayoutId() {
        return R.layout.activity_bind_new_phone_number;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("绑定手机号码",
                0xFF333333, null);
        CommonUtils.setStatusBarLightMode(this, 0xFFFFDD00);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            ordAuth = bundle.getString("auth", "");
        }
        // Created once per screen, started only after a successful get-code reply, and cancelled
        // in onDestroy.
        authCodeCountDownTimer = new AuthCodeCountDownTimer(60000, 1000, gainAuthTv);

        // watcher is a field initializer, so it already exists when initView runs; registering the
        // same instance on both fields means an edit in either one recomputes the button state.
        authEt.addTextChangedListener(watcher);
        phoneEt.addTextChangedListener(watcher);
    }

    @OnClick({R.id.bind_new_phone_auth_btn, R.id.bind_new_phoneNumber_gain_auth_btn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_new_phone_auth_btn:
                // Proceeds only when the click is not a fast repeat and the button is selected
                // (both fields filled).
                if(!CommonUtils.isFastClick() && sureTv.isSelected()) {
                    if(CommonUtils.isMobileNO(phoneEt.getText().toString())) {
                        requestForChangePhone(phoneEt.getText().toString(),
                                authEt.getText().toString(), ordAuth);
                    } else {
                        CommonUtils.showToast(this, R.string.phone_format_error_warn_str);
                    }
                }
                break;
            case R.id.bind_new_phoneNumber_gain_auth_btn:
                // A new number equal to the stored login phone is rejected before any request: if
                // both the stored and typed values are "13812345678", the duplicate toast shows.
                // The fast-click filter is only consulted after this check.
                if(PreferencesUtils.getString(this, "car.shop.login.phone", "")
                        .equals(phoneEt.getText().toString())) {
                    CommonUtils.showToast(getApplication(), "两个手机号不能重复");
                } else {
                    if(!CommonUtils.isFastClick()) {
                        if(CommonUtils.isMobileNO(phoneEt.getText().toString())) {
                            requestForGainAuth(phoneEt.getText().toString());
                        } else {
                            CommonUtils.showToast(this, R.string.phone_format_error_warn_str);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void requestForGainAuth(final String newPhoneNum) {
        Map<String, String> params = new HashMap<>();
        // The session uuid from preferences identifies the user; an empty string is sent if none
        // is stored.
        params.put("uuid", PreferencesUtils.getString(this,
                "alphy.login.uuid", ""));
        params.put("mobile", newPhoneNum);


        OkHttpUtil.getDefault(this).doPostAsync(
                com.pritenix.standard.okhttplib.HttpInfo.Builder()
                        .setUrl("/User/changemobilesms")
                        .addParams(params)
                        .setLoadingDialog(getLoadingDialog())
                        .build(), new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        // Only RESULT_OK starts the countdown on the get-code button;
                        // FORCE_EXIT_CODE ends the session through ForceExitUtils, and any other
                        // code shows the server message.
                        if (!isDestroy) {
                            if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                                authCodeCountDownTimer.start();
                            } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                                ForceExitUtils.forceExit(BindNewPhoneNumberActivity.this);
                            } else {
                                CommonUtils.showToast(BindNewPhoneNumberActivity.this, baseVo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String errMsg) {
                        if (!isDestroy) {
                            CommonUtils.showFailWarnToast(BindNewPhoneNumberActivity.this, errMsg);
                        }
                    }
                });
    }

    /**
     * 修改手机号
     */
    private void requestForChangePhone(final String newPhoneNum, String newCode, String orderCode) {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", PreferencesUtils.getString(this,
                "alphy.login.uuid", ""));
        params.put("mobile", newPhoneNum);
        params.put("code", newCode);
        // oldcode carries ordAuth, the code accepted on ChangePhoneNumberActivity and passed here
        // through getBundle.
        params.put("oldcode", orderCode);

        OkHttpUtil.getDefault(this).doPostAsync(
                com.pritenix.standard.okhttplib.HttpInfo.Builder()
                        .setUrl("/User/changemobile")
                        .addParams(params)
                        .setLoadingDialog(getLoadingDialog())
                        .build(), new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        if (!isDestroy) {
                            if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                                ForceExitUtils.forceExit(BindNewPhoneNumberActivity.this);
                            } else {
                                // The server message is shown on success too, so on RESULT_OK the
                                // user sees it as the screen closes.
                                CommonUtils.showToast(BindNewPhoneNumberActivity.this, baseVo.getMsg());

                                if( baseVo.getCode() == YhoConstant.RESULT_OK) {
                                    // On success the new number replaces the stored login phone,
                                    // which ChangePhoneNumberActivity masks for display and the
                                    // duplicate check above compares against.
                                    // CHANGE_PHONE_NUM_SUCCESS_TAG is then posted on the default
                                    // EventBus for any subscriber before this screen finishes.
                                    PreferencesUtils.putString(BindNewPhoneNumberActivity.this,
                                            "car.shop.login.phone", newPhoneNum);
                                    EventBus.getDefault().post(new MessageEvent<>(EventConstant.CHANGE_PHONE_NUM_SUCCESS_TAG));
                                    finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String errMsg) {
                        if (!isDestroy) {
                            CommonUtils.showFailWarnToast(BindNewPhoneNumberActivity.this, errMsg);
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
            // Selected only when both fields hold at least one character, whichever field changed;
            // whitespace counts as content.
            sureTv.setSelected( phoneEt.getText().toString().length() > 0 &&
                    authEt.getText().toString().length() > 0 );
        }
    };

    @Override
    protected void onDestroy() {
        // The flag is set before cancelling, so a callback that still arrives sees the screen as
        // gone.
        isDestroy = true;
        // 取消本页面发出的请求
        OkHttpUtil.getDefault().cancelRequest(this);
        authCodeCountDownTimer.cancel();
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Builds the extras for starting this screen; the "auth" key must match what initView reads.
     */
    public static Bundle getBundle(String orderAuthCode) {
        Bundle bundle = new Bundle();
        bundle.putString("auth", orderAuthCode);
        return bundle;
    }
}
