package com.huawei.ailife.service.kit.model;

import com.huawei.ailife.service.kit.callback.DataCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A device of the user's homes as the AiLife service reports it, with its profile metadata by type
 * (0 the main help entity, 1 the device profile configuration).
 */
public class HiLinkDevice extends HiLinkDeviceInfo {
    private Map<Integer, String> metaData = new HashMap<>();

    /**
     * The metadata JSON of the given type, or null when the service sent none.
     */
    public String getMetaData(int type) {
        return metaData == null ? null : metaData.get(type);
    }

    public Map<Integer, String> getMetaData() {
        return metaData;
    }

    public void setMetaData(Map<Integer, String> metaData) {
        this.metaData = metaData;
    }

    /**
     * Sends a command to the device through the IoT framework app's device service. That service is
     * not installed here (see DeviceManager), so the command fails.
     */
    public void sendCommand(CommandParam commandParam, DataCallback<String> callback) {
        if (callback != null) {
            callback.onFailure(-1, "device service unavailable");
        }
    }

    /**
     * Reads the device's service data (mode 0 local, 1 cloud) for the given service ids through the
     * same device service, which is not installed here, so the query fails.
     */
    public void getProfileData(int mode, List<String> serviceIds, DataCallback<List<ServiceEntity>> callback) {
        if (callback != null) {
            callback.onFailure(-1, "device service unavailable");
        }
    }
}
