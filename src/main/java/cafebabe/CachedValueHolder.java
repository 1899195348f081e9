/*
 * Holds one lazily created shared instance that stores a single string value, which is set and
 * read without locking of its own.
 */
package cafebabe;

/**
 * 单例字符串值缓存
 *
 */
public class CachedValueHolder {
    public static final Object LOCK = new Object();
    public static volatile CachedValueHolder instance;

    public String cachedValue;

    /**
     * CachedValueHolder instance
     *
     * @return instance
     */
    public static CachedValueHolder getInstance() {
        // Double-checked locking: the volatile field lets this unlocked check see a fully built
        // instance, and the second check under LOCK stops two threads from both creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new CachedValueHolder();
                }
            }
        }
        return instance;
    }

    /**
     * setCachedValue
     *
     * @param value value
     */
    public void setCachedValue(String value) {
        this.cachedValue = value;
    }

    /**
     * getCachedValue
     *
     * @return getCachedValue
     */
    public String getCachedValue() {
        return this.cachedValue;
    }
}
