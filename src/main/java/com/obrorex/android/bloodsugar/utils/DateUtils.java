/*
 * Shifts "yyyy-MM-dd HH:mm:ss" strings by days, minutes or seconds, formats epoch millis in that
 * pattern and lists the last three days. All three shifters go through add, which parses into a
 * Calendar, adds the amount and formats back. Each call builds its own SimpleDateFormat in the
 * default time zone and locale.
 */
package com.obrorex.android.bloodsugar.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date arithmetic on "yyyy-MM-dd HH:mm:ss" strings.
 */
public class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String addDateDay(String date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    public static String addDateMinut(String date, int minutes) {
        return add(date, Calendar.MINUTE, minutes);
    }

    public static String addDateSecond(String date, int seconds) {
        return add(date, Calendar.SECOND, seconds);
    }

    public static String getTimeByMillis(long millis) {
        return new SimpleDateFormat(PATTERN).format(new Date(millis));
    }

    /**
     * Today, yesterday and the day before, as "yyyy-MM-dd".
     */
    public static List<String> lastThreeDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        List<String> days = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            days.add(sdf.format(calendar.getTime()));
            // Each day is formatted before the calendar steps back, so the first entry is today
            // and the list runs newest first.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return days;
    }

    private static String add(String date, int field, int amount) {
        SimpleDateFormat sdf = new SimpleDateFormat(PATTERN);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(date));
        } catch (ParseException e) {
            // An unparseable string becomes an unchecked IllegalArgumentException that keeps the
            // ParseException as its cause.
            throw new IllegalArgumentException("not a " + PATTERN + " date: " + date, e);
        }
        // Negative amounts move backward, and Calendar carries into higher fields, so adding 30
        // minutes to 23:45:00 gives 00:15:00 of the next day.
        calendar.add(field, amount);
        return sdf.format(calendar.getTime());
    }
}
