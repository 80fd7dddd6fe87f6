/*
 * Builds the display text for a set of repeat weekdays and turns a second count into minutes and
 * seconds.
 */
package com.norvitec.smartlife.util;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 重复日期与时长的显示文字
 */
public final class RepeatFormatter {
    private static final String[] DAY_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private RepeatFormatter() {
    }

    /**
     * @param days 星期几，0 为周日，1..6 为周一到周六
     */
    public static String formatDays(ArrayList<Integer> days) {
        if (days == null || days.isEmpty()) {
            return "";
        }
        if (days.size() == 7) {
            return "每天";
        }
        // Named sets are matched by size and membership: five days without 0 or 6 means workdays,
        // and exactly 0 and 6 means the weekend.
        if (days.size() == 5 && !days.contains(0) && !days.contains(6)) {
            return "工作日";
        }
        if (days.size() == 2 && days.contains(0) && days.contains(6)) {
            return "周末";
        }
        StringBuilder text = new StringBuilder();
        // Runs day 1..7 and maps 7 to 0 with day % 7, so Monday comes first and Sunday last: {0,
        // 1, 3} gives "周一 周三 周日".
        for (int day = 1; day <= 7; day++) {
            if (days.contains(day % 7)) {
                text.append(text.length() > 0 ? " " : "").append(DAY_NAMES[day % 7]);
            }
        }
        return text.toString();
    }

    /** mm:ss */
    public static String formatSeconds(int seconds) {
        // 125 seconds gives "02:05"; minutes are not capped, so 3600 gives "60:00".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
