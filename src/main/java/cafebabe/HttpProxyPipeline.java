package cafebabe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The clients of the video cache proxy that read one url: their listeners, the cache they share
 * and how many of them there are.
 */
public class HttpProxyPipeline {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public final AtomicInteger clientsCount = new AtomicInteger(0);

    public ProxyCache proxyCache;

    /**
     * The cache that the clients of one url read from.
     */
    public static class ProxyCache {
        public Object cacheListener;

        public volatile boolean stopped;

        public void shutdown() {
            stopped = true;
        }
    }
}
