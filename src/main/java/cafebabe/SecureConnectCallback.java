package cafebabe;

/**
 * Results of a secure BLE connection to a device that is being added: the connect result, the
 * BLE set-up, the device's state codes, its register information and its raw data.
 */
public interface SecureConnectCallback extends BaseConnectCallback {
    void onStateCode(String stateCode);

    void onInitBle(boolean success);

    void onRegisterInfo(boolean success, DeviceDetailEntity info);

    void onConnectResult(int result);

    void onDataReceived(byte[] data);
}
