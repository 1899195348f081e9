/*
 * Stores a single int switch value for Wi-Fi scanning next to the errorCode inherited from
 * BaseEntityModel, with a plain getter and setter.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Wi-Fi 扫描开关
 */
public class WifiScanIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private int wifiScan;

    public int getWifiScan() {
        return wifiScan;
    }

    public void setWifiScan(int wifiScan) {
        this.wifiScan = wifiScan;
    }
}
