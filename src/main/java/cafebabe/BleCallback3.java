package cafebabe;

/**
 * BLE 回调接口
 */
public interface BleCallback3 {
    /**
     * 设备结果回调
     *
     * @param code  码
     * @param abCode 码
     * @param resDesc 描述
     */
    void onDeviceResult(int code, String abCode, String resDesc);

    /**
     * 状态变更回调
     *
     * @param errCode 码
     */
    void onStateChanged(int errCode);

    /**
     * 断开连接回调
     */
    void onDisconnected();

    /**
     * 初始化结果回调
     *
     * @param isSuccess 返回结果
     */
    void onInitBle(boolean isSuccess);
}
