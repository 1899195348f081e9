/*
 * Forwards a task's cancellation to a Completable on the given executor. cancel() clears the
 * Completable under the same lock that the posted runnable takes, so once cancel() returns, no
 * onCanceled call follows.
 */
package cafebabe;

import java.util.concurrent.Executor;

public class CompletionListener<TResult> implements Task2<TResult> {
    public final Object lock = new Object();
    public Completable completable;
    public Executor executor;

    public CompletionListener(Executor executor, Completable completable) {
        this.completable = completable;
        this.executor = executor;
    }

    @Override
    public void cancel() {
        synchronized (this.lock) {
            this.completable = null;
        }
    }

    @Override
    public final void onComplete(AccountTask<TResult> task) {
        // Only a canceled task triggers anything. The task must be a CompletedTask, or the cast
        // throws.
        if (((CompletedTask) task).canceled) {
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (CompletionListener.this.lock) {
                        if (CompletionListener.this.completable != null) {
                            CompletionListener.this.completable.onCanceled();
                        }
                    }
                }
            });
        }
    }
}
