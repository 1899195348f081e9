/*
 * Builds a one-entry map by handing a single SimpleEntry to ArrayMapFactory.ofEntries.
 */
package cafebabe;

import java.util.AbstractMap;
import java.util.Map;

/**
 * 单条数据的map
 */
public final class SingleEntryMaps {
    public static Map singletonMap(Object key, Object value) {
        return ArrayMapFactory.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry<>(key, value)});
    }
}
