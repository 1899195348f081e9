/*
 * Holds a coupon-binding reply for fastjson. The JSON keys info and resultCode map to mInformation
 * and mResultCode through annotations on both the fields and the accessors, so renaming the Java
 * members leaves the JSON key names unchanged.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;

public class CouponBoundResponse {
    @JSONField(name = "info")
    private String mInformation;

    /**
     * If resultCode is absent from the JSON, this keeps the int default of 0.
     */
    @JSONField(name = "resultCode")
    private int mResultCode;

    @JSONField(name = "info")
    public String getInformation() {
        return mInformation;
    }

    @JSONField(name = "resultCode")
    public int getResultCode() {
        return mResultCode;
    }

    @JSONField(name = "info")
    public void setInformation(String information) {
        this.mInformation = information;
    }

    @JSONField(name = "resultCode")
    public void setResultCode(int resultCode) {
        this.mResultCode = resultCode;
    }
}
