/*
 * Keeps the active device list in memory as a process-wide singleton; ActiveDeviceModel writes it
 * after a successful server reply, and readers get whatever list was last stored, or null before
 * that.
 */
package com.huawei.smarthome.content.speaker.business.devices.activedevice;

import com.huawei.smarthome.content.speaker.business.libraryupdate.bean.ActiveDeviceInfo;

import java.util.List;

/**
 * 活跃设备信息缓存类
 *
 */
public class ActiveDeviceAppConfig {
    private static final Object LOCK = new Object();

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance; LOCK
     * guards only creation, not the list.
     */
    private static volatile ActiveDeviceAppConfig sActiveDeviceAppConfig;

    private List<ActiveDeviceInfo> activeDeviceInfo;

    /**
     * 获取单例活跃设备
     *
     * @return ActiveDeviceAppConfig 单例活跃设备
     */
    public static ActiveDeviceAppConfig getInstance() {
        if (sActiveDeviceAppConfig == null) {
            synchronized (LOCK) {
                if (sActiveDeviceAppConfig == null) {
                    sActiveDeviceAppConfig = new ActiveDeviceAppConfig();
                }
            }
        }
        return sActiveDeviceAppConfig;
    }

    public List<ActiveDeviceInfo> getActiveDeviceInfo() {
        return activeDeviceInfo;
    }

    public void setActiveDeviceInfo(List<ActiveDeviceInfo> activeDeviceInfo) {
        // The caller's list is stored by reference and replaces any earlier one.
        this.activeDeviceInfo = activeDeviceInfo;
    }

    private ActiveDeviceAppConfig() {
    }
}
