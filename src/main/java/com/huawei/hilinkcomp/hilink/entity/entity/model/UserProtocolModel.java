/*
 * Holds a single int, agree, which starts at -1 until setAgree stores a value; the getter returns
 * it unchanged.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Entity class for getting the state.
 */
public class UserProtocolModel extends BaseEntityModel {
    private static final long serialVersionUID = -4940060103183070297L;

    /**
     * CaptivePortal page state.
     */
    private int agree = -1;

    public int getAgree() {
        return agree;
    }

    public void setAgree(int agree) {
        this.agree = agree;
    }
}
