/*
 * Runs the version check off the main thread and, when it reports a newer version, shows the
 * update dialog from onPostExecute on the UI thread.
 */
package com.pritenix.standard.component.checkVersion;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * 检查更新任务类
 */
public class CheckAsync  extends AsyncTask<Void, Void, Boolean> {
	private CheckIsChangeSoft checkApp;
	private Activity activity;
	private String url;
	private String imp;
	public CheckAsync(Activity activity,String url,String imp){
		this.activity = activity;
		this.url = url;
		this.imp = imp;
	}
	
	@Override
	protected Boolean doInBackground(Void... arg0) {
		// Created in the background and read in onPostExecute, which runs after this returns.
		checkApp = new CheckIsChangeSoft(activity,url, imp);
		return checkApp.isUpData();
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		if (result) {
			checkApp.doNewVersionUpdate();
		} 
	}
}
