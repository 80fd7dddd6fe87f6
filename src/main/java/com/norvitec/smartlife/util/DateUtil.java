/*
 * Formats millisecond timestamps with Locale.CHINA in the device's default time zone; a new
 * SimpleDateFormat is built for each call.
 */
package com.norvitec.smartlife.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化（参数均为毫秒时间戳）
 */
public final class DateUtil {
    private DateUtil() {
    }

    public static String formatTime(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String getyyyyMMddHHmmFromLong(long millis) {
        return formatTime("yyyy-MM-dd HH:mm", millis);
    }

    /**
     * 日期分组标题：今天、昨天，其余为 yyyy-MM-dd
     */
    public static String getDaySpan(long millis) {
        // The day is compared by year and day-of-year. "Yesterday" is found by moving the current
        // time back one day, which carries over years, so on January 1 a time from December 31
        // gives "昨天".
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            return "今天";
        }
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(day, today)) {
            return "昨天";
        }
        // Older dates, and any date after today, use yyyy-MM-dd.
        return formatTime("yyyy-MM-dd", millis);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
