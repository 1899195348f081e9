package com.huawei.hiscenario.common.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands a value from one screen to the next inside the process: cache puts it under a key, a fetch
 * takes it out again (so each value is read once; a fetch whose result is dropped clears the key).
 */
public final class MemoryPipe {
    private static final Map<String, Object> PIPE = new ConcurrentHashMap<>();

    private MemoryPipe() {
    }

    /**
     * A null value clears the key.
     */
    public static void cache(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            PIPE.remove(key);
        } else {
            PIPE.put(key, value);
        }
    }

    public static Object fetch(String key) {
        return key == null ? null : PIPE.remove(key);
    }

    /**
     * The value under the key if it is a String, else null; the key is cleared either way.
     */
    public static String fetchString(String key) {
        Object value = fetch(key);
        return value instanceof String ? (String) value : null;
    }

    /**
     * The value under the key if it is a Boolean, else false; the key is cleared either way.
     */
    public static boolean fetchBoolean(String key) {
        Object value = fetch(key);
        return value instanceof Boolean && (Boolean) value;
    }
}
