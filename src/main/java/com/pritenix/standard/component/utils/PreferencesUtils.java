/*
 * Typed static get and put wrappers over one private SharedPreferences file named by
 * PREFERENCE_NAME. Every call looks the file up again from the given context, and every write goes
 * through apply(), so the value is visible in memory at once and reaches disk in the background.
 * Getters without a default fall back to null for strings and -1 for ints.
 */
package com.pritenix.standard.component.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * SharedPreferences的封装，全部存在同一个文件中
 */
public class PreferencesUtils {

    public static final String PREFERENCE_NAME = "yho_preferences";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // Through this overload, a stored -1 cannot be told apart from a missing key.
        return getInt(context, key, -1);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return sp(context).getInt(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return sp(context).getLong(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return sp(context).getBoolean(key, defaultValue);
    }

    public static void putStringList(Context context, String key, Set<String> values) {
        // The set is copied into a new HashSet, so later changes to the caller's set are not
        // stored; a null set is passed through unchanged.
        sp(context).edit().putStringSet(key, values == null ? null : new HashSet<>(values)).apply();
    }

    public static Set<String> getStringList(Context context, String key, Set<String> defaultValue) {
        return sp(context).getStringSet(key, defaultValue);
    }

    /** 清空全部 */
    public static void clean(Context context) {
        // Removes every key in this file, including values written by any other code that uses the
        // same file name.
        sp(context).edit().clear().apply();
    }
}
