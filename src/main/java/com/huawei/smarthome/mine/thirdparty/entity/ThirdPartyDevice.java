/*
 * Serializable holder for one third-party device: its own and the third party's identifiers, a
 * name, device info, a service list, extra display data and a flag for whether it is new. The only
 * state is the fields set through the setters. No setter checks or copies its argument, so the
 * stored lists and entities are the caller's own objects.
 */
package com.huawei.smarthome.mine.thirdparty.entity;

import cafebabe.SecurityUtils2;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;

import java.io.Serializable;
import java.util.List;

public class ThirdPartyDevice implements Serializable {

    /**
     * Fixed stream version id; changing it makes instances serialized before the change fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2019030511347820878L;
    private String thirdPartyDevId;

    private String devId;

    private String devName;

    private String thirdPartyId;

    private DeviceInfoEntity devInfo;

    private List<ServiceEntity> services;

    private ExtendData extendData;

    /**
     * Read through isNewDevice and written through setNewDevice, so the bean property name differs
     * from the field name.
     */
    private boolean isNewDevice;

    public String getDevId() {
        return devId;
    }

    public DeviceInfoEntity getDevInfo() {
        return devInfo;
    }

    public String getDevName() {
        return devName;
    }

    public ExtendData getExtendData() {
        return extendData;
    }

    public List<ServiceEntity> getServices() {
        return services;
    }

    public String getThirdPartyDevId() {
        return thirdPartyDevId;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public boolean isNewDevice() {
        return isNewDevice;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevInfo(DeviceInfoEntity devInfo) {
        this.devInfo = devInfo;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setExtendData(ExtendData extendData) {
        this.extendData = extendData;
    }

    public void setNewDevice(boolean newDevice) {
        isNewDevice = newDevice;
    }

    public void setServices(List<ServiceEntity> services) {
        this.services = services;
    }

    public void setThirdPartyDevId(String thirdPartyDevId) {
        this.thirdPartyDevId = thirdPartyDevId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    @Override
    public String toString() {
        // The two ids and the name go through SecurityUtils2.maskText before being printed, while
        // devInfo and services use their own toString; thirdPartyId, extendData and isNewDevice
        // are left out entirely.
        return "ThirdPartyDevice{" + "thirdPartyDevId='" + SecurityUtils2.maskText(thirdPartyDevId)
                + '\'' + ", devId='" + SecurityUtils2.maskText(devId) + '\'' + ", devName='"
                + SecurityUtils2.maskText(devName) + '\'' + ", devInfo=" + devInfo + ", services="
                + services + '}';
    }

    /**
     * Static nested type holding an image string and a room name, so it keeps no reference to an
     * outer device and can be serialized on its own with its own version id.
     */
    public static class ExtendData implements Serializable {
        private static final long serialVersionUID = 4839957009516051430L;
        private String image;

        private String roomName;

        public String getImage() {
            return image;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }
    }
}
