package com.huawei.hwdiagnosis.connection.webconnect;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.ErrorFactory;
import cafebabe.OkHttpConnector;
import cafebabe.StringCallback3;

import com.huawei.hwdiagnosis.connection.webconnect.callback.ConnectorCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络连接服务：WebConnectManager绑定后通过ServerConnector向服务器发请求
 */
public class ConnectionService extends Service {
    private static final String TAG = "WebConnectionService";

    public ServerConnector serverConnector;

    @Override
    public void onCreate() {
        super.onCreate();
        serverConnector = new ServerConnector(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "service bind");
        return serverConnector;
    }

    /**
     * Binder handed to WebConnectManager. Requests are posted through OkHttpConnector, and the
     * reply or the error reaches the ConnectorCallback on the HTTP client's thread.
     */
    public static class ServerConnector extends Binder {
        public Context context;
        public String containerId;
        public int port;
        public String defaultServerUrl;

        public ServerConnector(Context context) {
            this.context = context;
        }

        /**
         * 初始化服务端
         *
         * @param containerId containerId
         * @param port port
         */
        public void init(String containerId, int port) {
            this.containerId = containerId;
            this.port = port;
        }

        /**
         * 连接默认服务器: keeps https://ip:port as the server of later requests that name no url
         *
         * @param ip IP
         * @param port 端口
         * @param callback answered with the server url, or an error when ip or port is empty
         */
        public void connectDefaultServer(String ip, String port, ConnectorCallback callback) {
            if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(port)) {
                Log.e(TAG, "connectDefaultServer: invalid params.");
                if (callback != null) {
                    callback.onFailure(ErrorFactory.createErrorResult(-1, "invalid params."));
                }
                return;
            }
            defaultServerUrl = "https://" + ip + ":" + port;
            if (callback != null) {
                callback.onSuccess(defaultServerUrl);
            }
        }

        /**
         * 连接默认服务器: posts the params to the url (the default server when the url is empty);
         * the params' "url" entry names the method, and the token goes as a request header.
         *
         * @param url server url
         * @param params request params
         * @param defaultToken token, may be empty
         * @param callback answered with the reply or the error
         */
        public void connectDefaultServer(String url, Map<String, String> params, String defaultToken,
                ConnectorCallback callback) {
            String serverUrl = TextUtils.isEmpty(url) ? defaultServerUrl : url;
            Map<String, String> request = params == null ? new HashMap<>() : new HashMap<>(params);
            if (!TextUtils.isEmpty(defaultToken)) {
                JSONObject header = new JSONObject();
                try {
                    header.put("token", defaultToken);
                } catch (JSONException e) {
                    Log.e(TAG, "connectDefaultServer: header json error.");
                }
                request.put("header", header.toString());
            }
            OkHttpConnector.getInstance(context).post(serverUrl, request, new StringCallback3() {
                @Override
                public void onFailure(String error) {
                    if (callback != null) {
                        callback.onFailure(error);
                    }
                }

                @Override
                public void onSuccess(String response) {
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                }
            });
        }
    }
}
