package app.sdk.core.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The worker threads of the JD SDK: socket reads, config loops and other background work share one pool.
 */
public class TaskExecutors {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
