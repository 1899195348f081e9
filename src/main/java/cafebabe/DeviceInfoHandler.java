/*
 * Routes Message codes to the DeviceInfoActivity passed into handleMessage, acting for the device
 * information screen. Each branch checks the code and, where it casts, the payload type, then
 * calls back into the activity. There it applies an update-status Intent, closes a version check,
 * re-queries upgrade progress for a device ID, or takes in the upgrade device list. Other branches
 * advance the online-time counter or forward an upgrade result. Nothing is stored here, so the
 * order of effects depends only on the order in which messages arrive.
 */
package cafebabe;

import android.content.Intent;
import android.os.Message;

import com.huawei.app.devicecontrol.activity.devices.DeviceInfoActivity;
import com.huawei.app.devicecontrol.view.DeviceDetailItemView;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.List;

public class DeviceInfoHandler extends WeakHandler2<DeviceInfoActivity> {
    public static final String LOG_TAG = DeviceInfoHandler.class.getSimpleName();

    public DeviceInfoHandler(DeviceInfoActivity deviceInfoActivity) {
        super(deviceInfoActivity);
    }

    @Override
    public void handleMessage(final DeviceInfoActivity deviceInfoActivity, Message message) {
        // A missing activity or message ends handling at once, so no branch below needs its own
        // null check on either.
        if (deviceInfoActivity == null || message == null) {
            return;
        }

        int what = message.what;
        Object payload = message.obj;
        // Codes 1, 3 and 4 also need the right payload type; a message with a mismatched payload falls
        // through to the unexpected branch.
        if (what == Constants.MSG_WHAT_CHECK_UPDATE_DEVICE_STATUS && payload instanceof Intent) {
            LogUtil4.infoWithFile(true, LOG_TAG, "handleMessage() what = MSG_WHAT_CHECK_UPDATE_DEVICE_STATUS");
            deviceInfoActivity.handleUpdateStatusIntent((Intent) payload);
        } else if (what == Constants.MSG_WHAT_GET_VERSIONS_TIMEOUT) {
            LogUtil4.infoWithFile(true, LOG_TAG, "handleMessage() what = MSG_WHAT_TIMEOUT_GET_VERSIONS");
            deviceInfoActivity.handleVersionsDone();
        } else if (what == Constants.MSG_WHAT_DEVICE_PROGRESS_TIMEOUT && payload instanceof String) {
            String deviceId = (String) payload;
            LogUtil4.infoWithFile(true, LOG_TAG, "handleMessage: MSG_WHAT_DEVICE_PROGRESS_TIMEOUT");
            DeviceUpgradeItem item = deviceInfoActivity.findUpgradeItem(deviceId);
            // Progress is queried again only while the device is still found and still marked
            // upgrading; an unknown or finished device gets no new query.
            if (item != null && item.isUpgrading()) {
                deviceInfoActivity.queryHilinkUpgradeProgress(item);
            }
        } else if (what == Constants.MSG_WHAT_CHECK_SINGLE_TIMEOUT && payload instanceof String) {
            String timedOutDeviceId = (String) payload;
            LogUtil4.infoWithFile(true, LOG_TAG, "handleMessage: MSG_WHAT_CHECK_SINGLE_TIMEOUT");
            DeviceUpgradeItem timedOutItem = deviceInfoActivity.findUpgradeItem(timedOutDeviceId);
            if (timedOutItem != null) {
                timedOutItem.setHasNewVersion(false);
            }
            // This runs even when no item matches the ID, so a single-check timeout always closes
            // the version check.
            deviceInfoActivity.handleVersionsDone();
        } else if (what == Constants.MSG_WHAT_GET_UPGRADE_DEVICES_DONE) {
            // 收到待升级设备列表
            List<DeviceUpgradeItem> upgradeItems = AppCommonUtils.convertToList(message.obj, DeviceUpgradeItem.class);
            // A null or empty list still closes the version check, then returns before
            // handleUpgradeDevices and startUpgrade can run.
            if (upgradeItems == null || upgradeItems.isEmpty()) {
                deviceInfoActivity.handleVersionsDone();
                return;
            }

            // The list is handed over before the version check is closed, and startUpgrade runs
            // only after both steps, when isShowUpgradeWarning is true.
            deviceInfoActivity.handleUpgradeDevices(upgradeItems);
            deviceInfoActivity.handleVersionsDone();
            if (deviceInfoActivity.isShowUpgradeWarning()) {
                // 直接检测到有新版本进行升级
                deviceInfoActivity.startUpgrade();
            }
        } else if (what == 10001) {
            // 在线时长加一并刷新显示
            deviceInfoActivity.setOriginalUpTime(deviceInfoActivity.getUpTime() + 1);
            // getUpTime is read again after the increment, so the view shows the new value; for
            // example, 59 becomes 60 before formatDuration turns it into text.
            DeviceDetailItemView deviceOnlineTime = deviceInfoActivity.getDeviceOnlineTimeText();
            deviceOnlineTime.setItemValue(CommonLibUtil.formatDuration(deviceInfoActivity, deviceInfoActivity.getUpTime()));
            deviceInfoActivity.setDeviceOnlineTimeText(deviceOnlineTime);
        } else if (what == 7) {
            // arg1 and the raw obj go through unchecked, so handleUpgradeDevicesResult must handle
            // any payload type itself.
            deviceInfoActivity.handleUpgradeDevicesResult(message.arg1, message.obj);
        } else {
            LogUtil4.info(LOG_TAG, "unexpected what");
        }
    }
}
