/*
 * Turns each ICommCallback result into an onEvent call that carries only the event type and the
 * payload.
 */
package com.huawei.hilink.framework.kit.callback;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;

/**
 * 事件监听器。
 *
 */
public abstract class EventListener extends ICommCallback.Stub {
    @Override
    public void onResult(String requestId, int resultCode, String iotCode, String result) throws RemoteException {
        // requestId and resultCode are discarded, and iotCode becomes the event type.
        onEvent(iotCode, result);
    }

    /**
     * 事件通知<br/>
     * <b>注意：</b>事件通知为异步调用，请勿在此方法执行耗时操作
     *
     * @param iotType 事件类型
     * @param result 事件数据
     */
    public abstract void onEvent(String iotType, String result);
}
