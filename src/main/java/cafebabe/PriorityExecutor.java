/*
 * Runs background work on a fixed pool sized from the CPU count and orders queued work through a
 * priority queue. Every task reaching the queue is either a BaseTask4 or a NamedRunnableTask
 * wrapper, so the queue only ever compares those types.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.thread.executor.Priority;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Background thread pool whose queue runs HIGH priority tasks first. Plain runnables are wrapped at
 * NORMAL priority so the queue holds only comparable tasks.
 */
public class PriorityExecutor extends ThreadPoolExecutor {
    public static final String TAG = "PriorityExecutor";
    /**
     * With 4 cores this gives 4 * 2 + 1 = 9 threads, used as both the core and the maximum size.
     */
    public static final int POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;

    public PriorityExecutor() {
        super(POOL_SIZE, POOL_SIZE, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<>(), new PoolThreadFactory(),
                (runnable, executor) -> Log.error(true, TAG, "executor reject execute task"));
        // Idle threads, core ones included, end after the 30 seconds of keep-alive, so an idle
        // pool holds no threads.
        allowCoreThreadTimeOut(true);
    }

    /**
     * 线程池的线程工厂
     */
    public static class PoolThreadFactory implements ThreadFactory {
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // The counter belongs to the factory instance, so its threads are named pool_iot_1,
            // pool_iot_2 and so on.
            return new Thread(r, "pool_iot_" + threadNumber.getAndIncrement());
        }
    }

    @Override
    public void execute(Runnable runnable) {
        // A null task is dropped without error instead of reaching the pool.
        if (runnable == null) {
            return;
        }
        if (runnable instanceof BaseTask4) {
            super.execute(runnable);
            return;
        }
        // Plain runnables are wrapped at NORMAL priority with an empty name.
        super.execute(new NamedRunnableTask(this, Priority.NORMAL, "", runnable));
    }
}
