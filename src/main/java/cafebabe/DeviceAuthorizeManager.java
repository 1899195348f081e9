package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the authorisation of the registered devices of one type that have not been authorised
 * yet, through the same terms-sign flow as DeviceTimerHelper's re-authorisation: music hosts sign
 * "terms_music_host", voice panels "terms_voice_panel" and speakers "terms_speaker_new".
 */
public final class DeviceAuthorizeManager {
    private static final String TAG = "DeviceAuthorizeManager";

    private static final DeviceAuthorizeManager INSTANCE = new DeviceAuthorizeManager();

    private DeviceAuthorizeManager() {
    }

    public static DeviceAuthorizeManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param deviceType device type to authorise
     * @param activity   page the flow starts from; the sign dialogs find the top page themselves
     * @param callback   told 0 once the check started, -1 when no device of the type needs it;
     *                   may be null
     */
    public void startAuthorize(String deviceType, Activity activity, ResultCallback14 callback) {
        List<AiLifeDeviceEntity> devices = new ArrayList<>(10);
        for (AiLifeDeviceEntity device : DeviceInfoUtils.getAllHilinkDeviceEntity()) {
            if (device != null && TextUtils.equals(device.getDeviceType(), deviceType)
                && !DeviceUtils.hasDeviceAuthorized(device)) {
                devices.add(device);
            }
        }
        if (devices.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "startAuthorize no device to authorize");
            if (callback != null) {
                callback.onResult(-1, "no device", null);
            }
            return;
        }
        String termsType;
        if (ProductUtils.isFullHouseMusicHost(deviceType)) {
            termsType = "terms_music_host";
        } else if (ProductUtils.isVoicePanel(deviceType)) {
            termsType = "terms_voice_panel";
        } else {
            termsType = "terms_speaker_new";
        }
        DeviceTimerHelper.checkSignDialogAsync(devices, termsType);
        if (callback != null) {
            callback.onResult(0, "started", null);
        }
    }
}
