package com.huawei.ailife.service.kit.service;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.ailife.service.kit.model.ServiceDataEntity;

import java.util.List;

/**
 * Stands in for the device service of the AiLife service app (the remote side that runs device
 * intents and answers profile queries). That app is not part of this build, so every request is
 * answered through the callback's failure path.
 */
public class DeviceService {
    private static final int ERROR_NO_SERVICE = -1;

    private static final String MSG_NO_SERVICE = "ailife device service not connected";

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public void executeDeviceIntent(String intent, String param, DataCallback<String> callback) {
        if (callback != null) {
            callback.onFailure(ERROR_NO_SERVICE, MSG_NO_SERVICE);
        }
    }

    public void getProfileData(int mode, String profileType, String deviceId, String data,
        DataCallback<List<ServiceDataEntity>> callback) {
        if (callback != null) {
            callback.onFailure(ERROR_NO_SERVICE, MSG_NO_SERVICE);
        }
    }
}
