/*
 * Each method passes its tag and message to a LogUtil4 file-logging method with true as the first
 * argument, except debug, which drops the message.
 */
package cafebabe;

public class LogUtil3 {
    public static void info(String tag, String message) {
        LogUtil4.errorWithFile(true, tag, message);
    }

    public static void warn(String tag, String message) {
        LogUtil4.infoWithFile(true, tag, message);
    }

    public static void error(String tag, String message) {
        LogUtil4.warnWithFile(true, tag, message);
    }

    public static void debug(String tag, String message) {
    }
}
