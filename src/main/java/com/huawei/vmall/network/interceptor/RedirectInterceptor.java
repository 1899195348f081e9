/*
 * Lets a subclass rewrite every request's URL before the request continues down the chain.
 */
package com.huawei.vmall.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * RedirectInterceptor class is used to redirect client request.
 * <p>
 */
public abstract class RedirectInterceptor implements Interceptor
{
    private static final String TAG = "RedirectInterceptor";

    /**
     * 判断当前的域名是否需要拦截
     * 
     * @param url
     *            需要拦截的地址
     * @return 返回重定向后的地址
     */
    public abstract String redirectUrl(String url);

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        if (chain == null)
        {
            return null;
        }
        Request request = chain.request();
        String url = request.url().toString();
        url = redirectUrl(url);
        // Every request is rebuilt, even when redirectUrl returns the same string.
        // Request.Builder.url throws IllegalArgumentException if that string is not a valid http
        // or https URL.
        request = request.newBuilder().url(url).build();
        return chain.proceed(request);
    }
}
