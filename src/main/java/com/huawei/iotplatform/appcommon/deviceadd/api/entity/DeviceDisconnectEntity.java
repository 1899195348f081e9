/*
 * Serializable bean that names the connection to end by its connect type and session id, under the
 * JSON keys connectType and sessionId. Nothing is validated here, and connectType stays 0 until
 * set.
 */
package com.huawei.iotplatform.appcommon.deviceadd.api.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * 断开设备连接参数：连接方式与会话
 */
public class DeviceDisconnectEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "connectType")
    private int connectType;

    @JSONField(name = "sessionId")
    private String sessionId;

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
