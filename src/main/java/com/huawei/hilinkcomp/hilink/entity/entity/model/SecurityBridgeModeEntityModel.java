/*
 * Holds a single bridgeMode int that starts at -1 and is stored and returned unchanged by its
 * accessors, with no range check.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SecurityBridgeModeEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = -2379138051935712019L;

    private int bridgeMode = -1;

    public int getBridgeMode() {
        return bridgeMode;
    }

    public void setBridgeMode(int bridgeMode) {
        this.bridgeMode = bridgeMode;
    }
}
