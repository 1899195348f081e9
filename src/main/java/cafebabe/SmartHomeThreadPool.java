/*
 * Runs tasks on a fixed-size pool whose waiting tasks sit in a PriorityBlockingQueue. The
 * overridden execute wraps any plain Runnable as a NORMAL-priority PriorityTask3, so every queued
 * task is a PriorityTask3. Just before each task runs, beforeExecute sets the worker thread's OS
 * priority from that task's Priority. Rejected tasks are logged and dropped.
 */
package cafebabe;

import android.os.Process;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.lib.executor.Priority;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池
 */
public class SmartHomeThreadPool extends ThreadPoolExecutor {
    public static final String TAG = "se0";
    public static final int CPU_COUNT;
    public static final int MAX_POOL_SIZE;

    static {
        CPU_COUNT = Runtime.getRuntime().availableProcessors();
        // Core and maximum size are both 2 × processors + 1; for example, 8 processors give 17
        // threads.
        MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    }

    public SmartHomeThreadPool() {
        // With core equal to maximum, the pool stays at that size, and the 30 s keep-alive does
        // not remove core threads. The queue is unbounded, so it never fills and rejection comes
        // only from a shut-down pool; its ordering needs the queued elements to be mutually
        // comparable.
        super(MAX_POOL_SIZE, MAX_POOL_SIZE, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<>(),
                new PoolThreadFactory(), new RejectedExecutionHandler() {
                    @Override
                    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                        LogUtil4.errorWithFile(true, TAG, "executor reject execute task");
                    }
                });
    }

    /**
     * 线程池的线程工厂
     */
    public static class PoolThreadFactory implements ThreadFactory {
        /**
         * Counts from 1 for each factory, naming threads pool_smart_home1, pool_smart_home2 and so
         * on.
         */
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "pool_smart_home" + threadNumber.getAndIncrement());
        }
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        if (r instanceof PriorityTask3) {
            ((PriorityTask3) r).getName();
        }
    }

    @NonNull
    public final PriorityTask3 wrapTask(Runnable runnable) {
        // A null runnable becomes a task that does nothing when it runs.
        return new PriorityTask3(Priority.NORMAL, "") {
            @Override
            public void run() {
                if (runnable != null) {
                    runnable.run();
                }
            }
        };
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        getQueue().size();
        if (r instanceof PriorityTask3) {
            PriorityTask3 task = (PriorityTask3) r;
            Priority priority = task.getPriority();
            task.getName();
            if (priority != null) {
                priority.name();
                // Worker threads are reused, so priority is reset before every task. HIGH gets
                // foreground priority and any other Priority gets default, while a null priority
                // or a task that is not a PriorityTask3 gets foreground.
                switch (priority) {
                    case HIGH:
                        Process.setThreadPriority(Process.myTid(), Process.THREAD_PRIORITY_FOREGROUND);
                        break;
                    default:
                        Process.setThreadPriority(Process.myTid(), Process.THREAD_PRIORITY_DEFAULT);
                        break;
                }
            } else {
                Process.setThreadPriority(Process.myTid(), Process.THREAD_PRIORITY_FOREGROUND);
            }
        } else {
            Process.setThreadPriority(Process.myTid(), Process.THREAD_PRIORITY_FOREGROUND);
        }
    }

    @Override
    public void execute(Runnable runnable) {
        // A null runnable is ignored without an exception.
        if (runnable == null) {
            return;
        }
        if (runnable instanceof PriorityTask3) {
            PriorityTask3 task = (PriorityTask3) runnable;
            task.getName();
            // Warns when 50 ms or more passed between the task's creation time and this dispatch.
            if (System.currentTimeMillis() - task.getCreateTime() >= 50) {
                LogUtil4.warnWithFile(true, TAG, "dispatch cost too much time");
            }
            super.execute(runnable);
        } else {
            super.execute(new PriorityTask3(Priority.NORMAL, "") {
                @Override
                public void run() {
                    runnable.run();
                }
            });
        }
    }

    @Override
    public Future<?> submit(Runnable task) {
        if (task instanceof PriorityTask3) {
            return super.submit(task);
        }
        // Plain Runnables are wrapped as NORMAL tasks first, just as in execute.
        return super.submit(wrapTask(task));
    }
}
