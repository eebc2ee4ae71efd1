/*
 * Application subclass that stores itself in a static field during onCreate so other code can
 * reach it through getInstance. It also loads the number font from assets on first request and
 * holds the last location fix that callers set. getInstance returns null until onCreate has run.
 */
package com.jallalix.alphy;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;

import com.amap.api.location.AMapLocation;
import com.pritenix.standard.component.base.YhoApp;

/**
 * 应用入口：YhoApp（网络请求的初始化）+ 数字字体、最近一次定位
 */
public class AlphyApplication extends YhoApp {

    private static AlphyApplication instance;
    /** 金额、数字用的字体 */
    private Typeface ds;
    /** 最近一次定位 */
    private AMapLocation aMapLocation;

    public static AlphyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** 当前进程名 */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses can return null. In that case, or when no entry matches this pid,
        // the method returns null.
        if (am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    public Typeface getDs() {
        if (ds == null) {
            // The font is created on the first call only; later calls reuse the same Typeface.
            ds = Typeface.createFromAsset(getAssets(), "fonts/ds.ttf");
        }
        return ds;
    }

    public AMapLocation getAMapLocation() {
        return aMapLocation;
    }

    public void setAMapLocation(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }
}
