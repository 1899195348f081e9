/*
 * Fills placeholders in one left-to-right pass; extra arguments are dropped and extra placeholders
 * stay as literal text.
 */
package com.huawei.hiscenario.common.newlog.utils;

/**
 * Fills the "{}" placeholders of a log message with the arguments, in order.
 */
public final class LogFormatUtil {
    private static final String PLACEHOLDER = "{}";

    private LogFormatUtil() {
    }

    public static String getFormattedLog(String msg, Object... args) {
        if (msg == null || args == null || args.length == 0) {
            return msg;
        }
        // Sized with a guess of 16 characters per argument.
        StringBuilder builder = new StringBuilder(msg.length() + 16 * args.length);
        int start = 0;
        // Example: "a {} b {}" with args (1) gives "a 1 b {}"; a null argument prints as null.
        for (Object arg : args) {
            int index = msg.indexOf(PLACEHOLDER, start);
            if (index < 0) {
                break;
            }
            builder.append(msg, start, index).append(arg);
            start = index + PLACEHOLDER.length();
        }
        return builder.append(msg.substring(start)).toString();
    }
}
