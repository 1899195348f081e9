package com.huawei.ailife.service.kit.callback;

/**
 * 通用回调接口类
 *
 * @param <T> 泛型，回调内容
 */
public interface DataCallback<T> {
    /**
     * 成功回调接口
     *
     * @param t 泛型
     */
    void onSuccess(T t);

    /**
     * 失败回调接口
     *
     * @param errorCode 错误码
     * @param errorMsg 错误消息
     */
    void onFailure(int errorCode, String errorMsg);
}
