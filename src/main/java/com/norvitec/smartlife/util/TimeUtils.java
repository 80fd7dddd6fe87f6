/*
 * Reads year, month and day from a Calendar and formats a message timestamp relative to today.
 */
package com.norvitec.smartlife.util;

import java.util.Calendar;

/**
 * 日历字段与消息时间
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }

    public static int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    /** 1..12 */
    public static int getMonth(Calendar calendar) {
        // Calendar.MONTH counts from 0, so January reads as 0 and is returned as 1.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDay(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** 消息时间：当天只显示时分，否则显示月日时分 */
    public static String formatTime(long millis) {
        String day = DateUtil.getDaySpan(millis);
        // Any day label from DateUtil.getDaySpan other than 今天 takes the month-day pattern.
        return "今天".equals(day) ? DateUtil.formatTime("HH:mm", millis) : DateUtil.formatTime("MM-dd HH:mm", millis);
    }
}
