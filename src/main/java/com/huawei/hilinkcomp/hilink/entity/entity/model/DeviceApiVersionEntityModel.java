/*
 * Holds the router's interface version as a single string on top of the common BaseEntityModel
 * fields, without parsing or validating it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 路由器接口版本
 */
public class DeviceApiVersionEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
