/*
 * Carries a device's current and target temperature as whole numbers. They are filled either by
 * fastjson through the annotated names or by parseJsonData from an org.json object. Both paths use
 * the same two key constants, so a payload is read the same way by either.
 */
package com.huawei.smarthome.common.entity.servicetype;

import com.alibaba.fastjson.annotation.JSONField;

import org.json.JSONObject;

/**
 * 气温信息获取实体类
 */
public class TemperatureEntity extends BaseServiceTypeEntity {
    private static final String CURRENT_TEMPERATURE = "currentTemperature";

    private static final String TARGET_TEMPERATURE = "targetTemperature";
    private static final long serialVersionUID = 7725854948643242993L;
    /**
     * 当前温度
     * */
    @JSONField(name = CURRENT_TEMPERATURE)
    private int mCurrentTemperature;

    /**
     * 目标温度
     * */
    @JSONField(name = TARGET_TEMPERATURE)
    private int mTargetTemperature;

    /**
     * 获取当前温度
     *
     * @return int
     * */
    @JSONField(name = CURRENT_TEMPERATURE)
    public int getCurrentTemperature() {
        return mCurrentTemperature;
    }

    /**
     * 获取目标温度
     *
     * @return int
     * */
    @JSONField(name = TARGET_TEMPERATURE)
    public int getTargetTemperature() {
        return mTargetTemperature;
    }

    /**
     * Merges rather than replaces: a missing or non-numeric key keeps the prior value, so data
     * holding only targetTemperature leaves currentTemperature untouched. A null object changes
     * nothing, and the same instance is returned.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mCurrentTemperature = data.optInt(CURRENT_TEMPERATURE, mCurrentTemperature);
            mTargetTemperature = data.optInt(TARGET_TEMPERATURE, mTargetTemperature);
        }
        return this;
    }

    /**
     * 设置当前温度
     *
     * @param currentTemperature 当前温度
     * */
    @JSONField(name = CURRENT_TEMPERATURE)
    public void setCurrentTemperature(int currentTemperature) {
        this.mCurrentTemperature = currentTemperature;
    }

    /**
     * 设置目标温度
     *
     * @param targetTemperature 目标温度
     * */
    @JSONField(name = TARGET_TEMPERATURE)
    public void setTargetTemperature(int targetTemperature) {
        this.mTargetTemperature = targetTemperature;
    }
}
