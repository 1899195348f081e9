package com.huawei.zhixuan.network;

import okhttp3.Call;

/**
 * Define the http request call
 *
 */
public class HttpCall {

    private Call mOkHttpCall;

    /**
     * The call may be null, in which case cancel does nothing.
     */
    public HttpCall(Call call) {
        mOkHttpCall = call;
    }

    /**
     * Cancel the http request action
     */
    public void cancel() {
        if (mOkHttpCall == null) {
            return;
        }

        mOkHttpCall.cancel();
    }
}
