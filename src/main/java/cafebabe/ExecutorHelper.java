/*
 * Supplies a main-thread executor and new general thread pools sized from the CPU count. The
 * static block reads the processor count once, at class load. getMainExecutor returns the
 * singleton's executor, which posts tasks to the main looper.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHelper {
    public static final int CORE_POOL_SIZE;
    public static final int CPU_COUNT;
    public static final ExecutorHelper INSTANCE = new ExecutorHelper();
    public static final int MAX_POOL_SIZE;
    public final Executor mainExecutor = new MainThreadExecutor();

    /**
     * Posts every task to the main looper.
     */
    public static class MainThreadExecutor implements Executor {
        public MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable runnable) {
            // A new Handler is made per task, and the task runs later on the main thread even when
            // execute is called from it.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    static {
        // Example: 8 processors give a core size of 9 and a maximum of 17.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        CPU_COUNT = availableProcessors;
        CORE_POOL_SIZE = availableProcessors + 1;
        MAX_POOL_SIZE = (availableProcessors * 2) + 1;
    }

    /**
     * Each call builds a separate pool, and the caller owns its shutdown.
     */
    public static ExecutorService newThreadPool() {
        // The queue is unbounded, and ThreadPoolExecutor adds threads past the core size only when
        // the queue refuses a task. So at most CORE_POOL_SIZE threads run, and further tasks wait
        // in the queue.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // Core threads also end after 1 second idle, so an unused pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    public static Executor getMainExecutor() {
        return INSTANCE.mainExecutor;
    }
}
