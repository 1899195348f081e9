/*
 * A timer task that sends the device's auto-update switch command until AutoUpgradeSwitch reports
 * the switch enabled, or until three retries have passed, and then cancels itself. The same
 * AutoUpgradeSwitch acts as the result callback for modifyDeviceProperty and as the source of
 * status that the next run reads.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

/**
 * 自动升级任务
 */
public class AutoUpgradeTask extends TimerTask {
    public static final String TAG = "c60";

    public AiLifeDeviceEntity mDeviceEntity;
    public Map<String, Integer> mParams;
    public boolean mIsSetComplete;
    public int mRetryTimes;

    public AutoUpgradeSwitch mAutoUpgradeSwitch;

    public AutoUpgradeTask(int autoUpgradeFlag, AiLifeDeviceEntity deviceEntity) {
        mDeviceEntity = deviceEntity;
        // A single payload entry, autoUpdateOn, which every attempt sends unchanged.
        mParams = new HashMap<>(1);
        mParams.put("autoUpdateOn", autoUpgradeFlag);
        mIsSetComplete = false;
        mRetryTimes = 0;
        mAutoUpgradeSwitch = new AutoUpgradeSwitch(autoUpgradeFlag, mRetryTimes);
    }

    @Override
    public void run() {
        mIsSetComplete = mAutoUpgradeSwitch.isUpgradeEnabled();
        if (mIsSetComplete) {
            LogUtil4.infoWithFile(true, TAG, "AutoUpgradeSwitch Task success");
            cancel();
            return;
        }
        // Runs one to three raise the counter to 1, 2 and 3; the fourth run without success finds
        // 3 and cancels, so there are at most three sends.
        if (mRetryTimes >= 3) {
            LogUtil4.errorWithFile(true, TAG, "AutoUpgradeSwitch Task failed");
            cancel();
            return;
        }
        mRetryTimes++;
        mAutoUpgradeSwitch.setRetryCount(mRetryTimes);
        // While the error code is -41 the send is skipped, but the retry has already been counted.
        if (mAutoUpgradeSwitch.getErrorCode() == -41) {
            LogUtil4.infoWithFile(true, TAG, "AutoUpgradeSwitch Task command sending, waiting ... ");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "AutoUpgradeSwitch Task command send ");
        CloudDeviceService.getInstance().modifyDeviceProperty(mDeviceEntity, "update",
        mParams, mAutoUpgradeSwitch);
    }
}
