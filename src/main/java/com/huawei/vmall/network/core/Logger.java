/*
 * Routes log output to the HttpLogger from HttpEngine's configs when one exists, and to
 * android.util.Log otherwise. The logger is read once when the class is initialised, so a logger
 * configured after that is not seen. Besides plain info and error messages, it can mask text by
 * starring every other character and can write one line per stack frame of an exception.
 */
package com.huawei.vmall.network.core;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.vmall.network.HttpLogger;

/**
 * Logger
 *
 */
public class Logger {
    private static final char STAR = '*';

    /**
     * HttpLogger logger
     */
    public static final HttpLogger logger =
            HttpEngine.getInstance().getConfigs() == null ? null : HttpEngine.getInstance()
                    .getConfigs()
                    .getLogger();


    /**
     * e
     *
     * @param tag     tag
     * @param message message
     */
    public static void e(String tag, String message) {
        // Only the Log fallback adds the "Http Exception: " prefix.
        if (null != logger) {
            logger.e(tag, message);
        } else {
            Log.e(tag, "Http Exception: " + message);
        }
    }

    /**
     * formatLogWithStar
     *
     * @param message message
     */
    public static String formatLogWithStar(String message) {
        // TextUtils.isEmpty also treats null as empty, so null becomes "".
        if (TextUtils.isEmpty(message)) {
            return "";
        }

        int length = message.length();
        if (1 == length) {
            return "*";
        }

        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            char key = message.charAt(i);

            // Characters at even indexes become stars, and the rest are kept. For example, "abcde"
            // becomes "*b*d*" and "ab" becomes "*b".
            if (i % 2 == 0) {
                sb.append(STAR);
            } else {
                sb.append(key);
            }
        }
        return sb.toString();
    }

    /**
     * i
     *
     * @param tag     tag
     * @param message message
     */
    public static void i(String tag, String message) {
        if (null != logger) {
            logger.i(tag, message);
        } else {
            Log.i(tag, message);
        }
    }

    /**
     * iSec
     *
     * @param tag     tag
     * @param message message
     */
    public static void iSec(String tag, String message) {
        // The message is masked before it reaches either sink.
        if (null != logger) {
            logger.i(tag, formatLogWithStar(message));
        } else {
            Log.i(tag, formatLogWithStar(message));
        }
    }


    /**
     * e
     *
     * @param tag        tag
     * @param exceptions exceptions
     */
    public static void e(String tag, StackTraceElement[] exceptions) {
        // Each frame is written as file:class:file:line. A null array throws NullPointerException.
        for (StackTraceElement exception : exceptions) {
            String message = exception.getFileName() + ":"
                    + exception.getClassName() + ":" + exception.getFileName() + ":" + exception
                    .getLineNumber();
            if (null != logger) {
                logger.e(tag, message);
            } else {
                Log.e(tag, "Http Exception: " + message);
            }
        }
    }

    /**
     * print e
     *
     * @param tag       tag
     * @param throwable throwable
     */
    public static void e(String tag, Exception throwable) {
        StackTraceElement[] exceptions;
        // Only one level of cause is used: the cause's message and frames replace the exception's
        // own, and the outer exception's frames are not written.
        Throwable cause = throwable.getCause();
        if (cause != null) {
            if (null != logger) {
                logger.e(tag, cause.getMessage());
            } else {
                // A null message is passed to Log.e as the text "null".
                Log.e(tag, String.valueOf(cause.getMessage()));
            }
        } else {
            if (null != logger) {
                logger.e(tag, throwable.getMessage());
            } else {
                Log.e(tag, String.valueOf(throwable.getMessage()));
            }
        }

        if (cause != null) {
            exceptions = cause.getStackTrace();
        } else {
            exceptions = throwable.getStackTrace();
        }
        for (StackTraceElement exception : exceptions) {
            String message = exception.getFileName() + ":"
                    + exception.getClassName() + ":" + exception.getFileName() + ":" + exception
                    .getLineNumber();
            if (null != logger) {
                logger.e(tag, message);
            } else {
                // Unlike the other error paths, the frame lines here carry no "Http Exception: "
                // prefix.
                Log.e(tag, message);
            }
        }
    }
}
