package com.huawei.hwidauth.api;

/**
 * Receives the result of an account kit request.
 *
 * @param <T> type of the result
 */
public interface ResultCallBack<T extends Result> {
    void onResult(T result);
}
