/*
 * Null-tolerant emptiness checks, where a null list or map counts as empty just like one with no
 * entries.
 */
package cafebabe;

import java.util.List;
import java.util.Map;

public class CollectionUtils4 {
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
