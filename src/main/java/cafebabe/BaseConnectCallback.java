package cafebabe;

/**
 * Common type of the callbacks handed to a BLE GATT session's connect; the session takes the
 * events of the kind it knows (such as SecureConnectCallback).
 */
public interface BaseConnectCallback {
}
