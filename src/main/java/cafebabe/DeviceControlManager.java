package cafebabe;

import android.util.SparseArray;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.ailife.service.kit.service.DeviceService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the state of the fresh-air skill: the environment values, the controls keyed by slot,
 * the ids of the skill's devices and the control configurations by name. Screens register as
 * DeviceChangeListener and are told when values change or devices come and go.
 */
public class DeviceControlManager {
    private static final String TAG = "DeviceControlManager";

    private static final DeviceControlManager INSTANCE = new DeviceControlManager();

    /**
     * Control configurations by item name.
     */
    public final Map<String, ControlItem> controlItemMap = new ConcurrentHashMap<>();

    private final List<EnvDataItem> envItems = new CopyOnWriteArrayList<>();

    private final List<String> deviceIds = new CopyOnWriteArrayList<>();

    private final List<DeviceChangeListener> listeners = new CopyOnWriteArrayList<>();

    private SparseArray<ListItem> deviceMap = new SparseArray<>();

    private DeviceService deviceService;

    private DeviceControlManager() {
    }

    public static DeviceControlManager getInstance() {
        return INSTANCE;
    }

    /**
     * The device service that runs the skill's intents; created on first use.
     *
     * @return device service
     */
    public static synchronized DeviceService getDeviceService() {
        if (INSTANCE.deviceService == null) {
            INSTANCE.deviceService = new DeviceService();
        }
        return INSTANCE.deviceService;
    }

    /**
     * Stores a value set on a step control, so the row shows it when bound again.
     *
     * @param name item name
     * @param value new value
     */
    public static void updateItemValue(String name, int value) {
        SparseArray<ListItem> map = INSTANCE.deviceMap;
        for (int i = 0; i < map.size(); i++) {
            ListItem item = map.valueAt(i);
            if (item instanceof StepListItem && name != null && name.equals(((StepListItem) item).getName())) {
                ((StepListItem) item).mCurrentValue = value;
            }
        }
    }

    /**
     * The environment values, as a copy.
     *
     * @return environment items
     */
    public List<EnvDataItem> getDevices() {
        return new ArrayList<>(envItems);
    }

    /**
     * The control rows keyed by slot.
     *
     * @return control rows
     */
    public SparseArray<ListItem> getDeviceMap() {
        return deviceMap;
    }

    /**
     * The ids of the skill's devices, as a copy.
     *
     * @return device ids
     */
    public List<String> getDeviceIds() {
        return new ArrayList<>(deviceIds);
    }

    public void addListener(DeviceChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DeviceChangeListener listener) {
        listeners.remove(listener);
    }

    final void notifyDeviceUpdated() {
        for (DeviceChangeListener listener : listeners) {
            listener.onDeviceUpdated();
        }
    }

    /**
     * Told of changes of the skill's devices.
     */
    public interface DeviceChangeListener {
        void onDeviceUpdated();

        void onDeviceAdded();

        void onDeviceRemoved();
    }

    /**
     * Answer to an intent sent to the device service: on success the screens refresh their values,
     * a failure is logged.
     */
    public static class DeviceControlCallback implements DataCallback<String> {
        private final DeviceControlManager manager;

        public DeviceControlCallback(DeviceControlManager manager) {
            this.manager = manager;
        }

        @Override
        public void onSuccess(String data) {
            if (manager != null) {
                manager.notifyDeviceUpdated();
            }
        }

        @Override
        public void onFailure(int errorCode, String msg) {
            Logger.warn(TAG, "execute intent failed ", errorCode, " ", msg);
        }
    }
}
