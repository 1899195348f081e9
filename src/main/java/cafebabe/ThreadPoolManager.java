/*
 * Provides two thread pools shared through a lazily created instance. One is a four-thread pool
 * for communication work, and the other is a one-thread pool that runs single tasks in the order
 * they are queued. Both come from createExecutor with a queue bounded at 1024 and a discard
 * policy, so tasks that arrive while the queue is full are dropped without an exception. Idle
 * threads, including core ones, end after one second. Null tasks are logged and ignored. submit3
 * also returns a Future for work on the communication pool.
 */
package cafebabe;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * ThreadPoolManager
 *
 * 队列满时丢弃新任务
 */
public class ThreadPoolManager {
    public static volatile ThreadPoolManager instance = null;

    public final ThreadPoolExecutor singleTaskExecutor;
    public final ThreadPoolExecutor communicationExecutor;

    /**
     * 单例模式
     *
     * @return ThreadPoolManager
     */
    public static ThreadPoolManager getInstance() {
        // Double-checked locking on the class object; the volatile field makes the constructed
        // pools visible to other threads.
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }

        return instance;
    }

    public ThreadPoolManager() {
        communicationExecutor = createExecutor("Communication Task Thread", 4, 4);
        singleTaskExecutor = createExecutor("Single Task Thread", 1, 1);
    }

    public final ThreadPoolExecutor createExecutor(String threadPrefix, int coreSize, int maxSize) {
        // Core and max sizes are equal at both call sites, so a pool never grows past its core
        // size. For the communication pool, with 4 threads busy and 1024 tasks queued, the next
        // task is discarded.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(coreSize, maxSize, 1, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(1024), new NamedThreadFactory(threadPrefix),
            new ThreadPoolExecutor.DiscardPolicy());
        // Combined with the one-second keep-alive, this lets even core threads exit when idle, and
        // the next task starts a fresh thread with a higher number.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * 执行单个任务
     *
     * @param task 任务
     */
    public void executeSingleTask(Runnable task) {
        if (task == null) {
            ErrorLogger.error("LocalThreadPool", "addSingleTask | task is null.");
            return;
        }
        // The task may be dropped without notice if 1024 tasks are already waiting.
        singleTaskExecutor.execute(task);
    }

    /**
     * 执行单个通信任务
     *
     * @param task 通信任务
     */
    public void executeCommunicationTask(Runnable task) {
        if (task == null) {
            ErrorLogger.error("LocalThreadPool", "executor | task is null.");
            return;
        }
        communicationExecutor.execute(task);
    }

    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * Starts at 1, so threads are named like "Single Task Thread#1", and a replacement after
         * an idle timeout gets #2.
         */
        public final AtomicLong threadCounter = new AtomicLong(1L);

        public String namePrefix;

        public NamedThreadFactory(String namePrefix) {
            this.namePrefix = namePrefix;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // getAndIncrement gives each thread its own number even when threads are created
            // concurrently.
            return new Thread(runnable, namePrefix + '#' + threadCounter.getAndIncrement());
        }
    }

    /**
     * Submits a long-running communication task (a link's send thread) and returns its Future;
     * null for a null task.
     */
    public java.util.concurrent.Future<?> submit3(Runnable task) {
        if (task == null) {
            ErrorLogger.error("LocalThreadPool", "submit | task is null.");
            return null;
        }
        // Each long-running task holds one of the four communication threads until it returns. If
        // the pool drops the task, the Future is still returned but the pool never runs it.
        return communicationExecutor.submit(task);
    }
}
