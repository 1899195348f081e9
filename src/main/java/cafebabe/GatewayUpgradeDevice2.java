/*
 * Upgrade task for a gateway device. At init it sets gateway type 1 and upgrade device type 7. Its
 * upgrade state is the parent's state with the version lists of all sub-devices merged in. It
 * supplies a VirtualViewWrapper as its command and a GatewayDownloadController that is already
 * prepared.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.List;

/**
 * 升级任务：网关
 *
 */
public class GatewayUpgradeDevice2 extends BaseDevice {
    /**
     * Construction method
     *
     * @param upgradeItem      BaseDevice
     * @param aiLifeDeviceEntity AiLifeDeviceEntity
     */
    public GatewayUpgradeDevice2(BaseDevice upgradeItem, AiLifeDeviceEntity aiLifeDeviceEntity) {
        super(upgradeItem, aiLifeDeviceEntity);
    }

    @Override
    public void onInitExtra(AiLifeDeviceEntity aiLifeDeviceEntity) {
        setGatewayType(1);
        setUpgradeDeviceType(7);
    }

    /**
     * 获取升级状态
     *
     * @return UpgradeState
     */
    @Override
    public UpgradeState getUpgradeState() {
        UpgradeState upgradeState = super.getUpgradeState();
        // When the state is null, or the gateway has no sub-devices, the parent's state is
        // returned unchanged.
        if (upgradeState == null || !hasSubDevices()) {
            return upgradeState;
        }
        for (BaseDevice deviceUpgradeItem : this.upgradeSubDevices.values()) {
            if (deviceUpgradeItem == null) {
                continue;
            }
            List<VersionInfo> versions = deviceUpgradeItem.getVersionList();
            // Null entries and sub-devices with no versions are skipped, so only non-empty lists
            // reach updateVersions.
            if (versions == null || versions.isEmpty()) {
                continue;
            }
            // Each list is folded into the same state object, one sub-device at a time, in the
            // iteration order of the map.
            upgradeState.updateVersions(deviceUpgradeItem.getVersionList());
        }
        return upgradeState;
    }

    /**
     * 创建升级控制器
     *
     * @return UpgradeCommand
     */
    @Override
    public UpgradeCommand createCommand() {
        return new VirtualViewWrapper(this);
    }

    /**
     * 创建下载控制器
     *
     * @return BaseUpgradeController
     */
    @Override
    public BaseUpgradeController createController() {
        GatewayDownloadController controller = new GatewayDownloadController(this);
        // prepare runs before the controller is returned, so callers receive it ready to use.
        controller.prepare();
        return controller;
    }
}
