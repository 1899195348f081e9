package com.huawei.hilink.framework.kit.callback;

/**
 * 请求结果回调
 */
public interface RequestCallback {
    /**
     * 结果回调
     *
     * @param errorCode 错误码，0为成功
     * @param msg 结果描述
     */
    void onResult(int errorCode, String msg);
}
