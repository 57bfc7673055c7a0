package com.milarix.lionrenovation.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Formats a date as yyyy-MM-dd, the form the construction log sends to the server.
     */
    public static String ConverToString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
