package com.huawei.perrier.ota.base.network;

/**
 * Delivers a download error message to its callback on the thread it is posted to.
 */
class StringCallbackRunnable<T> implements Runnable {
    final Object owner;
    final DownloadCallback<T> callback;
    final String error;

    StringCallbackRunnable(Object owner, DownloadCallback<T> callback, String error) {
        this.owner = owner;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onFailure(error);
        }
    }
}
