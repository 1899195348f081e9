/*
 * Carries a dbho on/off flag and a wifiRestart integer, defaulting to false and 0. There are no
 * @JSONField annotations, so any JSON mapping relies on the field names.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * dbho io entity model
 *
 */
public class WlanDbhoIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -6026519138962910656L;
    private boolean dbhoEnable = false;
    private int wifiRestart = 0;

    public int getWifiRestart() {
        return wifiRestart;
    }

    public boolean isDbhoEnable() {
        return dbhoEnable;
    }

    public void setDbhoEnable(boolean dbhoEnable) {
        this.dbhoEnable = dbhoEnable;
    }

    public void setWifiRestart(int wifiRestart) {
        this.wifiRestart = wifiRestart;
    }
}
