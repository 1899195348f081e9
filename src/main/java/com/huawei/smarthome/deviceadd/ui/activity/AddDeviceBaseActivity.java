/*
 * Base screen for the device-add flow that gets location permission and the system location
 * switch, then reports the outcome through three abstract callbacks that subclasses implement. The
 * show methods build dialogs whose buttons either open a system settings page or ask for the
 * permission. Results come back through onActivityResult and onRequestPermissionsResult, keyed by
 * request codes 3000 to 3002, and end in onGetPermissionSuccess, onGetPermissionFailed or
 * onGetPermissionError. The location-switch and go-to-settings dialogs are kept in fields so
 * dismissAllDialog can close them.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import cafebabe.AppGlobals;
import cafebabe.DeviceListFilter;
import cafebabe.HmsAccountManager;
import cafebabe.LogUtil;
import cafebabe.PermissionDialogManager;
import cafebabe.PermissionUtils2;
import cafebabe.StringUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

public abstract class AddDeviceBaseActivity extends BaseActivity {
    private static final String TAG = "AddDeviceBaseActivity";
    /**
     * 3000 tags the runtime permission request; 3001 and 3002 tag returns from the app-details and
     * location-switch settings pages, which handleRequestCode tells apart.
     */
    private static final int REQUEST_LOCATION_PERMISSION_CODE = 3000;
    private static final int REQUEST_LOCATION_PERMISSION_SETTING_CODE = 3001;
    private static final int RESULT_LOCATION_SWITCH_SETTING_CODE = 3002;
    private static final String NEW_WIFI_CONFIG = "NewWifiConfig";

    /**
     * Dialog creation is posted to this main-looper handler, so each dialog appears on the UI
     * thread after the calling method returns.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseDialogFragment mLocationDialog;
    private BaseDialogFragment mPermissionDialog;

    /**
     * Set only by requestLocationPermission(String) and never cleared here. While it equals
     * NEW_WIFI_CONFIG, a denial without rationale skips onGetPermissionFailed.
     */
    private String mMark;

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * Called when location permission is denied and the rationale check is false for either
     * location permission, unless mMark equals NEW_WIFI_CONFIG.
     */
    public abstract void onGetPermissionFailed();

    /**
     * Called when a settings page returns a non-cancel result, the location settings page cannot
     * be opened, both permissions still want a rationale after a denial, or a permission result
     * arrives with a code other than 3000.
     */
    public abstract void onGetPermissionError();

    /**
     * Called when all requested permissions are granted, or after a settings page returns
     * cancelled and the switch and permission checks pass.
     */
    public abstract void onGetPermissionSuccess();

    @Override
    public boolean isResetNavigationBarColor() {
        return true;
    }

    /**
     * An empty title shows nothing. OK opens the location switch page under code 3002; Cancel runs
     * onUserCancelRequest.
     */
    public void showLocationSwitchDialog(String titleText) {
        if (StringUtils.isEmpty(titleText)) {
            return;
        }
        DialogInfo2 dialogInfo = new DialogInfo2();
        dialogInfo.setMessage(titleText);
        dialogInfo.setOkText(getResources().getString(R.string.add_device_open_location_setting));
        dialogInfo.setCancelText(getResources().getString(R.string.hw_common_ui_custom_dialog_btn_cancle));
        dialogInfo.setButtonListeners(view -> moveToLocationSwitchActivity(), view -> onUserCancelRequest());
        mHandler.post(() -> {
            mLocationDialog = DialogHelper.createDialog(dialogInfo);
            DialogHelper.showDialog(this, mLocationDialog);
            LogUtil.infoWithFile(true, TAG, "showLocationSwitchDialog create dialog");
        });
    }

    /**
     * Both texts are required. The top banner and the region permission dialog are shown at once,
     * and the go-to-settings dialog follows on the handler.
     */
    public void showLocationPermissionPrompt(String titleText, String contentText) {
        if (StringUtils.isEmpty(contentText) || StringUtils.isEmpty(titleText)) {
            return;
        }
        this.showTopPermissionDialog("location_permission_tag", REQUEST_LOCATION_PERMISSION_CODE);
        PermissionDialogManager.getInstance().showPermissionDialogForRegion(this,
                "android.permission.ACCESS_COARSE_LOCATION");
        DialogInfo2 dialogInfo = new DialogInfo2(titleText, contentText);
        dialogInfo.setOkText(getResources().getString(R.string.app_go_to_seting));
        dialogInfo.setCancelText(getResources().getString(R.string.app_cancel));
        dialogInfo.setButtonListeners(view -> moveToSettingPermission(), view -> onUserCancelRequest());
        mHandler.post(() -> {
             mPermissionDialog = DialogHelper.createDialog(dialogInfo);
             DialogHelper.showDialog(this, mPermissionDialog);
             LogUtil.infoWithFile(true, TAG, "doCheckPermission showLocationSettingDialog create()");
        });
    }

    /**
     * Allow starts the permission request; Refuse only removes the top banner and reports no
     * callback. This dialog is kept in no field, so dismissAllDialog cannot close it.
     */
    public void showLocationPermissionReasonDialog() {
        this.showTopPermissionDialog("location_permission_tag", REQUEST_LOCATION_PERMISSION_CODE);
        DialogInfo2 dialog = new DialogInfo2("", getString(R.string.app_permission_location_reason_title));
        dialog.setOkText(getResources().getString(R.string.app_allow));
        dialog.setCancelText(getResources().getString(R.string.app_refuse));
        dialog.setButtonListeners(view -> requestLocationPermission(), view -> dismissTopPermissionDialog(REQUEST_LOCATION_PERMISSION_CODE));
        mHandler.post(() -> {
            DialogHelper.showCommonDialog(this, dialog);
            LogUtil.infoWithFile(true, TAG, "showLocationSwitchDialog create dialog");
        });
    }

    /**
     * Coarse and fine location are requested together under code 3000, so
     * handleLocationPermissionResult sees both grant results.
     */
    public void requestLocationPermission() {
        PermissionDialogManager.getInstance().showPermissionDialogForRegion(this,
                "android.permission.ACCESS_COARSE_LOCATION");
        customRequestPermission("location_permission_tag",
                new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"},
                REQUEST_LOCATION_PERMISSION_CODE);
    }

    public void requestLocationPermission(String mark) {
        this.mMark = mark;
        requestLocationPermission();
    }

    /**
     * Closes the top banner and the region dialog but calls none of the three callbacks, so the
     * subclass gets no outcome from a cancel.
     */
    public void onUserCancelRequest() {
        LogUtil.infoWithFile(true, TAG, "request has been canceled");
        dismissTopPermissionDialog(REQUEST_LOCATION_PERMISSION_CODE);
        PermissionDialogManager.getInstance().dismissDialog();
    }

    /**
     * Opens this app's details page under code 3001. A missing settings activity is only logged,
     * with both dialogs already dismissed.
     */
    public void moveToSettingPermission() {
        PermissionDialogManager.getInstance().dismissDialog();
        this.dismissTopPermissionDialog(REQUEST_LOCATION_PERMISSION_CODE);
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, REQUEST_LOCATION_PERMISSION_SETTING_CODE);
        } catch (ActivityNotFoundException e) {
            LogUtil.errorWithFile(true, TAG, "catch ActivityNotFoundException");
        }
    }

    /**
     * The finally block closes the location dialog whether or not the settings page opened.
     */
    public void moveToLocationSwitchActivity() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, RESULT_LOCATION_SWITCH_SETTING_CODE);
        } catch (ActivityNotFoundException e) {
            LogUtil.errorWithFile(true, TAG, "No Activity found to handle Intent");
            onGetPermissionError();
        } finally {
            if (mLocationDialog != null && mLocationDialog.isVisible()) {
                mLocationDialog.dismiss();
                mLocationDialog = null;
            }
        }
    }

    public boolean isLocationSwitchOn() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return DeviceListFilter.isLocationAvailable(this, locationManager);
    }

    /**
     * The account manager sees every result first. Only RESULT_CANCELED leads to a re-check. For
     * example, a return with code 3002 and RESULT_CANCELED goes to handleRequestCode, while code
     * 3001 with any other result code goes straight to onGetPermissionError.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HmsAccountManager.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED) {
            handleRequestCode(requestCode);
        } else {
            if (requestCode == RESULT_LOCATION_SWITCH_SETTING_CODE || requestCode == REQUEST_LOCATION_PERMISSION_SETTING_CODE) {
                onGetPermissionError();
                LogUtil.infoWithFile(true, TAG, "onActivityResult Location result Code");
            } else {
                LogUtil.infoWithFile(true, TAG, "onActivityResult other result Code");
            }
        }
    }

    /**
     * The confirmed flag is stored for every code-3000 result, granted or not.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION_CODE) {
            DataBaseApi.setInternalStorage("has_permission_been_confirmed", "true");
            handleLocationPermissionResult(grantResults);
        } else {
            onGetPermissionError();
            LogUtil.warnWithFile(true, TAG, "onRequestPermissionsResult other result Code");
        }
    }

    /**
     * If every result is granted, the banner closes and success is reported. If both permissions
     * still return true from shouldShowRequestPermissionRationale, the case is an error.
     * Otherwise, for example after a denial with "don't ask again", the flag is stored and the
     * failed callback runs.
     */
    private void handleLocationPermissionResult(@NonNull int[] grantResults) {
        PermissionDialogManager.getInstance().dismissDialog();
        if (PermissionUtils2.getInstance().areAllGranted(grantResults)) {
            dismissTopPermissionDialog(REQUEST_LOCATION_PERMISSION_CODE);
            onGetPermissionSuccess();
        } else {
            LogUtil.warnWithFile(true, TAG, "handleLocationPermissionResult not all right permission are granted");
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")
                    && ActivityCompat.shouldShowRequestPermissionRationale(this,
                    "android.permission.ACCESS_COARSE_LOCATION")) {
                dismissTopPermissionDialog(REQUEST_LOCATION_PERMISSION_CODE);
                onGetPermissionError();
                LogUtil.warnWithFile(true, TAG, "handleLocationPermissionResult not all right permission are granted");
            } else {
                DataBaseApi.setInternalStorage("has_permission_been_confirmed", "true");
                if (!StringUtils.equalsNullSafe(mMark, NEW_WIFI_CONFIG)) {
                    onGetPermissionFailed();
                }
            }
        }
    }

    /**
     * For code 3002 the switch is checked first. If it is off, the flow cancels. If it is on but
     * permission is missing, the permission is requested directly when the app has a reason
     * policy, and the reason dialog is shown first when it does not. Code 3001 only re-checks the
     * permission.
     */
    private void handleRequestCode(int requestCode) {
        switch (requestCode) {
            case RESULT_LOCATION_SWITCH_SETTING_CODE:
                if (isLocationSwitchOn()) {
                    if (PermissionUtils2.getInstance().checkLocationPermission()) {
                        onGetPermissionSuccess();
                    } else {
                        if (AppGlobals.hasPermissionReasonPolicy()) {
                            requestLocationPermission();
                        } else {
                            showLocationPermissionReasonDialog();
                        }
                    }
                } else {
                    onUserCancelRequest();
                }
                break;
            case REQUEST_LOCATION_PERMISSION_SETTING_CODE:
                if (PermissionUtils2.getInstance().checkLocationPermission()) {
                    onGetPermissionSuccess();
                } else {
                    onUserCancelRequest();
                    LogUtil.warnWithFile(true, TAG, "user didn't grant the permission");
                }
                break;
            default:
                LogUtil.warnWithFile(true, TAG, "requestCode invalid");
                break;
        }
    }

    /**
     * Only dialogs that are still visible are dismissed and their fields cleared. A hidden dialog
     * keeps its reference.
     */
    public void dismissAllDialog() {
        if (mLocationDialog != null && mLocationDialog.isVisible()) {
            mLocationDialog.dismiss();
            mLocationDialog = null;
        }
        if (mPermissionDialog != null && mPermissionDialog.isVisible()) {
            mPermissionDialog.dismiss();
            mPermissionDialog = null;
        }
    }
}
