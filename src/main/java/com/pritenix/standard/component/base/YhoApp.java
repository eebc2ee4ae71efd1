/*
 * Application subclass that holds process-wide state. onCreate stores itself as the static
 * context, sets up OkHttpUtil with timeouts, interceptors and persistent cookies, then reads the
 * installed version name and code into static fields. The static getters getContext, getInstance,
 * getResource and getResString read that stored context, so they work only after onCreate has run.
 * Activities are tracked in a list that they add themselves to and remove themselves from, and
 * exit and cleanExceptThis use that list to finish screens in bulk.
 */
package com.pritenix.standard.component.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.pritenix.standard.component.base.bean.AppBean;
import com.pritenix.standard.component.utils.LogUtils;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.cookie.PersistentCookieJar;
import com.pritenix.standard.okhttplib.cookie.cache.SetCookieCache;
import com.pritenix.standard.okhttplib.cookie.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class YhoApp extends Application {

	private Handler handler;

	public static AppBean getBaseInfo() {
		return sBaseInfo;
	}

	/**
	 * Returned by getBaseInfo; this class only holds and hands out the reference and never fills
	 * it itself.
	 */
	private static AppBean sBaseInfo = null;
	/** 通用的上下文 */
	private static Context mComContext = null;
	private static final String TAG = YhoApp.class.getName();
	/**
	 * Filled as a side effect of getAppVersionName, so it stays 0 until onCreate has called that
	 * method.
	 */
	public static int versionCode;
	public static String versionName = "";

	public static Context getContext() {
		return mComContext;
	}

	/**
	 * Casts the context stored by init, so before onCreate this returns null.
	 */
	public static YhoApp getInstance() {
		return (YhoApp) mComContext;
	}

	private List<Activity> mList = new LinkedList<>();

	public void addActivity(Activity activity) {
		mList.add(activity);
	}

	public List<Activity> getMlist() {
		return mList;
	}

	public void removeActivity(Activity activity) {
		mList.remove(activity);
	}

	public void exit() {
		// The finally block ends the process even if finishing one activity throws; such an
		// exception is first reported through LogUtils.
		try {
			for (Activity activity : mList) {
				if (activity != null)
					activity.finish();
			}
		} catch (Exception e) {
			LogUtils.uploadErrorLogInfo("YhoApp", "exit", e);
		} finally {
			mList = null;
			System.gc();
			System.exit(0);
		}
	}

	/**
	 * 返回资源包
	 * 
	 * @return
	 */
	public static Resources getResource() {

		return mComContext.getResources();
	}

	/**
	 * 返回指定ID的值
	 * 
	 * @param id
	 * @return
	 */
	public static String getResString(int id) {

		return mComContext.getResources().getString(id);
	}

	/**
	 * Synchronized so two threads cannot both create a Handler; the no-argument Handler binds to
	 * the Looper of whichever thread calls this first.
	 */
	public synchronized Handler getHandler() {
		if (handler == null) {
			handler = new Handler();
		}
		return handler;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// init must run before initHttp3, because initHttp3 passes getInstance() to the cookie
		// persistor and would pass null otherwise.
		init();
		initHttp3();
		versionName = getAppVersionName();
	}

	private void init() {
		mComContext = this;
	}
	/**
	 * 清除所有Activity,除了此Activity
	 */
	public void cleanExceptThis(Activity context){
		// Matching is by class name, so every activity of the same class as context survives, and
		// activities that are already finishing stay in the list. Removal happens after the loop
		// so indexes stay valid. Example: with [A, B, A2], where A2 shares A's class, passing A
		// finishes and removes only B.
		List<Activity> tempList = new ArrayList<Activity>();
		for (int i = 0; i < mList.size(); i++) {
			Activity activity = mList.get(i);
			if(!activity.getComponentName().getClassName().equals(context.getComponentName().getClassName())&&!activity.isFinishing()){
				activity.finish();
				tempList.add(activity);
			}
		}
		mList.removeAll(tempList);
	}

	/**
	 * okhttp
	 */
	private void initHttp3() {
		String downloadFileDir = Environment.getExternalStorageDirectory().getPath() + "/okHttp_download/";//文件下载保存目录
		OkHttpUtil.init(this)
				.setConnectTimeout(30)//设置连接超时时间
				.setWriteTimeout(80)//设置写入超时时间
				.setReadTimeout(80)//设置读取数据超时时间
				.setCacheLevel(1)//设置请求缓存等级
				.setCacheType(1)//设置缓存类型
				.setShowHttpLog(true)//显示请求日志
				.setShowLifecycleLog(false)//显示Activity销毁日志
				.setRetryOnConnectionFailure(false)//失败后不自动重连
				.setDownloadFileDir(downloadFileDir)//文件下载保存目录
				.addResultInterceptor(HttpInterceptor.ResultInterceptor)//请求结果拦截器
				.addExceptionInterceptor(HttpInterceptor.ExceptionInterceptor)//请求异常拦截器
				.setCookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(getInstance())))
				.build();
	}

	public String getAppVersionName() {
		String versionName = "";

		try {
			// ---get the package info---
			PackageManager pm = getPackageManager();
			System.out.println("packageManager" + pm);
			// versionCode is assigned before the empty-name check, so it is updated even when the
			// name is empty; TextUtils.isEmpty also treats a null name as empty, so callers get ""
			// rather than null.
			PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
			versionName = pi.versionName;
			versionCode = pi.versionCode;

			if (TextUtils.isEmpty(versionName)) {
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionName;

	}
}
