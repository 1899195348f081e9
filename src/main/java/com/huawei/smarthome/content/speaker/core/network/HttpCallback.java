/*
 * Abstract base for HTTP listeners whose default onFail only logs the error code and message, so
 * subclasses may keep it or override it.
 */
package com.huawei.smarthome.content.speaker.core.network;

import com.huawei.smarthome.content.speaker.common.bean.ErrorData;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 限制实现时必须实现onFail方法，提供基础实现
 *
 * @param <T> 数据通用数据格式
 *
 */
public abstract class HttpCallback<T> implements OnHttpListener<T> {
    private static final String TAG = HttpCallback.class.getSimpleName();

    @Override
    public void onFail(ErrorData errorData) {
        Log.warn(TAG, "errorCode:", errorData.getCode(), "errorMessage:", errorData.getMessage());
    }
}
