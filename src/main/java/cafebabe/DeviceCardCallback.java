package cafebabe;

/**
 * Receives the results that DeviceCardManager parses from the device's byte stream.
 */
public interface DeviceCardCallback {
    void onResponse(DeviceResult2 deviceResponse);
}
