/*
 * Holds a service ID and an integer order number as one object, with the JSON keys serviceId and
 * orderNo fixed by fastjson annotations on both the fields and the accessors.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

public class HsCardOrderEntity {
    @JSONField(name = "serviceId")
    private String mServiceId;

    @JSONField(name = "orderNo")
    private int mOrderNo;

    /**
     * The no-argument constructor lets fastjson create the object before filling it through the
     * setters; until then the ID is null and the order number is 0.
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
    public void setOrderNo(int mOrderNo) {
        this.mOrderNo = mOrderNo;
    }

    @JSONField(name = "serviceId")
    public void setServiceId(String mServiceId) {
        this.mServiceId = mServiceId;
    }
}
