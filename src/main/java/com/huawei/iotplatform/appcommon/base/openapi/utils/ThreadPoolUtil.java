/*
 * Static facade over one background TaskExecutor and one MainThreadExecutor, both created when the
 * class loads. Background work is posted with a priority and a job id, which default to
 * Priority.NORMAL and "" when omitted. The Callable overloads hand the task and a UiCallback to
 * submitWithCallback. runOnMainThread and runOnWorkerThread compare the current Looper with the
 * main Looper, then either run the task inline or pass it to the other executor.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.os.Looper;

import cafebabe.MainThreadExecutor;
import cafebabe.TaskExecutor;

import com.huawei.iotplatform.appcommon.base.openapi.callback.UiCallback;
import com.huawei.iotplatform.appcommon.base.thread.executor.Priority;

import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

public class ThreadPoolUtil {
    public static TaskExecutor backgroundExecutor = new TaskExecutor();
    public static MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();

    public static ThreadPoolExecutor getExecutor() {
        return backgroundExecutor.getPriorityExecutor();
    }

    public static void execute(Runnable runnable) {
        backgroundExecutor.post(runnable, Priority.NORMAL, "");
    }

    public static void execute(Runnable runnable, Priority priority, String jobId) {
        backgroundExecutor.post(runnable, priority, jobId);
    }

    public static void execute(Runnable runnable, Priority priority) {
        backgroundExecutor.post(runnable, priority, "");
    }

    /**
     * Tags the task with the job id "local control" instead of "".
     */
    public static void executeLocalControl(Runnable runnable) {
        backgroundExecutor.post(runnable, Priority.NORMAL, "local control");
    }

    /**
     * Delayed posts take no priority argument, only a delay and a job id.
     */
    public static void execute(Runnable command, long delayMillis) {
        backgroundExecutor.postDelayed(command, delayMillis, "");
    }

    public static void execute(Runnable command, long delayMillis, String jobId) {
        backgroundExecutor.postDelayed(command, delayMillis, jobId);
    }

    public static void executeInMainThread(Runnable command) {
        mainThreadExecutor.post(command);
    }

    public static void executeInMainThreadDelay(Runnable command, long delayMillis) {
        mainThreadExecutor.postDelayed(command, delayMillis);
    }

    public static void execute(Callable<Object> task, UiCallback uicallback) {
        backgroundExecutor.submitWithCallback(task, uicallback, Priority.NORMAL, "");
    }

    public static void execute(Callable<Object> task, UiCallback uicallback, Priority priority) {
        backgroundExecutor.submitWithCallback(task, uicallback, priority, "");
    }

    public static void execute(Callable<Object> task, UiCallback uicallback, Priority priority, String jobId) {
        backgroundExecutor.submitWithCallback(task, uicallback, priority, jobId);
    }

    /**
     * True only on the thread that owns the main Looper. A thread without a Looper gets null,
     * which never equals the main Looper.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * On the main thread the task runs synchronously and finishes before this returns. Otherwise
     * it is queued and runs later. A null runnable is ignored.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (isMainThread()) {
            runnable.run();
        } else {
            executeInMainThread(runnable);
        }
    }

    /**
     * Mirror of runOnMainThread: from the main thread the task is queued at NORMAL priority, and
     * from any other thread, pool threads included, it runs inline.
     */
    public static void runOnWorkerThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (isMainThread()) {
            execute(runnable);
        } else {
            runnable.run();
        }
    }
}
