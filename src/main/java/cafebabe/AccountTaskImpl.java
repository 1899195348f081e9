/*
 * Completes a task once, through setResult, setException or cancel, whichever comes first. It then
 * hands the task to every waiting listener outside the lock, and each listener checks the outcome
 * and posts its callback to an executor. The lock guards the completion fields and the listener
 * list, which is dropped once notification starts. addListener either queues a listener or, when
 * the task is already complete, runs it on the calling thread.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Keeps the outcome of a task and the listeners waiting for it. Listeners added after completion
 * are called at once; listeners without an executor run on the main thread.
 */
public class AccountTaskImpl<TResult> extends AccountTask<TResult> {
    public final Object lock = new Object();
    public boolean complete;
    /**
     * Volatile so that isCanceled can read it without taking the lock.
     */
    public volatile boolean canceled;
    public TResult result;
    public Exception exception;
    /**
     * notifyListeners sets this to null. addListener only adds while complete is false, so it
     * never touches the null list.
     */
    private List<Task2<TResult>> listeners = new ArrayList<>();

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            // A failed task throws here instead of returning, wrapping the stored exception in a
            // RuntimeException.
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final void setResult(TResult value) {
        synchronized (lock) {
            // Later completions are ignored: after setResult(a), a call to setException(e) returns
            // without changing anything or notifying again.
            if (complete) {
                return;
            }
            complete = true;
            result = value;
        }
        notifyListeners();
    }

    public final void setException(Exception exc) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            exception = exc;
        }
        notifyListeners();
    }

    public final boolean cancel() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        notifyListeners();
        return true;
    }

    private void notifyListeners() {
        List<Task2<TResult>> pending;
        synchronized (lock) {
            // Swapping the list out under the lock means each listener is taken exactly once.
            // Calling the listeners after the lock is released lets them run without holding it.
            pending = listeners;
            listeners = null;
        }
        for (Task2<TResult> listener : pending) {
            listener.onComplete(this);
        }
    }

    private AccountTask<TResult> addListener(Task2<TResult> listener) {
        boolean done;
        synchronized (lock) {
            done = complete;
            if (!done) {
                listeners.add(listener);
            }
        }
        // Example: addOnSuccessListener after setResult(5) runs onComplete here at once, which
        // posts onSuccess(5) to the main executor.
        if (done) {
            listener.onComplete(this);
        }
        return this;
    }

    @Override
    public final AccountTask<TResult> addOnSuccessListener(SuccessCallback<TResult> listener) {
        return addOnSuccessListener(ThreadPools.getMainExecutor(), listener);
    }

    @Override
    public final AccountTask<TResult> addOnSuccessListener(final Executor executor, final SuccessCallback<TResult> listener) {
        return addListener(new Task2<TResult>() {
            @Override
            public void cancel() {
            }

            @Override
            public void onComplete(final AccountTask<TResult> task) {
                // Failed and cancelled outcomes are skipped, so only a successful task reaches the
                // listener.
                if (task.isSuccessful()) {
                    executor.execute(() -> listener.onSuccess(task.getResult()));
                }
            }
        });
    }

    @Override
    public final AccountTask<TResult> addOnFailureListener(FailureCallback listener) {
        return addOnFailureListener(ThreadPools.getMainExecutor(), listener);
    }

    @Override
    public final AccountTask<TResult> addOnFailureListener(Executor executor, FailureCallback listener) {
        return addListener(new TaskCompletionListener<TResult>(executor, listener));
    }

    @Override
    public final AccountTask<TResult> addOnCanceledListener(final Completable listener) {
        final Executor executor = ThreadPools.getMainExecutor();
        return addListener(new Task2<TResult>() {
            @Override
            public void cancel() {
            }

            @Override
            public void onComplete(AccountTask<TResult> task) {
                // Only cancelled tasks reach this listener; results and exceptions are ignored.
                if (task.isCanceled()) {
                    executor.execute(listener::onCanceled);
                }
            }
        });
    }

    @Override
    public final AccountTask<TResult> addOnCompleteListener(OnTaskCompleteListener<TResult> listener) {
        return addListener(new ExecutorTaskListener<TResult>(ThreadPools.getMainExecutor(), listener));
    }
}
