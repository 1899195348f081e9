/*
 * Routes requests through a WebConnectManager that exists only after setBaseUrl accepts a
 * whitelisted URL. When that manager reports it has connected, its listener asks it to connect to
 * the stored base URL with the default server flag. Until setBaseUrl succeeds, every send is
 * silently dropped, disconnect does nothing and isConnected returns false, so setBaseUrl has to
 * come first.
 */
package com.huawei.plugin.remotelog.manager.http;

import android.content.Context;

import cafebabe.LogUtil7;
import cafebabe.ServerResponseListener;
import cafebabe.WebConnectManager;

import java.util.Map;

/**
 * HttpConnect implemented with WebConnectManager
 */
public class HttpWebConnectImplImpl extends HttpConnect {
    private static final int SERVER_FLAG_DEFAULT = 0;
    private static final String TAG = "HttpWebConnectManagerImpl";

    /**
     * This is null until the first accepted setBaseUrl, and every method checks it before use.
     */
    private WebConnectManager mWebConnectManager;

    /**
     * Implement HttpConnect
     *
     * @param context context
     */
    public HttpWebConnectImplImpl(Context context) {
        super(context);
    }

    @Override
    public void connectServer(String method, Map<String, String> params, String json,
                              ServerResponseListener listener) {
        if (mWebConnectManager != null) {
            // The listener is passed straight to the manager, so when and how it is called depends
            // on WebConnectManager.
            mWebConnectManager.sendWithParams(method, params, json, listener);
        }
    }

    @Override
    public void disconnect() {
        if (mWebConnectManager != null) {
            mWebConnectManager.unbind();
        }
    }

    @Override
    public boolean isConnected() {
        if (mWebConnectManager != null) {
            return mWebConnectManager.isConnected();
        }
        return false;
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        // An unlisted url is ignored and no new manager is created.
        if (!isValidUrl(baseUrl)) {
            return;
        }
        mBaseUrl = baseUrl;
        // Every call replaces the manager after disconnecting the previous one.
        disconnect();
        mWebConnectManager = new WebConnectManager(mContext, true,
                new WebConnectManager.ConnectionListener() {
            @Override
            public void onConnected() {
                LogUtil7.info(TAG, "ConnectionManager onConnected");
                // The request to connect to the base URL is made only in this callback, not inside
                // setBaseUrl, and mBaseUrl is read at the time the callback runs.
                mWebConnectManager.requestConnect(mBaseUrl, SERVER_FLAG_DEFAULT);
            }

            @Override
            public void onDisConnected() {
                LogUtil7.info(TAG, "ConnectionManager onDisConnected");
            }
        });
    }

    @Override
    public void connectServer(String path, String body, ServerResponseListener listener) {
        if (mWebConnectManager != null) {
            mWebConnectManager.sendWithBody(path, body, listener);
        }
    }
}
