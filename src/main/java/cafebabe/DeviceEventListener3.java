package cafebabe;

/**
 * 设备事件监听统一方法
 */
public interface DeviceEventListener3 {
    /**
     * DeviceEvent event回调
     *
     * @param deviceId 设备id
     * @param deviceEvent deviceEvent
     */
    default void onDeviceEvent(String deviceId, RemoteServiceInterface deviceEvent) {
    }
}
