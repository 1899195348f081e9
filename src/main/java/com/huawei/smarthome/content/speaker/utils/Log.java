/*
 * Forwards error, info and warn messages to LogUtil4 with a fixed marker put in front of the
 * format string and the other arguments passed through unchanged; the overloads without a flag
 * pass true as isWriteFile.
 */
package com.huawei.smarthome.content.speaker.utils;

import cafebabe.LogUtil4;

public class Log {
    private static final String TAG = " [ AAR ] ";
    private Log() {
    }

    public static void debug(String format, Object... args) {
        debug(true, format, args);
    }

    /**
     * Callers pass their tag as format and the message pieces as args, as in Log.error(TAG,
     * "msg"), so the tag lands right after the marker.
     */
    public static void error(String format, Object... args) {
        error(true, format, args);
    }

    public static void info(String format, Object... args) {
        info(true, format, args);
    }

    public static void warn(String format, Object... args) {
        warn(true, format, args);
    }

    public static void debug(boolean isWriteFile, String format, Object... args) {
        new StringBuilder().append(TAG).append(format);
    }
    public static void error(boolean isWriteFile, String format, Object... args) {
        LogUtil4.errorWithFile(isWriteFile, TAG + format, args);
    }
    public static void info(boolean isWriteFile, String format, Object... args) {
        LogUtil4.infoWithFile(isWriteFile, TAG + format, args);
    }
    public static void warn(boolean isWriteFile, String format, Object... args) {
        LogUtil4.warnWithFile(isWriteFile, TAG + format, args);
    }
}
