/*
 * Supplies a failing Submit and a dynamic-proxy factory that stand in for REST services before the
 * network layer is set up. newServiceProxy builds a proxy for a service interface whose service
 * methods all return the single INSTANCE. Executing that instance throws IOException, enqueueing
 * reports an IOException to the callback, and most other Submit operations throw
 * UnsupportedOperationException.
 */
package com.huawei.hiscenario.service.network;

import androidx.annotation.NonNull;

import com.huawei.hms.network.httpclient.Callback;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.RequestFinishedInfo;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.Submit;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Submit stub used before NetworkManager is initialized
 *
 */
public class NetworkManagerNotInitSubmit extends Submit {
    // network manager is not init
    private static final String NETWORK_MANAGER_NOT_INIT_EXCEPTION = "NETWORK_MANAGER_NOT_INIT_EXCEPTION";

    /**
     * Shared by every proxy; the private constructor leaves this as the only instance.
     */
    public static final Submit INSTANCE = new NetworkManagerNotInitSubmit();

    /**
     * Every service method on a proxied service returns the same failing Submit, whatever its
     * declared return type; hashCode and equals behave as for a plain object, and toString names
     * the stub.
     */
    public static final InvocationHandler SERVICE_PROXY_HANDLER = (proxy, method, params) ->
        method.getDeclaringClass() == Object.class ? invokeObjectMethod(proxy, method, params) : INSTANCE;

    private NetworkManagerNotInitSubmit() {
    }

    private static Object invokeObjectMethod(Object proxy, Method method, Object[] params) {
        switch (method.getName()) {
            case "hashCode":
                // Identity hash plus reference equality make each proxy equal only to itself.
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == params[0];
            default:
                // toString is the only other Object method a proxy routes here, so it returns the
                // stub name.
                return NETWORK_MANAGER_NOT_INIT_EXCEPTION;
        }
    }

    @Override
    public void cancel() {
        throw new UnsupportedOperationException(NETWORK_MANAGER_NOT_INIT_EXCEPTION);
    }

    @Override
    public Submit clone() {
        throw new UnsupportedOperationException(NETWORK_MANAGER_NOT_INIT_EXCEPTION);
    }

    @Override
    public void enqueue(Callback callback) {
        // A null callback is ignored; otherwise the failure is reported synchronously on the
        // calling thread.
        if (callback != null) {
            callback.onFailure(INSTANCE, new IOException(NETWORK_MANAGER_NOT_INIT_EXCEPTION));
        }
    }

    @Override
    public Response execute() throws IOException {
        throw new IOException(NETWORK_MANAGER_NOT_INIT_EXCEPTION);
    }

    @Override
    public RequestFinishedInfo getRequestFinishedInfo() {
        // Returns null rather than throwing, unlike the other request-state methods.
        return null;
    }

    @Override
    public boolean isCanceled() {
        throw new UnsupportedOperationException(NETWORK_MANAGER_NOT_INIT_EXCEPTION);
    }

    @Override
    public boolean isExecuted() {
        throw new UnsupportedOperationException(NETWORK_MANAGER_NOT_INIT_EXCEPTION);
    }

    @Override
    public Request request() throws IOException {
        throw new IOException(NETWORK_MANAGER_NOT_INIT_EXCEPTION);
    }

    @NonNull
    @Override
    public String toString() {
        return NETWORK_MANAGER_NOT_INIT_EXCEPTION;
    }

    public static <T> T newServiceProxy(Class<? super T> type) {
        // The cast is unchecked: T comes from the caller, while the proxy implements only the
        // given interface.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, SERVICE_PROXY_HANDLER);
    }
}
