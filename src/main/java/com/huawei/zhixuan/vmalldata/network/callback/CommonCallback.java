package com.huawei.zhixuan.vmalldata.network.callback;

/**
 * 通用回调接口
 *
 * @param <T> 返回数据模型
 */
public interface CommonCallback<T> {
    /**
     * 请求成功或完成时的回调
     *
     * @param response 响应数据
     */
    void onResponseSucceed(T response);

    /**
     * 请求失败时的回调
     *
     * @param code    错误码
     * @param message 错误信息
     */
    void onResponseError(String code, String message);
}
