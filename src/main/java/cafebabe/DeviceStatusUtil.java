package cafebabe;

/**
 * 设备状态文字: the status text of a stored device, by its id.
 */
public class DeviceStatusUtil {
    /**
     * 获取设备状态文字
     *
     * @param deviceId 设备id
     * @return 状态文字
     */
    public static String getStatusText(String deviceId) {
        return DeviceProtocolUtils.getDeviceStatus(DeviceEntityManager.getDeviceById(deviceId));
    }
}
