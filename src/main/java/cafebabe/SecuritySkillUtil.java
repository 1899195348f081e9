package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.PluginApi;

/**
 * Helpers of the security skill screens: the device and status helpers of SwitchPropertyHelper,
 * plus the camera check and the media-playing hook.
 */
public class SecuritySkillUtil extends SwitchPropertyHelper {
    public static boolean isCameraDevice(AiLifeDeviceEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getProdId())) {
            return false;
        }
        for (String id : PluginApi.getCameraDeviceList()) {
            if (TextUtils.equals(id, entity.getProdId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A camera stream started playing: the network type is recorded, so that the cellular data
     * hint can show once the phone falls back to mobile data.
     */
    public static void onMediaPlaying() {
        refreshNetworkType();
    }
}
