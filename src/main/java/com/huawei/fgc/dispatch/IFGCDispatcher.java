/*
 * Contract for two independent listener channels, UI callback and manual state, each with add,
 * dispatch and remove methods; both listener types receive only the dispatched Intent.
 */
package com.huawei.fgc.dispatch;

import android.content.Intent;

/**
 * 内部结果分发
 */
public interface IFGCDispatcher {
    void addUICallback(IFGCDispatcher.OnUICallback callback);

    void onActionUICallback(Intent intent);

    void removeUICallback(IFGCDispatcher.OnUICallback callback);

    void addManualState(IFGCDispatcher.OnManualState state);

    void onActionManualState(Intent intent);

    void removeManualState(IFGCDispatcher.OnManualState state);

    interface OnUICallback {
        void onReceive(Intent intent);
    }

    interface OnManualState {
        void onReceive(Intent intent);
    }
}
