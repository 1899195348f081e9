/*
 * Describes one SIM PIN operation: an int operation type plus up to three code strings, each
 * stored and returned as given.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * SIM 卡 PIN 操作：操作类型、当前 PIN、新 PIN 及 PUK 码
 */
public class PinOperateEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    /**
     * operateType defaults to 0 and is not range-checked, and nothing here ties which code fields
     * must be set to its value.
     */
    private int operateType;

    private String currentPin;

    private String newPin;

    /**
     * pukCode stays null unless set.
     */
    private String pukCode;

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public String getCurrentPin() {
        return currentPin;
    }

    public void setCurrentPin(String currentPin) {
        this.currentPin = currentPin;
    }

    public String getNewPin() {
        return newPin;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }

    public String getPukCode() {
        return pukCode;
    }

    public void setPukCode(String pukCode) {
        this.pukCode = pukCode;
    }
}
