// Stand-in replacement for the maker's in-house library (see README): date parsing and formatting.
package com.infomedia.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DateUtils {

    private static final List<String> FORMATS = new CopyOnWriteArrayList<>(new String[] {"yyyy-MM-dd"});

    public static void registerDateFormat(String pattern) {
        if (!FORMATS.contains(pattern)) {
            FORMATS.add(0, pattern);
        }
    }

    public static Calendar fncoCalendar(String text) {
        for (String pattern : FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text.trim(), position);
            if (date != null && position.getIndex() == text.trim().length()) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                return calendar;
            }
        }
        throw new IllegalArgumentException("Fecha no reconocida: " + text);
    }

    public static String fncsFormat(String pattern, Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    public static Calendar fncoAdd(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        return calendar;
    }
}
