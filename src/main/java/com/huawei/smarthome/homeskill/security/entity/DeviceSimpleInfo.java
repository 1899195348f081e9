/*
 * Plain holder for a device's name, icon and description strings, set and read through accessors
 * without checks; SupportDeviceInfo keeps lists of these.
 */
package com.huawei.smarthome.homeskill.security.entity;

/**
 * 设备信息
 */
public class DeviceSimpleInfo {
    private String mName;

    private String mIcon;

    private String mDes;

    public String getDes() {
        return mDes;
    }

    public String getIcon() {
        return mIcon;
    }

    public String getName() {
        return mName;
    }

    public void setDes(String des) {
        mDes = des;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public void setName(String name) {
        mName = name;
    }
}
