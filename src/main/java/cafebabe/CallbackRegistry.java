/*
 * Keeps listener objects in four concurrent maps keyed by name, shared through getInstance, which
 * returns the one instance the holder class creates on first use. Only the event and device maps
 * have register methods here. dispatchEvent looks up the listener for an event name and calls it
 * on the caller's own thread.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.accessory.lite.event.Event;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 负责缓存registerEventListener中的Listener对象，单例模式
 *
 */
public class CallbackRegistry {
    /**
     * ConcurrentHashMap allows no null keys or values, so registering with a null name or listener
     * throws NullPointerException.
     */
    public Map<String, EventListener4> eventListeners = new ConcurrentHashMap<>();

    public Map<String, AccessoryQueryCallback> sessions = new ConcurrentHashMap<>();

    public Map<String, EventCallback2> deviceListeners = new ConcurrentHashMap<>();

    public Map<String, BatteryPercentListener> ruleMap = new ConcurrentHashMap<>();

    public static class SingletonHolder {
        public static final CallbackRegistry INSTANCE = new CallbackRegistry();
    }

    public CallbackRegistry() {}

    /**
     * 获取CallbackRegistry单例
     *
     */
    public static CallbackRegistry getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 注册设备事件监听
     *
     */
    public void registerDeviceListener(String accessoryName, EventCallback2 listener) {
        deviceListeners.put(accessoryName, listener);
    }

    /**
     * 注册事件监听
     *
     */
    public void registerEventListener(String eventName, EventListener4 listener) {
        // One listener per event name: registering the same name again replaces the earlier
        // listener.
        eventListeners.put(eventName, listener);
    }

    public EventCallback2 getDeviceListener(String accessoryName) {
        return deviceListeners.get(accessoryName);
    }

    public BatteryPercentListener getRule(String ruleId) {
        BatteryPercentListener listener = ruleMap.get(ruleId);
        if (listener != null) {
            return listener;
        }
        return null;
    }

    /**
     * 注销设备事件监听.
     *
     */
    public void removeDeviceListener(String accessoryName) {
        // containsKey throws for a null name, for the same no-null-key reason.
        if (deviceListeners.containsKey(accessoryName)) {
            deviceListeners.remove(accessoryName);
        }
    }

    public void dispatchEvent(String name, Event value) {
        // Null and empty names are dropped before lookup, which also keeps a null key away from
        // the map.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        EventListener4 listener = eventListeners.get(name);
        if (listener != null) {
            // An unregistered name is ignored without any error.
            listener.onEvent(value);
        }
    }

}
