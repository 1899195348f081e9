package cafebabe;

/**
 * Progress and outcome of a device network-configuration task.
 */
public interface CommonCallback2 {
    void onSuccess(Object result);

    void onFailure(int errorCode);

    void onProgress(Object progress);

    /**
     * A status change is reported as progress.
     */
    default void onStatusUpdate(int status) {
        onProgress(status);
    }
}
