package com.melnodex.peiwan.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times as shown in the order and list screens. */
public class TimeUtils {

    /** yyyy-MM-dd HH:mm:ss of epoch milliseconds. */
    public static String millis2String(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    public static String millis2String(long millis, java.text.DateFormat format) {
        return format.format(new Date(millis));
    }

    /** A number of seconds as HH:mm:ss (mm:ss under an hour). */
    public static String formatDateTime(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
