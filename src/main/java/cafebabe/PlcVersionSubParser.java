/*
 * Tracks a two-part firmware upgrade, a stat part and an mcu part, from a device's progress
 * reports. onReport passes each report list to parseReport, which picks out both parts' versions
 * and progress and hands them to applyTargetVersion to set the target and device versions.
 * getTargetVersionProgress then merges the two progress values into one figure, which is reported
 * and stored. onResult asks the cloud for device info when reports have gone stale, and
 * checkUpgradeResult signals success once the firmware version equals the target.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.List;

public class PlcVersionSubParser extends BaseSubDevParser {
    public final String TAG;
    public int bootTime;
    public String mcuVersion;
    public int mcuProgress = -1;
    public boolean recentReport = false;
    public String statVersion;
    public int statProgress = -1;
    public long timestamp = 0;
    public int versionMode = -1;

    public PlcVersionSubParser(BaseDevice baseDevice) {
        super(baseDevice);
        TAG = BaseDevice.withTag("PlcSubParser", baseDevice);
    }

    /**
     * Mode 1 uses only stat progress, mode 2 only mcu progress, and mode 3 merges them. Trace for
     * mode 3 with non-terminal values: mcu 40 gives 40/2+50 = 70; mcu 0 with stat 60 gives 30;
     * stat -1 with mcu at most 0 gives -1; stat 0 with mcu -1 gives 0; stat 0 with mcu 0 gives 50
     * while the stored progress is 50 or less, and 0 otherwise.
     */
    public final int getTargetVersionProgress() {
        int mode = this.versionMode;
        if (mode == -1) {
            Logger4.warnWithFile(true, this.TAG, "no version");
            return -1;
        } else if (mode == 1) {
            return this.statProgress;
        } else {
            if (mode == 2) {
                return this.mcuProgress;
            }
            if (isTerminalProgress(this.mcuProgress)) {
                return this.mcuProgress;
            }
            if (isTerminalProgress(this.statProgress)) {
                return this.statProgress;
            }
            // Both parts upgrading: the stat part fills 0-50, the mcu part 50-100
            int mcu = this.mcuProgress;
            if (mcu > 0) {
                return (mcu >> 1) + 50;
            }
            int stat = this.statProgress;
            if (stat > 0) {
                return stat >> 1;
            }
            if (stat != 0) {
                return stat;
            }
            return mcu >= 0 ? this.progress > 50 ? mcu : 50 : stat;
        }
    }

    public final void applyTargetVersion(BaseDevice baseDevice, String newStatVersion, String newMcuVersion, String statIntroduction, String mcuIntroduction) {
        boolean isUpgrading;
        VersionInfo mcuFirmware;
        boolean statInProgress = isInProgress(this.statProgress);
        boolean hasStatVersion = false;
        // The device counts as upgrading when either part's progress is in progress or pending, as
        // judged by isInProgress and isPending.
        if (!statInProgress && !isPending(this.statProgress) && !isInProgress(this.mcuProgress) && !isPending(this.mcuProgress)) {
            isUpgrading = false;
        } else {
            isUpgrading = true;
        }
        // While upgrading with no target known and no versions in the report, the target is
        // fetched through queryUpgradeStatus instead of being set.
        if (isUpgrading && TextUtils.isEmpty(this.targetVersion) && TextUtils.isEmpty(newStatVersion) && TextUtils.isEmpty(newMcuVersion)) {
            queryUpgradeStatus(baseDevice.getGatewayId());
            return;
        }
        // The stat version wins when both are present; the mcu version is used only when the stat
        // one is empty.
        String newTarget = TextUtils.isEmpty(newStatVersion) ? TextUtils.isEmpty(newMcuVersion) ? "" : newMcuVersion : newStatVersion;
        if (TextUtils.isEmpty(newTarget)) {
            Logger4.warnWithFile(true, this.TAG, "all version invalid");
            return;
        }
        if (!newTarget.equals(this.targetVersion)) {
            // Device versions are cleared before the checks below, so if neither new version
            // passes hasVersion, the device ends with no versions while the stored target stays
            // unchanged.
            baseDevice.clearVersions();
            if (!TextUtils.isEmpty(newStatVersion)) {
                VersionInfo statFirmware = new VersionInfo(baseDevice.getProductId(), newStatVersion, statIntroduction);
                if (statFirmware.hasVersion()) {
                    baseDevice.addVersion(statFirmware);
                    hasStatVersion = true;
                }
            }
            if (!TextUtils.isEmpty(newMcuVersion) && (mcuFirmware = new VersionInfo(baseDevice.getProductId(), newMcuVersion, mcuIntroduction)).hasVersion()) {
                baseDevice.addVersion(mcuFirmware);
            } else if (!hasStatVersion) {
                Logger4.infoWithFile(true, this.TAG, "all version not valid");
                return;
            }
            this.statVersion = newStatVersion;
            this.mcuVersion = newMcuVersion;
            this.targetVersion = newTarget;
            // updateVersionMode must follow the two assignments above, since it reads statVersion
            // and mcuVersion.
            updateVersionMode();
            Logger4.infoWithFile(true, this.TAG, "target version : ", this.targetVersion, " isUpgrading ", Boolean.valueOf(isUpgrading));
            // onStart runs here only when no upgrade is under way, whereas an unchanged target
            // calls onStart in every case.
            if (!isUpgrading) {
                baseDevice.onStart();
            }
        } else {
            baseDevice.onStart();
        }
    }

    public final void checkUpgradeResult(AiLifeDeviceEntity aiLifeDeviceEntity, BaseDevice baseDevice) {
        // Success is signalled only when the reported firmware version exactly matches a non-empty
        // target; device info is updated either way.
        if (!TextUtils.isEmpty(this.targetVersion) && this.targetVersion.equals(aiLifeDeviceEntity.getDeviceInfo().getFirmwareVersion())) {
            baseDevice.onSuccess();
        }
        baseDevice.updateDeviceInfo(aiLifeDeviceEntity);
    }

    public final void onDeviceInfo(BaseDevice baseDevice, int code, String msg, Object obj) {
        if (code == 0 && (obj instanceof AiLifeDeviceEntity)) {
            AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) obj;
            if (aiLifeDeviceEntity.getDeviceInfo() != null) {
                Logger4.infoWithFile(true, this.TAG, "target version ", this.targetVersion, " current version ", aiLifeDeviceEntity.getDeviceInfo().getFirmwareVersion());
                UpgradeManager.getInstance().runOnUpgradeThread(() -> checkUpgradeResult(aiLifeDeviceEntity, baseDevice));
            }
        }
    }

    public final void parseReport(List<DeviceUpgradeInfo.SubDeviceUpgradeInfo> list, BaseDevice baseDevice) {
        if (list != null && !list.isEmpty()) {
            DeviceUpgradeInfo.SubDeviceUpgradeInfo lastInfo = null;
            int maxBootTime = 0;
            String newStatVersion = null;
            String mcuIntroduction = null;
            String statIntroduction = null;
            String newMcuVersion = null;
            for (DeviceUpgradeInfo.SubDeviceUpgradeInfo info : list) {
                // Only entries whose getProgress() is -1 are read; a version containing "mcu"
                // fills the mcu slot and any other fills the stat slot, and a later entry for the
                // same slot overwrites an earlier one.
                if (info != null && info.getProgress() == -1) {
                    if (!TextUtils.isEmpty(info.getVersion())) {
                        if (info.getVersion().contains("mcu")) {
                            newMcuVersion = info.getVersion();
                            this.mcuProgress = info.getUpdateProgress();
                            mcuIntroduction = info.getIntroduction();
                        } else {
                            newStatVersion = info.getVersion();
                            this.statProgress = info.getUpdateProgress();
                            statIntroduction = info.getIntroduction();
                        }
                    }
                    if (maxBootTime < info.getBootTime()) {
                        maxBootTime = info.getBootTime();
                    }
                    lastInfo = info;
                }
            }
            if (lastInfo == null) {
                Logger4.warnWithFile(true, this.TAG, "invalid report");
                return;
            }
            this.bootTime = maxBootTime;
            // The last accepted entry's timestamp is compared with the stored one before being
            // stored: equal marks a duplicate, and the report counts as recent when it is the
            // first (stored 0) or less than 20000 later, e.g. 100000 then 115000.
            this.isDuplicateReport = this.timestamp == lastInfo.getTimestamp();
            this.recentReport = this.timestamp == 0 || lastInfo.getTimestamp() - this.timestamp < 20000;
            this.timestamp = lastInfo.getTimestamp();
            applyTargetVersion(baseDevice, newStatVersion, newMcuVersion, statIntroduction, mcuIntroduction);
        }
    }

    /**
     * Maps which versions are set to a mode: neither gives -1, stat only gives 1, mcu only gives
     * 2, and both give 3.
     */
    public final void updateVersionMode() {
        if (TextUtils.isEmpty(this.statVersion) && TextUtils.isEmpty(this.mcuVersion)) {
            Logger4.warnWithFile(true, this.TAG, "no version");
            this.versionMode = -1;
        } else if (!TextUtils.isEmpty(this.statVersion) && TextUtils.isEmpty(this.mcuVersion)) {
            this.versionMode = 1;
        } else if (TextUtils.isEmpty(this.statVersion) && !TextUtils.isEmpty(this.mcuVersion)) {
            this.versionMode = 2;
        } else {
            this.versionMode = 3;
        }
    }

    public final void refreshVersion() {
        Logger4.infoWithFile(true, this.TAG, "refresh version ", this.targetVersion);
        BaseDevice baseDevice = getDevice();
        if (baseDevice != null) {
            SubDevice anyOnlineSubDevice = baseDevice.getAnyOnlineSubDevice();
            if (anyOnlineSubDevice != null) {
                // When the device already reports the target as its current version, success is
                // signalled without asking the cloud; otherwise the cloud result returns through
                // onDeviceInfo.
                if (!TextUtils.isEmpty(this.targetVersion) && this.targetVersion.equals(baseDevice.getCurrentVersion())) {
                    baseDevice.onSuccess();
                    return;
                }
                DeviceUpgradeManager.getCloudProgress(anyOnlineSubDevice.getDeviceId(), (code, msg, obj) -> onDeviceInfo(baseDevice, code, msg, obj));
            }
        }
    }

    @Override
    public void reset() {
        super.reset();
        // timestamp and bootTime are left as they are, so the next report is still compared with
        // the last one seen.
        this.statVersion = "";
        this.mcuVersion = "";
        this.statProgress = -1;
        this.mcuProgress = -1;
        this.progress = -1;
        this.recentReport = false;
        this.versionMode = -1;
    }

    @Override
    public void release() {
        super.release();
        reset();
    }

    @Override
    public int getTimeout(int i) {
        // An argument of 50 gets 360000; other values defer to the parent.
        if (i == 50) {
            return 360000;
        }
        return super.getTimeout(i);
    }

    @Override
    public int getRetryInterval(int i, int attempt) {
        return 360000;
    }

    @Override
    public boolean onResult(int code, String msg) {
        // Non-zero codes return false; progress from 1 to 100 returns true with no refresh;
        // otherwise false is returned, after a cloud refresh when the last report was not recent.
        if (code != 0) {
            return false;
        }
        int current = this.progress;
        if (current > 0 && current <= 100) {
            return true;
        }
        if (!this.recentReport) {
            refreshVersion();
        }
        return false;
    }

    @Override
    public String toString() {
        return "Progress: " + this.progress + "StatVersion: " + this.statVersion + "StatProgress: " + this.statProgress + "McuVersion: " + this.mcuVersion + "McuProgress: " + this.mcuProgress + "TimeStamp: " + this.timestamp;
    }

    @Override
    public void onReport(List<DeviceUpgradeInfo.SubDeviceUpgradeInfo> list) {
        Logger4.infoWithFile(true, this.TAG, "start parse targetVersion ", this.targetVersion);
        BaseDevice baseDevice = getDevice();
        if (baseDevice != null) {
            parseReport(list, baseDevice);
            int targetVersionProgress = getTargetVersionProgress();
            reportProgress(targetVersionProgress, this.bootTime, null, null);
            // The figure is reported even when negative, but only values of 0 or more are stored
            // as progress.
            if (targetVersionProgress >= 0) {
                this.progress = targetVersionProgress;
            }
        }
    }
}
