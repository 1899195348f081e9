/*
 * Describes one command sent to a device: the target device id, a service id, an operation of type
 * Method, a request id and a map of data values. fastjson maps each value to the key named in the
 * annotations on the field and its accessors. The setters store the map as given, so later changes
 * to the caller's map show through here.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;

import java.util.Map;

public class DeviceControlCommand {
    /**
     * String-keyed map with values of any type; it stays null until set, and the map object passed
     * to the setter is kept and returned unchanged.
     */
    @JSONField(name = "data")
    private Map<String, Object> mData;

    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "operation")
    private Method mOperation;

    /**
     * Request identifier carried with the command, kept as an opaque string.
     */
    @JSONField(name = "requestId")
    private String mRequestId;

    @JSONField(name = "sid")
    private String mSid;

    @JSONField(name = "data")
    public Map<String, Object> getData() {
        return mData;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "operation")
    public Method getOperation() {
        return mOperation;
    }

    @JSONField(name = "requestId")
    public String getRequestId() {
        return mRequestId;
    }

    @JSONField(name = "sid")
    public String getSid() {
        return mSid;
    }

    @JSONField(name = "data")
    public void setData(Map<String, Object> data) {
        mData = data;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "operation")
    public void setOperation(Method operation) {
        mOperation = operation;
    }

    @JSONField(name = "requestId")
    public void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    @JSONField(name = "sid")
    public void setSid(String sid) {
        mSid = sid;
    }
}
