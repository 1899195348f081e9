/*
 * Map helpers built only on get, containsKey, put and entrySet.
 */
package com.huawei.hiscenario.common.jdk8;

import java.util.Map;

/**
 * jdk8兼容
 */
public class MapX {
    public static <K, V> V getOrDefault(Map<K, V> map, Object key, V defaultValue) {
        V value = map.get(key);
        // containsKey keeps a stored null apart from a missing key, so that null is returned
        // instead of the default.
        return value != null || map.containsKey(key) ? value : defaultValue;
    }

    public static <K, V> V putIfAbsent(Map<K, V> map, K key, V value) {
        V old = map.get(key);
        // A key mapped to null is also overwritten, and null comes back then.
        if (old == null) {
            old = map.put(key, value);
        }
        return old;
    }

    public static <K, V> void forEach(Map<K, V> map, BiConsumer<? super K, ? super V> action) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            action.accept(entry.getKey(), entry.getValue());
        }
    }
}
