/*
 * Receives the result of a device activation call and passes it to the owning BleManager. It first
 * removes any pending handler message 1010, then reports to addDeviceCallback. A result of 0 is
 * followed by an online query, and any other code is followed by message 1011.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

public class ActivationCallback implements BaseCallback {
    public final BleManager presenter;

    public ActivationCallback(BleManager bleManager) {
        this.presenter = bleManager;
    }

    /**
     * With no addDeviceCallback set, only the message removal happens.
     */
    public void handleResult(int resultCode, String data, String error) {
        this.presenter.handler.removeMessages(1010);
        CommonCallback2 addDeviceCallback = this.presenter.addDeviceCallback;
        if (addDeviceCallback == null) {
            return;
        }
        if (resultCode == 0) {
            addDeviceCallback.onFailure(1010);
            this.presenter.queryDeviceOnline();
            return;
        }
        addDeviceCallback.onFailure(1011);
        this.presenter.handler.sendEmptyMessage(1011);
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int resultCode, String data, Object result) {
        // The result object is cast to String, so a non-String result throws ClassCastException.
        handleResult(resultCode, data, (String) result);
    }
}
