/*
 * Reads the clock and formats a remaining time as hours, minutes and seconds.
 */
package com.velrafen.Utils;

public class TimerDownUtil {

    public static long getSystemTimer() {
        return System.currentTimeMillis();
    }

    /**
     * @param millisecond 剩余毫秒数
     * @return 时:分:秒,如 "26:05:09";小于0时为 "00:00:00"
     */
    public static String getSecondFormart(long millisecond) {
        long second = millisecond < 0 ? 0 : millisecond / 1000;
        // Hours are not wrapped at 24: 93909000 ms is 93909 s, which gives 26, 5 and 9.
        return String.format("%02d:%02d:%02d", second / 3600, second / 60 % 60, second % 60);
    }
}
