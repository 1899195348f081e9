/*
 * Wraps a plain Runnable as a BaseTask4 that carries a priority and execute ID for the scheduling
 * pool; run simply delegates to the wrapped task.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.thread.executor.Priority;

/**
 * 任务优先级调度线程池任务
 *
 */
public class PriorityRunnable extends BaseTask4 {
    public final TaskExecutor executor;

    public final Runnable task;

    public PriorityRunnable(TaskExecutor executor, Priority priority, String executeId, Runnable task) {
        super(priority, executeId);
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        this.task.run();
    }
}
