/*
 * Adds Brotli response decoding to an OkHttp chain, but only for requests whose URL contains the
 * CDN string from SdkConfigHolder.getCdn. All other requests pass through unchanged.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.text.TextUtils;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.brotli.BrotliInterceptor;

public class ConditionalBrotliInterceptor implements Interceptor {
    public static final String logTag = "ConditionalBrotliInterceptor";

    /**
     * Returns false, with a warning, when the chain, request or URL is null, or when the URL or
     * CDN string is empty. Otherwise the test is a plain substring check.
     */
    public final boolean shouldUseBrotli(Interceptor.Chain chain) {
        if (chain == null || chain.request() == null || chain.request().url() == null) {
            Log.warn(true, logTag, "chain/chain.request/chain.request().url is null");
            return false;
        }

        // 获取请求URL字符串
        String urlString = chain.request().url().toString();
        String cdnString = SdkConfigHolder.getCdn();
        if (!(TextUtils.isEmpty(urlString) || TextUtils.isEmpty(cdnString))) {
            return urlString.contains(cdnString);
        } else {
            Log.warn(true, logTag, "url or cdn is null");
            return false;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        if (shouldUseBrotli(chain)) {
            // The request is handed to OkHttp's Brotli interceptor, which proceeds with the chain
            // and decodes the response.
            return BrotliInterceptor.INSTANCE.intercept(chain);
        } else {
            // 不使用Brotli解码，直接处理请求
            return chain.proceed(originalRequest);
        }
    }
}
