/*
 * Holds one shared, process-wide concurrent map from string keys to integer counts, and
 * getCounters returns that same live map.
 */
package cafebabe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 缓存计数
 *
 */
public class CounterCache {
    /**
     * 缓存计数
     */
    public static Map<String, Integer> counters = new ConcurrentHashMap<>(5);

    /**
     * 获取缓存计数
     *
     * @return 缓存计数
     */
    public static Map<String, Integer> getCounters() {
        return counters;
    }
}
