/*
 * Maps a Task to a continuation result; then may throw any exception.
 */
package cafebabe;

public interface TaskContinuation<TTaskResult, TContinuationResult> {
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
