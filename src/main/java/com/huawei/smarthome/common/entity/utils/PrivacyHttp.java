/*
 * Sends form-encoded POST requests and reports each outcome through an HttpResponseCallback2. post
 * checks the URL and network through HttpUtil, builds the request from a shared Request.Builder
 * under that builder's lock, and enqueues it on one static OkHttpClient with a 10-second timeout.
 * The asynchronous reply goes to postOnResponse, which reads the body and folds an NSP_STATUS
 * header into the status code.
 */
package com.huawei.smarthome.common.entity.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.HttpResponseCallback2;
import cafebabe.Logger4;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 用于发送表单形式的http请求
 *
 */
public class PrivacyHttp {
    /**
     * 成功返回码
     */
    public static final int SUCCESS_CODE = 200;
    private static final String TAG = PrivacyHttp.class.getSimpleName();
    private static final String NSP_STATUS_KEY = "NSP_STATUS";
    private static final int CONNECT_TIMEOUT_TIME = 10000;
    /**
     * This builder is shared and mutable. The Content-Type header added once below persists, while
     * the URL and body are replaced on each call inside a synchronized block.
     */
    private static Request.Builder sRequestBuilder = new Request.Builder();

    /**
     * Built once, with a 10000 ms connect and read timeout.
     */
    private static OkHttpClient sClient =
        new HttpUtil.Builder().setTimeout(CONNECT_TIMEOUT_TIME).build();

    static {
        sRequestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
    }

    private PrivacyHttp() {
    }

    private static FormBody getFormBody(@NonNull Map<String, String> formMap) {
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : formMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            bodyBuilder.add(entry.getKey(), entry.getValue());
        }
        return bodyBuilder.build();
    }

    /**
     * Returns the HTTP code unless the first NSP_STATUS header (matched case-insensitively) holds
     * a non-zero integer, which turns the result into -1. For example, code 200 with NSP_STATUS: 0
     * stays 200, and with NSP_STATUS: 5 it becomes -1. A non-numeric value is logged and the code
     * is kept.
     */
    private static int getStatusCode(int statusCode, @NonNull Headers headers) {
        if (headers == null) {
            return -1;
        }
        int statusCode1 = statusCode;
        int headerSize = headers.size();
        for (int i = 0; i < headerSize; i++) {
            if (NSP_STATUS_KEY.equalsIgnoreCase(headers.name(i))) {
                String nspStatus = headers.value(i);
                try {
                    if (!TextUtils.isEmpty(nspStatus) && Integer.parseInt(nspStatus) != 0) {
                        statusCode1 = -1;
                    }
                } catch (NumberFormatException exception) {
                    Logger4.errorWithFile(true, TAG, "getStatusCode exception");
                }
                break;
            }
        }
        return statusCode1;
    }

    /**
     * 发送Post形式的http请求
     *
     * @param url   请求地址
     * @param params 请求参数
     * @param callback 请求回调
     */
    public static void post(final String url, @NonNull Map<String, String> params,
        final HttpResponseCallback2 callback) {
        // checkParamsAndNetwork has already reported its own failures through the callback; a null
        // params map returns without any callback.
        if (!HttpUtil.checkParamsAndNetwork(url, callback) || params == null) {
            return;
        }
        final Request request;
        // url() and post() both change the shared builder, so they and build() must run under one
        // lock, or concurrent posts could mix URLs and bodies.
        synchronized (sRequestBuilder) {
            sRequestBuilder.url(url);
            request = sRequestBuilder.post(getFormBody(params)).build();
        }
        sClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                // -2 marks a transport failure, i.e. any IOException from the call.
                callback.response(-2, null, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                postOnResponse(response, callback);
            }
        });
    }

    private static void postOnResponse(Response response, HttpResponseCallback2 callback) {
        String body = "";
        // The code stays -2 if there is no body or reading the body fails, so the caller sees such
        // replies as a transport failure.
        int statusCode = -2;
        if (response == null) {
            callback.response(-2, null, "");
            return;
        }
        try {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                body = responseBody.string();
                statusCode = response.code();
            }
        } catch (IOException exception) {
            Logger4.errorWithFile(false, TAG, "response exception");
        }
        // Headers are passed on even when the body could not be read.
        Headers headers = response.headers();
        int statusCode1 = getStatusCode(statusCode, headers);
        response.isSuccessful();
        callback.response(statusCode1, headers, body);
    }
}
