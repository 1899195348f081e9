package cafebabe;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 缓存发往HiCar的请求的监听对象，按请求id派发结果，单例模式
 *
 */
public class EventCallbackRegistry {
    /**
     * Requests are registered on the sender's thread and answered on the service's thread. Each
     * id is used by one request, so its listener is dropped once the reply is delivered.
     */
    public Map<String, BundleListener> listeners = new ConcurrentHashMap<>();

    public static class SingletonHolder {
        public static final EventCallbackRegistry INSTANCE = new EventCallbackRegistry();
    }

    /**
     * 获取EventCallbackRegistry单例
     *
     */
    public static EventCallbackRegistry getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 注册请求的监听
     *
     */
    public void register(String serializedId, BundleListener listener) {
        listeners.put(serializedId, listener);
    }

    /**
     * 把结果派发给请求的监听
     *
     */
    public void dispatchResult(String serializedId, Bundle bundle) {
        BundleListener listener = listeners.remove(serializedId);
        if (listener != null) {
            listener.deliver(bundle);
        }
    }
}
