/*
 * Process-wide holder of a single OkHttpClient with 30-second connect, read and write timeouts,
 * created lazily on the first call.
 */
package com.huawei.smarthome.content.speaker.core.network.utils;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 共享的OkHttpClient，首次使用时创建
 */
public class OkHttpClientManager {
    private static final long TIMEOUT_SECONDS = 30L;

    private static final OkHttpClientManager INSTANCE = new OkHttpClientManager();

    /**
     * volatile with the double check below, so the client is built once and other threads see it
     * fully constructed.
     */
    private volatile OkHttpClient mSecureClient;

    private OkHttpClientManager() {
    }

    public static OkHttpClientManager getInstance() {
        return INSTANCE;
    }

    /**
     * 获取只走系统证书校验的https客户端
     *
     * @param context Context
     * @return OkHttpClient
     */
    public OkHttpClient getSecureClient(Context context) {
        if (mSecureClient == null) {
            synchronized (this) {
                if (mSecureClient == null) {
                    // Only the timeouts are changed; TLS and all other settings are OkHttp's
                    // defaults.
                    mSecureClient = new OkHttpClient.Builder()
                        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .build();
                }
            }
        }
        return mSecureClient;
    }
}
