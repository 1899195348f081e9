/*
 * Decides WebView SSL errors by fetching the failing page again with OkHttp and comparing
 * certificates. The OkHttp client is built from SslSocketFactoryProvider, AegisTrustManagerFactory
 * and HostVerifier. The request is asynchronous, so handleSslError returns at once and the
 * SslErrorHandler is resolved later in the OkHttp callback. It proceeds only when the response's
 * first peer certificate matches, byte for byte, the certificate the WebView reported. It cancels
 * on request failure, on a mismatch, or on any setup exception.
 */
package com.huawei.smarthome.content.speaker.reactnative.view.webview;

import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import cafebabe.AegisTrustManagerFactory;
import cafebabe.HostVerifier;
import cafebabe.SslSocketFactoryProvider;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Handshake;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 默认覆写RNCWebViewManager的WebViewErrorHandler
 */
public class DefaultWebViewErrorHandler implements WebViewErrorHandler {
    private static final String TAG = DefaultWebViewErrorHandler.class.toString();

    /**
     * Bundle key under which SslCertificate.saveState keeps the encoded X.509 certificate;
     * isSameCertificate reads it back.
     */
    private static final String X509_CERTIFICATE_KEY = "x509-certificate";

    @Override
    public void handleSslError(WebView webView, final SslErrorHandler handler, SslError error) {
        if (ObjectUtils.isEmpty(webView) || ObjectUtils.isEmpty(handler) || ObjectUtils.isEmpty(error)) {
            Log.warn(TAG, "handleSslError failed, invalid params");
            return;
        }
        try {
            Context context = webView.getContext();
            if (context == null) {
                Log.warn(TAG, "handleSslError Context is null");
                return;
            }
            // Setting up the factory and trust manager can throw the checked exceptions caught
            // below. In that case the handler is cancelled.
            SSLSocketFactory sslSocketFactory = SslSocketFactoryProvider.getInstance(webView.getContext());
            SecureX509TrustManager trustManager = AegisTrustManagerFactory.getTrustManager(context);
            // 指定自定义sslSocketFactory
            OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(sslSocketFactory, trustManager)
                .hostnameVerifier(new HostVerifier())
                .build();

            // The SslError may carry no URL. In that case the page's current URL is used, so the
            // check still targets the same page.
            String url = error.getUrl();
            if (TextUtils.isEmpty(url)) {
                url = webView.getUrl();
            }
            // Final copy of the parameter, so the anonymous callback can capture it.
            final SslError sslError = error;
            // 异步请求出错的页面，校验通过且证书与页面证书一致则继续加载，否则取消
            client.newCall(new Request.Builder()
                .url(url)
                .build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.warn(TAG, "check ssl failed, request exception");
                    // Any failure of the independent request cancels the load, including a
                    // handshake rejected by the custom trust manager or host verifier.
                    handler.cancel();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    boolean isSameCertificate;
                    // The comparison runs before the handler is resolved. The response is closed
                    // in finally, so its connection is released even if the comparison throws.
                    try {
                        isSameCertificate = isSameCertificate(sslError, response);
                    } finally {
                        response.close();
                    }
                    if (isSameCertificate) {
                        Log.info(TAG, "customised check ssl success,will go on");
                        handler.proceed();
                    } else {
                        Log.warn(TAG, "check ssl failed, certificate mismatch");
                        handler.cancel();
                    }
                }
            });
        } catch (IOException exception) {
            Log.error(TAG, "handleSslError IOException");
            handler.cancel();
        } catch (NoSuchAlgorithmException exception) {
            Log.error(TAG, "handleSslError NoSuchAlgorithmException");
            handler.cancel();
        } catch (CertificateException exception) {
            Log.error(TAG, "handleSslError CertificateException");
            handler.cancel();
        } catch (KeyStoreException exception) {
            Log.error(TAG, "handleSslError KeyStoreException");
            handler.cancel();
        } catch (IllegalAccessException exception) {
            Log.error(TAG, "handleSslError IllegalAccessException");
            handler.cancel();
        } catch (KeyManagementException exception) {
            Log.error(TAG, "handleSslError KeyManagementException");
            handler.cancel();
        }
    }

    /**
     * Compares the DER bytes that the WebView's certificate saves with the encoding of the first
     * peer certificate in OkHttp's handshake. Any missing piece yields false, so the caller
     * cancels: no handshake, no saved bytes, or an empty chain. An encoding failure also yields
     * false. Example: when both paths see the same server certificate, the arrays are equal and
     * the page proceeds; a different first certificate gives false.
     */
    private static boolean isSameCertificate(SslError error, Response response) {
        Handshake handshake = response.handshake();
        SslCertificate sslCertificate = error.getCertificate();
        if (handshake == null || sslCertificate == null) {
            return false;
        }
        List<Certificate> peerCertificates = handshake.peerCertificates();
        Bundle state = SslCertificate.saveState(sslCertificate);
        byte[] expected = state == null ? null : state.getByteArray(X509_CERTIFICATE_KEY);
        if (peerCertificates == null || peerCertificates.isEmpty() || expected == null) {
            return false;
        }
        try {
            return Arrays.equals(expected, peerCertificates.get(0).getEncoded());
        } catch (CertificateEncodingException exception) {
            return false;
        }
    }
}
