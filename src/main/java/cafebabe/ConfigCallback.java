package cafebabe;

/**
 * Steps of a device configuration: success, failure, progress status and the verify code got
 * from the device.
 */
public interface ConfigCallback {
    void onSuccess(Object data);

    void onFailure(Object data);

    void onStatus(int status);

    void onGetVerifyCodeSuccess(Object data);
}
