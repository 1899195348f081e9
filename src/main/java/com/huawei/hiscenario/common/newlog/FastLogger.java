/*
 * Static logging facade that forwards every call to the logger returned by
 * LoggerFactory.getLogger(), which is looked up again on each call rather than cached. The plain
 * overloads pass the message unchanged. The tag overloads prefix the message with the tag. The
 * Throwable overloads fold the exception into the text through StackTraceUtil.buildMessage. The
 * varargs overloads hand the format and arguments on untouched, for the target logger to combine.
 */
package com.huawei.hiscenario.common.newlog;

import cafebabe.StackTraceUtil;

public final class FastLogger {
    /**
     * Merges message and exception into one string, so each Throwable overload emits a single log
     * call at its level.
     */
    private static String buildStackTraceMsg(String msg, Throwable throwable) {
        return StackTraceUtil.buildMessage(msg, throwable);
    }

    public static void debug(String msg) {
        LoggerFactory.getLogger().debug(msg);
    }

    public static void dTag(String tag, String msg) {
        LoggerFactory.getLogger().debug(getMsgWithTag(tag, msg));
    }

    public static void error(String msg) {
        LoggerFactory.getLogger().error(msg);
    }

    public static void eTag(String tag, String msg) {
        LoggerFactory.getLogger().error(getMsgWithTag(tag, msg));
    }

    /**
     * Joins tag and message with a comma and a space: tag "Sync" and msg "done" give "Sync, done".
     * A null tag becomes the text "null" through string concatenation.
     */
    private static String getMsgWithTag(String tag, String msg) {
        return tag + ", " + msg;
    }

    private static String getStackTraceString(StackTraceElement[] stackTrace) {
        if (stackTrace == null || stackTrace.length == 0) {
            return "";
        }
        StringBuilder stackTraceBuilder = new StringBuilder();

        for (StackTraceElement element : stackTrace) {
            stackTraceBuilder.append(element.toString()).append(System.lineSeparator());
        }
        return stackTraceBuilder.toString();
    }

    public static void info(String msg) {
        LoggerFactory.getLogger().info(msg);
    }

    public static void iTag(String tag, String msg) {
        LoggerFactory.getLogger().info(getMsgWithTag(tag, msg));
    }

    public static void verbose(String msg) {
        LoggerFactory.getLogger().verbose(msg);
    }

    public static void vTag(String tag, String msg) {
        LoggerFactory.getLogger().verbose(getMsgWithTag(tag, msg));
    }

    public static void warn(String msg) {
        LoggerFactory.getLogger().warn(msg);
    }

    public static void wTag(String tag, String msg) {
        LoggerFactory.getLogger().warn(getMsgWithTag(tag, msg));
    }

    /**
     * When the second argument is declared as a Throwable, Java picks this overload over the
     * varargs one. The exception then goes into the text rather than being passed as a format
     * argument.
     */
    public static void debug(String msg, Throwable throwable) {
        LoggerFactory.getLogger().debug(buildStackTraceMsg(msg, throwable));
    }

    public static void error(String msg, Throwable throwable) {
        LoggerFactory.getLogger().error(buildStackTraceMsg(msg, throwable));
    }

    public static void info(String msg, Throwable throwable) {
        LoggerFactory.getLogger().info(buildStackTraceMsg(msg, throwable));
    }

    public static void verbose(String msg, Throwable throwable) {
        LoggerFactory.getLogger().verbose(buildStackTraceMsg(msg, throwable));
    }

    public static void warn(String msg, Throwable throwable) {
        LoggerFactory.getLogger().warn(buildStackTraceMsg(msg, throwable));
    }

    /**
     * The format string and arguments are forwarded unformatted; how placeholders get filled is
     * left to the target logger.
     */
    public static void debug(String msg, Object... args) {
        LoggerFactory.getLogger().debug(msg, args);
    }

    public static void error(String msg, Object... args) {
        LoggerFactory.getLogger().error(msg, args);
    }

    public static void info(String msg, Object... args) {
        LoggerFactory.getLogger().info(msg, args);
    }

    public static void verbose(String msg, Object... args) {
        LoggerFactory.getLogger().verbose(msg, args);
    }

    public static void warn(String msg, Object... args) {
        LoggerFactory.getLogger().warn(msg, args);
    }
}
