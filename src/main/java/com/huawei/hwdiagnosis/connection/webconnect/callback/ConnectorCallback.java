package com.huawei.hwdiagnosis.connection.webconnect.callback;

/**
 * Answer of a server connector request: the server's reply, or the error text built by
 * ErrorFactory.
 */
public interface ConnectorCallback {
    /**
     * 请求成功
     *
     * @param response server reply
     */
    void onSuccess(String response);

    /**
     * 请求失败
     *
     * @param error error text
     */
    void onFailure(String error);
}
