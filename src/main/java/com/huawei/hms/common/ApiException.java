/*
 * Wraps a Status in a checked exception whose message is the code, a colon and the status message,
 * e.g. code 1 with "x" gives "1: x"; the status must not be null, since the constructor reads it
 * at once.
 */
package com.huawei.hms.common;

import com.huawei.hms.support.api.client.Status;

/**
 * An HMS call that failed, with its status.
 */
public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        mStatus = status;
    }

    public Status getStatus() {
        return mStatus;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }

    public String getStatusMessage() {
        return mStatus.getStatusMessage();
    }
}
