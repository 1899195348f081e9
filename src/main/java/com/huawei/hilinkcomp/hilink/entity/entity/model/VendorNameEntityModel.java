/*
 * Carries one version-name string from the router; it stays null until setVersionName stores a
 * value, which it returns unchanged.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 厂商版本名
 */
public class VendorNameEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String versionName;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
