package com.huawei.perrier.ota.base.network;

/**
 * Delivers a finished download's result to its callback on the thread it is posted to.
 */
class ObjectCallbackRunnable<T> implements Runnable {
    final Object owner;
    final DownloadCallback<T> callback;
    final T result;

    ObjectCallbackRunnable(Object owner, DownloadCallback<T> callback, T result) {
        this.owner = owner;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
