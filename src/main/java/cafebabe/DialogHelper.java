/*
 * Builds and shows the app's dialogs through two separate sets of members. The static part creates
 * an app-upgrade prompt that leads to the app market and keeps it in sUpgradeDialog, and it shows
 * date, time and name-editing fragment dialogs. An instance bound to an OverseaMainActivity and an
 * OverseaDeviceAddHelper shows an upgrade dialog at most once per 24 hours, drives a
 * location-permission check, and offers to configure newly found routers. For routers,
 * showUnconfiguredRouterDialog gathers data on a background task, then builds a CustomDialog
 * builder on the UI thread. postDialogIfEnabled then posts at most one pending show to the main
 * looper, and that show stores the dialog in customDialog.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hiscenario.create.helper.AppMarketHelper;
import com.huawei.smarthome.common.entity.entity.model.rule.DateEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.TimeBean;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.dialog.DateDialogFragment;
import com.huawei.smarthome.homecommon.ui.view.dialog.TimeHourMinDialogFragment;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddRouterDeviceInfo;
import com.huawei.smarthome.about.SoftwareUpgradeActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.ui.dialog.CommonDialogUtil;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.commoversea.ui.OverseaMainActivity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.login.ui.PermissionActivity;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 对话框工具类
 *
 */
public class DialogHelper {
    public static final String TAG = "l43";
    /**
     * Shared across the process. Each createUpgradeDialog call replaces it, so it holds the most
     * recently built upgrade dialog.
     */
    public static CommCustomDialog sUpgradeDialog;

    /**
     * Repeats the lookup, finishing one shortcut activity per pass, so every stacked instance is
     * closed. The loop ends only when the lookup returns null, so each pass must drop that
     * instance from the activity stack.
     */
    public static void finishShortcutActivity() {
        while (true) {
            Logger4.infoWithFile(true, TAG, "finish shortcut");
            Activity activityInstance = ActivityStackManager.getInstance()
                    .getActivityInstance("com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
            if (activityInstance == null) {
                return;
            }
            ActivityStackManager.getInstance().finishActivity(activityInstance);
            activityInstance.finish();
        }
    }

    /**
     * 创建首页升级弹框
     *
     * @param context 当前上下文
     * @return 弹框
     */
    @Nullable
    @UiThread
    public static CommCustomDialog createUpgradeDialog(Context context) {
        // The dialog is not cancelable, so the user must pick a button. Both buttons dismiss it
        // and close shortcut activities, and only the positive one opens the app market first.
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "createUpgradeDialog context is null");
            return null;
        }
        // The content is the title string followed directly by the store tip; no separator is
        // added here.
        String content = context.getString(R.string.homecommon_upgrade_dialog_title_text)
                + context.getString(R.string.gp_upgrade_dialog_application_store_tip);
        CommCustomDialog.Builder builder = new CommCustomDialog.Builder(context).
                withContentText(content).
                withCancelable(false).
                withPositiveButton(R.string.homecommon_upgrade_dialog_ok_text,
                        (dialog, button, code) -> onUpgradeOkClicked(context, dialog, button, code)).
                withNegativeButton(R.string.homecommon_upgrade_dialog_cancel_text,
                        (dialog, button, code) -> onUpgradeCancelClicked(dialog, button, code));
        // Stored in the static field as well as returned, so getUpgradeDialog can reach it later.
        sUpgradeDialog = builder.withNegativeTextColor(ContextCompat.getColor(context, R.color.smarthome_functional_blue)).
                withPositiveTextColor(ContextCompat.getColor(context, R.color.smarthome_functional_blue)).
                withTextTopMargin(16).
                buildCommDialog();
        return sUpgradeDialog;
    }

    /**
     * Dismisses the dialog only if it is still showing, then opens the market page for the app's
     * package before closing shortcut activities.
     */
    public static void onUpgradeOkClicked(Context context, Dialog dialog, View button, String code) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        AppMarketHelper.jumpToAppMarket(context, "com.huawei.smarthome");
        finishShortcutActivity();
    }

    public static void onUpgradeCancelClicked(Dialog dialog, View button, String code) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        finishShortcutActivity();
    }

    /**
     * 获取首页升级弹框
     *
     * @return 弹框
     */
    public static CommCustomDialog getUpgradeDialog() {
        return sUpgradeDialog;
    }

    /**
     * 显示首页升级弹框
     *
     * @param context 当前上下文
     */
    public static void showUpgradeDialog(Context context) {
        // Builds a new dialog on each call, replacing any previous one in sUpgradeDialog. A null
        // context leaves the field null and is only logged.
        sUpgradeDialog = createUpgradeDialog(context);
        if (sUpgradeDialog == null) {
            Logger4.warnWithFile(true, TAG, "showUpgradeDialog sUpgradeDialog is null");
        } else {
            sUpgradeDialog.show();
        }
    }

    /**
     * 显示日期选择诶对话框
     *
     * @param activity    当前界面
     * @param entity      日期
     * @param callback    点击按钮回调
     */
    public static void showDateDialog(FragmentActivity activity, DateEntity entity, ResultCallback12 callback) {
        // Nothing is shown when there is no activity or when DateDialogFragment.fromEntity returns
        // null for the entity. The callback becomes the fragment's result listener.
        if (activity == null) {
            return;
        }
        DateDialogFragment dialogFragment = DateDialogFragment.fromEntity(entity);
        if (dialogFragment == null) {
            return;
        }
        dialogFragment.setTitle(activity.getString(R.string.homecommon_sdk_select_date));
        dialogFragment.setOnResultListener(callback);
        dialogFragment.show(activity.getSupportFragmentManager(), "DateSelectDialog");
    }

    /**
     * 创建编辑名称弹窗
     *
     * @param activity                     当前界面
     * @param editTextDialogFragment       编辑名称fragment
     * @param onClickListener              确定按钮监听
     * @param onTextChangeListener         文字改变监听
     * @param onTextChangeNewListener      文字改变监听（完整的修改前后文字监听）
     */
    public static void showEditTextDialog(FragmentActivity activity, EditTextDialogFragment editTextDialogFragment,
                                          ResultCallback12 onClickListener,
                                          EditTextDialogFragment.ChangeListener onTextChangeListener,
                                          EditTextDialogFragment.ChangeListener onTextChangeNewListener) {
        // The caller supplies the fragment; this only sets the OK text, the three listeners and
        // the title typeface, then shows it under a fixed tag.
        if (activity == null || editTextDialogFragment == null) {
            return;
        }
        editTextDialogFragment.setOkBtnText(activity.getString(R.string.homecommon_sdk_dialog_ok_text));
        editTextDialogFragment.setOnClickListener(onClickListener);
        editTextDialogFragment.setOnTextChangeListener(onTextChangeListener);
        editTextDialogFragment.setOnTextChangeNewListener(onTextChangeNewListener);
        // The title typeface is created from a font family name held in a string resource, with
        // normal style.
        editTextDialogFragment.setTitleTextBoldType(Typeface.create(
                AppGlobals.getString3(R.string.emui_text_font_family_medium),
                Typeface.NORMAL));
        editTextDialogFragment.show(activity.getSupportFragmentManager(), "roomNameEditFragmentDialogTag");
    }

    /**
     * 显示时间选择对话框
     *
     * @param activity  当前界面
     * @param time     时间
     * @param callback  点击按钮回调
     */
    public static void showTimeDialog(FragmentActivity activity, TimeBean time, ResultCallback12 callback) {
        // Reuses showTimeHourMinDialog with the standard select-time title and a fixed fragment
        // tag.
        if (activity == null) {
            return;
        }
        showTimeHourMinDialog(activity, time, callback, activity.getString(R.string.hw_select_time),
                "NoTitleTimeSelectDialog");
    }

    /**
     * Unlike the public wrappers, this does not check for a null activity, so callers must pass a
     * live one.
     */
    public static void showTimeHourMinDialog(FragmentActivity activity, TimeBean time,
            ResultCallback12 callback, String title, String tag) {
        TimeHourMinDialogFragment timeHourMinSelectFragment = TimeHourMinDialogFragment.newInstance(time);
        timeHourMinSelectFragment.setTitle(title);
        timeHourMinSelectFragment.setOnResultListener(callback);
        timeHourMinSelectFragment.show(activity.getSupportFragmentManager(), tag);
    }

    /**
     * 切换线程显示对话框
     *
     * @param context 当前上下文
     */
    public static void showUpgradeDialogAsync(Context context) {
        // Dialog creation is marked @UiThread, so callers on other threads go through
        // TaskExecutor2.postToMain.
        TaskExecutor2.postToMain(() -> showUpgradeDialog(context));
    }
    /**
     * Main-looper handler shared by all instances. It shows the router dialog and releases queued
     * dialog messages on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Makes reading isDialogPosted, running isEnableCustomDialog and setting isDialogPosted one
     * step in postDialogIfEnabled.
     */
    final Lock dialogLock = new ReentrantLock();
    /**
     * Host activity, used as the dialog context and checked for destroyed, finishing and
     * top-of-task state.
     */
    OverseaMainActivity mainActivity;
    /**
     * Checked by showAppUpgradeDialog and released by dismissUpgradeDialog.
     */
    CustomDialog upgradeDialog;
    /**
     * The router dialog last shown by showLockedDialog. While it is showing, isEnableCustomDialog
     * refuses new router dialogs.
     */
    CustomDialog customDialog;
    /**
     * True from the moment a router dialog is posted to mainHandler until that post runs, so
     * requests in between are dropped rather than stacked. For example, two routers reported back
     * to back before the main thread runs yield one dialog.
     */
    private volatile boolean isDialogPosted;
    boolean enabled = true;
    DialogInfo2 permissionDialog;
    /**
     * Messages released one at a time, oldest first, by takeDialogMsg when the user declines a
     * router dialog.
     */
    private List<Message> dialogQueue = new LinkedList<Message>();
    private OverseaDeviceAddHelper activityHelper;

    public DialogHelper(OverseaMainActivity mainActivity, OverseaDeviceAddHelper activityHelper) {
        this.mainActivity = mainActivity;
        this.activityHelper = activityHelper;
    }

    /**
     * 未配置路由器弹框的参数
     */
    private static class DialogParams {
        /**
         * showType 2 marks an unconfigured router. makeUnconfiguredDialog puts the router SSID in
         * iconPath and the icon path in content. showDialog then uses content as the image URL and
         * passes iconPath to clickPositiveButton.
         */
        private int showType;
        private int negativeTextRes;
        private int positiveTextRes;
        private AddDeviceInfo deviceInfo;
        private String title;
        private String iconPath;
        private String content;
    }

    /**
     * 创建升级dialog
     *
     * @param strTitle 升级标题
     * @param infoView 升级内容
     * @return 升级dialog信息
     */
    @Nullable
    private static DialogInfo2 createDialogInfo(String strTitle, View infoView) {
        // Returns null when either part is missing, and callers treat null as nothing to show.
        // Auto-dismiss is on, so the dialog closes after a button tap.
        if (strTitle == null || infoView == null) {
            Logger.warnWithFile(true, TAG, "createDialogInfo：strTitle or infoView is null");
            return null;
        }

        DialogInfo2 dialogInfo = new DialogInfo2(strTitle, "");
        dialogInfo.setOkText(AppContextHolder.getString(com.huawei.smarthome.commoversea.R.string.gp_upgrade_dialog_upgrade));
        dialogInfo.setCancelText(AppContextHolder.getString(com.huawei.smarthome.commoversea.R.string.gp_upgrade_dialog_cancel));
        dialogInfo.setCustomView(infoView);
        dialogInfo.setAutoDismiss(true);
        return dialogInfo;
    }

    /**
     * 设置当前升级dialog的类型
     *
     * @param context     上下文
     * @param enforceFlag 强制升级区分
     * @return 升级dialog的标题与内容
     */
    @Nullable
    private static DialogInfo2 getUpgradeDialogInfo(Context context, boolean enforceFlag) {
        if (context == null) {
            Logger.warnWithFile(true, TAG, "getDialogInfo：context or appType is null");
            return null;
        }

        // Upgrade details come from JSON saved under update_app_info_key. If it is missing or
        // cannot be parsed into ApkUpgradeInfo, no dialog is offered.
        String jsonUpdateApkInfo = DataBaseApi.getInternalStorage("update_app_info_key");
        ApkUpgradeInfo apkUpgradeInfo = JsonUtils.parseObjectOfClass(jsonUpdateApkInfo, ApkUpgradeInfo.class);
        if (apkUpgradeInfo == null) {
            Logger.infoWithFile(true, TAG, "Upgrade info is null");
            return null;
        }

        String strTitle;
        String strAppName;
        String strVersion;
        String newFeatures;
        // A forced upgrade shows a fixed title and text with blank name and version. A normal one
        // shows the name, version and new-feature notes from the stored info.
        if (enforceFlag) {
            strTitle = context.getString(com.huawei.smarthome.commoversea.R.string.homecommon_sdk_new_version_app_force);
            newFeatures = context.getString(com.huawei.smarthome.commoversea.R.string.homecommon_sdk_new_version_app_force_content);
            strAppName = "";
            strVersion = "";
        } else {
            strTitle = context.getString(com.huawei.smarthome.commoversea.R.string.new_version_app);
            strAppName = apkUpgradeInfo.getName_();
            strVersion = apkUpgradeInfo.getVersion_();
            newFeatures = apkUpgradeInfo.getNewFeatures_();
        }

        // If inflation yields no view, createDialogInfo receives null and returns null.
        View infoView = View.inflate(context, com.huawei.smarthome.commoversea.R.layout.custom_dialog_new_version, null);
        if (infoView != null) {
            TextView tvAppName = infoView.findViewById(com.huawei.smarthome.commoversea.R.id.dialog_app_name);
            TextView tvAppVersion = infoView.findViewById(com.huawei.smarthome.commoversea.R.id.dialog_version);
            TextView tvNewFeatures = infoView.findViewById(com.huawei.smarthome.commoversea.R.id.dialog_detail_new_version);
            tvAppName.setText(strAppName);
            tvAppVersion.setText(strVersion);
            tvNewFeatures.setText(newFeatures);
        }
        return createDialogInfo(strTitle, infoView);
    }

    /**
     * Reads the timestamp stored under tag + "time", the same key showAppUpgradeDialog writes; a
     * missing or unparsable value counts as elapsed. For example, a stored 1000 with now at
     * 86401001 gives 86400001 ms, just over 24 hours, so true; a difference of exactly 86400000 is
     * false.
     */
    private static boolean isShowIntervalElapsed(String tag) {
        String oldTimeString = DataBaseApi.getInternalStorage(tag + "time");
        if (oldTimeString == null) {
            return true;
        }
        try {
            long oldTime = Long.parseLong(oldTimeString);
            // 24 hours
            return (System.currentTimeMillis() - oldTime) > 86400000L;
        } catch (NumberFormatException e) {
            Logger.errorWithFile(true, TAG, "NumberFormat fail");
            return true;
        }
    }

    /**
     * Runs on the UI thread via runOnUiThread and passes the icon path as makeUnconfiguredDialog's
     * ssid parameter.
     */
    private void showUnconfiguredDialogOnUi(int showType, String iconPath, AddDeviceInfo info) {
        makeUnconfiguredDialog(showType, iconPath, info);
    }

    /**
     * Runs on a TaskExecutor thread, so the icon lookup stays off the UI thread. An empty result
     * is replaced with the placeholder default_url before the dialog is built.
     */
    private void prepareUnconfiguredRouterDialog(AddDeviceInfo info, int showType) {
        String iconPath = getIconPath(info);
        if (TextUtils.isEmpty(iconPath)) {
            Logger.warnWithFile(true, TAG, "iconPath is empty");
            iconPath = "default_url";
        }

        // The activity may have been destroyed while the background lookup ran, so it is checked
        // again before posting to its UI thread.
        if (mainActivity == null || mainActivity.isDestroyed()) {
            Logger.warnWithFile(true, TAG, "showUnconfiguredRouterDialog: Activity has been destroy or finishing");
        } else {
            final String finalIconPath = iconPath;
            mainActivity.runOnUiThread(() -> {
                showUnconfiguredDialogOnUi(showType, finalIconPath, info);
            });
        }
    }

    /**
     * info is non-null here because showUnconfiguredRouterDialog rejects null before starting this
     * chain.
     */
    private void makeUnconfiguredDialog(int showType, String ssid, AddDeviceInfo info) {
        if (mainActivity == null) {
            Logger.warnWithFile(true, TAG, "makeUnconfiguredDialog: mActivity is null");
            return;
        }

        Resources resources = mainActivity.getResources();
        if (resources == null) {
            Logger.warnWithFile(true, TAG, "makeUnconfiguredDialog: resources is null");
            return;
        }

        String deviceName = info.getDeviceNameSpreading();
        String deviceSsid = getRouterSsid(info);
        String deviceInfoTitle;
        int negTextRes;
        int posTextRes;
        // showType 2: unconfigured router
        if (showType != 2) {
            // When this is true, the title embeds deviceName. That happens for a special-SSID
            // device or any device with a non-empty name; otherwise the generic new-router title
            // is used.
            boolean isEmptyName = DeviceListFilter.isSpecialSsidDevice(info) || !TextUtils.isEmpty(deviceName);
            deviceInfoTitle = isEmptyName ? String.format(Locale.ENGLISH,
                resources.getString(com.huawei.smarthome.commoversea.R.string.find_mps_router_device), deviceName)
                : resources.getString(com.huawei.smarthome.commoversea.R.string.find_a_new_router_device);
            negTextRes = com.huawei.smarthome.commoversea.R.string.IDS_plugin_setting_temporarily_add;
            posTextRes = com.huawei.smarthome.commoversea.R.string.IDS_plugin_setting_add_it_now;
        } else {
            // For an unconfigured router, no dialog is shown when the helper reports that the SSID
            // matches a repeater. Otherwise the title combines the name and the SSID.
            if (activityHelper != null && activityHelper.isRepeaterSsidMatched(info, deviceSsid)) {
                return;
            }
            deviceInfoTitle = buildUnconfiguredTitle(deviceName, deviceSsid, resources);
            negTextRes = com.huawei.smarthome.commoversea.R.string.configure_later;
            posTextRes = com.huawei.smarthome.commoversea.R.string.configure_now;
        }

        DialogParams params = new DialogParams();
        params.showType = showType;
        params.negativeTextRes = negTextRes;
        params.positiveTextRes = posTextRes;
        params.deviceInfo = info;
        params.title = deviceInfoTitle;
        params.iconPath = deviceSsid;
        params.content = ssid;
        showDialog(params);
    }

    /**
     * Opens the software-upgrade screen with from_dialog set to the string true, recording the
     * start with ActivityInstrumentation before launching.
     */
    private void startSoftwareUpgradeActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SoftwareUpgradeActivity.class);
        intent.putExtra("from_dialog", "true");
        BaseActivity baseActivity = mainActivity;

        ActivityInstrumentation.instrumentStartActivity(intent);
        baseActivity.startActivity(intent);
    }

    /**
     * Picks one of four outcomes from two stored flags and two permission checks. If the prompt
     * was already confirmed and neither full nor coarse location is granted,
     * checkLocationPermission takes over. Otherwise nothing happens once the deny tip has been
     * shown. Location not granted and never confirmed requests the permissions with request code
     * 100, and any other case sets hasCheckPermissions. For example, confirmed with only coarse
     * granted skips the first branch and, if no tip was shown, ends by setting
     * hasCheckPermissions.
     */
    public void requestAndCheckPermission() {
        Logger.infoWithFile(true, TAG, "OverseaMainActivity--requestAndcheckPermission");
        String[] mCoarseLocation = LocationSwitch.COARSE_LOCATION_ONLY;
        String[] mPermissions = LocationSwitch.LOCATION_PERMISSIONS;
        boolean isHasCoarseLocationPermission =
            LocationSwitch.getInstance().hasPermissions(mainActivity, mCoarseLocation);
        boolean isLocationGranted =
            LocationSwitch.getInstance().hasPermissions(mainActivity, mPermissions);
        if ("true".equals(DataBaseApi.getInternalStorage("has_permission_been_confirmed"))
            && !isLocationGranted) {
            if (!isHasCoarseLocationPermission) {
                Logger.infoWithFile(true, TAG, "hasPermBeenConfirmed is false");
                checkLocationPermission();
                return;
            }
        }

        if ("true".equals(DataBaseApi.getInternalStorage("has_permission_deny_tip_been_shown"))) {
            Logger.infoWithFile(true, TAG, "permissionDenyTipHasShown");
            return;
        }
        if (!isLocationGranted
            && !TextUtils.equals(DataBaseApi.getInternalStorage("has_permission_been_confirmed"), "true")) {
            PermissionActivity.requestPermission(mainActivity,
                true,
                100,
                mPermissions);
        } else {
            DataBaseApi.setInternalStorage("hasCheckPermissions", "true");
        }
    }

    /**
     * Fills the inflated permission layout: it sets the main hint, reveals a second item
     * describing the location permission, and reveals a third line pointing to settings, whose
     * wording depends on an AppGlobals device check.
     */
    private void fillPermissionDeniedView(View view) {
        LinearLayout secondItemRoot =
            view.findViewById(com.huawei.smarthome.homecommon.R.id.item_root_second);
        ((TextView) view.findViewById(com.huawei.smarthome.commoversea.R.id.comm_custom_dialog_content_text))
            .setText(com.huawei.app.login.R.string.app_normal_use_hint);
        TextView secondItemName = view.findViewById(com.huawei.smarthome.homecommon.R.id.second_item_name);
        TextView secondItemSummary = view.findViewById(com.huawei.smarthome.homecommon.R.id.second_item_summery);
        secondItemRoot.setVisibility(View.VISIBLE);
        secondItemName.setText(com.huawei.app.login.R.string.location_state_permission);
        secondItemSummary.setText(com.huawei.app.login.R.string.smart_device_discover_and_add);
        TextView thirdContent =
            view.findViewById(com.huawei.smarthome.homecommon.R.id.comm_custom_dialog_content_text_third);
        thirdContent.setVisibility(View.VISIBLE);
        if (AppGlobals.isHuaweiDevice()) {
            thirdContent.setText(mainActivity.getResources()
                .getString(com.huawei.app.login.R.string.permission_denied_setting));
        } else {
            thirdContent.setText(mainActivity.getResources()
                .getString(com.huawei.app.login.R.string.permission_denied_setting_other));
        }
    }

    /**
     * 当升级与后开普通升级时显示升级dialog.
     *
     * @param context     上下文
     * @param enforceFlag 强制升级标签，为ture则为强制升级，false则为普通更新
     */
    public void showAppUpgradeDialog(Context context, boolean enforceFlag) {
        // Because && binds tighter than ||, this returns when there is no context or when
        // upgradeDialog exists and is showing.
        if (context == null || upgradeDialog != null && upgradeDialog.isShowing()) {
            Logger.warnWithFile(true, TAG, "showAppUpgradeDialog：Do not play, you already have");
            return;
        }
        // Allows at most one prompt per 24 hours. The timestamp is written only after a dialog is
        // actually shown, so a skipped attempt does not restart the wait.
        if (!isShowIntervalElapsed("app_upgrade_dialog")) {
            Logger.infoWithFile(true, TAG, "showAppUpgradeDialog: inner 24 hours do not show dialog");
            return;
        }
        DialogInfo2 dialogInfo = getUpgradeDialogInfo(context, enforceFlag);
        // A destroyed or finishing activity, or missing upgrade info, shows nothing. Cancelling a
        // forced upgrade also triggers the kill-all event through cancelAndKillAll.
        if (!mainActivity.isDestroyed() && !mainActivity.isFinishing() && dialogInfo != null) {
            dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
                @Override
                public void onOkButtonClick(View view) {
                    startSoftwareUpgradeActivity(context);
                }
            }, new DialogInfo2.CancelButtonListener() {
                @Override
                public void onCancelButtonClick(View view) {
                    cancelAndKillAll(enforceFlag);
                }
            });
            CommonDialogUtil.showCommonDialog(mainActivity, dialogInfo);
            DataBaseApi.setInternalStorage("app_upgrade_dialogtime",
                String.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * Acts only in the global region. A granted permission marks the check done. A denied one
     * records that the deny tip was shown, which the second check in requestAndCheckPermission
     * reads, and then shows the denied dialog.
     */
    private void checkLocationPermission() {
        boolean isLocationGranted =
            LocationSwitch.getInstance().hasPermissions(mainActivity, LocationSwitch.LOCATION_PERMISSIONS_SET);
        Logger.infoWithFile(true,
            TAG,
            " isLocationGranted = ",
            isLocationGranted);
        if (CustCommUtil.isGlobalRegion()) {
            if (isLocationGranted) {
                DataBaseApi.setInternalStorage("hasCheckPermissions", "true");
            } else {
                DataBaseApi.setInternalStorage("has_permission_deny_tip_been_shown", "true");
                showPermissionDeniedDialog(!isLocationGranted);
            }
        }
    }

    /**
     * Builds the router dialog but does not show it. showType 2 gets no image, and other types
     * load content as the image URL with a global or local region tag. Declining dismisses the
     * current dialog and releases the next queued message, and accepting hands the SSID kept in
     * iconPath to clickPositiveButton. Nothing appears if postDialogIfEnabled rejects it.
     */
    private void showDialog(DialogParams params) {
        if (params == null) {
            return;
        }
        int showType = params.showType;
        int negTextRes = params.negativeTextRes;
        int posTextRes = params.positiveTextRes;
        AddDeviceInfo info = params.deviceInfo;

        CustomDialog.Builder builder = new CustomDialog.Builder(mainActivity)
                .setStyle(CustomDialog.Style.NORMAL_RENEW).setCancelable(false).setTitle(params.title)
                .setTitleGravity(Gravity.START).setImageUrlWithExtra(
                        showType == 2 ? null : params.content,
                        CustCommUtil.isGlobalRegion() ? "global" : "local")
                .setNegativeButton(
                        negTextRes,
                        new DialogInterface.OnClickListener() {
                            @Override
                            @HAInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                Logger.infoWithFile(true, TAG, "showUnConfigRouterLocked click negative button");
                                dismissCustomDialog();
                                showNextQueuedDialog(info);
                                ViewClickInstrumentation.clickOnDialog(dialog, which);
                            }
                        })
                .setPositiveButton(
                    posTextRes,
                    new DialogInterface.OnClickListener() {
                        @Override
                        @HAInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            clickPositiveButton(showType, params.iconPath, info);
                            ViewClickInstrumentation.clickOnDialog(dialog, which);
                        }
                    });
        postDialogIfEnabled(builder, info);
    }

    /**
     * Requires a FragmentActivity. Auto-dismiss is off, so a button tap does not close the dialog
     * by itself. The settings button sets leakPermissionGoSetting before opening app settings; the
     * other button only marks the check done.
     */
    private void showPermissionDeniedDialog(boolean isLocationGranted) {
        if (!(mainActivity instanceof FragmentActivity)) {
            Logger.infoWithFile(true, TAG, "!(mActivity instanceof FragmentActivity)");
            return;
        }
        Logger.infoWithFile(true, TAG, " showPermissionDeniedDialog");
        String strTitle = mainActivity.getResources().getString(com.huawei.app.login.R.string.dialog_area_title);
        // A fresh DialogInfo2 is made on each call and replaces permissionDialog.
        permissionDialog = new DialogInfo2(strTitle, (String) null);
        permissionDialog.setAutoDismiss(false);
        permissionDialog.setOkText(
            AppContextHolder.getString(com.huawei.app.login.R.string.phone_permission_denied_setting));
        permissionDialog.setCancelText(
            AppContextHolder.getString(com.huawei.app.login.R.string.phone_permission_denied_text));
        View infoView = View.inflate(mainActivity, com.huawei.smarthome.commoversea.R.layout.oversea_permission_tip_dialog_layout, null);
        permissionDialog.setCustomView(infoView);
        fillPermissionDeniedView(infoView);
        permissionDialog.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                DataBaseApi.setInternalStorage("leakPermissionGoSetting", "true");
                Logger.infoWithFile(true, TAG, "LEAK_PERMISSION_GO_SETTING = true");
                PermissionActivity.openAppSettings(mainActivity);
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View view) {
                DataBaseApi.setInternalStorage("hasCheckPermissions", "true");
            }
        });
        CommonDialogUtil.showCommonDialog(mainActivity, permissionDialog);
    }

    /**
     * Whether to try interception is decided per device before the checks. Holding dialogLock
     * makes the test of isDialogPosted, the enable checks and the setting of the flag atomic
     * against other threads. A request that fails any check is dropped, not retried.
     */
    private void postDialogIfEnabled(final CustomDialog.Builder builder, final AddDeviceInfo info) {
        dialogLock.lock();
        boolean needTryIntercept = LoginInterceptHelper.needTryIntercept(info);
        try {
            if (!isDialogPosted && isEnableCustomDialog(needTryIntercept)) {
                isDialogPosted = true;
                // The flag is cleared on the main thread just before the dialog is created, so the
                // next request can be posted once this task starts.
                mainHandler.post(() -> {
                    isDialogPosted = false;
                    showLockedDialog(info, builder);
                });
            }
        } finally {
            dialogLock.unlock();
        }
    }

    /**
     * Entry point for router discovery. It drops null input, a destroyed or finishing activity and
     * non-router devices, and closes any router dialog still showing before preparing the new one.
     * For source type unconfig_router, the info is also handed to DeviceManager3 for the home
     * card; the rest runs on a TaskExecutor thread.
     */
    public void showUnconfiguredRouterDialog(AddDeviceInfo info, int showType) {
        if (info == null || mainActivity == null) {
            Logger.warnWithFile(true, TAG, "showUnconfiguredRouterDialog: info is null");
            return;
        }
        if (mainActivity.isDestroyed() || mainActivity.isFinishing()) {
            Logger.warnWithFile(true, TAG, "showUnconfiguredRouterDialog: Activity has been destroy or finishing");
            return;
        }
        if (isCommonDevice(info)) {
            Logger.warnWithFile(true, TAG, "showUnconfiguredRouterDialog: isCommonDevice");
            return;
        }
        dismissCustomDialog();
        String sourceType = info.getSourceType();
        Logger.infoWithFile(true, TAG, "showUnconfiguredRouterDialog, sourceType ", sourceType);
        if (TextUtils.equals(sourceType, "unconfig_router")) {
            DeviceManager3.getInstance().tryToSetHomeMbbCardInfo(sourceType, info);
        }
        TaskExecutor.execute(() -> {
            prepareUnconfiguredRouterDialog(info, showType);
        });
    }

    /**
     * The removal happens on the main thread, so it is serialized with other main-thread work, and
     * an empty queue only logs. The oldest message is sent to its own target handler.
     */
    private void takeDialogMsg() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (dialogQueue == null) {
                    Logger.warnWithFile(true, TAG, "mDialogQueueList is null");
                    return;
                }
                if (dialogQueue.isEmpty()) {
                    Logger.warnWithFile(true, TAG, "takeDialogMsg: mDialogQueue is Empty");
                    return;
                }
                Message message = dialogQueue.remove(0);
                if (message != null) {
                    Logger.infoWithFile(true, TAG, "takeDialogMsg: sendToTarget what = ", message.what);
                    message.sendToTarget();
                }
            }
        });
    }

    /**
     * Cancelling a normal upgrade only closes the upgrade dialog. Cancelling a forced one also
     * posts action_kill_all_process on EventBus.
     */
    private void cancelAndKillAll(boolean isEnforceUpgrade) {
        dismissUpgradeDialog();
        if (isEnforceUpgrade) {
            EventBus.post(new EventBus.EventMessage("action_kill_all_process"));
        }
    }

    /**
     * A null info skips releasing the next queued dialog.
     */
    private void showNextQueuedDialog(AddDeviceInfo info) {
        if (info == null) {
            return;
        }
        takeDialogMsg();
    }

    /**
     * Routes an accepted router dialog. For an unconfigured router of type 061, a product whose
     * domain is accessible opens the outdoor installation guide. Otherwise, if the phone is
     * already on the device's default SSID, device scanning is enabled; if not, a router
     * connection starts. Other devices the helper reports as unconfigured or on the same SSID
     * start the router guide and flag the home card to show afterwards. Remaining showType 2
     * devices open the scan screen, and all others start the diagnose scan, with both last
     * branches calling the same method.
     */
    private void clickPositiveButton(int showType, String iconPath, AddDeviceInfo deviceInfo) {
        if (activityHelper == null || deviceInfo == null) {
            Logger.warnWithFile(true, TAG, "clickPositiveButton: mActivityHelper is null");
            return;
        }
        Logger.infoWithFile(true, TAG, "clickPositiveButton: showType ", showType);
        if (showType == 2
            && TextUtils.equals(deviceInfo.getDeviceTypeId(), "061")) {
            Logger.infoWithFile(true, TAG, "clickPositiveButton: mbb process");
            if (DeviceDomainUtil.isDomainAccessible(deviceInfo.getProductId())) {
                AddDeviceHelper.startOutdoorCpeInstallGuide(mainActivity, deviceInfo.getProductId(), iconPath);
                return;
            }
            if (!TextUtils.isEmpty(iconPath) && DeviceIdUtil.isConnectedToSsidDefault(iconPath)) {
                activityHelper.setDeviceScanEnabled(true);
            } else {
                AddDeviceHelper.handleRouterConnect(mainActivity, deviceInfo, iconPath);
            }
        } else if (activityHelper.isUnconfiguredRouterOrSameSsid(deviceInfo)) {
            Logger.infoWithFile(true, TAG, "clickPositiveButton: configConnectRouter");
            HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(true);
            DeviceManager3.getInstance().startRouterGuide(mainActivity, deviceInfo);
        } else {
            if (showType == 2) {
                Logger.infoWithFile(true, TAG, "clickPositiveButton: move to scan activity");
                DeviceManager3.getInstance().moveToDeviceScanActivity(mainActivity);
            } else if (DeviceUtils.isSupportSlaveRouter()) {
                Logger.infoWithFile(true, TAG, "clickPositiveButton: add sub-routes");
                activityHelper.startDiagnoseHiLinkScanSuit(deviceInfo);
            } else {
                Logger.infoWithFile(true, TAG, "clickPositiveButton: startDiagnoseHiLinkScanSuit");
                activityHelper.startDiagnoseHiLinkScanSuit(deviceInfo);
            }
        }
    }

    /**
     * Closes the upgrade dialog if it is showing and always drops the reference.
     */
    private void dismissUpgradeDialog() {
        if (upgradeDialog != null) {
            if (upgradeDialog.isShowing()) {
                upgradeDialog.dismiss();
            }
            upgradeDialog = null;
        }
    }

    /**
     * Clears the reference only when the dialog was showing, so a built but hidden dialog stays
     * referenced.
     */
    public void dismissCustomDialog() {
        if (customDialog != null && customDialog.isShowing()) {
            Logger.infoWithFile(true, TAG, "dismissCustomDialog");
            customDialog.dismiss();
            customDialog = null;
        }
    }

    /**
     * Prefers the router SSID carried by AddRouterDeviceInfo. When that is empty, unconfig_router
     * sources fall back to the info's own SSID. Others look up the current network SSID whose
     * BSSID matches the device MAC, and without a WifiManager the earlier value stays.
     */
    private String getRouterSsid(AddDeviceInfo addDeviceInfo) {
        String ssid;
        if (addDeviceInfo instanceof AddRouterDeviceInfo) {
            ssid = ((AddRouterDeviceInfo) addDeviceInfo).getRouterSsid();
        } else {
            Logger.warnWithFile(true, TAG, "info instanceof is false");
            ssid = "";
        }
        if (TextUtils.isEmpty(ssid)) {
            Logger.infoWithFile(true,
                TAG,
                "sourceType: ",
                addDeviceInfo.getSourceType(),
                " deviceTypeId: ",
                addDeviceInfo.getDeviceTypeId());
            if (TextUtils.equals(addDeviceInfo.getSourceType(), "unconfig_router")) {
                ssid = addDeviceInfo.getSsid();
            } else {
                WifiManager wifiManager = AppGlobals.getWifiManager();
                if (wifiManager != null) {
                    ssid = DeviceIdUtil.getCurrentSsidByBssid(wifiManager, addDeviceInfo.getMac());
                }
            }
        }
        return ssid;
    }

    /**
     * Returns an icon URL only for products known to CloudDeviceService, built for the region with
     * the iconB.png file. Otherwise it returns an empty string, which
     * prepareUnconfiguredRouterDialog replaces.
     */
    private String getIconPath(AddDeviceInfo deviceInfo) {
        String iconPath = "";
        if (deviceInfo == null) {
            return iconPath;
        }
        String productId = deviceInfo.getProductId();
        if (CloudDeviceService.getDeviceEntity(productId) != null) {
            iconPath = ImageLoader.getDeviceIconUrlByRegion(
                productId, deviceInfo.getSubProductId(), "iconB.png");
        }
        return iconPath;
    }

    /**
     * The platform placeholder <unknown ssid> is treated like no SSID. For example, name R1 and
     * SSID Home give R1 followed by the formatted SSID in parentheses, which fills the
     * find_unconfig_router_device format; with no SSID the title is just R1.
     */
    private String buildUnconfiguredTitle(String deviceName, String deviceSsid, Resources resources) {
        String title;
        if (TextUtils.isEmpty(deviceSsid) || TextUtils.equals(deviceSsid, "<unknown ssid>")) {
          title = deviceName;
        } else {
          title = deviceName + " (" + DeviceIdUtil.formatSsid(deviceSsid) + ")";
        }
        return String.format(Locale.ENGLISH,
          resources.getString(com.huawei.smarthome.commoversea.R.string.find_unconfig_router_device),
          title);
    }

    /**
     * Compares the class name of the top activity of the most recent task with the given
     * activity's class; any missing piece along the way means not on top. getRunningTasks is
     * deprecated and on recent platform versions returns only the caller's own tasks.
     */
    private boolean isActivityTop(Activity activity) {
        if (activity == null) {
            Logger.warnWithFile(true, TAG, "isActivityTop：activity is null");
            return false;
        }
        ActivityManager activityManager = AppGlobals.getActivityManager();
        if (activityManager == null) {
            Logger.warnWithFile(true, TAG, "activityManager is null");
            return false;
        }
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        Logger.infoWithFile(true, TAG, "runningTasks");
        if (runningTasks == null || runningTasks.isEmpty()) {
            Logger.warnWithFile(true, TAG, "runningTasks is null");
            return false;
        }
        ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks.get(0);
        if (runningTaskInfo == null) {
            Logger.warnWithFile(true, TAG, "runningTaskInfo is null");
            return false;
        }
        ComponentName topActivity = runningTaskInfo.topActivity;
        if (topActivity == null) {
            Logger.warnWithFile(true, TAG, "topActivity is null");
            return false;
        }
        String name = topActivity.getClassName();
        if (TextUtils.isEmpty(name)) {
            Logger.warnWithFile(true, TAG, "name is null");
            return false;
        }
        Logger.infoWithFile(true,
            TAG,
            "name: ",
            name,
            ", isActivityTop: ",
            name.equals(activity.getClass().getName()));
        return name.equals(activity.getClass().getName());
    }

    /**
     * True for a device that is not of type 001 or 061, not a repeater and not a router type per
     * ChildRouterChecker; such devices never get the router dialog.
     */
    private boolean isCommonDevice(AddDeviceInfo info) {
        return !TextUtils.equals(info.getDeviceTypeId(), "001")
            && !TextUtils.equals(info.getDeviceTypeId(), "061")
            && !DeviceUtils.isHuaweiRepeter(info.getDeviceTypeId(), info.getFactoryId())
            && !ChildRouterChecker.getInstance().isRouterType(info.getDeviceTypeId());
    }

    public boolean isCustomDialogShowing() {
        return customDialog != null && customDialog.isShowing();
    }

    /**
     * All four gates must pass: no router dialog showing, the scan-dialog flag set, mainActivity
     * on top, and, when interception applies, LoginInterceptHelper.shouldInterceptOnShow returning
     * true.
     */
    public boolean isEnableCustomDialog(boolean needTryIntercept) {
        if (customDialog != null && customDialog.isShowing()) {
            Logger.warnWithFile(true, TAG, "isEnableCustomDialog FALSE");
            return false;
        }
        if (!ScanDialogHelper.getScanFlag()) {
            Logger.warnWithFile(true, TAG, "isEnableCustomDialog isShowScanDeviceDialog() false");
            return false;
        }
        if (!isActivityTop(mainActivity)) {
            Logger.warnWithFile(true, TAG, "isEnableCustomDialog MainActivity is not at top");
            return false;
        }
        if (needTryIntercept && !LoginInterceptHelper.shouldInterceptOnShow(mainActivity)) {
            Logger.warnWithFile(true, TAG, "isEnableCustomDialog intercept dialog");
            return false;
        }
        return true;
    }

    /**
     * Runs on the main thread from the posted task. The device goes to
     * AutoScanDeviceService.addDeletedDevice before showing. The created dialog becomes
     * customDialog, which blocks further router dialogs while it is showing.
     */
    private void showLockedDialog(AddDeviceInfo info, CustomDialog.Builder builder) {
        AutoScanDeviceService.addDeletedDevice(info);
        Logger.infoWithFile(true, TAG, "showUnConfigRouterLocked: show");
        customDialog = builder.create();
        customDialog.setDeviceTypeId(info.getDeviceTypeId());
        customDialog.setDeviceSn(info.getDeviceSn());
        customDialog.show();
    }
}
