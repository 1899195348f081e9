/*
 * Gathers the static helpers the main activity uses around adding devices: whether scan and
 * upgrade dialogs may appear, location permission requests, sending a found device or router to
 * the right add or configure screen, building upgrade dialog content, and handling account-country
 * mismatches. The class keeps no instance state. Shared state lives in internal storage keys, such
 * as has_permission_been_confirmed and has_permission_deny_tip_been_shown, and in static flags on
 * GrsUrlManager and HomeMbbDeviceControlManager. Permission handling runs requestPermission, then
 * startPermissionRequest, then requestLocationPermission, and the stored flags can stop it early.
 * Router setup starts in configureRouterByShowType, which picks configureRouterForLocalManager or
 * configureConnectRouter by region. Upgrade dialogs are built by getNewVersionDialogInfo or
 * getHiLinkSvcUpgradeDialogInfo, both through createUpgradeDialogInfo.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.R;
import com.huawei.smarthome.about.SoftwareUpgradeActivity;
import com.huawei.smarthome.about.upgrade.DeviceUpgradeActivity;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DomainTableManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.login.ui.PermissionActivity;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.util.List;

/**
 * 添加设备辅助类
 *
 */
public class AddDeviceHelper3 {
    /**
     * Log tag for every log call in this class; getTag returns it for the anonymous callbacks
     * below.
     */
    public static final String TAG = "z77";

    /**
     * 判断是否允许弹框
     *
     * @param isLoginIntercept 是否需要判断登录拦截
     * @param mainActivity     mainActivity
     * @param dialog           当前弹框
     * @return 是否允许弹框
     */
    public static boolean canShowCustomDialog(boolean isLoginIntercept, MainActivity mainActivity, CustomDialog dialog) {
        // Checks run in a fixed order, and the first one that fails returns false; with no
        // activity there is nothing to show the dialog on.
        if (mainActivity == null) {
            return false;
        }

        // A dialog already on screen blocks a new one, except a dialog tagged "nuDialog", which
        // does not block. A null or hidden dialog passes this check.
        if (dialog != null && dialog.isShowing() && !TextUtils.equals(dialog.getTag(),
                "nuDialog")) {
            Logger4.warnWithFile(true, TAG, "isEnableCustomDialog FALSE");
            return false;
        }

        // The scan flag kept by ScanDialogHelper must be set, otherwise no scan dialog is allowed.
        boolean isScanFlag = ScanDialogHelper.getScanFlag();
        if (!isScanFlag) {
            Logger4.warnWithFile(true, TAG, "isEnableCustomDialog isShowScanDeviceDialog() false");
            return false;
        }

        // 判断MainActivity是否为当前页
        boolean result = isActivityTop(mainActivity);
        // isActivityTop compares the top task's top activity class with MainActivity's runtime
        // class, so any other screen in front of it blocks the dialog.
        if (!result) {
            Logger4.warnWithFile(true, TAG, "isEnableCustomDialog MainActivity is not at top");
            return false;
        }

        // Runs only when isLoginIntercept is true. Then a false answer from
        // LoginInterceptHelper.shouldInterceptOnShow blocks the dialog. With isLoginIntercept
        // false, the login check is skipped entirely.
        if (isLoginIntercept && !LoginInterceptHelper.shouldInterceptOnShow(mainActivity)) {
            Logger4.warnWithFile(true, TAG, "isEnableCustomDialog intercept dialog");
            return false;
        }
        // Reached only when the activity exists, no blocking dialog shows, the scan flag is set,
        // MainActivity is on top and the login check allows it.
        return true;
    }

    /**
     * 判断位置信息权限是否已授予
     *
     * @param activity 当前activity
     * @return 权限已授予返回true, 权限未授予返回false
     */
    public static boolean isPermissionGranted(MainActivity activity) {
        if (activity == null) {
            Logger4.warnWithFile(true, TAG, "isPermissionGroupGranted::activity is null");
            return false;
        }

        // Checks the alternate list, which is the coarse-location set, so this can return true
        // while isPermissionGroupGranted returns false for the same activity.
        return LocationSwitch.getInstance().hasPermissions(activity, getAlternatePermissionList());
    }

    /**
     * 判断位置信息组权限是否已授予
     *
     * @param activity 当前activity
     * @return 权限已授予返回true, 权限未授予返回false
     */
    public static boolean isPermissionGroupGranted(MainActivity activity) {
        if (activity == null) {
            Logger4.warnWithFile(true, TAG, "isPermissionGroupGranted::activity is null");
            return false;
        }

        // Checks the full list from getPermissionList; which list that is depends on
        // CustCommUtil.isNewLocationPolicy.
        return LocationSwitch.getInstance().hasPermissions(activity, getPermissionList());
    }

    /**
     * Tells whether the timestamp saved for countryCode is more than one day old. A missing or
     * unreadable value counts as expired, so callers refresh in those cases.
     */
    public static boolean isGrsTimeExpired(String countryCode) {
        // The storage key is the country code with "time" appended, so country code "DE" reads key
        // "DEtime"; a null countryCode gives the key "nulltime".
        String rangeTime = DataBaseApi.getInternalStorage(countryCode + "time");
        // 24*60*60*1000
        long dayRange = 24 * 60 * 60 * 1000;
        // No stored time means nothing was saved for this country yet, so it is treated as
        // expired.
        if (rangeTime == null) {
            return true;
        }
        try {
            // The comparison is strict. Stored 0 with now at 86,400,000 gives a difference of
            // exactly 86,400,000, which is not greater, so the result is false. One millisecond
            // later it is true.
            return (System.currentTimeMillis() - Long.parseLong(rangeTime)) > dayRange;
        } catch (NumberFormatException e) {
            // A value that is not a number is logged and treated as expired rather than thrown to
            // the caller.
            Logger4.errorWithFile(true, TAG, "NumberFormat fail");
            return true;
        }
    }

    /**
     * Decides from the account country code alone: empty or null gives false, and any other value
     * gives the result of CustCommUtil.isSupportedCountry.
     */
    public static boolean isGrsLogicEnabled(String ssCode) {
        Logger4.infoWithFile(true, TAG, "judgeGrsLogic : account countryCode is ", StringUtils3.maskText(ssCode));
        if (TextUtils.isEmpty(ssCode)) {
            return false;
        }

        return CustCommUtil.isSupportedCountry(ssCode);
    }

    /**
     * Opens strUrl with an ACTION_VIEW intent. A null context or an empty URL is logged and
     * ignored, and the caller gets no result either way.
     */
    public static void openUrlInBrowser(Context context, String strUrl) {
        if (context == null || TextUtils.isEmpty(strUrl)) {
            Logger4.warnWithFile(true, TAG, "startDownloadApk context or url is null");
            return;
        }

        // Uri.parse does not validate its input, so a malformed string is not rejected here; it
        // only fails later if no activity can handle it.
        Uri uri = Uri.parse(strUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // 调用系统支持的浏览器打开下载地址
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ACTIVITY_NEW_TASK is set above so that a non-activity context, such as the
        // application context, can start the activity without a runtime error.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no installed app handles the URI, the failure is only logged and the method
            // returns normally.
            Logger4.errorWithFile(true, TAG, "Not find target activity!");
        }
    }

    /**
     * Handles dismissal of the area-disagree dialog: it resets two GrsUrlManager flags, dismisses
     * the dialog if it shows, and then, only with a network, starts the account flow with the
     * lead-switch-account flag set.
     */
    public static void handleGrsDisagreeDialog(MainActivity activity, CustomDialog dialog) {
        if (activity == null) {
            return;
        }

        // Both flags are cleared before the network check, so they are reset even when the method
        // returns early for lack of network.
        GrsUrlManager.setLoadExceptionDialogShow(false);
        GrsUrlManager.setSelectAreaFlag(false);
        if (dialog != null && dialog.isShowing()) {
            Logger4.warnWithFile(true, TAG, "dismissGrsDisagreeDialog");
            dialog.dismiss();
        }

        // Without a network the user only sees a toast, and the account flow is not started.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.showShortToast(activity,
                    activity.getResources().getString(R.string.feedback_no_network_connection_prompt));
            return;
        }

        // The flag is set before handleAccountClick, so it is already in place when that call
        // runs.
        GrsUrlManager.setLeadSwitchAccountFlag(true);
        DeviceControlUtil.handleAccountClick(activity, false);
    }

    /**
     * Home/Mbb设备配网后跳转首页
     *
     * @param addDeviceInfo 添加设备信息
     */
    @SuppressWarnings("MethodLength")
    public static void jumpToHomeFragment(AddDeviceInfo addDeviceInfo) {
        // After network setup of a home or mobile-broadband device, this moves to the home tab
        // only when the phone is on that device's Wi-Fi.
        if (addDeviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb jumpToHomeFragment info is null");
            return;
        }

        // Outdoor CPE devices return right away; nothing else in this method runs for them.
        if (DeviceLocalUtils.isOutdoorCpe(addDeviceInfo.getDeviceId())) {
            Logger4.infoWithFile(true, TAG, "refresh Home fragment when outdoor cpe");
            return;
        }

        // Three SSIDs must match: the phone's current one, the one stored by
        // HomeMbbDeviceControlManager, and the one in addDeviceInfo.
        String currentSsid = IpAddressUtil.getConnectedSsid(AppGlobals.getAppContext());
        String homeMbbSsid = HomeMbbDeviceControlManager.getHomeMbbSsid();
        String currentFragment = HomeMbbDeviceControlManager.getCurrentFragment();
        Logger4.warnWithFile(true, TAG, "Home&&Mbb jumpToHomeFragment currentSsid: ",
                StringUtils3.maskText(currentSsid), ", homeMbbSsid: ",
                StringUtils3.maskText(homeMbbSsid),
                ", info: ", StringUtils3.maskText(addDeviceInfo.getSsid()),
                ", currentFragment: ", currentFragment);
        // TextUtils.equals counts two nulls as equal, so all three null passes. Current "A",
        // stored "A" and info "B" fails on the second test and returns.
        if (!TextUtils.equals(currentSsid, homeMbbSsid) || !TextUtils.equals(currentSsid, addDeviceInfo.getSsid())) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb jumpToHomeFragment SSIDs are not same");
            return;
        }

        // Even with matching SSIDs, nothing changes unless HiLink Wi-Fi is reported connected.
        if (HomeMbbDeviceControlManager.isHiLinkWifiConnected()) {
            // Already on the tab tagged fragment_tag_home, so only a log line is written here.
            if (TextUtils.equals(currentFragment, "fragment_tag_home")) {
                Logger4.warnWithFile(true, TAG, "Home&&Mbb jumpToHomeFragment refresh Home fragment");
            } else {
                Logger4.warnWithFile(true, TAG, "Home&&Mbb jumpToHomeFragment transfer to Home fragment");
                // Switching tabs happens through an event-bus message; this call does not touch
                // the fragment itself.
                EventBus3.post(new EventBus3.EventMessage("change_to_home_fragment"));
            }
        } else {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb jumpToHomeFragment configure later");
        }
    }

    /**
     * 升级跳转逻辑
     *
     * @param context      context
     * @param mainActivity mainActivity
     */
    public static void moveToUpgradeActivity(Context context, MainActivity mainActivity) {
        // Both references are required: context resolves the class name, and mainActivity starts
        // the activity.
        if (context == null || mainActivity == null) {
            Logger4.warnWithFile(true, TAG, "moveToUpgradeActivity：context or mainActivity is null");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, SoftwareUpgradeActivity.class.getName());
        // The extra is the string "true", not a boolean, so the receiver has to read it as a
        // string.
        intent.putExtra("from_dialog", "true");
        mainActivity.startActivity(intent);
    }

    /**
     * 去除-APP后缀
     *
     * @param value 待处理的字符串
     * @return 去除之后的字符串
     */
    public static String stripAppSuffix(String value) {
        String stripStr;
        // Null and empty input are returned unchanged.
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        // Stripping needs the value to end in -APP followed by a double quote, as in the quoted
        // "\"Home-APP\"", which becomes "\"Home\"". replace then removes every "-APP" in the
        // string, so "\"A-APP-APP\"" becomes "\"A\"". A value ending in plain -APP without the
        // quote is left as is.
        if (value.endsWith("-APP\"")) {
            stripStr = value.replace("-APP", "");
        } else {
            stripStr = value;
        }
        return stripStr;
    }

    /**
     * 通过开始页面扫描唤起 上报添加设备数据
     *
     * @param addDeviceInfo 添加设备信息
     */
    public static void reportAddDeviceAuto(AddDeviceInfo addDeviceInfo) {
        Logger4.info(TAG, true, " BI dot reportAddDevActionAuto ");
        if (addDeviceInfo != null) {
            Logger4.info(TAG, true, " Bi dot reportAddDevActionAuto productId is ", addDeviceInfo.getProductId());
            // The report is built from the add info with a null second argument, then changed
            // before it is sent.
            DeviceAddInfo deviceAddInfo = DeviceAddReporter.createReportFromAddInfo(addDeviceInfo, null);
            // Add mode is forced to "auto". The discover mode is set to null after building, so
            // any value createReportFromAddInfo put there is overwritten.
            deviceAddInfo.setAddMode("auto");
            deviceAddInfo.setDiscoverMode(null);
            DeviceAddReporter.reportAddDeviceRequest(deviceAddInfo);
        } else {
            // A null info sends no report; only a warning is logged.
            Logger4.warn(TAG, " BI dot reportAddDevActionAuto info is null!");
        }
    }

    /**
     * Entry point for the location permission flow. What happens depends on the current grant and
     * on two stored flags: confirmed, and deny-tip shown.
     */
    public static void requestPermission(MainActivity mainActivity) {
        if (mainActivity == null) {
            Logger4.warnWithFile(true, TAG, "requestPermission::activity is null");
            return;
        }

        boolean isPermissionGroupGranted = isPermissionGroupGranted(mainActivity);
        Logger4.infoWithFile(true, TAG, "requestPermission::isPermGroupGranted=", isPermissionGroupGranted);
        // A granted group stores the confirmed flag as "true", so later calls know the user has
        // already accepted.
        if (isPermissionGroupGranted) {
            setPermissionConfirmed("true");
        }

        // Confirmed earlier but not granted now means the permission was taken away or denied
        // after confirming. The guide is closed, the deny tip is marked shown and the dialog is
        // dismissed. While both conditions hold, every later call ends here before reaching the
        // deny-tip check.
        if (isPermissionConfirmed() && !isPermissionGroupGranted) {
            Logger4.infoWithFile(true, TAG, "requestPermission::permission has been confirmed, but not granted");
            handleUserGuideClose();
            setPermissionDenyTipShown("true");
            PermissionDialogManager.getInstance().dismissDialog();
            return;
        }

        // Reached only when the permission is not confirmed; once the deny tip has been shown, the
        // flow stops with the dialog dismissed.
        if (isPermissionDenyTipShown()) {
            Logger4.infoWithFile(true, TAG, "requestPermission::permission deny tip has been shown before");
            PermissionDialogManager.getInstance().dismissDialog();
            return;
        }

        Logger4.infoWithFile(true, TAG, "requestPermission::start request permission");
        // With the permission already granted, startPermissionRequest takes its else branch,
        // because the group is granted and confirmed is now "true", so the user guide is closed
        // instead of asking again.
        startPermissionRequest(mainActivity, isPermissionGranted(mainActivity));
    }

    public static void startPermissionRequest(MainActivity mainActivity, boolean isPermissionGranted) {
        // A null activity still dismisses the permission dialog, so it is not left on screen.
        if (mainActivity == null) {
            Logger4.warnWithFile(true, TAG, "requestPermission::activity is null");
            PermissionDialogManager.getInstance().dismissDialog();
            return;
        }

        // The isPermissionGranted argument is only logged; the decision below reads the group
        // grant and the confirmed flag again.
        Logger4.infoWithFile(true, TAG, "requestPermission::isPermissionGranted=", isPermissionGranted);
        String[] permissions = getPermissionList();
        Logger4.infoWithFile(true, TAG, "requestPermission::skdVersion=", Build.VERSION.SDK_INT);
        // The system request is made only while the group is not granted and the user has never
        // confirmed. In every other case the dialog is dismissed and the guide-close event may be
        // posted.
        if (!isPermissionGroupGranted(mainActivity) && !isPermissionConfirmed()) {
            Logger4.infoWithFile(true, TAG, "requestPermission::start permission request");
            requestLocationPermission(mainActivity, permissions);
        } else {
            Logger4.infoWithFile(true, TAG, "requestPermission::start user guide");
            PermissionDialogManager.getInstance().dismissDialog();
            handleUserGuideClose();
        }
    }

    /**
     * 配置home或者mbb设备
     *
     * @param addDeviceInfo 添加设备信息
     */
    public static void configureHomeMbbDevice(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo == null) {
            return;
        }

        // A status is chosen from connect type or register state. 4 takes the status from
        // HomeMbbDeviceControlManager, and 2 gives "un_configured".
        int connectType = DataBaseApi.getConnectType();
        String status = "";
        if (connectType == 4 || RegisterState.getRegisterState() == 4) {
            status = HomeMbbDeviceControlManager.getStatusAfterHomeMbbConfigured();
        }
        // This check runs after the one for 4, so if both match, for example connect type 4 with
        // register state 2, "un_configured" wins.
        if (connectType == 2 || RegisterState.getRegisterState() == 2) {
            status = "un_configured";
        }
        Logger4.infoWithFile(true, TAG, "Home&&Mbb setHomeMbbDeviceInfo connectType: ", connectType,
                ", status: ", status,
                ", ssid: ", StringUtils3.maskText(addDeviceInfo.getSsid()));
        // An empty status, because neither 2 nor 4 matched or the manager returned empty, means
        // nothing is sent to the manager.
        if (!TextUtils.isEmpty(status)) {
            // The callback only logs; it writes its line whatever stateCode comes back.
            HomeMbbDeviceControlManager.setHomeMbbDeviceInfo(status, addDeviceInfo.getSsid(),
                    new ResultCallback14() {
                        @Override
                        public void onResult(int stateCode, String msg, @Nullable Object obj) {
                            Logger4.warnWithFile(true, getTag(),
                                    "HOME&&MBB setHomeMbbDeviceInfo success: show unconfig");
                        }
                    }, false);
        }
    }

    /**
     * Shows the install tip only in the China region. Elsewhere the tip view keeps whatever
     * visibility the layout gives it.
     */
    public static void showInstallTip(Context context, View infoView) {
        if (!CustCommUtil.isChinaRegion()) {
            Logger4.warnWithFile(true, TAG, "not china");
            return;
        }
        // infoView must be non-null and contain dialog_install_tip, because both results are used
        // without checks.
        TextView installTip = infoView.findViewById(R.id.dialog_install_tip);
        installTip.setVisibility(View.VISIBLE);
        // setApplicationTip repeats the region check, and the text it sets depends on whether the
        // app market package is installed.
        setApplicationTip(context, installTip);
    }

    public static void setPermissionConfirmed(String permissionFlag) {
        // The flag is stored as text, and isPermissionConfirmed accepts only the exact string
        // "true", so any other value, such as "false", clears it.
        DataBaseApi.setInternalStorage("has_permission_been_confirmed", permissionFlag);
    }

    public static void setPermissionDenyTipShown(String tipFlag) {
        // Same text convention as the confirmed flag: only "true" is read back as shown.
        DataBaseApi.setInternalStorage("has_permission_deny_tip_been_shown", tipFlag);
    }

    public static void setApplicationTip(Context context, TextView tipView) {
        if (!CustCommUtil.isChinaRegion()) {
            Logger4.warnWithFile(true, TAG, "set not cn");
            return;
        }

        // Without the app market package the general application tip is shown; with it installed,
        // the store tip is shown.
        if (!PackageUtils2.getInstance().isInstalled("com.huawei.appmarket")) {
            tipView.setText(context.getString(R.string.gp_upgrade_dialog_application_tip));
        } else {
            tipView.setText(context.getString(R.string.gp_upgrade_dialog_application_store_tip));
        }
    }

    /**
     * Shows nothing itself. For a supported account country it enables the domain client.
     * Otherwise it wipes domain data, turns reporting off, clears shared preferences and posts an
     * account-switch event.
     */
    public static void showAccountSwitchDialog() {
        String countryCode = DataBaseApi.getInternalStorage("current_hw_account_service_country_code");
        Logger4.infoWithFile(true, TAG, "showAccountSwitchDialog countryCode = ", StringUtils3.maskText(countryCode));
        // No stored account country code means nothing changes.
        if (TextUtils.isEmpty(countryCode)) {
            return;
        }

        if (CustCommUtil.isSupportedCountry(countryCode)) {
            // A supported country turns the client on and sets download state 1001, leaving cached
            // data as is.
            GrsUrlManager.setIsCanUse(true);
            DomainConfig.getInstance().setDownloadState(1001);
            return;
        }

        // For an unsupported country the domain table, the client, the domain cache and the
        // reporting switches are cleared in turn before preferences are wiped.
        DomainTableManager.delete();
        GrsUrlManager.clearGrsClient();
        GrsUrlManager.setIsCanUse(false);
        DomainConfig.getInstance().clearDomainsInfoCache();
        CollectorUtils.setIsReportSwitch(false);
        CloudReporter.getInstance(AppGlobals.getAppContext()).setIsCollectorOn(false);
        PreferenceUtils.clearSharedPreferences(AppGlobals.getAppContext());
        Logger4.infoWithFile(true, TAG, "showAccountSwitchDialog please switch account");

        // The event is posted last, so anything it triggers runs after all the clearing above.
        EventBus3.post(new EventBus3.EventMessage("hms_account_switch"));
    }

    public static void resetDeviceState() {
        // Only delegates; the state it resets belongs to DeviceStateManager.
        DeviceStateManager.getInstance().resetState();
    }

    /**
     * Starts adding a discovered device. Home vision devices take their own path, and every other
     * device is reported and then routed by its source type.
     */
    public static void startAddDevice(MainActivity mainActivity, AddDeviceInfo addDeviceInfo) {
        if (mainActivity == null || addDeviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "startAddDevice：param check null return");
            return;
        }
        // Home vision devices send a connection request, open a QR scan and store bind type
        // "auto". They skip the report and the source-type dispatch.
        if (ProductUtils.isHomeVisionDevice(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getProductId())) {
            Logger4.infoWithFile(true, TAG, "The current device is home vision");
            HomeVisionHelper.sendConnectionRequest(addDeviceInfo);
            HomeVisionHelper.startQrCodeScan(mainActivity, null, addDeviceInfo);
            DataBaseApi.setInternalStorage("homevision_bind_type", "auto");
            return;
        }

        // The auto-add report goes out before navigation, so it is sent even if the next screen
        // fails to open.
        reportAddDeviceAuto(addDeviceInfo);
        String sourceType = addDeviceInfo.getSourceType();
        Logger4.infoWithFile(true, TAG, "new device type:", sourceType);

        // Source type is matched in order softap, inbox_router, coap, third_device. Any other
        // value, including null, goes to the Wi-Fi setting activity with the info's Wi-Fi data.
        if (TextUtils.equals("softap", sourceType)) {
            DeviceAddNavigator.moveToWifiSetting(mainActivity, addDeviceInfo);
        } else if (TextUtils.equals("inbox_router", sourceType)) {
            DeviceAddNavigator.moveToHandDeviceAdd(mainActivity, addDeviceInfo);
        } else if (TextUtils.equals("coap", sourceType)) {
            DeviceAddNavigator.dispatchAddStrategy(mainActivity, addDeviceInfo);
        } else if (TextUtils.equals("third_device", sourceType)) {
            DeviceAddNavigator.moveToThirdDeviceOauth(mainActivity, addDeviceInfo);
        } else {
            DeviceAddNavigator.moveToWifiSettingActivity(mainActivity, addDeviceInfo, addDeviceInfo.getWifiInfo());
        }
    }

    public static void handleUserGuideClose() {
        // The guide-close event is posted only when getHmsLoginState returns 1; any other state
        // returns silently.
        int hwAccountState = DataBaseApi.getHmsLoginState();
        Logger4.infoWithFile(true, TAG, "hwAccountState is ", hwAccountState);
        if (hwAccountState != 1) {
            return;
        }

        EventBus3.post(new EventBus3.EventMessage("user_guide_close"));
    }

    /**
     * 判断是否为Home/Mbb设备并且按区域给配网设备设置配网信息
     *
     * @param info 当前配网设备信息
     * @param type 设备类型
     */
    public static void tryToSetHomeMbbCardInfoByRegion(String type, AddDeviceInfo info) {
        // Sets card info only when region and local-manager switches allow it; a null info is
        // logged and ignored.
        if (info == null) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb deviceInfo is null");
            return;
        }

        // isHomeMbb is worked out before the region check and passed on; tryToSetHomeMbbDeviceInfo
        // tests it again with the type.
        boolean isHomeMbb = DeviceUtils.isHomeOrMbbOrRepeaterDevice(info.getDeviceTypeId(), info.getFactoryId());
        int connectType = DataBaseApi.getConnectType();
        String region = CustCommUtil.getRegion();
        Logger4.warnWithFile(true, TAG, "Home&&Mbb tryToSetHomeMbbCardInfoByRegion connect: ", connectType,
                ", isHomeMbb: ", isHomeMbb);
        // A switch on a String throws if the value is null, so CustCommUtil.getRegion must return
        // non-null here.
        switch (region) {
            // OVERSEA only logs. FOREIGNCLOUD and ZH go on only when their own enable switch is
            // on. Any other region does nothing.
            case "OVERSEA":
                Logger4.warnWithFile(true, TAG, "Home&&Mbb tryToSetHomeMbbCardInfoByRegion cloud not oversea");
                break;
            case "FOREIGNCLOUD":
                if (HomeMbbDeviceControlManager.isEnableOverseaCloudLocalManager()) {
                    tryToSetHomeMbbDeviceInfo(isHomeMbb, type, info);
                } else {
                    Logger4.warnWithFile(true, TAG,
                            "Home&&Mbb tryToSetHomeMbbCardInfoByRegion cloud oversea not enable");
                }
                break;
            case "ZH":
                if (HomeMbbDeviceControlManager.isEnableDomesticLocalManager()) {
                    tryToSetHomeMbbDeviceInfo(isHomeMbb, type, info);
                } else {
                    Logger4.warnWithFile(true, TAG, "Home&&Mbb tryToSetHomeMbbCardInfoByRegion domestic not enable");
                }
                break;
            default:
                break;
        }
    }

    public static void tryToSetHomeMbbDeviceInfo(boolean isHomeMbb, String type, AddDeviceInfo info) {
        // Both conditions are required: a home, mobile-broadband or repeater device, and a type of
        // exactly "unconfig_router".
        if (!isHomeMbb || !TextUtils.equals(type, "unconfig_router")) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb tryToSetHomeMbbDeviceInfo not setHomeMbbDeviceInfo");
            return;
        }

        // Configuration runs only while HiLink Wi-Fi is connected; otherwise only a log line is
        // written.
        if (HomeMbbDeviceControlManager.isHiLinkWifiConnected()) {
            configureHomeMbbDevice(info);
            Logger4.warnWithFile(true, TAG, "Home&&Mbb tryToSetHomeMbbDeviceInfo setHomeMbbDeviceInfo");
        } else {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb tryToSetHomeMbbDeviceInfo not setHomeMbbDeviceInfo");
        }
    }

    // 弹框显示时，在主线程中调整弹框窗口宽度
    public static void postDialogWindowAdjust(Dialog dialog, MainActivity mainActivity, Handler runnable) {
        // All three references must be non-null, otherwise nothing is posted.
        if (!(dialog == null || runnable == null || mainActivity == null)) {
            // Showing is checked only at call time; the width change itself runs later.
            if (dialog.isShowing()) {
                // Posting makes the width change run as a later message on the handler's thread,
                // not inside this call.
                runnable.post(new Runnable() {
                    @Override
                    public void run() {
                        DensityUtils2.setWindowDefaultWidth(dialog.getWindow(), mainActivity);
                    }
                });
            }
        }
    }

    /**
     * 获取AddDeviceHelper3的TAG
     */
    public static String getTag() {
        // Anonymous classes in this file call this for the log tag.
        return TAG;
    }

    /**
     * 跳转到浏览器下载app，提供给外层使用
     *
     * @param context 上下文
     * @param url     下载地址
     */
    public static void openDownloadUrl(Context context, String url) {
        // Public entry for opening a download URL; the null and failure handling is in
        // openUrlInBrowser.
        openUrlInBrowser(context, url);
    }

    /**
     * 判断是否展示自动扫描弹窗
     *
     * @param activity      [MainActivity]
     * @param addDeviceInfo [AddDeviceInfo]
     * @param dialog [CustomDialog]
     * @return true 展示窗口 false 不展示窗口
     */
    public static boolean shouldShowAutoScanDialog(MainActivity activity, AddDeviceInfo addDeviceInfo, CustomDialog dialog) {
        // Each check below returns false on its own; true needs a live activity, no dialog
        // showing, and a device type that is allowed.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            Logger4.warnWithFile(true, TAG, "showAutoScanDialog: Activity has been destroy or finishing");
            return false;
        }
        if (isDialogShowing(dialog)) {
            Logger4.warnWithFile(true, TAG, "showAutoScanDialog: dialog is showing");
            return false;
        }
        // A null info, or device type "001" or "061", is rejected; the log names these as routers.
        if (addDeviceInfo == null || TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "001")
                || TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "061")) {
            Logger4.errorWithFile(true, TAG, "show dialog type is router");
            return false;
        }
        // Smart speakers and voice panels never get the auto-scan dialog.
        if (ProductUtils.isSmartSpeaker(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getFactoryId())
                || ProductUtils.isVoicePanel(addDeviceInfo.getDeviceTypeId())) {
            return false;
        }
        if (ChildRouterChecker.getInstance().isRouterType(addDeviceInfo.getDeviceTypeId())) {
            Logger4.errorWithFile(true, TAG, "show dialog type is child router");
            return false;
        }
        if (DeviceUtils.isSmartHost(addDeviceInfo.getProductId())) {
            Logger4.warnWithFile(true, TAG, "is smart host");
            return false;
        }
        // Devices with source type "unknown" are never shown. isUnknownDevice keeps the same
        // device from being recorded twice.
        if (TextUtils.equals("unknown", addDeviceInfo.getSourceType())) {
            if (!AutoScanDeviceService.isUnknownDevice(addDeviceInfo)) {
                // 暂不展示未知类型设备，先记录下来
                AutoScanDeviceService.addUnknownDevice(addDeviceInfo);
            }
            return false;
        }
        return true;
    }

    /**
     * 根据类型配置路由器
     *
     * @param showType      展示类型
     * @param devTypeId     设备类型id
     * @param addDeviceInfo 配网设备信息
     * @param activity      MainActivity
     * @param noticeHelper  MainPageNoticeHelper
     */
    public static void configureRouterByShowType(int showType, String devTypeId, AddDeviceInfo addDeviceInfo,
            MainActivity activity, MainPageNoticeHelper noticeHelper) {
        // Without an activity or notice helper nothing runs, and the config-router-dialog flag is
        // not touched.
        if (activity == null || noticeHelper == null) {
            return;
        }
        // The variable holds the region from getRegion, such as "ZH" or "OVERSEA", not an account
        // country code.
        String countryCode = CustCommUtil.getRegion();
        // On an emulator the region logic is skipped: the upgrade dialog is shown asynchronously
        // and the config-router-dialog flag is set.
        if (ServiceChecker.isEmulator()) {
            DialogHelper.showUpgradeDialogAsync(activity);
            HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
            return;
        }
        // MY and ZH use the local-manager path when their switch is on; otherwise they clear the
        // show-card flag and use the connect path. FOREIGNCLOUD and OVERSEA always use the connect
        // path. Other regions do nothing.
        switch (countryCode) {
            case "MY":
                if (HomeMbbDeviceControlManager.isEnableCloudOverseaLocalManager()) {
                    configureRouterForLocalManager(showType, devTypeId, addDeviceInfo, activity, noticeHelper);
                } else {
                    HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(false);
                    configureConnectRouter(activity, noticeHelper, showType, devTypeId, addDeviceInfo);
                }
                break;
            case "ZH":
                if (HomeMbbDeviceControlManager.isEnableDomesticLocalManager()) {
                    configureRouterForLocalManager(showType, devTypeId, addDeviceInfo, activity, noticeHelper);
                } else {
                    HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(false);
                    configureConnectRouter(activity, noticeHelper, showType, devTypeId, addDeviceInfo);
                }
                break;
            case "FOREIGNCLOUD":
            case "OVERSEA":
                configureConnectRouter(activity, noticeHelper, showType, devTypeId, addDeviceInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Connect-path router setup. Unlike the local-manager path, the domain check here runs for
     * every device type, before the showType test.
     */
    public static void configureConnectRouter(MainActivity activity, MainPageNoticeHelper noticeHelper, int showType,
            String devTypeId, AddDeviceInfo addDeviceInfo) {
        // Bad input still sets the config-router-dialog flag before returning.
        if (activity == null || noticeHelper == null || addDeviceInfo == null) {
            HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
            Logger4.errorWithFile(true, TAG, "mActivityHelper or info is null");
            return;
        }
        // An accessible device domain sends the user to the outdoor CPE install guide and ends
        // here.
        if (DeviceDomainUtil.isDomainAccessible(addDeviceInfo.getProductId())) {
            HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
            AddDeviceHelper.startOutdoorCpeInstallGuide(activity, addDeviceInfo.getProductId(), devTypeId);
            return;
        }
        // showType 2 with device type "061" needs devTypeId to be non-empty and connected to the
        // default SSID for startMbbConfigure(false); otherwise handleRouterConnect runs.
        if (showType == 2 && TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "061")) {
            if (TextUtils.isEmpty(devTypeId) || !DeviceIdUtil.isConnectedToSsidDefault(devTypeId)) {
                AddDeviceHelper.handleRouterConnect(activity, addDeviceInfo, devTypeId);
            } else {
                noticeHelper.startMbbConfigure(false);
            }
        } else {
            // Every case outside the "061" showType 2 branch is reported as an auto add first.
            reportAddDeviceAuto(addDeviceInfo);
            // Configured routers are connected by SSID. Unconfigured ones go to the scan page when
            // showType is 2, and to router scan info otherwise.
            if (noticeHelper.isRouterConfigured(addDeviceInfo)) {
                Logger4.warnWithFile(true, TAG, "call configConnectRouter");
                noticeHelper.configConnectRouterBySsid(addDeviceInfo.getProductId(), false);
            } else {
                if (showType == 2) {
                    Logger4.warnWithFile(true, TAG, "go to configure the router");
                    HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
                    noticeHelper.gotoAddDeviceScan();
                } else {
                    // Both slave-router branches end in the same openRouterScanInfo call; only the
                    // log text differs.
                    if (DeviceUtils.isSupportSlaveRouter()) {
                        Logger4.warnWithFile(true, TAG, "set routing to add sub-routes");
                    } else {
                        Logger4.warnWithFile(true, TAG, "single packet routing to add sub-routes");
                    }
                    noticeHelper.openRouterScanInfo(addDeviceInfo);
                }
            }
        }
    }

    public static void configureRouterForLocalManager(int showType, String devTypeId, AddDeviceInfo addDeviceInfo,
            MainActivity activity, MainPageNoticeHelper noticeHelper) {
        // Bad input sets the config-router-dialog flag and returns, the same as the connect path.
        if (noticeHelper == null || activity == null || addDeviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "mActivityHelper or info is null");
            HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
            return;
        }
        Logger4.infoWithFile(true, TAG, "clickToConfigRouterForLocalManager: showType ", showType,
                " productId:", addDeviceInfo.getProductId());
        // For showType 2 and "061", the domain check comes first. Then an empty devTypeId or one
        // not connected to the default SSID leads to handleRouterConnect, and otherwise
        // startMbbConfigure(true) runs.
        if (showType == 2 && TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "061")) {
            if (DeviceDomainUtil.isDomainAccessible(addDeviceInfo.getProductId())) {
                HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
                AddDeviceHelper.startOutdoorCpeInstallGuide(activity, addDeviceInfo.getProductId(),
                        devTypeId);
                return;
            }
            if (TextUtils.isEmpty(devTypeId) || !DeviceIdUtil.isConnectedToSsidDefault(devTypeId)) {
                HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
                AddDeviceHelper.handleRouterConnect(activity, addDeviceInfo, devTypeId);
            } else {
                noticeHelper.startMbbConfigure(true);
            }
            return;
        }

        // For every case outside the "061" showType 2 branch, the report goes out here. Unlike
        // configureConnectRouter, no domain check is made for these.
        reportAddDeviceAuto(addDeviceInfo);
        if (noticeHelper.isRouterConfigured(addDeviceInfo)) {
            Logger4.infoWithFile(true, TAG, "call configConnectRouter");
            // The show-card flag is set before configConnectRouter, so the card shows once
            // configuration finishes; the connect path clears or leaves this flag instead.
            HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(true);
            noticeHelper.configConnectRouter(addDeviceInfo, false);
        } else {
            // showType 2 sets both manager flags and then opens the add-device scan; any other
            // showType opens router scan info.
            if (showType == 2) {
                Logger4.infoWithFile(true, TAG, "go to configure the router");
                HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(true);
                HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
                noticeHelper.gotoAddDeviceScan();
            } else {
                if (DeviceUtils.isSupportSlaveRouter()) {
                    Logger4.infoWithFile(true, TAG, "set routing to add sub-routes");
                } else {
                    Logger4.infoWithFile(true, TAG, "single packet routing to add sub-routes");
                }
                noticeHelper.openRouterScanInfo(addDeviceInfo);
            }
        }
    }

    public static DialogInfo2 createUpgradeDialogInfo(String strTitle, View infoView) {
        // A null title or view returns null, so callers such as getNewVersionDialogInfo can pass
        // on a failed inflate as null.
        if (strTitle == null || infoView == null) {
            Logger4.warnWithFile(true, TAG, "createDialogInfo：strTitle or infoView is null");
            return null;
        }

        // The message text is empty; the dialog's content is the custom view set below.
        DialogInfo2 dialogInfo = new DialogInfo2(strTitle, "");
        dialogInfo.setOkText(AppGlobals.getString3(R.string.gp_upgrade_dialog_upgrade));
        // setDialogType and setStyleMode both get the same blue colour value.
        dialogInfo.setDialogType(ContextCompat.getColor(AppGlobals.getAppContext(),
                R.color.smarthome_functional_blue));

        dialogInfo.setCancelText(AppGlobals.getString3(R.string.gp_upgrade_dialog_cancel));
        dialogInfo.setStyleMode(ContextCompat.getColor(AppGlobals.getAppContext(),
                R.color.smarthome_functional_blue));
        dialogInfo.setCustomView(infoView);
        // Auto-dismiss is on, so the dialog closes itself after a button is pressed.
        dialogInfo.setAutoDismiss(true);
        return dialogInfo;
    }

    public static void showHiLinkSvcUpgradeDialog(final Context context, final MainActivity activity,
        final DialogInfo2 dialogInfo2) {
        // Nothing is shown unless all three arguments are present.
        if (context == null || activity == null || dialogInfo2 == null) {
            Logger4.warnWithFile(true, TAG, "createHiLinkSvcUpgradeDialog：check param null");
            return;
        }
        // The OK button has three outcomes. If the app market is installed and trusted, its
        // details deep link opens. If it is installed but not trusted, only a log line is written.
        // If it is not installed, the software upgrade page opens. The cancel listener is null.
        dialogInfo2.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                boolean isAppMarketInstalled =
                    PackageUtils2.getInstance().isInstalled("com.huawei.appmarket");
                if (isAppMarketInstalled && AppInstallChecker.isTrustedApp("com.huawei.appmarket")) {
                    Logger4.infoWithFile(true, getTag(), "jump to HiLinkSvc Market");
                    openDownloadUrl(context, "appmarket://details?id=com.huawei.hilink.framework");
                    return;
                }
                if (isAppMarketInstalled) {
                    Logger4.infoWithFile(true, getTag(), "app market package info error");
                    return;
                }
                Logger4.infoWithFile(true, getTag(), "jump to Software Upgrade page");
                Intent intent = new Intent();
                intent.setClassName(context, SoftwareUpgradeActivity.class.getName());
                intent.putExtra("from_dialog", "true");
                activity.startActivity(intent);
            }
        }, null);
        com.huawei.smarthome.common.ui.dialog.DialogHelper.showCommonDialog(activity, dialogInfo2);
        // The show time is saved as a millisecond string right after the dialog is requested.
        DataBaseApi.setInternalStorage("app_upgrade_dialogtime",
            String.valueOf(System.currentTimeMillis()));
    }

    public static void removeDialogMessage(AiLifeDeviceEntity deviceInfo, List<Message> dialogQueueNew) {
        if (deviceInfo == null) {
            return;
        }
        // A null or empty queue is logged and left unchanged.
        if (dialogQueueNew == null || dialogQueueNew.size() <= 0) {
            Logger4.warn(TAG, "dialog queue has nothing");
            return;
        }

        Message delMsg = null;
        // Finds the first message whose what is 16 and whose obj is an AiLifeDeviceEntity with the
        // same device id; two null ids count as equal.
        for (Message message : dialogQueueNew) {
            if (message == null || !(message.obj instanceof AiLifeDeviceEntity)) {
                continue;
            }
            AiLifeDeviceEntity tempDeviceInfo = (AiLifeDeviceEntity) message.obj;
            if (message.what == 16
                    && TextUtils.equals(deviceInfo.getDeviceId(), tempDeviceInfo.getDeviceId())) {
                delMsg = message;
                break;
            }
        }
        // Removal happens after the loop because removing inside a for-each would throw
        // ConcurrentModificationException. Only the first match goes, so duplicate messages for
        // the same device stay.
        if (delMsg != null) {
            dialogQueueNew.remove(delMsg);
        }
    }

    public static void dismissRegisterCountryCodeEmptyDialog(CustomDialog dialog) {
        // The empty-country-code flag is cleared only when a showing dialog is dismissed; for a
        // null or hidden dialog it stays set.
        if (dialog != null && dialog.isShowing()) {
            Logger4.warnWithFile(true, TAG, "dismissRegisterCountryCodeEmptyDialog");
            GrsUrlManager.setRegisterCountryCodeEmptyDialogShow(false);
            dialog.dismiss();
        }
    }

    public static void openCountrySelect(MainActivity activity) {
        if (activity == null) {
            return;
        }

        // Both area flags are set before the country picker starts, so they are in place when it
        // opens.
        GrsUrlManager.setSelectAreaFlag(true);
        GrsUrlManager.setIsSelectAreaCancelFlag(false);
        Intent intent = new Intent();
        // The target activity is named by a string, so renaming that class breaks this call
        // without any compile error.
        intent.setClassName(AppGlobals.getAppContext(), "com.huawei.smarthome.mine.CountrySelectActivity");
        activity.startActivity(intent);
    }

    public static String getAccountErrorMessage(MainActivity activity) {
        if (activity == null) {
            return "";
        }
        String stringValue = DataBaseApi.getInternalStorage(
                "current_hw_account_service_country_code");
        // -1 means no string resource matches the stored account country code.
        int resourceId = CountryResourceMatcher.getCountryResourceId(stringValue);
        if (resourceId == -1) {
            // With no match the not-exist text is used, with the MCC region name and the "other"
            // label.
            return activity.getString(R.string.grs_hms_login_account_is_not_exist_new,
                    CustCommUtil.getMccRegionName(), activity.getString(R.string.change_country_other));
        }

        // With a match the format gets four arguments in this order: account country, MCC region,
        // MCC region, account country.
        return activity.getString(R.string.grs_hms_login_account_is_not_correct_new,
                activity.getString(resourceId), CustCommUtil.getMccRegionName(),
                CustCommUtil.getMccRegionName(),
                activity.getString(resourceId));
    }

    /**
     * 获取最新版本Dialog Info
     *
     * @param context     [Context实例]
     * @param forceUpdate [是否是强制更新]
     * @return Dialog Info
     */
    @Nullable
    public static DialogInfo2 getNewVersionDialogInfo(Context context, boolean forceUpdate) {
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "getDialogInfo：context or appType is null");
            return null;
        }

        // Upgrade info comes from the JSON saved under update_app_info_key; a missing or
        // unparsable value ends with null.
        String upgradeInfoStr = DataBaseApi.getInternalStorage("update_app_info_key");
        ApkUpgradeInfo upgradeInfo = JsonUtils3.parseObjectOfClass(upgradeInfoStr, ApkUpgradeInfo.class);
        if (upgradeInfo == null) {
            Logger4.warnWithFile(true, TAG, "Upgrade info is null");
            return null;
        }

        String strTitle;
        String productName = "";
        String version = "";
        String newFeatures;
        // A forced update uses a fixed title and content and leaves name and version as empty
        // strings. A normal update takes name, version and features from the saved info.
        if (forceUpdate) {
            strTitle = context.getString(R.string.homecommon_sdk_new_version_app_force);
            newFeatures = context.getString(R.string.homecommon_sdk_new_version_app_force_content);
        } else {
            strTitle = context.getString(R.string.new_version_app);
            productName = upgradeInfo.getName_();
            version = upgradeInfo.getVersion_();
            newFeatures = upgradeInfo.getNewFeatures_();
        }
        // The layout is inflated with no parent. If it comes back null, createUpgradeDialogInfo
        // returns null.
        View infoView = View.inflate(context, R.layout.custom_dialog_new_version, null);
        if (infoView != null) {
            TextView dialogName = infoView.findViewById(R.id.dialog_app_name);
            TextView dialogVersion = infoView.findViewById(R.id.dialog_version);
            TextView dialogFeature = infoView.findViewById(R.id.dialog_detail_new_version);
            // showInstallTip runs before the texts are set, so outside China the tip view stays as
            // the layout defines it.
            showInstallTip(context, infoView);

            dialogName.setText(productName);
            dialogVersion.setText(version);
            dialogFeature.setText(newFeatures);
        }
        return createUpgradeDialogInfo(strTitle, infoView);
    }

    public static String getCountryMismatchMessage(MainActivity activity) {
        if (activity == null) {
            return "";
        }
        String registerCountry;
        String stringValue = DataBaseApi.getInternalStorage("current_hw_account_service_country_code");
        // Each country is turned into a decorated name, or stays empty when its code has no
        // resource.
        StringBuilder hmsCountry = new StringBuilder("");
        if (CountryResourceMatcher.getCountryResourceId(stringValue) != -1) {
            // Outside an HK locale the name is wrapped as two spaces, an opening parenthesis, the
            // name, a closing parenthesis and one space, so "France" becomes "  (France) ". In an
            // HK locale it is wrapped in corner brackets.
            if (!TextUtils.equals(LocaleUtils.getCurrentCountry(), "HK")) {
                hmsCountry.append(" ");
                hmsCountry.append(" (");
                hmsCountry.append(activity.getString(CountryResourceMatcher.getCountryResourceId(stringValue)));
                hmsCountry.append(")");
                hmsCountry.append(" ");
            } else {
                hmsCountry.append("「");
                hmsCountry.append(activity.getString(CountryResourceMatcher.getCountryResourceId(stringValue)));
                hmsCountry.append("」");
            }
        }

        StringBuilder registerCountryStringBuilder = new StringBuilder("");
        // The registration country is the one the user picked through GrsUrlManager, decorated the
        // same way as the account country.
        String countryCode = GrsUrlManager.getUserSelectedCountryCode();
        if (CountryResourceMatcher.getCountryResourceId(countryCode) != -1) {
            if (!TextUtils.equals(LocaleUtils.getCurrentCountry(), "HK")) {
                registerCountryStringBuilder.append(" ");
                registerCountryStringBuilder.append(" (");
                registerCountryStringBuilder.append(activity.getString(CountryResourceMatcher.getCountryResourceId(
                        countryCode)));
                registerCountryStringBuilder.append(")");
                registerCountryStringBuilder.append(" ");
            } else {
                registerCountryStringBuilder.append("「");
                registerCountryStringBuilder.append(activity.getString(CountryResourceMatcher.getCountryResourceId(
                        countryCode)));
                registerCountryStringBuilder.append("」");
            }
        }
        registerCountry = registerCountryStringBuilder.toString();

        // The registration country is the first format argument and the account country the
        // second.
        return activity.getString(R.string.grs_hms_login_account_is_not_correct, registerCountry,
                hmsCountry.toString());
    }

    /**
     * 获取HiLinkSvc升级Dialog Info
     *
     * @param context [Context实例]
     * @param bundle [bundle实例]
     * @return Dialog Info
     */
    @Nullable
    public static DialogInfo2 getHiLinkSvcUpgradeDialogInfo(Context context, Bundle bundle) {
        if (context == null || bundle == null) {
            Logger4.warnWithFile(true, TAG, "getDialogInfo：context or appType is null");
            return null;
        }

        BundleReader bundleReader = new BundleReader(bundle);
        // Below Android 13 (TIRAMISU) the untyped compat getter is used; from 13 on, the typed
        // getParcelable is used. Both results go through castTo.
        ApkUpgradeInfo upgradeInfo = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            ? JsonUtil2.castTo(bundleReader.getParcelableCompat("update_hilinksvc_info_key"), ApkUpgradeInfo.class)
            : JsonUtil2.castTo(bundleReader.getParcelable("update_hilinksvc_info_key", ApkUpgradeInfo.class),
            ApkUpgradeInfo.class);
        // A missing or wrong-type parcelable under update_hilinksvc_info_key gives null and no
        // dialog.
        if (upgradeInfo == null) {
            Logger4.warnWithFile(true, TAG, "hiLinkSvc upgradeInfo is null");
            return null;
        }

        String productName = upgradeInfo.getName_();
        String version = upgradeInfo.getVersion_();
        String newFeatures = upgradeInfo.getNewFeatures_();

        View infoView = View.inflate(context, R.layout.custom_dialog_new_version, null);
        if (infoView != null) {
            TextView dialogName = infoView.findViewById(R.id.dialog_app_name);
            TextView dialogVersion = infoView.findViewById(R.id.dialog_version);
            TextView dialogFeature = infoView.findViewById(R.id.dialog_detail_new_version);
            showInstallTip(context, infoView);

            dialogName.setText(productName);
            dialogVersion.setText(version);
            dialogFeature.setText(newFeatures);
        }
        // Unlike getNewVersionDialogInfo, the title is always the fixed "find new version" string,
        // and name and version always come from the upgrade info.
        return createUpgradeDialogInfo(context.getString(R.string.gp_upgrade_dialog_find_new_version), infoView);
    }

    public static String getDeviceIconPath(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo == null) {
            return null;
        }
        String deviceIconPath = null;
        String productId = "";
        // Third-party devices use their product id as given. Other devices fall back to a product
        // id taken from the SSID when their own is empty.
        if ("third_device".equals(addDeviceInfo.getSourceType())) {
            if (CloudDeviceService.getDeviceEntity(addDeviceInfo.getProductId()) != null) {
                deviceIconPath = ImageLoader2.getDeviceIconUrlByRegion(
                        addDeviceInfo.getProductId(),
                        addDeviceInfo.getSubProductId(),
                        "iconD.png");
            }
        } else {
            if (!TextUtils.isEmpty(addDeviceInfo.getProductId())) {
                productId = addDeviceInfo.getProductId();
            } else {
                productId = ChildRouterChecker.getInstance().getProductIdFromSsid(addDeviceInfo.getSsid());
            }
            Logger4.infoWithFile(true, TAG, "scaned device", productId);
            // An icon URL is built only when CloudDeviceService knows the product; otherwise the
            // result stays null.
            if (CloudDeviceService.getDeviceEntity(productId) != null) {
                deviceIconPath = ImageLoader2.getDeviceIconUrlByRegion(
                        productId,
                        addDeviceInfo.getSubProductId(),
                        "iconD.png");
            }
        }
        return deviceIconPath;
    }

    public static void requestLocationPermission(MainActivity activity, String[] permissions) {
        // The region-specific explanation dialog for coarse location is shown first, and then the
        // system request starts.
        PermissionDialogManager.getInstance().showPermissionDialogForRegion(
                activity, "android.permission.ACCESS_COARSE_LOCATION");
        // Request code 100 and the tag location_permission_tag identify this request to
        // PermissionActivity.
        PermissionActivity.requestPermissionWithTag(activity, true,
                100,
                permissions, "location_permission_tag");
    }

    public static String[] getPermissionList() {
        // The new location policy selects LOCATION_PERMISSIONS, and the old one selects
        // LOCATION_PERMISSIONS_LIST.
        return CustCommUtil.isNewLocationPolicy()
                ? LocationSwitch.LOCATION_PERMISSIONS : LocationSwitch.LOCATION_PERMISSIONS_LIST;
    }

    public static String[] getAlternatePermissionList() {
        // The coarse-only counterpart of getPermissionList, used by isPermissionGranted.
        return CustCommUtil.isNewLocationPolicy()
                ? LocationSwitch.COARSE_LOCATION_ONLY : LocationSwitch.COARSE_LOCATION_PERMISSIONS;
    }

    public static void showRegisterCountryCodeEmptyDialog(MainActivity activity) {
        if (activity == null) {
            return;
        }
        // Without a network only a toast is shown, and the flag is not set.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.showShortToast(activity,
                    activity.getResources().getString(R.string.feedback_no_network_connection_prompt));
            return;
        }

        // The flag is set before handleAccountClick, and dismissRegisterCountryCodeEmptyDialog
        // clears it again.
        GrsUrlManager.setRegisterCountryCodeEmptyDialogShow(true);
        DeviceControlUtil.handleAccountClick(activity, false);
    }

    public static void handleRouterNewVersionOk(MainActivity activity) {
        if (activity == null) {
            return;
        }

        Logger4.warnWithFile(true, TAG, "handleRouterNewVersionOK: enter ");
        // Opens the device upgrade screen directly; no extras are passed.
        Intent intent = new Intent(activity, DeviceUpgradeActivity.class);
        activity.startActivity(intent);
    }

    public static boolean isPermissionConfirmed() {
        // A missing key reads as not confirmed, because only the exact text "true" counts.
        String confirmState = DataBaseApi.getInternalStorage("has_permission_been_confirmed");
        return TextUtils.equals(confirmState, "true");
    }

    public static boolean isPermissionDenyTipShown() {
        // A missing key reads as not shown.
        String tipState = DataBaseApi.getInternalStorage("has_permission_deny_tip_been_shown");
        return TextUtils.equals(tipState, "true");
    }

    public static boolean isActivityTop(Activity activity) {
        if (activity == null) {
            Logger4.warnWithFile(true, TAG, "isActivityTop：activity is null");
            return false;
        }
        String name = null;
        ActivityManager activityManager = AppGlobals.getActivityManager();
        if (activityManager == null) {
            Logger4.warnWithFile(true, TAG, "activityManager is null");
            return false;
        }
        @SuppressLint("DeprecatedApi")
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        Logger4.infoWithFile(true, TAG, "runningTasks");
        // Every missing piece on the way to the top activity's class name gives false rather than
        // an exception.
        if (runningTasks == null || runningTasks.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "runningTasks is null");
            return false;
        }
        ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks.get(0);
        if (runningTaskInfo == null) {
            Logger4.warnWithFile(true, TAG, "runningTaskInfo is null");
            return false;
        }
        ComponentName topActivity = runningTaskInfo.topActivity;
        if (topActivity == null) {
            Logger4.warnWithFile(true, TAG, "topActivity is null");
            return false;
        }
        name = topActivity.getClassName();
        if (TextUtils.isEmpty(name)) {
            Logger4.warnWithFile(true, TAG, "name is null");
            return false;
        }
        Logger4.infoWithFile(true, TAG, "name: ", name, ", isActivityTop: ", name.equals(activity.getClass().getName()));
        // The top class name must equal the runtime class of the given activity exactly.
        return name.equals(activity.getClass().getName());
    }

    public static boolean isActivityAlive(MainActivity activity) {
        if (activity == null) {
            Logger4.warnWithFile(true, TAG, "Activity is null");
            return false;
        }

        // A destroyed or finishing activity counts as not alive, the same rule
        // shouldShowAutoScanDialog applies.
        if (activity.isDestroyed() || activity.isFinishing()) {
            Logger4.warnWithFile(true, TAG, "Activity has been destroy or finishing");
            return false;
        }

        return true;
    }

    public static boolean isDialogShowing(CustomDialog dialog) {
        // A null dialog counts as not showing.
        return dialog != null && dialog.isShowing();
    }
}
