package cafebabe;

/**
 * Masks ids, names and SSIDs before they go to the log, as {@link SecurityUtils#maskText} does.
 */
public class LogMaskUtil {
    public static String maskText(String text) {
        return SecurityUtils.maskText(text);
    }

    public static String mask(String text) {
        return SecurityUtils.maskText(text);
    }
}
