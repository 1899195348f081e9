/*
 * Maps each class to a single object, in a map that supports concurrent access.
 */
package cafebabe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceCache {
    public Map<Class<?>, Object> cache = new ConcurrentHashMap<>();
}
