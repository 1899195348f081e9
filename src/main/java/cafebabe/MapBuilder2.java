/*
 * Builds a map from nine key-value pairs given as eighteen positional arguments. The pairs are
 * wrapped as entries and handed to ArrayMapFactory.ofEntries. That factory's handling decides what
 * happens with repeated keys.
 */
package cafebabe;

import java.util.AbstractMap;
import java.util.Map;

/**
 * mapBuilder
 *
 */
public final class MapBuilder2 {
    /**
     * 用9组键值对创建Map
     *
     * @return Map
     */
    public static Map mapOf(Object key, Object value, Object one, Object two, Object three, Object four, Object five, Object six, Object seven, Object eight,
        Object nine, Object ten, Object eleven, Object twelve, Object thirteen, Object fourteen, Object fifteen, Object sixteen) {
        // Arguments are paired in order: (key, value), (one, two), and so on through (fifteen,
        // sixteen). An odd argument is always a key and the next even one its value.
        Map.Entry[] entries = {new AbstractMap.SimpleEntry<>(key, value),
            new AbstractMap.SimpleEntry<>(one, two),
            new AbstractMap.SimpleEntry<>(three, four),
            new AbstractMap.SimpleEntry<>(five, six),
            new AbstractMap.SimpleEntry<>(seven, eight),
            new AbstractMap.SimpleEntry<>(nine, ten),
            new AbstractMap.SimpleEntry<>(eleven, twelve),
            new AbstractMap.SimpleEntry<>(thirteen, fourteen),
            new AbstractMap.SimpleEntry<>(fifteen, sixteen)
        };
        // The map is raw-typed, so callers cast keys and values themselves.
        return ArrayMapFactory.ofEntries(entries);
    }

}
