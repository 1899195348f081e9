package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.ble.gatt.BleConfigConnection;

/**
 * Takes the register data that the cloud returns for a device being added over BLE: builds the
 * config payload (regMessage) and the multicast info from it, reports it to the secure connect
 * callback and starts sending once the BLE side is ready too.
 */
public class BleGattConnectCallback implements DataCallback2<DeviceDetailEntity> {
    public final BleConfigConnection connection;

    public BleGattConnectCallback(BleConfigConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onSuccess(DeviceDetailEntity bluetoothDataEntity) {
        if (bluetoothDataEntity == null) {
            AppLog.warn(BleConfigConnection.getLogTag(), "get regMessage entity is null.");
            onError(null);
            return;
        }
        AppLog.info(BleConfigConnection.getLogTag(), "get regMessage success");
        BleConfigConnection.setMulticastInfo(this.connection,
                BleConfigConnection.createMulticastInfo(this.connection, bluetoothDataEntity));
        BleConfigConnection.setRegMessage(this.connection,
                BleConfigConnection.createConfigData(this.connection, bluetoothDataEntity));
        BleConfigConnection.setRegMessageReceived(this.connection, true);
        SecureConnectCallback callback = BleConfigConnection.getSecureCallback(this.connection);
        if (callback != null) {
            callback.onRegisterInfo(true, bluetoothDataEntity);
        }
        // Sends only when the BLE init (MTU step) has finished as well.
        BleConfigConnection.triggerSendBleData(this.connection);
    }

    @Override
    public void onError(Throwable throwable) {
        AppLog.warn(BleConfigConnection.getLogTag(), "get regMessage fail.");
        BleConfigConnection.setRegMessageReceived(this.connection, false);
        SecureConnectCallback callback = BleConfigConnection.getSecureCallback(this.connection);
        if (callback != null) {
            callback.onRegisterInfo(false, null);
        }
    }
}
