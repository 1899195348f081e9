/*
 * Generic contract for holding the latest token, requesting a refresh, and managing refresh
 * listeners.
 */
package com.huawei.hiscenario.common.base;

public interface TokenProvider<T> {
    void setLatestToken(T t);

    T getLatestToken();

    void refresh(TokenRefreshListener<T> listener);

    void register(TokenRefreshListener<T> listener);

    void unregister(TokenRefreshListener<T> listener);
}
