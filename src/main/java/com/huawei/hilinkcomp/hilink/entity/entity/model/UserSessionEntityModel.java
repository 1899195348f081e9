/*
 * Holds one int, keep, for the login keep setting; it starts at 1, not at -1 or 0, until setKeep
 * stores another value.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Login duration setting.
 */
public class UserSessionEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3671250357796209920L;

    /**
     * The login keep duration setting.
     */
    private int keep = 1;

    public int getKeep() {
        return keep;
    }

    public void setKeep(int keep) {
        this.keep = keep;
    }
}
