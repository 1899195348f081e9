package com.huawei.smarthome.content.speaker.common.callback;

/**
 * filter
 */
public interface IFilter<T> {
    /**
     * filter function
     *
     * @param t data
     * @return boolean
     */
    boolean filter(T t);
}
