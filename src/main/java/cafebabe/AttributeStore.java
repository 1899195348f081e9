/*
 * Holds string-keyed attribute values of any type in a map that allows concurrent access, starting
 * empty.
 */
package cafebabe;

import java.util.concurrent.ConcurrentHashMap;

public class AttributeStore {
    ConcurrentHashMap<String, Object> attributes;

    public AttributeStore() {
        this.attributes = new ConcurrentHashMap<>();
    }
}
