package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.update.AutoUpgradeEntity;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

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

    /**
     * Starts downloading the app package (SmartHome.apk, the name the upgrade page deletes on a
     * failed install); its progress goes to the device upgrade status broadcast. False when there
     * is no download URL.
     */
    public static boolean startAppUpgrade(ApkUpgradeInfo info) {
        if (info == null || TextUtils.isEmpty(info.getDownurl_())) {
            LogUtil4.warnWithFile(true, TAG, "startAppUpgrade no download url");
            return false;
        }
        AppUpgradeManager.startDownload(info.getDownurl_(), "SmartHome.apk");
        return true;
    }
}
