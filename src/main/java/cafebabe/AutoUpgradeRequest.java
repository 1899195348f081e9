package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.huawei.app.about.R;
import com.huawei.hilink.framework.kit.entity.update.AutoUpgradeEntity;
import com.huawei.smarthome.about.DeviceAllUpgradeActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.service.UpgradeDeviceService;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

    /**
     * Lets UpgradeDeviceService download and install the item's new version (gateway and sub
     * product items included), as DeviceInfoActivity.startDownloadService does.
     */
    public static void startDeviceUpgrade(Context context, DeviceUpgradeItem item) {
        if (context == null || item == null) {
            LogUtil4.warnWithFile(true, TAG, "startDeviceUpgrade context or item is null");
            return;
        }
        startUpgradeService(context, item, "action_download_device_new_version");
    }

    public static void startUpgrade(Context context, DeviceUpgradeItem item) {
        startDeviceUpgrade(context, item);
    }

    /**
     * Lets UpgradeDeviceService check one device's version, as DeviceInfoActivity.startCheckVersionService does.
     */
    public static void checkOneDeviceVersion(Context context, DeviceUpgradeItem item) {
        if (context == null || item == null) {
            LogUtil4.warnWithFile(true, TAG, "startServiceToCheckOneDeviceVersion context or item is null");
            return;
        }
        startUpgradeService(context, item, "action_device_check_new_version");
    }

    /**
     * Lets UpgradeDeviceService check the listed devices' versions; isManual is its
     * EXTRA_UPGRADE_CHECK_VERSION_MANUEL flag (as BleHotaManager.startCheckVersionAll sends it).
     */
    public static void checkNewVersion(Context context, boolean isManual,
        List<DeviceUpgradeItem> items) {
        if (context == null || items == null) {
            LogUtil4.warnWithFile(true, TAG, "startServiceToCheckVersionAll context or items is null");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("KEY_UPGRADE_DEVICE_LIST", new ArrayList<>(items));
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(),
            UpgradeDeviceService.class.getName());
        intent.setAction("action_check_new_version_device_all");
        intent.putExtra("EXTRA_UPGRADE_DEVICE_LIST", bundle);
        intent.putExtra("EXTRA_UPGRADE_CHECK_VERSION_MANUEL", isManual);
        startService(context, intent);
    }

    public static void requestOneKeyCheck(Context context, boolean isOneKeyCheck,
        List<DeviceUpgradeItem> items) {
        checkNewVersion(context, isOneKeyCheck, items);
    }

    /**
     * Loads the upgradable devices from the local store; the home id is set only in a custom region
     * (as DeviceInfoActivity.getUpgradeDevicesAsync does).
     */
    public static void getUpgradeDevicesAsync(Context context, DeviceUpgradeCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "getUpgradeDevicesAsync() ------ ");
        String homeId = "";
        if (CustCommUtil.isCustomRegion()) {
            homeId = DataBaseApi.getCurrentHomeId();
        }
        DeviceUpgradeManager.getUpgradeDevices(true, callback, homeId);
    }

    public static void loadUpgradeDevices(Context context, DeviceUpgradeCallback callback) {
        getUpgradeDevicesAsync(context, callback);
    }

    private static void startUpgradeService(Context context, DeviceUpgradeItem item, String action) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(),
            UpgradeDeviceService.class.getName());
        intent.setAction(action);
        intent.putExtra("EXTRA_UPGRADE_DEVICE_ITEM", item);
        startService(context, intent);
    }

    private static void startService(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (IllegalStateException | SecurityException exception) {
            LogUtil4.errorWithFile(true, TAG, "start UpgradeDeviceService failed");
        }
    }

    /**
     * Lets UpgradeDeviceService download the router's new version: its download action takes
     * router (001) items itself (old routers through RouterUpgrade, others through HiLink).
     */
    public static void startRouterUpgrade(Context context, DeviceUpgradeItem item) {
        if (context == null || item == null) {
            LogUtil4.warnWithFile(true, TAG, "startRouterUpgrade context or item is null");
            return;
        }
        startUpgradeService(context, item, "action_download_device_new_version");
    }

    /**
     * Upgrades every device of the all-devices page: smart hosts and Bluetooth gateways as single
     * items through the page, and each gateway's sub products through UpgradeDeviceService unless
     * they are already upgrading.
     */
    public static void upgradeAll(DeviceAllUpgradeActivity activity, Map<String, Set<DeviceUpgradeItem>> subMap,
        Map<String, DeviceUpgradeItem> directMap, DeviceUpgradePresenter2 presenter) {
        if (activity == null || presenter == null) {
            LogUtil4.warnWithFile(true, TAG, "upgradeAll activity or presenter is null");
            return;
        }
        if (directMap != null) {
            for (DeviceUpgradeItem item : directMap.values()) {
                activity.upgradeSingleItem(item);
            }
        }
        if (subMap == null) {
            return;
        }
        List<String> upgradingDevices = presenter.getUpgradingDeviceList();
        for (Set<DeviceUpgradeItem> subItems : subMap.values()) {
            if (subItems == null) {
                continue;
            }
            for (DeviceUpgradeItem item : subItems) {
                if (item == null || upgradingDevices.contains(item.getDeviceId())) {
                    continue;
                }
                upgradingDevices.add(item.getDeviceId());
                startDeviceUpgrade(activity, item);
            }
        }
    }

    /**
     * Shows a device version's change log: the title names the device and the version.
     */
    public static void showChangeLogDialog(FragmentActivity activity, String changeLog, String versionName,
        String deviceName, boolean hasNewVersion) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "showChangeLogDialog hasNewVersion = ", hasNewVersion);
        String title = TextUtils.isEmpty(deviceName) ? versionName : deviceName + " " + versionName;
        DialogInfo2 dialogInfo = new DialogInfo2(title, changeLog == null ? "" : changeLog);
        dialogInfo.setOkText(AppGlobals.getString3(R.string.IDS_common_ok));
        DialogHelper.showCommonDialog(activity, dialogInfo);
    }

    /**
     * The all-devices page's single upgrade start: it stands where DeviceUpgradeActivity calls
     * startDeviceUpgrade (after adding the id to the upgrading list, before showing progress 0).
     */
    public static void recordUpgradeStart(Context context, DeviceUpgradeItem item) {
        startDeviceUpgrade(context, item);
    }

    /**
     * Resets an item whose upgrade timed out: it is no longer upgrading, and UpgradeDeviceService
     * is asked for the device's current version.
     */
    public static void resetDeviceStatus(Context context, DeviceUpgradeItem item) {
        if (item == null) {
            LogUtil4.warnWithFile(true, TAG, "resetDeviceStatus item is null");
            return;
        }
        item.setIsUpgrading(false);
        item.setUpgradeProgress(-1);
        checkOneDeviceVersion(context, item);
    }
}
