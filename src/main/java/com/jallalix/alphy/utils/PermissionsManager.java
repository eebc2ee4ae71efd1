/*
 * Requests a group of Android runtime permissions through RxPermissions and turns the one combined
 * result into callbacks on an optional listener. requestEachCombined subscribes to the request: a
 * grant calls allowAllPermission, a denial that may still be asked again opens a rationale dialog,
 * and a denial marked never-ask-again calls toSetting. The dialog's confirm button calls
 * requestEachCombined again with the stored permissions, so the request and dialog can repeat
 * until the user grants, cancels or blocks the prompt. getAppDetailSettingIntent opens a settings
 * screen, which a toSetting handler can use.
 */
package com.jallalix.alphy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.widget.CustomAlertDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import timber.log.Timber;

public class PermissionsManager {
    private RxPermissions rxPermissions;
    /**
     * Receives whole-group outcomes; when null, each outcome is only logged, except the rationale
     * case, which still shows the dialog.
     */
    private PermissionResultAllListener permissionResultAllListener;
    private PermissionResultItemListener permissionResultItemListener;
    private String hintStr;
    private Activity mContext;
    /**
     * Inflated once in the constructor and reused as the dialog content every time the dialog is
     * shown.
     */
    private View view;
    /**
     * Assigned only inside the dialog's initDialogView callback; later rationale calls set its
     * text directly and rely on that callback having already run.
     */
    private TextView contentTv;
    private CustomAlertDialog customAlertDialog;
    /**
     * Holds the permission set from the most recent rationale call, read when the confirm button
     * is clicked, so a retry uses the latest request and not the first one.
     */
    private String[] rationalePermissions;

    public PermissionsManager(Activity context, String hintStr) {
        this.mContext = context;
        this.view = CustomAlertDialog.inflateView(mContext, R.layout.permission_hint_dialog_layout);
        if (hintStr == null) {
            throw new NullPointerException("提示内容不能为空");
        }
        this.hintStr = hintStr;
        rxPermissions = new RxPermissions(mContext);
    }

    public void setHintStr(String hintStr) {
        if (hintStr == null) {
            throw new NullPointerException("提示内容不能为空");
        }
        this.hintStr = hintStr;
    }

    /**
     * @param permissions 请求参数
     */
    public void requestEachCombined(final String... permissions) {
        // RxPermissions emits one Permission for the whole array: granted only when every
        // permission is granted, and shouldShowRequestPermissionRationale when any denied one may
        // still be asked.
        rxPermissions.requestEachCombined(permissions)
                .subscribe(permission -> { // will emit 1 Permission object
                    if (permission.granted) {
                        // All permissions are granted !
                        if (permissionResultAllListener != null) {
                            permissionResultAllListener.allowAllPermission();
                        }
                        Timber.e("all permissions are granted");
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // At least one denied permission without ask never again
                        Timber.e("At least one denied permission without ask never again");
                        // Shows the current hint text, not a per-request message; setHintStr
                        // changes it for dialogs shown later.
                        shouldShowRequestPermissionRationale(permissions, hintStr);
                    } else {
                        // At least one denied permission with ask never again
                        // Need to go to the settings
                        Timber.e("Need to go to the settings");
                        if (permissionResultAllListener != null) {
                            permissionResultAllListener.toSetting();
                        }
                    }
                });
    }

    /**
     * The dialog and its button handlers are built only on the first call. Each call stores its
     * permissions for the confirm button, then replaces the text and shows the dialog again.
     */
    private void shouldShowRequestPermissionRationale(final String[] permissions, String content) {
        rationalePermissions = permissions;
        if (customAlertDialog == null) {
            customAlertDialog = CustomAlertDialog.builder(mContext)
                    .contentView(view)
                    .isOutsideTouch(false)
                    .setWidthRatio(0.8f)
                    .customListener(new CustomAlertDialog.CustomAlertDialogListener() {
                        @Override
                        public void initDialogView(View contentView) {
                            // The content view is the inflated hint layout, so these ids must
                            // exist in that layout.
                            contentTv = contentView.findViewById(R.id.content_tv);
                            contentView.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Requests the stored set again; another denial that allows
                                    // asking brings the flow back to this same dialog.
                                    requestEachCombined(rationalePermissions);
                                    customAlertDialog.dismiss();
                                }
                            });
                            contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (permissionResultAllListener != null) {
                                        // Cancelling the dialog is the only path that reports
                                        // reject.
                                        permissionResultAllListener.reject();
                                    }
                                    customAlertDialog.dismiss();
                                }
                            });
                            // The text passed on the first call; every later call replaces it in
                            // the else branch before the dialog is shown again.
                            contentTv.setText(content);
                        }
                    })
                    .build();
        } else {
            contentTv.setText(content);
        }
        customAlertDialog.show();
    }


    public void setPermissionResultAllListener(PermissionResultAllListener permissionResultAllListener) {
        this.permissionResultAllListener = permissionResultAllListener;
    }

    public void setPermissionResultItemListener(PermissionResultItemListener permissionResultItemListener) {
        this.permissionResultItemListener = permissionResultItemListener;
    }

    /**
     * allowAllPermission and toSetting come from a request result, while reject comes only from
     * the dialog's cancel button.
     */
    public interface PermissionResultAllListener {
        void allowAllPermission();

        void reject();

        void toSetting();
    }

    public interface PermissionResultItemListener {
        void allowItemPermission(Permission permission);

        void rejectItemPermission(Permission permission);
    }


    /**
     * 跳转到app权限设置页面
     */
    public void getAppDetailSettingIntent(Context context) {
        // Tries two fixed package launch intents first and starts the first one installed; if
        // neither is installed, it builds a settings intent for this app.
        PackageManager packageManager = context.getPackageManager();
        Intent appIntent;
        if ((appIntent = packageManager.getLaunchIntentForPackage("com.iqoo.secure")) != null) {
            context.startActivity(appIntent);
        } else if ((appIntent = packageManager.getLaunchIntentForPackage("com.oppo.safe")) != null) {
            context.startActivity(appIntent);
        } else {
            Intent intent = new Intent();
            // The new-task flag is needed because the given Context need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // API 9 and above opens the standard application details screen with a URI of the form
            // package:<this app's package name>.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                intent.setAction(Intent.ACTION_VIEW);
                // API 8 and below names the settings component explicitly and passes this app's
                // package name as an extra.
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
            }
            context.startActivity(intent);
        }
    }
}
