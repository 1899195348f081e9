package com.huawei.hiscenario.callbacks;

/**
 * Outcome of an asynchronous call: its data, or an error code and message.
 */
public interface BaseCallback<T> {
    void onSuccess(T data);

    void onFailure(int errorCode, String errorMessage);
}
