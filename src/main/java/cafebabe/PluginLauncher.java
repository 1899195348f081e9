/*
 * Opens device plugin pages and shows the notices that go with them. launchInstalledPlugin looks
 * up the installed plugin record and hands it to launchPlugin. launchPlugin checks the record's
 * plugin status and, for status 0, dispatches to a camera, router/MBB or general start on the
 * PluginLauncher2 singleton; launchPluginForDevice runs that dispatch alone. Other statuses, and
 * the separate showVersionMismatchTips and showUnavailablePluginTips helpers, turn status codes
 * into toasts and logs. openMainActivity, isInMainPage and isSmartSpeakerOrOfflineCamera handle
 * navigation and product checks, and showPluginDownloadNotification builds a download-tip
 * notification for a device.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.plugin.communicate.PluginVoipNotificationService;

import java.util.Arrays;
import java.util.List;

/**
 * 插件启动工具类
 *
 */
public class PluginLauncher {
    /**
     * Tag passed to every log call in this class and to the step record in launchPlugin.
     */
    public static final String TAG = "l69";
    /**
     * isInMainPage matches these names as substrings of the current activity's full class name, so
     * any class whose name contains one of them, such as a FooMainActivity, also counts.
     */
    public static final List<String> ACTIVITY_NAMES = Arrays.asList(
            "MainActivity",
            "RoomDetailPageActivity",
            "SecuritySkillActivity"
    );

    /**
     * open the activity of main
     *
     * @param context Context
     */
    public static void openMainActivity(Context context) {
        // On the main thread the jump runs at once; from any other thread startMainActivity is
        // posted to the main thread, so the jump always runs there, with the same target class and
        // no extras.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ActivityStackManager.getInstance().jumpToActivity(context, "com.huawei.smarthome.activity.MainActivity",
                    null);
        } else {
            ThreadPoolUtils2.postToMain(() -> startMainActivity(context));
        }
    }

    /**
     * 显示语音通知
     * @param entity            AiLifeDeviceEntity
     * @param isFromPush        true 推送跳转 false URL跳转
     * @param isAlarmSimilarVoip if VoIP calling is to pull up the smart speaker push notification
     * @param devId device id
     */
    public static void showPluginDownloadNotification(AiLifeDeviceEntity entity, boolean isFromPush,
        boolean isAlarmSimilarVoip, String devId) {
        // The intent targets PluginVoipNotificationService and carries the device id, both flags
        // and the fixed jump key 1002 into the notification.
        Intent intent = new Intent(AppGlobals.getAppContext(), PluginVoipNotificationService.class);
        intent.putExtra("devId", devId);
        intent.putExtra("isFromPush", isFromPush);
        intent.putExtra("voipCallNotificationJumpKey", 1002);
        intent.putExtra("isAlarmSimilarVoip", isAlarmSimilarVoip);

        // The alarm flag picks which of two tip strings is used; both are formatted with the
        // device name, so entity must not be null.
        String content = isAlarmSimilarVoip
                ? AppGlobals.getFormattedString(R.string.push_new_message_plugin_download_tips,
                        entity.getDeviceName())
                : AppGlobals.getFormattedString(R.string.push_message_plugin_download_tips,
                        entity.getDeviceName());
        String title = AppGlobals.getString(R.string.homecommon_sdk_IDS_device_control_replugin_download_tip);
        PluginVoipHandle.getInstance().sendNotificationMessage(intent, title, content);
    }

    public static boolean isSmartSpeakerOrOfflineCamera(String pid) {
        // A null or empty pid is never treated as a speaker or a camera.
        if (TextUtils.isEmpty(pid)) {
            return false;
        }

        if (ProductUtils.isSmartSpeaker(pid)) {
            return true;
        }

        // This is reached only for non-speakers; the pid counts as an offline camera when it
        // equals an entry of this list exactly.
        List<String> pluginOfflineCameras = PluginApi.getPluginOfflineCameras();
        for (String productId : pluginOfflineCameras) {
            if (TextUtils.equals(productId, pid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 当前页面是否在智能家居首页
     *
     * @return boolean
     */
    public static boolean isInMainPage() {
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        // With no tracked activity the method answers false instead of failing on the class
        // lookup.
        if (currentActivity == null) {
            return false;
        }

        String currentActivityName = currentActivity.getClass().getName();
        for (String activityName : ACTIVITY_NAMES) {
            if (!TextUtils.isEmpty(activityName) && currentActivityName.contains(activityName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Performs the same jump as the main-thread branch of openMainActivity but with no thread
     * check; openMainActivity posts it from other threads.
     */
    public static void startMainActivity(Context context) {
        ActivityStackManager.getInstance().jumpToActivity(context, "com.huawei.smarthome.activity.MainActivity",
                null);
    }

    /**
     * 打开插件化页面
     *
     * @param installedPluginInfoTable 已安装插件，PluginInfoTable 实体
     * @param aiLifeDeviceEntity       需要启动插件化页面的设备实体对象
     * @param isFromPush               true 推送跳转 false URL跳转
     * @param pluginEntity             PushPluginEntity
     */
    public static void launchPlugin(PluginInfoTable installedPluginInfoTable,
            AiLifeDeviceEntity aiLifeDeviceEntity, boolean isFromPush, PushPluginEntity pluginEntity) {
        // A missing record, device or device info ends the launch with only a warning logged.
        if (installedPluginInfoTable == null || aiLifeDeviceEntity == null
            || aiLifeDeviceEntity.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, TAG, "installedPluginInfoTable entity or getDeviceInfo is null.");
            return;
        }
        // Records step 3 of the deviceJump trace before any status check, so the step is logged
        // even when no page starts.
        StepCostTracker.recordStep(TAG, "deviceJump", 3);
        String appVersionMatch = installedPluginInfoTable.getAppVersionMatch();
        // A match value of "0" skips the app-version check. Any other value is rated, and a
        // nonzero rating is only logged here; it neither stops the launch nor calls
        // showVersionMismatchTips.
        if (!TextUtils.equals("0", appVersionMatch)) {
            int appVersionMatchedStatus = PluginUtil.matchedAppVersionStatus(appVersionMatch);
            if (appVersionMatchedStatus != 0) {
                LogUtil4.warnWithFile(true, TAG, " launcherPluginActivity "
                    + "appVersionMatchedStatus = ", appVersionMatchedStatus);
            }
        }
        int installedPluginInfoStatus = installedPluginInfoTable.getPluginStatus();
        // 0:正常状态;1:插件不可用;2:插件已被移除;3:app版本信息过低
        LogUtil4.warnWithFile(true, TAG, " installedPluginInfoStatus = ",
            installedPluginInfoStatus);
        // The device's rule status is set to false before the status branches, so it stays false
        // even when no page opens.
        DeviceRuleUtil.deviceRuleStatusMap.put(aiLifeDeviceEntity.getDeviceId(), Boolean.FALSE);
        Context context = AppGlobals.getAppContext();
        String pluginId = aiLifeDeviceEntity.getDeviceInfo().getProductId();
        if (installedPluginInfoStatus == 0) {
            DeviceLog.logInfo(TAG, "launch plugin ", pluginId);
            PluginUtil.initPluginHiViewData(installedPluginInfoTable, aiLifeDeviceEntity, "launcherPlugin");
            // A true result logs and returns here, so no page opens. The camera and router checks
            // run in that order only after this check, so a pid that is both a camera and a
            // router/MBB device takes the camera start.
            if (HealthServiceLauncher.isPluginUsable(pluginId)) {
                LogUtil4.warnWithFile(true, TAG, "ArkUiXPluginUtil is need update, pid=", pluginId);
                return;
            } else if (DeviceRuleUtil.isCameraDevice(pluginId)) {
                PluginLauncher2.getInstance().startHQCameraActivity(
                        installedPluginInfoTable, aiLifeDeviceEntity, isFromPush, pluginEntity);
            } else if (ProductUtils.isRouterMbbDevice(pluginId)) {
                PluginLauncher2.getInstance().startPluginByStatus(
                    installedPluginInfoTable, aiLifeDeviceEntity, pluginEntity);
            } else {
                PluginLauncher2.getInstance().startPluginActivity(
                        installedPluginInfoTable, aiLifeDeviceEntity, isFromPush, pluginEntity);
            }
        } else if (installedPluginInfoStatus == 1) {
            ToastUtil.showLockedToastById(context, R.string.plugin_is_not_available);
            LogUtil4.warnWithFile(true, TAG, "launcherPluginActivity | Plugin is not available");
        } else if (installedPluginInfoStatus == 2) {
            // Status 2 is only logged here; unlike showUnavailablePluginTips, this path neither
            // shows a toast nor uninstalls the plugin.
            LogUtil4.infoWithFile(true, TAG, "launcherPluginActivity | Plugin has been removed");
        } else if (installedPluginInfoStatus == 3) {
            LogUtil4.warnWithFile(true, TAG, "launcherPluginActivity | App version information is too old");
            ToastUtil.showLockedToastById(context, R.string.homecommon_sdk_IDS_device_control_replugin_status_3_tips);
        } else {
            // Any status outside 0 to 3 is logged with its value, and nothing else happens.
            LogUtil4.warnWithFile(true, TAG, "pluginStatus abnormal:", installedPluginInfoStatus);
        }
    }

    /**
     * 已安装插件化页面启动
     *
     * @param entity       AiLifeDeviceEntity
     * @param pluginEntity PushPluginEntity
     */
    public static void launchInstalledPlugin(AiLifeDeviceEntity entity, PushPluginEntity pluginEntity) {
        // A null entity or pluginEntity, or an empty product id, ends the call with an info log.
        if (entity == null || TextUtils.isEmpty(entity.getProdId()) || pluginEntity == null) {
            // 已安装插件化页面启动 entity是否为空
            LogUtil4.infoWithFile(true, TAG, "launcherPluginActivity entity or pluginEntity is null");
            return;
        }

        // The installed record is looked up by product id; null means no plugin is installed, so
        // nothing is launched.
        PluginInfoTable installedPluginInfoTable = PluginUtil.getInstalledPluginInfo(entity.getProdId());
        if (installedPluginInfoTable == null) {
            LogUtil4.infoWithFile(true, TAG, "launcherPluginActivity installedPluginInfo is null");
            return;
        }

        // isFromPush is always false on this path.
        launchPlugin(installedPluginInfoTable, entity, false, pluginEntity);
    }

    /**
     * 根据不同设备启动相应的插件活动页面
     *
     * @param installedPluginInfoTable 已安装插件，PluginInfoTable 实体
     * @param aiLifeDeviceEntity       需要启动插件化页面的设备实体对象
     * @param isFromPush               true 推送跳转 false URL跳转
     * @param pluginEntity             PushPluginEntity
     */
    public static void launchPluginForDevice(PluginInfoTable installedPluginInfoTable,
            AiLifeDeviceEntity aiLifeDeviceEntity, boolean isFromPush, PushPluginEntity pluginEntity) {
        // Runs the status-0 dispatch of launchPlugin without any of its checks. The entity and its
        // device info must be non-null, since both are dereferenced at once, and the plugin
        // status, version match and usability check are never consulted.
        DeviceRuleUtil.deviceRuleStatusMap.put(aiLifeDeviceEntity.getDeviceId(), Boolean.FALSE);
        String pluginId = aiLifeDeviceEntity.getDeviceInfo().getProductId();
        if (DeviceRuleUtil.isCameraDevice(pluginId)) {
            PluginLauncher2.getInstance().startHQCameraActivity(
                installedPluginInfoTable, aiLifeDeviceEntity, isFromPush, pluginEntity);
        } else if (ProductUtils.isRouterMbbDevice(pluginId)) {
            PluginLauncher2.getInstance().startPluginByStatus(
                installedPluginInfoTable, aiLifeDeviceEntity, pluginEntity);
        } else {
            PluginLauncher2.getInstance().startPluginActivity(
                installedPluginInfoTable, aiLifeDeviceEntity, isFromPush, pluginEntity);
        }
    }

    /**
     * 只针对匹配app版本信息不正确的时候，进行显示提示。
     *
     * @param context Context
     * @param appVersionMatchedStatus int
     */
    public static void showVersionMismatchTips(Context context, int appVersionMatchedStatus) {
        // Status 1 means the plugin needs an upgrade and reuses the toast for plugin status 3;
        // status 2 means the app needs an upgrade; every other value falls through to the generic
        // unavailable toast.
        if (appVersionMatchedStatus == 1) {
            LogUtil4.warnWithFile(true, TAG, "The mismatch app version is too high, "
                + "the plugin needs to be upgraded");
            ToastUtil.showLockedToastById(context, R.string.homecommon_sdk_IDS_device_control_replugin_status_3_tips);
        } else if (appVersionMatchedStatus == 2) {
            LogUtil4.warnWithFile(true, TAG, "The mismatch app version is too low, "
                + "the app needs to be upgraded");
            ToastUtil.showLockedToastById(context, R.string.homecommon_sdk_new_version_app_force_content);
        } else {
            LogUtil4.warnWithFile(true, TAG, "noMatchAppTips : Abnormal state");
            ToastUtil.showLockedToastById(context, R.string.plugin_is_not_available);
        }
    }

    /**
     * 引导用户操作.
     *
     * @param context Context
     * @param pluginStatus int
     * @param installedPluginInfoTable PluginInfoTable
     */
    public static void showUnavailablePluginTips(Context context, int pluginStatus,
            PluginInfoTable installedPluginInfoTable) {
        // The status is logged before any branch runs, including the unknown values that get no
        // toast.
        LogUtil4.warnWithFile(true, TAG, "unavailablePluginTips | pluginStatus = ", pluginStatus);
        if (pluginStatus == 1) {
            ToastUtil.showLockedToastById(context, R.string.homecommon_sdk_IDS_device_control_replugin_status_1_tips);
        } else if (pluginStatus == 2) {
            ToastUtil.showLockedToastById(context, R.string.homecommon_sdk_IDS_device_control_replugin_status_2_tips);
            // For status 2 the toast is shown first. When a record is present, the plugin is then
            // uninstalled and its stored info, shared plugin entries included, is deleted by
            // product id.
            if (installedPluginInfoTable != null) {
                PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
                PluginUtil.unInstalled(installedPluginInfoTable.getProductId());
                pluginInfoTableManager.deleteInstalledInfoIncludeSharedPlugin(installedPluginInfoTable.getProductId());
                LogUtil4.infoWithFile(true, TAG, "unavailablePluginTips | unInstalled = ",
                    installedPluginInfoTable.getProductId());
            } else {
                LogUtil4.warnWithFile(true, TAG, "installedPluginInfoTable is null");
            }
        } else if (pluginStatus == 3) {
            ToastUtil.showLockedToastById(context, R.string.homecommon_sdk_IDS_device_control_replugin_status_3_tips);
        } else {
            LogUtil4.warnWithFile(true, TAG, "unavailablePluginTips | other pluginStatus");
        }
    }
}
