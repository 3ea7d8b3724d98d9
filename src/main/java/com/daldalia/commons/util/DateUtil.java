package com.daldalia.commons.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {

    // Gives the date of a "yyyy-MM-dd HH:mm:ss" string in the locale's medium style, "" for any other string
    public static String formatDate(String dateTime, Locale locale) {
        try {
            // Made on each call because SimpleDateFormat keeps state and is not thread-safe.
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(s.parse(dateTime));
        } catch (ParseException e) {
            // Text that does not parse gives an empty string, never null.
            return "";
        }
    }
}
