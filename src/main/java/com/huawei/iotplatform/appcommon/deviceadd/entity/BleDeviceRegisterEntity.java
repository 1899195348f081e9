/*
 * Registration payload for a BLE device: display name, list of service entities, device info, a
 * HiChain flag and a ticket, each bound to its JSON key through fastjson annotations on the field
 * and both accessors.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

import java.util.List;

public class BleDeviceRegisterEntity {
    @JSONField(name = "devName")
    private String mDeviceName;
    /**
     * The setter stores the caller's list itself, so adding services to that list after setting
     * changes what is serialized.
     */
    @JSONField(name = "services")
    private List<ServiceEntity> mServices;
    @JSONField(name = "devInfo")
    private DeviceInfo mDeviceInfo;
    /**
     * Boxed so it can be left null, in which case fastjson omits hichainEnable by default instead
     * of sending false.
     */
    @JSONField(name = "hichainEnable")
    private Boolean mHichainEnable;
    /**
     * Plain string sent under the ticket key; no format or null check is done here.
     */
    @JSONField(name = "ticket")
    private String mTicket;

    @JSONField(name = "devName")
    public String getDeviceName() {
        return this.mDeviceName;
    }

    @JSONField(name = "devName")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    @JSONField(name = "devInfo")
    public DeviceInfo getDeviceInfo() {
        return this.mDeviceInfo;
    }

    @JSONField(name = "devInfo")
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    @JSONField(name = "services")
    public List<ServiceEntity> getServices() {
        return this.mServices;
    }

    @JSONField(name = "services")
    public void setServices(List<ServiceEntity> services) {
        this.mServices = services;
    }

    @JSONField(name = "hichainEnable")
    public Boolean getHichainEnable() {
        return this.mHichainEnable;
    }

    @JSONField(name = "hichainEnable")
    public void setHichainEnable(Boolean hichainEnable) {
        this.mHichainEnable = hichainEnable;
    }

    @JSONField(name = "ticket")
    public String getTicket() {
        return this.mTicket;
    }

    @JSONField(name = "ticket")
    public void setTicket(String ticket) {
        this.mTicket = ticket;
    }
}
