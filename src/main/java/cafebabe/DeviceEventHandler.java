/*
 * Stateless static handlers that route main-page event messages, each carrying an action string,
 * to dialog, red-dot and device-list work. Each handler that switches on an action first rejects
 * null arguments with a logged warning, then compares the action against string literals and calls
 * MainDialogController or MainPageNoticeHelper; an unmatched action does nothing.
 * handleAppVersionEvent, handleGrsEvent, handleHiLinkEvent and handleHmsEvent fan out to the
 * smaller helpers, while handleDeviceDeleted runs a fixed cleanup sequence ending in a
 * device-config refresh and a list reload. Shared state lives only in other managers, such as the
 * update flags in DeviceUpgradeManager and the dialog flags in GrsUrlManager.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homepage.shortcut.ShortCutCreateManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.model.ProductGroupInfo;
import com.huawei.smarthome.homeservice.model.RoomGroupInfo;
import com.huawei.smarthome.homeservice.utils.DeviceGroupCommUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 处理设备相关事件处理类
 *
 */
public class DeviceEventHandler {
    /**
     * 日志标签
     */
    public static final String TAG = "b87";

    /**
     * 处理帐号退出时的相关弹窗
     *
     * @param mainDialogController MainDialogController
     */
    public static void handleRegionDialogs(MainDialogController mainDialogController) {
        // The load-exception flag is cleared before dismissGrsDisagreeDialog runs, so later reads
        // of GrsUrlManager see it as hidden; the country-code flag checked next is read but not
        // reset here.
        if (GrsUrlManager.getLoadExceptionDialogShow()) {
            GrsUrlManager.setLoadExceptionDialogShow(false);
            mainDialogController.dismissGrsDisagreeDialog();
        }

        if (GrsUrlManager.getRegisterCountryCodeEmptyDialogShow()) {
            mainDialogController.dismissRegisterCountryCodeDialog();
        }

        // Account dialogs are dismissed only outside the global region and only when at least one
        // of the two account-dialog switches is on; the two region dialogs above are handled in
        // every case.
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        if (!CustCommUtil.isAccountDialogEnabled() && !CustCommUtil.isExtraAccountDialogEnabled()) {
            return;
        }
        mainDialogController.dismissHmsPromptDialog();
        mainDialogController.dismissChildAccountDialog();
    }

    /**
     * 获取设备历史状态信息
     *
     * @param deviceName 设备名称
     * @param entity     数据
     * @return 获取设备历史状态信息
     */
    public static String formatHistoryEntity(String deviceName, DeviceHistoryListEntity entity) {
        // A null entity yields an empty string rather than null, so callers can log the result
        // directly.
        if (entity == null) {
            return "";
        }
        String devId = entity.getDeviceId();
        String sid = entity.getServiceId();
        String data = entity.getData();
        String timestamp = entity.getTimestamp();

        // Capacity 16 is only a starting size; the builder grows as the fields are appended.
        StringBuilder historyBuilder = new StringBuilder(16);
        // Builds one log line, and null fields append as the text null. For example deviceName
        // Lamp, sid switch, data on, timestamp 100 gives
        // deviceName--Lamp;--devId----X;--sid--switch;--data--on;--timestamp--100, where X is the
        // device id after CommonLibUtil.fuzzyData.
        historyBuilder.append("deviceName--").append(deviceName).append(";")
                .append("--devId----").append(com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil.fuzzyData(devId)).append(";")
                .append("--sid--").append(sid).append(";")
                .append("--data--").append(data).append(";")
                .append("--timestamp--").append(timestamp);

        return historyBuilder.toString();
    }

    /**
     * 处理应用更新查询
     *
     * @param context              上下文
     * @param mainPageNoticeHelper base helper
     * @param mainDialogController MainDialogController
     */
    public static void handleAppUpdateCheck(Context context, MainPageNoticeHelper mainPageNoticeHelper,
        MainDialogController mainDialogController) {
        // In the global region nothing happens. When the app-market package named below is
        // installed, only the red dot is shown and no update dialog is raised, even if a newer
        // version exists.
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        if (PackageUtil2.isPackageInstalled(context, "com.huawei.appmarket")) {
            mainPageNoticeHelper.showFirstPageRedDot();
            return;
        }
        // Without that package, the red dot and the dialog appear only when DeviceUpgradeManager
        // reports a newer app version.
        if (DeviceUpgradeManager.hasNewAppVersion(context)) {
            mainPageNoticeHelper.showFirstPageRedDot();
            showAppUpdateDialog(context, mainDialogController);
        }
    }

    /**
     * 检查是否有新版本显示弹窗
     *
     * @param context 上下文
     * @param mainDialogController MainDialogController
     */
    public static void showAppUpdateDialog(Context context, MainDialogController mainDialogController) {
        // A blocking update dialog is shown at once on the calling thread; a non-blocking one is
        // handed to ThreadSwitcher, whose onMainThread callback shows it, with no work done in
        // onSubThread.
        boolean force =  AppUpgradeManager.needsAppUpdateBlock(context);
        if (force) {
            mainDialogController.showAppUpgradeDialog(context, force);
        } else {
            ThreadSwitcher.getInstance().doInSubThread(new ThreadSwitcher.ThreadSwitchCallback() {
                @Override
                public void onMainThread() {
                    mainDialogController.showAppUpgradeDialog(context, force);
                }

                @Override
                public void onSubThread() {}
            });
        }
    }

    /**
     * 检查应用新版本
     *
     * @param event                事件
     * @param context              上下文
     * @param mainPageNoticeHelper base
     * @param mainDialogController MainDialogController
     */
    public static void handleAppVersionEvent(EventBus.EventMessage event, Context context,
        MainPageNoticeHelper mainPageNoticeHelper, MainDialogController mainDialogController) {
        // All four arguments must be non-null before any action is handled; each missing one is
        // logged by name and the event is dropped.
        if (event == null) {
            Logger4.warnWithFile(true, TAG, "handleAppNewVersionEvent event is null");
            return;
        }
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "handleAppNewVersionEvent context is null");
            return;
        }
        if (mainPageNoticeHelper == null) {
            Logger4.warnWithFile(true, TAG, "handleAppNewVersionEvent mainActivityBaseHelper is null");
            return;
        }
        if (mainDialogController == null) {
            Logger4.warnWithFile(true, TAG, "handleAppNewVersionEvent mainActivityDialogHelper is null");
            return;
        }
        // Each action maps to exactly one branch; an action matching none of the literals is
        // ignored without logging.
        String eventAction = event.getAction();
        if ("action_show_reddot".equals(eventAction)) {
            updateRedDot(true, mainPageNoticeHelper);
        } else if ("action_hide_reddot".equals(eventAction)) {
            updateRedDot(false, mainPageNoticeHelper);
        } else if ("app_version".equals(eventAction)) {
            handleAppUpdateCheck(context, mainPageNoticeHelper, mainDialogController);
        } else if ("hilinksvc_version".equals(eventAction)) {
            // handleHilinkUpdateEvent does not check the event itself and relies on the null check
            // made above.
            handleHilinkUpdateEvent(event, context, mainPageNoticeHelper, mainDialogController);
        } else if ("plugin_version".equals(eventAction)) {
            mainPageNoticeHelper.showFirstPageRedDot();
        } else if ("refresh_smart_group_red_dot".equals(eventAction)) {
            mainPageNoticeHelper.refreshFirstPageRedDot();
        } else if ("manual_check_app_version".equals(eventAction)) {
            mainPageNoticeHelper.hideFirstPageRedDot();
        } else if ("app_download_success".equals(eventAction)) {
            AppUpgradeManager.installAppIfSecure(context);
        } else if ("hilinksvc_download_success".equals(eventAction)) {
            // Installation is skipped when UpgradeDataManager holds no HiLinkSvc info; the same
            // getter is read again for the install call.
            if (UpgradeDataManager.getInstance().getHilinkSvcInfo() == null) {
                return;
            }
            AppUpgradeManager.installHiLinkSvcIfSecure(context, UpgradeDataManager.getInstance().getHilinkSvcInfo());
        }
    }

    /**
     * Stores the new-version flag as the string true or false in DeviceUpgradeManager before
     * showing or hiding the first-page red dot, so the stored flag and the dot change together.
     */
    public static void updateRedDot(boolean hasNewVersion, MainPageNoticeHelper mainPageNoticeHelper) {
        if (hasNewVersion) {
            DeviceUpgradeManager.setDeviceHasNewVersion("true");
            mainPageNoticeHelper.showFirstPageRedDot();
        } else {
            DeviceUpgradeManager.setDeviceHasNewVersion("false");
            mainPageNoticeHelper.hideFirstPageRedDot();
        }
    }

    /**
     * 删除设备
     *
     * @param model                model
     * @param helper               base
     * @param context              上下文
     */
    public static void handleDeviceDeleted(Serializable model, MainPageNoticeHelper helper,
        Context context) {
        Logger4.infoWithFile(true, TAG, "handleDeviceDeleted ReportEventType.Mqtt.DEVICE_DELETED ");
        // A true result means stop; with a null model verifyParameters has already refreshed the
        // config and reloaded the device list.
        if (verifyParameters(model, helper, context)) return;

        AiLifeDeviceEntity deviceEntity = null;
        // A model of any other type is treated as an unknown deletion: only the config refresh and
        // list reload run.
        if (model instanceof AiLifeDeviceEntity) {
            deviceEntity = (AiLifeDeviceEntity) model;
        }
        if (deviceEntity == null) {
            DeviceConfigUpdater.refreshDeviceConfig(false);
            helper.refreshDeviceList(false, false);
            return;
        }
        deviceEntity.toString();
        String devId = deviceEntity.getDeviceId();
        // 插件设备删除
        if (DeviceInfoUtils.isPluginDevice(deviceEntity.getProdId())) {
            PluginDeviceManager.getInstance().onDeviceDeleted(deviceEntity);
        }
        //如果删除的是家庭宽带，发送删除事件
        reportRouterDeleted(deviceEntity, devId);
        // The home-broadband unbind status is not updated for the device DeviceReplaceManager
        // reports as being replaced; every other deleted device goes through
        // handleHomeMbbDeviceUnbind.
        if (!TextUtils.equals(devId, DeviceReplaceManager.getInstance().getCurrentReplaceDevice())) {
            handleHomeMbbDeviceUnbind(devId,deviceEntity.getSn());
        } else {
            Logger4.infoWithFile(true, TAG, "current device is doing replace!");
        }
        // Shortcut removal and MeeTimeServiceManager cleanup run for every deleted entity,
        // replaced or not.
        ShortCutCreateManager.disableShortCut(context, devId, deviceEntity.getDeviceName());
        MeeTimeServiceManager.getInstance().deleteDevice(deviceEntity);
        List<AiLifeDeviceEntity> deviceEntityList = DeviceEntityUtils.getHomeHilinkDevicesFromDataBase();
        String homeId = DeviceManager.getInstance().getHomeId();
        // If no home device list can be read from the database, the method returns here and skips
        // the final config refresh and list reload.
        if (deviceEntityList == null) {
            return;
        }
        // 解绑当前HUB下所有子设备
        for (AiLifeDeviceEntity entity : deviceEntityList) {
            // Only the entry whose id equals the deleted id is examined; when its product id
            // equals the 107J literal, every child device of that hub in the current home is
            // deleted and the scan stops.
            if (entity == null || !TextUtils.equals(devId, entity.getDeviceId())) {
                continue;
            }
            if (entity.getDeviceInfo() != null && TextUtils.equals("107J", entity.getDeviceInfo().getProductId())) {
                DeviceManager.getInstance().deleteHubDeviceAllDevices(homeId, devId);
                break;
            }
        }

        // Runs last so the reloaded list reflects all deletions made above.
        DeviceConfigUpdater.refreshDeviceConfig(false);
        helper.refreshDeviceList(false, false);
    }

    /**
     * 处理组网引导.
     *
     * @param event                EventMessage
     * @param mainDialogController MainDialogController
     */
    public static void handleDeviceGroupGuideEvent(EventBus.EventMessage event,
        MainDialogController mainDialogController) {
        if (event == null) {
            Logger4.warnWithFile(true, TAG, "handleDeviceGroupGuideDialogEvent event is null");
            return;
        }
        if (mainDialogController == null) {
            Logger4.warnWithFile(true, TAG, "handleDeviceGroupGuideDialogEvent mainActivityDialogHelper is null");
            return;
        }
        String eventAction = event.getAction();
        // Only show_device_group_guide_dialog is handled; other actions reaching this handler are
        // ignored.
        if (!"show_device_group_guide_dialog".equals(eventAction)) {
            return;
        }
        try {
            Intent intent = event.getIntent();
            if (intent == null) {
                Logger4.warnWithFile(true, TAG, "handleDeviceGroupGuideDialogEvent intent is null");
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable type = safeIntent.getSerializableExtra("deviceGroupGuideDialogType");
            // The type extra must deserialize to the guide-type enum; a missing or foreign value
            // is logged and dropped.
            if (!(type instanceof DeviceGroupCommUtils.DeviceGroupGuideDialogType)) {
                Logger4.warnWithFile(true, TAG, "invalid type");
                return;
            }
            DeviceGroupCommUtils.DeviceGroupGuideDialogType guideType = (DeviceGroupCommUtils.DeviceGroupGuideDialogType) type;
            // SPECIFIC needs product and room info from the intent; every other guide type is
            // shown with both left null.
            if (guideType == DeviceGroupCommUtils.DeviceGroupGuideDialogType.SPECIFIC) {
                showGroupDialog(mainDialogController, safeIntent, guideType);
            } else {
                mainDialogController.showDeviceGroupGuideDialog(guideType, null, null);
            }
        } catch (ClassCastException catchE) {
            Logger4.errorWithFile(true, TAG, "catch intent exception");
        }
    }

    /**
     * 显示指定产品和房间的组网引导弹窗.
     *
     * @param mainDialogController MainDialogController
     * @param safeIntent safeIntent
     * @param guideType guideType
     */
    public static void showGroupDialog(MainDialogController mainDialogController,
        SafeIntent safeIntent, DeviceGroupCommUtils.DeviceGroupGuideDialogType guideType) {
        Serializable product = safeIntent.getSerializableExtra("productGroupInfo");
        Serializable room = safeIntent.getSerializableExtra("roomGroupInfo");
        // Both extras must have the expected classes; if either is absent or of another type, only
        // a warning is logged and no dialog appears.
        if (product instanceof ProductGroupInfo && room instanceof RoomGroupInfo) {
            mainDialogController.showDeviceGroupGuideDialog(guideType, (ProductGroupInfo) product, (RoomGroupInfo) room);
        } else {
            Logger4.warnWithFile(true, TAG, "invalid product or room group info");
        }
    }

    /**
     * 处理地域相关事件
     *
     * @param event                event 事件
     * @param mainDialogController 弹窗
     */
    public static void handleGrsEvent(EventBus.EventMessage event, MainDialogController mainDialogController) {
        if (event == null) {
            Logger4.warnWithFile(true, TAG, "handleGrsEvent event is null");
            return;
        }
        if (mainDialogController == null) {
            Logger4.warnWithFile(true, TAG, "handleGrsEvent mainActivityDialogHelper is null");
            return;
        }
        String eventAction = event.getAction();
        // Each action triggers one dialog call; the logout action reuses handleRegionDialogs, and
        // the privacy-agreement dialog receives the literal 9005 unchanged.
        if ("hms_and_select_area_disagree".equals(eventAction)) {
            mainDialogController.showHmsAndSelectAreaDisagreeDialog();
        } else if ("grs_select_account_is_not_the_desired".equals(eventAction)) {
            mainDialogController.showSelectCountryDialog();
        } else if ("dismiss_dialog_when_hw_account_logout".equals(eventAction)) {
            handleRegionDialogs(mainDialogController);
        } else if ("re_show_privacy_agreement".equals(eventAction)) {
            mainDialogController.showIncrementAgreementDialog(9005);
        } else if ("register_country_code_is_empty".equals(eventAction)) {
            mainDialogController.showRegisterCountryCodeEmptyDialog();
        }
    }

    /**
     * 处理设备注册状态事件
     *
     * @param event                EventMessage
     * @param context              上下文
     * @param mainDialogController MainDialogController
     * @param mainPageNoticeHelper base
     * @param errorDialogHelper    plugin helper
     */
    public static void handleHiLinkEvent(EventBus.EventMessage event, Context context,
        MainDialogController mainDialogController, MainPageNoticeHelper mainPageNoticeHelper,
        ErrorDialogHelper errorDialogHelper) {
        // All five arguments must be non-null, even though show_other_hilink_dialog uses only
        // context and a login change uses only the two helpers.
        if (event == null) {
            Logger4.warnWithFile(true, TAG, "handleHiLinkEvent event is null");
            return;
        }
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "handleHiLinkEvent context is null");
            return;
        }
        if (mainPageNoticeHelper == null) {
            Logger4.warnWithFile(true, TAG, "handleHiLinkEvent mainActivityBaseHelper is null");
            return;
        }
        if (mainDialogController == null) {
            Logger4.warnWithFile(true, TAG, "handleHiLinkEvent mainActivityDialogHelper is null");
            return;
        }
        if (errorDialogHelper == null) {
            Logger4.warnWithFile(true, TAG, "handleHiLinkEvent pluginHelper is null");
            return;
        }
        String eventAction = event.getAction();
        // The intent may be null here; the two navigation handlers check it themselves before
        // reading extras.
        Intent intent = event.getIntent();
        if ("action_to_hilink_main_activity".equals(eventAction)) {
            handleToHiLinkMainActivity(intent, mainPageNoticeHelper);
        } else if ("action_to_HomeRouterFragmentViewByH5".equals(eventAction)) {
            handleToHomeRouterH5(intent, mainPageNoticeHelper);
        } else if ("hilink_login_state_changed".equals(eventAction)) {
            handleHiLinkLoginChanged(errorDialogHelper, mainPageNoticeHelper);
        } else if ("show_other_hilink_dialog".equals(eventAction)) {
            ScanDialogHelper.showOtherHiLinkDialog(context);
        }
    }

    public static void handleHiLinkLoginChanged(ErrorDialogHelper errorDialogHelper,
        MainPageNoticeHelper mainPageNoticeHelper) {
        // The login state is read from DataBaseApi in onSubThread, and onHiLinkLogin is called
        // from onMainThread only when that read returned true; a logged-out state triggers
        // nothing.
        ThreadSwitcher.getInstance().doInSubThread(new ThreadSwitcher.ThreadSwitchCallback() {
            // Written in onSubThread and read in onMainThread; this depends on ThreadSwitcher
            // running the two in that order.
            public boolean loggedIn = false;

            @Override
            public void onMainThread() {
                if (loggedIn) {
                    mainPageNoticeHelper.onHiLinkLogin();
                }
            }

            @Override
            public void onSubThread() {
                loggedIn = DataBaseApi.getHilinkLoginState();
            }
        });
    }

    public static void handleHilinkUpdateEvent(EventBus.EventMessage event, Context context,
        MainPageNoticeHelper mainPageNoticeHelper, MainDialogController mainDialogController) {
        // The red dot is shown whenever a new HiLinkSvc version exists, but the upgrade dialog
        // only when the event carries a bundle, which is handed to it together with the context.
        if (DeviceUpgradeManager.hasHiLinkSvcNewVersion()) {
            mainPageNoticeHelper.showFirstPageRedDot();
            Bundle data = event.getBundle();
            if (data != null) {
                mainDialogController.showHiLinkSvcUpgradeDialog(context, data);
            }
        }
    }

    /**
     * 处理HMS相关事件
     *
     * @param event                EventMessage
     * @param mainDialogController MainDialogController
     */
    public static void handleHmsEvent(EventBus.EventMessage event, MainDialogController mainDialogController) {
        if (event == null) {
            Logger4.warnWithFile(true, TAG, "handleHmsEvent event is null");
            return;
        }
        if (mainDialogController == null) {
            Logger4.warnWithFile(true, TAG, "handleHmsEvent mainActivityDialogHelper is null");
            return;
        }
        String eventAction = event.getAction();
        // The account-switch and child-account dialogs need at least one of the two account-dialog
        // switches; otherwise the event is only logged.
        if ("hms_client_bind_fail".equals(eventAction)) {
            mainDialogController.showHmsBindDialog();
        } else if ("hms_service_missing".equals(eventAction)) {
            mainDialogController.showHmsMissingDialog();
        } else if ("hms_account_switch".equals(eventAction)) {
            if(CustCommUtil.isAccountDialogEnabled() || CustCommUtil.isExtraAccountDialogEnabled() ) {
                mainDialogController.showAccountSwitchDialog();
            }
            else{
                Logger4.infoWithFile(true, TAG, "do nothing");
            }
        } else if ("child_account_login".equals(eventAction)) {
            if(CustCommUtil.isAccountDialogEnabled() || CustCommUtil.isExtraAccountDialogEnabled() ) {
                mainDialogController.showChildAccountLoginDialog();
            }
            else{
                Logger4.infoWithFile(true, TAG, "do nothing");
            }
        }
    }

    /**
     * 设备删除时更新家庭宽带设备的解绑状态
     *
     * @param deviceId 设备id
     * @param sn       设备sn
     */
    public static void handleHomeMbbDeviceUnbind(String deviceId, String sn) {
        // Only the region code ZH triggers the status update, which sends un_bind with the serial
        // number; other regions do nothing. The id is passed through fuzzyData before logging.
        if (TextUtils.equals(CustCommUtil.getRegion(), "ZH")) {
            Logger4.infoWithFile(true, TAG, "handleHomeMbbDeviceUnbindEvent Home&&Mbb handleDeviceDeleted try update status: deviceId: ",
                    com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil.fuzzyData(deviceId));
            HomeMbbDeviceControlManager.updateHomeMbbStatusForBindAndUnbindEvent(deviceId, "un_bind",sn);
        }
    }

    /**
     * 处理第三方app设备解绑
     *
     * @param event                EventMessage
     * @param mainPageNoticeHelper base
     */
    public static void handleThirdEvent(EventBus.EventMessage event, MainPageNoticeHelper mainPageNoticeHelper) {
        if (event == null) {
            Logger4.warnWithFile(true, TAG, "handleThirdEvent event is null");
            return;
        }
        if (mainPageNoticeHelper == null) {
            Logger4.warnWithFile(true, TAG, "handleThirdEvent mainActivityBaseHelper is null");
            return;
        }
        String eventAction = event.getAction();
        // An empty action returns before any literal is compared.
        if (StringUtil3.isEmpty(eventAction)) {
            return;
        }
        // Both actions are handled identically, and only when the primary account-dialog switch is
        // on; unlike handleHmsEvent, the extra switch is not consulted.
        if ("has_third_unbind_app".equals(eventAction)
                || "vehicles_function_notice".equals(eventAction)) {
            if (CustCommUtil.isAccountDialogEnabled()) {
                Intent deviceIntent = event.getIntent();
                if (deviceIntent == null) {
                    return;
                }
                try {
                    SafeIntent safeIntent = new SafeIntent(deviceIntent);
                    // The string_list extra goes to insertThirdPartyNotice together with the
                    // action, without a null or empty check; an ArrayIndexOutOfBoundsException
                    // raised while reading it is logged and swallowed.
                    ArrayList<String> appNameList = safeIntent.getStringArrayListExtra("string_list");
                    mainPageNoticeHelper.insertThirdPartyNotice(appNameList, eventAction);
                } catch (ArrayIndexOutOfBoundsException exception) {
                    Logger4.errorWithFile(true, TAG, "handleThirdEvent ArrayIndexOutOfBoundsException");
                }
            }
        }
    }

    /**
     * 响应event中的跳转到海外家庭宽带界面
     *
     * @param eventIntent          eventIntent
     * @param mainPageNoticeHelper baseHelper
     */
    public static void handleToHiLinkMainActivity(Intent eventIntent, MainPageNoticeHelper mainPageNoticeHelper) {
        if (eventIntent == null) {
            Logger4.warnWithFile(true, TAG, "handleToHiLinkMainActivity eventIntent is null");
            return;
        }
        // The transfer_device_info_flag extra is forwarded to openMbbMain without validation.
        SafeIntent safeIntent = new SafeIntent(eventIntent);
        String transferDeviceInfoFlag = safeIntent.getStringExtra("transfer_device_info_flag");
        mainPageNoticeHelper.openMbbMain(transferDeviceInfoFlag);
    }

    /**
     * 响应event中的跳转到H5海外家庭宽带界面
     *
     * @param eventIntent          eventIntent
     * @param mainPageNoticeHelper baseHelper
     */
    public static void handleToHomeRouterH5(Intent eventIntent, MainPageNoticeHelper mainPageNoticeHelper) {
        if (eventIntent == null) {
            Logger4.warnWithFile(true, TAG, "handleToHomeRouterH5 eventIntent is null");
            return;
        }
        // Same extraction as handleToHiLinkMainActivity, but the flag opens the router main view
        // through openRouterMain.
        SafeIntent safeIntent = new SafeIntent(eventIntent);
        String transferDeviceInfoFlag = safeIntent.getStringExtra("transfer_device_info_flag");
        mainPageNoticeHelper.openRouterMain(transferDeviceInfoFlag);
    }

    /**
     * 检查参数
     *
     * @param model                model
     * @param mainPageNoticeHelper base
     * @param context              上下文
     * @return boolean
     */
    public static boolean verifyParameters(Serializable model, MainPageNoticeHelper mainPageNoticeHelper, Context context) {
        // Checked in the order model, helper, context. True tells the caller to stop; a null model
        // also refreshes the device config and reloads the list through the helper before
        // returning true.
        if (model == null) {
            DeviceConfigUpdater.refreshDeviceConfig(false);
            mainPageNoticeHelper.refreshDeviceList(false, false);
            return true;
        }
        if (mainPageNoticeHelper == null) {
            Logger4.warnWithFile(true, TAG, "verifyParameters mainActivityBaseHelper is null");
            return true;
        }
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "verifyParameters context is null");
            return true;
        }
        return false;
    }

    /**
     * 如果删除的是家庭宽带设备，发送删除事件
     * @param deviceEntity 被删除的设备
     * @param devId 设备id
     */
    public static void reportRouterDeleted(AiLifeDeviceEntity deviceEntity,String devId) {
        // The entity's product id is preferred; if it is empty, the device card that
        // DeviceDataLoader finds for devId supplies it. When no card is found, the empty value
        // goes on to ProductUtils.isRouterMbbDevice.
        String prodId = deviceEntity.getProdId();
        if(TextUtils.isEmpty(prodId)){
            DeviceCardItemEntity item = DeviceDataLoader.getInstance().findDeviceCard(devId);
            if(item != null){
                prodId = item.getProductId();
            }
        }
        Logger4.infoWithFile(true, TAG, "handleDeviceDeleted ReportEventType.Mqtt.DEVICE_DELETED prodId:",prodId);
        if(ProductUtils.isRouterMbbDevice(prodId)){
            Logger4.infoWithFile(true, TAG, "handleDeviceDeleted ReportEventType.Mqtt.DEVICE_DELETED PLUGIN_ROUTER_DELETE");
            // The plugin event carries the entity's own device id rather than the devId argument.
            PluginHomeMbbHelper.postEventToPlugin("plugin_router_delete","eventBusType", deviceEntity.getDeviceId());
        }
    }
}
