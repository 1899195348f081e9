/*
 * Supplies, per product id, a device's online page address and its name; getCommonDeviceName
 * returns getDeviceName's value unless overridden.
 */
package cafebabe;

/**
 * 按产品ID提供设备的在线页面地址与设备名称（DeviceManager2.withDeviceUri注入）。
 */
public interface DeviceUri {
    String getOnlineDeviceUri(String productId, String deviceId);

    String getDeviceName(String productId);

    default String getCommonDeviceName(String productId) {
        return getDeviceName(productId);
    }
}
