/*
 * Wraps a version-check Callback so that the OkhttpUtils current call is cleared before the
 * caller's callback runs, on both failure and response. requestCotaVersion and requestHotaVersion
 * enqueue their calls through it.
 */
package com.huawei.perrier.ota.base.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 仅用于OkhttpUtils中，调用requestHotaVersion时。
 *
 */
class CallbackDelegate implements Callback {
    final OkhttpUtils utils;
    final Callback delegate;

    public CallbackDelegate(final OkhttpUtils utils, final Callback delegate) {
        this.utils = utils;
        this.delegate = delegate;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        // Cleared before delegating, whatever the outcome.
        OkhttpUtils.setCurrentCall(utils, null);
        delegate.onFailure(call, e);
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        OkhttpUtils.setCurrentCall(utils, null);
        delegate.onResponse(call, response);
    }
}
