/*
 * Adds a check for whether the inherited cache has a non-null entry for a key.
 */
package cafebabe;

public class KeyedCache extends AbstractCache<BaseCard2> {
    public boolean hasKey(String key) {
        return this.cache.get(key) != null;
    }
}
