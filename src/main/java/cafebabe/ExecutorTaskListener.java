/*
 * Delivers a task's completion to a listener on a given executor. cancel clears the listener under
 * the same lock that delivery holds, so once cancel returns, no later delivery reaches that
 * listener.
 */
package cafebabe;

import java.util.concurrent.Executor;

public class ExecutorTaskListener<TResult> implements Task2<TResult> {
    public final Object lock = new Object();
    public OnTaskCompleteListener<TResult> listener;
    public Executor executor;

    public ExecutorTaskListener(Executor executor, OnTaskCompleteListener<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(final AccountTask<TResult> task) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                // The null check and the callback both run under the lock, so cancel waits for a
                // delivery already in progress.
                synchronized (ExecutorTaskListener.this.lock) {
                    if (ExecutorTaskListener.this.listener != null) {
                        ExecutorTaskListener.this.listener.onComplete(task);
                    }
                }
            }
        });
    }
}
