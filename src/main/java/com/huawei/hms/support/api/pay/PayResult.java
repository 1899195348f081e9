package com.huawei.hms.support.api.pay;

import com.huawei.hms.support.api.client.Status;

/**
 * The status of a pay request.
 */
public class PayResult {
    private final Status status;

    public PayResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
