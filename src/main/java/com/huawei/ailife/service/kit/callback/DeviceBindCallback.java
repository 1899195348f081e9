package com.huawei.ailife.service.kit.callback;

/**
 * 配网回调接口
 */
public interface DeviceBindCallback {
    /**
     * 成功结果回调
     *
     * @param deviceId 设备ID
     */
    void onSuccess(String deviceId);

    /**
     * 状态回调
     *
     * @param status 状态
     */
    void onStatus(int status);

    /**
     * 失败回调
     *
     * @param code 错误码
     */
    void onFailure(int code);
}
