package cafebabe;

import com.huawei.hilink.framework.kit.entity.update.AutoUpgradeEntity;

/**
 * Requests around device auto-upgrade.
 */
public class AutoUpgradeRequest {
    public static final String TAG = "AutoUpgradeRequest";

    /**
     * Sends the user's auto-upgrade switch to the cloud: 1 on, 2 off.
     */
    public static void setAutoUpdate(boolean enable) {
        LogUtil4.infoWithFile(true, TAG, " SetAutoUpdate isChecked: ", enable);
        AutoUpgradeEntity autoUpgradeEntity = new AutoUpgradeEntity();
        autoUpgradeEntity.setType("user");
        autoUpgradeEntity.setUserAutoUpgrade(enable ? 1 : 2);
        DeviceApi.setAutoUpgradeConfig(autoUpgradeEntity);
    }
}
