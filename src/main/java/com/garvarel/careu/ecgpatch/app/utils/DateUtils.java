package com.garvarel.careu.ecgpatch.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String DATE_TIME = "yyyy/MM/dd HH:mm:ss";

    private DateUtils() {
    }

    public static String timeToStr(Long time) {
        return timeToStr(time, DATE_TIME);
    }

    /** The time in ms in the given format; null, zero or negative times give "". */
    public static String timeToStr(Long time, String format) {
        if (time == null || time <= 0) {
            return "";
        }
        return timeToStr(new Date(time), format);
    }

    public static String timeToStr(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /** The time in ms that the text gives in the format, or 0 when it doesn't parse. */
    public static long strToTime(String text, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The Calendar field (YEAR, MONTH from 0, DAY_OF_MONTH, …) of the time in ms. */
    public static int getCalendar(long time, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(field);
    }

    /** A duration in ms as hours, minutes and seconds, e.g. "1小时5分9秒", "5分9秒", "9秒". */
    public static String getDistanceTime(long duration) {
        long seconds = duration / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        seconds %= 60;
        if (hours > 0) {
            return hours + "小时" + minutes + "分" + seconds + "秒";
        }
        if (minutes > 0) {
            return minutes + "分" + seconds + "秒";
        }
        return seconds + "秒";
    }
}
