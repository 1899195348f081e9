package cafebabe;

/**
 * Lookup reads the nameToObject side of the inherited map, keyed by string.
 */
public abstract class MapBackedCache<T> extends BiDirectionalMap<T, T> {
    public T lookup(String str) {
        return this.nameToObject.get(str);
    }
}
