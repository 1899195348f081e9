/*
 * Fetches app signature entitlements? No: adapts DevicePlayerListener calls to a
 * PluginMediaBinder. Each playback command logs an entry line and forwards the same device entity
 * and callback unchanged, so results reach the caller only through the callback that the binder
 * invokes.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

public class DevicePlayerImpl implements DevicePlayerListener {
    public static final String LOG_TAG = "m59";
    /**
     * Binder that receives every forwarded call. It is set once by the constructor and never
     * null-checked, so a null binder makes each method throw NullPointerException.
     */
    public PluginMediaBinder service;

    public DevicePlayerImpl(PluginMediaBinder pluginMediaBinder) {
        this.service = pluginMediaBinder;
    }

    @Override
    public void stopPlay(AiLifeDeviceEntity aiLifeDeviceEntity, DeviceCallback2 deviceCallback) {
        LogUtil.log(true, LOG_TAG, "stopPlay in");
        this.service.stopPlay(aiLifeDeviceEntity, deviceCallback);
    }

    @Override
    public void refreshPlayer(AiLifeDeviceEntity aiLifeDeviceEntity, DeviceCallback2 deviceCallback) {
        LogUtil.log(true, LOG_TAG, "subscribeDeviceStatus in");
        // A refresh request becomes a device status subscription on the binder rather than a
        // playback command.
        this.service.subscribeDeviceStatus(aiLifeDeviceEntity, deviceCallback);
    }

    @Override
    public void pausePlay(AiLifeDeviceEntity aiLifeDeviceEntity, DeviceCallback2 deviceCallback) {
        LogUtil.log(true, LOG_TAG, "pausePlay in");
        this.service.pausePlay(aiLifeDeviceEntity, deviceCallback);
    }

    @Override
    public void startPlay(AiLifeDeviceEntity aiLifeDeviceEntity, DeviceCallback2 deviceCallback) {
        LogUtil.log(true, LOG_TAG, "startPlay in");
        this.service.startPlay(aiLifeDeviceEntity, deviceCallback);
    }

    @Override
    public void preparePlay(AiLifeDeviceEntity aiLifeDeviceEntity, int i, DeviceCallback2 deviceCallback) {
        LogUtil.log(true, LOG_TAG, "prepare in");
        this.service.prepare(aiLifeDeviceEntity, i, deviceCallback);
    }
}
