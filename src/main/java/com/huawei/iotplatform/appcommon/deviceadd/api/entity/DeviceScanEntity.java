/*
 * Serializable bean for one scan request, written and read by fastjson under the key in each
 * @JSONField. The getters and setters only pass values through, so every field keeps its Java
 * default until set.
 */
package com.huawei.iotplatform.appcommon.deviceadd.api.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * 设备扫描参数：扫描方式、时长及来源
 */
public class DeviceScanEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "scanType")
    private int scanType;

    @JSONField(name = "scanTime")
    private int scanTime;

    @JSONField(name = "sourceType")
    private int sourceType;

    public int getScanType() {
        return scanType;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }

    public int getScanTime() {
        return scanTime;
    }

    public void setScanTime(int scanTime) {
        this.scanTime = scanTime;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Defaults to 0 like every int field here. No lower bound is enforced, so callers must pass
     * meaningful counts and intervals.
     */
    @JSONField(name = "scanCount")
    private int scanCount;

    @JSONField(name = "scanInterval")
    private int scanInterval;

    /**
     * Null until set. The setter keeps the caller's list rather than a copy, so later changes to
     * that list show through the getter.
     */
    @JSONField(name = "targetMacList")
    private java.util.List<String> targetMacList;

    public int getScanCount() {
        return scanCount;
    }

    public void setScanCount(int scanCount) {
        this.scanCount = scanCount;
    }

    public int getScanInterval() {
        return scanInterval;
    }

    public void setScanInterval(int scanInterval) {
        this.scanInterval = scanInterval;
    }

    public java.util.List<String> getTargetMacList() {
        return targetMacList;
    }

    public void setTargetMacList(java.util.List<String> targetMacList) {
        this.targetMacList = targetMacList;
    }

    /**
     * timeout and sessionId have their own JSON keys beside scanTime. Each is stored
     * independently, and none is checked against the others.
     */
    @JSONField(name = "timeout")
    private int timeout;

    @JSONField(name = "sessionId")
    private String sessionId;

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
