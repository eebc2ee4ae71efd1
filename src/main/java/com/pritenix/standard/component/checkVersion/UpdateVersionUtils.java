/*
 * Reads the installed version through the static YhoApp context and compares it with a version
 * code stored as a string in the SharedPreferences file named after the package. When the stored
 * code is higher, both public check methods show a SweetAlertDialog. On confirm they check
 * connectivity, then either toast a no-network message or build an UpdateBean from the same
 * preferences and pass it to updateDown, which starts YhoUpdateAppService. checkedVersions also
 * toasts the current version when there is no update, while updateFromSharedPreferences stays
 * silent.
 */
package com.pritenix.standard.component.checkVersion;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pritenix.standard.R;
import com.pritenix.standard.component.base.YhoApp;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.sweetalertdialog.SweetAlertDialog;
import com.pritenix.sweetalertdialog.SweetAlertDialogUtils;

public class UpdateVersionUtils {

    public static String getVersionName() {
        // Throws a NullPointerException when getPackageInfo returned null after a failed lookup.
        return getPackageInfo().versionName;
    } // getVersionName

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    } // getVersionCode

    private static PackageInfo getPackageInfo() {
        PackageInfo pi = null;

        // Depends on YhoApp.onCreate having stored the context. Before that this is null, so the
        // call below throws, the exception is caught, and null is returned.
        Context context = YhoApp.getContext();
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    } // getPackageInfo

    //开始更新
    public static void updateDown(Context context, UpdateBean bean) {
        Intent intent = new Intent(context, YhoUpdateAppService.class);
        // The bean's URL, name and image id go to YhoUpdateAppService.setIntent together with the
        // intent, which is then used to start that service.
        YhoUpdateAppService.setIntent(intent, bean.getUrl(),
                bean.getName(), bean.getImageIds());
        context.startService(intent);
    }

    /*
        每次检测到新的版本都记录在本地，
        当需要更新的时候就直接更新本地SharedPreferences
        存储的版本信息
     */
    public static void updateFromSharedPreferences(final Context context) {
        // Values in this file are stored as strings, so the numeric ones are parsed with
        // Integer.valueOf.
        final SharedPreferences settings = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        // A missing key yields 0, which never exceeds a real installed code, so no dialog appears;
        // a non-numeric stored value throws NumberFormatException here. Example: a stored "15"
        // against installed 14 shows the dialog.
        int infoCode = Integer.valueOf(settings.getString("versionCode", "0"));
        if (infoCode > UpdateVersionUtils.getVersionCode()) {
            // Compared with the call in checkedVersions, this overload takes two extra empty
            // strings and a cancel listener.
            SweetAlertDialogUtils.showDialog(
                    context,
                    context.getString(R.string.app_name),
                        "1.体验更流畅，功能更齐全，浏览更舒心。\n\n"+
                        "2.客户端技术升级，软件性能更稳定。",
                    "确定", "取消",
                    "", "",
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // 检测只用wifi下载 或者 3G网络
                            String testType = CommonUtils
                                    .checkNetworkConnection(context);
                            // Only the exact no-network value blocks the download; wifi, mobile or
                            // any other result goes ahead.
                            if (YhoConstant.NO_WIFI_OR_MOBILE
                                    .equals(testType)) {
                                Toast.makeText(context, "请连接网络",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                UpdateBean bean = new UpdateBean();
                                bean.setName(settings.getString("name", ""));
                                bean.setUrl(settings.getString("url", ""));
                                bean.setImageIds(Integer.valueOf(settings
                                        .getString("imageIds", "0")));
                                bean.setContent(
                                                "1.体验更流畅，功能更齐全，浏览更舒心。\n\n"+
                                                "2.客户端技术升级，软件性能更稳定。");
                                // This key was just parsed above as a code higher than the
                                // installed one, so it is present on this path and the empty
                                // default goes unused.
                                bean.setVersionId(Integer.valueOf(settings
                                        .getString("versionCode", "")));

                                Log.i("----bean", "onClick: " + bean.toString());
                                UpdateVersionUtils.updateDown(context,
                                        bean);
                            }
                        }
                    }, new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sAlertDialog) {
                        }
                    });
        }
    } // updateFromSharedPreferences

    /*
        每次检测到新的版本都记录在本地，
        当需要更新的时候就直接更新本地SharedPreferences
        存储的版本信息
     */
    public static void checkedVersions(final Context context) {
        // Same check and download path as updateFromSharedPreferences, but with no cancel
        // listener, and with a toast of the installed version name when no update is found.
        final SharedPreferences settings = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);

        // Prints the raw stored string and the installed code before they are compared.
        System.out.println("检测版本：" + settings.getString("versionCode", "0") + ",软件版本："
                + UpdateVersionUtils.getVersionCode());
        int infoCode = Integer.valueOf(settings.getString("versionCode", "0"));
        if (infoCode > UpdateVersionUtils.getVersionCode()) {
            SweetAlertDialogUtils.showDialog(
                    context,
                    context.getString(R.string.app_name),
                    "1.体验更流畅，功能更齐全，浏览更舒心。\n\n"+"2.客户端技术升级，软件性能更稳定。",
                    "确定", "取消",
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // 检测只用wifi下载 或者 3G网络
                            String testType = CommonUtils
                                    .checkNetworkConnection(context);
                            if(YhoConstant.NO_WIFI_OR_MOBILE
                                    .equals(testType)){
                                Toast.makeText(context, "请连接网络",
                                        Toast.LENGTH_SHORT).show();
                            }else{
                                UpdateBean bean = new UpdateBean();
                                bean.setName(settings.getString("name", ""));
                                bean.setUrl(settings.getString("url", ""));
                                bean.setImageIds(Integer.valueOf(settings.getString(
                                        "imageIds", "0")));
                                bean.setContent(
                                        "1.体验更流畅，功能更齐全，浏览更舒心。\n\n"+"2.客户端技术升级，软件性能更稳定。");
                                // As above, the key exists on this path because it was just parsed
                                // as a higher code.
                                bean.setVersionId(Integer.valueOf(settings
                                        .getString("versionCode", "")));
                                UpdateVersionUtils
                                        .updateDown(context,
                                                bean);
                            }
                        }
                    });
        }else{
            // Builds the same bottom toast as ToastUtils.toast inline and shows it, reading
            // "当前已是最新版本" followed by a name such as 1.2.
            View layout = android.view.View.inflate(context, R.layout.toast_item_view,null);
            TextView text = layout.findViewById(R.id.id_text);
            text.setText("当前已是最新版本" + UpdateVersionUtils.getVersionName());
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.BOTTOM, 0, 100);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        }
    } // checkedVersions
} // UpdateVersionUtils
