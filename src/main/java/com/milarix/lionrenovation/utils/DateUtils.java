package com.milarix.lionrenovation.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Parses a yyyy-MM-dd string (anything after the date, such as a time, is ignored). Returns
     * null when the string does not start with such a date.
     */
    public static Date strToDate(String strDate) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(strDate, new ParsePosition(0));
    }
}
