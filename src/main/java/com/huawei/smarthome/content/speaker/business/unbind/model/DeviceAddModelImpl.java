/*
 * Model for the device-add screen whose two lifecycle hooks do nothing; the shown presenter reads
 * the device list itself.
 */
package com.huawei.smarthome.content.speaker.business.unbind.model;

import com.huawei.smarthome.content.speaker.business.unbind.interfaces.DeviceAddContract;

/**
 * 设备添加Model层实现类
 *
 */
public class DeviceAddModelImpl implements DeviceAddContract.DeviceAddModel {
    @Override
    public void cancelTasks() {

    }

    @Override
    public void onCreateModel() {

    }
}
