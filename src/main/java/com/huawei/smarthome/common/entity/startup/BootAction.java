/*
 * BootAction gates a startup task registry behind one on/off switch. Tasks are stored by integer
 * id, and posting an event with the same integer runs that task on the main thread through a
 * LiveData observer. While the switch is off, getTask and removeEvent return null, and postEvent
 * and postTask do nothing. So enable must come before any task is registered or event posted.
 * clear switches the gate off and drops every stored task, while disable only switches it off.
 */
package com.huawei.smarthome.common.entity.startup;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cafebabe.Log;
import cafebabe.ThreadPoolUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 启动门禁，负责控制启动流程
 */
public class BootAction {
    private static final String TAG = "BootAction";

    /**
     * Starts false, so every gated call is a no-op until enable runs.
     */
    private static final AtomicBoolean ENABLE = new AtomicBoolean(false);

    private BootAction() {
    }

    public static void clear() {
        Log.infoWithFile(true, TAG, "clear()");
        // RealAction.clear also sets ENABLE to false, so clear both disables and empties the
        // registry.
        RealAction.clear();
    }

    public static void disable() {
        Log.infoWithFile(true, TAG, "disable()");
        // Stored tasks are kept, so they become reachable again after a later enable.
        ENABLE.set(false);
    }

    public static void enable() {
        Log.infoWithFile(true, TAG, "enable()");
        ENABLE.set(true);
        // init is empty; its effect is loading RealAction, whose static block attaches the
        // observer.
        RealAction.init();
    }

    public static Runnable getTask(int taskId) {
        boolean isEnable = ENABLE.get();
        Log.infoWithFile(true, TAG, "getTask = ", taskId, " isEnable = ", isEnable);
        return isEnable ? RealAction.getTask(taskId) : null;
    }

    public static void postEvent(int event) {
        boolean isEnable = ENABLE.get();
        Log.infoWithFile(true, TAG, "postEvent = ", event, " isEnable = ", isEnable);
        if (isEnable) {
            RealAction.postEvent(event);
        }
    }

    public static void postTask(int taskId, Runnable runnable) {
        boolean isEnable = ENABLE.get();
        Log.infoWithFile(true, TAG, "postTask = ", taskId, " isEnable = ", isEnable);
        // A null runnable is skipped because ConcurrentHashMap rejects null values with a
        // NullPointerException.
        if (isEnable && runnable != null) {
            RealAction.postTask(taskId, runnable);
        }
    }

    /**
     * Removing the task by id means a later event with that id finds nothing and runs nothing.
     */
    public static Runnable removeEvent(int taskId) {
        boolean isEnable = ENABLE.get();
        Log.infoWithFile(true, TAG, "removeEvent = ", taskId, " isEnable = ", isEnable);
        return isEnable ? RealAction.removeEvent(taskId) : null;
    }

    public static class RealAction {
        private static final MutableLiveData<Integer> EVENT_CENTER = new MutableLiveData<>();

        /**
         * Concurrent map because tasks may be stored from any thread while the observer reads on
         * the main thread.
         */
        private static final ConcurrentHashMap<Integer, Runnable> TASKS = new ConcurrentHashMap<>(1);

        private static final Observer<Integer> OBSERVER = new Observer<Integer>() {
            @Override
            public void onChanged(Integer event4That) {
                // The event value is the lookup key. For example, posting 3 runs the task stored
                // under 3. The task stays stored, so posting 3 again runs it again.
                Runnable task4Boot = TASKS.get(event4That);
                if (task4Boot != null) {
                    task4Boot.run();
                }
            }
        };

        static {
            // LiveData requires observeForever on the main thread, hence the post to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(() -> EVENT_CENTER.observeForever(OBSERVER));
        }

        private RealAction() {
        }

        public static void clear() {
            ENABLE.set(false);
            TASKS.clear();
        }

        public static Runnable getTask(int taskId) {
            return TASKS.get(taskId);
        }

        public static void init() {
        }

        public static void postEvent(int event) {
            // setValue must run on the main thread; every call dispatches to the observer, even
            // with a repeated value.
            ThreadPoolUtils.postToMain(() -> EVENT_CENTER.setValue(event));
        }

        public static void postTask(int taskId, @NonNull Runnable runnable) {
            // put replaces any task already stored under the same id.
            TASKS.put(taskId, runnable);
        }

        public static Runnable removeEvent(int taskId) {
            return TASKS.remove(taskId);
        }
    }
}
