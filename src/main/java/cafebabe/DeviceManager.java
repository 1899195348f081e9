package cafebabe;

import android.os.Bundle;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.ailife.service.kit.model.HiLinkDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The devices of the current home as the skill screens show them, by id and in the order the
 * device service lists them. Filled from the device service when first used.
 */
public class DeviceManager {
    private static final String TAG = "DeviceManager";

    private static final DeviceManager INSTANCE = new DeviceManager();

    public final Map<String, HiLinkDevice> deviceMap = new ConcurrentHashMap<>();

    private final List<String> deviceIds = new CopyOnWriteArrayList<>();

    private DeviceManager() {
        com.huawei.ailife.service.kit.manager.DeviceManager.getInstance(new Bundle()).getDevices(0,
            new DataCallback<List<HiLinkDevice>>() {
                @Override
                public void onSuccess(List<HiLinkDevice> devices) {
                    if (devices == null) {
                        return;
                    }
                    for (HiLinkDevice device : devices) {
                        if (device != null && device.getDeviceId() != null) {
                            deviceMap.put(device.getDeviceId(), device);
                            deviceIds.add(device.getDeviceId());
                        }
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    Logger.warn(TAG, "get devices failed ", errorCode);
                }
            });
    }

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    /**
     * The device ids, as a copy.
     *
     * @return device ids
     */
    public List<String> getDeviceIds() {
        return new ArrayList<>(deviceIds);
    }
}
