package cafebabe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Builds signed query strings for API requests.
 * Sorts parameters, formats them as key=value pairs joined by &amp;,
 * wraps the result with a prefix and a suffix and hashes it.
 */
public class RequestSigner {
    /**
     * Converts a map of parameter key-value pairs into a sorted URL query string.
     * Returns null if no parameters are present.
     *
     * @param params map of request parameters
     * @return the query string in key=value&key2=value2 format (no trailing &), or null if empty
     */
    public static String buildQueryString(Map<String, String> params) {
        StringBuilder buffer = new StringBuilder(300);
        // Sort keys alphabetically before joining parameters
        Set<String> keys = params.keySet();
        // Sorting copies the keys into a list so the output order does not depend on the map's
        // iteration order, which a signature needs.
        ArrayList<String> sortedKeys = new ArrayList<>(keys);
        Collections.sort(sortedKeys);
        for (String key : sortedKeys) {
            String value = params.get(key);
            buffer.append(key);
            buffer.append("=");
            buffer.append(value);
            buffer.append("&");
        }
        // An empty map leaves the buffer empty and returns null instead of an empty string.
        if (buffer.length() > 0) {
            return buffer.substring(0, buffer.length() - 1); // strip trailing &
        }
        return null;
    }

    /**
     * Creates a signed request by concatenating prefix + query params + suffix
     * and returning its hash.
     *
     * @param suffix text appended to the sorted query string
     * @param prefix text prepended to the sorted query string
     * @param params query parameters to include
     * @return the hash of prefix + queryParams + suffix
     */
    public static String signRequest(String suffix, String prefix, Map<String, String> params) {
        // The prefix comes first here even though it is the second parameter.
        return SecurityUtils2.sha256Hex(prefix + buildQueryString(params) + suffix);
    }

    /**
     * Returns the current timestamp as a formatted string using the
     * yyyyMMddHHmmssSSS pattern in the device's default locale.
     *
     * @return formatted timestamp string
     */
    public static String getTimeStamp() {
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(
                new Date());
    }
}
