/*
 * Holds a water dispenser's machine status and its fault code, both parsed from the JSON keys
 * "status" and "code". Per the getter docs, the code carries a fault number only in the fault or
 * intermittent states and is 0 otherwise.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 厨房  饮水机
 */
public class DeviceWaterBreakDownEntity extends BaseServiceTypeEntity {
    private static final String STATUS = "status";
    private static final String CODE = "code";
    private static final long serialVersionUID = 2018110816215624548L;

    private int mStatus = 0;
    private int mCode;

    /**
     * 获取故障码
     * 不同的状态，状态码映射的内容不同
     * 故障/间歇则为故障码
     * 非故障时，code为0
     *
     * @return code as int
     */
    public int getCode() {
        return mCode;
    }

    /**
     * 获取当前机器状态
     *
     * @return status as int
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * Each absent key keeps its previous value, so a payload with only status leaves an earlier
     * fault code in place.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            mStatus = jsonObject.optInt(STATUS, mStatus);
            mCode = jsonObject.optInt(CODE, mCode);
        }
        return this;
    }

    @Override
    public String toString() {
        return "DeviceWaterBreakDownEntity{"
                + "status=" + mStatus
                + ", code=" + mCode
                + '}';
    }
}
