/*
 * Holds three WLAN capability values mapped by fastjson, each an int with a plain getter and
 * setter.
 */
package com.huawei.hilink.framework.kit.entity.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备 WLAN 能力
 */
public class WlanModeCapEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    /**
     * The annotation maps a snake_case key that contains digits to a camelCase field. A missing
     * key leaves the field at 0.
     */
    @JSONField(name = "support_3rd_dev_list")
    private int support3rdDevList;

    public int getSupport3rdDevList() {
        return support3rdDevList;
    }

    public void setSupport3rdDevList(int support3rdDevList) {
        this.support3rdDevList = support3rdDevList;
    }

    @JSONField(name = "isSupportWifiMps")
    private int isSupportWifiMps;

    public int getIsSupportWifiMps() {
        return isSupportWifiMps;
    }

    public void setIsSupportWifiMps(int isSupportWifiMps) {
        this.isSupportWifiMps = isSupportWifiMps;
    }

    /**
     * Starts at -1, unlike the other two fields, which default to 0, so an absent key stays
     * distinguishable from a reported 0.
     */
    @JSONField(name = "isSupportRegType")
    private int isSupportRegType = -1;

    public int getIsSupportRegType() {
        return isSupportRegType;
    }

    public void setIsSupportRegType(int isSupportRegType) {
        this.isSupportRegType = isSupportRegType;
    }
}
