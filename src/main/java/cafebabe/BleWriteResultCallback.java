package cafebabe;

/**
 * Result of one characteristic write on a BLE connection: code 0 when the GATT write succeeded,
 * -1 otherwise.
 */
public interface BleWriteResultCallback {
    void onResult(int code, String message, String data);
}
