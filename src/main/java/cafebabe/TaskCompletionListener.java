/*
 * Delivers only failures of an AccountTask to a FailureCallback, on the given executor; successful
 * or canceled tasks produce no call. cancel and the delivery share the lock, so once cancel
 * returns no later delivery reaches the old listener. A delivery that already holds the lock
 * finishes first.
 */
package cafebabe;

import java.util.concurrent.Executor;

/**
 * 任务完成监听类
 */
public class TaskCompletionListener<TResult> implements Task2<TResult> {
    public final Object lock = new Object();

    /**
     * 监听回调接口
     */
    public FailureCallback listener;

    /**
     * 任务执行线程池
     */
    public Executor executor;

    /**
     * 构造函数
     *
     * @param executor 执行线程池
     * @param callback 监听回调
     */
    public TaskCompletionListener(Executor executor, FailureCallback callback) {
        this.listener = callback;
        this.executor = executor;
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    public final void onComplete(AccountTask<TResult> result) {
        // The cast expects an AccountTaskImpl; any other implementation that is not successful
        // throws ClassCastException here.
        if (result.isSuccessful() || ((AccountTaskImpl) result).canceled) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    FailureCallback callback = listener;
                    if (callback != null) {
                        callback.onFailure(result.getException());
                    }
                }
            }
        });
    }
}
