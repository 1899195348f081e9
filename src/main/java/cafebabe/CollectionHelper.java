package cafebabe;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Null and empty collections both count as empty.
 */
public class CollectionHelper {
    private CollectionHelper() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Returns the first element, or null for a null or empty list.
     */
    public static <T> T getFirst(List<T> list) {
        return isEmpty(list) ? null : list.get(0);
    }
}
