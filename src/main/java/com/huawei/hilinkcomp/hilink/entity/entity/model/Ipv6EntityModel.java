package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * IPv6 setting of the router: whether IPv6 is on (the "Enable" item).
 */
public class Ipv6EntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private boolean enable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
