/*
 * Holds one gateway's address, whether it is reached locally, its parsed device info, two
 * capability models, and login and guide flags. Equality rests only on the serial number inside
 * info, not on ip, and compareTo ranks every non-null device the same.
 */
package com.huawei.hilinkcomp.hilink.entity.device;

import android.text.TextUtils;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;

import java.io.Serializable;

public class Device implements Comparable<Device>, Serializable {
    private static final int CUSTOM_COMPARE_RESULT_SAME = 0;
    private static final int CUSTOM_COMPARE_RESULT = 1;
    private static final int CUSTOM_LOGIN_COUNT = 1;

    private static final long serialVersionUID = -904615993274830467L;
    private GlobalModuleSwitchIoEntityModel cap;
    private String ip;
    /**
     * Starts true, and the no-argument and one-argument constructors keep that value; only the
     * two-argument constructor or setLocal changes it.
     */
    private boolean isLocal = true;
    private String deviceState = "";
    private boolean hasLogin = false;
    private boolean hasGuided = true;
    private LoginStatusEntityModel.UserInfo user;

    /**
     * Public and read directly from the other device in equals. getDeviceName and getSerialNumber
     * return null while it is unset.
     */
    public DeviceInfoEntityModel info;
    private WlanModeCapResponseEntityModel secondCap;
    /**
     * Instantiates a new Device.
     *
     * @param ip the ip
     */
    public Device(String ip) {
        this(ip, true);
    }

    /**
     * Instantiates a new Device.
     *
     * @param ip      the mIp
     * @param isLocal 是否是本地设备
     */
    public Device(String ip, boolean isLocal) {
        this.ip = ip;
        this.isLocal = isLocal;
    }

    public Device() {
    }

    /**
     * Any non-null device compares as equal.
     *
     * @param device the device
     * @return 1 if device is null, else 0
     */
    @Override
    public int compareTo(Device device) {
        // Every non-null argument gives 0, so a stable sort of devices keeps their existing order;
        // a null argument gives 1.
        if (device == null) {
            return CUSTOM_COMPARE_RESULT;
        }
        return CUSTOM_COMPARE_RESULT_SAME;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Device)) {
            return false;
        }
        Device device = (Device) obj;
        // Equal only when both sides have info, this side's serial is non-null, and the serials
        // match. For example, two devices whose info has serial A but whose ips differ are equal,
        // while two devices without info are not.
        return info != null && device.info != null
                && info.getSerialNumber()
                != null && TextUtils.equals(info.getSerialNumber(), device.info.getSerialNumber());
    }

    public GlobalModuleSwitchIoEntityModel getDeviceCapability() {
        return cap;
    }

    public DeviceInfoEntityModel getDeviceInfo() {
        return info;
    }

    public String getDeviceName() {
        return info == null ? null : info.getDeviceName();
    }

    public WlanModeCapResponseEntityModel getDeviceSecondCapability() {
        return secondCap;
    }

    public String getIp() {
        return ip;
    }

    public boolean getLocal() {
        return isLocal;
    }

    public String getSerialNumber() {
        return info == null ? null : info.getSerialNumber();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public boolean isFirstLogin() {
        // True when user info exists and its first-login value is anything other than 1, so a
        // value of 0 gives true. With no user it is false.
        return user != null && user.getFirstLogin() != 1;
    }

    public boolean isHasGuided() {
        return hasGuided;
    }

    public boolean isHasLogin() {
        return hasLogin;
    }

    public void setDeviceCapability(GlobalModuleSwitchIoEntityModel cap) {
        this.cap = cap;
    }

    public void setDeviceInfo(DeviceInfoEntityModel info) {
        this.info = info;
    }

    public void setDeviceSecondCapability(WlanModeCapResponseEntityModel wlanModelFromDevice) {
        this.secondCap = wlanModelFromDevice;
    }

    public void setHasGuided(boolean hasGuided) {
        this.hasGuided = hasGuided;
    }

    public void setHasLogin(boolean hasLogin) {
        this.hasLogin = hasLogin;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }
}
