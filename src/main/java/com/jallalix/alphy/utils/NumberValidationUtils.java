/*
 * Checks that a whole string is a signed or unsigned decimal number; null gives false.
 */
package com.jallalix.alphy.utils;

import java.util.regex.Pattern;

/**
 * 数字校验工具
 */
public class NumberValidationUtils {
    /**
     * Digits are required on both sides of any point, and there is no exponent form, so "-3" and
     * "+0.5" match but "1e5" does not.
     */
    private static final Pattern REAL_NUMBER = Pattern.compile("^[-+]?\\d+(\\.\\d+)?$");

    /**
     * 是否为实数，如 "12"、"0.5"、"3.14"；"1."、"."、"" 不是
     */
    public static boolean isRealNumber(String str) {
        return str != null && REAL_NUMBER.matcher(str).matches();
    }
}
