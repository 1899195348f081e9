/*
 * Groups the sn, uuid and bssid strings of one router, each set and read on its own.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 路由器序列号、UUID 及 BSSID
 */
public class RouterCfgBssidModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    /**
     * No format is checked on any of the three values, and each is null until its setter runs.
     */
    private String sn;

    private String uuid;

    private String bssid;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }
}
