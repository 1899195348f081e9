package com.huawei.hilink.framework.kit.callback;

/**
 * 带数据的结果回调：the kit's name for the platform BaseCallback, onResult(errorCode, msg, data)
 * with errorCode 0 on success.
 *
 * @param <T> 结果数据类型
 */
public interface BaseCallback<T> extends com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback<T> {
}
