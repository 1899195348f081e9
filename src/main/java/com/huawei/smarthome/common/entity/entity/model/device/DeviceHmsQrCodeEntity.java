/*
 * Holds a QR code string and a QR site id, mapped by fastjson to the JSON keys qRCode and
 * qrSiteID, whose capitalization differs from the Java names and must be kept exactly.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceHmsQrCodeEntity {
    @JSONField(name = "qRCode")
    private String mQrCode;

    @JSONField(name = "qrSiteID")
    private String mQrSiteId;

    @JSONField(name = "qRCode")
    public String getQrCode() {
        return mQrCode;
    }

    @JSONField(name = "qrSiteID")
    public String getQrSiteId() {
        return mQrSiteId;
    }

    @JSONField(name = "qRCode")
    public void setQrCode(String qrCode) {
        this.mQrCode = qrCode;
    }

    @JSONField(name = "qrSiteID")
    public void setQrSiteId(String qrSiteId) {
        this.mQrSiteId = qrSiteId;
    }
}
