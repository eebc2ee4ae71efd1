/*
 * Process-wide user id, empty until set; setUserId replaces it for every later reader.
 */
package com.pritenix.standard.component.utils;

/**
 * 当前登录用户（登录时写入手机号）
 */
public class AppInfo {

    private static String userId = "";

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String id) {
        userId = id;
    }
}
