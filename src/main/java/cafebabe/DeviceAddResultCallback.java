package cafebabe;

/**
 * 添加设备回调接口
 *
 */
public interface DeviceAddResultCallback {
    /**
     * 状态回调
     *
     * @param status 状态码
     */
    void onStatus(int status);

    /**
     * onFailure回调
     *
     * @param reason 失败原因
     */
    void onFailure(Object reason);

    /**
     * onSuccess回调
     *
     * @param result 相应结果
     */
    void onSuccess(Object result);
}
