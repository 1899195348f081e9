package com.huawei.hilinkcomp.hilink.entity.model;

import java.io.Serializable;

/**
 * Base of the router entity models: errorCode is 0 on success, otherwise the code the router answered.
 * Parser sets errorCode reflectively as a field declared here, on the direct superclass of each model.
 */
public class BaseEntityModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
