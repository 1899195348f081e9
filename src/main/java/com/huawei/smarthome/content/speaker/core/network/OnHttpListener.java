package com.huawei.smarthome.content.speaker.core.network;

import com.huawei.smarthome.content.speaker.common.bean.ErrorData;

/**
 * http result listener
 *
 * @param <T> the class type
 */
public interface OnHttpListener<T> {
    /**
     * http success callback
     *
     * @param json the result bean
     */
    void onSuccess(T json);

    /**
     * http fail callback
     *
     * @param error the fail error data
     */
    void onFail(ErrorData error);
}
