package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * 设备状态工具: state checks on a device entity used by the device pages.
 */
public class DeviceStatusUtils {
    private static final String TAG = "DeviceStatusUtils";

    /**
     * 不再向设备请求信息的设备：空设备或离线设备
     *
     * @param entity 设备
     * @return 是否排除
     */
    public static boolean isExcludedDevice(AiLifeDeviceEntity entity) {
        if (entity == null) {
            LogUtil.warn(true, TAG, "isExcludedDevice entity is null");
            return true;
        }
        return !DeviceOnlineUtil.isDeviceOnline(entity);
    }

    /**
     * 设备来源中枢的文字（主中枢或来自中枢）
     *
     * @param entity 设备
     * @return 来源文字，空设备为空串
     */
    public static String getHubSource(AiLifeDeviceEntity entity) {
        if (entity == null) {
            return "";
        }
        return DeviceUtil2.getHubSourceText(entity);
    }
}
