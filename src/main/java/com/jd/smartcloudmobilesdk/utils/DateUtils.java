/*
 * Formats epoch milliseconds with a new SimpleDateFormat on each call, in the default time zone.
 */
package com.jd.smartcloudmobilesdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps of the JD SDK requests.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static String format(String pattern, long time) {
        // Locale.US keeps digits and names fixed whatever the device language.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    public static String getCurrentDate() {
        return format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
    }
}
