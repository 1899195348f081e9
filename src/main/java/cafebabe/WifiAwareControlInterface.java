package cafebabe;

/**
 * 通过Wi-Fi Aware链路下发设备控制命令的接口
 */
public interface WifiAwareControlInterface {
    /**
     * 下发控制命令
     *
     * @param uuid 设备标识
     * @param controlEntity 控制消息
     * @param callback 结果回调
     */
    void sendControlCommand(String uuid, JsonMessage controlEntity, BaseResponseListener callback);
}
