/*
 * Holds a single int diagnostic, diagPskError, through plain accessors; it reads 0 until set, so
 * an unset value and an explicit 0 look the same.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Wi-Fi 拨号失败诊断：密码错误标志
 */
public class WifiDialFailedStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private int diagPskError;

    public int getDiagPskError() {
        return diagPskError;
    }

    public void setDiagPskError(int diagPskError) {
        this.diagPskError = diagPskError;
    }
}
