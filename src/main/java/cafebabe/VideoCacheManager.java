package cafebabe;

import android.app.Application;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * Holds the process-wide video cache proxy and the application it was built with.
 */
public class VideoCacheManager {
    public Application mApplication;

    public HttpProxyCacheServer mProxyServer;

    /**
     * Lazy holder of the single instance.
     */
    public static final class InstanceHolder {
        private static final VideoCacheManager INSTANCE = new VideoCacheManager();

        private InstanceHolder() {
        }

        public static VideoCacheManager getInstance() {
            return INSTANCE;
        }
    }
}
