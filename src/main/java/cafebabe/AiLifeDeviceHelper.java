/*
 * Extends DeviceUtil2 to offer other names for helpers it already has: each method passes its
 * argument to one inherited static helper and returns the result unchanged, except
 * getMainHelpEntity, which asks DeviceListManager directly.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.entity.SurroundSoundParamsEntity;

import java.util.List;

/**
 * Device helpers of DeviceUtil2, with the names some callers use for them.
 */
public class AiLifeDeviceHelper extends DeviceUtil2 {
    public static MainHelpEntity getMainHelpEntity(String productId) {
        return DeviceListManager.getMainHelpEntity(productId);
    }

    public static String getHomeIdByDeviceId(String deviceId) {
        return getHomeIdForDevice(deviceId);
    }

    public static int getHagAbility(String productId) {
        return getSupportHagAbility(productId);
    }

    public static boolean isOfflineControlSupported(String productId) {
        return isSupportOfflineControl(productId);
    }

    public static void hideOrDisplaySiemensCube2(AiLifeDeviceEntity entity) {
        hideOrDisplaySiemensCube(entity);
    }

    public static SurroundSoundParamsEntity buildSurroundSoundParams(List<ServiceEntity> services) {
        return getSurroundSoundParams(services);
    }
}
