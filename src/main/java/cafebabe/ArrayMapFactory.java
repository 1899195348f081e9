package cafebabe;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds maps from key/value entries, as Kotlin's mapOf does: entries keep their order and a
 * later entry with the same key replaces an earlier one.
 */
public final class ArrayMapFactory {
    public static Map ofEntries(Map.Entry[] entries) {
        return fromEntries(entries);
    }

    public static Map fromEntries(Map.Entry[] entries) {
        Map<Object, Object> map = new LinkedHashMap<>();
        if (entries == null) {
            return map;
        }
        for (Map.Entry entry : entries) {
            if (entry != null) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }
}
