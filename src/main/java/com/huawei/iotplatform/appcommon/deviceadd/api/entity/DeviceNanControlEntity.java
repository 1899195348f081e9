/*
 * Serializable bean for one NAN or BLE control message. The connect type and session id pick the
 * connection, and nanDataType with vendorData give the payload, each under the JSON key of its
 * @JSONField.
 */
package com.huawei.iotplatform.appcommon.deviceadd.api.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * NAN/BLE 设备控制参数：连接方式、会话、数据类型与厂商数据
 */
public class DeviceNanControlEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "connectType")
    private int connectType;

    @JSONField(name = "sessionId")
    private String sessionId;

    /**
     * Both int fields default to 0, and vendorData defaults to null, when a message leaves them
     * out. No range is checked here.
     */
    @JSONField(name = "nanDataType")
    private int nanDataType;

    @JSONField(name = "vendorData")
    private String vendorData;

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

    public int getNanDataType() {
        return nanDataType;
    }

    public void setNanDataType(int nanDataType) {
        this.nanDataType = nanDataType;
    }

    public String getVendorData() {
        return vendorData;
    }

    public void setVendorData(String vendorData) {
        this.vendorData = vendorData;
    }
}
