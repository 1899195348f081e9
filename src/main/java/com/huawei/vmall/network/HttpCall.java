/*
 * Thin handle over an OkHttp Call, returned by HttpManager's asynchronous methods. Every method
 * forwards to that call, so cancel stops the underlying request.
 */
package com.huawei.vmall.network;

import okhttp3.Call;

public class HttpCall {
    private Call okHttpCall;

    public HttpCall(Call okHttpCall) {
        this.okHttpCall = okHttpCall;
    }

    public void cancel() {
        this.okHttpCall.cancel();
    }

    public boolean isCanceled() {  return this.okHttpCall.isCanceled(); }

    public boolean isExecuted() {
        return this.okHttpCall.isExecuted();
    }
}
