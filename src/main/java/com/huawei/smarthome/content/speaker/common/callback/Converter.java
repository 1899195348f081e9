package com.huawei.smarthome.content.speaker.common.callback;

/**
 * converter
 */
public interface Converter<T, R> {
    /**
     * convert
     *
     * @param t t
     * @return r
     */
    R convert(T t);
}
