package cafebabe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A process-wide key/value string cache whose entries expire after a
 * time-to-live (TTL).
 */
public final class ExpiringStringCache {
    public static final Map<String, CacheEntry> CACHE = new ConcurrentHashMap<>();

    /**
     * Returns the cached value for {@code key}, or {@code null} if absent or expired.
     */
    public static String get(String key) {
        Map<String, CacheEntry> cache = CACHE;
        if (cache == null) {
            return null;
        }
        CacheEntry entry = cache.get(key);
        if (entry == null) {
            return null;
        }
        // An entry is dropped once its age reaches the TTL exactly, so a TTL of 0 expires it on
        // the first read.
        if ((System.currentTimeMillis() - entry.timestamp) >= entry.ttl || entry.value == null) {
            cache.remove(key);
            return null;
        }
        return entry.value;
    }

    /**
     * Stores {@code value} for {@code key}, replacing any previous value and
     * resetting the entry timestamp.
     */
    public static void put(String key, String value) {
        // Null is stored as an empty string, so a later get returns "" rather than null for that
        // key.
        String newValue = value == null ? "" : value;
        CacheEntry entry = CACHE.get(key);
        if (entry == null) {
            entry = new CacheEntry();
        }
        entry.value = newValue;
        // Every write gives a fixed 24-hour TTL: 24 * 60 * 60 * 1000 = 86,400,000 ms.
        entry.ttl = 24 * 60 * 60 * 1000L;
        entry.timestamp = System.currentTimeMillis();
        // The get-then-put is not atomic; concurrent writers to the same key can share one entry
        // object and the last field writes win.
        CACHE.put(key, entry);
    }

    public static final class CacheEntry {
        public long timestamp;
        public long ttl;
        public String value;
    }
}
