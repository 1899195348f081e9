/*
 * Holds one integer APN retry status, -1 until set; setRetryStatus stores the value unchecked and
 * getRetryStatus returns it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DialupApnRetryEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5756875733120243623L;

    private int retryStatus = -1;

    public int getRetryStatus() {
        return retryStatus;
    }

    public void setRetryStatus(int retryStatus) {
        this.retryStatus = retryStatus;
    }
}
