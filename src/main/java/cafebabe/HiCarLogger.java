package cafebabe;

/**
 * Log front of the HiCar card and status helpers: the LogHelper levels, plus warn and error in the
 * short form those helpers also use.
 */
public class HiCarLogger extends LogHelper {
    public static void warn(String tag, String message) {
        logWarn(tag, message);
    }

    public static void error(String tag, String message) {
        logError(tag, message);
    }
}
