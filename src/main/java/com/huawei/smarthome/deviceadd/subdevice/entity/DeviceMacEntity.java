/*
 * Holds the module MAC address of a sub-device, filled from the "scandevicemac" key of a JSON
 * object and printed masked by toString.
 */
package com.huawei.smarthome.deviceadd.subdevice.entity;

import cafebabe.SecurityUtils2;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 子设备 mac 相关信息
 *
 */
public class DeviceMacEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -6280934464048337783L;

    /**
     * 模组的mac地址
     */
    private String mScanDeviceMac;

    public String getScanDeviceMac() {
        return mScanDeviceMac;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject deviceMacObject) {
        if (deviceMacObject != null) {
            // optString falls back to the current value, so a missing key keeps an earlier MAC; a
            // null object changes nothing, and this is still returned.
            mScanDeviceMac = deviceMacObject.optString("scandevicemac", mScanDeviceMac);
        }
        return this;
    }

    public void setScanDeviceMac(String scanDeviceMac) {
        this.mScanDeviceMac = scanDeviceMac;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DeviceMacEntity{");
        stringBuilder.append(",scandevicemac=").append(SecurityUtils2.maskText(mScanDeviceMac));
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

}
