/*
 * Carries a device-group update message as parsed by fastjson: the home id, the group id and name
 * under the keys devId and devName, and the member devices whose membership changed.
 */
package com.huawei.hilink.framework.kit.entity.event;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;
import java.util.List;

/**
 * 设备组更新通知：家庭、设备组 ID、名称与成员设备的变动
 */
public class UpdateDeviceGroupMqttEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "homeId")
    private String homeId;

    @JSONField(name = "devId")
    private String devId;

    @JSONField(name = "devName")
    private String devName;

    /**
     * Each DeviceGroupMemberDeviceEntity pairs a device id with an int action. The list is null
     * when the devices key is missing.
     */
    @JSONField(name = "devices")
    private List<DeviceGroupMemberDeviceEntity> devices;

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public List<DeviceGroupMemberDeviceEntity> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceGroupMemberDeviceEntity> devices) {
        this.devices = devices;
    }
}
