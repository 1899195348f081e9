/*
 * Describes one user device as delivered to getUserDevice callers, with an id, a name and a nested
 * DeviceInfo bound to devId, devName and devInfo by fastjson. It is Serializable with a fixed
 * serialVersionUID, so instances can be passed or stored in serialized form. toString passes both
 * the id and the name through CommonLibUtil.fuzzyData and leaves out the device info.
 */
package com.huawei.iotplatform.appcommon.localcontrol.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.io.Serializable;

/**
 * <p>user device</p>
 */
public class HiLinkDevice implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -5350776098230236293L;

    /**
     * 设备唯一id
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * 设备信息
     */
    @JSONField(name = "devInfo")
    private DeviceInfo mDeviceInfo;

    /**
     * 设备名称
     */
    @JSONField(name = "devName")
    private String mDeviceName;

    public HiLinkDevice() {
        /*
         * no action
         */
    }

    /**
     * 获取设备唯一id
     *
     * @return 设备Id
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 获取设备信息
     *
     * @return 设备信息
     */
    @JSONField(name = "devInfo")
    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    @JSONField(name = "devName")
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 设置设备唯一id
     *
     * @param deviceId 设备Id
     */
    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 设置设备信息
     *
     * @param deviceInfo 设备信息
     */
    @JSONField(name = "devInfo")
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    /**
     * 设置设备名称
     *
     * @param deviceName 设备名称
     */
    @JSONField(name = "devName")
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    /**
     * Produces "DeviceId=<fuzzed>, DeviceName=<fuzzed>"; a null field goes to fuzzyData as it is.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceId").append("=").append(CommonLibUtil.fuzzyData(mDeviceId)).append(", ");
        sb.append("DeviceName").append("=").append(CommonLibUtil.fuzzyData(mDeviceName));
        return sb.toString();
    }
}
