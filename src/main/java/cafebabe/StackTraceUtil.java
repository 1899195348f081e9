package cafebabe;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns a throwable into text so that loggers taking a single message can carry it.
 */
public final class StackTraceUtil {
    private StackTraceUtil() {
    }

    /**
     * Appends the throwable's stack trace (with its causes) to the message, on the next line; a null
     * throwable leaves the message as it is.
     */
    public static String buildMessage(String msg, Throwable throwable) {
        if (throwable == null) {
            return msg;
        }
        StringWriter writer = new StringWriter();
        try (PrintWriter printWriter = new PrintWriter(writer)) {
            throwable.printStackTrace(printWriter);
        }
        return msg + System.lineSeparator() + writer;
    }
}
