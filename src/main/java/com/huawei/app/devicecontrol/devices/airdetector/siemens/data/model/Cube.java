/*
 * Holds a device id, serial number and product id with plain getters and setters. toString passes
 * the device id and serial number through StringUtils3.maskText but prints the product id as
 * stored.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model;

import cafebabe.StringUtils3;

/**
 * Cube信息
 *
 */
public class Cube {
    private String mDevId;

    private String mSn;

    public String getProdId() {
        return mProdId;
    }

    public void setProdId(String prodId) {
        mProdId = prodId;
    }

    private String mProdId;

    public String getDevId() {
        return mDevId;
    }

    public String getSn() {
        return mSn;
    }

    public void setDevId(String devId) {
        mDevId = devId;
    }

    public void setSn(String sn) {
        mSn = sn;
    }

    @Override
    public String toString() {
        return "Cube{" + "devId='" + StringUtils3.maskText(mDevId) + "'" + ", sn='"
            + StringUtils3.maskText(mSn) + "'" + ", prodId='" + mProdId + "'" + "}";
    }
}
