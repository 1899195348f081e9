package com.huawei.zhixuan.network;

/**
 * Define the http request callback
 *
 */
public interface HttpCallback {
    /**
     * Define the http request fail action
     *
     * @param errorCode code
     * @param error     error message
     */
    void onFail(int errorCode, Object error);

    /**
     * Define the http request success action
     *
     * @param response response
     */
    void onSuccess(HttpResponse response);
}
