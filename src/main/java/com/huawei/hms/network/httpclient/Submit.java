package com.huawei.hms.network.httpclient;

import java.io.IOException;

/**
 * One request, run once: synchronously with execute or in the background with enqueue.
 */
public abstract class Submit<T> implements Cloneable {
    public abstract Response<T> execute() throws IOException;

    public abstract void enqueue(Callback<T> callback);

    public abstract Request request() throws IOException;

    public abstract void cancel();

    public abstract boolean isCanceled();

    public abstract boolean isExecuted();

    public abstract RequestFinishedInfo getRequestFinishedInfo();

    @Override
    public abstract Submit<T> clone();
}
