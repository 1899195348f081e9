/*
 * Serializable bean carrying only the session id of the scan to stop, under the JSON key
 * sessionId; it is null until set.
 */
package com.huawei.iotplatform.appcommon.deviceadd.api.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * 停止扫描参数
 */
public class DeviceStopScanEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "sessionId")
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
