/*
 * Pairs a service id with an int order number, mapped to the JSON keys serviceId and orderNo.
 */
package com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class HsCardOrderEntity {
    @JSONField(name = "serviceId")
    private String mServiceId;

    @JSONField(name = "orderNo")
    private int mOrderNo;

    /**
     * The no-argument constructor lets the object be created empty and then filled through the
     * setters, as happens during parsing. The two-argument form sets both values at once.
     */
    public HsCardOrderEntity() {

    }

    public HsCardOrderEntity(String serviceId, int orderNo) {
        this.mServiceId = serviceId;
        this.mOrderNo = orderNo;
    }

    @JSONField(name = "orderNo")
    public int getOrderNo() {
        return mOrderNo;
    }

    @JSONField(name = "serviceId")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "orderNo")
    public void setOrderNo(int orderNo) {
        this.mOrderNo = orderNo;
    }

    @JSONField(name = "serviceId")
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

}
