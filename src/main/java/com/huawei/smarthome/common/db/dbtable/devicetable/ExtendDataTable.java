/*
 * Holds one row of the device extension table: the autoincrement id, the device id used as the
 * lookup key, and the raw JSON text. Its toString masks the device id and leaves the data out.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.SecurityUtils2;

/**
 * 设备扩展数据表
 *
 */
public class ExtendDataTable {
    private String mData;

    private String mDeviceId;

    private int mId;

    public String getData() {
        return mData;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public int getId() {
        return mId;
    }

    public void setData(String data) {
        mData = data;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setId(int id) {
        mId = id;
    }

    @Override
    public String toString() {
        return "ExtendDataTable{" + "id=" + mId + ", deviceId='" + SecurityUtils2.maskText(mDeviceId) + '\''
                + '}';
    }
}
