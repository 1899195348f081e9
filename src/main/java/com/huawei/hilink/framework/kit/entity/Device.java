/*
 * Holds one device found while adding devices: its info, two capability models, the logged-in user
 * and some local state flags. It is serializable, and fastjson maps the fields that carry a
 * JSONField name. The derived accessors getDeviceName, getSerialNumber, getFriendlyName and
 * getSoftwareVersion read through mDeviceInfo and return null until setDeviceInfo has been called.
 * Equality is decided solely by the serial number inside the device info.
 */
package com.huawei.hilink.framework.kit.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.hilink.framework.kit.entity.model.LoginStatusEntityModel;
import com.huawei.hilink.framework.kit.entity.model.WlanModeCapEntityModel;

import java.io.Serializable;

/**
 * 添加设备实体类.
 *
 */
public class Device implements Serializable, Comparable<Device> {

    private static final long serialVersionUID = -904615993274830467L;

    private DeviceInfoResponseEntityModel mDeviceInfo;

    private GlobalModuleSwitchEntityModel mCapacity;

    private WlanModeCapEntityModel mSecondCap;

    private LoginStatusEntityModel.UserInfo mUser;

    /**
     * Starts as an empty string, so getDeviceState returns "" rather than null until a caller sets
     * another value.
     */
    private String mDeviceState = "";

    /**
     * Serialized under the key hasLogin; it starts false until setHasLogin marks the device as
     * logged in.
     */
    @JSONField(name = "hasLogin")
    private boolean mIsLogin = false;

    /**
     * Starts true, so a new device counts as already guided until setHasGuided(false) is called.
     */
    @JSONField(name = "hasGuided")
    private boolean mIsGuided = true;

    private String mIp;

    @JSONField(name = "isLocal")
    private boolean mIsLocal;

    /**
     * A device built with no arguments has an empty IP and is treated as local; the
     * single-argument form also defaults to local.
     */
    public Device() {
        this("", true);
    }

    public Device(String ip) {
        this(ip, true);
    }

    public Device(String ip, boolean isLocal) {
        mIp = ip;
        mIsLocal = isLocal;
    }

    public DeviceInfoResponseEntityModel getDeviceInfo() {
        return mDeviceInfo;
    }

    public void setDeviceInfo(DeviceInfoResponseEntityModel deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    public GlobalModuleSwitchEntityModel getDeviceCapability() {
        return mCapacity;
    }

    public void setDeviceCapability(GlobalModuleSwitchEntityModel capability) {
        mCapacity = capability;
    }

    public WlanModeCapEntityModel getDeviceSecondCapability() {
        return mSecondCap;
    }

    public void setDeviceSecondCapability(WlanModeCapEntityModel secondCap) {
        mSecondCap = secondCap;
    }

    public String getIp() {
        return mIp;
    }

    public void setIp(String ip) {
        mIp = ip;
    }

    public boolean getIsLocal() {
        return mIsLocal;
    }

    public void setIsLocal(boolean isLocal) {
        mIsLocal = isLocal;
    }

    public String getDeviceState() {
        return mDeviceState;
    }

    public void setDeviceState(String deviceState) {
        mDeviceState = deviceState;
    }

    public boolean isLogin() {
        return mIsLogin;
    }

    public void setHasLogin(boolean isLogin) {
        mIsLogin = isLogin;
    }

    public boolean isHasGuided() {
        return mIsGuided;
    }

    public void setHasGuided(boolean hasGuided) {
        mIsGuided = hasGuided;
    }

    /**
     * Returns true only when a user is set and its firstLogin flag differs from 1. For example,
     * firstLogin 0 gives true, 1 gives false, and no user gives false.
     */
    public boolean isFirstLogin() {
        if (mUser != null) {
            int firstLoginFlag = 1;
            if (firstLoginFlag != mUser.firstLogin) {
                return true;
            }
        }
        return false;
    }

    public LoginStatusEntityModel.UserInfo getUserAccount() {
        return mUser;
    }

    public void setUserAccount(LoginStatusEntityModel.UserInfo userAccount) {
        mUser = userAccount;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Two devices are equal only when both carry device info and this device's serial number
        // is non-null and equal to the other's. A device without info is not equal even to itself.
        if (!(obj instanceof Device)) {
            return false;
        }
        Device that = (Device) obj;
        if (mDeviceInfo != null && that.mDeviceInfo != null
                && mDeviceInfo.getSerialNumber() != null) {
            return mDeviceInfo.getSerialNumber()
                    .equals(that.mDeviceInfo.getSerialNumber());
        }
        return false;
    }

    @Override
    public int compareTo(Device another) {
        if (another == null) {
            return 1;
        }
        return another.compareTo(this);
    }

    public String getDeviceName() {
        // Without device info there is no name to return, so null is returned instead of throwing.
        if (mDeviceInfo == null) {
            return null;
        }
        return mDeviceInfo.getDeviceName();
    }

    public String getSerialNumber() {
        if (mDeviceInfo == null) {
            return null;
        }
        return mDeviceInfo.getSerialNumber();
    }

    public String getFriendlyName() {
        if (mDeviceInfo == null) {
            return null;
        }
        // Falls back to the device name when the friendly name is null or empty; for example, a
        // friendly name of "" yields getDeviceName's value.
        if (mDeviceInfo.getFriendlyName() == null || TextUtils.isEmpty(
                mDeviceInfo.getFriendlyName())) {
            return mDeviceInfo.getDeviceName();
        }
        return mDeviceInfo.getFriendlyName();
    }

    public String getSoftwareVersion() {
        if (mDeviceInfo == null) {
            return null;
        }
        return mDeviceInfo.getSoftwareVersion();
    }
}
