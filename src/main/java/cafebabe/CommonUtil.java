package cafebabe;

import java.util.Collection;

/**
 * 通用工具
 */
public final class CommonUtil {
    private CommonUtil() {
    }

    /**
     * @param value text to parse, surrounding spaces allowed
     * @param defaultValue value for null or non-numeric text
     * @return the parsed int, or defaultValue
     */
    public static int parseInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
