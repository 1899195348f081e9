package cafebabe;

import android.content.Context;

/**
 * Masking of ids and tokens for logs (SecurityUtils' rules) and release of sensitive values.
 */
public final class SensitiveDataUtil {
    private SensitiveDataUtil() {
    }

    public static String mask(String value) {
        return SecurityUtils.maskText(value);
    }

    public static String maskData(String value) {
        return SecurityUtils.maskText(value);
    }

    public static String fuzzyData(String value) {
        return SecurityUtils.maskText(value);
    }

    /**
     * Marks the end of use of a password or token. A Java String cannot be overwritten in place, so
     * nothing is copied or kept here; the caller drops its reference.
     */
    public static void clear(String value) {
    }

    public static int pxToDip(Context context, int px) {
        return LayoutSizeUtil.pxToDp(context, px);
    }
}
