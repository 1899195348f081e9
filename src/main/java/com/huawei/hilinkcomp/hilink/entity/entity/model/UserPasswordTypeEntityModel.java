/*
 * Holds a single int, the password encryption type, which starts at 0; the camel-case getter and
 * setter read and write the snake_case field encryption_enable.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * The password encryption type model class.
 */
public class UserPasswordTypeEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -2564255512970911262L;

    /**
     * Password encryption type.
     */
    private int encryption_enable = 0;

    public int getEncryptionEnable() {
        return encryption_enable;
    }

    public void setEncryptionEnable(int encryption_enable) {
        this.encryption_enable = encryption_enable;
    }
}
