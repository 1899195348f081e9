package com.huawei.vmall.network.interceptor;

import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.core.NetworkStatusWatcher;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * NetworkChangeInterceptor class is used to listen network status for the application.
 * <p>
 */
public abstract class NetworkChangeInterceptor implements Interceptor, NetworkStatusWatcher.NetworkChangeListener
{

    private static final String TAG = "NetworkChangeInterceptor";

    private NetworkStatusWatcher.NetType networkType;

    private boolean networkEnable;

    /**
     * 初始化网络变化监听
     */
    public NetworkChangeInterceptor()
    {
        // Registers during construction, so the listener is live before any subclass constructor
        // body runs.
        NetworkStatusWatcher.addNetworkChangeListener(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        if (chain == null)
        {
            return null;
        }
        // request 不可以传输空类型
        Request request = chain.request();
        HttpRequest httpRequest = (HttpRequest) request.tag();
        boolean netEnable;
        NetworkStatusWatcher.NetType netType;
        synchronized (this)
        {
            netEnable = networkEnable;
            netType = networkType;
        }
        // 不作拦截，由接口自行决定
        modifyRequest(httpRequest, netEnable, netType);
        // The built Request is discarded, so any change has to happen on the httpRequest object
        // itself to take effect.
        request.newBuilder().tag(httpRequest);
        return chain.proceed(request);
    }

    @Override
    public void onNetWorkChange(boolean netState, NetworkStatusWatcher.NetType netType)
    {
        // These fields are written by the listener callback and read in intercept under the same
        // lock.
        synchronized (this)
        {
            this.networkEnable = netState;
            this.networkType = netType;
        }
    }

    /**
     * 根据网络变化，修改请求
     * 
     * @param httpRequest
     *            请求request
     * @param netState
     *            网络变化的状态
     * @param netType
     *            网络类型
     */
    public abstract void modifyRequest(HttpRequest httpRequest, boolean netState,
            NetworkStatusWatcher.NetType netType);

}
