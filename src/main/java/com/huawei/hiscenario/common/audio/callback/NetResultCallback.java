package com.huawei.hiscenario.common.audio.callback;

import com.huawei.hms.network.httpclient.Callback;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.Submit;

/**
 * Callback of a scene cloud request: passes the response, or the failure, on without the submit.
 */
public abstract class NetResultCallback<T> extends Callback<T> {
    public abstract void onNetResponse(Response<T> response);

    public abstract void onFailure(Throwable throwable);

    @Override
    public void onResponse(Submit<T> submit, Response<T> response) {
        onNetResponse(response);
    }

    @Override
    public void onFailure(Submit<T> submit, Throwable throwable) {
        onFailure(throwable);
    }
}
