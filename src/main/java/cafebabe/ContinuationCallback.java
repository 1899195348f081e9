/*
 * Links a Task returned by a continuation to the outer ContinuationRunnable's completion source,
 * copying that Task's cancelled, error or result state, checked in that order.
 */
package cafebabe;

/**
 * 把后续Task的取消、错误或结果状态复制到completionSource
 *
 */
public class ContinuationCallback implements TaskContinuation {
    public final ContinuationRunnable outer;

    public ContinuationCallback(ContinuationRunnable outer) {
        this.outer = outer;
    }

    @Override
    public Void then(Task task) {
        if (task.isCancelled()) {
            outer.completionSource.setCancelled();
        } else if (task.isFaulted()) {
            outer.completionSource.setError(task.getError());
        } else {
            outer.completionSource.setResult(task.getResult());
        }
        return null;
    }
}
