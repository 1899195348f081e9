package cafebabe;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Reads the upgrade reports of one device of the upgrade tree and keeps its progress and target
 * version. Progress is 0..100 while running, 1000 once done, and an error code above 100 otherwise;
 * -1 while unknown. Subclasses read their own report entries (onReport) and set the timeouts.
 */
public class BaseSubDevParser {
    public static final int DONE_CODE = 1000;

    public static final int DEFAULT_TIMEOUT = 60000;

    public final WeakReference<BaseDevice> deviceRef;

    public int progress = -1;

    public String targetVersion;

    public boolean isDuplicateReport = false;

    public BaseSubDevParser(BaseDevice device) {
        this.deviceRef = new WeakReference<>(device);
    }

    public BaseDevice getDevice() {
        return this.deviceRef.get();
    }

    public SubDevice getSubDevice() {
        return getDevice();
    }

    /**
     * The device's own report: sub-device entries grouped by product go to the device (a gateway
     * hands each group to its sub-device), otherwise the entries are read here.
     */
    public void dealUpgradeInfo(DeviceUpgradeInfo info) {
        BaseDevice device = getDevice();
        if (info == null || device == null) {
            return;
        }
        info.groupSubDevs();
        Map<String, List<DeviceUpgradeInfo.SubDeviceUpgradeInfo>> sorted = info.getSortedSubDev();
        if (sorted != null && !sorted.isEmpty()) {
            device.onSubDevsContains(sorted);
            return;
        }
        parseSubDeviceInfoList(info.getSubDev());
    }

    public void parseSubDeviceInfoList(List<DeviceUpgradeInfo.SubDeviceUpgradeInfo> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        onReport(list);
    }

    /**
     * Report entries of this device; the base keeps the progress of the last entry that has one.
     */
    public void onReport(List<DeviceUpgradeInfo.SubDeviceUpgradeInfo> list) {
        for (DeviceUpgradeInfo.SubDeviceUpgradeInfo info : list) {
            if (info != null && info.getProgress() == -1) {
                this.progress = info.getUpdateProgress();
            }
        }
        reportProgress(this.progress, 0, null, null);
    }

    /**
     * Hands a known progress to the device's upgrade controller, which tells its listeners.
     */
    public void reportProgress(int newProgress, int bootTime, String version, String desc) {
        BaseDevice device = getDevice();
        Logger4.infoWithFile(true, "BaseSubDevParser", "progress ", newProgress, " bootTime ", bootTime);
        if (device == null || newProgress < 0 || device.getController() == null) {
            return;
        }
        device.getController().notifyProgress(newProgress, false);
    }

    /**
     * Asks the cloud for the gateway's state again; the answer comes back as a new report.
     */
    public void queryUpgradeStatus(String gatewayId) {
        UpgradeManager.getInstance().refreshDevice(gatewayId, null);
    }

    public boolean isDoneCode(int action, String desc) {
        return action == DONE_CODE;
    }

    public boolean isErrorCode(int action) {
        return action > 100 && action != DONE_CODE;
    }

    public boolean isTerminalProgress(int value) {
        return isDoneCode(value, null) || isErrorCode(value);
    }

    public boolean isInProgress(int value) {
        return value > 0 && value <= 100;
    }

    public boolean isPending(int value) {
        return value == 0;
    }

    public int getMaxTimeout(int action) {
        return DEFAULT_TIMEOUT;
    }

    public int getTimeout(int action) {
        return getMaxTimeout(action);
    }

    public int getRetryInterval(int action, int attempt) {
        return getTimeout(action);
    }

    /**
     * true while a command result leaves the upgrade running (code 0, progress not final).
     */
    public boolean onResult(int code, String msg) {
        return code == 0 && !isTerminalProgress(this.progress);
    }

    public void reset() {
        this.progress = -1;
        this.targetVersion = null;
        this.isDuplicateReport = false;
    }

    public void release() {
        this.deviceRef.clear();
    }
}
