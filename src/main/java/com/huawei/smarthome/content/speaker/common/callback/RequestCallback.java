package com.huawei.smarthome.content.speaker.common.callback;

/**
 * Request callback
 */
public interface RequestCallback<T, E> {
    /**
     * request success
     *
     * @param t the data of succ
     */
    void onRequestSuccess(T t);

    /**
     * request fail
     *
     * @param t the data of failure
     */
    void onRequestFail(E t);

    /**
     * local success
     * @param t the data of succ
     */
    void onLocalSuccess(T t);

    /**
     * local fail
     * @param t the data of failure
     */
    void onLocalFail(E t);
}
