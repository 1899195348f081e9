package cafebabe;

/**
 * 配网数据发送结果监听
 */
public abstract class ConfigListener {
    /**
     * @param responseData response from the device, "" if none
     * @param errorCode result code, 0 on success
     */
    public abstract void onResponse(String responseData, int errorCode);

    /**
     * The form the BLE senders call; it hands the result to onResponse.
     */
    public void onResult(String responseData, int errorCode) {
        onResponse(responseData, errorCode);
    }
}
