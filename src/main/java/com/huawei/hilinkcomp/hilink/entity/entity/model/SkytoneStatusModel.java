/*
 * Holds a single skytoneServiceEnable int that starts at 0 and is stored and returned unchanged
 * through its getter and setter.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SkytoneStatusModel extends BaseEntityModel {
    private int skytoneServiceEnable;

    public int getSkytoneServiceEnable() {
        return skytoneServiceEnable;
    }

    public void setSkytoneServiceEnable(int skytoneServiceEnable) {
        this.skytoneServiceEnable = skytoneServiceEnable;
    }
}
