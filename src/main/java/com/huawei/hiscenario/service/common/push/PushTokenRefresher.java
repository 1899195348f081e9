/*
 * Strategy for starting a push token refresh, installed on PushTokenProvider through setRefresher.
 */
package com.huawei.hiscenario.service.common.push;

public interface PushTokenRefresher {
    void refresh();
}
