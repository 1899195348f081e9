package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Status;

/**
 * Whether purchases can be made here: a return code and its status.
 */
public class IsEnvReadyResult {
    private final int returnCode;
    private final Status status;

    public IsEnvReadyResult(int returnCode, Status status) {
        this.returnCode = returnCode;
        this.status = status;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public Status getStatus() {
        return status;
    }
}
