/*
 * Describes where a control request came from: a source string, numeric source and control types,
 * and a trace id. fastjson maps each value to the key named in its annotations. For three values
 * the name sits only on the field, while traceId also annotates its accessors.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class ControlSourceInfo {
    @JSONField(name = "ctrlSrc")
    private String mCtrlSrc;

    /**
     * Primitive int, as is mCtrlType below, so each reads 0 when its key is missing from the
     * payload.
     */
    @JSONField(name = "ctrlSrcType")
    private int mCtrlSrcType;

    @JSONField(name = "ctrlType")
    private int mCtrlType;

    @JSONField(name = "traceId")
    private String mTraceId;

    public String getCtrlSrc() {
        return mCtrlSrc;
    }

    public int getCtrlSrcType() {
        return mCtrlSrcType;
    }

    public int getCtrlType() {
        return mCtrlType;
    }

    @JSONField(name = "traceId")
    public String getTraceId() {
        return mTraceId;
    }

    public void setCtrlSrc(String ctrlSrc) {
        mCtrlSrc = ctrlSrc;
    }

    public void setCtrlSrcType(int ctrlSrcType) {
        mCtrlSrcType = ctrlSrcType;
    }

    public void setCtrlType(int ctrlType) {
        mCtrlType = ctrlType;
    }

    @JSONField(name = "traceId")
    public void setTraceId(String traceId) {
        mTraceId = traceId;
    }
}
