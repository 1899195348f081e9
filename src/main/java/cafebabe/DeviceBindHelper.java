/*
 * Forwards device-bind queries and login notifications to one static provider. With no provider
 * held, the notify and set calls do nothing and getDeviceBind returns an empty string.
 */
package cafebabe;

/**
 * 设备绑定辅助工具类 - 使用提供者模式
 *
 */
public class DeviceBindHelper {
    /**
     * Shared by every caller of this class; a null value turns each method into a no-op or empty
     * result.
     */
    private static DeviceBindProvider provider;

    /**
     * 登录状态变化通知.
     */
    public static void notifyLogin(String sn) {
        if (provider != null) {
            provider.notifyLogin(sn);
        }
    }

    public static String getDeviceBind() {
        return provider == null ? "" : provider.getDeviceBind();
    }

    public static void setDeviceIsLogined(String sn) {
        if (provider != null) {
            provider.setDeviceIsLogined(sn);
        }
    }
    
    /**
     * 设备绑定提供者接口
     */
    public interface DeviceBindProvider {
        void notifyLogin(String sn);
        String getDeviceBind();
        void setDeviceIsLogined(String sn);
    }
}
