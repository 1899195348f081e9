/*
 * Wraps one HttpConnect chosen at construction and forwards each call to it unchanged. When
 * Utils.isPlugin is true for the context, HttpWebConnectImplImpl is used; otherwise
 * HttpConnectorImpl is used, so callers see one interface in both cases.
 */
package com.huawei.plugin.remotelog.manager;

import android.content.Context;

import cafebabe.ServerResponseListener;

import com.huawei.plugin.remotelog.manager.http.HttpConnect;
import com.huawei.plugin.remotelog.manager.http.HttpConnectorImpl;
import com.huawei.plugin.remotelog.manager.http.HttpWebConnectImplImpl;
import com.huawei.plugin.remotelog.utils.Utils;

import java.util.Map;

/**
 * HTTP连接类
 */
public class HttpConnectManager {
    private HttpConnect mHttpConnect;

    public HttpConnectManager(Context context) {
        // The implementation is chosen once here and stays fixed for the life of this manager.
        if (Utils.isPlugin(context)) {
            mHttpConnect = new HttpWebConnectImplImpl(context);
        } else {
            mHttpConnect = new HttpConnectorImpl(context);
        }
    }
    /**
     * 连接服务器
     *
     * @param url           地址
     * @param requestProps 连接属性
     * @param dataStr      数据
     * @param listener     请求结果回调
     */
    public void connectDefaultServer(String url, Map<String, String> requestProps,
                                     String dataStr, ServerResponseListener listener) {
        // The request properties go to the connection exactly as given.
        mHttpConnect.connectServer(url, requestProps, dataStr, listener);
    }

    public boolean isConnected() {
        return mHttpConnect.isConnected();
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        mHttpConnect.disconnect();
    }

    public void setBaseUrl(String baseUrl) {
        mHttpConnect.setBaseUrl(baseUrl);
    }

    /**
     * Same as the four-argument overload but with no request properties; it calls HttpConnect's
     * own three-argument overload.
     */
    public void connectDefaultServer(String url, String dataStr, ServerResponseListener listener) {
        mHttpConnect.connectServer(url, dataStr, listener);
    }
}
