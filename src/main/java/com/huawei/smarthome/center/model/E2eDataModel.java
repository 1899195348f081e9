/*
 * Models a pass-through message that carries a method name, a service id and an untyped payload,
 * each mapped to its JSON key by fastjson annotations.
 */
package com.huawei.smarthome.center.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 云云数据通道数据
 *
 */
public class E2eDataModel {

    /**
     * 透传数据最外层内容
     */
    @JSONField(name = "data")
    private Object mData;

    /**
     * 方法名标签
     */
    @JSONField(name = "method")
    private String mMethod;

    /**
     * 服务id
     */
    @JSONField(name = "SID")
    private String mServiceId;

    /**
     * The payload is typed as Object, so callers must cast or convert it before they can read
     * nested fields.
     */
    @JSONField(name = "data")
    public Object getData() {
        return mData;
    }

    @JSONField(name = "method")
    public String getMethod() {
        return mMethod;
    }

    /**
     * The JSON key here is upper-case "SID", whereas CenterResponseEntityModel declares a
     * lower-case "sid".
     */
    @JSONField(name = "SID")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "data")
    public void setData(Object data) {
        mData = data;
    }

    @JSONField(name = "method")
    public void setMethod(String method) {
        mMethod = method;
    }

    @JSONField(name = "SID")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }
}
