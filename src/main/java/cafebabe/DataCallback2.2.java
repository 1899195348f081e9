package cafebabe;

/**
 * Callback pair for a device detail request; one of the two is expected per request.
 */
public interface DataCallback2 {

    void onError(Throwable throwable);

    void onSuccess(DeviceDetailEntity deviceDetailEntity);

}
