/*
 * Describes one router-type Wi-Fi device: its id, name, friendly name and online flag. The fields
 * have no @JSONField, so JSON mapping follows the accessor names (deviceId, deviceName,
 * friendlyName, status) and not the m-prefixed field names.
 */
package com.huawei.hilink.framework.kit.entity;

import java.io.Serializable;

/**
 * 路由类Wi-Fi设备的基本信息：设备ID（序列号）、名称、显示名与在线状态
 */
public class WlanDeviceInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String mDeviceId;

    private String mDeviceName;

    private String mFriendlyName;

    /**
     * A primitive, so it reads false until setStatus is called; isStatus gives the bean property
     * "status".
     */
    private boolean mStatus;

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public String getFriendlyName() {
        return mFriendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        mFriendlyName = friendlyName;
    }

    public boolean isStatus() {
        return mStatus;
    }

    public void setStatus(boolean status) {
        mStatus = status;
    }
}
