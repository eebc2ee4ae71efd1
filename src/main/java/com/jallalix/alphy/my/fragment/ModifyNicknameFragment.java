/*
 * Edits the user's nickname. init fills the text field with the name cached in preferences and
 * puts the cursor at its end. save checks that the input is not blank and posts it with the stored
 * uuid. On success it caches the new name, sets the activity result, posts an event and finishes.
 * As on the label screen, isDestroy and the cancel in onDestroyView keep late responses from
 * acting on a destroyed view.
 */
package com.jallalix.alphy.my.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.jallalix.alphy.R;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.pritenix.standard.component.base.EventConstant;
import com.pritenix.standard.component.base.MessageEvent;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ModifyNicknameFragment extends ModifyCommonFragment {


    /**
     * 修改昵称
     */
    public static final int MODIFY_NICKNAME_RESULT_CODE = 6231;
    private EditText nickNameEt;

    private boolean isDestroy;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_nickname;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        getArguments();
        nickNameEt = view.findViewById(R.id.modify_nickname_content_et);
        nickNameEt.setText(PreferencesUtils.getString(getActivity(), "alphy.login.userName", ""));
        // Moves the cursor after the prefilled name, so typing appends to it.
        nickNameEt.setSelection(nickNameEt.getText().length());
    }

    /**
     * 沉浸布局
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.main_background_color)
                .statusBarDarkFont(true, 0.2f)
                .init();

    }

    @Override
    public void save() {
        // Captured once, so the success callback caches the same text that was sent.
        final String nickStr = nickNameEt.getText().toString();
        // Only the blank test uses the trimmed text; the name that is sent and cached keeps any
        // surrounding spaces, so " Tom " is saved as " Tom ".
        if (!StringUtils.isBlank(nickStr.trim())) {
            Map<String, String> map = new HashMap<>();
            map.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
            map.put("nick", nickNameEt.getText().toString());

            OkHttpUtil.getDefault(this).doPostAsync(
                    HttpInfo.Builder()
                            .setUrl("/Userinfoset/setnick")
                            .setLoadingDialog(getLoadingDialog())
                            .addParams(map)
                            .build(),
                    new OkHttpCallBack<BaseVo>() {

                        @Override
                        public void onSuccess(BaseVo baseVo) {
                            if (!isDestroy) {
                                // Handles result codes the same way as the label screen: success,
                                // force exit, or show the server message.
                                if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                                    //昵称修改成功
                                    PreferencesUtils.putString(getActivity(), "alphy.login.userName", nickStr);
                                    // The activity finishes with 6231 as its result code, so the
                                    // screen that started it can tell the nickname changed.
                                    getActivity().setResult(MODIFY_NICKNAME_RESULT_CODE);
                                    EventBus.getDefault().post(new MessageEvent<>(EventConstant.CHANGE_USER_NICK_SUCCESS_TAG));
                                    getActivity().finish();
                                } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {//被踢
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
        } else {
            CommonUtils.showToast(getActivity(), "请输入昵称");
        }
    }

    @Override
    public void onDestroyView() {
        isDestroy = true;
        OkHttpUtil.getDefault().cancelRequest(this);
        super.onDestroyView();
    }
}
