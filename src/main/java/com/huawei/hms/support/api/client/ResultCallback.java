package com.huawei.hms.support.api.client;

/**
 * Receives the result of a pending HMS call.
 */
public interface ResultCallback<R> {
    void onResult(R result);
}
