package cafebabe;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;

/**
 * 设备控制与云端设备数据入口；实现在CloudDeviceService，getInstance返回其单例。
 */
public final class DeviceController {
    private DeviceController() {
    }

    public static CloudDeviceService getInstance() {
        return CloudDeviceService.getInstance();
    }

    /**
     * The product's entry of the device list table (MainHelpEntity), by product id.
     */
    public static MainHelpEntity getMainHelpEntity(String productId) {
        return CloudDeviceService.getDeviceDetail(productId);
    }

    public static MainHelpEntity getDeviceEntity(String productId) {
        return CloudDeviceService.getDeviceDetail(productId);
    }

    /**
     * The sub-devices registered under a gateway, from the cloud or from the local cache.
     */
    public static void getBridgeSubdevices(boolean isFromServer, String devId, ResultCallback14 callback,
            int devType) {
        CloudDeviceService.getBridgeSubclassRegisteredDevices(isFromServer, devId, callback, devType);
    }

    /**
     * Adds the timer entry timerNum with its recommended scene recommendNum to the device's extend
     * data of the given type ("timerID") and pushes the list to the cloud.
     */
    public static void reportDeviceStatus(String deviceId, String type, String timerNum, String recommendNum,
            int newTag) {
        CloudDeviceService.addTimerId(deviceId, type, timerNum, recommendNum, newTag);
    }
}
