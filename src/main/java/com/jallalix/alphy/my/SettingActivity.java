/*
 * Shows the settings screen: a list built from the string array setting_item, and a logout button
 * that asks for confirmation. List rows open other screens, clear the cache or check for an
 * update. initImmersionBar and initView override ParentTitleActivity, and initView finds
 * setting_lv and setting_logout_tv in the layout named by setMainLayoutId. The adapter is kept as
 * a field so that the cache row can redraw the list after clearing.
 */
package com.jallalix.alphy.my;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jallalix.alphy.AlphyApplication;
import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.login.LoginActivity;
import com.jallalix.alphy.my.adapter.SettingAdapter;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.pritenix.standard.component.checkVersion.UpdateVersionUtils;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.CleanMessageUtil;
import com.pritenix.sweetalertdialog.CommonAlertDialog;
import com.pritenix.sweetalertdialog.SweetAlertDialogUtils;

import java.util.Arrays;

/**
 * 设置：修改登录密码、消息设置、清除缓存、检查更新、退出登录
 */
public class SettingActivity extends ParentTitleActivity {

    /**
     * Read inside the item-click listener, which calls notifyDataSetChanged on it after the cache
     * is cleared.
     */
    private SettingAdapter adapter;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the content below the status bar and fills that bar with the same yellow as the
        // title bar, with dark status-bar text.
        mImmersionBar.fitsSystemWindows(true, R.color.yellow_color)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("设置", 0xFF333333, null);
        // Matches the title bar to the status-bar yellow set in initImmersionBar.
        getHeadTitleLL().setBackgroundColor(getResources().getColor(R.color.yellow_color));

        ListView listView = findViewById(R.id.setting_lv);
        // Row labels come from the resource array, so reordering that array changes which action
        // each position runs.
        adapter = new SettingAdapter(Arrays.asList(getResources().getStringArray(R.array.setting_item)),
                R.layout.item_setting_layout, this);
        listView.setAdapter(adapter);
        // Positions follow the array setting_item: 0 login password, 1 message setting, 2 cache, 3 update check.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions past 3 fall through every branch and do nothing.
                if (position == 0) {
                    ActivityUtils.startActivity(SettingActivity.this, ItemSettingActivity.class,
                            ItemSettingActivity.getBundle(ItemSettingActivity.CHANGE_LOGIN_PASSWORD_TAG));
                } else if (position == 1) {
                    ActivityUtils.startActivity(SettingActivity.this, MessageSettingActivity.class, null);
                } else if (position == 2) {
                    CleanMessageUtil.clearAllCache(SettingActivity.this);
                    // Every row is rebound after clearing. The toast is shown without checking the
                    // outcome of clearAllCache.
                    adapter.notifyDataSetChanged();
                    showToast("缓存已清除");
                } else if (position == 3) {
                    UpdateVersionUtils.checkedVersions(SettingActivity.this);
                }
            }
        });

        findViewById(R.id.setting_logout_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logout steps run only from the dialog's listener, in this order: the
                // application's cleanExceptThis with this activity, then the stored login info is
                // cleared, then LoginActivity is started and this activity finished.
                SweetAlertDialogUtils.showCommonDialog(SettingActivity.this, R.layout.logout_dialog_layout, new CommonAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog sweetAlertDialog) {
                        AlphyApplication.getInstance().cleanExceptThis(SettingActivity.this);
                        ForceExitUtils.cleanLoginInfo(SettingActivity.this);
                        ActivityUtils.startActivityFinish(SettingActivity.this, LoginActivity.class, null);
                    }
                });
            }
        });
    }
}
