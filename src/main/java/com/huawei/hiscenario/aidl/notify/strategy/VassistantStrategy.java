/*
 * Notification strategy that hands state intents straight to the service's onStateNotifyImpl
 * without adding a scenario name. It lets notifications live 180000 ms (three minutes) before they
 * time out and targets the full ongoing-notify service class.
 */
package com.huawei.hiscenario.aidl.notify.strategy;

import androidx.core.app.NotificationCompat;

import com.huawei.hiscenario.aidl.notify.OnGoingNotifyServiceImpl;
import com.huawei.secure.android.common.intent.SafeIntent;

/**
 * 小助通知策略
 */
public class VassistantStrategy implements Strategy {
    private final OnGoingNotifyServiceImpl onGoingNotifyService;

    public VassistantStrategy(OnGoingNotifyServiceImpl onGoingNotifyService) {
        this.onGoingNotifyService = onGoingNotifyService;
    }

    @Override
    public void onStateNotify(SafeIntent intent) {
        this.onGoingNotifyService.onStateNotifyImpl(intent);
    }

    @Override
    public void delayedClearNotification(NotificationCompat.Builder builder, String content) {
        builder.setTimeoutAfter(180000L);
    }

    @Override
    public String getTargetServiceClass() {
        return "com.huawei.wisescenario.aidl.OnGoingNotifyService";
    }
}
