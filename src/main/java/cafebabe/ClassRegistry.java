/*
 * Holds a concurrent map from string keys to Class objects.
 */
package cafebabe;

import java.util.concurrent.ConcurrentHashMap;

public class ClassRegistry {
    public ConcurrentHashMap<String, Class<?>> classMap = new ConcurrentHashMap<>();
}
