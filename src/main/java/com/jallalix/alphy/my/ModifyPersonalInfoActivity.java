/*
 * Hosts one profile-editing fragment, chosen by the integer "type" in the launch extras, and sets
 * the title and right-hand button to match. getBundle builds those extras. The same Bundle becomes
 * the fragment's arguments, so an optional "content" string reaches the fragment. The right button
 * calls save on the hosted fragment. Both the back arrow and the back key first show a
 * give-up-edit dialog and finish only when it is confirmed.
 */
package com.jallalix.alphy.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.my.fragment.ModifyCommonFragment;
import com.jallalix.alphy.my.fragment.ModifyLabelFragment;
import com.jallalix.alphy.my.fragment.ModifyNicknameFragment;
import com.jallalix.alphy.my.fragment.SignatureSettingFragment;
import com.pritenix.standard.component.base.CommonClickListener;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.sweetalertdialog.CommonAlertDialog;
import com.pritenix.sweetalertdialog.SweetAlertDialogUtils;

/**
 * 修改个人资料Activity
 */
public class ModifyPersonalInfoActivity extends ParentTitleActivity {

    /**
     * These are the launch extras, kept so skipFragment can pass them on as fragment arguments;
     * the field is null when the activity starts without extras.
     */
    private Bundle extras;
    /**
     * The transaction is begun in initView and committed by skipFragment, so at most one fragment
     * is added per launch.
     */
    private FragmentTransaction transaction;
    private int type;
    /**
     * The hosted editor, set only for the nickname, sign and label types; it stays null for the
     * address type and for unknown types.
     */
    private ModifyCommonFragment fragment;

    /**
     * Callers pass these values through getBundle, and initView and the save listener compare
     * against them.
     */
    public static final int MODIFY_ADDRESS_TAG = 111;
    public static final int MODIFY_NICKNAME_TAG = 222;
    public static final int MODIFY_SIGN_TAG = 333;
    public static final int MODIFY_LABEL_TAG = 444;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_item_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        CommonUtils.setStatusBarLightMode(this, 0xFFFFDD00);
        extras = getIntent().getExtras();
        if (extras != null) {
            // With no extras, type stays 0; with extras but no key, it is -1. Neither matches a
            // tag, so no fragment is added and the right button text is empty (in the normal
            // colour).
            type = extras.getInt("type", -1);
        }
        String rightTxt = "";
        int colorId = R.color.text_normal_color;
        // The address, nickname and label screens get 保存 in gray. The signature screen gets 完成 in
        // the normal colour.
        if (type == MODIFY_ADDRESS_TAG || type == MODIFY_NICKNAME_TAG || type == MODIFY_LABEL_TAG) {
            rightTxt = "保存";
            colorId = R.color.text_gray_color;
        } else if (type == MODIFY_SIGN_TAG) {
            rightTxt = "完成";
            colorId = R.color.text_normal_color;
        }
        setTitleRightListener(rightTxt, commonClickListener, colorId);
        setTitleLeftListener(R.mipmap.left_return_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SweetAlertDialogUtils.showCommonDialog(ModifyPersonalInfoActivity.this, R.layout.give_up_edit_dialog_layout, new CommonAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog sweetAlertDialog) {
                        ModifyPersonalInfoActivity.this.finish();
                    }
                });
            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // Only three tags create a fragment; the address tag falls through, so its screen shows no
        // editor and no title.
        switch (type) {
            case MODIFY_NICKNAME_TAG: //修改昵称
                skipFragment(fragment = new ModifyNicknameFragment(), "修改昵称");
                break;
            case MODIFY_SIGN_TAG: //修改签名
                skipFragment(fragment = new SignatureSettingFragment(), "签名设置");
                break;
            case MODIFY_LABEL_TAG: //个人标签
                skipFragment(fragment = new ModifyLabelFragment(), "个人标签");
                break;
        }
    }

    /**
     * 跳转Fragment
     */
    private void skipFragment(Fragment fragment, String title) {
        // The fragment reads the same keys ("type" and possibly "content") that getBundle put into
        // the extras; this may be null.
        fragment.setArguments(extras);
        addTitleContent(title, 0xFF333333, null);
        transaction.add(R.id.item_setting_fl, fragment);
        transaction.commit();
    }
    /**
     * 构建启动当前Activity的Bundle
     */
    public static Bundle getBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return bundle;
    }

    /**
     * 构建启动当前Activity的Bundle
     */
    public static Bundle getBundle(int type, String content) {
        // The content string is placed alongside the type so that the fragment can read it from
        // its arguments.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("content", content);
        return bundle;
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key closes the screen only after the
        // dialog is confirmed, as the back arrow does.
        SweetAlertDialogUtils.showCommonDialog(ModifyPersonalInfoActivity.this, R.layout.give_up_edit_dialog_layout, new CommonAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(CommonAlertDialog sweetAlertDialog) {
                ModifyPersonalInfoActivity.this.finish();
            }
        });

    }
    /**
     * 保存点击事件
     */
    private CommonClickListener commonClickListener = new CommonClickListener() {
        @Override
        public void onClick(View arg0) {
            // Every known type goes to the same save call on the hosted fragment; the null check
            // covers the address type, which has no fragment.
            switch (type) {
            case MODIFY_NICKNAME_TAG:
            case MODIFY_SIGN_TAG:
            case MODIFY_ADDRESS_TAG:
            case MODIFY_LABEL_TAG:
                if (fragment != null) {
                    fragment.save();
                }
                break;
            }
        }
    };
}
