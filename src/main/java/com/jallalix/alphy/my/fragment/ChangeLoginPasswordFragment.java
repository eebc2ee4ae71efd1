/*
 * Shows a form for changing the login password, where the user enters the old and new passwords,
 * can toggle whether both are shown as plain text, and submits them. Submit runs isComplete first,
 * and only when that passes does requestForChangePassword post the stored uuid with both
 * passwords. The response callbacks check isDestroy, which onDestroyView sets before cancelling
 * requests tagged with this fragment, so a late reply does no UI work on a view that is gone. On
 * success the fragment stores an MD5 of the new password and finishes the activity.
 */
package com.jallalix.alphy.my.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.BaseFragment;
import com.jallalix.alphy.R;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.pritenix.standard.component.MD5.MD5Utils;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;

import java.util.HashMap;
import java.util.Map;

public class ChangeLoginPasswordFragment extends BaseFragment {

    @BindView(R.id.change_password_old_password_et)
    EditText oldPasswordEt;
    @BindView(R.id.change_password_new_password_et)
    EditText newPasswordEt;

    @BindView(R.id.change_password_display_iv)
    ImageView displayIv;

    /**
     * Set to true in onDestroyView, and both HTTP callbacks skip all their work once it is true.
     */
    private boolean isDestroy;

    /**
     * Whether the new-password field has focus. The display toggle reads it to choose which field
     * gets its cursor moved to the end.
     */
    private boolean mHasFocus;

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_login_password;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        // The focus is only recorded here, and the display toggle in onClick is the only reader.
        newPasswordEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mHasFocus = hasFocus;
            }
        });
    }

    @OnClick({R.id.change_password_display_rl, R.id.change_password_submit_tv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_password_display_rl:
                // The icon's selected state acts as the toggle: deselected gives visible password
                // input, and selected gives masked input.
                displayIv.setSelected(!displayIv.isSelected());
                // After both fields change input type, the cursor goes to the end of the text in
                // one field chosen by mHasFocus. That is the new-password field when it had focus,
                // and otherwise the old-password field.
                if (!displayIv.isSelected()) {
                    if (mHasFocus) {
                        oldPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        newPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        newPasswordEt.setSelection(newPasswordEt.getText().toString().length());
                    } else {
                        newPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        oldPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        oldPasswordEt.setSelection(oldPasswordEt.getText().toString().length());
                    }
                } else {
                    if (mHasFocus) {
                        oldPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        newPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        newPasswordEt.setSelection(newPasswordEt.getText().toString().length());
                    } else {
                        newPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        oldPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        oldPasswordEt.setSelection(oldPasswordEt.getText().toString().length());
                    }
                }
                break;
            case R.id.change_password_submit_tv:
                // The raw texts are sent without trimming. isComplete trims only to test whether a
                // field is blank.
                if (isComplete()) {
                    requestForChangePassword(oldPasswordEt.getText().toString(), newPasswordEt.getText().toString());
                }
                break;
        }
    }

    /**
     * The checks run in order and stop at the first problem, showing one toast: a blank old
     * password, then a blank new password, then any message CommonUtils.isPasswordFormat returns
     * for the new password. An empty message means the format check passed. For example, old "abc"
     * with new "   " fails the second check.
     */
    private boolean isComplete() {
        boolean is = false;
        if (oldPasswordEt.getText().toString().trim().length() == 0) {
            CommonUtils.showToast(getActivity(), "请输入旧密码");
        } else if (newPasswordEt.getText().toString().trim().length() == 0) {
            CommonUtils.showToast(getActivity(), "请输入新密码");
        } else {
            String str = CommonUtils.isPasswordFormat(newPasswordEt.getText().toString());
            if (!StringUtils.isEmpty(str)) {
                CommonUtils.showToast(getActivity(), str);
            } else {
                is = true;
            }
        }
        return is;
    }

    /**
     * 请求修改登录密码
     */
    private void requestForChangePassword(String oldPwd, String newPwd) {
        Map<String, String> map = new HashMap<>();
        map.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
        map.put("old", oldPwd);
        map.put("new", newPwd);
        // The request is tagged with this fragment so onDestroyView can cancel it, and the loading
        // dialog is shown while it runs.
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder().setUrl("/User/changepwd").addParams(map).setLoadingDialog(getLoadingDialog()).build(), new OkHttpCallBack<BaseVo>() {
            @Override
            public void onSuccess(BaseVo bean) {
                if (!isDestroy) {
                    // A forced-exit code calls ForceExitUtils but does not return, so the toast
                    // below still shows the server message.
                    if (bean.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                        ForceExitUtils.forceExit(getActivity());
                    }
                    CommonUtils.showToast(getActivity(), bean.getMsg());
                    if (bean.getCode() == YhoConstant.RESULT_OK) {
                        // Stores the MD5 hash of the new password under a preferences key, then
                        // finishes the hosting activity.
                        PreferencesUtils.putString(getActivity(), "car.shop.login.pwd", MD5Utils.md5(newPwd));
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onFailure(boolean isHasNet, String errMsg) {
                if (!isDestroy) {
                    CommonUtils.showFailWarnToast(getActivity(), errMsg);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The flag is set before cancelling, so any callback still delivered afterwards finds it
        // true.
        isDestroy = true;
        OkHttpUtil.getDefault().cancelRequest(this);
        super.onDestroyView();
    }
}
