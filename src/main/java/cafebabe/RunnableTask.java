/*
 * Wraps a Runnable as a PriorityTask3 carrying a priority and a name, so it can be queued on a
 * priority pool; run just delegates.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.executor.Priority;

public class RunnableTask extends PriorityTask3 {
    public final TaskRunner2 taskRunner;
    public final Runnable runnable;

    public RunnableTask(TaskRunner2 taskRunner, Priority priority, String str, Runnable runnable) {
        super(priority, str);
        this.taskRunner = taskRunner;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.runnable.run();
    }
}
