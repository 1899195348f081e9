package cafebabe;

/**
 * Result of a device request: code 0 on success, a message and the response data.
 */
public interface DeviceResultCallback extends ResultCallback14 {
    void onResult(int errorCode, String msg, Object data);
}
