/*
 * Represents a speaker sub-device in the upgrade list, refreshing its entity, name and icon from
 * stereo information and refusing upgrades while a surround setup is abnormal. updateDeviceInfo2
 * does the shared refresh and returns whether it was applied. updateDeviceInfo then also updates
 * online state and notifies the controller, while onInitExtra runs the refresh once and sets the
 * upgrade device type to 3.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

/**
 * 展示音箱设备信息
 *
 */
public class SpeakerUpgradeDevice extends UpgradeSubDevice {
    /**
     * 日志标签
     */
    public String logTag3 = BaseDevice.withTag("SpeakerUpgDevInfo", this);
    /**
     * 图片url
     */
    public String iconUri2;

    /**
     * 构造方法
     *
     * @param baseDevice         父设备
     * @param aiLifeDeviceEntity 设备
     */
    public SpeakerUpgradeDevice(BaseDevice baseDevice, AiLifeDeviceEntity aiLifeDeviceEntity) {
        super(baseDevice, aiLifeDeviceEntity);
    }

    /**
     * 设备信息刷新
     *
     * @param aiLifeDeviceEntity 设备
     */
    @Override
    public void updateDeviceInfo(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Nothing changes for a null entity, during an upgrade or for a filtered device. Only an
        // applied refresh updates online state, which is set when the status equals "online".
        if(!updateDeviceInfo2(aiLifeDeviceEntity)){
            return;
        }
        setControllerOnline("online".equals(aiLifeDeviceEntity.getStatus()));
        notifyControllerUpdate();
    }

    /**
     * 开始升级
     *
     * @param callback 升级回调
     */
    @Override
    public void startUpgrade(ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        AiLifeDeviceEntity localDeviceEntity = DeviceUpgradeManager.getLocalDeviceEntity(getDeviceId());
        // All four conditions must hold to refuse: a main device, surround mode active, a
        // non-empty mode name, and a surround state that is not normal. The refusal answers -50003
        // and skips the base upgrade.
        if (SpeakerStereoManager.isMainDevice(localDeviceEntity)
                && SpeakerStereoManager.isSurroundSoundModeActive(localDeviceEntity)
                && !TextUtils.isEmpty(SpeakerStereoManager.getSurroundSoundMode(localDeviceEntity))
                && !SpeakerStereoManager.isSurroundSoundNormal(localDeviceEntity)) {
            Logger4.warnWithFile(true, this.logTag3, "speaker state abnormal");
            callback.onResult(-50003, "", null);
            return;
        }
        super.startUpgrade(callback);
    }

    /**
     * 设备信息刷新
     *
     * @param aiLifeDeviceEntity 设备信息
     */
    public boolean updateDeviceInfo2(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        // Refreshes are ignored while an upgrade is in progress.
        if (isUpgradeInProgress()) {
            return false;
        }
        if (SpeakerStereoManager.isNeedFilter(aiLifeDeviceEntity)) {
            // A filtered speaker removes itself from the list, tells the parent, and reports the
            // refresh as not applied.
            tryDeleteCurrentItem();
            notifyParentUpgrade();
            return false;
        }
        updateEntity(aiLifeDeviceEntity);
        if (SpeakerStereoManager.isSoundDevice(aiLifeDeviceEntity)) {
            Logger4.infoWithFile(true, this.logTag3, "deviceInfoChanged isSurroundSoundDevice");
            String stereoDeviceName = SpeakerStereoManager.getStereoDeviceName(aiLifeDeviceEntity);
            if (!TextUtils.isEmpty(stereoDeviceName)) {
                setDeviceName(stereoDeviceName);
            }
        }
        // The icon is overwritten on every applied refresh, even with an empty value, in which
        // case getIconUri falls back to the base icon.
        this.iconUri2 = SpeakerStereoManager.getSoundIcon(aiLifeDeviceEntity);
        return true;
    }

    /**
     * 初始化数据转换
     *
     * @param aiLifeDeviceEntity 设备
     */
    @Override
    public void onInitExtra(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        updateDeviceInfo2(aiLifeDeviceEntity);
        // The type is set even when the refresh was not applied, for example during an upgrade or
        // for a filtered device.
        setUpgradeDeviceType(3);
    }

    /**
     * 返回图片url
     *
     * @return 图片url
     */
    @Override
    public String getIconUri() {
        return !TextUtils.isEmpty(this.iconUri2) ? this.iconUri2 : super.getIconUri();
    }

    /**
     * 创建解析器
     *
     * @return 解析器
     */
    @Override
    public BaseSubDevParser createParser() {
        return new DeviceTimeoutStrategy(this);
    }
}
