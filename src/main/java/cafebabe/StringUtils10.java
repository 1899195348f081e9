/*
 * Helpers that accept null. The blank test trims whitespace first, and getStackTrace returns a
 * throwable's full printStackTrace output as a string, or "" for null.
 */
package cafebabe;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * String helpers of the data-report and file-log classes.
 */
public class StringUtils10 {
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static String getStackTrace(Throwable th) {
        if (th == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        th.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
