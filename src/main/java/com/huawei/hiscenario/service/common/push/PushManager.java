/*
 * Process-wide hub that fans incoming push messages out to registered listeners on one background
 * thread. Messages that arrive while no listener is registered are buffered, up to 16, and handed
 * to the first listener that registers; any beyond that are dropped with a warning. Every public
 * instance method is synchronized on the single instance, so the listener set and the cache are
 * only touched under that lock.
 */
package com.huawei.hiscenario.service.common.push;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hms.framework.common.ExecutorsUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public class PushManager {
    private static final int LISTENER_MAX_SIZE = 100;
    private static final int MAX_PUSH_MSG_NUM = 16;
    private final Queue<String> mPushMsgCache;
    private final ArraySet<PushListener> listeners;
    private final ExecutorService mPushManagerDriver;

    private PushManager() {
        listeners = new ArraySet<>();
        mPushMsgCache = new LinkedList<>();
        // A single worker thread runs tasks in submission order, so cached and live messages reach
        // listeners in the order they were queued.
        mPushManagerDriver = ExecutorsUtils.newSingleThreadExecutor("PushManagerDriver");
    }

    public static PushManager getInstance() {
        // The holder class creates the instance on the first call, and class initialization makes
        // that creation thread-safe.
        return PushManagerHolder.INSTANCE;
    }

    @NonNull
    public synchronized Set<PushListener> getPushListeners() {
        // Returns a copy, so callers and the dispatch task can iterate it while listeners are
        // added or removed.
        return Collections.unmodifiableSet(new ArraySet<>(listeners));
    }

    public synchronized void notifyPushListeners(String pushInfo) {
        if (CollectionUtils.isEmpty(listeners)) {
            if (mPushMsgCache.size() < MAX_PUSH_MSG_NUM) {
                FastLogger.warn("pushMsg come before inited, will cache...");
                FindBugs.unused(mPushMsgCache.offer(pushInfo));
            } else {
                FastLogger.warn("pushMsg come before inited but cache is full, will abandon..");
            }
            return;
        }
        // The snapshot is taken when the task runs on the worker thread, so listeners registered
        // or removed between queuing and running are already reflected.
        mPushManagerDriver.execute(() -> IterableX.forEach(getPushListeners(), it -> it.onPushMessageReceived(pushInfo)));

    }

    public synchronized boolean registerPushListener(PushListener listener) {
        if (CollectionUtils.isEmpty(listeners) && CollectionUtils.isNotEmpty(mPushMsgCache)) {
            FastLogger.info("onRegisterPushListener first, will push cacheMsg {}", mPushMsgCache.size());
            // The cache is drained only when the first listener arrives. Each cached message
            // becomes a separate task for this listener alone, in arrival order.
            while (mPushMsgCache.peek() != null) {
                String cachePushInfo = mPushMsgCache.poll();
                mPushManagerDriver.execute(() -> listener.onPushMessageReceived(cachePushInfo));
            }
        }
        // ArraySet keeps its entries in hash order, so index 0 is not necessarily the oldest
        // listener. This check lets the set reach 101 entries before one is evicted on each add.
        if (listeners.size() > LISTENER_MAX_SIZE) {
            listeners.removeAt(0);
        }
        // Returns false when the listener is already registered.
        return listeners.add(listener);
    }

    public synchronized boolean unRegisterPushListener(PushListener listener) {
        return listeners.remove(listener);
    }

    public static class PushManagerHolder {
        private static final PushManager INSTANCE = new PushManager();

        private PushManagerHolder() {
        }
    }
}
