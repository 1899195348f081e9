package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

/**
 * Tells the core service how to parse the control JSON of a device service.
 */
public final class DeviceControlHelper {
    private DeviceControlHelper() {
    }

    /**
     * No device or service is marked as sending NFD text, so every control JSON takes the plain
     * parse (NFKC).
     */
    public static boolean isNfdFormat(HiLinkDeviceEntity deviceEntity, String serviceId) {
        return false;
    }
}
