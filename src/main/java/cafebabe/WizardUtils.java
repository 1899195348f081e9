/*
 * Static helpers for the router setup wizard. Web requests to the wizard and device-info APIs are
 * sent asynchronously, and their results arrive only through the passed callbacks. Other helpers
 * launch the diagnose, first-guide and router-manager screens by explicit intents. The rest decide
 * wizard behaviour from cached state: the in-memory "device-info" model, stored device info,
 * backup preferences and the bound device. getTimeZoneList relies on getStandardGmtZone's text
 * format, and getNewestDeviceInfoModel relies on isSupportChannelGuide and parseDeviceInfo.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ParseException;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.EmuiRouterSharePreferenceUtil;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.ui.base.RouterManagerActivity;
import com.huawei.hilinkcomp.hilink.entity.base.GetParams;
import com.huawei.hilinkcomp.hilink.entity.base.OnWebReqCallback;
import com.huawei.hilinkcomp.hilink.entity.base.PostParams;
import com.huawei.hilinkcomp.hilink.entity.base.WebApiUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.backup.BackupCipherInputResult;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeZoneEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WizardConfigInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WizardOptimizeDevInfoModel;
import com.huawei.hilinkcomp.hilink.entity.manager.BackupCfgManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.HomeCurrentDeviceUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 向导流程工具类
 */
public final class WizardUtils {
    public static final String TAG = "c55";

    /**
     * 关闭dialog
     *
     * @param dialog dialog
     */
    public static void dismissDialog(DialogInterface dialog) {
        // A null dialog is ignored.
        if (dialog != null) {
            // dismiss can throw when the dialog's window or activity is already gone; both
            // exceptions are logged and swallowed so callers need no handling.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                LogUtil.e(TAG, "dismissDialog IllegalArgumentException");
            } catch (WindowManager.BadTokenException exception) {
                LogUtil.e(TAG, "dismissDialog BadTokenException");
            }
        }
    }

    /**
     * 获取设备基础信息
     *
     * @param deviceInfoCallback deviceInfoCallback
     */
    public static void getWizardDeviceInfo(OnWebReqCallback<WizardOptimizeDevInfoModel> deviceInfoCallback) {
        // Adds type=wizards to the device-info path; the method returns at once and the model
        // reaches the callback later.
        GetParams params = new GetParams("/api/system/deviceinfo").add("type", "wizards");
        WebApiUtil.getObjAsync(params.toUrl(), deviceInfoCallback);
    }

    /**
     * 获取路由器向导配置信息
     *
     * @param language         language
     * @param configInfoModelOnWebReqCallback configInfoModelOnWebReqCallback
     */
    public static void getWizardConfigInfo(String language,
        OnWebReqCallback<WizardConfigInfoEntityModel> configInfoModelOnWebReqCallback) {
        // The language is sent as the lang query parameter so the router can return localized
        // wizard content.
        WebApiUtil.getObjAsync(new GetParams("/api/app/wizards").with("lang", language).toUrl(),
            configInfoModelOnWebReqCallback);
    }

    /**
     * 获取时区列表
     *
     * @param timeZoneArray timeZoneArray
     * @return List<TimeZoneEntityModel> 时区列表
     */
    @NonNull
    public static List<TimeZoneEntityModel> getTimeZoneList(String[] timeZoneArray) {
        // Holds at most one entry, because the loop stops at the first match.
        List<TimeZoneEntityModel> timeZoneEntities = new ArrayList<>(10);
        String gmtZone = getStandardGmtZone();
        // Returns an empty list rather than null for a null array or an empty zone string.
        if (timeZoneArray == null || TextUtils.isEmpty(gmtZone)) {
            return timeZoneEntities;
        }
        // getStandardGmtZone reports a zero offset as "GMT00:00", while matching entries are
        // expected to read plain "GMT" after normalization.
        if ("GMT00:00".equals(gmtZone)) {
            gmtZone = "GMT";
        }
        for (int i = 0; i < timeZoneArray.length; i++) {
            if (TextUtils.isEmpty(timeZoneArray[i])) {
                continue;
            }
            // Each entry is expected as label@…@index; entries with fewer than three parts are
            // skipped, and the middle part is not read here.
            String[] zone = timeZoneArray[i].split("@");
            if (zone.length > 2) {
                // Normalizes the label before comparing: spaces removed, dots turned into colons
                // and right-to-left marks stripped, so a label such as "GMT +05.30" compares as
                // "GMT+05:30".
                String temporary = zone[0].replace(" ", "").replace(".", ":").replace(
                    "\u200F", "");
                if (TextUtils.equals(gmtZone, temporary)) {
                    TimeZoneEntityModel entity = new TimeZoneEntityModel();
                    // The third field, trimmed, is parsed as the zone index.
                    entity.setTimeZoneIndex(NumberParser.parseStringNum(zone[2].trim()));
                    // Stores the label as written, not the normalized form used for matching.
                    entity.setTimeZone(zone[0]);
                    timeZoneEntities.add(entity);
                    break;
                }
            }
        }
        return timeZoneEntities;
    }

    /**
     * 跳转到诊断页面
     *
     * @param context        context
     * @param isChannelGuide 是否为信道优化引导过来的
     */
    public static void gotoDiagnoseActivity(Context context, boolean isChannelGuide) {
        // Only HOME devices open diagnosis; any other type or a null context just logs and
        // returns.
        Entity.EquipmentType deviceType = Entity.getDeviceType();
        if (context == null || deviceType != Entity.EquipmentType.HOME) {
            LogUtil.w(TAG, "not goto DiagnoseActivity, context is null or deviceType =", deviceType);
            return;
        }

        // 跳转到首页的诊断
        Intent intent = new Intent();
        // The target is named by a class-name string within the context's package, so renaming
        // that activity breaks this launch without a compile error.
        intent.setClassName(context, "com.huawei.smarthome.hilink.pluginhome.DiagnoseActivity");
        // Brings an existing instance forward instead of always stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.putExtra("device_change_flag", Utils.getDeviceChangeFlag());
        // Always marked as first run here, unlike startGuideActivity, where the caller decides.
        intent.putExtra("ISFRIST", true);
        intent.putExtra("is_channel_guide", isChannelGuide); // true : 来自信道优化

        // Reports the intent to the analytics instrumentation before launching it.
        ActivityInstrumentation.instrumentStartActivity(intent);
        context.startActivity(intent);
    }

    /**
     * Starts the first-setup guide (FirstGuideActivity), for routers whose welcome page does not
     * continue to the protocol and upgrade options itself.
     *
     * @param context     context
     * @param isFirstTime whether the guide runs as the first setup
     */
    public static void startGuideActivity(Context context, boolean isFirstTime) {
        // A null context skips the launch silently.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.huawei.smarthome.hilink.pluginhome.FirstGuideActivity");
        intent.putExtra("ISFRIST", isFirstTime);
        intent.putExtra("device_change_flag", Utils.getDeviceChangeFlag());
        ActivityInstrumentation.instrumentStartActivity(intent);
        context.startActivity(intent);
    }

    /**
     * 跳转到路由器管理页面
     *
     * @param context                   context
     * @param userRouterManagerEntryUrl userRouterManagerEntryUrl
     * @param routerManagerTitle        routerManagerTitle
     * @param isDisplayMenuIcon         isDisplayMenuIcon
     */
    public static void gotoRouterManager(Context context, String userRouterManagerEntryUrl, String routerManagerTitle,
        boolean isDisplayMenuIcon) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // The URL and title are passed through unchecked, and both guide-origin flags are always
        // set to true.
        intent.putExtra("wifi_user_ruter_manager_url", userRouterManagerEntryUrl);
        intent.putExtra("web_activity_titile", routerManagerTitle);
        intent.putExtra("from_first_guide_activity", true);
        intent.putExtra("from_guide_welcome_activity", true);
        intent.putExtra("is_display_menu_icon", isDisplayMenuIcon);
        // Uses the real class name, so this launch follows renames of RouterManagerActivity.
        intent.setClassName(context, RouterManagerActivity.class.getName());

        ActivityInstrumentation.instrumentStartActivity(intent);

        // 跳转路由器管理页面
        context.startActivity(intent);
    }

    /**
     * 判断是否显示上次上传的加密信息
     *
     * @return boolean
     */
    public static boolean shouldShowBackupCipherInput() {
        // 取备份配置 sp
        BackupCfgManager.BackupConfigSp configSp = new BackupCfgManager.BackupConfigSp();
        // Shows the input when nothing is stored or the stored next-input time has arrived; a
        // next-input time still in the future hides it until then.
        BackupCipherInputResult result = configSp.getBackupCipherInputResult();
        if (result == null || result.getNextInputTime() <= System.currentTimeMillis()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取当前时间
     *
     * @return String 时间
     */
    public static String getCurrentLocalTime() {
        String currentTime = "";
        // Locale.ENGLISH keeps ASCII digits whatever the device language.
        DateFormat localTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            // Swapping the single space for "T" gives a local time shaped like
            // yyyy-MM-ddTHH:mm:ss, with no zone suffix.
            currentTime = localTimeFormat.format(new Date()).replaceAll(" ", "T");
        } catch (ParseException e) {
            // On this exception the method returns the empty string.
            LogUtil.e(TAG, "getCurrentLocalTime ParseException");
        }
        return currentTime;
    }

    /**
     * 获取最新的设备信息
     *
     * @return DeviceInfoEntityModel
     */
    public static DeviceInfoEntityModel getNewestDeviceInfoModel() {
        // Returns null whenever the channel guide is unsupported, even if device info is cached.
        if (!WizardUtils.isSupportChannelGuide()) {
            return null;
        }
        // 取缓存的设备信息
        BaseEntityModel entityModule = MCCache.getModelData("device-info");
        // Requires the in-memory "device-info" entry to be a DeviceInfoEntityModel; otherwise
        // null.
        if (!(entityModule instanceof DeviceInfoEntityModel)) {
            return null;
        }
        DeviceInfoEntityModel entityModel = (DeviceInfoEntityModel) entityModule;
        // 取缓存数据
        String strDeviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        // parseDeviceInfo returns null for a missing or unparsable stored string, which leaves the
        // in-memory model in use.
        DeviceInfoEntityModel cacheDeviceInfo2 = WizardUtils.parseDeviceInfo(strDeviceInfo);

        // 优先取最新的设备信息缓存
        if (cacheDeviceInfo2 != null && !TextUtils.isEmpty(entityModel.getSerialNumber())
            && TextUtils.equals(entityModel.getSerialNumber(), cacheDeviceInfo2.getSerialNumber())) {
            entityModel = cacheDeviceInfo2;
        }
        return entityModel;
    }

    /**
     * 获取GMT时区
     *
     * @return 标准时区
     */
    public static String getStandardGmtZone() {
        // 返回默认时区偏移量
        int zone = Calendar.getInstance().get(Calendar.ZONE_OFFSET) / 60000;
        String minuteString = "00";
        // Math.abs keeps minutes positive for negative offsets: -3:30 is -210 minutes, -210 % 60 =
        // -30, so the minutes read "30".
        int minutes = Math.abs(zone % 60);
        if (minutes != 0) {
            minuteString = String.valueOf(minutes);
        }
        String standardGmtZone;
        // Integer division truncates toward zero, e.g. 330 / 60 = 5 and -210 / 60 = -3.
        int hoursZone = zone / 60;
        // Both branches pad hours below 10 with a leading zero, so 330 minutes becomes "GMT+05:30"
        // and -210 becomes "GMT-03:30".
        if (hoursZone >= 0) {
            hoursZone = Math.abs(hoursZone);

            if (hoursZone >= 10) {
                standardGmtZone = "GMT" + '+' + hoursZone + ":" + minuteString;
            } else {
                standardGmtZone = "GMT" + '+' + "0" + hoursZone + ":" + minuteString;
            }
        } else {
            hoursZone = Math.abs(hoursZone);
            if (hoursZone >= 10) {
                standardGmtZone = "GMT" + '-' + hoursZone + ":" + minuteString;
            } else {
                standardGmtZone = "GMT" + '-' + "0" + hoursZone + ":" + minuteString;
            }
        }
        // A zero offset yields "GMT+00:00", which is collapsed to the unsigned "GMT00:00".
        if (standardGmtZone.contains("00:00")) {
            standardGmtZone = "GMT00:00";
        }
        return standardGmtZone;
    }

    /**
     * 路由器配置的hwId是否与给定hwId一致且配置不为空
     *
     * @param routerCfgTable 路由器加密数据
     * @param hwId           hwId
     * @return boolean 是否匹配
     */
    public static boolean isRouterCfgMatched(RouterCfgTable routerCfgTable, String hwId) {
        // A missing table never matches.
        if (routerCfgTable == null) {
            return false;
        }

        // TextUtils.equals treats two nulls as equal, so a null hwId matches a table whose hwId is
        // also null, as long as its cfg is non-empty.
        if (TextUtils.equals(routerCfgTable.getHwId(), hwId) && !TextUtils.isEmpty(routerCfgTable.getCfg())) {
            return true;
        }
        return false;
    }

    /**
     * 是否显示cpe引导
     *
     * @return boolean
     */
    public static boolean isCpeGuideShown() {
        String isGuide = MCCache.getStringData("router_cpe_guide");
        // Only the exact cached string "true" counts; null or any other value gives false.
        return "true".equals(isGuide);
    }

    /**
     * 信道优化项是否显示
     *
     * @return 信道优化项
     */
    public static boolean isSupportChannelGuide() {
        // When a bound device exists, its answer is final, even if false, and the cached device
        // info is not consulted.
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        if (device != null) {
            // Requires the device not to have been guided yet and its capability to support the
            // channel wizard; a null capability gives false.
            boolean isSupportGuide = !device.isHasGuided() && device.getDeviceCapability() != null
                && device.getDeviceCapability().isSupportChannelWizard();
            LogUtil.i(TAG, "bindDevice, isSupportGuide =", isSupportGuide);
            return isSupportGuide;
        }
        // Without a bound device, the decision falls back to the cached device-info model's home
        // capability.
        DeviceInfoEntityModel deviceInfoModel = CommonUtil.getCacheDeviceInfoModel();
        boolean isSupportGuide = deviceInfoModel != null && deviceInfoModel.getHomeCap() != null
            && deviceInfoModel.getHomeCap().isSupportChannelWizard();
        LogUtil.i(TAG, "DeviceInfoEntityModel, isSupportGuide =", isSupportGuide);
        return isSupportGuide;
    }

    /**
     * 解析设备信息
     *
     * @param deviceInfo 设备信息
     * @return DeviceInfoEntityModel
     */
    public static DeviceInfoEntityModel parseDeviceInfo(String deviceInfo) {
        // Null or empty input returns null without invoking the builder.
        if (TextUtils.isEmpty(deviceInfo)) {
            return null;
        }
        BaseEntityModel model = new DeviceInfoBuilder().makeResponseEntity(deviceInfo);
        // Any builder result that is not a DeviceInfoEntityModel, including null, becomes null.
        return (model instanceof DeviceInfoEntityModel) ? (DeviceInfoEntityModel) model : null;
    }

    /**
     * onGuideFail
     */
    public static void onGuideFail() {
        // Clears the preference flag, then publishes the failure event and broadcasts the app
        // message, so listeners are notified only after the flag is cleared.
        EmuiRouterSharePreferenceUtil.setBoolean("is_need_goto_guide", false);
        EventBus.publish(new EventBus.Event("hilink_guide_fail"));
        App.getInstance().broadcastMessage(190001);
    }

    /**
     * 上传向导配置信息
     *
     * @param entity         配置信息
     * @param stringReqHandle string
     */
    public static void postWizardConfig(WizardConfigInfoEntityModel entity, OnWebReqCallback<String> stringReqHandle) {
        // A null entity sends nothing, and the callback is never invoked.
        if (entity == null) {
            return;
        }
        // Posts four fields taken from the entity; the raw response string reaches the callback
        // asynchronously.
        WebApiUtil.postStrAsync("/api/app/wizards",
            new PostParams().with("UserInfo", entity.getUserInfo())
                .with("UserUpgradeConfig", entity.getUserUpgradeConfig())
                .with("UserPrivacy", entity.getUserPrivacyInfo())
                .with("TimeInfo", entity.getTimeInfo()), stringReqHandle);
    }

    /**
     * setHomeBiReportParams
     *
     * @param context context
     */
    public static void setHomeBiReportParams(Context context) {
        // 取缓存的设备信息
        BaseEntityModel entity = MCCache.getModelData("device-info");
        // Without cached device info, the report parameters are left unchanged.
        if (!(entity instanceof DeviceInfoEntityModel)) {
            return;
        }
        DeviceInfoEntityModel deviceInfo = (DeviceInfoEntityModel) entity;
        // Serial number, product id and the router's friendly name become the default report
        // parameters.
        HomeBiReportUtils.getInstance().setDefaultParams(
            context, deviceInfo.getSerialNumber(), HomeCurrentDeviceUtils.getProId(),
            deviceInfo.getFriendlyNameFromRouter());
    }
}
