package cafebabe;

import android.text.TextUtils;

/**
 * Emptiness checks of the music pages.
 */
public final class ValidationUtils {
    private ValidationUtils() {
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }
}
