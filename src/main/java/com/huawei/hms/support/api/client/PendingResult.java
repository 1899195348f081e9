package com.huawei.hms.support.api.client;

/**
 * A result that is already decided and is handed to the callback when it is set.
 */
public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
