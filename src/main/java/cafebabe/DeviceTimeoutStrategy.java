/*
 * Supplies the done, error and timeout rules for the sub-device of the device given to the base
 * parser. The timeout comes from the locally stored entity of that sub-device, and the base class
 * value is used when the sub-device or its entity is missing.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

/**
 * 设备超时时间策略
 *
 */
public class DeviceTimeoutStrategy extends BaseSubDevParser {
    /**
     * 构造方法
     *
     * @param device 当前设备
     */
    public DeviceTimeoutStrategy(BaseDevice device) {
        super(device);
    }

    @Override
    public boolean isDoneCode(int action, String desc) {
        // Only action 1000 counts as done, and desc is ignored.
        return action == 1000;
    }

    @Override
    public boolean isErrorCode(int action) {
        // Codes of 100 and below are neither done nor error. For example, 50 gives false here and
        // also in isDoneCode.
        return action > 100 && action != 1000;
    }

    @Override
    public int getMaxTimeout(int action) {
        return 100000;
    }

    @Override
    public int getTimeout(int action) {
        SubDevice subDevice = getSubDevice();
        if (subDevice == null) {
            return super.getTimeout(action);
        }
        AiLifeDeviceEntity entity = DeviceUpgradeManager.getLocalDeviceEntity(subDevice.getDeviceId());
        if (entity == null) {
            return super.getTimeout(action);
        }
        // 指定产品或立体声组合设备使用较长的超时时间
        if (TextUtils.equals(subDevice.getProductId(), "X0A2")
            || (SpeakerStereoManager.isSoundDevice(entity) && SpeakerStereoManager.isMainDevice(entity))) {
            return 120000;
        }
        // Every other device with a stored entity gets 20000, such as a non-sound device with a
        // different product id.
        return 20000;
    }
}
