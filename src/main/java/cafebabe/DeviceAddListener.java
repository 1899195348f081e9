package cafebabe;

/**
 * 设备入网结果监听
 *
 */
public interface DeviceAddListener {
    /**
     * 绑定设备超时
     */
    void onTimeout();

    /**
     * 出现错误
     *
     * @param error 错误信息
     */
    void onError(String error);

    /**
     * 返回发现的设备ID
     *
     * @param deviceId            发现的设备ID
     */
    void onDeviceFound(String deviceId);

    /**
     * 设备绑定成功
     *
     * @param deviceId        设备id
     */
    void onDeviceBound(String deviceId);

    /**
     * 绑定设备流程结束
     */
    void onFinished();
}
