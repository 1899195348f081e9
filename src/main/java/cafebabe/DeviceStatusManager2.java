/*
 * Passes device online and offline events from EventBus4 to registered listeners, but only for the
 * device currently selected in MusicPlaybackManager. The constructor subscribes to the
 * "deviceStatus" topic, so the singleton starts listening when getInstance is first called and its
 * holder class loads. Each event must carry a Map payload with String devId, gatewayId and status,
 * and the status then picks notifyOnline or notifyOffline. Adding, removing and notifying
 * listeners all synchronize on one static LOCK.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceStatusManager2 {
    /**
     * Static, so every instance shares this one monitor, not just the singleton.
     */
    public static final Object LOCK = new Object();
    /**
     * Copy-on-write, so a notification loop iterates a snapshot. Null listeners are accepted here
     * and skipped at notify time, and a listener added twice is called twice.
     */
    public final List<DeviceStatusListener> listeners = new CopyOnWriteArrayList();

    public DeviceStatusManager2() {
        EventBus4.register(new EventBus4.Listener() {
            @Override
            public final void onEvent(EventBus4.Event2 event) {
                DeviceStatusManager2.this.onDeviceStatusChanged(event);
            }
        }, 0, "deviceStatus");
    }

    public static DeviceStatusManager2 getInstance() {
        return SingletonHolder.getInstance29();
    }

    /**
     * Each failed check logs and returns quietly. For example, status "ONLINE" passes validation
     * but matches neither branch, because TextUtils.equals compares case-sensitively, so it is
     * only logged as unknown.
     */
    public final void onDeviceStatusChanged(EventBus4.Event2 event) {
        LogUtil6.info(true, "DEV_STATE_MGR", "device status change event received.");
        if (event == null) {
            return;
        }
        Object object = event.getObject();
        if (!(object instanceof Map)) {
            LogUtil6.warn(true, "DEV_STATE_MGR", "device status change object null");
            return;
        }
        Map<String, Object> map = TypeConverter.toObjectMap(object);
        if (map == null) {
            return;
        }
        Object devId = map.get("devId");
        Object gatewayId = map.get("gatewayId");
        Object status = map.get("status");
        if (devId == null || gatewayId == null || status == null) {
            LogUtil6.info(true, "DEV_STATE_MGR", "device state manager get params failed.");
            return;
        }
        if (!(devId instanceof String) || !(gatewayId instanceof String) || !(status instanceof String)) {
            LogUtil6.warn(true, "DEV_STATE_MGR", "device state manger received invalid params.");
            return;
        }
        // Events for any other device id are dropped, and so is every event while no device is
        // selected.
        HiLinkDeviceEntity selectDevice = MusicPlaybackManager.getInstanse().getSelectDevice();
        if (selectDevice == null || !TextUtils.equals(selectDevice.getDeviceId(), (String) devId)) {
            LogUtil6.warn(true, "device state manger received not select device.");
            return;
        }
        LogUtil6.info(true, "DEV_STATE_MGR", "device ", PrivacyMaskUtil.maskSensitive((String) devId), " status change to ", status);
        String statusText = (String) status;
        if (TextUtils.equals(statusText, "online")) {
            notifyOnline((String) devId, (String) gatewayId);
        } else if (TextUtils.equals(statusText, "offline")) {
            notifyOffline((String) devId, (String) gatewayId);
        } else {
            LogUtil6.info(true, "DEV_STATE_MGR", "received unknown status ", status);
        }
    }

    /**
     * Listener callbacks run while LOCK is held, so an add or remove from another thread waits
     * until every listener returns. The same thread may re-enter, because Java monitors are
     * reentrant.
     */
    public final void notifyOffline(String devId, String gatewayId) {
        synchronized (LOCK) {
            for (DeviceStatusListener deviceStatusListener : this.listeners) {
                if (deviceStatusListener != null) {
                    deviceStatusListener.onDeviceOffline(devId, gatewayId);
                }
            }
        }
    }

    public final void notifyOnline(String devId, String gatewayId) {
        synchronized (LOCK) {
            for (DeviceStatusListener deviceStatusListener : this.listeners) {
                if (deviceStatusListener != null) {
                    deviceStatusListener.onDeviceOnline(devId, gatewayId);
                }
            }
        }
    }

    public interface DeviceStatusListener {
        void onDeviceOffline(String str, String str2);

        void onDeviceOnline(String str, String str2);
    }

    public void addListener(DeviceStatusListener deviceStatusListener) {
        synchronized (LOCK) {
            this.listeners.add(deviceStatusListener);
        }
    }

    /**
     * Removes only the first occurrence if the listener was added more than once.
     */
    public void removeListener(DeviceStatusListener deviceStatusListener) {
        synchronized (LOCK) {
            this.listeners.remove(deviceStatusListener);
        }
    }

    public static class SingletonHolder {
        public static final DeviceStatusManager2 instance = new DeviceStatusManager2();

        public static DeviceStatusManager2 getInstance29() {
            return instance;
        }
    }
}
