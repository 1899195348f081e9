package com.huawei.hms.framework.network.restclient;

import com.huawei.hms.network.httpclient.Callback;
import com.huawei.hms.network.httpclient.Submit;

/**
 * The older rest client's callback, taking the outcome of a network kit submit.
 */
public abstract class ResultCallback<T> extends Callback<T> {
    public abstract void onResponse(Response<T> response);

    public abstract void onFailure(Throwable throwable);

    @Override
    public void onResponse(Submit<T> submit, com.huawei.hms.network.httpclient.Response<T> response) {
        onResponse(new Response<>(response));
    }

    @Override
    public void onFailure(Submit<T> submit, Throwable throwable) {
        onFailure(throwable);
    }
}
