/*
 * Formats tagged log lines and stack traces but discards them, because print, the sink every
 * method uses, has an empty body.
 */
package cafebabe;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 日志
 *
 */
public class DiagnosticLog {
    public static void debug(String subTag, String msg) {
        print(formatTag(subTag, msg));
    }

    public static void info(String subTag, String msg) {
        print(formatTag(subTag, msg));
    }

    public static void warn(String subTag, String msg) {
        print(formatTag(subTag, msg));
    }

    public static void error(String subTag, String msg) {
        print(formatTag(subTag, msg));
    }

    public static void errorWithException(String subTag, String msg, Throwable ex) {
        // ex must be non-null, since stackTraceToString calls printStackTrace on it.
        print(formatTag(subTag, msg) + " " + stackTraceToString(ex));
    }

    public static void logException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        // Any failure while rendering the trace is swallowed, so this method never throws to its
        // caller.
        try {
            print(stackTraceToString(throwable));
        } catch (Throwable throwable2) {
            // ignored
        }
    }

    public static String stackTraceToString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    public static void print(String msg) {
        // 不输出日志
    }

    public static String formatTag(String subTag, String msg) {
        // Nulls become empty strings, so formatTag("net", null) gives "[net][]".
        String subTagStr = subTag == null ? "" : subTag;
        String msgStr = msg == null ? "" : msg;

        return String.format("[%s][%s]", subTagStr, msgStr);
    }
}
