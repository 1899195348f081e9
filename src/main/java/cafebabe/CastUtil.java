package cafebabe;

import java.util.ArrayList;
import java.util.List;

/**
 * Safe casts: a value of another type gives null (cast) or is left out (castList).
 */
public final class CastUtil {
    private CastUtil() {
    }

    public static <T> T cast(Object value, Class<T> clazz) {
        if (clazz == null || !clazz.isInstance(value)) {
            return null;
        }
        return clazz.cast(value);
    }

    /**
     * The items of value (a List) that are of the given type; null when value is not a List.
     */
    public static <T> List<T> castList(Object value, Class<T> clazz) {
        if (!(value instanceof List) || clazz == null) {
            return null;
        }
        List<T> result = new ArrayList<>();
        for (Object item : (List<?>) value) {
            if (clazz.isInstance(item)) {
                result.add(clazz.cast(item));
            }
        }
        return result;
    }

    public static int toInt(double value) {
        return (int) value;
    }
}
