/*
 * Holds one process-wide OkHttpClient. getInstance creates the singleton lazily with
 * double-checked locking. getSecureClient builds the client on first use with the CertificateUtil
 * TLS settings and the SslUtils hostname verifier, and returns that same client afterwards.
 */
package com.huawei.smarthome.content.music.network;

import android.content.Context;

import cafebabe.LogUtil;
import cafebabe.SslUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CertificateUtil;

import okhttp3.OkHttpClient;

/**
 * OkHttpClient管理类
 *
 */
public class OkHttpClientManager {
    private static final String TAG = OkHttpClientManager.class.getSimpleName();

    /**
     * Guards the one-time creation of the singleton in getInstance.
     */
    private static final Object LOCK = new Object();
    /**
     * volatile, so the unlocked first check in getInstance sees a fully constructed instance.
     */
    private static volatile OkHttpClientManager sInstance = null;

    /**
     * The shared client, guarded by the instance lock of getSecureClient.
     */
    private OkHttpClient mOkHttpClient = null;

    private OkHttpClientManager() {
    }

    /**
     * 获取单例实例
     *
     * @return 返回单例实例
     */
    public static OkHttpClientManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new OkHttpClientManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取安全client
     *
     * @param context context
     * @return OkHttpClient
     */
    public synchronized OkHttpClient getSecureClient(Context context) {
        // This lazy creation is synchronized, so only one client is built. After that the stored
        // client is reused.
        if (mOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // context is only checked for null, and the first call decides for all later ones.
            // With a null context the client keeps OkHttp's default TLS setup, and later callers
            // that pass a context still get that same client.
            if (context != null) {
                builder.sslSocketFactory(CertificateUtil.getSslSocketFactory(), CertificateUtil.getX509TrustManager());
            } else {
                LogUtil.warn(true, " [ Music ] " + TAG, "getSecureClient context is null");
            }
            builder.hostnameVerifier(SslUtils.getHostnameVerifier());
            mOkHttpClient = builder.build();
        }
        return mOkHttpClient;
    }

}
