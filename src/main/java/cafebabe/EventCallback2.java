package cafebabe;

/**
 * 设备事件回调接口
 */
public interface EventCallback2 {
    /**
     *上报数据
     *
     * @param deviceId 设备ID
     * @param userId 用户ID
     * @param serviceId 服务ID
     * @param extData 扩展数据
     */
    void onDataReceived(String deviceId, String userId, String serviceId, String extData);
}
