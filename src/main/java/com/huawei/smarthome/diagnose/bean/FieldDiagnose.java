/*
 * Carries a device id and an item list, both plain strings, under the JSON keys "deviceId" and
 * "itemlist". The same names sit on the fields and on every accessor, so parse and output use one
 * key each; the item list is kept unparsed.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * diagnostic results - level 1 diagnosis - reserved
 */
public class FieldDiagnose {
    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "itemlist")
    private String mItemList;

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "itemlist")
    public String getItemList() {
        return mItemList;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "itemlist")
    public void setItemList(String itemList) {
        mItemList = itemList;
    }
}
