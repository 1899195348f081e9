/*
 * Holds a single integer power-save mode that fastjson reads and writes under the JSON key
 * "powersavemode", on the field and on both accessors; the value stays -1 until something sets it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DeviceLpmPowerSaveModel extends BaseEntityModel {

    private static final long serialVersionUID = 8853525566058896756L;

    @JSONField(name = "powersavemode")
    private int powerSaveMode = -1;

    @JSONField(name = "powersavemode")
    public int getPowerSaveMode() {
        return powerSaveMode;
    }

    @JSONField(name = "powersavemode")
    public void setPowerSaveMode(int powerSaveMode) {
        this.powerSaveMode = powerSaveMode;
    }
}
