package cafebabe;

/**
 * Progress and outcome of a device network-configuration task. It is the callback that the generic add manager
 * (AddDeviceManager) reports through as a NetworkConfigCallback: a status code arrives as onFailure(int), a failure
 * as onProgress, the result as onSuccess, as the bind controller (DeviceBindController) reads them.
 */
public interface CommonCallback2 extends NetworkConfigCallback {
    void onSuccess(Object result);

    void onFailure(int errorCode);

    void onProgress(Object progress);

    /**
     * A status change is reported as progress.
     */
    default void onStatusUpdate(int status) {
        onProgress(status);
    }

    @Override
    default void onStatus(int status) {
        onFailure(status);
    }

    @Override
    default void onFailure(Object object) {
        onProgress(object);
    }

    @Override
    default void onResult(Object object) {
        onSuccess(object);
    }
}
