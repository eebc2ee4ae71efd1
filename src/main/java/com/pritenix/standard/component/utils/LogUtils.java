/*
 * Sends the exception, with its tag and method name, to the Android error log only.
 */
package com.pritenix.standard.component.utils;

import android.util.Log;

/**
 * 错误日志
 */
public class LogUtils {

    public static void uploadErrorLogInfo(String tag, String method, Exception e) {
        Log.e(tag, method, e);
    }
}
