/*
 * Compares a server version code with the installed one and shows dialogs to match.
 * doNewVersionUpdate displays and forwards the newVerCode, newVerName and loadUrl fields as they
 * stand when it runs, and choosing Update starts UpdateService with them. Package info is looked
 * up once and cached for the version getters.
 */
package com.pritenix.standard.component.checkVersion;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.pritenix.standard.component.MD5.MD5Utils;
import com.pritenix.standard.component.utils.PreferencesUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查是否有版本更新
 */
public class CheckIsChangeSoft {
	private PackageInfo packageInfo = null;
	private int newVerCode = -1;
	private String newVerName = null;
	private String loadUrl = null;
	private Activity activity;
	private String url ;   // 主机地址
	private String requestParameter = null;
	/**
	 * Holds the last dialog built by doNewVersionUpdate; notNewVersionUpdate uses its own local
	 * dialog instead.
	 */
	Dialog dialog = null;
	public CheckIsChangeSoft(Activity activity,String url,String requestParameter) {
		
		this.activity = activity;
		this.url = url;
		this.requestParameter = requestParameter;
	}

	public boolean isUpData() {
		getServerVer();
		// Both codes are saved to preferences under newVerCode and oldVerCode before comparing.
		// The result is true only for a strictly higher server code: 12 against 11 gives true, and
		// 11 against 11 gives false.
		PreferencesUtils.putInt(activity, "newVerCode", newVerCode);
		PreferencesUtils.putInt(activity, "oldVerCode", getVerCode());
		return (newVerCode > getVerCode()) ? true : false;
	}

	private PackageInfo getPackageInfo() {
		// Cached after the first successful lookup. If the lookup throws, null is returned and
		// getVerCode then fails with a NullPointerException.
		if (packageInfo != null) {
			return packageInfo;
		}
		try {
			packageInfo = activity.getApplicationContext().getPackageManager().getPackageInfo(activity.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageInfo;
	}

	public int getVerCode() {

		return getPackageInfo().versionCode;
	}

	public String getVerName() {
		String vname = null;
		// Any exception here, including one from a null package info, is logged and yields null.
		try {
			vname = getPackageInfo().versionName;
		} catch (Exception e) {
			Log.e("版本名称获取异常", e.getMessage());
		}
		return vname;
	}

	public boolean getServerVer() {
		return true;
	}
	
	/**
	 * 生成请求的json字符串
	 * @param imp  app的标识
	 * @return
	 * @throws JSONException
	 */
	private String getRequestParameter(String imp) throws JSONException{
		// Produces a JSON string with rec_code set to imp and sign set to MD5Utils.getMD5(imp, 0).
		JSONObject requestJson = new JSONObject();
		 // 请求 标识
		requestJson.put("rec_code", imp);
		// 请求签名
		requestJson.put("sign",MD5Utils.getMD5(imp,0));
		return requestJson.toString();
	}
	
	/**
	 * 不更新版本信息
	 */
	public void notNewVersionUpdate() {
		int verCode = this.getVerCode();
		String verName = this.getVerName();
		StringBuffer sb = new StringBuffer();
		sb.append("当前版本：");
		sb.append(verName);
		sb.append(" Code:");
		sb.append(verCode);
		sb.append("\n已是最新版本，无需更新");
		Dialog dialog = new AlertDialog.Builder(activity).setTitle("软件更新").setMessage(sb.toString())
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Confirming closes the calling activity, not only the dialog.
						activity.finish();
					}
				}).create();
		dialog.show();
	}

	public void doNewVersionUpdate() {
		int verCode = this.getVerCode();
		this.getVerName();
		StringBuffer sb = new StringBuffer();
		sb.append("当前版本是：");
		// Codes are shown with ".0" appended: installed 11 and new 12 read as 11.0 and 12.0.
		sb.append(verCode+".0");
		sb.append(",发现新版本：");
		sb.append(newVerName);
		sb.append(" Code:");
		sb.append(newVerCode+".0");
		sb.append(",是否更新");
		dialog = new AlertDialog.Builder(activity).setTitle("软件更新").setMessage(sb.toString()).
		setPositiveButton("更新", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent updateIntent = new Intent(activity, UpdateService.class);
				// UpdateService receives the caller's class name, newVerName as app_name and
				// loadUrl as downUrl.
				updateIntent.putExtra("className", activity.getClass().getName().toString());
				updateIntent.putExtra("app_name", newVerName);
				updateIntent.putExtra("downUrl", loadUrl);
				activity.startService(updateIntent);
			}
		}).setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).create();
		dialog.show();
	}
}
