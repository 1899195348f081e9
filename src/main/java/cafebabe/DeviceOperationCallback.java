/*
 * Relays a BleManager device operation result: onResult casts the object to a String and forwards
 * to handleResult, which cancels pending handler message 1010 and, if an add-device callback is
 * set, reports by result code.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

/**
 * 设备操作回调
 */
public class DeviceOperationCallback implements BaseCallback {

    public final BleManager owner;

    public DeviceOperationCallback(BleManager owner) {
        this.owner = owner;
    }

    public void handleResult(int result, String msg, String deviceId) {
        // Message 1010 is removed even when addDeviceCallback is null.
        owner.handler.removeMessages(1010);
        if (owner.addDeviceCallback == null) {
            return;
        }
        // Zero reports 1010 and calls sendActiveSuccess; any non-zero result runs
        // handleDeleteDevice(3), reports 1011 and posts message 1011 to the handler.
        if (result == 0) {
            owner.addDeviceCallback.onFailure(1010);
            owner.sendActiveSuccess();
        } else {
            owner.handleDeleteDevice(3);
            owner.addDeviceCallback.onFailure(1011);
            owner.handler.sendEmptyMessage(1011);
        }
    }

    @Override
    public void onResult(int errorCode, String errorStr, Object obj) {
        handleResult(errorCode, errorStr, (String)obj);
    }
}
