package cafebabe;

/**
 * Static pass-through to DeviceSessionFacade with no caching or validation here.
 */
public class HiLinkConfigFacade {
    /**
     * 获取Auth
     *
     * @return String Auth
     */
    public static String getAuth() {
        return DeviceSessionFacade.getAuthorization();
    }

    /**
     * 获取基础地址
     *
     * @return String 地址
     */
    public static String getBaseUrl() {
        return DeviceSessionFacade.getBaseUrl();
    }

    /**
     * 获取 deviceId
     *
     * @return String deviceId
     */
    public static String getDeviceId() {
        return DeviceSessionFacade.getDeviceId();
    }

    /**
     * 存储 deviceId
     */
    public static void setDeviceId(String str) {
        DeviceSessionFacade.setDeviceId(str);
    }
}
