/*
 * A serializable option in a temperature settings list: mode, temperature, mode name, two icon ids
 * for the on and off looks, and flags for selection and common use. getCloneEntity copies every
 * field into a new instance, so changes to the copy, such as toggling its selected flag, leave the
 * source untouched.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import java.io.Serializable;

/**
 * 温度设置选项   数据
 */
public class DeviceWaterTemperatureSettingEntity implements Serializable {
    private static final long serialVersionUID = 2018112014452557484L;
    private int mIconId;
    private int mOffIconId;
    private int mMode;
    private int mTemperature;
    private String mModeName;

    // 选中状态
    private boolean mIsSelected;
    // 常用
    private boolean mIsCommonUsed;

    /**
     * Copies field by field through the setters. The mode name reference is shared, but because
     * String is immutable the copy still cannot change the source. A field added later must also
     * be copied here, or the clone will hold its default value.
     */
    public DeviceWaterTemperatureSettingEntity getCloneEntity() {
        DeviceWaterTemperatureSettingEntity entity = new DeviceWaterTemperatureSettingEntity();
        entity.setIconId(mIconId);
        entity.setOffIconId(mOffIconId);
        entity.setMode(mMode);
        entity.setTemperature(mTemperature);
        entity.setModeName(mModeName);
        entity.setSelected(mIsSelected);
        entity.setCommonUsed(mIsCommonUsed);
        return entity;
    }

    public int getIconId() {
        return mIconId;
    }

    public int getMode() {
        return mMode;
    }

    public String getModeName() {
        return mModeName;
    }

    public int getOffIconId() {
        return mOffIconId;
    }

    public int getTemperature() {
        return mTemperature;
    }

    public boolean isCommonUsed() {
        return mIsCommonUsed;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setCommonUsed(boolean commonUsed) {
        mIsCommonUsed = commonUsed;
    }

    public void setIconId(int iconId) {
        this.mIconId = iconId;
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    public void setModeName(String modeName) {
        this.mModeName = modeName;
    }

    public void setOffIconId(int offIconId) {
        this.mOffIconId = offIconId;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public void setTemperature(int temperature) {
        this.mTemperature = temperature;
    }
}
