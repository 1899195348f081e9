/*
 * Keeps one device callback per observer, registers it with the device controller and turns the
 * controller's events into observer events. subscribe first drops any earlier registration of the
 * same observer, then wraps the observer, stores the wrapper in a concurrent map keyed by the
 * observer, and registers it for one device id under the "DEVICE" type. unsubscribe takes the
 * wrapper out of the map and unregisters it. One shared instance comes from getInstance through a
 * nested holder class.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceListenerManager {
    /**
     * The controller only knows the wrapper, so unsubscribe finds it here by observer to
     * unregister it.
     */
    public final Map<DeviceObserver, DeviceCallback> listeners = new ConcurrentHashMap<>();

    public interface DeviceObserver {
        void onDeviceRemoved();

        void onDeviceAdded(AiLifeDeviceEntity aiLifeDeviceEntity);

        void onDeviceChanged(AiLifeDeviceEntity aiLifeDeviceEntity);
    }

    public static DeviceListenerManager getInstance() {
        return SingletonHolder.get();
    }

    public static class SingletonHolder {
        public static final DeviceListenerManager instance = new DeviceListenerManager();

        public static DeviceListenerManager get() {
            return instance;
        }
    }

    public DeviceListenerManager() {
    }

    public void subscribe(final String deviceId, final DeviceObserver observer) {
        if (deviceId == null || observer == null) {
            return;
        }
        // Because of this call, subscribing an observer again, even to another device id, replaces
        // its old callback instead of leaving two live ones.
        unsubscribe(observer);
        // Wraps the observer so it can be registered with the device controller.
        DeviceCallback deviceCallback = new DeviceCallback() {
            @Override
            public void onDeviceStatusChanged(AiLifeDeviceEntity aiLifeDeviceEntity) {
                observer.onDeviceChanged(aiLifeDeviceEntity);
            }

            @Override
            public void onNetworkChanged() {
                observer.onDeviceRemoved();
            }

            @Override
            public void onDeviceDataChanged(AiLifeDeviceEntity aiLifeDeviceEntity) {
                observer.onDeviceAdded(aiLifeDeviceEntity);
            }
        };
        this.listeners.put(observer, deviceCallback);
        DeviceController.getInstance().registerListener("DEVICE", deviceId, deviceCallback);
    }

    public void unsubscribe(DeviceObserver observer) {
        if (observer == null) {
            return;
        }
        DeviceCallback deviceCallback = this.listeners.remove(observer);
        if (deviceCallback != null) {
            DeviceController.getInstance().unregisterListener(deviceCallback);
        }
    }
}
