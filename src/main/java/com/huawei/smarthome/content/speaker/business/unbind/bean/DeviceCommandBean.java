/*
 * Holds the device command list returned by the cloud. infos is null until it is set, and
 * DeviceCommandData declares no fields.
 */
package com.huawei.smarthome.content.speaker.business.unbind.bean;

import java.util.List;

/**
 * 设备指令数据：云侧返回的指令列表
 *
 */
public class DeviceCommandBean {
    private List<DeviceCommandData> infos;

    public List<DeviceCommandData> getInfos() {
        return infos;
    }

    public void setInfos(List<DeviceCommandData> infos) {
        this.infos = infos;
    }

    /**
     * 单条设备指令
     */
    public static class DeviceCommandData {
    }
}
