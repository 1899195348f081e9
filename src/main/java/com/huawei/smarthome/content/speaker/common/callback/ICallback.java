package com.huawei.smarthome.content.speaker.common.callback;

/**
 * general callback
 */
public interface ICallback<T> {
    /**
     * callback
     *
     * @param bean t
     */
    void callback(T bean);
}
