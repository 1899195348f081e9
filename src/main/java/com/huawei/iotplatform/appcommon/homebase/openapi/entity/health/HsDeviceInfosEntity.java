/*
 * Pairs a device count with the list of HsDeviceEntity objects read from "devices".
 * HsSummaryEntity embeds it as "deviceInfos".
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HsDeviceInfosEntity {

    /**
     * The count comes from the JSON and is not derived from the list. Use getDeviceList().size()
     * to find how many entries were actually received.
     */
    @JSONField(name = "deviceCount")
    private int mDeviceCount;

    @JSONField(name = "devices")
    private List<HsDeviceEntity> mDeviceList;

    @JSONField(name = "deviceCount")
    public int getDeviceCount() {
        return mDeviceCount;
    }

    @JSONField(name = "devices")
    public List<HsDeviceEntity> getDeviceList() {
        return mDeviceList;
    }

    @JSONField(name = "deviceCount")
    public void setDeviceCount(int deviceCount) {
        mDeviceCount = deviceCount;
    }

    @JSONField(name = "devices")
    public void setDeviceList(List<HsDeviceEntity> deviceList) {
        mDeviceList = deviceList;
    }
}
