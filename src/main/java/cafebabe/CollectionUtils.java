package cafebabe;

import java.util.Collection;

/**
 * 集合工具
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * @return true if the two collections share at least one element; false if either is null
     */
    public static boolean containsAny(Collection<?> first, Collection<?> second) {
        if (isEmpty(first) || isEmpty(second)) {
            return false;
        }
        for (Object item : second) {
            if (first.contains(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the largest value, or -1 for a null or empty array
     */
    public static int max(int[] values) {
        if (values == null || values.length == 0) {
            return -1;
        }
        int max = values[0];
        for (int value : values) {
            max = Math.max(max, value);
        }
        return max;
    }
}
