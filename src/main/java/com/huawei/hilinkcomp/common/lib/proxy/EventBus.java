/*
 * Keeps a static map from action to subscriber list. subscribe adds one Subscriber per action, and
 * each Subscriber fixes at that moment where its callback will run. publish walks the list for the
 * event's action and hands the event to every subscriber there. unsubscribe drops a callback from
 * all actions at once.
 */
package com.huawei.hilinkcomp.common.lib.proxy;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 进程内事件总线：按 action 订阅与发布。订阅模式 1 在订阅线程的 Looper 上回调（无 Looper 时转后台），
 * 2 在主线程回调，其他值在后台单线程按发布顺序回调。
 */
public class EventBus {
    /**
     * ConcurrentHashMap plus CopyOnWriteArrayList let publish iterate while other threads
     * subscribe or unsubscribe; a publish sees each list as it was when its iteration began.
     */
    private static final Map<String, List<Subscriber>> SUBSCRIBERS = new ConcurrentHashMap<>();

    private static ExecutorService sExecutor;

    private EventBus() {
    }

    /**
     * 事件回调
     */
    public interface EventBusCallback {
        void onEvent(Event event);
    }

    /**
     * 事件：action 及可选的 Intent 或对象
     */
    public static class Event {
        private final String action;

        private Intent intent;

        private Object object;

        public Event(String action) {
            this.action = action;
        }

        public Event(String action, Intent intent) {
            this.action = action;
            this.intent = intent;
        }

        public Event(String action, Object object) {
            this.action = action;
            this.object = object;
        }

        public String getAction() {
            return action;
        }

        public Intent getIntent() {
            return intent;
        }

        public Object getObject() {
            return object;
        }
    }

    private static class Subscriber {
        private final EventBusCallback callback;

        private final Handler handler;

        Subscriber(EventBusCallback callback, int mode) {
            this.callback = callback;
            // The looper is taken at subscribe time, so mode 1 on a thread without a Looper ends
            // with no handler and falls back to the shared executor.
            Looper looper = mode == 1 ? Looper.myLooper() : mode == 2 ? Looper.getMainLooper() : null;
            this.handler = looper == null ? null : new Handler(looper);
        }

        void deliver(Event event) {
            // A callback never runs inside publish: even a subscriber on the publishing thread's
            // looper gets the task posted for later.
            Runnable task = () -> callback.onEvent(event);
            if (handler != null) {
                handler.post(task);
            } else {
                getExecutor().execute(task);
            }
        }
    }

    /**
     * Created lazily under the class lock, so all handler-less subscribers share one worker
     * thread, and their callbacks run one at a time in submission order.
     */
    private static synchronized ExecutorService getExecutor() {
        if (sExecutor == null) {
            sExecutor = Executors.newSingleThreadExecutor();
        }
        return sExecutor;
    }

    public static void subscribe(EventBusCallback callback, int mode, String... actions) {
        if (callback == null || actions == null) {
            return;
        }
        for (String action : actions) {
            if (action != null) {
                // Subscribing the same callback twice to one action adds two entries, so it is
                // called twice per event; null actions are skipped.
                SUBSCRIBERS.computeIfAbsent(action, key -> new CopyOnWriteArrayList<>())
                        .add(new Subscriber(callback, mode));
            }
        }
    }

    public static void unsubscribe(EventBusCallback callback) {
        for (List<Subscriber> list : SUBSCRIBERS.values()) {
            List<Subscriber> removed = new ArrayList<>();
            for (Subscriber subscriber : list) {
                // Matches by identity, not equals, and removes the callback under every action;
                // emptied lists stay in the map.
                if (subscriber.callback == callback) {
                    removed.add(subscriber);
                }
            }
            list.removeAll(removed);
        }
    }

    public static void publish(Event event) {
        if (event == null || event.getAction() == null) {
            return;
        }
        List<Subscriber> list = SUBSCRIBERS.get(event.getAction());
        if (list != null) {
            for (Subscriber subscriber : list) {
                subscriber.deliver(event);
            }
        }
    }
}
