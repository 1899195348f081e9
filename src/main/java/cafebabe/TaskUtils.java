/*
 * Runs callables on a shared executor and lets a thread other than the main one block until such a
 * task finishes.
 */
package cafebabe;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * 任务辅助类
 *
 */
public class TaskUtils {
    public static TaskRunner executor = new TaskRunner();

    /**
     * 异步任务
     *
     * @param callable Callable接口
     * @param <TResult> TResult
     * @return task
     */
    public static <TResult> AccountTask<TResult> callInBackground(Callable<TResult> callable) {
        return executor.submit(ExecutorHolder.getInstance().executor, callable);
    }

    public static <TResult> TResult await(AccountTask<TResult> task) throws ExecutionException, InterruptedException {
        TaskRunner runner = executor;
        // Blocking is refused on the main thread with IllegalStateException.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (!task.isComplete()) {
                TaskRunner.CompletionWaiter completionWaiter = new TaskRunner.CompletionWaiter();
                // The task must be a CompletedTask. The waiter is registered for both success and
                // failure, the thread blocks on its latch, and then awaitResult reads the result.
                // A task that is already complete skips the wait.
                CompletedTask completedTask = (CompletedTask) task;
                completedTask.addOnSuccessListener(ThreadPools.getMainExecutor(), completionWaiter)
                        .addOnFailureListener(completionWaiter);
                completionWaiter.latch.await();
                return (TResult) runner.awaitResult(task);
            }
            return (TResult) runner.awaitResult(task);
        }
        throw new IllegalStateException("await must not be called on the UI thread");
    }
}
