/*
 * Delivers a task's result to a success callback on the given executor, but only when the task
 * succeeded and is not marked canceled. The callback is read and invoked under the same lock that
 * cancel takes. Once cancel returns, no run that starts later invokes it.
 */
package cafebabe;

import java.util.concurrent.Executor;

/**
 * 取消监听回调
 *
 */
public class CancellableCompleteListener<TResult> implements Task2<TResult> {
    private final Object lock = new Object();
    private SuccessCallback<TResult> listener;
    private Executor executor;

    /**
     * 构造函数
     *
     * @param executor 执行器
     * @param listener 成功回调
     */
    public CancellableCompleteListener(Executor executor, SuccessCallback<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    public final void onComplete(final AccountTask<TResult> task) {
        // Failed tasks return without scheduling anything. The cast assumes the task is a
        // CompletedTask, and any other type throws ClassCastException here.
        if (!task.isSuccessful() || ((CompletedTask) task).canceled) {
            return;
        }
        executor.execute(new Runnable() {
            public void run() {
                synchronized (lock) {
                    // The field is read again inside the lock because cancel may have cleared it
                    // between scheduling and execution.
                    SuccessCallback<TResult> listener = CancellableCompleteListener.this.listener;
                    if (listener != null) {
                        listener.onSuccess(task.getResult());
                    }
                }
            }
        });
    }
}
