/*
 * Serializable row model with area, avatar, device id, name, third-party id, VIN and a "new" flag,
 * kept in m-prefixed fields behind plain getters and setters with no checks, so any field is null
 * or false until it is set.
 */
package com.huawei.smarthome.mine.thirdparty.entity;

import java.io.Serializable;

public class ThirdPartyShowItem implements Serializable {
    /**
     * Stream version id; keep it stable so items serialized earlier still deserialize.
     */
    private static final long serialVersionUID = 2019030511336120878L;
    private String mArea;

    private String mDeviceAvatar;

    private String mDeviceId;

    private String mDeviceName;

    private boolean mIsNew;

    private String mThirdPartyId;

    private String mVin;

    public String getArea() {
        return mArea;
    }

    public String getDeviceAvatar() {
        return mDeviceAvatar;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getThirdPartyId() {
        return mThirdPartyId;
    }

    public String getVin() {
        return mVin;
    }

    public boolean isNew() {
        return mIsNew;
    }

    public void setArea(String area) {
        mArea = area;
    }

    public void setDeviceAvatar(String deviceAvatar) {
        mDeviceAvatar = deviceAvatar;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    /**
     * Paired with isNew, so the bean property is "new" even though the field is mIsNew.
     */
    public void setNew(boolean aNew) {
        mIsNew = aNew;
    }

    public void setThirdPartyId(String thirdPartyId) {
        mThirdPartyId = thirdPartyId;
    }

    public void setVin(String vin) {
        mVin = vin;
    }
}
