package com.jallalix.alphy.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    /**
     * 格式化时间
     *
     * @param time    毫秒
     * @param strPattern 格式，如 yyyy-MM-dd HH:mm:ss
     */
    public static String formatUTC(long time, String strPattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(strPattern, Locale.CHINA);
        return sdf.format(new Date(time));
    }
}
