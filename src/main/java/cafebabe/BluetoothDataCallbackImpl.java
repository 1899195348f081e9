/*
 * Receives the result of a device detail request for a BluetoothController and forwards success or
 * failure to it; a null entity is only logged and dispatches nothing.
 */
package cafebabe;

public class BluetoothDataCallbackImpl implements DataCallback2<DeviceDetailEntity> {
    public final BluetoothController controller;

    public BluetoothDataCallbackImpl(BluetoothController bluetoothController) {
        this.controller = bluetoothController;
    }

    @Override
    public void onSuccess(DeviceDetailEntity bluetoothDataEntity) {
        if (bluetoothDataEntity == null) {
            AppLog.warn(BluetoothController.getTag(), "get bluetooth data entity is null.");
            return;
        }
        // The entity's getWifiName value becomes the session access token before the success
        // result is dispatched.
        DeviceIdSessionManager.getInstance().setAccessToken(bluetoothDataEntity.getWifiName());
        BluetoothController.dispatchRegisterResult(this.controller, true, bluetoothDataEntity);
    }

    @Override
    public void onError(Throwable throwable) {
        BluetoothController.dispatchRegisterResult(this.controller, false, null);
    }
}
