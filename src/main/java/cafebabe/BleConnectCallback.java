package cafebabe;

/**
 * Callback of a speaker BLE connection: the connect result and state, the device closing the
 * link, and data reported by a device service. Every event is optional, so a session that only
 * needs some of them (such as BleDataCallback) leaves the others alone.
 */
public interface BleConnectCallback {
    default void onConnectResult(int resultCode) {
    }

    default void onConnectState(boolean isConnected) {
    }

    default void onReceiveNotifyCloseConnect() {
    }

    default void onBleDeviceDataChanged(int responseCode, String service, String data) {
    }
}
