/*
 * Holds one key/value pair in static fields, stamped with cacheTimestamp, behind a lazily built
 * singleton. isCacheFresh treats the data as valid for 20 seconds after the stamp.
 */
package cafebabe;

public class RecentValueCache {
    private static final long CACHE_DATA_VALIDITY = 20000L;
    public static final Object LOCK = new Object();
    public static volatile RecentValueCache instance;
    public static String cachedKey;

    public static String cachedValue;

    public static long cacheTimestamp = 0;

    public static RecentValueCache getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RecentValueCache();
                }
            }
        }
        return instance;
    }

    public static String getCachedKey() {
        return cachedKey;
    }

    public static String getCachedValue() {
        return cachedValue;
    }

    /**
     * 检查缓存是否在有效期内
     *
     * @return 返回是否有效
     */
    public boolean isCacheFresh() {
        // While cacheTimestamp is still 0 this returns false. Data stamped at 1000 ms counts as
        // fresh until 20999 ms.
        return System.currentTimeMillis() - cacheTimestamp < CACHE_DATA_VALIDITY;
    }
}
