package com.huawei.hilink.framework.kit.callback;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;

/**
 * Client callback for service calls that answer only with a result code and a message; the
 * request id and the result data of the binder reply are not passed on.
 */
public abstract class SdkClientCallback extends ICommCallback.Stub {
    @Override
    public void onResult(String requestId, int resultCode, String message, String resultData) throws RemoteException {
        onResult(resultCode, message);
    }

    /**
     * 请求结果回调
     *
     * @param resultCode 响应状态码
     * @param message 响应消息
     */
    public abstract void onResult(int resultCode, String message);
}
