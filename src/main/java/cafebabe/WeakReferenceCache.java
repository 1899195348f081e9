/*
 * Process-wide singleton, created lazily with double-checked locking on a volatile field, that
 * maps string keys to weak references so that cached values can still be garbage collected.
 */
package cafebabe;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakReferenceCache {
    public static final Object LOCK = new Object();
    public static volatile WeakReferenceCache instance;
    public Map cache = new HashMap();

    public static WeakReferenceCache getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new WeakReferenceCache();
                }
            }
        }
        return instance;
    }

    public <T> T get(String key) {
        Object cached = this.cache.get(key);
        // Returns null both for an unknown key and for a value that has already been collected.
        return cached instanceof WeakReference ? (T) ((WeakReference) cached).get() : null;
    }

    public <T> void put(String key, T value) {
        this.cache.put(key, new WeakReference(value));
    }
}
