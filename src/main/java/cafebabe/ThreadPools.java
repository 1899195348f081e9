/*
 * Creates background thread pools sized from the processor count, and holds one shared executor
 * that posts tasks to the main thread's looper.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private static final int NUMBER_TWO = 2;

    /**
     * With 4 processors the core size is 5 and the maximum 9. newBackgroundExecutor gives its
     * LinkedBlockingQueue no capacity, so ThreadPoolExecutor queues extra tasks rather than adding
     * threads past the core size.
     */
    public static final int MAX_POOL_SIZE = NUMBER_TWO * CPU_COUNT + 1;

    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;

    public final Executor mainThreadExecutor;

    public ThreadPools() {
        mainThreadExecutor = new MainThreadExecutor();
    }

    public static final ThreadPools INSTANCE = new ThreadPools();

    /**
     * New background executor
     *
     * @return ExecutorService
     */
    public static ExecutorService newBackgroundExecutor() {
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>());
        // Core threads also stop after the 1-second keep-alive, so an idle pool ends up with no
        // threads.
        setCoreThreadTimeOut(threadPool, true);
        return threadPool;
    }

    public static Executor getMainExecutor() {
        return INSTANCE.mainThreadExecutor;
    }

    @SuppressLint("NewApi")
    public static void setCoreThreadTimeOut(ThreadPoolExecutor threadPool, boolean value) {
        threadPool.allowCoreThreadTimeOut(value);
    }

    public static class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable runnable) {
            // A new Handler on the main looper is made per call. The runnable is queued and runs
            // later on the main thread, even when execute is called from that thread.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
