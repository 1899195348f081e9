package cafebabe;

import android.text.TextUtils;

import com.facebook.react.bridge.ReadableMap;

import java.util.HashMap;

public final class ReadableMapUtil2 {
    /**
     * Copies the entries of the nested map stored under key into toMap.
     *
     * @param fromMap ReadableMap
     * @param toMap HashMap<String, Object>
     * @param key String
     */
    public static void copyNestedMap(ReadableMap fromMap, HashMap<String, Object> toMap, String key) {
        // A null map, a null target or an empty key leaves toMap unchanged and reports nothing.
        if (fromMap == null || toMap == null || TextUtils.isEmpty(key)) {
            return;
        }
        if (fromMap.hasKey(key)) {
            ReadableMap tempMap = fromMap.getMap(key);
            if (tempMap != null) {
                // putAll overwrites existing keys in toMap with the nested map's values.
                toMap.putAll(tempMap.toHashMap());
            }
        }
    }
}
