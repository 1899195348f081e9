/*
 * Has the same three fields and accessors as PinSaveRequestEntityModel, except that
 * simSavePinEnable starts at -1 instead of 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class PinSaveResponseEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = -383443234770795160L;

    // sim卡状态
    private int simSavePinStatus = -1;

    // 记忆的PIN
    private String simSavePinPin = "";

    // 是否启用记忆密码功能
    private int simSavePinEnable = -1;

    public int getSimSavePinEnable() {
        return simSavePinEnable;
    }

    /**
     * Returns the stored PIN string as is; it starts empty, and calling the setter with null makes
     * this return null.
     */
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
