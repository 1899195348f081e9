/*
 * Receives the stages of a device binding: creating a session, getting and writing a verify code,
 * and network configuration each report success. onStatus passes a raw int status.
 */
package com.huawei.hilink.framework.kit.callback.deviceadd;

import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterResult;
import com.huawei.hilink.framework.kit.entity.deviceadd.GetVerifyCodeEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.NetworkConfigResult;

/**
 * 设备绑定过程回调
 */
public interface DeviceBindCallback {
    void onCreateSessionSuccess();

    void onGetVerifyCodeSuccess(GetVerifyCodeEntity verifyCodeEntity);

    void onWriteVerifyCodeSuccess();

    void onNetworkConfigSuccess(NetworkConfigResult result);

    void onStatus(int status);

    void onSuccess(DeviceRegisterResult result);

    /**
     * Success carries a DeviceRegisterResult, while failure carries only an int code and no
     * message.
     */
    void onFailure(int errorCode);
}
