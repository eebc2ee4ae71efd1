/*
 * Null-tolerant checks for empty or whitespace-only strings, plus the empty text used as a
 * fallback.
 */
package com.pritenix.standard.component.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /** null、""或只有空白 */
    public static boolean isBlank(String str) {
        // trim() also drops tabs and newlines, so a tab-only string counts as blank.
        return str == null || str.trim().length() == 0;
    }

    /** null或"" */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** 取不到文字时显示的默认值 */
    public static String getDefaultValue() {
        return "";
    }
}
