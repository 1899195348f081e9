/*
 * Wraps a scheduled task, forwarding every RunnableScheduledFuture call to it unchanged, and
 * records the name of the thread that created the wrapper.
 */
package com.huawei.hms.framework.common;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A scheduled task that remembers the name of the thread that scheduled it, so the pool can name
 * its worker after it.
 */
public class RunnableScheduledFutureEnhance<V> implements RunnableScheduledFuture<V> {
    private final RunnableScheduledFuture<V> task;
    private final String parentName;

    public RunnableScheduledFutureEnhance(RunnableScheduledFuture<V> task) {
        this.task = task;
        // Captured in the constructor, so this is the name of the thread that builds the wrapper,
        // not of the one that later runs it.
        this.parentName = Thread.currentThread().getName();
    }

    public String getParentName() {
        return parentName;
    }

    @Override
    public boolean isPeriodic() {
        return task.isPeriodic();
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return task.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return task.isCancelled();
    }

    @Override
    public boolean isDone() {
        return task.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return task.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(timeout, unit);
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return task.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
        // When the other side is also a wrapper, the inner tasks are compared with each other, so
        // a delegate that orders its own task type by more than delay (such as a sequence number
        // in ScheduledThreadPoolExecutor) keeps that ordering; any other Delayed is passed through
        // as is.
        return task.compareTo(other instanceof RunnableScheduledFutureEnhance
            ? ((RunnableScheduledFutureEnhance<?>) other).task : other);
    }
}
