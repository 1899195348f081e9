package com.huawei.plugin.remotelog.manager.http;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.ServerResponseListener;

import com.huawei.hwdiagnosis.remotelogaar.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * HttpConnect
 */

public abstract class HttpConnect {
    protected Context mContext;
    /**
     * base url
     */
    protected String mBaseUrl;

    /**
     * mBaseUrl starts null and stays null until a subclass accepts a url through isValidUrl.
     */
    public HttpConnect(Context context) {
        mContext = context;
    }

    /**
     * Accepts a base url only when it exactly equals one entry of the valid_base_url string array;
     * empty or null input is rejected before resources are read.
     */
    public boolean isValidUrl(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            return false;
        }
        // Matching is exact string equality, so a trailing slash or different case makes an
        // otherwise listed url fail.
        List<String> whiteList = Arrays.asList(mContext.getResources()
                .getStringArray(R.array.valid_base_url));
        if (whiteList.contains(baseUrl)) {
            return true;
        }
        return false;
    }

    /**
     * connect server
     *
     * @param method method
     * @param params params
     * @param json data
     * @param serverResponseListener listener
     */
    public abstract void connectServer(String method, Map<String, String> params,
                                       String json, ServerResponseListener serverResponseListener);

    /**
     * disconnect
     */
    public abstract void disconnect();

    /**
     * is connected
     *
     * @return true or false
     */
    public abstract boolean isConnected();

    /**
     * set base url
     *
     * @param baseUrl base url
     */
    public abstract void setBaseUrl(String baseUrl);

    /**
     * connect server with a body
     *
     * @param path path
     * @param body body
     * @param listener listener
     */
    public abstract void connectServer(String path, String body, ServerResponseListener listener);
}
