/*
 * Runs a Callable on a given executor and reports the outcome through a TaskCompletion's task. A
 * returned value becomes the task's result. An exception thrown by the callable, or by the
 * executor while accepting the job, becomes the task's exception. awaitResult reads a task and
 * returns its result or wraps its exception in ExecutionException. CompletionWaiter listens for
 * success, failure and cancel, and its single-count latch is released by whichever of these fires
 * first.
 */
package cafebabe;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Runs callables on an executor and exposes their results as tasks
 *
 */
public class TaskRunner
{
    /**
     * @param executor execute callable
     * @param callable callable
     * @param <TResult> callback result
     * @return task result
     */
    public <TResult> AccountTask<TResult> submit(final Executor executor,
        final Callable<TResult> callable)
    {
        final TaskCompletion<TResult> completionSource = new TaskCompletion<>();
        try
        {
            // If execute itself throws, for example when the job is rejected, the outer catch
            // still fails the task.
            executor.execute(new Runnable() {
                @Override
                public void run()
                {
                    try
                    {
                        TResult result = callable.call();
                        completionSource.setResult(result);
                    }
                    catch (Exception e)
                    {
                        // Only Exception is caught, so an Error thrown by the callable is not
                        // recorded on the task.
                        completionSource.setException(e);
                    }
                }
            });
        }
        catch (Exception e)
        {
            completionSource.setException(e);
        }

        return completionSource.getTask();
    }

    /**
     * Nothing here blocks: the task is read in whatever state it is in when this is called.
     */
    public final <TResult> TResult awaitResult(AccountTask<TResult> task) throws ExecutionException
    {
        // Check the task succeeded before reading its result
        if (task.isSuccessful())
        {
            return task.getResult();
        }
        else
        {
            throw new ExecutionException(task.getException());
        }
    }

    public static class CompletionWaiter<TResult> implements SuccessCallback<TResult>, FailureCallback, Completable
    {
        // define countDownLatch
        public final CountDownLatch latch;

        public CompletionWaiter()
        {
            // A count of one means the first callback releases waiters, and later countDown calls
            // have no effect.
            this.latch = new CountDownLatch(1);
        }

        @Override
        public final void onSuccess(TResult result)
        {
            this.latch.countDown();
        }

        @Override
        public final void onFailure(Exception exception)
        {
            this.latch.countDown();
        }

        @Override
        public void onCanceled()
        {
            this.latch.countDown();
        }
    }
}
