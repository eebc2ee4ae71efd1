/*
 * Forces the user back to the login screen. A dialog is shown first, and its confirm click closes
 * the other activities and wipes stored preferences except two kept values. It then starts
 * LoginActivity and finishes the current one.
 */
package com.jallalix.alphy.utils;

import android.app.Activity;

import com.jallalix.alphy.AlphyApplication;
import com.jallalix.alphy.R;
import com.jallalix.alphy.login.LoginActivity;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.sweetalertdialog.CommonAlertDialog;
import com.pritenix.sweetalertdialog.SweetAlertDialogUtils;

public class ForceExitUtils {

    public static void forceExit(final Activity context) {
        SweetAlertDialogUtils.showCommonDialog(context, R.layout.force_exit_dialog_layout, new CommonAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(CommonAlertDialog sweetAlertDialog) {
                // Other activities are closed and preferences are cleared before the login screen
                // starts, so login opens with the cleared preferences.
                AlphyApplication.getInstance().cleanExceptThis(context);
                cleanLoginInfo(context);
                ActivityUtils.startActivityFinish(context, LoginActivity.class, null);
            }
        }, 0.8333333f, false);
    }

    /**
     * 清除登录信息，保留登录手机号和首次打开标记
     */
    public static void cleanLoginInfo(Activity context) {
        // Both values are read before clean wipes everything and are written back afterwards; a
        // key that was missing is written back with its default.
        String phone = PreferencesUtils.getString(context.getApplicationContext(), "car.shop.login.phone", "");
        boolean isFirst = PreferencesUtils.getBoolean(context.getApplicationContext(), "no.first.user.open.app", false);
        PreferencesUtils.clean(context);
        PreferencesUtils.putString(context.getApplicationContext(), "car.shop.login.phone", phone);
        PreferencesUtils.putBoolean(context.getApplicationContext(), "no.first.user.open.app", isFirst);
    }
}
