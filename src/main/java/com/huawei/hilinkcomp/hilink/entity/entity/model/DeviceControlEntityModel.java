/*
 * Carries a control value and its control type as two ints, both -1 until set.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DeviceControlEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4283119370610497727L;

    /**
     * api接口 control
     */
    private int control = -1;
    /**
     * the type of control
     */
    private int controlType = -1;

    public int getControl() {
        return control;
    }

    public int getControlType() {
        return controlType;
    }

    /**
     * Stores any int without a range check. Example: setControl(0) replaces the -1 default with 0.
     */
    public void setControl(int control) {
        this.control = control;
    }

    public void setControlType(int controlType) {
        this.controlType = controlType;
    }
}
