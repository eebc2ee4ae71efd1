/*
 * Tells whether a string has at least one character in the range U+4E00 to U+9FA5; null gives
 * false.
 */
package com.jallalix.alphy.utils;

import java.util.regex.Pattern;

/**
 * 汉字拼音辅助类
 */
public class HanyuPinyinHelper {

    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

    /**
     * 是否包含汉字
     */
    public static boolean isContainChinese(String str) {
        return str != null && CHINESE.matcher(str).find();
    }
}
