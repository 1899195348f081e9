/*
 * Logs each request's URL before sending and the elapsed milliseconds after the response returns,
 * passing request and response through unchanged.
 */
package com.huawei.vmall.network.interceptor;

import com.huawei.vmall.network.core.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * LogInterceptor class is used to manage the net request log.
 * <p>
 */
public class LogInterceptor implements Interceptor
{

    private static final String TAG = "LogInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        if (chain == null)
        {
            return null;
        }
        long startTime = System.currentTimeMillis();
        Request request = chain.request();
        Logger.iSec(TAG, "request url :>>>>>>>" + request.url());
        Response response = chain.proceed(request);
        // The time covers the rest of the chain, including later interceptors and the network
        // call; if proceed throws, no cost is logged.
        Logger.i(TAG, "request cost:=========" + (System.currentTimeMillis() - startTime));
        return response;
    }
}
