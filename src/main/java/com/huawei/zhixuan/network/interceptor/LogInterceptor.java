/*
 * Logs the wall-clock milliseconds that the rest of the OkHttp chain takes to return a response,
 * then passes that response back unchanged.
 */
package com.huawei.zhixuan.network.interceptor;

import cafebabe.LogUtil4;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 网络请求耗时打印拦截器
 */
public class LogInterceptor implements Interceptor {
    private static final String TAG = LogInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null) {
            return null;
        }
        long startCostTime = System.currentTimeMillis();
        // If proceed throws, the exception propagates and no time is logged.
        Response response = chain.proceed(chain.request());
        LogUtil4.info(TAG, "request cost:=========", (System.currentTimeMillis() - startCostTime));
        return response;
    }
}
