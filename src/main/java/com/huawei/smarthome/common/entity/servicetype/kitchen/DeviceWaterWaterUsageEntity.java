/*
 * Holds the dispenser's water usage volumes in millilitres for small, middle and big cups, parsed
 * from three JSON keys and exposed through getters only.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 厨房  饮水机   统计数据
 */
public class DeviceWaterWaterUsageEntity extends BaseServiceTypeEntity {
    /**
     * Key lookups in optInt are exact and case-sensitive, so these strings must match the
     * payload's keys character for character.
     */
    private static final String USAGE_SMALL = "usageSamll";
    private static final String USAGE_MIDDLE = "usageMiddle";
    private static final String USAGE_BIG = "usageBig";
    private static final long serialVersionUID = 2018110816215624548L;
    private int mUsageSmall;
    private int mUsageMiddle;
    private int mUsageBig;

    /**
     * 获取用水量  大杯
     * 单位：ml
     *
     * @return usage big as int
     */
    public int getUsageBig() {
        return mUsageBig;
    }

    /**
     * 获取用水量  中杯
     * 单位：ml
     *
     * @return usage middle as int
     */
    public int getUsageMiddle() {
        return mUsageMiddle;
    }

    /**
     * 获取用水量  小杯
     * 单位：ml
     *
     * @return usage small as int
     */
    public int getUsageSmall() {
        return mUsageSmall;
    }

    /**
     * A null object returns this unchanged. Otherwise the payload {"usageMiddle":250} sets only
     * the middle cup to 250 and leaves small and big at their earlier values, which are 0 for a
     * fresh instance.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            mUsageSmall = jsonObject.optInt(USAGE_SMALL, mUsageSmall);
            mUsageMiddle = jsonObject.optInt(USAGE_MIDDLE, mUsageMiddle);
            mUsageBig = jsonObject.optInt(USAGE_BIG, mUsageBig);
        }
        return this;
    }

    @Override
    public String toString() {
        return "DeviceWaterWaterUsageEntity{"
                + "usageSmall=" + mUsageSmall
                + ", usageMiddle=" + mUsageMiddle
                + ", usageBig=" + mUsageBig
                + '}';
    }
}
