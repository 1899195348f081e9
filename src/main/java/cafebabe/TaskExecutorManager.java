/*
 * Runs background work on three thread pools, one per ExecuteType, and records each submitted
 * Future in futureMap under its type so callers can ask whether all work of a kind has ended. The
 * singleton builds the pools once; the execute methods submit through executeTask, which appends
 * the Future. isAllFinished and isAutoAndManualFinished first prune done futures and then test the
 * rest, while purgeExecutors drops queued cancelled tasks and forgets every tracked future. Every
 * access to futureMap holds FUTURE_LOCK.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public class TaskExecutorManager {
    /**
     * At least 8, so never below the core size of 8 that the two wide pools use, which
     * ThreadPoolExecutor requires; 4 CPUs give 8, 12 CPUs give 12.
     */
    public static final int MAX_THREADS = Math.max(FieldValueUtil.getCpuCount(), 8);
    public static final Object FUTURE_LOCK = new Object();
    public static final Object INSTANCE_LOCK = new Object();
    public static final String TAG = "fx3";
    public static volatile TaskExecutorManager instance;
    public final ThreadPoolExecutor autoExecutor;
    /**
     * A plain HashMap, so each read or write of it happens under FUTURE_LOCK.
     */
    public final Map<ExecuteType, List<Future<?>>> futureMap = new HashMap<>();
    public final ThreadPoolExecutor manualExecutor;
    public final ThreadPoolExecutor noneDetectionExecutor;

    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * Starts at 1, so a pool's threads are named "Auto #1", "Auto #2" and so on.
         */
        public final AtomicLong counter = new AtomicLong(1);
        public final String prefix;

        public NamedThreadFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, this.prefix + " #" + this.counter.getAndIncrement());
        }
    }

    public enum ExecuteType {
        MANUAL,
        AUTO,
        NONE_DETECTION
    }

    public static TaskExecutorManager getInstance() {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new TaskExecutorManager();
                }
            }
        }
        return instance;
    }

    /**
     * The first future of a type creates its list and later ones append; logFutureSize takes
     * FUTURE_LOCK again, which works because Java monitors are reentrant.
     */
    public final void appendFuture(ExecuteType executeType, Future<?> future) {
        synchronized (FUTURE_LOCK) {
            if (this.futureMap.containsKey(executeType)) {
                List<Future<?>> list = this.futureMap.get(executeType);
                if (list != null) {
                    list.add(future);
                }
            } else {
                List<Future<?>> arrayList = new ArrayList<>();
                arrayList.add(future);
                this.futureMap.put(executeType, arrayList);
            }
            logFutureSize("appendFuture", executeType);
        }
    }

    public final void clearFutures() {
        synchronized (FUTURE_LOCK) {
            this.futureMap.clear();
        }
    }

    /**
     * ThreadPoolExecutor starts threads beyond the core count only once the queue is full, so the
     * wide pools run 8 threads until 256 tasks are waiting.
     */
    public final ThreadPoolExecutor createExecutor(String str, int i, int i2) {
        // Queue of 256: once threads and queue are full, the new task is dropped and its
        // future is cancelled, so it counts as done for isFutureFinished. Idle threads, core
        // ones included, exit after 1 s.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, i2, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue(256), new NamedThreadFactory(str), (runnable, executor) -> {
            if (runnable instanceof Future) {
                ((Future<?>) runnable).cancel(false);
            }
        });
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    public final boolean executeTask(ExecuteType executeType, ThreadPoolExecutor threadPoolExecutor, Runnable runnable) {
        if (runnable == null) {
            LogWrapper.error(TAG, "execute: task is null");
            return false;
        } else if (threadPoolExecutor == null) {
            LogWrapper.error(TAG, "execute: executor is null");
            return false;
        } else {
            // submit wraps the runnable in a new Future, and that wrapper is what gets tracked;
            // its get yields null, so results of a passed FutureTask must be read from that task
            // itself.
            appendFuture(executeType, threadPoolExecutor.submit(runnable));
            return true;
        }
    }

    public final boolean isFutureFinished(ExecuteType executeType) {
        LogWrapper.info(TAG, "isFutureFinished type: " + executeType);
        synchronized (FUTURE_LOCK) {
            if (this.futureMap.containsKey(executeType)) {
                List<Future<?>> list = this.futureMap.get(executeType);
                // A type with no map entry, or an empty list, counts as finished; cancelled
                // futures report isDone, so they count as finished too.
                if (list == null || list.isEmpty()) {
                    return true;
                }
                for (Future<?> future : list) {
                    if (!future.isDone()) {
                        LogWrapper.error(TAG, "isFutureFinished not finished. type: " + executeType);
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
    }

    public final void logFutureSize(String str, ExecuteType executeType) {
        synchronized (FUTURE_LOCK) {
            List<Future<?>> list = this.futureMap.get(executeType);
            if (list != null) {
                LogWrapper.info(TAG, str + " type: " + executeType + " size: " + list.size());
            }
        }
    }

    public final void refreshAllFutures() {
        refreshFutures(ExecuteType.NONE_DETECTION);
        refreshFutures(ExecuteType.AUTO);
        refreshFutures(ExecuteType.MANUAL);
    }

    public final void refreshFutures(ExecuteType executeType) {
        List<Future<?>> list;
        synchronized (FUTURE_LOCK) {
            // Removes finished futures so the lists do not keep growing between checks.
            if (this.futureMap.containsKey(executeType) && (list = this.futureMap.get(executeType)) != null && !list.isEmpty()) {
                list.removeIf((Predicate<? super Future<?>>) Future::isDone);
                list.removeIf((Predicate<? super Future<?>>) Future::isCancelled);
                logFutureSize("refreshFuture", executeType);
            }
        }
    }

    public TaskExecutorManager() {
        int i = MAX_THREADS;
        this.autoExecutor = createExecutor("Auto", 8, i);
        // Core and maximum of 1 make manual tasks run one at a time in submission order.
        this.manualExecutor = createExecutor("Manual", 1, 1);
        this.noneDetectionExecutor = createExecutor("NonDetection", 8, i);
    }

    public boolean executeNoneDetection(Runnable runnable) {
        return executeTask(ExecuteType.NONE_DETECTION, this.noneDetectionExecutor, runnable);
    }

    public boolean executeManual(FutureTask<Integer> futureTask) {
        return executeTask(ExecuteType.MANUAL, this.manualExecutor, futureTask);
    }

    public boolean executeNoneDetectionTask(FutureTask<Integer> futureTask) {
        return executeTask(ExecuteType.NONE_DETECTION, this.noneDetectionExecutor, futureTask);
    }

    public boolean executeAuto(FutureTask<Integer> futureTask) {
        return executeTask(ExecuteType.AUTO, this.autoExecutor, futureTask);
    }

    /**
     * Prunes first; the && chain stops at the first type with unfinished work, checking manual,
     * then auto, then none detection.
     */
    public boolean isAllFinished() {
        refreshAllFutures();
        return isFutureFinished(ExecuteType.MANUAL) && isFutureFinished(ExecuteType.AUTO) && isFutureFinished(ExecuteType.NONE_DETECTION);
    }

    public boolean isAutoAndManualFinished() {
        refreshAllFutures();
        return isFutureFinished(ExecuteType.MANUAL) && isFutureFinished(ExecuteType.AUTO);
    }

    public void purgeExecutors() {
        ThreadPoolExecutor threadPoolExecutor = this.autoExecutor;
        if (threadPoolExecutor != null) {
            threadPoolExecutor.purge();
        }
        ThreadPoolExecutor threadPoolExecutor2 = this.manualExecutor;
        if (threadPoolExecutor2 != null) {
            threadPoolExecutor2.purge();
        }
        ThreadPoolExecutor threadPoolExecutor3 = this.noneDetectionExecutor;
        if (threadPoolExecutor3 != null) {
            threadPoolExecutor3.purge();
        }
        // After this, isFutureFinished reports true for every type even while tasks still run,
        // since no futures are tracked any more.
        clearFutures();
    }
}
