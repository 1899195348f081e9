/*
 * Holds a status int, an enable int and a PIN string, each read and written only through plain
 * accessors with no checks on the values.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class PinSaveRequestEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 4965931281786566220L;

    // sim卡状态
    private int simSavePinStatus = -1;

    // 记忆的PIN
    private String simSavePinPin = "";

    // 是否启用记忆密码功能
    private int simSavePinEnable = 0;

    /**
     * simSavePinEnable starts at 0, not -1 like simSavePinStatus, so a request built without
     * calling setSimSavePinEnable carries 0.
     */
    public int getSimSavePinEnable() {
        return simSavePinEnable;
    }

    public String getSimSavePinPin() {
        return simSavePinPin;
    }

    public int getSimSavePinStatus() {
        return simSavePinStatus;
    }

    public void setSimSavePinEnable(int simSavePinEnable) {
        this.simSavePinEnable = simSavePinEnable;
    }

    public void setSimSavePinPin(String simSavePinPin) {
        this.simSavePinPin = simSavePinPin;
    }

    public void setSimSavePinStatus(int simSavePinStatus) {
        this.simSavePinStatus = simSavePinStatus;
    }
}
