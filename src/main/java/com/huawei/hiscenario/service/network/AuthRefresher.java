/*
 * Callback that AuthProvider invokes to start a token refresh.
 */
package com.huawei.hiscenario.service.network;

public interface AuthRefresher {
    void refresh();
}
