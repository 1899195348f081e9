/*
 * Holds one mobile data switch value as an int, -1 until set; the getter and setter pass it
 * through unchanged.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DialupMobileDataSwitchEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5725234058956031355L;

    private int dataSwitch = -1;

    public int getDataSwitch() {
        return dataSwitch;
    }

    public void setDataSwitch(int dataSwitch) {
        this.dataSwitch = dataSwitch;
    }
}
