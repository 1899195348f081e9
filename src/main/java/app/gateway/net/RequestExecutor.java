/*
 * A single static thread pool that the requesters and auth callbacks in this package submit their
 * network work to.
 */
package app.gateway.net;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RequestExecutor {
    private static final int SYNC_CORE_SIZE = 5;
    private static final int KEEP_ALIVE_TIME = 15;
    public static final TimeUnit keepAliveUnit = TimeUnit.MINUTES;
    private static final int MaxPoolSize = 10;
    private static final int QUEUE_SIZE = 50;
    public static BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(QUEUE_SIZE);
    /**
     * With a bounded queue, ThreadPoolExecutor keeps 5 threads, queues up to 50 tasks, and only
     * then grows to 10 threads. Threads above 5 end after 15 idle minutes.
     */
    public static ThreadPoolExecutor executor = new ThreadPoolExecutor(SYNC_CORE_SIZE, MaxPoolSize, KEEP_ALIVE_TIME, keepAliveUnit, workQueue);
    public static void execute(Runnable command) {
        if (command != null) {
            try {
                // When 10 threads are busy and 50 tasks are waiting, execute throws
                // RejectedExecutionException. It is printed here, and that task never runs.
                executor.execute(command);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
