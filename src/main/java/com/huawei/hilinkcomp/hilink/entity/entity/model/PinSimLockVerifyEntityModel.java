/*
 * Carries a single SIM lock code string that starts empty, so getSimLockCode returns an empty
 * string rather than null until the setter runs.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class PinSimLockVerifyEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 2338894765221574264L;

    // sim锁密码
    private String simLockCode = "";

    public String getSimLockCode() {
        return simLockCode;
    }

    public void setSimLockCode(String simLockCode) {
        this.simLockCode = simLockCode;
    }

}
