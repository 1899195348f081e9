/*
 * Fans device events out to registered listeners, and attaches to AiLifeMqttReceiver through one
 * forwarder callback only while at least one listener exists. addListener registers the forwarder
 * on the first successful add, and removeListener unregisters it when the set becomes empty. Both
 * run under lock, so these transitions cannot interleave. dispatchEvent iterates the copy-on-write
 * set without locking, so listeners may be added or removed while an event is being delivered.
 */
package cafebabe;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 事件总线
 *
 */
public final class EventBus5 {
    public final Set<EventListener2> listeners = new CopyOnWriteArraySet<>();
    public final Object lock = new Object();
    /**
     * Created once per bus, so the same object is both added to and removed from the receiver.
     */
    public final AiLifeMqttReceiver.EventCallback2 forwarder = this::dispatchEvent;

    public EventBus5() {
    }

    /**
     * 获取实例
     *
     * @return EventBus
     */
    public static EventBus5 getInstance() {
        return SingletonHolder.get();
    }

    public final void dispatchEvent(String deviceId, String eventData) {
        for (EventListener2 listener : listeners) {
            if (listener != null) {
                listener.onEvent(deviceId, eventData);
            }
        }
    }

    /**
     * 增加监听器
     *
     * @param listener 监听器
     */
    public void addListener(EventListener2 listener) {
        if (listener == null) {
            return;
        }
        synchronized (lock) {
            boolean wasEmpty = listeners.isEmpty();
            // add returns false for a listener that is already present, so a duplicate changes
            // nothing and does not register the forwarder again.
            if (listeners.add(listener)) {
                if (wasEmpty) {
                    AiLifeMqttReceiver.getInstance().addEventCallback(forwarder);
                }
            }
        }
    }

    /**
     * 移除监听器
     *
     * @param listener 监听器
     */
    public void removeListener(EventListener2 listener) {
        if (listener == null) {
            return;
        }
        synchronized (lock) {
            if (listeners.remove(listener)) {
                if (listeners.isEmpty()) {
                    AiLifeMqttReceiver.getInstance().removeEventCallback(forwarder);
                }
            }
        }
    }

    @FunctionalInterface
    public interface EventListener2 {
        /**
         * 监听事件
         *
         * @param deviceId 设备ID
         * @param eventData 事件数据
         */
        void onEvent(String deviceId, String eventData);
    }

    public static class SingletonHolder {
        public static final EventBus5 INSTANCE = new EventBus5();

        public static EventBus5 get() {
            return INSTANCE;
        }
    }
}
