/*
 * Every method but maskCode delegates to SecurityUtils.maskText, so those four variants give the
 * same result for the same input.
 */
package cafebabe;

/**
 * Masking of ids, names and addresses for logs, by SecurityUtils' rules.
 */
public final class PrivacyMaskUtil {
    private PrivacyMaskUtil() {
    }

    public static String mask(String value) {
        return SecurityUtils.maskText(value);
    }

    public static String maskSensitive(String value) {
        return SecurityUtils.maskText(value);
    }

    public static String maskLegacy(String value) {
        return SecurityUtils.maskText(value);
    }

    public static String maskAnyFormat(String value) {
        return SecurityUtils.maskText(value);
    }

    /**
     * Only this method masks through DataMasker rather than SecurityUtils.
     */
    public static String maskCode(String value) {
        return DataMasker.maskCode(value);
    }
}
