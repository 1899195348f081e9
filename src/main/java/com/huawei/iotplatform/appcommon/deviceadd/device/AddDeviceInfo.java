package com.huawei.iotplatform.appcommon.deviceadd.device;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.deviceadd.entity.SsidParam;

/**
 * 待添加设备信息：the platform's name for the kit's AddDeviceInfo, with the PIN and SSID parameter the platform's add flow reads
 */
public class AddDeviceInfo extends com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo {
    @JSONField(name = "devicePin")
    private String devicePin;

    @JSONField(name = "ssidParam")
    private SsidParam ssidParam;

    public String getDevicePin() {
        return devicePin;
    }

    public void setDevicePin(String devicePin) {
        this.devicePin = devicePin;
    }

    public SsidParam getSsidParam() {
        return ssidParam;
    }

    public void setSsidParam(SsidParam ssidParam) {
        this.ssidParam = ssidParam;
    }
}
