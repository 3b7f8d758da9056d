package com.garvarel.yd.util.player.wave.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtil {
	// Formats the calendar's time in its own time zone, e.g. "HH:mm:ss" gives "00:00:05"
	public static String format(Calendar calendar, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
		format.setTimeZone(calendar.getTimeZone());
		return format.format(calendar.getTime());
	}
}
