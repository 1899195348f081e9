package cafebabe;

/**
 * Producer side of a {@link Task}: the code doing the work completes the task through setResult,
 * setError or setCancelled, and consumers only see the task from getTask.
 */
public class TaskCompletionSource<TResult> {
    private final Task<TResult> task;

    public TaskCompletionSource() {
        task = new Task<>();
    }

    public Task<TResult> getTask() {
        return task;
    }

    /**
     * Unlike the trySet calls of Task, a task that is already completed is an error here.
     */
    public void setResult(TResult result) {
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    public void setError(Exception error) {
        if (!task.trySetError(error)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    public void setCancelled() {
        if (!task.trySetCancelled()) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }
}
