/*
 * Keeps two listener sets, UI callbacks and manual-state listeners, each guarded by synchronizing
 * on the set itself. Dispatching an Intent submits one task per current listener to
 * FgcExecutors.EXECUTOR, and every task receives the same Intent object.
 */
package com.huawei.fgc.dispatch;

import android.content.Intent;

import com.huawei.fgc.concurrent.FgcExecutors;

import java.util.HashSet;
import java.util.Set;

/**
 * 内部结果分发
 */
public class FGCDispatcher implements IFGCDispatcher {
    /**
     * As HashSets, adding a listener that is already present keeps one entry, so it is notified
     * once per dispatch; the order between listeners is unspecified.
     */
    public final Set<OnUICallback> uiCallbacks = new HashSet<>();
    public final Set<OnManualState> manualStates = new HashSet<>();

    /**
     * Public alongside the SingletonHolder instance; a separately constructed dispatcher has its
     * own empty sets, so listeners added there never see dispatches made through getInstance().
     */
    public FGCDispatcher() {

    }

    public static FGCDispatcher getInstance() {
        return SingletonHolder.get();
    }

    @Override
    public void addUICallback(OnUICallback callback) {
        synchronized (uiCallbacks) {
            uiCallbacks.add(callback);
        }
    }

    @Override
    public void onActionUICallback(Intent intent) {
        synchronized (uiCallbacks) {
            for (OnUICallback callback : uiCallbacks) {
                // The lock is held while tasks are submitted, so a concurrent add or remove waits
                // until this loop ends.
                FgcExecutors.EXECUTOR.execute(() -> callback.onReceive(intent));
            }
        }
    }

    @Override
    public void removeUICallback(OnUICallback callback) {
        synchronized (uiCallbacks) {
            uiCallbacks.remove(callback);
        }
    }

    @Override
    public void addManualState(OnManualState state) {
        synchronized (manualStates) {
            manualStates.add(state);
        }
    }

    @Override
    public void onActionManualState(Intent intent) {
        synchronized (manualStates) {
            for (OnManualState state : manualStates) {
                FgcExecutors.EXECUTOR.execute(() -> state.onReceive(intent));
            }
        }
    }

    @Override
    public void removeManualState(OnManualState state) {
        synchronized (manualStates) {
            manualStates.remove(state);
        }
    }

    public static final class SingletonHolder {
        public static final FGCDispatcher INSTANCE = new FGCDispatcher();

        public static FGCDispatcher get() {
            return INSTANCE;
        }
    }
}
