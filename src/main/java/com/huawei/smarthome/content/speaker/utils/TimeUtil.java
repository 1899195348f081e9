package com.huawei.smarthome.content.speaker.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * public time operation functions class
 */
public class TimeUtil {
    public static final String DATE_FORMAT_DEFAULT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT = "yyyyMMddHHmmss";
    private static final Object LOCK = new Object();
    private static final String TAG = TimeUtil.class.getSimpleName();
    /**
     * Formatters are cached per pattern and never evicted, so each distinct format string is kept
     * for the life of the process.
     */
    private static final HashMap<String, SimpleDateFormat> MAP = new HashMap<>();

    /**
     * constructor method
     */
    private TimeUtil() {
    }

    /**
     * get current time
     *
     * @return stamp String to reperesent current time
     */
    public static String getCurrentTime() {
        return getCurrentTime(DATE_FORMAT_DEFAULT);
    }

    private static SimpleDateFormat getSimpleDateFormat(String format) {
        // Creation and lookup are synchronized; the returned SimpleDateFormat is shared, so
        // format also runs under the lock, since SimpleDateFormat is not thread-safe.
        synchronized (LOCK) {

            // check if it's in map
            SimpleDateFormat date = MAP.get(format);
            if (date == null) {
                // Locale.ENGLISH keeps the digits and names the same whatever the device locale
                // is.
                date = new SimpleDateFormat(format, Locale.ENGLISH);
                MAP.put(format, date);
            }
            return date;
        }
    }

    /**
     * get current time
     *
     * @param format date format
     * @return stamp String to reperesent current time
     */
    public static String getCurrentTime(String format) {
        if (TextUtils.isEmpty(format)) {
            format = DATE_FORMAT_DEFAULT;
        }
        SimpleDateFormat simpleDateFormat = getSimpleDateFormat(format);
        synchronized (LOCK) {
            return simpleDateFormat.format(new Date());
        }
    }
}
