/*
 * Holds one password string, null until setPassword is called; the getter and setter use the name
 * password for the field uPassword.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class FinishGuideEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 7207725957882337758L;

    private String uPassword;

    public FinishGuideEntityModel() {
    }

    public String getPassword() {
        return uPassword;
    }

    public void setPassword (final String uPassword) {
        this.uPassword = uPassword;
    }
}
