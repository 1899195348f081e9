/*
 * Decides whether a device is supported. A null entity counts as supported, and a product id in
 * the fixed list is unsupported. Any other entity gets the result of
 * DeviceVisibility.isHideDevice(entity, true).
 */
package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.Arrays;
import java.util.List;

public class UnsupportedDeviceFilter {
    /**
     * Matched with List.contains, so a product id must equal an entry exactly, including case.
     */
    public static final List<String> UNSUPPORTED_PROD_IDS = Arrays.asList("2ACV", "21ES", "20J7", "2DCY", "144S", "21Q8", "100K", "20J6", "2180", "20G4", "153Y", "21DD", "141Z", "20L1", "140B", "120Y", "105A", "2CQ0", "2CPZ");

    public static boolean isSupportedDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return true;
        }
        if (UNSUPPORTED_PROD_IDS.contains(aiLifeDeviceEntity.getProdId())) {
            return false;
        }
        return DeviceVisibility.isHideDevice(aiLifeDeviceEntity, true);
    }
}
