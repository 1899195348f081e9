package com.huawei.hilink.framework.kit.entity.model;

import java.io.Serializable;

/**
 * Base of the kit entity models: errorCode is 0 on success, otherwise the code the device or cloud
 * answered. Parsers set errorCode reflectively as a field declared here, on the direct superclass
 * of each model.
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

    private String responseData;

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }
}
