/*
 * Static front end for background and main-thread execution. Worker tasks go to the shared
 * TaskRunner2 with NORMAL priority and an empty thread name unless these are given. Main-thread
 * tasks go to MainThreadPoster. runOnMainThread and runOffMainThread use isMainThread to choose
 * between running inline on the caller and handing off. getExecutor and submit2 reach the runner's
 * underlying ThreadPoolExecutor directly.
 */
package cafebabe;

import android.os.Looper;

import com.huawei.smarthome.common.lib.executor.Priority;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 线程池的工具类
 *
 */
public class ThreadPoolUtils2 {
    /**
     * This single runner is shared by every worker method in the class.
     */
    public static TaskRunner2 workerExecutor = new TaskRunner2();

    public static MainThreadPoster mainExecutor = new MainThreadPoster();

    public static void execute(Runnable runnable) {
        workerExecutor.execute(runnable, Priority.NORMAL, "");
    }

    /**
     * 延后执行
     *
     * @param runnable    runnable线程
     * @param delayMillis delayMillis延时毫秒数
     */
    public static void executeDelayed(Runnable runnable, long delayMillis) {
        workerExecutor.executeDelayed(runnable, delayMillis, "");
    }

    public static void executeWithPriority(Runnable runnable, Priority priority) {
        workerExecutor.execute(runnable, priority, "");
    }

    public static void executeNamed(Runnable runnable, Priority priority, String threadName) {
        workerExecutor.execute(runnable, priority, threadName);
    }

    public static void submitCallable(Callable<Object> callable, Callback5 callback) {
        workerExecutor.executeWithCallback(callable, callback, Priority.NORMAL, "");
    }

    public static void submitCallableWithPriority(Callable<Object> callable, Callback5 callback, Priority priority) {
        workerExecutor.executeWithCallback(callable, callback, priority, "");
    }

    public static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // On the main thread the runnable completes before this returns. From any other thread it
        // is only queued.
        if (isMainThread()) {
            runnable.run();
        } else {
            mainExecutor.post(runnable);
        }
    }

    public static ThreadPoolExecutor getExecutor() {
        return workerExecutor.getBaseExecutor();
    }

    public static void runOffMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // This is the inverse of runOnMainThread. Main-thread callers hand off to the worker pool
        // at NORMAL priority. Callers already off the main thread run the task inline.
        if (isMainThread()) {
            execute(runnable);
        } else {
            runnable.run();
        }
    }

    public static void postToMain(Runnable runnable) {
        mainExecutor.post(runnable);
    }

    public static void postToMainDelayed(Runnable runnable, long delayMillis) {
        mainExecutor.postDelayed(runnable, delayMillis);
    }

    public static boolean isMainThread() {
        // A thread without a Looper has a null myLooper, so it counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * A null runnable yields null rather than a Future. Other runnables go straight to the base
     * ThreadPoolExecutor instead of through workerExecutor.execute.
     */
    public static Future<?> submit2(Runnable runnable) {
        if (runnable == null) {
            return null;
        }
        return getExecutor().submit(runnable);
    }
}
