package cafebabe;

import android.text.TextUtils;
import android.util.Log;

/**
 * SafeStringBuilder for prevent exception and safely manipulating StringBuilder instances
 *
 */
public class SafeStringBuilder {
    private static final String TAG = SafeStringBuilder.class.getSimpleName();

    /**
     * substring safe
     *
     * @param sb original StringBuilder instance
     * @param startIndex The beginning index, inclusive.
     * @param endIndex The ending index, exclusive.
     */
    public static String substringSafe(StringBuilder sb, int startIndex, int endIndex) {
        String subStr = "";
        // Any invalid range or empty builder gives "" instead of throwing; startIndex equal to
        // endIndex also gives "".
        if (TextUtils.isEmpty(sb) || startIndex < 0 || endIndex > sb.length() || endIndex < startIndex) {
            return subStr;
        }

        try {
            subStr = sb.substring(startIndex, endIndex);
        } catch (Exception exception) {
            Log.e(TAG, "substring: " + exception.getMessage());
        }

        return subStr;
    }
}
