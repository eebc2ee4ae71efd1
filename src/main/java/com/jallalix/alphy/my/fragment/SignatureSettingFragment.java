/*
 * Edits the user's signature. It prefills the text from a stored preference and keeps a live
 * "n/20" character count. Saving posts the text with the stored uuid. On an OK result it stores
 * the text locally, sets a result code, posts an EventBus event and finishes the activity. The
 * isDestroy flag keeps late callbacks from acting after onDestroy.
 */
package com.jallalix.alphy.my.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jallalix.alphy.R;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.pritenix.standard.component.base.EventConstant;
import com.pritenix.standard.component.base.MessageEvent;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SignatureSettingFragment extends ModifyCommonFragment {
    /**
     * Result code set on the host activity only after a successful save.
     */
    public static final int SIGN_SETTING_SUCCESS_RESULT_CODE = 3644;
    private Unbinder unbinder;
    /**
     * Set in onDestroy; both network callbacks check it and skip all UI work once it is true.
     */
    private boolean isDestroy;

    @BindView(R.id.signature_setting_content_et)
    EditText contentEt;
    @BindView(R.id.signature_setting_character_num_tv)
    TextView characNumTv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_signature_setting;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        // The watcher is registered before setText, so the counter already reflects the prefilled
        // signature.
        contentEt.addTextChangedListener(textWatcher);
        contentEt.setText(PreferencesUtils.getString(getActivity(), "alphy.user.signature", ""));
        // Places the cursor at the end of the prefilled text.
        contentEt.setSelection(contentEt.getText().length());
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counts characters of the whole text; for example, "hello" shows "5/20".
            characNumTv.setText(contentEt.getText().toString().length() + "/20");
        }
    };

    @Override
    public void save() {
        // Final so the success callback stores exactly the text that was sent.
        final String sign = contentEt.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
        map.put("sign", sign);
        // The loading dialog is attached to the request and runs while the post is in flight.
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder().setLoadingDialog(getLoadingDialog())
                        .addParams(map).setUrl("/Userinfoset/setsign").build(),
                new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        if (!isDestroy) {
                            if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                                // The preference is written and the result code and event are sent
                                // before finish(), so listeners and the caller see the new
                                // signature.
                                PreferencesUtils.putString(getActivity(), "alphy.user.signature", sign);
                                getActivity().setResult(SIGN_SETTING_SUCCESS_RESULT_CODE);
                                EventBus.getDefault().post(new MessageEvent<>(EventConstant.CHANGE_USER_SIGNATURE_SUCCESS_TAG));
                                getActivity().finish();
                            } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                                ForceExitUtils.forceExit(getActivity());
                            } else {
                                CommonUtils.showToast(getActivity(), baseVo.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        if (!isDestroy) {
                            CommonUtils.showFailWarnToast(getActivity(), message);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy() so a callback arriving during teardown already sees the
        // flag.
        this.isDestroy = true;
        super.onDestroy();
    }
}
