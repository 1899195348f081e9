package cafebabe;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The partly received NAN messages, keyed by the iv of the message; each buffer collects the
 * chunks until the message is complete.
 */
public class PartialBufferManager {
    private static final PartialBufferManager INSTANCE = new PartialBufferManager();

    private final Map<String, PartialBuffer> buffers = new ConcurrentHashMap<>();

    public static PartialBufferManager getInstance() {
        return INSTANCE;
    }

    public PartialBuffer get(String key) {
        return key == null ? null : buffers.get(key);
    }

    public void put(String key, PartialBuffer buffer) {
        if (key != null && buffer != null) {
            buffers.put(key, buffer);
        }
    }

    public void remove(String key) {
        if (key != null) {
            buffers.remove(key);
        }
    }

    /**
     * Drops the buffers whose message has timed out; buffers still waiting for chunks stay.
     */
    public void clear() {
        long now = System.currentTimeMillis();
        Iterator<PartialBuffer> iterator = buffers.values().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isTimedOut(now)) {
                iterator.remove();
            }
        }
    }
}
