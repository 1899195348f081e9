package com.huawei.hiscenario.common.base;

/**
 * Told how a token refresh ended: the new token holder, or a failure. A throwaway listener (the
 * default, e.g. a lambda) is dropped after it has been told once; a lasting one returns false.
 */
public interface TokenRefreshListener<T> {
    void onSuccess(T entity);

    default void onFailure() {
    }

    default boolean isThrowaway() {
        return true;
    }
}
