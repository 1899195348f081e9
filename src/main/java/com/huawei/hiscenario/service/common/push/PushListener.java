/*
 * Callback that PushManager invokes with each incoming push message string.
 */
package com.huawei.hiscenario.service.common.push;

public interface PushListener {
    void onPushMessageReceived(String pushInfo);
}
