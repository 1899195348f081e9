/*
 * Decides, for a device entry or the synthetic health-service entry, whether to open an installed
 * ARKUIX bundle, offer an update, or download one, and then starts the ARKUIX host activity.
 * Control usually enters at initPluginEntry or through the event-bus callback. It then passes
 * through initPluginDataDispatch and initPluginData, picks the highest matching cloud table in
 * getMatchedPluginInfo, and reaches initPluginWithTable, which branches to pausing or resuming a
 * download, comparing the installed version, dialogs, or launchPluginActivity. Static flags and
 * the DeviceRuleUtil status map carry state between these steps, so the order in which they are
 * set and cleared matters. A separate path installs a preset bundle by copying it out of a host
 * plugin's assets into the files/arkui-x directory and unzipping it there.
 */
package cafebabe;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.app.devicecontrol.entity.ArkUiXPluginDataEntity;
import com.huawei.app.devicecontrol.entity.PluginDataEntity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.db.dbmanager.ArkUiXPluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ProfileArkuixInfoEntity;
import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoVersionTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.entity.startup.BootAction;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Stack;

/**
 * ArkUI-X 插件下载与启动工具
 */
public class HealthServiceLauncher {
    /**
     * Tag passed to every log call in this class; it also names the step in StepCostTracker and
     * the owner when streams are closed in copyPluginAsset.
     */
    public static final String LOG_TAG = "j00";

    /**
     * Set by subscribeDownloadEvent once the bus callback is registered, so repeated calls do not
     * subscribe twice; this class never resets it.
     */
    public static boolean mIsSubscribed;
    /**
     * Set in launchArkUiXActivity when the health-service product is launched and read back
     * through isHealthServiceDownloading; this class never sets it back to false.
     */
    public static boolean mIsHealthServiceJump;
    /**
     * Copied from noNetLimit at the start of initPluginEntry; it selects the dialog's activity in
     * getDialogTargetActivity and the jump home in onPluginUpdateDialogResult, which clears it
     * after handling one dialog result.
     */
    public static boolean mIsFromHealthDeviceH5Page;
    /**
     * Set to true just before the update dialog is shown and cleared whenever a non-ARKUIX plugin
     * is handed to PluginLauncher; isPluginUsable reads it together with the gray-release checks.
     */
    public static boolean mIsPluginUpdating;
    /**
     * Forwards every event delivered by the bus to handlePluginDownloadEvent;
     * subscribeDownloadEvent registers it for the single download-start action.
     */
    public static EventBus.EventBusCallback mEventBusCallback = event -> HealthServiceLauncher.handlePluginDownloadEvent(event);

    /**
     * Chooses what to do with a matched cloud table by two download checks. If the product is
     * downloading but this device is not listed, only the health service joins the list. If it is
     * downloading and the entry did not come from a push, the download is paused, the installed
     * bundle is opened, or the download is resumed, depending on where the request came from. In
     * every other case, including push entries, the installed version is compared with the cloud
     * version.
     */
    public static void initPluginWithTable(AiLifeDeviceEntity aiLifeDeviceEntity, PushPluginEntity pluginEntity, String proId, ArkUiXPluginInfoTable pluginInfoTable) {
        // The check uses the product id after mapProductIdIfNeedByArkUiX, the same mapping applied
        // in showPluginUpdateDialog and in the download callback, so all of them look up the same
        // download record.
        boolean isPluginDownloading = PluginDownloadManager.isPluginDownloadingWithShare(ProductUtils.mapProductIdIfNeedByArkUiX(proId));
        Object[] logParams = new Object[2];
        logParams[0] = "initPluginDataForIot isPluginDownloading:";
        logParams[1] = isPluginDownloading;
        Logger4.infoWithFile(true, LOG_TAG, logParams);
        boolean isDeviceInDownloadingList = PluginDownloadManager.isDeviceInDownloadingList(aiLifeDeviceEntity);
        String str = LOG_TAG;
        Logger4.infoWithFile(true, str, "initPluginDataForIot isInDownloadingDeviceList:", isDeviceInDownloadingList);
        // When a download is already running for the product but this device is not tracked,
        // non-health products return here without doing anything else.
        if (!isDeviceInDownloadingList && isPluginDownloading) {
            Logger4.infoWithFile(true, str, "initPluginDataForIot isInDownloadingDeviceList is false and isPluginDownloading is true");
            if (ProductUtils.isHealthService(proId)) {
                PluginDownloadManager.addDeviceToDownloadingList(aiLifeDeviceEntity);
            }
        } else if (isPluginDownloading && !pluginEntity.isFromPush()) {
            // Main-card entries that are not security-skill cards, and the health service, pause
            // the running download instead of opening anything.
            if ((pluginEntity.isFromMainCard() && !pluginEntity.isFromSecuritySkillCard()) || ProductUtils.isHealthService(proId)) {
                // manualPauseDownloadArk is called twice with the same table and source, first
                // with the product id as the first argument and then with null.
                DownloadManager3.getInstance().manualPauseDownloadArk(aiLifeDeviceEntity.getProdId(), aiLifeDeviceEntity.getProdId(),
                    pluginInfoTable, aiLifeDeviceEntity.getJumpFrom());
                DownloadManager3.getInstance().manualPauseDownloadArk(null, aiLifeDeviceEntity.getProdId(),
                    pluginInfoTable, aiLifeDeviceEntity.getJumpFrom());
            } else if (pluginEntity.isFromMainCard() || pluginEntity.isFromSecuritySkill()) {
                String uiType = ProductUtils.getActivityType2(proId);
                Logger4.infoWithFile(true, str, "initPluginDataForIot | uitype2: ", uiType);
                if (!TextUtils.equals(uiType, "ARKUIX")) {
                    return;
                }
                ArkUiXPluginInfoTable installedArkUiXPluginInfo = getInstalledArkUiXPluginInfo(proId);
                // Nothing installed yet, so the user only gets the "downloading" hint and no
                // activity is started.
                if (installedArkUiXPluginInfo == null) {
                    ToastUtil.showShortToastById(R.string.plugin_downloading_hint);
                    return;
                }
                launchPluginActivity(installedArkUiXPluginInfo, aiLifeDeviceEntity, false, pluginEntity);
            } else {
                // Other entry points send plugin data message 0 for the table and resume the
                // download from the same bundle URL that downloadArkUiXPlugin builds for this
                // product.
                PluginManager2.getInstance().sendPluginDataMessage(0, pluginInfoTable);
                DownloadManager3.getInstance().continueDownload(CloudConfig.getArkBundleUrl(aiLifeDeviceEntity.getProdId(),
                    CloudConfig.isBetaPluginDevice(aiLifeDeviceEntity.getProdId()), pluginInfoTable));
            }
        } else {
            // Reached when nothing is downloading, or when the entry came from a push; the cloud
            // table's version code is the value the installed bundle is compared against.
            checkInstalledPluginVersion(aiLifeDeviceEntity, pluginInfoTable.getVersionCode(), pluginEntity, pluginInfoTable);
        }
    }

    /**
     * When called on the main looper, the work is handed to TaskExecutor2.execute through
     * initPluginDataOnUi. From any other thread, initPluginData runs directly on the caller's
     * thread. Both routes end in the same initPluginData call with the same arguments.
     */
    public static void initPluginDataDispatch(AiLifeDeviceEntity deviceEntity, PushPluginEntity pluginEntity) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            TaskExecutor2.execute(() -> HealthServiceLauncher.initPluginDataOnUi(pluginEntity, deviceEntity));
        } else {
            initPluginData(pluginEntity, deviceEntity);
        }
    }

    /**
     * Builds a fresh entity whose only field taken from the bundle is "push_message"; an absent or
     * empty message leaves the entity's default, which launchArkUiXActivity treats as "no push"
     * when deciding whether to skip a launch.
     */
    public static PushPluginEntity createPushPluginEntity(BundleReader bundleReader) {
        Logger4.info(LOG_TAG, "initPushPluginEntity");
        PushPluginEntity pluginEntity = new PushPluginEntity();
        String pushMessage = bundleReader.getString("push_message");
        if (!TextUtils.isEmpty(pushMessage)) {
            pluginEntity.setPushMsg(pushMessage);
        }
        return pluginEntity;
    }

    /**
     * Installs a preset bundle shipped inside the matching host plugin. It validates the id, the
     * host plugin table and the preset profile, removes any earlier installation, copies and
     * unpacks the asset, and then records the host plugin's version as the installed bundle
     * version. isPresetAllowed only controls the "is downloading" toast.
     */
    public static void processArkUiXBundleAfterInstall(String productId, boolean isPresetAllowed) {
        Logger4.infoWithFile(true, LOG_TAG, "plugin install success, processArkUIXBundle enter productId = ", productId);
        // The init-status marker is set before any validation, so each early return below removes
        // it again; every path through this method ends with removeArkuixPluginInitStatus.
        PluginDownloadManager.putArkuixPluginInitStatus(productId);
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, LOG_TAG, "installArkuixBundle but pid is empty");
            PluginDownloadManager.removeArkuixPluginInitStatus(productId);
            return;
        }
        PluginInfoTable pluginInfoTable = PluginUtil.getMatchedPluginInfo(productId);
        if (pluginInfoTable == null) {
            Logger4.warnWithFile(true, LOG_TAG, "installArkuixBundle but table is empty");
            PluginDownloadManager.removeArkuixPluginInitStatus(productId);
            return;
        }
        // getPresetArkuixInfo returns non-null only for profiles that name a bundle, list
        // "Android" in enableX and use preset mode 1.
        ProfileArkuixInfoEntity profileArkuixInfoEntity = getPresetArkuixInfo(productId);
        if (profileArkuixInfoEntity == null) {
            Logger4.warnWithFile(true, LOG_TAG, "arkuixInfo but table is empty");
            PluginDownloadManager.removeArkuixPluginInitStatus(productId);
            return;
        }
        if (isPresetAllowed) {
            ToastUtil.showToastById(R.string.IDS_device_control_replugin_is_downloading);
        }
        // The old record and unpacked directory are removed first; if that fails, nothing is
        // copied and the existing installation is left as it is.
        if (!uninstallArkBundle(productId)) {
            Logger4.warnWithFile(true, LOG_TAG, "installPresetArkBundle arkBundleUninstall failed");
            PluginDownloadManager.removeArkuixPluginInitStatus(productId);
        } else {
            Logger4.infoWithFile(true, LOG_TAG, "arkBundleUninstall success");
            // copyPluginAsset both copies and unzips, so a false result here can come from either
            // step; on failure no version is written.
            if (!copyPluginAsset(pluginInfoTable, profileArkuixInfoEntity.getArkuixBundle())) {
                Logger4.warnWithFile(true, LOG_TAG, "installPresetArkBundle copyPluginAsset failed");
                PluginDownloadManager.removeArkuixPluginInitStatus(productId);
                return;
            }
            Logger4.infoWithFile(true, LOG_TAG, "installPresetArkBundle copyPluginAsset success");
            // The version stored for the bundle is the host plugin's own version code from
            // RePluginDelegate, not a version taken from the cloud table.
            updateArkBundleVersion(productId, RePluginDelegate.getPluginVersionCode(pluginInfoTable.getPluginName()));
            PluginDownloadManager.removeArkuixPluginInitStatus(productId);
        }
    }

    /**
     * Looks only at the first entry of ActivityManager.getAppTasks and returns true only when that
     * task's top activity class is DeviceCommonArkActivity. A missing manager, an empty task list,
     * or any null along the task, info and component chain gives false.
     */
    public static boolean isArkUiXActivityOnTop() {
        ActivityManager activityManager = AppGlobals.getActivityManager();
        if (activityManager == null) {
            Logger4.warnWithFile(true, LOG_TAG, "activityManager is null");
            return false;
        }
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks.isEmpty()) {
            return false;
        }
        // Only the first task is examined; other tasks of the app are ignored.
        ActivityManager.AppTask task = appTasks.get(0);
        if (task == null) {
            return false;
        }
        ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
        if (taskInfo == null) {
            return false;
        }
        ComponentName componentName = taskInfo.topActivity;
        if (componentName == null) {
            return false;
        }
        String activityName = componentName.getClassName();
        Logger4.infoWithFile(true, LOG_TAG, "top activity is : ", activityName);
        return TextUtils.equals(activityName, "com.huawei.smarthome.arkui.activity.DeviceCommonArkActivity");
    }

    /**
     * Decides whether this install falls inside a gray release, using the last character of the
     * device udid as its bucket. Example: udid ending in "7", grayScope holding startDate and
     * endDate that enclose the current time, and osId "1,5,7". The last character "7" is split
     * out, the time check passes, and matchesGrayRule finds "7", so the result is true. A bucket
     * outside osId, or a time outside the range, gives false.
     */
    public static boolean isMeetPluginGreyUpgrade(ArkUiXPluginInfoTable pluginInfoTable) {
        Logger4.infoWithFile(true, LOG_TAG, "isMeetPluginGreyUpgrade");
        // A customization switch can turn the whole gray check off, and the method then returns
        // false before reading the table.
        if (CustCommUtil.isGreyUpgradeDisabled()) {
            return false;
        }
        String udId = UdidUtils.getUdid();
        // The udid must have at least two characters; a single-character udid is rejected even
        // though its last character could be taken.
        if (pluginInfoTable == null || TextUtils.isEmpty(udId) || udId.length() <= 1) {
            Logger4.warnWithFile(true, LOG_TAG, "isMeetPluginGreyUpgrade | pluginInfoTable == null or udId is empty or udId < 1");
            return false;
        }
        String userIdSubstring = udId.substring(udId.length() - 1);
        if (TextUtils.isEmpty(userIdSubstring)) {
            Logger4.warnWithFile(true, LOG_TAG, "isMeetPluginGreyUpgrade | userIdSubstring is empty");
            return false;
        }
        String grayScope = pluginInfoTable.getGrayScope();
        if (TextUtils.isEmpty(grayScope)) {
            Logger4.warnWithFile(true, LOG_TAG, "isMeetPluginGreyUpgrade | grayScope is empty");
            return false;
        }
        // Both bounds are read as strings from the grayScope JSON and passed unchanged to
        // DateUtil.isNowBetweenMillis; a missing bound fails the check before any time comparison.
        String startDate = JsonUtils3.getStringFromJsonString(grayScope, "startDate");
        String endDate = JsonUtils3.getStringFromJsonString(grayScope, "endDate");
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            Logger4.warnWithFile(true, LOG_TAG, "isMeetPluginGreyUpgrade | startDate or endDate is empty");
            return false;
        } else if (!DateUtil.isNowBetweenMillis(startDate, endDate)) {
            Logger4.warnWithFile(true, LOG_TAG, "isMeetPluginGreyUpgrade | Out of Time Range");
            return false;
        } else {
            String grayList = JsonUtils3.getStringFromJsonString(grayScope, "osId");
            Logger4.warnWithFile(true, LOG_TAG, "isMeetPluginGreyUpgrade | osId is empty");
            if (TextUtils.isEmpty(grayList)) {
                Logger4.warnWithFile(true, LOG_TAG, "osId is empty");
                return false;
            }
            Logger4.infoWithFile(true, LOG_TAG, "isMeetPluginGreyUpgrade | udIdSubstring = ",
                StringUtils3.maskText(userIdSubstring));
            // The bucket must equal one comma-separated entry of osId exactly; prefixes or ranges
            // are not interpreted.
            return matchesGrayRule(grayList, userIdSubstring);
        }
    }

    /**
     * 获取匹配插件状态是否可用
     *
     * @param proId 产品ID
     * @return 是否可用
     */
    public static boolean isPluginUsable(String proId) {
        if (TextUtils.isEmpty(proId)) {
            return false;
        }

        // 插件是否是UI-X插件
        if (!ProductUtils.isArkUiXPluginDevice(proId)) {
            // Products that are not ARKUIX plugin devices are never reported as usable here,
            // whatever their tables say.
            return false;
        }

        // 获取安装包信息
        ArkUiXPluginInfoTable arkUiXPluginInfoTable = getMatchedPluginInfo(proId);
        // This is the highest-version cloud entry that matches the running app version, as chosen
        // by getMatchedPluginInfo, not the installed record.
        if (arkUiXPluginInfoTable == null) {
            return false;
        }

        // The result is true only when the app version matches (status 0), the table status is 1,
        // and either an update is in progress for a fully released table or this device falls
        // inside the gray range. Example: matched, status 1, mIsPluginUpdating true and no
        // grayScope gives true. The same table with a grayScope whose osId excludes the udid
        // bucket gives false.
        String appVersionMatch = arkUiXPluginInfoTable.getAppVersionMatch();

        int statusMatch = arkUiXPluginInfoTable.getStatus();
        Logger4.infoWithFile(true, LOG_TAG, "matchedPluginInfoStatus = ", statusMatch);

        // 安装包匹配，安装包状态正常，
        if (PluginUtil.matchedAppVersionStatus(appVersionMatch) == 0 && statusMatch == 1 &&
                ((mIsPluginUpdating && !isPluginGreyPublish(arkUiXPluginInfoTable)) || isMeetPluginGreyUpgrade(arkUiXPluginInfoTable))) {
            return true;
        }

        return false;
    }

    /**
     * 健康是否跳转
     *
     * @param proId 产品ID
     * @return 健康是否跳转
     */
    public static boolean isHealthServiceDownloading(String proId) {
        // Returns mIsHealthServiceJump for the health-service product and false for any other;
        // checkInstalledPluginVersion uses it to open the installed bundle instead of offering an
        // update.
        if (!ProductUtils.isHealthService(proId)) {
            return false;
        }
        return mIsHealthServiceJump;
    }

    /**
     * isPluginUsable and checkPluginInfoTableAttributes use it to decide whether the gray
     * eligibility check in isMeetPluginGreyUpgrade applies at all.
     */
    public static boolean isPluginGreyPublish(ArkUiXPluginInfoTable pluginInfoTable) {
        if (pluginInfoTable == null) {
            Logger4.warnWithFile(true, LOG_TAG, "isPluginGreyPublish | pluginInfoTable == null");
            return false;
        }
        String grayScope = pluginInfoTable.getGrayScope();
        // A plugin counts as gray-published only when a gray scope is present and the status is 1.
        // Any other status is treated as a full release.
        if (TextUtils.isEmpty(grayScope) || pluginInfoTable.getStatus() != 1) {
            Logger4.infoWithFile(true, LOG_TAG, "isPluginGreyPublish | Plugin released across the network");
            return false;
        }
        Logger4.infoWithFile(true, LOG_TAG, "isPluginGreyPublish | Plugin grayscale release");
        return true;
    }

    public static void jumpToMainActivity(Activity activity) {
        Intent intent = new Intent();
        // The target is named by class string inside the caller's own package, and
        // NormalStartActivityUtil starts it with the fixed flag value set below.
        intent.setClassName(activity, "com.huawei.smarthome.activity.MainActivity");
        intent.setFlags(872415232);
        NormalStartActivityUtil.startActivity(activity, intent);
    }

    /**
     * 跳转到首页
     *
     * @param activity 上下文
     * @param selectHomeId 首页ID
     */
    public static void jumpToMainActivityPage(Activity activity, String selectHomeId) {
        // Brings the user back to the home screen on the given home. When MainActivity is not on
        // the activity stack, the home switch is queued as a boot task and MainActivity is
        // started. When it is already there, the stack above it is finished and only the tab
        // change is posted. The assigned-home event is sent only on the first path.
        if (activity == null) {
            Logger4.warn(LOG_TAG, "jumpToMainActivityPage activity is null");
            return;
        }
        if (TextUtils.isEmpty(selectHomeId)) {
            Logger4.warn(LOG_TAG, "jumpToMainActivityPage homeId is null");
            return;
        }
        Logger4.info(LOG_TAG, "jumpToMainActivityPage isStackContainActivity");
        if (!ActivityStackManager.getInstance().containsActivity("com.huawei.smarthome.activity.MainActivity")) {
            // BootAction is enabled before the task is queued; switchAssignedHome clears
            // BootAction after the queued task has run.
            BootAction.enable();
            BootAction.postTask(3, () -> HealthServiceLauncher.switchAssignedHome(selectHomeId));
            Logger4.info(LOG_TAG, "jumpToMainActivityPage jumpToMainActivity");
            jumpToMainActivity(activity);
        } else {
            jumpToHomeTabPosition();
            Logger4.info(LOG_TAG, "jumpToMainActivityPage popToMainActivity");
        }
    }

    /**
     * Opens the ARKUIX host activity for the device, passing the device as JSON under "entity" and
     * the push message under "push_message". If the host is already on top and there is no push
     * message, nothing is started, which avoids a duplicate screen. A push message forces a new
     * start so the host receives it. A null context or device returns at once.
     */
    public static void launchArkUiXActivity(Context context, final AiLifeDeviceEntity device, PushPluginEntity pluginEntity) {
        if (context == null || device == null) {
            return;
        }

        String pushMsg = "";
        if (pluginEntity != null) {
            pushMsg = pluginEntity.getPushMsg();
        }
        // An empty push message together with the host on top is the only case in which this
        // method returns early.
        if (isArkUiXActivityOnTop() && TextUtils.isEmpty(pushMsg)) {
            Logger4.infoWithFile(true, LOG_TAG, "arkuix activity on top");
            return;
        }
        Logger4.infoWithFile(true, LOG_TAG, "jump to ark activity");
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), "com.huawei.smarthome.arkui.activity.DeviceCommonArkActivity");
        intent.setFlags(335544320);
        intent.putExtra("entity", JsonUtils3.serializeToJson(device));
        intent.putExtra("push_message", pluginEntity.getPushMsg());

        // 运动健康是否跳转标识
        if (ProductUtils.isHealthService(device.getProdId())) {
            // The health-service flag is set before the start attempt and stays set even if the
            // start fails below.
            mIsHealthServiceJump = true;
        }

        try {
            // The analytics instrumentation hook receives the intent just before the platform
            // starts it.
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
            // Only an Activity context can override the transition, so a launch through the
            // application context uses the default animation.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(com.huawei.smarthome.homecommon.R.anim.animation_open_enter, 0);
            }
            // Automatic downloads are switched off only after startActivity returned without
            // throwing; a missing activity is only logged.
            PluginDownloadManager3.getInstance().setIsNeedAutoDownload(false);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, LOG_TAG, "jumpToPluginActivity error");
        }
    }

    public static void initPluginDataOnUi(PushPluginEntity pluginEntity, AiLifeDeviceEntity deviceEntity) {
        // Target of the lambda posted in initPluginDataDispatch; it passes the arguments straight
        // through in the order initPluginData expects.
        initPluginData(pluginEntity, deviceEntity);
    }

    /**
     * Queued by jumpToMainActivityPage as boot task 3. It posts the home id under
     * "action_switch_assigned_home", finishes everything above MainActivity and selects the tab,
     * then clears BootAction.
     */
    public static void switchAssignedHome(String selectHomeId) {
        EventBus3.post(new EventBus3.EventMessage("action_switch_assigned_home", selectHomeId));
        jumpToHomeTabPosition();
        BootAction.clear();
    }

    /**
     * Handles the update dialog's answer. pluginInfoTable2 is the installed table and
     * pluginInfoTable is the cloud table, as passed down from checkPluginInfoTableAttributes. Code
     * 1103 opens the installed bundle. Code 1104 starts a background download and, except for the
     * health service, also opens the installed bundle meanwhile. Any other code is only logged.
     */
    public static void onPluginUpdateDialogResult(ArkUiXPluginInfoTable pluginInfoTable2, AiLifeDeviceEntity device, PushPluginEntity pluginEntity, Activity mainActivity, ArkUiXPluginInfoTable pluginInfoTable, int errCode, String msg, Object object) {
        Logger4.infoWithFile(true, LOG_TAG, "showPluginUpdateDialog : errCode", errCode);
        if (errCode == 1103) {
            launchPluginActivity(pluginInfoTable2, device, true, pluginEntity);
        } else if (errCode == 1104) {
            // For the health service reached from its H5 page, the user is first taken back to the
            // home screen of the device's home before the download starts.
            if (mIsFromHealthDeviceH5Page && ProductUtils.isHealthService(device.getProdId())) {
                Logger4.infoWithFile(true, LOG_TAG, "showPluginUpdateDialog jumpToMainActivityPage start");
                jumpToMainActivityPage(mainActivity, device.getHomeId());
            }
            // The "updating in background" toast appears only when startDownloadPluginApk reports
            // that a download actually began.
            if (startDownloadPluginApk(pluginInfoTable, device)) {
                ToastUtil.showShortToastById(com.huawei.smarthome.devicecontrolh5.R.string.plugin_updating_in_the_background);
            }
            if (!ProductUtils.isHealthService(device.getProdId())) {
                Logger4.infoWithFile(true, LOG_TAG, "showPluginUpdateDialog : launcherPluginActivity");
                launchPluginActivity(pluginInfoTable2, device, true, pluginEntity);
            }
        } else {
            Logger4.warnWithFile(true, LOG_TAG, "showPluginUpdateDialog : error");
        }
        // Cleared on every result, so the H5-page flag affects only a single dialog outcome.
        mIsFromHealthDeviceH5Page = false;
    }

    /**
     * 跳转到UIX界面
     *
     * @param context 上下文
     * @param entity 设备实体对象
     * @param pluginEntity 下载信息实体类
     */
    public static void launchArkUiXActivityWithActivity(Activity context, AiLifeDeviceEntity entity, PushPluginEntity pluginEntity) {
        // Passes the activity as the context, so launchArkUiXActivity can also override the
        // opening transition.
        launchArkUiXActivity(context, entity, pluginEntity);
    }

    /**
     * 跳转到UIX界面
     *
     * @param entity 设备实体对象
     * @param pluginEntity 下载信息实体类
     */
    public static void launchArkUiXActivityWithContext(AiLifeDeviceEntity entity, PushPluginEntity pluginEntity) {
        // Uses the application context, so launchArkUiXActivity starts the host without a
        // transition override.
        Context appContext = AppGlobals.getAppContext();
        launchArkUiXActivity(appContext, entity, pluginEntity);
    }

    /**
     * Only "plugin_arkUiX_download_start" is acted on; other actions, a null event or a missing
     * bundle are logged and dropped.
     */
    public static void handlePluginDownloadEvent(EventBus.Event event) {
        if (event == null) {
            Logger4.warnWithFile(true, LOG_TAG, "mEventBusCallback event is null");
            return;
        }

        String action = event.getAction();
        Bundle bundle = event.getBundle();

        if (bundle == null) {
            Logger4.warnWithFile(true, LOG_TAG, "bundle is null");
            return;
        }

        BundleReader bundleReader = new BundleReader(bundle);
        // A missing homeId falls back to the default given here, which startDownloadHealthService
        // rejects at its parameter check, so no download starts.
        String selectHomeId = bundleReader.getStringOrDefault("homeId", "");

        if (TextUtils.equals(action, "plugin_arkUiX_download_start")) {
            Logger4.infoWithFile(true, LOG_TAG, "start download");
            // Downloads triggered through the bus always pass false, so mIsFromHealthDeviceH5Page
            // is cleared when they reach initPluginEntry.
            startDownloadHealthService(selectHomeId, bundleReader, false);
        } else {
            Logger4.infoWithFile(true, LOG_TAG, "action not found");
        }
    }

    /**
     * Dispatches on the installed table's status. Status 1 opens the bundle after a file check, or
     * hands non-ARKUIX and partial products to PluginLauncher. Status 0 and status 3 only show a
     * toast. Status 2 uninstalls the plugin and deletes its installed records. Any other value is
     * only logged. The device is taken from entity.getDeviceInfo(), which must be non-null.
     */
    public static void launchPluginByStatus(ArkUiXPluginInfoTable installedPluginInfoTable, AiLifeDeviceEntity entity, PushPluginEntity pluginEntity) {
        int status = installedPluginInfoTable.getStatus();
        Logger4.warnWithFile(true, LOG_TAG, " installedPluginInfoStatus = ", status);

        // Both status entries are reset to false first; startDownloadPluginApk refuses to start
        // while the per-device entry is true, so this allows a later download for the device.
        DeviceRuleUtil.deviceRuleStatusMap.put("ARKUIX_" + entity.getDeviceId(), false);
        DeviceRuleUtil.deviceRuleStatusMap.put("ARKUI_X_PUBLIC_PACKAGE", false);

        Context context = AppGlobals.getAppContext();
        String proId = entity.getDeviceInfo().getProductId();

        if (status == 1) {
            DeviceLog.logInfo(LOG_TAG, "launch plugin ", proId);
            // Full ARKUIX products and the health service use the host activity; partial ARKUIX
            // products go through the installed-plugin launcher instead.
            if ((ProductUtils.isArkUiXPluginDevice(proId) && !ProductUtils.isPartArkUiXPluginDevice(proId))
                || ProductUtils.isHealthService(proId)) {
                // Example: the engine directory exists but the main module directory is missing,
                // so checkPluginFileState gives -2. dealPluginInfo then deletes the installed
                // records, and initPlugin restarts the flow as if nothing were installed.
                if (!dealPluginInfo(installedPluginInfoTable)) {
                    // initPlugin passes a null push entity, so a push message from this launch is
                    // not carried into the restarted flow.
                    initPlugin(entity);
                    return;
                }
                Logger4.infoWithFile(true, LOG_TAG, "launcherPluginActivity");
                startHonorVisionPluginActivity(entity, pluginEntity);
            } else {
                mIsPluginUpdating = false;
                PluginLauncher.launchInstalledPlugin(entity, pluginEntity);
            }
        } else if (status == 0) {
            ToastUtil.showLockedToastById(context, R.string.plugin_is_not_available);
            Logger4.warnWithFile(true, LOG_TAG, "launcherPluginActivity | Plugin is not available");
        } else if (status == 2) {
            Logger4.warnWithFile(true, LOG_TAG, "launcherPluginActivity | Plugin has been removed");
            ToastUtil.showLockedToastById(context, R.string.homecommon_sdk_IDS_device_control_replugin_status_2_tips);
            // Status 2 removes both the host plugin installation and the installed records,
            // including those of shared plugins, for the product.
            PluginUtil.unInstalled(installedPluginInfoTable.getProductId());
            new PluginInfoTableManager().deleteInstalledInfoIncludeSharedPlugin(installedPluginInfoTable.getProductId());
            Logger4.infoWithFile(true, LOG_TAG, "launcherPluginActivity | unInstalled = ", installedPluginInfoTable.getProductId());
        } else if (status == 3) {
            Logger4.warnWithFile(true, LOG_TAG, "launcherPluginActivity | App version information is too old");
            ToastUtil.showLockedToastById(context, R.string.homecommon_sdk_IDS_device_control_replugin_status_3_tips);
        } else {
            Logger4.warnWithFile(true, LOG_TAG, "pluginStatus abnormal:", status);
        }
    }

    /**
     * Opens an installed bundle for a device. Products that are not ARKUIX devices, or ARKUIX
     * devices whose UI type is not "ARKUIX" and that are not the health service, go straight to
     * PluginLauncher with the update flag cleared. All others continue to the status dispatch in
     * launchPluginByStatus.
     */
    public static void launchPluginActivity(ArkUiXPluginInfoTable execInfo, AiLifeDeviceEntity entity, boolean fromUpdateDialog, PushPluginEntity pluginEntity) {
        if (execInfo == null || entity == null || entity.getDeviceInfo() == null) {
            Logger4.warnWithFile(true, LOG_TAG, "input param invalid");
            return;
        }
        String uiType = ProductUtils.getActivityType2(entity.getProdId());
        Logger4.infoWithFile(true, LOG_TAG, "launcherPluginActivity installed versionCode", execInfo.getVersionCode(), ", uiType:", uiType);
        if (!ProductUtils.isArkUiXPluginDevice(entity.getProdId()) ||
                (!TextUtils.equals(uiType, "ARKUIX") && !ProductUtils.isHealthService(entity.getProdId()))) {
            Logger4.infoWithFile(true, LOG_TAG, "current is not arkui-x plugin");
            mIsPluginUpdating = false;
            PluginLauncher.launchInstalledPlugin(entity, pluginEntity);
            return;
        }
        // Records step 3 of the "deviceJump" timing before the version check and launch.
        StepCostTracker.recordStep(LOG_TAG, "deviceJump", 3);
        String appVersionMatch = execInfo.getAppVersionMatch();
        // An appVersionMatch of "0" skips the check; any other mismatch is only logged and does
        // not stop the launch.
        if (!TextUtils.equals("0", appVersionMatch)) {
            int appVersionMatchedStatus = PluginUtil.matchedAppVersionStatus(appVersionMatch);
            if (appVersionMatchedStatus != 0) {
                Logger4.warnWithFile(true, LOG_TAG, " launcherPluginActivity appVersionMatchedStatus = ", appVersionMatchedStatus);
            }
        }
        launchPluginByStatus(execInfo, entity, pluginEntity);
    }

    /**
     * Splits the comma-separated rule and returns true on the first non-empty entry equal to
     * suffix. Example: rule "2,5,,9" with suffix "5" skips nothing before "5" and returns true. An
     * entry " 5" would not match, because no trimming is done. The caller must pass a non-null
     * rule.
     */
    public static boolean matchesGrayRule(String grayRule, String suffix) {
        String[] split = grayRule.split(",");
        for (String item : split) {
            if (!TextUtils.isEmpty(item) && TextUtils.equals(item, suffix)) {
                Logger4.infoWithFile(true, LOG_TAG, "matchedRuleStatus | match rule");
                return true;
            }
        }
        Logger4.infoWithFile(true, LOG_TAG, "matchedRuleStatus | no match rule");
        return false;
    }

    /**
     * Handles a product for which no cloud entry matches this app version. ARKUIX products open an
     * older installed bundle if one exists, and otherwise show the "no plugin" toast. Products of
     * any other UI type, PART_ARKUIX included, return silently.
     */
    public static void handleNoMatchPlugin(Context context, AiLifeDeviceEntity entity, PushPluginEntity pluginEntity) {
        if (entity.getDeviceInfo() == null) {
            Logger4.warnWithFile(true, LOG_TAG, "noMachPlugin | deviceInfo = null");
            return;
        }
        String proId = entity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(proId)) {
            Logger4.warnWithFile(true, LOG_TAG, "noMachPlugin | proId = null");
            return;
        }
        String uiType2 = ProductUtils.getActivityType2(proId);
        Logger4.infoWithFile(true, LOG_TAG, "noMatchPlugin | uitype2: ", uiType2);
        if (!TextUtils.equals(uiType2, "ARKUIX")) {
            return;
        }
        ArkUiXPluginInfoTable installedArkUiXPluginInfo = getInstalledArkUiXPluginInfo(proId);
        if (installedArkUiXPluginInfo != null) {
            Logger4.warnWithFile(true, LOG_TAG, "noMachPlugin | installed Plugin, uiType:", uiType2);
            launchPluginActivity(installedArkUiXPluginInfo, entity, false, pluginEntity);
            return;
        }
        Logger4.warnWithFile(true, LOG_TAG, "noMachPlugin | No plugins available");
        ToastUtil.showLockedToastById(context, R.string.homecommon_sdk_IDS_device_control_replugin_status_4_tips);
    }

    /**
     * Handles a product with a cloud table but nothing installed. The parsed pluginData list
     * serves only as a readability check and is not otherwise used. A matching app version with
     * status 1 starts the download prompts; a matching version with another status shows the
     * unavailable tips; a mismatch shows the version tips.
     */
    public static void handleNotInstalledPlugin(ArkUiXPluginInfoTable pluginInfoTable, AiLifeDeviceEntity entity, PushPluginEntity pluginEntity, Context context) {
        Logger4.infoWithFile(true, LOG_TAG, "notInstalledPlugin | VersionCode = ", pluginInfoTable.getVersionCode());
        List<PluginDataEntity> parseList = JsonUtils3.parseList(pluginInfoTable.getPluginData(), PluginDataEntity.class);
        if (parseList == null) {
            Logger4.infoWithFile(true, LOG_TAG, "notInstalledPlugin");
            return;
        }
        int appVersionMatchedStatus = PluginUtil.matchedAppVersionStatus(pluginInfoTable.getAppVersionMatch());
        if (appVersionMatchedStatus == 0) {
            int status = pluginInfoTable.getStatus();
            if (status == 1) {
                startDownloadApk(pluginInfoTable, entity, pluginEntity);
            } else {
                PluginLauncher.showUnavailablePluginTips(context, status, null);
            }
        } else {
            PluginLauncher.showVersionMismatchTips(context, appVersionMatchedStatus);
        }
    }

    /**
     * Finishes activities from the top of the stack down to MainActivity. Each BaseActivity has
     * its closing animation turned off first. If MainActivity is absent, every activity on the
     * stack is finished. A null entry at the top stops the loop.
     */
    public static void clearActivityStackToMain() {
        Stack<Activity> activityStack = ActivityStackManager.getActivityStack();
        if (activityStack == null || activityStack.empty()) {
            return;
        }
        while (!activityStack.empty()) {
            Activity lastElement = activityStack.lastElement();
            if (lastElement == null ||
                    TextUtils.equals(lastElement.getClass().getName(), "com.huawei.smarthome.activity.MainActivity")) {
                return;
            }
            if (lastElement instanceof BaseActivity) {
                ((BaseActivity) lastElement).isRequiredAnimation(false);
            }
            // The entry is removed from the stack directly before the manager finishes it, so
            // lastElement returns a new activity on the next pass and the loop always advances.
            activityStack.remove(lastElement);
            ActivityStackManager.getInstance().finishActivity(lastElement);
        }
    }

    /**
     * Marks the first plugin-info row of the product as installed with the given version. The
     * existing installed record is deleted before the modified row is inserted, and the
     * shared-plugin table is updated from the same row. An empty list or a null first row leaves
     * the tables unchanged.
     */
    public static void updateArkBundleVersion(String productId, int versionCode) {
        List<ArkUiXPluginInfoTable> tableList = ArkUiXPluginInfoTableManager.getInstance().getAllPluginInfo(productId);
        if (tableList.isEmpty()) {
            Logger4.warnWithFile(true, LOG_TAG, "processArkBundleTable cloud tables is empty");
            return;
        }
        ArkUiXPluginInfoTable table = tableList.get(0);
        if (table == null) {
            Logger4.warnWithFile(true, LOG_TAG, "processArkBundleTable target tables is empty");
            return;
        }
        ArkUiXPluginInfoTableManager.getInstance().deleteInstalledInfo(productId);
        table.setInstallStatus(1);
        table.setVersionCode(versionCode);
        Logger4.infoWithFile(true, LOG_TAG, "processArkBundleTable setBundleVersionCode = ", versionCode);
        ArkUiXPluginInfoTableManager.getInstance().insert(table);
        ArkUiXPluginInfoTableManager.getInstance().updateSharedPluginTable(table);
    }

    /**
     * Compares the installed bundle with the cloud version passed in as versionCode. If nothing is
     * installed, getInstalledPluginForIot starts the not-installed handling and null ends this
     * method. Example: installed 5 and cloud 5 opens the installed bundle. Installed 3 and cloud 5
     * goes on to checkPluginInfoTableAttributes, which may offer the update.
     */
    public static void checkInstalledPluginVersion(AiLifeDeviceEntity entity, int versionCode, PushPluginEntity pluginEntity, ArkUiXPluginInfoTable pluginInfoTable) {
        if (entity == null || entity.getDeviceInfo() == null) {
            Logger4.warnWithFile(true, LOG_TAG, "refreshPluginData | param = null");
            return;
        }
        String proId = entity.getDeviceInfo().getProductId();
        ArkUiXPluginInfoTable installedPluginInfoTable = getInstalledPluginForIot(entity, proId, pluginInfoTable, pluginEntity);
        if (installedPluginInfoTable == null) {
            Logger4.warnWithFile(true, LOG_TAG, "no plugin return");
            return;
        }
        int installVersionCode = installedPluginInfoTable.getVersionCode();
        List<PluginDataEntity> pluginDataList = JsonUtils3.parseList(pluginInfoTable.getPluginData(), PluginDataEntity.class);
        // An unreadable pluginData value is only logged, and neither a launch nor an update prompt
        // follows.
        if (pluginDataList == null) {
            Logger4.infoWithFile(true, LOG_TAG, "notInstalledPlugin");
        } else if (installVersionCode >= versionCode || DeepLinkState2.getInstanse().isFaWaitingDialogExist() || isHealthServiceDownloading(proId)) {
            String uiType = ProductUtils.getActivityType2(proId);
            Logger4.infoWithFile(true, LOG_TAG, "initPluginDataForIot installed versionCode", installedPluginInfoTable.getVersionCode(), ", uiType:", uiType);
            // Within this branch only products typed "ARKUIX" and the health service are launched;
            // other types do nothing here.
            if (TextUtils.equals(uiType, "ARKUIX") || ProductUtils.isHealthService(proId)) {
                launchPluginActivity(installedPluginInfoTable, entity, false, pluginEntity);
            }
        } else {
            checkPluginInfoTableAttributes(entity, pluginEntity, pluginInfoTable, installedPluginInfoTable);
        }
    }

    /**
     * 刷新插件数据
     *
     * @param entity 设备实体对象
     * @param pluginEntity 下载信息实体类
     */
    public static void refreshPluginData(AiLifeDeviceEntity entity, PushPluginEntity pluginEntity) {
        // Used when no local plugin version table exists. The download status is reset to 1000,
        // and for special-plugin products the cloud is queried for ARKUIX plugin info. Code 1005
        // marks status 1005 and restarts through initPluginEntry. Other codes mark 1006 and show a
        // toast, except for partial ARKUIX products, which stop silently.
        Logger4.warnWithFile(true, LOG_TAG, "refreshPluginData");

        if (entity == null || pluginEntity == null) {
            Logger4.warnWithFile(true, LOG_TAG, "refreshPluginData | entity or pluginEntity is null");
            return;
        }

        // The reset happens before the device-info and product-id checks, so it applies even when
        // those checks stop the method.
        PluginDownloadManager.resetDownloadStatus(entity, 1000, true);

        if (entity.getDeviceInfo() == null) {
            Logger4.warnWithFile(true, LOG_TAG, "refreshPluginData | entity.getDeviceInfo = null");
            return;
        }

        String proId = entity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(proId)) {
            Logger4.warnWithFile(true, LOG_TAG, "refreshPluginData | proId = null");
            return;
        }

        // Only products DeviceRuleUtil treats as special get a cloud query; others return without
        // further action.
        if (!DeviceRuleUtil.isSpecialPlugin(proId)) {
            return;
        }
        PluginManager4.getInstance().postQueryArkUiXPlugin(proId, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String msg, Object object) {
                Logger4.warnWithFile(true, LOG_TAG, "refreshPluginData | downloadPluginVersion errCode = ", errCode);
                if (errCode == 1005) {
                    PluginDownloadManager.resetDownloadStatus(entity, 1005, true);
                    // The restart passes noNetLimit false, which clears mIsFromHealthDeviceH5Page
                    // even if the first entry had set it.
                    initPluginEntry(entity, pluginEntity, false);
                    return;
                }

                // For partial ARKUIX products a failed query is left with the 1000 status and no
                // toast.
                if (ProductUtils.isPartArkUiXPluginDevice(proId)) {
                    return;
                }

                PluginDownloadManager.resetDownloadStatus(entity, 1006, true);
                // Code 1105 with a message shows the server's own text; all other failures show
                // the generic "no plugin" tip.
                if (errCode == 1105 && !TextUtils.isEmpty(msg)) {
                    ToastUtil.showLockedToast(AppGlobals.getAppContext(), msg);
                } else {
                    ToastUtil.showLockedToastById(AppGlobals.getAppContext(), R.string.homecommon_sdk_IDS_device_control_replugin_status_4_tips);
                }
            }
        });
    }

    /**
     * Returns false only when an installed record exists and deleting it returns a negative count;
     * with no record there is nothing to delete, so the result is true.
     */
    public static boolean removeInstallTable(String proId) {
        Logger4.infoWithFile(true, LOG_TAG, "removeInstallTable productId = ", proId);

        ArkUiXPluginInfoTable installedInfo = ArkUiXPluginInfoTableManager.getInstance().getInstalledInfo(proId);
        if (installedInfo != null) {
            int i = ArkUiXPluginInfoTableManager.getInstance().deleteInstalledInfo(proId);
            if (i < 0) {
                Logger4.warnWithFile(true, LOG_TAG, "there is install history, but clean table fail");
                return false;
            }
        } else {
            Logger4.infoWithFile(true, LOG_TAG, "there is not install history");
        }
        return true;
    }

    /**
     * Shows the mobile-data confirmation and starts the download only on code 1101; any other
     * answer is logged and nothing starts.
     */
    public static void showMobileNetworkDownloadDialog(final Activity activity, final ArkUiXPluginInfoTable pluginInfoTable, final AiLifeDeviceEntity device) {
        PluginDownloadManager4.getInstance().showMobileNetworkDownloadDialog(activity, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String message, Object object) {
                if (errCode == 1101) {
                    Logger4.infoWithFile(true, LOG_TAG, "showMobileNetworkDownloadDialog ok");
                    startDownloadPluginApk(pluginInfoTable, device);
                } else {
                    Logger4.infoWithFile(true, LOG_TAG, "startDownloadApk | showNetworkWaringDialog :abnormal");
                }
            }
        }, false, device);
    }

    /**
     * Shows the WLAN download dialog and starts the download only on code 1104; any other answer
     * is logged and nothing starts.
     */
    public static void showGuideWlanDialog(final Activity activity, final ArkUiXPluginInfoTable pluginInfoTable, final AiLifeDeviceEntity device) {
        PluginDownloadManager4.getInstance().showGuideWlanDownloadDialog(activity, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String message, @Nullable Object object) {
                if (errCode == 1104) {
                    Logger4.infoWithFile(true, LOG_TAG, "wlanDownload setting dialog ok");
                    startDownloadPluginApk(pluginInfoTable, device);
                } else {
                    Logger4.warnWithFile(true, LOG_TAG, "showGuideWlan :abnormal");
                }
            }
        }, true, device);
    }

    /**
     * Offers a newer version of an installed bundle. If the product is not downloading but the
     * device is still listed as downloading, the network prompts start directly. Security-skill
     * entries download without a dialog. All other entries set mIsPluginUpdating, switch off
     * automatic download and show the new-version dialog, whose answer goes to
     * onPluginUpdateDialogResult.
     */
    public static void showPluginUpdateDialog(final AiLifeDeviceEntity device, final PushPluginEntity pluginEntity, final ArkUiXPluginInfoTable pluginInfoTable,
                                               final ArkUiXPluginInfoTable pluginInfoTable2) {
        if (device == null) {
            Logger4.warnWithFile(true, LOG_TAG, "showPluginUpdateDialog entity == null");
            return;
        }

        // This check runs before the null test of pluginEntity, so this shortcut also works
        // without an entity.
        if (!PluginDownloadManager.isPluginDownloadingWithShare(ProductUtils.mapProductIdIfNeedByArkUiX(device.getProdId()))
                && PluginDownloadManager.isDeviceInDownloadingList(device)) {
            Logger4.infoWithFile(true, LOG_TAG, "showPluginUpdateDialog : startDownloadApk");
            startDownloadApk(pluginInfoTable, device, pluginEntity);
            return;
        }

        if (pluginEntity == null) {
            Logger4.warnWithFile(true, LOG_TAG, "showPluginUpdateDialog pluginEntity == null");
            return;
        }

        if (pluginEntity.isFromSecuritySkill() || pluginEntity.isFromSecuritySkillCard()) {
            Logger4.infoWithFile(true, LOG_TAG, "showPluginUpdateDialog isFromSecuritySkill or isFromSecuritySkillCard");
            startDownloadPluginApk(pluginInfoTable, device);
            return;
        }

        // The dialog's activity is chosen before the flags change, using the H5-page flag set by
        // initPluginEntry.
        final Activity mainActivity = getDialogTargetActivity(device);

        // 插件是否在更新
        mIsPluginUpdating = true;
        PluginDownloadManager3.getInstance().setIsNeedAutoDownload(false);
        PluginDownloadManager4.getInstance().showNewPluginVersionDialog(mainActivity, device, (errCode, msg, object2) -> {
            onPluginUpdateDialogResult(pluginInfoTable2, device, pluginEntity, mainActivity, pluginInfoTable, errCode, msg, object2);
        });
    }

    /**
     * 开始下载插件
     *
     * @param pluginInfoTable 智能设备安装包数据表
     * @param device 设备实体对象
     * @param pluginEntity 下载信息实体类
     */
    public static void startDownloadApk(final ArkUiXPluginInfoTable pluginInfoTable, final AiLifeDeviceEntity device, final PushPluginEntity pluginEntity) {
        // Starts the download prompts for a cloud table. The hosting activity defaults to the home
        // main activity, is replaced by the security-skill activity for security-skill entries,
        // and is replaced again by the current activity when the request came from the room
        // details page. Deep-link launches use the dialog-free path instead.
        Logger4.warnWithFile(true, LOG_TAG, "startDownloadApk pluginInfoVerType");
        if (pluginInfoTable == null || device == null) {
            Logger4.warnWithFile(true, LOG_TAG, "The parameter is empty");
            return;
        }
        Activity mainActivity = PluginDownloadManager4.getInstance().getHomeMainActivity();
        if (pluginEntity != null && pluginEntity.isFromSecuritySkill()) {
            mainActivity = AppGlobals.getSecuritySkillActivity();
        }
        // This assignment runs after the security-skill one, so the room details page takes
        // precedence when both apply.
        if (CardAnimationController.isFromRoomDetailsPage()) {
            mainActivity = DeviceManager2.getInstance().getCurrentActivity();
        }
        if (!DeepLinkState2.getInstanse().isDeepLinkLaunch()) {
            Logger4.infoWithFile(true, LOG_TAG, "startDownloadApk startDownloadApkCommon");
            startDownloadApkCommon(mainActivity, pluginInfoTable, device);
        } else {
            Logger4.infoWithFile(true, LOG_TAG, "startDownloadApk startDownloadApkDeepLinkFa");
            startDownloadApkDeepLink(pluginInfoTable, device);
        }
    }

    /**
     * Picks the prompt by connection type. Per its log text, 0 is a mobile connection and gets the
     * mobile-data dialog, and -1 is no connection and gets a toast. Any other value is treated as
     * Wi-Fi and gets the WLAN dialog. Both dialogs start the download only after the user
     * confirms.
     */
    public static void startDownloadApkCommon(final Activity mainActivity, final ArkUiXPluginInfoTable pluginInfoTable, final AiLifeDeviceEntity device) {
        Logger4.infoWithFile(true, LOG_TAG, "startDownloadApkCommon start");
        // Entries that came from the health service also subscribe the dispatcher's download
        // listener before any prompt is shown.
        if (TextUtils.equals(device.getJumpFrom(), "healthService")) {
            PluginEventDispatcher.getInstance().subscribeDownloadListener();
        }
        if (NetworkUtil.getConnectedType() == 0) {
            Logger4.infoWithFile(true, LOG_TAG, "getConnectedType connection mobile");
            showMobileNetworkDownloadDialog(mainActivity, pluginInfoTable, device);
        } else if (NetworkUtil.getConnectedType() == -1) {
            Logger4.warnWithFile(true, LOG_TAG, "no connection");
            ToastHelper4.getInstance().showToast(AppGlobals.getAppContext(), R.string.feedback_no_network_connection_prompt);
        } else {
            Logger4.warnWithFile(true, LOG_TAG, "getConnectedType wifi");
            showGuideWlanDialog(mainActivity, pluginInfoTable, device);
        }
    }

    public static void downloadPlugin(final ArkUiXPluginInfoTable pluginInfoTable, final AiLifeDeviceEntity device) {
        // Called from the host-plugin query callback in downloadArkUiXPlugin, so the whole
        // download decision runs again once that query answers.
        downloadArkUiXPlugin(pluginInfoTable, device);
    }

    /**
     * 深链下载
     *
     * @param pluginInfoTable 插件安装包数据表
     * @param device      设备实体对象
     */
    public static void startDownloadApkDeepLink(final ArkUiXPluginInfoTable pluginInfoTable, final AiLifeDeviceEntity device) {
        // Deep-link variant without dialogs. On mobile data it downloads only if the deep-link
        // state allows it, and otherwise reports status -1 with "mobile_download_plugin_type" to
        // that state. With no connection it only logs. On any other connection it downloads
        // directly.
        if (NetworkUtil.getConnectedType() == 0) {
            Logger4.infoWithFile(true, LOG_TAG, "getConnectedType connection mobile deeplink fa");
            if (DeepLinkState2.getInstanse().isAllowMobile()) {
                startDownloadPluginApk(pluginInfoTable, device);
            } else {
                DeepLinkState2.getInstanse().refreshPluginStatus(device.getDeviceId(), -1, 0.0f, "mobile_download_plugin_type");
            }
        } else if (NetworkUtil.getConnectedType() == -1) {
            Logger4.warnWithFile(true, LOG_TAG, "no connection network deeplink fa");
        } else {
            Logger4.warnWithFile(true, LOG_TAG, "getConnectedType wifi deeplink fa");
            startDownloadPluginApk(pluginInfoTable, device);
        }
    }

    /**
     * pluginInfoTable is the cloud table and pluginInfoTable2 is the installed one. A cloud table
     * that does not match the app version or is not status 1 leads to opening the installed
     * bundle. A fully released table, or a gray table this device qualifies for, shows the update
     * dialog. A gray table the device does not qualify for opens the installed bundle.
     */
    public static void checkPluginInfoTableAttributes(AiLifeDeviceEntity device, PushPluginEntity pluginEntity, ArkUiXPluginInfoTable pluginInfoTable, ArkUiXPluginInfoTable pluginInfoTable2) {
        String appVersionMatch = pluginInfoTable.getAppVersionMatch();
        int subInfo = pluginInfoTable.getStatus();
        Logger4.infoWithFile(true, LOG_TAG, "matchedPluginInfoStatus = ", subInfo);
        if (PluginUtil.matchedAppVersionStatus(appVersionMatch) != 0 || subInfo != 1) {
            launchPluginActivity(pluginInfoTable2, device, false, pluginEntity);
            Logger4.infoWithFile(true, LOG_TAG, "no match app ");
        } else if (!isPluginGreyPublish(pluginInfoTable) || isMeetPluginGreyUpgrade(pluginInfoTable)) {
            showPluginUpdateDialog(device, pluginEntity, pluginInfoTable, pluginInfoTable2);
        } else {
            Logger4.infoWithFile(true, LOG_TAG, "checkPluginInfoTableAttributes : launcherPluginActivity");
            launchPluginActivity(pluginInfoTable2, device, false, pluginEntity);
        }
    }

    /**
     * 初始化下载数据
     *
     * @param selectHomeId 首页ID
     * @param bundleReader 下载数据
     * @param noNetLimit 是否来自运动健康设备H5页面
     */
    public static void startDownloadHealthService(String selectHomeId, BundleReader bundleReader, boolean noNetLimit) {
        // Builds a synthetic device for the "healthService" product in which both the device id
        // and the home id are the selected home id. The "ARKUIX_" status key used by the download
        // code is therefore formed from the home id. The push entity comes from the bundle, and
        // noNetLimit is forwarded to initPluginEntry.
        if (TextUtils.isEmpty(selectHomeId) || bundleReader == null) {
            Logger4.warnWithFile(true, LOG_TAG, "startDownloadHealthService: params is illegal");
            return;
        }
        AiLifeDeviceEntity deviceEntity = new AiLifeDeviceEntity();
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setProductId("healthService");
        deviceEntity.setDeviceInfo(deviceInfoEntity);
        deviceEntity.setDeviceId(selectHomeId);
        deviceEntity.setHomeId(selectHomeId);
        initPluginEntry(deviceEntity, createPushPluginEntity(bundleReader), noNetLimit);
    }

    /**
     * Copies the asset named bundleName from the host plugin into files/arkui-x, unzips it next to
     * the copy and deletes the copy. Example: "demo.bundle" is copied to arkui-x/demo.bundle,
     * unpacked into arkui-x/demo, and arkui-x/demo.bundle is then removed. The return value is the
     * unzip result.
     */
    public static boolean copyPluginAsset(PluginInfoTable pluginInfoTable, String bundleName) {
        if (pluginInfoTable == null || TextUtils.isEmpty(bundleName)) {
            Logger4.warnWithFile(true, LOG_TAG, "copy asset but params is invalid");
            return false;
        }

        if (TextUtils.isEmpty(pluginInfoTable.getPluginName())) {
            Logger4.warnWithFile(true, LOG_TAG, "copy asset but pluginInfo pluginName is not set");
            return false;
        }

        Context context = RePluginDelegate.getPluginContext(pluginInfoTable.getPluginName());
        if (context == null) {
            Logger4.warnWithFile(true, LOG_TAG, "copy asset but pluginContext is null");
            return false;
        }
        AssetManager pluginAssetManager = context.getAssets();
        if (pluginAssetManager == null) {
            Logger4.warnWithFile(true, LOG_TAG, "copy asset but plugin assetManager is null");
            return false;
        }
        // The copy target sits directly inside files/arkui-x; if that directory does not exist,
        // FileOutputStream throws an IOException and the method returns false.
        String targetCopyPath = DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext()) + File.separator + "arkui-x" + File.separator + bundleName;
        InputStream pluginArkBundleInputStream = null;
        FileOutputStream arkUiXEngineOutStream = null;
        try {
            pluginArkBundleInputStream = pluginAssetManager.open(bundleName);
            arkUiXEngineOutStream = new FileOutputStream(targetCopyPath);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = pluginArkBundleInputStream.read(buffer);
                // read returns -1 at the end of the stream; with a non-empty buffer it never
                // returns 0, so this ends the loop only at the end of the asset.
                if (read <= 0) {
                    break;
                }
                arkUiXEngineOutStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A partly written copy is deleted so no truncated archive is left behind for a later
            // unzip.
            FileUtils6.deletePath(targetCopyPath);
            Logger4.errorWithFile(true, LOG_TAG, "copyPluginAsset failed ");
            return false;
        } finally {
            // Runs on the IOException return too, so both streams are closed before the partial
            // file is left deleted.
            CommonUtils2.closeQuietly(LOG_TAG, pluginArkBundleInputStream, arkUiXEngineOutStream);
        }
        // The unzip target is the same path with ".bundle" removed, so the unpacked directory name
        // matches the one uninstallArkBundle later deletes.
        boolean unzipResult = CommonLibUtil.unzipFileByPath(targetCopyPath, AppCommonUtils.getCanonicalFilePath(new StringBuilder(
                DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext()))
                .append(File.separator)
                .append("arkui-x")
                .append(File.separator)
                .append(bundleName).toString().replace(".bundle", "")));
        FileUtils6.deletePath(targetCopyPath);
        Logger4.infoWithFile(true, LOG_TAG, " unzip result = ", unzipResult);
        return unzipResult;
    }

    /**
     * Starts a bundle download and returns true only when it began. It returns false for null
     * input, for an installed version equal to the cloud version (both above 0), and while the
     * device's "ARKUIX_" entry is true. Example: installed 4 and cloud 4 shows the "download
     * success" toast and returns false. Installed 0 and cloud 4 proceeds to the download.
     */
    public static boolean startDownloadPluginApk(final ArkUiXPluginInfoTable pluginInfoTable, final AiLifeDeviceEntity device) {
        if (device == null || pluginInfoTable == null) {
            Logger4.warnWithFile(true, LOG_TAG, "startDownloadPluginApk entity is null");
            return false;
        }

        Logger4.infoWithFile(true, LOG_TAG, "tartDownloadPluginApk");
        ArkUiXPluginInfoTable arkUiXPluginInfoTable = getInstalledArkUiXPluginInfo(pluginInfoTable.getProductId());
        if (arkUiXPluginInfoTable != null && arkUiXPluginInfoTable.getVersionCode() > 0 &&
                pluginInfoTable.getVersionCode() > 0 && arkUiXPluginInfoTable.getVersionCode() == pluginInfoTable.getVersionCode()) {
            Logger4.infoWithFile(true, LOG_TAG, "already download success");
            ToastUtil.showShortToastById(R.string.homecommon_sdk_IDS_device_control_replugin_download_success);
            return false;
        }
        // Entries from push-to-device-detail always get the "is downloading" toast, even when the
        // next check then finds a download already running.
        if (device.getJumpFrom() != null && device.getJumpFrom().contains("pushToDeviceDetail")) {
            Logger4.infoWithFile(true, LOG_TAG, "tartDownloadPluginApk IDS_device_control_replugin_is_downloading");
            ToastUtil.showToastById(R.string.IDS_device_control_replugin_is_downloading);
        }

        if (DeviceRuleUtil.deviceRuleStatusMap.containsKey("ARKUIX_" + device.getDeviceId()) &&
                DeviceRuleUtil.deviceRuleStatusMap.get("ARKUIX_" + device.getDeviceId())) {
            Logger4.infoWithFile(true, LOG_TAG, "plugin is downloading");
            return false;
        }

        // The per-device entry is set to true before the download starts, so a second call for the
        // same device returns false until launchPluginByStatus resets it.
        DeviceRuleUtil.deviceRuleStatusMap.put("ARKUIX_" + device.getDeviceId(), true);
        PluginDownloadManager.resetDownloadStatus(device, 1000, true);
        Logger4.infoWithFile(true, LOG_TAG, "startDownloadPluginApk download");
        downloadArkUiXPlugin(pluginInfoTable, device);
        return true;
    }

    /**
     * Returns true when the bundle files are in place (state 0). For any other state the installed
     * records, including those of shared plugins, are deleted, so the next lookup sees no
     * installed bundle.
     */
    public static boolean dealPluginInfo(ArkUiXPluginInfoTable pluginInfoTable) {
        int checkFileStateResult = checkPluginFileState(pluginInfoTable.getMainModule());
        Logger4.infoWithFile(true, LOG_TAG, " dealPluginInfo : fileState: ", checkFileStateResult);
        if (checkFileStateResult == 0) {
            return true;
        }
        Logger4.infoWithFile(true, LOG_TAG, "plugin file lost : ", checkFileStateResult);
        new ArkUiXPluginInfoTableManager().deleteInstalledInfoIncludeSharedPlugin(pluginInfoTable.getProductId());
        return false;
    }

    /**
     * Picks the current activity, falls back to the main activity, and posts the launch to the
     * main thread. With neither available, the launch uses the application context, which skips
     * the transition override. A null entity only logs and returns.
     */
    public static void startHonorVisionPluginActivity(AiLifeDeviceEntity entity, PushPluginEntity pushEntity) {
        if (entity == null) {
            Logger4.warnWithFile(true, LOG_TAG, "startHonorVisionPluginActivity params is null");
            return;
        }

        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            Logger4.warnWithFile(true, LOG_TAG, "current activity is null");
            activity = AppGlobals.getMainActivity();
        }
        if (activity != null) {
            final Activity finalMainActivity = activity;
            TaskExecutor2.postToMain(() -> HealthServiceLauncher.launchArkUiXActivityWithActivity(finalMainActivity, entity, pushEntity));
        } else {
            TaskExecutor2.postToMain(() -> HealthServiceLauncher.launchArkUiXActivityWithContext(entity, pushEntity));
        }
    }

    /**
     * Builds the bundle URL and downloads it. Full ARKUIX products, the health service, and
     * partial products whose host plugin is already matched download at once. A partial product
     * without a matched host plugin first queries the host plugin, then retries through
     * downloadPlugin whatever the query's result code. An empty product id or URL stops the
     * method.
     */
    public static void downloadArkUiXPlugin(ArkUiXPluginInfoTable pluginInfoTable, AiLifeDeviceEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getProdId())) {
            Logger4.warnWithFile(true, LOG_TAG, "downloadArkUIXPlugin entity or prodId is empty");
            return;
        }
        String url = CloudConfig.getArkBundleUrl(entity.getProdId(), CloudConfig.isBetaPluginDevice(entity.getProdId()), pluginInfoTable);
        if (TextUtils.isEmpty(url)) {
            Logger4.warnWithFile(true, LOG_TAG, "downloadArkUIXPlugin url is empty");
            return;
        }
        PluginInfoTable matchedPluginInfo = PluginUtil.getMatchedPluginInfo(entity.getProdId());
        if (!ProductUtils.isPartArkUiXPluginDevice(entity.getProdId()) || matchedPluginInfo != null || ProductUtils.isHealthService(entity.getProdId())) {
            downloadPluginBundle(pluginInfoTable, entity, url);
        } else {
            PluginManager4.getInstance().postQueryPlugin(entity.getProdId(), new ResultCallback14() {
                @Override
                public void onResult(int errCode, String msg, @Nullable Object object) {
                    downloadPlugin(pluginInfoTable, entity);
                }
            });
        }
    }

    /**
     * 消息订阅
     */
    public static void subscribeDownloadEvent() {
        if (mIsSubscribed) {
            // 已经订阅，不重复订阅
            return;
        }

        Logger4.infoWithFile(true, LOG_TAG, " ArkuixPluginUtil subscribe");
        // Subscribes only to "plugin_arkUiX_download_start", the only action
        // handlePluginDownloadEvent acts on.
        EventBus.subscribe(mEventBusCallback, 0, "plugin_arkUiX_download_start");
        mIsSubscribed = true;
    }

    /**
     * Downloads the bundle at url and reports each progress callback. url2 is a separate
     * host-plugin URL for partial ARKUIX products and the health service, and null for full ARKUIX
     * products. getCountProgress combines it with the bundle progress, and when the combined value
     * passes 0.999 the "plugin preload success" message is shown.
     */
    public static void downloadPluginBundle(final ArkUiXPluginInfoTable pluginInfoTable, final AiLifeDeviceEntity entity, final String url) {
        final String url2 = getPluginDownloadUrl(entity.getProdId(), pluginInfoTable);
        ResultCallback14 resultCallback14 = new ResultCallback14() {
            // Per-callback timestamp starting at 0, so the first progress callback always performs
            // the full status update.
            public long lastDownloadTime = 0;

            private void mapProductId() {
                DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
                if (deviceInfoEntity != null) {
                    deviceInfoEntity.setProductId(ProductUtils.mapProductIdIfNeedByArkUiX(entity.getProdId()));
                }
            }

            @Override
            public void onResult(int errCode, String msg, Object object) {
                PluginDownloadInfo downloadInfo = PluginDownloadManager.buildDownloadInfo(errCode, msg, object, entity);
                PluginDownloadManager.updatePluginDownloadInfo(downloadInfo, true);
                // The download record's current download URL is copied into its url field before
                // the download URL may be replaced by url2.
                downloadInfo.setUrl(downloadInfo.getDownLoadUrl());
                if (!TextUtils.isEmpty(url2)) {
                    downloadInfo.setDownLoadUrl(url2);
                } else {
                    // Without a host-plugin URL, the product id stored in the entity's device info
                    // is rewritten through mapProductIdIfNeedByArkUiX on each callback.
                    mapProductId();
                }
                PluginDownloadManager.updateDeviceDownloadInfo(entity, downloadInfo, true);
                // While the pause dialog is shown for this product, each callback pauses the
                // download and skips the status, progress and toast updates.
                if (PluginDownloadManager4.getInstance().isPauseDialogShowingFor(entity.getProdId())) {
                    Logger4.infoWithFile(true, LOG_TAG, "showPluginDownloadPauseDialog");
                    DownloadManager3.getInstance().manualPauseDownloadArk(entity.getProdId(), entity.getProdId(),
                            pluginInfoTable, entity.getJumpFrom());
                    return;
                }

                Float progress = PluginDownloadManager.getBundleProgress(entity);
                Logger4.warnWithFile(true, LOG_TAG, "startDownload plugin bundle:", downloadInfo.getErrCode());

                // Full status updates are throttled to at most one per second. Example: callbacks
                // at 0 ms, 400 ms and 1200 ms after the first full update give a full update, a
                // light one, then a full one again.
                if (System.currentTimeMillis() - this.lastDownloadTime > 1000) {
                    this.lastDownloadTime = System.currentTimeMillis();
                    PluginDownloadManager.updateDeviceDownloadStatus(downloadInfo, entity, true, true);
                } else {
                    PluginDownloadManager.updateDeviceDownloadStatus(downloadInfo, entity, false, true);
                }
                PluginDownloadManager.updateDeviceProgress(downloadInfo, progress, entity, "BUNDLE");
                PluginDownloadManager.updateDownloadingState(downloadInfo, "ARKUIX_" + entity.getDeviceId(), entity.getDeviceId());

                String toastMessage = "";
                float countProgress = PluginDownloadManager.getCountProgress(url2, progress.floatValue());
                // The completion message is set only when the combined progress is above 0.999;
                // the toast call still runs with an empty message on every other callback.
                if (countProgress > 0.999f) {
                    toastMessage = "plugin preload success";
                }

                PluginDownloadManager.showDownloadToast(errCode, toastMessage);
            }
        };
        DownloadManager3.getInstance().downloadArkBundle(url, pluginInfoTable, CloudConfig.isBetaPluginDevice(entity.getProdId()), false, resultCallback14);
    }

    /**
     * Removes an installed bundle. Without a profile only the installed record is removed.
     * Otherwise, if the record or the unpacked directory exists, both must be removed for a true
     * result; because of the short-circuit, the directory is kept when removing the record fails.
     * With nothing to remove the result is true.
     */
    public static boolean uninstallArkBundle(String productId) {
        Logger4.infoWithFile(true, LOG_TAG, "uninstallArkBundle productId = ", productId);

        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, LOG_TAG, "arkBundleUninstall productId is empty");
            return false;
        }

        ProfileArkuixInfoEntity arkuixInfoEntity = DeviceProtocolUtils.getArkuixInfo(productId);
        if (arkuixInfoEntity == null) {
            Logger4.warnWithFile(true, LOG_TAG, "uninstallArkBundle but arkuixInfo is null");
            return removeInstallTable(productId);
        }

        // The directory is files/arkui-x plus the profile's bundle name without ".bundle", the
        // same layout copyPluginAsset unpacks into.
        String bundlePath = new StringBuilder(DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext()))
                .append(File.separator)
                .append("arkui-x")
                .append(File.separator)
                .append(arkuixInfoEntity.getArkuixBundle())
                .toString()
                .replace(".bundle", "");

        File file = new File(AppCommonUtils.getCanonicalFilePath(bundlePath));
        if (ArkUiXPluginInfoTableManager.getInstance().getInstalledInfo(productId) != null || file.exists()) {
            if (removeInstallTable(productId) && FileDeleter.deleteDirectory(file)) {
                return true;
            }
            return false;
        }
        Logger4.warnWithFile(true, LOG_TAG, "uninstallArkBundle no need to uninstall");
        return true;
    }

    /**
     * Reports -1 when the files/arkui-x engine directory is missing, and -2 when the main module
     * directory under it is missing. It returns 0 when both exist, or when the engine exists and
     * no main module is named. dealPluginInfo treats any non-zero value as lost files.
     */
    public static int checkPluginFileState(String mainModule) {
        String arkuixEnginePath = new StringBuilder(DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext()))
                .append(File.separator)
                .append("arkui-x")
                .toString();
        if (!new File(arkuixEnginePath).exists()) {
            Logger4.warnWithFile(true, LOG_TAG, "arkuixPlugin engine not exists");
            return -1;
        }

        if (TextUtils.isEmpty(mainModule)) {
            Logger4.warnWithFile(true, LOG_TAG, "mainModule is null");
            return 0;
        }

        String mainModulePath = new StringBuilder(DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext()))
                .append(File.separator)
                .append("arkui-x")
                .append(File.separator)
                .append(mainModule)
                .toString();
        if (!new File(mainModulePath).exists()) {
            return -2;
        }
        return 0;
    }

    /**
     * Chooses where the update dialog is shown. The default is the home main activity, replaced by
     * the current activity on the room details page. For the health service reached from its H5
     * page, the top of the activity stack wins over both. An entity without a product id gets the
     * first choice only.
     */
    public static Activity getDialogTargetActivity(AiLifeDeviceEntity entity) {
        Activity mainActivity = PluginDownloadManager4.getInstance().getHomeMainActivity();
        if (CardAnimationController.isFromRoomDetailsPage()) {
            mainActivity = DeviceManager2.getInstance().getCurrentActivity();
        }
        if (entity == null || TextUtils.isEmpty(entity.getProdId())) {
            Logger4.warnWithFile(true, LOG_TAG, "getDialogTargetActivity | entity or ProdId = null");
            return mainActivity;
        }
        Logger4.infoWithFile(true, LOG_TAG, "showPluginNewVersionDialog mIsFromHealthDeviceH5Page = ", mIsFromHealthDeviceH5Page);
        if (mIsFromHealthDeviceH5Page && ProductUtils.isHealthService(entity.getProdId())) {
            mainActivity = ActivityStackManager.getInstance().getCurrentActivity();
            Logger4.infoWithFile(true, LOG_TAG, "mIsFromHealthDeviceH5Page");
        }
        return mainActivity;
    }

    /**
     * Returns the installed table, or null. When nothing is installed and a cloud table was given,
     * the not-installed handling with its download prompts is started before returning null, so
     * callers should simply stop on null.
     */
    @Nullable
    public static ArkUiXPluginInfoTable getInstalledPluginForIot(AiLifeDeviceEntity entity, String proId, ArkUiXPluginInfoTable pluginInfoTable, PushPluginEntity pluginEntity) {
        ArkUiXPluginInfoTable installedPluginInfoTable = getInstalledArkUiXPluginInfo(proId);
        if (installedPluginInfoTable == null) {
            Logger4.infoWithFile(true, LOG_TAG, "initPluginDataForHwMarket | installedPluginInfoTable = null,No plugins installed locally");
            if (pluginInfoTable != null) {
                handleNotInstalledPlugin(pluginInfoTable, entity, pluginEntity, AppGlobals.getAppContext());
                return null;
            }
            return null;
        }
        return installedPluginInfoTable;
    }

    /**
     * 获取安装包信息
     *
     * @param proId 产品id
     * @return 安装包信息表
     */
    public static ArkUiXPluginInfoTable getInstalledArkUiXPluginInfo(String proId) {
        // Returns null for an empty product id without touching the database; otherwise it returns
        // whatever installed record the table manager finds.
        if (TextUtils.isEmpty(proId)) {
            Logger4.warnWithFile(true, LOG_TAG, "proId is empty");
            return null;
        }

        ArkUiXPluginInfoTableManager tableManager = new ArkUiXPluginInfoTableManager();
        ArkUiXPluginInfoTable pluginInfoTable = tableManager.getInstalledInfo(proId);
        if (pluginInfoTable != null) {
            Logger4.infoWithFile(true, LOG_TAG, "The installed plugin information version is = ", pluginInfoTable.getVersionCode());
        }
        return pluginInfoTable;
    }

    /**
     * Scans the pluginData entries of one cloud row and returns the highest-version entry that
     * matches the app version and is above outPluginVersion. Example: threshold 0 and entries 3,
     * 7, 5 all matching: 3 is accepted, 7 is accepted, 5 is rejected, so the result is version 7.
     * Accepted values are written into the passed row itself, so the row keeps the last accepted
     * entry's fields.
     */
    public static ArkUiXPluginInfoTable matchPluginDataEntities(ArkUiXPluginInfoTable arkUiXPluginInfoTable, int outPluginVersion) {
        List<ArkUiXPluginDataEntity> pluginDataEntities = JsonUtils3.parseList(arkUiXPluginInfoTable.getPluginData(), ArkUiXPluginDataEntity.class);
        if (pluginDataEntities == null || pluginDataEntities.isEmpty()) {
            Logger4.warnWithFile(true, LOG_TAG, "getMatchedPluginInfo | pluginDataEntities == null");
            return null;
        }

        ArkUiXPluginInfoTable pluginInfoTable = null;

        for (ArkUiXPluginDataEntity pluginDataEntity : pluginDataEntities) {
            if (pluginDataEntity == null) {
                continue;
            }

            String appVersionMatch = pluginDataEntity.getAppVersionMatch();
            Logger4.infoWithFile(true, LOG_TAG, "appVersionMatch is ", appVersionMatch);

            // Entries must match the running app version and have a positive version code; others
            // are logged and skipped.
            if (PluginUtil.matchedAppVersionStatus(appVersionMatch) == 0 && pluginDataEntity.getVersionCode().intValue() > 0) {
                int versionCode = pluginDataEntity.getVersionCode();
                // The threshold rises with each accepted entry, so only a strictly higher later
                // entry can replace the one already chosen.
                if (versionCode > outPluginVersion) {
                    arkUiXPluginInfoTable.setAppVersionMatch(appVersionMatch);
                    arkUiXPluginInfoTable.setStatus(pluginDataEntity.getStatus());
                    arkUiXPluginInfoTable.setSignDigest(pluginDataEntity.getSignDigest());
                    arkUiXPluginInfoTable.setVersionCode(pluginDataEntity.getVersionCode());
                    arkUiXPluginInfoTable.setFolder(pluginDataEntity.getFolder());
                    outPluginVersion = pluginDataEntity.getVersionCode();
                    // The value returned is the clone taken after the latest accepted entry's
                    // fields were written into the row.
                    pluginInfoTable = arkUiXPluginInfoTable.clone();
                } else {
                    Logger4.warnWithFile(true, LOG_TAG, "getIotMatchedPluginInfo | versionCode = ", versionCode, "outPluginVersion = ", outPluginVersion);
                }
            } else {
                Logger4.warnWithFile(true, LOG_TAG, "getIotMatchedPluginInfo | isAppVersionMatchedStatus :", PluginUtil.matchedAppVersionStatus(appVersionMatch));
            }
        }
        return pluginInfoTable;
    }

    /**
     * 获取当前产品ID的安装包匹配信息
     *
     * @param proId 产品ID
     * @return ArkUiXPluginInfoTable
     */
    public static ArkUiXPluginInfoTable getMatchedPluginInfo(String proId) {
        // Returns the highest matching version across all cloud rows of the product, or null. The
        // threshold passed to matchPluginDataEntities carries over from row to row. Example: row A
        // yields 4; row B with entries 3 and 6 yields 6; row C whose best entry is 5 yields null,
        // so the result stays 6.
        if (TextUtils.isEmpty(proId)) {
            return null;
        }

        List<ArkUiXPluginInfoTable> pluginInfoTableList = new ArkUiXPluginInfoTableManager().getAllCloudInfo(proId);
        ArkUiXPluginInfoTable matchedPlugin = null;
        if (pluginInfoTableList == null || pluginInfoTableList.isEmpty()) {
            Logger4.warnWithFile(true, LOG_TAG, "getIotMatchedPluginInfo | pluginInfoTableList == null");
            return null;
        }

        int pluginVersion = 0;
        for (ArkUiXPluginInfoTable pluginInfo : pluginInfoTableList) {
            if (pluginInfo == null) {
                Logger4.warnWithFile(true, LOG_TAG, "getIotMatchedPluginInfo | pluginInfoTable == null");
                continue;
            }
            ArkUiXPluginInfoTable findPlugin = matchPluginDataEntities(pluginInfo, pluginVersion);
            if (findPlugin != null) {
                matchedPlugin = findPlugin;
                pluginVersion = matchedPlugin.getVersionCode();
            }
        }
        if (matchedPlugin != null) {
            Logger4.warnWithFile(true, LOG_TAG, "getIotMatchedPluginInfo | The matching plugin version is = ", matchedPlugin.getVersionCode());
        }

        return matchedPlugin;
    }

    /**
     * 找到对应的预置包信息
     *
     * @param proId 产品id
     * @return 预置包配置信息
     */
    @Nullable
    public static ProfileArkuixInfoEntity getPresetArkuixInfo(String proId) {
        // Returns the profile only when it names a bundle, lists "Android" in enableX and uses
        // preset mode 1; every other case is logged and gives null.
        ProfileArkuixInfoEntity arkuixInfoEntity = DeviceProtocolUtils.getArkuixInfo(proId);
        if (arkuixInfoEntity == null) {
            Logger4.warnWithFile(true, LOG_TAG, "installArkuixBundle but arkuixInfo is null");
            return null;
        } else if (TextUtils.isEmpty(arkuixInfoEntity.getArkuixBundle())) {
            Logger4.warnWithFile(true, LOG_TAG, "installArkuixBundle but arkuixBundleName is null");
            return null;
        } else if (TextUtils.isEmpty(arkuixInfoEntity.getEnableX())) {
            Logger4.warnWithFile(true, LOG_TAG, "installArkuixBundle but enableX is null");
            return null;
        } else if (arkuixInfoEntity.getEnableX().contains("Android") && arkuixInfoEntity.getPresetMode() == 1) {
            return arkuixInfoEntity;
        } else {
            Logger4.warnWithFile(true, LOG_TAG, "installArkuixBundle but arkuixInfo not support or no preset");
            return null;
        }
    }

    /**
     * Returns the URL of whatever must be downloaded besides the bundle. It is null for an empty
     * id and for full ARKUIX products. The health service with a table gets its bundle URL. Other
     * products get a host-plugin URL only when the matched version is not installed or is newer
     * than the installed one. Example: installed 2 and matched 3 gives a URL; installed 3 and
     * matched 3 gives null.
     */
    public static String getPluginDownloadUrl(String proId, ArkUiXPluginInfoTable pluginInfoTable) {
        if (TextUtils.isEmpty(proId)) {
            return null;
        }
        if (ProductUtils.isArkUiXPluginDevice(proId) && !ProductUtils.isPartArkUiXPluginDevice(proId)) {
            return null;
        }
        if (ProductUtils.isHealthService(proId) && pluginInfoTable != null) {
            return CloudConfig.getArkBundleUrl(proId, CloudConfig.isBetaPluginDevice(proId), pluginInfoTable);
        }
        PluginInfoTable matchedPluginInfo = PluginUtil.getMatchedPluginInfo(proId);
        if (matchedPluginInfo == null) {
            return null;
        }

        PluginInfoTable installedPluginInfo = PluginUtil.getInstalledPluginInfo(proId);
        if (installedPluginInfo == null) {
            // Plugin type 0 gets a URL built by PluginManager2 from the matched table; any other
            // type uses the table's stored plugin path.
            return PluginInfoStore.getPluginType(proId) == 0 ?
                PluginManager2.getInstance().buildPluginDownloadUrl(matchedPluginInfo) : matchedPluginInfo.getPluginPath();
        }

        if (installedPluginInfo.getVersionCode() < matchedPluginInfo.getVersionCode()) {
            return PluginInfoStore.getPluginType(proId) == 0 ?
                PluginManager2.getInstance().buildPluginDownloadUrl(matchedPluginInfo) : matchedPluginInfo.getPluginPath();
        }
        return null;
    }

    /**
     * Finishes everything above MainActivity, then posts the tab index: 0 when the current home
     * has a hub, otherwise 2.
     */
    public static void jumpToHomeTabPosition() {
        clearActivityStackToMain();
        Logger4.infoWithFile(true, LOG_TAG, "jumpToMainActivityPage: handleJumpAndChooseHomeTab");
        EventBus3.post(new EventBus3.EventMessage("change_home_tab_position",
            Integer.valueOf(HubDeviceUtils.hasCurrentHomeHub() ? 0 : 2)));
    }

    /**
     * 初始化插件信息
     *
     * @param entity 设备实体对象
     */
    public static void initPlugin(AiLifeDeviceEntity entity) {
        // Entry used to restart the flow for a device. It checks the device info and then calls
        // initPluginEntry with no push entity and noNetLimit false.
        if (entity == null || entity.getDeviceInfo() == null) {
            Logger4.warnWithFile(true, LOG_TAG, "initPlugin | Device Information is null");
            return;
        }

        initPluginEntry(entity, null, false);
    }

    /**
     * Common entry point. noNetLimit is stored in mIsFromHealthDeviceH5Page first, even if the
     * method then returns early. Devices that are not ARKUIX plugin devices stop here, and the
     * health service shows "system not supported". A null push entity is replaced by an empty one
     * before dispatching.
     */
    public static void initPluginEntry(AiLifeDeviceEntity entity, PushPluginEntity pluginEntity, boolean noNetLimit) {
        mIsFromHealthDeviceH5Page = noNetLimit;

        if (entity != null && !ProductUtils.isArkUiXPluginDevice(entity.getProdId())) {
            Logger4.infoWithFile(true, LOG_TAG, "isArkUiXPluginDevice false");
            if (ProductUtils.isHealthService(entity.getProdId())) {
                ToastUtil.showShortToastById(com.huawei.smarthome.devicecontrolh5.R.string.system_not_support);
            }
            return;
        }
        if (pluginEntity == null) {
            pluginEntity = new PushPluginEntity();
        }
        // A null entity passes the first check, because that check requires a non-null entity, and
        // is stopped here together with entities lacking device info.
        if (entity == null || entity.getDeviceInfo() == null) {
            return;
        }
        Logger4.infoWithFile(true, LOG_TAG, "status = ", entity.getStatus(), " role = ", entity.getRole(), " isFromPush = ", pluginEntity.isFromPush());
        Logger4.infoWithFile(true, LOG_TAG, "initPlugin result: status = ", entity.getStatus(), " role = ", entity.getRole(), " isFromPush = ", pluginEntity.isFromPush());
        initPluginDataDispatch(entity, pluginEntity);
    }

    /**
     * Expects device info to be present, as initPluginEntry checks. A local plugin version table
     * for the product leads to matching against stored cloud tables. Without it the cloud is
     * queried in refreshPluginData, whose success path re-enters initPluginEntry.
     */
    public static void initPluginData(PushPluginEntity pluginEntity, AiLifeDeviceEntity deviceEntity) {
        Context context = AppGlobals.getAppContext();
        String proId = deviceEntity.getDeviceInfo().getProductId();
        Logger4.infoWithFile(true, LOG_TAG, "initPluginData productId:", proId);

        PluginInfoVersionTable versionTable = PluginUtil.getPluginInfoVersion(proId, true);
        if (versionTable != null) {
            Logger4.infoWithFile(true, LOG_TAG, "initPluginDataForIot versionTable: ", versionTable);
            initPluginDataForProduct(context, deviceEntity, pluginEntity);
        } else {
            Logger4.infoWithFile(true, LOG_TAG, "refreshPluginData");
            refreshPluginData(deviceEntity, pluginEntity);
        }
    }

    /**
     * Matches the product against stored cloud tables and continues in initPluginWithTable.
     * PART_ARKUIX products whose profile uses preset mode 1 return without matching or
     * downloading. When no cloud entry matches the app version, handleNoMatchPlugin decides
     * whether an older installed bundle can still open.
     */
    public static void initPluginDataForProduct(Context context, AiLifeDeviceEntity entity, PushPluginEntity pluginEntity) {
        if (entity.getDeviceInfo() == null) {
            Logger4.warnWithFile(true, LOG_TAG, "initPluginDataForIot | entity.getDeviceInfo() = null");
            return;
        }
        String productId = entity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, LOG_TAG, "initPluginDataForIot | proId = null");
            return;
        }

        if (TextUtils.equals(ProductUtils.getActivityType2(productId), "PART_ARKUIX")) {
            Logger4.infoWithFile(true, LOG_TAG, "pid = ", productId, " is set part arkuix");

            DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(productId);
            ProfileArkuixInfoEntity profileArkuixInfoEntity =
                JsonUtil.parseObject(deviceProfileConfig != null ? deviceProfileConfig.getArkuixInfo() : "",
                    ProfileArkuixInfoEntity.class);

            // A missing profile, or one that fails to parse, gives null here, and the product goes
            // on to normal matching.
            if (profileArkuixInfoEntity != null && profileArkuixInfoEntity.getPresetMode() == 1) {
                Logger4.infoWithFile(true, LOG_TAG, "pid = ", productId, " is preset arkBundle");
                return;
            }
        }

        ArkUiXPluginInfoTable pluginInfoTable = getMatchedPluginInfo(productId);
        if (pluginInfoTable == null) {
            Logger4.infoWithFile(true, LOG_TAG, "initPluginDataForIot matchedPluginInfoTable = null");
            handleNoMatchPlugin(context, entity, pluginEntity);
            return;
        }
        initPluginWithTable(entity, pluginEntity, productId, pluginInfoTable);
    }
}
