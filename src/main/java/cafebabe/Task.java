/*
 * Implements a promise-style asynchronous result that completes exactly once, with a result, an
 * error or cancellation, under a single lock. Continuations registered before completion are
 * queued, and notifyContinuations hands them off when the task completes; continuations registered
 * afterwards are dispatched at once. Each continue method creates a TaskCompletionSource and
 * returns its task, and the chosen executor runs the continuation and copies its outcome or
 * exception into that source. The Task-returning variants go through ContinuationRunnable, so the
 * inner task's outcome is flattened into the returned task. Static factories build finished tasks
 * or run a Callable on an executor.
 */
package cafebabe;

import bolts.ExecutorException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * 异步任务类，保存结果、错误或取消状态，并在完成后执行后续任务
 *
 */
public class Task<TResult> {
    public interface UnobservedExceptionHandler {
    }

    public static final ExecutorService BACKGROUND_EXECUTOR = AppExecutors.getWorkerExecutor();
    /**
     * continueWith and continueWithTask both use this serial executor as their default.
     */
    public static final Executor TASK_EXECUTOR = AppExecutors.getSerialExecutor();
    public static final Executor CONTINUATION_EXECUTOR = ThreadPools.getMainExecutor();
    /**
     * Shared, already completed tasks that forResult returns for null and Boolean values instead
     * of creating new ones.
     */
    private static Task<?> NULL_TASK = new Task<Void>(null);
    private static Task<Boolean> TRUE_TASK = new Task<Boolean>(Boolean.TRUE);
    private static Task<Boolean> FALSE_TASK = new Task<Boolean>(Boolean.FALSE);
    private static Task<?> CANCELLED_TASK = new Task<Object>(true);

    /**
     * Guards every state field; every getter and trySet method synchronizes on it, and notifyAll
     * wakes any thread waiting on it.
     */
    private final Object lock = new Object();
    private Exception error;
    private boolean completed;
    private boolean cancelled;
    private TResult result;
    /**
     * Pending callbacks. The list is set to null once they are notified; after that the continue
     * methods see the task as completed and no longer add to it.
     */
    private List<TaskContinuation<TResult, Void>> continuations = new ArrayList<>();
    private instance unobservedTracker;

    /**
     * Runs each queued callback on the completing thread while holding the lock; each callback
     * only schedules work on an executor. A checked exception is wrapped in RuntimeException and,
     * like a runtime one, stops the loop and propagates out of the trySet call.
     */
    private void notifyContinuations() {
        synchronized (lock) {
            for (TaskContinuation<TResult, Void> continuation : continuations) {
                try {
                    continuation.then(this);
                } catch (RuntimeException ex) {
                    throw ex;
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            }
            continuations = null;
        }
    }

    public Task() {
    }

    /**
     * Starts already completed with the given value, which is how the shared constant tasks are
     * built.
     */
    public Task(TResult result) {
        trySetResult(result);
    }

    /**
     * true gives a cancelled task; false gives a completed task with a null result.
     */
    public Task(boolean cancelled) {
        if (cancelled) {
            trySetCancelled();
        } else {
            trySetResult(null);
        }
    }

    public boolean isCompleted() {
        synchronized (lock) {
            return completed;
        }
    }

    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    /**
     * Faulted means an error is stored; reading it through getError also marks it as observed.
     */
    public boolean isFaulted() {
        synchronized (lock) {
            return getError() != null;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public Exception getError() {
        synchronized (lock) {
            // Any read of a non-null error marks it observed, including the read inside isFaulted.
            if (error != null) {
                errorObserved = true;
            }
            return error;
        }
    }

    private boolean errorObserved;

    /**
     * The first completion wins: trySetResult, trySetCancelled and trySetError each return false
     * once any one of them has succeeded. State is set before continuations are notified, so they
     * see the final values.
     */
    public boolean trySetResult(TResult value) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            result = value;
            lock.notifyAll();
            notifyContinuations();
            return true;
        }
    }

    public boolean trySetCancelled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            cancelled = true;
            lock.notifyAll();
            notifyContinuations();
            return true;
        }
    }

    public boolean trySetError(Exception error) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.error = error;
            // errorObserved becomes true only if something calls getError or isFaulted during the
            // notification below.
            errorObserved = false;
            lock.notifyAll();
            notifyContinuations();
            if (!errorObserved) {
                Task.getUnobservedExceptionHandler();
            }
            return true;
        }
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            final TaskContinuation<TResult, TContinuationResult> continuation) {
        return continueWithExecutor(continuation, TASK_EXECUTOR, null);
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithExecutor(
            final TaskContinuation<TResult, TContinuationResult> continuation,
            final Executor executor, final Placeholder6 placeholder) {
        boolean completed;
        final TaskCompletionSource<TContinuationResult> tcs =
                new TaskCompletionSource<TContinuationResult>();
        // The completed check and the queueing share the lock that completion holds, so a
        // continuation is either queued before notification or dispatched directly, never lost or
        // run twice.
        synchronized (lock) {
            completed = isCompleted();
            if (!completed) {
                continuations.add(new TaskContinuation<TResult, Void>() {
                    @Override
                    public Void then(Task<TResult> task) {
                        Task.scheduleContinuation(
                                tcs,
                                continuation,
                                task,
                                executor,
                                null);
                        return null;
                    }
                });
            }
        }

        // Dispatch for an already completed task happens outside the lock.
        if (completed) {
            runContinuation(
                    tcs,
                    continuation,
                    this,
                    executor,
                    placeholder);
        }
        return tcs.getTask();
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            final TaskContinuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTaskExecutor(continuation, TASK_EXECUTOR, null);
    }

    /**
     * Uses the same queue-or-run logic as continueWithExecutor, but the continuation returns a
     * Task that ContinuationRunnable waits on. The returned task therefore completes with that
     * inner task's outcome, not with the Task object itself.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWithTaskExecutor(
            final TaskContinuation<TResult, Task<TContinuationResult>> continuation,
            final Executor executor,
            final Placeholder6 placeholder) {

        boolean completed;
        final TaskCompletionSource<TContinuationResult> tcs =
                new TaskCompletionSource<TContinuationResult>();

        synchronized (lock) {
            completed = isCompleted();
            if (!completed) {
                continuations.add(new TaskContinuation<TResult, Void>() {
                    @Override
                    public Void then(Task<TResult> task) {
                        Task.scheduleAsyncContinuation(
                                tcs,
                                continuation,
                                task,
                                executor,
                                null);
                        return null;
                    }
                });
            }
        }

        if (completed) {
            runAsyncContinuation(
                    tcs,
                    continuation,
                    this,
                    executor,
                    placeholder);
        }

        return tcs.getTask();
    }

    public static void setUnobservedExceptionHandler(UnobservedExceptionHandler unobservedExceptionHandler) {
    }

    public static UnobservedExceptionHandler getUnobservedExceptionHandler() {
        return null;
    }

    /**
     * Always builds a new task that is already faulted with the given error.
     */
    public static <TResult> Task<TResult> forError(Exception error) {
        TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        tcs.setError(error);
        return tcs.getTask();
    }

    @SuppressWarnings("unchecked")
    public static <TResult> Task<TResult> forResult(TResult value) {
        if (value == null) {
            return (Task<TResult>) NULL_TASK;
        } else if (value instanceof Boolean) {
            return (Task<TResult>) ((boolean) (Boolean) value ? TRUE_TASK : FALSE_TASK);
        }
        TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        tcs.setResult(value);
        return tcs.getTask();
    }

    /**
     * Invokes the callable on the given executor and returns a Task for its result.
     */
    public static <TResult> Task<TResult> callAsync(final Callable<TResult> callable, Executor executor) {
        return callOnExecutor(callable, executor, null);
    }

    /**
     * The callable's return value becomes the result, a CancellationException cancels the task,
     * and any other exception becomes its error. If execute itself throws, for example because the
     * executor rejects the task, the task fails with that exception wrapped in ExecutorException.
     */
    public static <TResult> Task<TResult> callOnExecutor(final Callable<TResult> callable, Executor executor,
                                                          Placeholder6 placeholder) {
        final TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        tcs.setResult(callable.call());
                    } catch (CancellationException e) {
                        tcs.setCancelled();
                    } catch (Exception e) {
                        tcs.setError(e);
                    }
                }
            });
        } catch (Exception e) {
            tcs.setError(new ExecutorException(e));
        }
        return tcs.getTask();
    }

    /**
     * Schedules a continuation that returns a Task on the given executor.
     */
    private static <TContinuationResult, TResult> void scheduleAsyncContinuation(
            final TaskCompletionSource<TContinuationResult> tcs,
            final TaskContinuation<TResult, Task<TContinuationResult>> continuation,
            final Task<TResult> task,
            Executor executor,
            Placeholder6 placeholder) {
        Task.runAsyncContinuation(
                tcs,
                continuation,
                task,
                executor,
                placeholder);
    }

    /**
     * Invokes the callable returning one Task to build a TaskCompletionSource, copying the cancel
     * state.
     */
    private static <TContinuationResult, TResult> void runAsyncContinuation(
            final TaskCompletionSource<TContinuationResult> tcs,
            final TaskContinuation<TResult, Task<TContinuationResult>> continuation,
            final Task<TResult> task,
            Executor executor,
            Placeholder6 placeholder) {
        // A failure to submit fails the continuation's task with ExecutorException; failures
        // inside the continuation are handled by ContinuationRunnable.
        try {
            executor.execute(
                    new ContinuationRunnable(
                            placeholder,
                            tcs,
                            continuation,
                            task));
        } catch (Exception e) {
            tcs.setError(new ExecutorException(e));
        }
    }

    /**
     * Schedules a continuation on the given executor.
     */
    private static <TContinuationResult, TResult> void scheduleContinuation(
            final TaskCompletionSource<TContinuationResult> tcs,
            final TaskContinuation<TResult, TContinuationResult> continuation,
            final Task<TResult> task,
            Executor executor,
            Placeholder6 placeholder) {
        Task.runContinuation(
                tcs,
                continuation,
                task,
                executor,
                placeholder);
    }

    /**
     * Invokes the callable to build a TaskCompletionSource, copying the cancel state.
     */
    private static <TContinuationResult, TResult> void runContinuation(
            final TaskCompletionSource<TContinuationResult> tcs,
            final TaskContinuation<TResult, TContinuationResult> continuation,
            final Task<TResult> task,
            Executor executor,
            Placeholder6 placeholder) {
        try {
            executor.execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The continuation's return value, including null, becomes the
                                // result; CancellationException maps to cancellation and any other
                                // exception to the error, so the returned task always completes
                                // once this runnable runs.
                                TContinuationResult result = continuation.then(task);
                                tcs.setResult(result);
                            } catch (CancellationException ex) {
                                tcs.setCancelled();
                            } catch (Exception ex) {
                                tcs.setError(ex);
                            }
                        }
                    });
        } catch (Exception e) {
            tcs.setError(new ExecutorException(e));
        }
    }
}
