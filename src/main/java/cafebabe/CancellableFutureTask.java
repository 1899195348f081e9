/*
 * Wraps a Callable in a FutureTask together with a TaskInfo2 that decides whether the task may be
 * cancelled or interrupted; when the Callable is itself a BaseTask3 it is kept, so notifyCancel
 * can tell it about cancellation. Without a TaskInfo2 both checks answer false.
 */
package cafebabe;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * 可以取消的FutureTask
 *
 */
public class CancellableFutureTask<V> extends FutureTask<V> {
    public BaseTask3 cancelListener;
    public TaskInfo2 cancelPolicy;

    public CancellableFutureTask(Callable<V> callable, TaskInfo2 cancelPolicy) {
        super(callable);
        this.cancelPolicy = cancelPolicy;
        if (callable instanceof BaseTask3) {
            this.cancelListener = (BaseTask3) callable;
        }
    }

    public boolean canCancel() {
        TaskInfo2 taskInfo2 = this.cancelPolicy;
        if (taskInfo2 == null) {
            return false;
        }
        return taskInfo2.isDefaultType();
    }

    public boolean canInterrupt() {
        TaskInfo2 taskInfo2 = this.cancelPolicy;
        if (taskInfo2 == null) {
            return false;
        }
        return taskInfo2.isInteractionTask();
    }

    public void notifyCancel() {
        BaseTask3 baseTask3 = this.cancelListener;
        if (baseTask3 != null) {
            baseTask3.onTaskCancel();
        }
    }
}
