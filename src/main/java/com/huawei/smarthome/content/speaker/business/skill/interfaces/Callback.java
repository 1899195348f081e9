package com.huawei.smarthome.content.speaker.business.skill.interfaces;

/**
 * 请求结果 callback
 *
 */
public interface Callback<T> {
    /**
     * 请求成功回调
     *
     * @param data 数据
     */
    void onSuccess(T data);

    /**
     * 请求失败回调
     *
     * @param throwable 错误原因
     */
    void onFail(Throwable throwable);
}
