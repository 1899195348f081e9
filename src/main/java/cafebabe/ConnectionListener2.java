package cafebabe;

/**
 * 事件监听接口
 *
 */

public interface ConnectionListener2 {
    /**
     * 事件回调通知
     *
     * @param deviceId   设备id
     * @param devicePath 设备路径
     */
    void onEvent(String deviceId, String devicePath);
}
