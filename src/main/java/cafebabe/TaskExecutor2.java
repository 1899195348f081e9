package cafebabe;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池
 *
 */
public final class TaskExecutor2 extends ThreadPoolUtils2 {
    /**
     * Process-wide pool: 2 core threads, up to 5, idle threads live 3600 s, and the queue holds 3
     * tasks.
     */
    public static final String TAG = "jec";
    public static final TimeUnit timeUnit = TimeUnit.SECONDS;
    public static TaskExecutor2 instance = new TaskExecutor2();
    public BlockingQueue<Runnable> taskQueue;
    public RejectedExecutionHandler rejectedHandler;
    public volatile ThreadPoolExecutor executor;

    public TaskExecutor2() {
        this.executor = null;
        // When the queue is full and all 5 threads are busy, the oldest queued task is dropped
        // silently instead of throwing.
        this.rejectedHandler = new ThreadPoolExecutor.DiscardOldestPolicy();
        this.taskQueue = new ArrayBlockingQueue<>(3);
    }

    /**
     * 获取线程池对象
     *
     * @return 线程池对象
     */
    public static synchronized TaskExecutor2 getInstance() {
        // Rebuilds the executor when it is missing or shut down; the check is synchronized, so
        // concurrent callers cannot each create one. The queue is reused, so tasks left in it carry
        // over.
        if (instance.executor == null || instance.executor.isShutdown()) {
            try {
                instance.executor = new ThreadPoolExecutor(2, 5, 3600, timeUnit, instance.taskQueue,
                    instance.rejectedHandler);
            } catch (IllegalArgumentException e) {
                LogUtil.e(TAG, "IllegalArgumentException");
            }
        }
        return instance;
    }

    /**
     * 添加任务
     *
     * @param task runnable对象
     */
    public static void execute(Runnable task) {
        // A null executor, which can remain after a failed construction, makes every task a silent
        // no-op.
        ThreadPoolExecutor executor = getInstance().executor;
        if (executor == null || task == null) {
            return;
        }
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            LogUtil.e(TAG, "RejectedExecutionException");
        }
    }
}
