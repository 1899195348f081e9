/*
 * Reacts to a reported sub-device upgrade list by reading only its first entry. When that entry
 * has progress -1 and yields a VersionInfo with a version, the device's versions are cleared, this
 * one is added and the device's onStart is called. Null or empty input, any other progress value
 * or a missing device ends the call with no change.
 */
package cafebabe;

import java.util.List;

/**
 * BLE品类子设备升级信息解析器
 */
public class BleCategoryUpgradeParser extends BaseSubDevParser {
    /**
     * 日志标签
     */
    public final String logTag;

    public BleCategoryUpgradeParser(BaseDevice device) {
        super(device);
        logTag = BaseDevice.withTag("BleCategorySubParser", device);
    }

    @Override
    public void onReport(List<DeviceUpgradeInfo.SubDeviceUpgradeInfo> upgradeInfoList) {
        if (upgradeInfoList == null || upgradeInfoList.isEmpty()) {
            return;
        }

        DeviceUpgradeInfo.SubDeviceUpgradeInfo upgradeInfo = upgradeInfoList.get(0);
        if (upgradeInfo == null) {
            return;
        }
        if (upgradeInfo.getProgress() != -1) {
            return;
        }
        BaseDevice curDevice = getDevice();
        if (curDevice == null) {
            return;
        }
        VersionInfo vInfo = new VersionInfo(
            upgradeInfo.getProdId(),
            upgradeInfo.getVersion(),
            upgradeInfo.getIntroduction());
        if (!vInfo.hasVersion()) {
            return;
        }
        LogUtil4.infoWithFile(true, logTag, "new version ", vInfo);
        // Clearing first leaves this entry as the device's only version.
        curDevice.clearVersions();
        curDevice.addVersion(vInfo);
        curDevice.onStart();
    }
}
