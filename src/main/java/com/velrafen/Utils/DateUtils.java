/*
 * Formats millisecond timestamps and reads calendar fields of the current time, all in the default
 * time zone.
 */
package com.velrafen.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Times are milliseconds since 1970, formatted in the default time zone.
 */
public class DateUtils {
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * @param millisecond 毫秒数
     * @param pattern     格式,如 "MM月dd日"
     */
    public static String getDateTimeByMillisecond(String millisecond, String pattern) {
        // A millisecond text that is not a number makes Long.valueOf throw NumberFormatException.
        return new SimpleDateFormat(pattern).format(new Date(Long.valueOf(millisecond)));
    }

    /**
     * @return 周几,如 "周一"
     */
    public static String getWeek(Long millisecond) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millisecond);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes WEEKS
        // starting at "周日".
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String changeweekOne(String millisecond) {
        return getWeek(Long.valueOf(millisecond));
    }

    public static int year() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * @return 当前月,从0开始 (一月为0)
     */
    public static int month() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * Returns the current instant, not the start of today.
     */
    public static long timeToday() {
        return System.currentTimeMillis();
    }

    public static long timeTomorrow() {
        // Exactly 86400000 ms ahead of now.
        return System.currentTimeMillis() + 24 * 60 * 60 * 1000;
    }
}
