package cafebabe;

/**
 * Progress of a device's Wi-Fi network configuration: status codes while it runs, then a result or a
 * failure.
 */
public interface NetworkConfigCallback {
    void onStatus(int status);

    void onFailure(Object object);

    void onResult(Object object);
}
