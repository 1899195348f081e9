package com.huawei.ailife.service.kit.manager;

/**
 * Stand-in for the device-alarm service of the separately installed IoT framework app: the
 * service object that AiLifeServiceHelper hands out; it offers no calls here.
 */
public class DeviceAlarmManager {
    private static final DeviceAlarmManager INSTANCE = new DeviceAlarmManager();

    private DeviceAlarmManager() {
    }

    public static DeviceAlarmManager getInstance() {
        return INSTANCE;
    }
}
