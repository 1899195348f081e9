/*
 * Maps a JSON object with the keys deviceId and itemList onto two strings through fastjson;
 * itemList is held as raw text and is not parsed into items here.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class StartDetectExtraInfo {
    @JSONField(name = "deviceId")
    private String mDeviceId;
    @JSONField(name = "itemList")
    private String mItemList;

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getItemList() {
        return mItemList;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setItemList(String itemList) {
        this.mItemList = itemList;
    }
}
