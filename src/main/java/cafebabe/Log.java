/*
 * Static front that passes each call unchanged to LogUtil4 and adds no logic of its own. Methods
 * that take toFile reach LogUtil4's WithFile forms, except debug, which goes to LogUtil4.d;
 * methods without the flag reach LogUtil4's plain info, warn and error.
 */
package cafebabe;

/**
 * Application log under its short name; each call goes to LogUtil4 (logcat, and the log file when
 * toFile is set).
 */
public class Log {
    /**
     * Private constructor, since only the static methods are used.
     */
    private Log() {
    }

    /**
     * info and infoWithFile behave the same, as do warn and warnWithFile, and error and
     * errorWithFile, when given a flag.
     */
    public static void info(boolean toFile, String tag, Object... args) {
        LogUtil4.infoWithFile(toFile, tag, args);
    }

    public static void infoWithFile(boolean toFile, String tag, Object... args) {
        LogUtil4.infoWithFile(toFile, tag, args);
    }

    public static void warn(boolean toFile, String tag, Object... args) {
        LogUtil4.warnWithFile(toFile, tag, args);
    }

    public static void warn(String tag, Object... args) {
        LogUtil4.warn(tag, args);
    }

    public static void warnWithFile(boolean toFile, String tag, Object... args) {
        LogUtil4.warnWithFile(toFile, tag, args);
    }

    public static void error(boolean toFile, String tag, Object... args) {
        LogUtil4.errorWithFile(toFile, tag, args);
    }

    public static void error(String tag, Object... args) {
        LogUtil4.error(tag, args);
    }

    public static void errorWithFile(boolean toFile, String tag, Object... args) {
        LogUtil4.errorWithFile(toFile, tag, args);
    }

    public static void debug(boolean toFile, String tag, Object... args) {
        LogUtil4.d(toFile, tag, args);
    }

    public static void printInfo(String tag, Object... args) {
        LogUtil4.info(tag, args);
    }

    public static void printWarn(String tag, Object... args) {
        LogUtil4.warn(tag, args);
    }
}
