package cafebabe;

/**
 * Same log front as LogUtil, under the name part of the app calls it by, with the one-letter forms
 * some of its callers use: b and f info, h and g warn.
 */
public class LogUtil6 extends LogUtil {
    protected LogUtil6() {
    }

    public static void logWithFile(boolean toFile, String tag, Object... args) {
        infoWithFile(toFile, tag, args);
    }

    public static void b(boolean toFile, String tag, Object... args) {
        infoWithFile(toFile, tag, args);
    }

    public static void f(boolean toFile, String tag, Object... args) {
        infoWithFile(toFile, tag, args);
    }

    public static void h(boolean toFile, String tag, Object... args) {
        warnWithFile(toFile, tag, args);
    }

    public static void g(String tag, Object... args) {
        warn(tag, args);
    }
}
