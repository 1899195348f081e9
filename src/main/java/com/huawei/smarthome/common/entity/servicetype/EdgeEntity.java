/*
 * Holds remaining time and remaining percentage as integers merged from device JSON; missing or
 * non-numeric keys keep the current values.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 剩余时间与剩余百分比服务
 */
public class EdgeEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -8235211288670431842L;

    private int mLeftTime;

    private int mLeftPercentage;

    public int getLeftPercentage() {
        return mLeftPercentage;
    }

    public int getLeftTime() {
        return mLeftTime;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        // Null input returns this unchanged.
        if (object == null) {
            return this;
        }
        mLeftTime = object.optInt("leftTime", mLeftTime);
        // The percentage is read from the short key "leftPer", which differs from the field and
        // accessor names.
        mLeftPercentage = object.optInt("leftPer", mLeftPercentage);
        return this;
    }

    public void setLeftPercentage(int leftPercentage) {
        this.mLeftPercentage = leftPercentage;
    }

    public void setLeftTime(int leftTime) {
        this.mLeftTime = leftTime;
    }
}
