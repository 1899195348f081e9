/*
 * Runs a continuation that itself returns a Task and routes the outcome into completionSource. A
 * null Task completes the source with a null result; otherwise ContinuationCallback copies the
 * returned Task's final state once it finishes. A CancellationException thrown by the continuation
 * cancels the source, and any other exception becomes its error.
 */
package cafebabe;

import java.util.concurrent.CancellationException;

/**
 * 执行返回Task的后续任务，并把该Task的结果传给completionSource
 *
 */
public final class ContinuationRunnable implements Runnable {
    public final TaskCompletionSource completionSource;
    public final TaskContinuation continuation;
    public final Task task;

    public ContinuationRunnable(Placeholder6 placeholder, TaskCompletionSource completionSource, TaskContinuation continuation, Task task) {
        this.completionSource = completionSource;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            Task continuationResult = (Task) continuation.then(task);
            if (continuationResult == null) {
                completionSource.setResult(null);
            } else {
                continuationResult.continueWith(new ContinuationCallback(this));
            }
        } catch (CancellationException cancellation) {
            completionSource.setCancelled();
        } catch (Exception ex) {
            completionSource.setError(ex);
        }
    }
}
