/*
 * Holds one device control request: target device and service, characteristic map, request id and
 * callback, plus control type, method and trace and span ids that only the setters fill in. The
 * class keeps plain mutable fields with getters and setters. It does no validation and never
 * invokes the callback itself.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

import java.util.Map;

public class ControlRequestEntity {
    /**
     * Only stored and returned here; whoever handles the request decides when to call it.
     */
    public BaseCallback<Object> callback;

    /**
     * The wildcard type means nothing but null can be put into the map through this field, so
     * callers fill it before passing it in.
     */
    public Map<String, ? extends Object> characteristicMap;

    public String controlType;

    public String deviceId;

    public String method;

    public String requestId;

    public String serviceId;

    public String spanId;

    public String traceId;

    /**
     * controlType, method, spanId and traceId stay null until their setters are called.
     */
    public ControlRequestEntity(String deviceId, String serviceId, Map<String, ? extends Object> map, String requestId, BaseCallback<Object> baseCallback) {
        this.deviceId = deviceId;
        this.serviceId = serviceId;
        this.characteristicMap = map;
        this.requestId = requestId;
        this.callback = baseCallback;
    }

    public BaseCallback<Object> getCallback() {
        return this.callback;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made by the caller show up in this
     * entity.
     */
    public Map<String, ? extends Object> getCharacteristicMap() {
        return this.characteristicMap;
    }

    public String getControlType() {
        return this.controlType;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getMethod() {
        return this.method;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getSpanId() {
        return this.spanId;
    }

    public String getTraceId() {
        return this.traceId;
    }

    public void setCallback(BaseCallback<Object> baseCallback) {
        this.callback = baseCallback;
    }

    public void setCharacteristicMap(Map<String, ? extends Object> map) {
        this.characteristicMap = map;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSpanId(String spanId) {
        this.spanId = spanId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
