/*
 * Builds a two-entry map from alternating key and value arguments through
 * ArrayMapFactory.ofEntries.
 */
package cafebabe;

import java.util.AbstractMap;
import java.util.Map;

public final class MapUtil2 {
    public static Map createMap(Object obj, Object obj2, Object obj3, Object obj4) {
        return ArrayMapFactory.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry<>(obj, obj2), new AbstractMap.SimpleEntry<>(obj3, obj4)});
    }
}
