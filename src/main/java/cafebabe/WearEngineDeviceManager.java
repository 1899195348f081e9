/*
 * Runs device queries from DeviceServiceClient as background tasks through one lazily created
 * shared instance. Each query method hands TaskUtils.callInBackground a Callable that calls the
 * client and returns its list. A null list becomes WearEngineException(12) instead, so callers
 * never receive null through the task. The instance is built under double-checked locking on the
 * class object.
 */
package cafebabe;

import com.huawei.wearengine.WearEngineException;
import com.huawei.wearengine.device.Device;

import java.util.List;
import java.util.concurrent.Callable;

public final class WearEngineDeviceManager {
    public static volatile WearEngineDeviceManager instance;
    /**
     * Taken once when the instance is built and used by all three queries.
     */
    public DeviceServiceClient client = DeviceServiceClient.getInstance();

    public static WearEngineDeviceManager getInstance() {
        if (instance == null) {
            synchronized (WearEngineDeviceManager.class) {
                if (instance == null) {
                    instance = new WearEngineDeviceManager();
                }
            }
        }
        return instance;
    }

    public AccountTask<List<Device>> getBondedDevices() {
        return TaskUtils.callInBackground(new Callable<List<Device>>() {
            public final List<Device> call() {
                // An empty list counts as success; only a null list throws.
                List<Device> bondedDevices = WearEngineDeviceManager.this.client.getBondedDevices();
                if (bondedDevices != null) {
                    return bondedDevices;
                }
                throw new WearEngineException(12);
            }
        });
    }

    public AccountTask<List<Device>> getAllBondedDevices() {
        return TaskUtils.callInBackground(new Callable<List<Device>>() {
            public final List<Device> call() {
                // Same null-to-exception rule as getBondedDevices, applied to the client's full
                // bonded list.
                List<Device> allBondedDevices = WearEngineDeviceManager.this.client.getAllBondedDevices();
                if (allBondedDevices != null) {
                    return allBondedDevices;
                }
                throw new WearEngineException(12);
            }
        });
    }

    public AccountTask<List<Device>> getCommonDevice() {
        return TaskUtils.callInBackground(new Callable<List<Device>>() {
            public final List<Device> call() {
                // Same null-to-exception rule, applied to the client's common-device query.
                List<Device> commonDevice = WearEngineDeviceManager.this.client.getCommonDevice();
                if (commonDevice != null) {
                    return commonDevice;
                }
                throw new WearEngineException(12);
            }
        });
    }
}
