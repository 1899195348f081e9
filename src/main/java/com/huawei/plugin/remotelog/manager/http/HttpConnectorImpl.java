/*
 * Sends requests through the connector returned by OkHttpConnector.getInstance to the base URL
 * kept by the parent class. The map overload posts the parameter map to the base URL itself and
 * carries the target method as an extra "url" parameter. The body overload appends the path to the
 * base URL and posts the body there. Both hand only successful responses to the listener, and
 * failures are just logged. No connection is held, so disconnect only logs and isConnected always
 * returns true.
 */
package com.huawei.plugin.remotelog.manager.http;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.LogUtil7;
import cafebabe.OkHttpConnector;
import cafebabe.ServerResponseListener;
import cafebabe.StringCallback3;

import java.util.Map;

public class HttpConnectorImpl extends HttpConnect {
    private static final String TAG = "HttpConnectorImpl";

    public HttpConnectorImpl(Context context) {
        super(context);
    }

    @Override
    public void connectServer(String method, Map<String, String> params, String json,
                              ServerResponseListener listener) {
        if (TextUtils.isEmpty(method) || TextUtils.isEmpty(mBaseUrl)) {
            LogUtil7.error(TAG, "method or base url is empty");
            return;
        }
        // This writes into the caller's own map, so the caller's params gain or overwrite a "url"
        // entry.
        params.put("url", method);
        OkHttpConnector.getInstance(mContext).post(mBaseUrl, params, new StringCallback3() {
            @Override
            public void onFailure(String msg) {
                LogUtil7.error(TAG, "get response fail");
            }

            @Override
            public void onSuccess(String response) {
                if (listener != null) {
                    listener.onServerResponse(response);
                }
            }
        });
    }

    @Override
    public void disconnect() {
        LogUtil7.debug(TAG, "disconnect");
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        // An empty or unlisted URL leaves the previous base URL in place. Until one valid URL is
        // set, both connectServer overloads log and return.
        if (isValidUrl(baseUrl)) {
            mBaseUrl = baseUrl;
        }
    }

    @Override
    public void connectServer(String path, String body, ServerResponseListener listener) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(mBaseUrl)) {
            LogUtil7.error(TAG, "method or base url is empty");
            return;
        }
        // This is plain concatenation with no separator: base "B" and path "/faultcheck/x" give
        // "B/faultcheck/x", so the path must bring its own leading slash.
        String fullMethod = mBaseUrl + path;
        OkHttpConnector.getInstance(mContext).postEncoded(fullMethod, body, new StringCallback3() {
            @Override
            public void onFailure(String msg) {
                LogUtil7.error(TAG, "get response fail");
            }

            @Override
            public void onSuccess(String response) {
                if (listener != null) {
                    listener.onServerResponse(response);
                }
            }
        });
    }
}
