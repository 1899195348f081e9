package cafebabe;

/**
 * 发送设备操作监听
 */
public interface DeviceOperationListener {
    /**
     * 发送成功
     *
     * @param deviceId device Id
     * @param commandId Cmd Id
     * @param sendCode Send Code
     */
    void onResult(String deviceId, ResultCallback14 commandId, String sendCode);

    /**
     * 发送出错
     *
     * @param deviceId device Id
     * @param commandId Cmd Id
     */
    void onError(String deviceId, ResultCallback14 commandId);

    /**
     * 发送超时
     *
     * @param deviceId device Id
     * @param commandId Cmd Id
     */
    void onTimeout(String deviceId, ResultCallback14 commandId);

    /**
     * 发送取消
     *
     * @param deviceId device Id
     * @param commandId Cmd Id
     */
    void onCancel(String deviceId, ResultCallback14 commandId);
}
