/*
 * Handles a click on a version-upgrade dialog button for a DeviceInfoActivity. On the first click
 * while both the activity and the item exist, it stores the item as JSON under
 * KEY_DEVICE_LAST_UPGRADE_ID. It then starts the activity's download service and resets that
 * device's shown progress to 0. Every click is also reported to click analytics.
 */
package cafebabe;

import android.content.DialogInterface;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.DeviceInfoActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import java.lang.ref.SoftReference;

/**
 * 版本升级dialog按钮点击
 *
 */
public class DeviceUpgradeClickListener implements DialogInterface.OnClickListener {

    public DeviceUpgradeItem upgradeItem;
    /**
     * A soft reference keeps the listener from holding the activity alive. Once the activity is
     * collected, a click only records analytics.
     */
    public SoftReference<DeviceInfoActivity> activityRef;

    public DeviceUpgradeClickListener(DeviceUpgradeItem upgradeItem, DeviceInfoActivity activity) {
        this.upgradeItem = upgradeItem;
        this.activityRef = new SoftReference<>(activity);
    }

    @HAInstrumented
    @Override
    public void onClick(DialogInterface dialog, int which) {
        DeviceInfoActivity activity = activityRef.get();
        if (activity != null && upgradeItem != null) {
            // The item is persisted before the download starts, so it is stored even if the steps
            // after it fail.
            DataBaseApi.setInternalStorage("KEY_DEVICE_LAST_UPGRADE_ID", JSON.toJSONString(upgradeItem));
            activity.startDownloadService(upgradeItem);
            activity.refreshDownloadProgress(0, upgradeItem.getDeviceId(),
                    upgradeItem.getBootTime(), true);
            // Clearing the item makes later clicks skip the upgrade steps above.
            upgradeItem = null;
        }
        // This runs on every click, including those after the item has been cleared or the
        // activity is gone.
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }
}
