/*
 * Producer side of a task: setResult or setException completes the CompletedTask that getTask
 * exposes to consumers.
 */
package cafebabe;

public class TaskCompletion<TResult> {
    public final CompletedTask<TResult> task = new CompletedTask<>();

    public AccountTask<TResult> getTask() {
        return this.task;
    }

    public void setException(Exception exc) {
        this.task.setException(exc);
    }

    public void setResult(TResult result) {
        this.task.setResult(result);
    }
}
