/*
 * Receives the stages of a device registration, like the bind callback but with no network-config
 * step, and with onData passing data from the flow as a plain String.
 */
package com.huawei.hilink.framework.kit.callback.deviceadd;

import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterResult;
import com.huawei.hilink.framework.kit.entity.deviceadd.GetVerifyCodeEntity;

/**
 * 设备注册过程回调
 */
public interface DeviceRegisterCallback {
    void onCreateSessionSuccess();

    void onGetVerifyCodeSuccess(GetVerifyCodeEntity verifyCodeEntity);

    void onWriteVerifyCodeSuccess();

    void onStatus(int status);

    void onData(String data);

    void onSuccess(DeviceRegisterResult result);

    void onFailure(int errorCode);
}
