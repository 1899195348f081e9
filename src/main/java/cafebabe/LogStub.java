/*
 * Provides static log methods for five levels whose bodies are empty, so every call discards its
 * tag and message.
 */
package cafebabe;

public class LogStub {
    public LogStub() {
    }

    public static void verbose(String tag, String msg) {
    }

    public static void debug(String tag, String msg) {
    }

    public static void info(String tag, String msg) {
    }

    public static void warn(String tag, String msg) {
    }

    public static void error(String tag, String msg) {
    }
}
