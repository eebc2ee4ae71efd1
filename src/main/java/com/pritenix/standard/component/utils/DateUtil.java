/*
 * Converts between strings and Date using the patterns in DateStyle, and turns a Date into a short
 * relative label for display. Parsing tries a date-time pattern before a date-only one. The year,
 * month and day helpers fall back to the current time when a string cannot be parsed.
 */
package com.pritenix.standard.component.utils;

import com.pritenix.standard.component.utils.bean.DateStyle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具，字符串格式为 yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd
 */
public class DateUtil {

    /** 解析失败返回null */
    public static Date StringToDate(String date) {
        if (StringUtils.isBlank(date)) {
            return null;
        }
        // The date-time pattern goes first because SimpleDateFormat.parse accepts trailing text,
        // so the date-only pattern would also match a full string and drop its time.
        for (DateStyle style : new DateStyle[]{DateStyle.YYYY_MM_DD_HH_MM_SS, DateStyle.YYYY_MM_DD}) {
            try {
                return new SimpleDateFormat(style.getValue(), Locale.CHINA).parse(date.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public static String DateToString(Date date, DateStyle style) {
        // A null date gives null, not an empty string.
        return date == null ? null : new SimpleDateFormat(style.getValue(), Locale.CHINA).format(date);
    }

    /** 刚刚、x分钟前、x小时前、昨天、MM-dd（今年）、yyyy-MM-dd */
    public static String formatTime(Date date) {
        if (date == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - date.getTime();
        // A future date gives a negative diff and also reads as just now.
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            // Whole minutes, rounded down: 150000 ms gives 2.
            return diff / (60 * 1000L) + "分钟前";
        }
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        if (isSameDay(now.getTime(), date)) {
            // This is reached only from one hour on, so the count starts at 1.
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        // now moves back one day to test for yesterday; the year check below uses this shifted
        // value.
        now.add(Calendar.DAY_OF_MONTH, -1);
        if (isSameDay(now.getTime(), date)) {
            return "昨天";
        }
        if (now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
        }
        return DateToString(date, DateStyle.YYYY_MM_DD);
    }

    public static String formatTime(String date) {
        return formatTime(StringToDate(date));
    }

    private static Calendar calendar(String date) {
        Calendar cal = Calendar.getInstance();
        Date d = StringToDate(date);
        if (d != null) {
            cal.setTime(d);
        }
        // A blank or unparseable string leaves the calendar at the current time, so getYear and
        // the others then describe today.
        return cal;
    }

    public static int getYear(String date) {
        return calendar(date).get(Calendar.YEAR);
    }

    /** 月份从0开始（Calendar.MONTH） */
    public static int getMonth(String date) {
        return calendar(date).get(Calendar.MONTH);
    }

    public static int getDay(String date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        // Year plus day of year identifies one calendar day in the default time zone.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
