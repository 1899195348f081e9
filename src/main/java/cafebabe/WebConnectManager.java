/*
 * Binds to ConnectionService, keeps the ServerConnector binder it returns, and sends requests
 * through it to a base URL stored by requestConnect. The constructor binds at once when autoInit
 * is true; otherwise initConnector must be called first. Until onServiceConnected runs,
 * serverConnector is null and the connector-backed methods return without doing anything, so
 * isConnected shows readiness. unbind releases the binding and clears the connector.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwdiagnosis.connection.webconnect.ConnectionService;
import com.huawei.hwdiagnosis.connection.webconnect.callback.ConnectorCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络连接的管理类
 */
public final class WebConnectManager {
    public ConnectionService.ServerConnector serverConnector;
    public ConnectionListener listener;
    public Context context;
    public String baseUrl;

    /**
     * The listener given here is used only when autoInit is true; with autoInit false it is
     * dropped and must be passed again to initConnector.
     */
    public WebConnectManager(@NonNull Context context, boolean autoInit, @Nullable ConnectionListener listener) {
        this.context = context;
        if (autoInit) {
            initConnector(listener);
        }
    }

    /**
     * Field initializers run before the constructor body, so this connection already exists when
     * the constructor calls initConnector.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i("WebConnectManager", "connected service");
            // The binder is initialized with a null container id and port 0, and initServer can
            // re-initialize it later. The listener hears onConnected even when the binder is not a
            // ServerConnector.
            if (service instanceof ConnectionService.ServerConnector) {
                serverConnector = (ConnectionService.ServerConnector) service;
                serverConnector.init(null, 0);
            }
            if (listener != null) {
                listener.onConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("WebConnectManager", "disconnected service");
            // The system calls this when the bound service is lost, and clearing the field turns
            // the connector-backed methods into no-ops until the next connect.
            serverConnector = null;
            if (listener != null) {
                listener.onDisConnected();
            }
        }
    };

    /**
     * 初始化连接，绑定连接服务
     *
     * @param listener 连接的回调接口
     */
    public void initConnector(@Nullable ConnectionListener listener) {
        if (context == null) {
            return;
        }
        Log.i("WebConnectManager", "initConnector");
        this.listener = listener;
        Intent intent = new Intent(context, ConnectionService.class);
        // BIND_AUTO_CREATE starts the service if it is not running; onServiceConnected arrives
        // later, asynchronously, on the main thread.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 连接默认服务器
     *
     * @param ip     IP
     * @param port   端⼝
     * @param listener 回调接口
     */
    public void connectDefaultServer(String ip, String port, ServerResponseListener listener) {
        if (serverConnector == null) {
            return;
        }
        // Success and failure both arrive at onServerResponse, so the listener receives the
        // response or error string with no flag to tell them apart.
        serverConnector.connectDefaultServer(ip, port, new ConnectorCallback() {
            @Override
            public void onSuccess(String response) {
                if (listener != null) {
                    listener.onServerResponse(response);
                }
            }

            @Override
            public void onFailure(String error) {
                if (listener != null) {
                    listener.onServerResponse(error);
                }
            }
        });
    }

    /**
     * 连接默认服务器
     *
     * @param url            url
     * @param params         params
     * @param defaultTocken  默认token
     * @param listener 回调接口
     */
    public void connectDefaultServerWithParams(String url, Map<String, String> params, String defaultTocken, ServerResponseListener listener) {
        if (serverConnector == null) {
            return;
        }
        serverConnector.connectDefaultServer(url, params, defaultTocken, new ConnectorCallback() {
            @Override
            public void onSuccess(String response) {
                if (listener != null) {
                    listener.onServerResponse(response);
                }
            }

            @Override
            public void onFailure(String error) {
                if (listener != null) {
                    listener.onServerResponse(error);
                }
            }
        });
    }

    /**
     * 请求连接服务器，记下后续请求发往的服务器地址
     *
     * @param baseUrl    服务器地址
     * @param serverFlag 服务器标志
     */
    public void requestConnect(String baseUrl, int serverFlag) {
        // Only records the base URL for sendWithParams and sendWithBody; serverFlag is logged, and
        // nothing connects here.
        Log.i("WebConnectManager", "requestConnect, server flag: " + serverFlag);
        this.baseUrl = baseUrl;
    }

    /**
     * 向服务器发送请求，方法名作为"url"参数，发往服务器地址
     *
     * @param method   方法名
     * @param params   参数
     * @param json     数据
     * @param listener 回调接口
     */
    public void sendWithParams(String method, Map<String, String> params, String json, ServerResponseListener listener) {
        if (TextUtils.isEmpty(method) || TextUtils.isEmpty(baseUrl)) {
            Log.e("WebConnectManager", "method or base url is empty");
            return;
        }
        // Copies params so the caller's map is left unchanged, then puts method under "url",
        // replacing any existing "url" entry. For example, method "status" with {"id":"1"} sends
        // {"id":"1","url":"status"} to baseUrl.
        Map<String, String> request = params == null ? new HashMap<>() : new HashMap<>(params);
        request.put("url", method);
        connectDefaultServerWithParams(baseUrl, request, null, listener);
    }

    /**
     * 向服务器地址加路径发送JSON请求体
     *
     * @param path     路径
     * @param body     JSON请求体
     * @param listener 回调接口
     */
    public void sendWithBody(String path, String body, ServerResponseListener listener) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(baseUrl)) {
            Log.e("WebConnectManager", "path or base url is empty");
            return;
        }
        // The path is appended directly to baseUrl, so base "b/" and path "x" give "b/x"; any
        // separator must be part of one of the two.
        connectDefaultServerWithParams(baseUrl + path, HttpUtil2.parseJsonToMap(body), null, listener);
    }

    /**
     * 解绑服务
     */
    public void unbind() {
        if (context == null) {
            return;
        }
        try {
            // unbindService throws IllegalArgumentException when nothing is bound, for example on
            // a second unbind. Manual unbinding does not trigger onServiceDisconnected, so
            // serverConnector is cleared here.
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
            Log.e("WebConnectManager", "service unregistered");
        }
        serverConnector = null;
    }

    /**
     * 获取温度
     *
     * @return 固定返回"N/A"
     */
    @Deprecated
    public String getTemperature() {
        return "N/A";
    }

    /**
     * 是否已连接服务
     *
     * @return 已连接返回true
     */
    public boolean isConnected() {
        // True from onServiceConnected with a ServerConnector binder until onServiceDisconnected
        // or unbind.
        return serverConnector != null;
    }

    /**
     * 初始化服务端
     *
     * @param containerId  containerId
     * @param port port
     */
    public void initServer(String containerId, int port) {
        // Re-initializes the connector that was set up with init(null, 0) on connect; ignored
        // before the service is connected.
        if (serverConnector != null) {
            serverConnector.init(containerId, port);
        }
    }

    /**
     * 连接监听接口
     */
    public interface ConnectionListener {
        /**
         * 连接回调
         */
        void onConnected();

        /**
         * 断开连接
         */
        void onDisConnected();
    }
}
