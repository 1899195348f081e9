package cafebabe;

import java.io.File;

/**
 * Same log front as LogUtil, under the name part of the app calls it by, with the file helpers those
 * callers use.
 */
public class Logger4 extends LogUtil {
    protected Logger4() {
    }

    public static File getLogFile() {
        return logFile();
    }

    public static String joinArgs(Object[] args) {
        return join(args);
    }

    /** "time | prefix msg", the line format of the log file. */
    public static String buildLogMessage(String msg, String prefix) {
        return stamp(prefix, msg);
    }

    public static void setSelfLog(boolean toFile, String tag, Object... args) {
        infoWithFile(toFile, tag, args);
    }

    public static void warning(boolean toFile, String tag, Object... args) {
        warnWithFile(toFile, tag, args);
    }

    public static void flush() {
        // Lines are appended to the file as they are logged; nothing is held back.
    }

    public static void m(boolean toFile, String tag, Object... args) {
        infoWithFile(toFile, tag, args);
    }

    public static void t(boolean toFile, String tag, Object... args) {
        warnWithFile(toFile, tag, args);
    }

    public static void j(boolean toFile, String tag, Object... args) {
        errorWithFile(toFile, tag, args);
    }

    public static void b(String tag, Object... args) {
        error(tag, args);
    }
}
