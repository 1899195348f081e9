/*
 * JSON holder for one scan result: a device id, a serial number, a product id and a session id.
 * Some field names differ from their keys; for example, mDeviceSn maps to sn and mProductId maps
 * to prodId.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * DeviceScanResultInfo
 *
 */
public class DeviceScanResultInfo {
    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "sn")
    private String mDeviceSn;

    @JSONField(name = "prodId")
    private String mProductId;

    @JSONField(name = "sessionId")
    private String mSessionId;

    @JSONField(name = "deviceId")
    public String getDeviceId()
    {
        return mDeviceId;
    }

    @JSONField(name = "sn")
    public String getDeviceSn()
    {
        return mDeviceSn;
    }

    @JSONField(name = "prodId")
    public String getProductId()
    {
        return mProductId;
    }

    @JSONField(name = "sessionId")
    public String getSessionId()
    {
        return mSessionId;
    }

    @JSONField(name = "sn")
    public void setDeviceSn(String deviceSn)
    {
        this.mDeviceSn = deviceSn;
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId)
    {
        this.mProductId = productId;
    }

    @JSONField(name = "sessionId")
    public void setSessionId(String sessionId)
    {
        this.mSessionId = sessionId;
    }

    /**
     * setStationMac writes mDeviceId and carries the deviceId key, so fastjson fills that field
     * through this method. Keep the key if the method is renamed or moved.
     */
    @JSONField(name = "deviceId")
    public void setStationMac(String deviceId)
    {
        this.mDeviceId = deviceId;
    }
}
