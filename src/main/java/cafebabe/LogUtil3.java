package cafebabe;

/**
 * Adapter that forwards each level to a LogUtil4 file-logging method with the first argument set
 * to true.
 */
public class LogUtil3 {
    public static void info(String str, String str2) {
        LogUtil4.errorWithFile(true, str, str2);
    }

    public static void warn(String str, String str2) {
        LogUtil4.infoWithFile(true, str, str2);
    }

    public static void error(String str, String str2) {
        LogUtil4.warnWithFile(true, str, str2);
    }

    /**
     * Debug messages are dropped.
     */
    public static void debug(String str, String str2) {
    }
}
