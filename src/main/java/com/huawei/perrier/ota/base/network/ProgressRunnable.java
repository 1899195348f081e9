package com.huawei.perrier.ota.base.network;

/**
 * Delivers a download progress step to its callback on the thread it is posted to.
 */
class ProgressRunnable<T> implements Runnable {
    final Object owner;
    final ProgressCallback<T> callback;
    final long total;
    final long current;

    ProgressRunnable(Object owner, ProgressCallback<T> callback, long total, long current) {
        this.owner = owner;
        this.callback = callback;
        this.total = total;
        this.current = current;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onProgress(total, current);
        }
    }
}
