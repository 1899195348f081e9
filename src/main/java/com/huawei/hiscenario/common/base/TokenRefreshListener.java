package com.huawei.hiscenario.common.base;

/**
 * Told how a token refresh ended: the new token holder, or a failure.
 */
public interface TokenRefreshListener<T> {
    void onSuccess(T entity);

    void onFailure();
}
