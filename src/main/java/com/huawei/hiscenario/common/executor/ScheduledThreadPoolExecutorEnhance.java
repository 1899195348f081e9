/*
 * Scheduled pool that wraps every task in RunnableScheduledFutureEnhance through both decorateTask
 * overloads, which the JDK's schedule, execute and submit paths go through. Before each wrapped
 * task runs, beforeExecute renames the worker thread to "<task parent name> --><thread name>".
 * Earlier prefixes are stripped first, so a reused thread's name never grows.
 */
package com.huawei.hiscenario.common.executor;

import com.huawei.secure.android.common.util.SafeString;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public class ScheduledThreadPoolExecutorEnhance extends ScheduledThreadPoolExecutor {
    public ScheduledThreadPoolExecutorEnhance(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }

    @Override
    public void beforeExecute(Thread thread, Runnable runnable) {
        if (runnable instanceof com.huawei.hms.framework.common.RunnableScheduledFutureEnhance) {
            String runnableName = ((com.huawei.hms.framework.common.RunnableScheduledFutureEnhance<?>) runnable)
                    .getParentName();
            // The separator " -->" is 4 characters long, hence the +4. A parent name of "X -->Y"
            // is cut to "Y".
            int runnableSeparatorIndex = runnableName.lastIndexOf(" -->");
            if (runnableSeparatorIndex != -1) {
                runnableName = SafeString.substring(runnableName, runnableSeparatorIndex + 4);
            }
            String threadName = thread.getName();
            int threadSeparatorIndex = threadName.lastIndexOf(" -->");
            if (threadSeparatorIndex != -1) {
                // Only the part after the last separator is kept. A thread named "A
                // -->HiScenario_io_0" running a task whose parent is "B" becomes "B
                // -->HiScenario_io_0".
                threadName = SafeString.substring(threadName, threadSeparatorIndex + 4);
            }
            thread.setName(runnableName + " -->" + threadName);
        }
        // The superclass hook runs after the rename, so it already sees the new thread name.
        super.beforeExecute(thread, runnable);
    }

    @Override
    public <V> RunnableScheduledFuture<V> decorateTask(Runnable runnable, RunnableScheduledFuture<V> task) {
        return new com.huawei.hms.framework.common.RunnableScheduledFutureEnhance<>(
                super.decorateTask(runnable, task));
    }

    @Override
    public <V> RunnableScheduledFuture<V> decorateTask(Callable<V> callable, RunnableScheduledFuture<V> task) {
        return new com.huawei.hms.framework.common.RunnableScheduledFutureEnhance<>(
                super.decorateTask(callable, task));
    }
}
