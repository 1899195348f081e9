package cafebabe;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;

/**
 * Checks on the device being added.
 */
public final class HiLinkDeviceHelper {
    private HiLinkDeviceHelper() {
    }

    /**
     * A device added through the local card has a "local-card-" device id, as DeviceLocalUtils
     * checks for the device list.
     */
    public static boolean isLocalCardDevice(AddDeviceInfo addDeviceInfo) {
        return addDeviceInfo != null && DeviceLocalUtils.isLocalCardId(addDeviceInfo.getDeviceId());
    }
}
