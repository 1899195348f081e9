package cafebabe;

/**
 * Result of an OTA protocol command sent to the device: the parsed reply, or an error code.
 */
public interface ProtocolCallback {
    void onSuccess(Object result);

    void onFailure(int errorCode);
}
