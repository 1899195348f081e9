/*
 * Runs the location-permission flow for one activity and ends it by running onFinished.
 * requestPermission checks the runtime permission and the system location switch, then either
 * finishes or shows one of three dialogs. Those dialogs lead to app details settings, to a runtime
 * permission request, or to location settings, using request codes 80000003, 80000002 and
 * 80000001. Every cancel or refuse button and every already-satisfied state calls
 * notifyPermissionResult. The activity must pass the runtime request's outcome to
 * handlePermissionResult for the flow to continue. Dialogs are built on the main thread.
 */
package cafebabe;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 插件定位权限管理类
 */
public class LocationPermissionHelper2 {
    public static final String TAG = "wy6";

    /**
     * Text of the allow/refuse dialog, shown when a non-user request finds the permission missing
     * and no reason policy is set.
     */
    public String reasonText;

    /**
     * Content of the open-location dialog, shown when the permission is held but the location
     * switch is off.
     */
    public String switchReason;

    /**
     * May be null. It is run by notifyPermissionResult on every path that ends the flow.
     */
    public Runnable onFinished;

    public BaseActivity activity;

    /**
     * 插件定位权限管理构造
     *
     * @param activity     页面实例
     * @param reasonText   定位原因
     * @param switchReason 定位原因描述
     * @param onFinished   获取完成回调
     */
    public LocationPermissionHelper2(BaseActivity activity, String reasonText, String switchReason, Runnable onFinished) {
        this.reasonText = reasonText;
        this.switchReason = switchReason;
        this.onFinished = onFinished;
        this.activity = activity;
    }

    /**
     * When the activity is not resumed, the dialog is posted with a 500 ms delay; otherwise it is
     * posted to the main thread at once.
     */
    public final void showLocationSwitchDialog(String switchReason) {
        if (activity == null || TextUtils.isEmpty(switchReason)) {
            LogUtil4.warnWithFile(true, TAG, "showLocationSwitchDialog params null");
            return;
        }
        Runnable showDialog = () -> showOpenLocationDialog(switchReason);
        LogUtil4.infoWithFile(true, TAG, "showLocationSwitchDmoveToLocationSwitchActivityialog ", !activity.isResume());
        if (!activity.isResume()) {
            ThreadPoolUtils2.postToMainDelayed(showDialog, 500L);
        } else {
            ThreadPoolUtils2.postToMain(showDialog);
        }
    }

    public final void onGoToSettingClick(View view) {
        moveToAppSettings();
    }

    public final void onCancelSettingClick(View view) {
        notifyPermissionResult();
    }

    /**
     * Assumes activity is non-null, which showLocationPermissionPrompt checks before calling it.
     * The positive button opens the app's settings page, and the negative button ends the flow.
     */
    public final void showGoToSettingDialog(String title, String reason) {
        DialogInfo2 dialogInfo = new DialogInfo2(title, reason);
        dialogInfo.setPositiveText(activity.getResources().getString(R.string.app_go_to_seting));
        dialogInfo.setNegativeText(activity.getResources().getString(R.string.app_cancel));
        dialogInfo.setButtonClickListeners(view -> onGoToSettingClick(view),
                view -> onCancelSettingClick(view));
        DialogHelper.showDialog(activity, dialogInfo);
    }

    public final void onAllowClick(View view) {
        requestLocationPermission();
    }

    public final void onRefuseClick(View view) {
        notifyPermissionResult();
    }

    /**
     * Shown with an empty title. Allow starts the runtime permission request, and refuse ends the
     * flow.
     */
    public final void showPermissionReasonDialog(String reason) {
        DialogInfo2 dialogInfo2 = new DialogInfo2("", reason);
        dialogInfo2.setPositiveText(activity.getResources().getString(R.string.app_allow));
        dialogInfo2.setNegativeText(activity.getResources().getString(R.string.app_refuse));
        dialogInfo2.setButtonClickListeners(view -> onAllowClick(view),
                view -> onRefuseClick(view));
        DialogHelper.showDialog(activity, dialogInfo2);
    }

    public final void onOpenLocationClick(View view) {
        moveToLocationSettings();
    }

    public final void onLocationCancelClick(View view) {
        notifyPermissionResult();
    }

    /**
     * The positive button opens the system location settings, and the negative button ends the
     * flow.
     */
    public final void showOpenLocationDialog(String content) {
        DialogInfo2 dialogInfo = new DialogInfo2();
        dialogInfo.setContent(content);
        dialogInfo.setPositiveText(activity.getResources().getString(R.string.add_device_open_location_setting));
        dialogInfo.setNegativeText(activity.getResources().getString(R.string.hw_common_ui_custom_dialog_btn_cancle));
        dialogInfo.setButtonClickListeners(this::onOpenLocationClick, this::onLocationCancelClick);
        DialogHelper.showDialog(activity, dialogInfo);
    }

    public final void moveToLocationSettings() {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "moveToLocationSwitchActivity params null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "moveToLocationSwitchActivity");
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Starts with request code 80000001 and no options. Nothing here calls onFinished after
        // this.
        NormalStartActivityUtil.startActivityForResult(activity, intent, 80000001, null);
    }

    public final void moveToAppSettings() {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "moveToSettingPermission activity null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "moveToSettingPermission");
        Intent settingIntent = new Intent();
        settingIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the details page at this app's own package.
        settingIntent.setData(Uri.parse("package:" + activity.getPackageName()));
        NormalStartActivityUtil.startActivityForResult(activity, settingIntent, 80000003, null);
    }

    /**
     * 处理权限申请结果
     *
     * @param isGranted true:允许，false：拒绝
     */
    public void handlePermissionResult(boolean isGranted) {
        // A grant re-enters requestPermission as user-triggered so that the location switch is
        // still checked. If the permission check then fails, the go-to-settings prompt appears
        // instead of another runtime request.
        if (isGranted) {
            requestPermission(true);
        } else {
            notifyPermissionResult();
        }
    }

    public final void requestLocationPermission() {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "requestLocationPermission activity null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "requestLocationPermission");
        // Asks for coarse and fine location together, under the given tag and request code
        // 80000002.
        activity.customRequestPermission("location_permission_tag", new String[]{
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 80000002);
    }

    /**
     * 申请权限页面入口
     *
     * @param fromUser 是否是用户触发
     */
    public void requestPermission(boolean fromUser) {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "requestPermission activity null");
            return;
        }
        // Three outcomes: permission missing leads to a prompt or request; permission held with
        // location on finishes; permission held with location off asks to turn location on.
        boolean isLocationEnable = DeviceListFilter.isLocationAvailable(activity, null);
        boolean isPermissionEnable = PermissionUtils2.getInstance().checkLocationPermission();
        LogUtil4.infoWithFile(true, TAG, "requestPermission ", isLocationEnable, ", ", isPermissionEnable, ", ", fromUser);
        if (!isPermissionEnable) {
            if (fromUser) {
                // For a user-triggered request, the go-to-settings dialog is shown rather than the
                // system prompt.
                showLocationPermissionPrompt(activity.getResources().getString(R.string.app_permission_location_title),
                        activity.getResources().getString(R.string.app_permission_location_reason));
            } else {
                boolean hasPermissionReasonPolicy = AppGlobals.hasPermissionReasonPolicy();
                // With the reason policy set, the system request is made directly and the reason
                // dialog is skipped.
                if (hasPermissionReasonPolicy) {
                    requestLocationPermission();
                } else {
                    showLocationPermissionReasonDialog(reasonText);
                }
            }
        } else if (isLocationEnable) {
            notifyPermissionResult();
        } else {
            // 开启系统定位开关
            showLocationSwitchDialog(switchReason);
        }
    }

    public final void notifyPermissionResult() {
        LogUtil4.infoWithFile(true, TAG, "requestPermissionResult");
        if (onFinished != null) {
            onFinished.run();
        }
    }

    public final void showLocationPermissionPrompt(final String title, final String reason) {
        if (activity == null || TextUtils.isEmpty(reason) || TextUtils.isEmpty(title)) {
            LogUtil4.warnWithFile(true, TAG, "showLocationPermissionPrompt params null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "showLocationPermissionPrompt");
        Runnable showDialogRunnable = () -> showGoToSettingDialog(title, reason);
        // Runs inline on the main thread; from other threads it is handed to runOnUiThread.
        if (ThreadPoolUtils2.isMainThread()) {
            showDialogRunnable.run();
        } else {
            activity.runOnUiThread(showDialogRunnable);
        }
    }

    public final void showLocationPermissionReasonDialog(String reasonText) {
        if (activity == null || TextUtils.isEmpty(reasonText)) {
            LogUtil4.warnWithFile(true, TAG, "showLocationPermissionReasonDialog params null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "showLocationPermissionReasonDialog");
        Runnable showDialogRunnable = () -> showPermissionReasonDialog(reasonText);
        if (ThreadPoolUtils2.isMainThread()) {
            showDialogRunnable.run();
        } else {
            activity.runOnUiThread(showDialogRunnable);
        }
    }
}
