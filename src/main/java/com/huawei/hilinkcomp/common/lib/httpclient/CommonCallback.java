package com.huawei.hilinkcomp.common.lib.httpclient;

/**
 * 接口请求返回抽象类
 */
public interface CommonCallback<T> {
    /**
     * 接口返回http请求成功
     *
     * @param httpCode http请求的返回码
     * @param object 返回的数据
     */
    void onSuccess(int httpCode, T object);

    /**
     * 接口返回http请求失败
     *
     * @param httpCode http请求的返回码
     * @param exception 异常信息
     */
    void onFailure(int httpCode, String exception);
}
