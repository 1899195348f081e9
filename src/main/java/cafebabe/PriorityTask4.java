/*
 * Task that passes a priority and a name to its base class, runs its wrapped Runnable on the
 * calling thread, and keeps a reference to its owning executor.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.thread.executor.Priority;

public class PriorityTask4 extends BaseTask4 {
    public final TaskExecutor owner;
    public final Runnable runnable;

    public PriorityTask4(TaskExecutor taskExecutor, Priority priority, String taskName, Runnable runnable) {
        super(priority, taskName);
        this.owner = taskExecutor;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        this.runnable.run();
    }
}
