package com.huawei.fgc.util;

import android.util.Log;

import com.huawei.hiscenario.common.log.ScLogger;

import java.util.Locale;

/**
 * Logging helper that forwards to ScLogger.
 *
 */
public final class Logger2 {
    public static final String SCLOGGER_CLASS = "com.huawei.hiscenario.common.log.ScLogger";

    /**
     * When false, ScLogger is skipped. Error, info and the error, info and warn formatted variants
     * then go to android.util.Log; the other methods write nothing.
     */
    public static volatile boolean enabled = true;

    public Logger2() {
        // Throws so this utility class is never instantiated.
        throw new UnsupportedOperationException("Util");
    }

    /**
     * Debug.
     *
     * @param tag     the tag
     * @param message the message
     */
    public static void debug(String tag, String message) {
        if (enabled) {
            // Throwable is caught rather than Exception, because a missing or failing ScLogger
            // class surfaces as an Error such as NoClassDefFoundError. Debug output is then
            // dropped.
            try {
                ScLogger.d(tag, message);
            } catch (Throwable ignore) {
                // Ignore
            }
        }
    }

    /**
     * Error.
     *
     * @param tag     the tag
     * @param message the message
     */
    public static void error(String tag, String message) {
        // Log.e rejects a null message, so null is logged as the text "null".
        String msgLog = message == null ? "null" : message;
        if (enabled) {
            try {
                ScLogger.e(tag, msgLog);
                // Returning here keeps the message from also going to Log.e. Log.e is used only
                // when disabled or when ScLogger throws.
                return;
            } catch (Throwable ignore) {
                // Ignore
            }
        }
        Log.e(tag, msgLog);
    }

    /**
     * Info.
     *
     * @param tag     the tag
     * @param message the message
     */
    public static void info(String tag, String message) {
        String msgLog = message == null ? "null" : message;
        if (enabled) {
            try {
                ScLogger.i(tag, message);
                return;
            } catch (Throwable ignore) {
                // Ignore
            }
        }
        Log.i(tag, msgLog);
    }

    /**
     * Verbose.
     *
     * @param tag     the tag
     * @param message the message
     */
    public static void verbose(String tag, String message) {
        if (enabled) {
            try {
                ScLogger.v(tag, message);
            } catch (Throwable ignore) {
                // Ignore
            }
        }
    }

    /**
     * Warn.
     *
     * @param tag     the tag
     * @param message the message
     */
    public static void warn(String tag, String message) {
        String msgLog = message == null ? "null" : message;
        if (enabled) {
            try {
                // Log.w is used only when ScLogger throws; nothing is written while disabled.
                ScLogger.w(tag, msgLog);
            } catch (Throwable ignore) {
                Log.w(tag, msgLog);
            }
        }
    }

    /**
     * Debug formatted
     *
     * @param tag     the tag
     * @param message the msg
     * @param args    the args
     */
    public static void debugFormatted(String tag, String message, Object... args) {
        String msgLog = message == null ? "null" : message;
        if (enabled) {
            try {
                // Locale.ROOT keeps number formatting the same whatever the device locale. A null
                // pattern becomes "null" instead of failing in String.format.
                ScLogger.d(tag, String.format(Locale.ROOT, msgLog, args));
                return;
            } catch (Throwable ignore) {
                // Ignore
            }
        }
        String.format(Locale.ROOT, msgLog, args);
    }

    /**
     * Error formatted
     *
     * @param tag     the tag
     * @param message the msg
     * @param args    the args
     */
    public static void errorFormatted(String tag, String message, Object... args) {
        String msgLog = message == null ? "null" : message;
        if (enabled) {
            try {
                ScLogger.e(tag, String.format(Locale.ROOT, msgLog, args));
                return;
            } catch (Throwable ignore) {
                // Ignore
            }
        }
        // Reached when logging is disabled or ScLogger threw. A bad pattern or an argument
        // mismatch throws IllegalFormatException here.
        Log.e(tag, String.format(Locale.ROOT, msgLog, args));
    }

    /**
     * Info formatted
     *
     * @param tag     the tag
     * @param message the msg
     * @param args    the args
     */
    public static void infoFormatted(String tag, String message, Object... args) {
        String msgLog = message == null ? "null" : message;
        if (enabled) {
            try {
                ScLogger.i(tag, String.format(Locale.ROOT, msgLog, args));
                return;
            } catch (Throwable ignore) {
                // Ignore
            }
        }
        Log.i(tag, String.format(Locale.ROOT, msgLog, args));
    }

    /**
     * Verbose formatted
     *
     * @param tag     the tag
     * @param message the msg
     * @param args    the args
     */
    public static void verboseFormatted(String tag, String message, Object... args) {
        String msgLog = message == null ? "null" : message;
        if (enabled) {
            try {
                ScLogger.v(tag, String.format(Locale.ROOT, msgLog, args));
                return;
            } catch (Throwable ignore) {
                // Ignore
            }
        }
        String.format(Locale.ROOT, msgLog, args);
    }

    /**
     * Warn formatted
     *
     * @param tag     the tag
     * @param message the msg
     * @param args    the args
     */
    public static void warnFormatted(String tag, String message, Object... args) {
        String msgLog = message == null ? "null" : message;
        if (enabled) {
            try {
                ScLogger.w(tag, String.format(Locale.ROOT, msgLog, args));
                return;
            } catch (Throwable ignore) {
                // Ignore
            }
        }
        Log.w(tag, String.format(Locale.ROOT, msgLog, args));
    }
}
