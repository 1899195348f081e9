package cafebabe;

import java.util.AbstractMap;
import java.util.Map;

/**
 * 构造 map 的工具类
 */
public final class MapUtil {
    /**
     * 通过两组键值对构造 map
     *
     * @param key1 key1
     * @param value1 value1
     * @param key2 key2
     * @param value2 value2
     * @return Map
     */
    public static Map mapOf(Object key1, Object value1, Object key2, Object value2) {
        // If key1 equals key2, the result depends on ArrayMapFactory.fromEntries.
        java.util.Map.Entry[] entries = {new AbstractMap.SimpleEntry(key1, value1),
                new AbstractMap.SimpleEntry(key2, value2)};
        return ArrayMapFactory.fromEntries(entries);
    }
}
