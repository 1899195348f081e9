package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * Device operations that report their results through the given callback.
 */
public interface DevicePlayerListener {
    void pausePlay(AiLifeDeviceEntity aiLifeDeviceEntity, DeviceCallback2 deviceCallback2);

    void refreshPlayer(AiLifeDeviceEntity aiLifeDeviceEntity, DeviceCallback2 deviceCallback2);

    void startPlay(AiLifeDeviceEntity aiLifeDeviceEntity, DeviceCallback2 deviceCallback2);

    void stopPlay(AiLifeDeviceEntity aiLifeDeviceEntity, DeviceCallback2 deviceCallback2);

    /**
     * Same as the other operations, plus an integer type argument.
     */
    void preparePlay(AiLifeDeviceEntity aiLifeDeviceEntity, int i, DeviceCallback2 deviceCallback2);
}
