package com.velrafen.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Dates are strings beginning with "yyyy-MM-dd"; a string that does not parse is returned as it
 * is.
 */
public class AddTimeUtil {

    /**
     * @return time 加 days 天后的日期 "yyyy-MM-dd"
     */
    public static String getDateStr(String time, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(time));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * @return "MM月dd日"
     */
    public static String getDateStringAndMonthAndDay(String time) {
        try {
            return new SimpleDateFormat("MM月dd日").format(new SimpleDateFormat("yyyy-MM-dd").parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }
}
