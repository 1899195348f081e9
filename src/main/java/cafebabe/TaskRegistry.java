/*
 * Static registry mapping integer ids to HomeSwitcherMarker objects, with a shared lock and an
 * atomic id counter beside it. findById reads the map while holding that lock.
 */
package cafebabe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskRegistry {
    public static final Object lock = new Object();

    public static final AtomicInteger idCounter = new AtomicInteger(0);

    /**
     * Concurrent map with an initial capacity of 1.
     */
    public static final Map<Integer, HomeSwitcherMarker> registry = new ConcurrentHashMap<>(1);

    public static HomeSwitcherMarker findById(int id) {
        synchronized (TaskRegistry.lock) {
            return TaskRegistry.registry.get(id);
        }
    }
}
