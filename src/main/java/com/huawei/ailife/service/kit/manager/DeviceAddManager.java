package com.huawei.ailife.service.kit.manager;

/**
 * Stand-in for the device-adding service of the separately installed IoT framework app: the
 * service object that AiLifeServiceHelper hands out; it offers no calls here.
 */
public class DeviceAddManager {
    private static final DeviceAddManager INSTANCE = new DeviceAddManager();

    private DeviceAddManager() {
    }

    public static DeviceAddManager getInstance() {
        return INSTANCE;
    }
}
