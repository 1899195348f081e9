package com.huawei.ailife.service.entity.deviceservice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @see <pre>
 * 设备与意图之间的双向映射
 * </pre>
 *
 */
public class DevicesWithIntent {
    /**
     * 设备具备如下的意图
     */
    private Map<String, List<String>> mDeviceWithIntent = new HashMap<String, List<String>>();

    /**
     * 所有提供此服务的设备
     */
    private Map<String, List<String>> mIntentWithDevice = new HashMap<String, List<String>>();

    /**
     * 获取 设备具备如下的意图
     *
     * @return 返回 设备具备如下的意图
     */
    public Map<String, List<String>> getDeviceWithIntent() {
        // Starts as an empty HashMap, so it is not null unless a setter replaces it with null. The
        // map itself is returned.
        return mDeviceWithIntent;
    }

    /**
     * 获取 所有提供此服务的设备
     *
     * @return 返回 所有提供此服务的设备
     */
    public Map<String, List<String>> getIntentWithDevice() {
        // The reverse map is a separate object; nothing here keeps it in step with the
        // device-to-intent map.
        return mIntentWithDevice;
    }

    /**
     * 设置 设备具备如下的意图
     *
     * @param deviceWithIntent 设备具备如下的意图
     */
    public void setDeviceWithIntent(Map<String, List<String>> deviceWithIntent) {
        // Replaces the whole map, with no copy; the reverse map is not updated.
        this.mDeviceWithIntent = deviceWithIntent;
    }

    /**
     * 设置 所有提供此服务的设备
     *
     * @param intentWithDevice 所有提供此服务的设备
     */
    public void setIntentWithDevice(Map<String, List<String>> intentWithDevice) {
        // Replaces the whole map; passing null makes the getter return null.
        this.mIntentWithDevice = intentWithDevice;
    }
}
