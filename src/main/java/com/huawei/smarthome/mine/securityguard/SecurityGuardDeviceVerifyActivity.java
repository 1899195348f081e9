/*
 * Finishes the verify step of the security guard flow: the PIN entered for the intent's device id
 * either turns on the security service or adds the device to the guard. When the device's entity
 * needs the service, SecurityServiceManager.turnOn runs, its outcome is posted as a CENTER_OPEN
 * event and the screen closes; otherwise SecurityGuardManager.addDevice runs and success opens the
 * result screen with the id encrypted. loadingDialog is shown on submit and dismissed by whichever
 * callback answers, and securityServiceEnabled decides whether onDestroy posts CENTER_OPEN with
 * false.
 */
package com.huawei.smarthome.mine.securityguard;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.ActivityStackUtil;
import cafebabe.AesCrypto2;
import cafebabe.DeviceTableHelper;
import cafebabe.EventBus;
import cafebabe.LogUtil;
import cafebabe.ResultCallback;
import cafebabe.SecurityGuardManager;
import cafebabe.SecurityServiceManager;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceVerifyActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

public class SecurityGuardDeviceVerifyActivity extends DeviceVerifyActivity {
    static final String TAG = SecurityGuardDeviceVerifyActivity.class.getSimpleName();

    /**
     * Receives the addDevice result and moves to the UI thread to dismiss the dialog and navigate.
     * Code 0 opens the result screen; any other code keeps the user here with a toast.
     */
    private ResultCallback<String> addDeviceCallback = new ResultCallback() {
        @Override
        public final void onResult(final int errorCode, String msg, Object data) {
            SecurityGuardDeviceVerifyActivity.this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    dismissLoadingDialog();
                    String tag = TAG;
                    Object[] logParams = {"add device callback errCode = ", errorCode};
                    LogUtil.recordDebug(tag, LogUtil.join(logParams, "|"));
                    LogUtil.printDebug(tag, logParams);
                    if (errorCode != 0) {
                        ToastUtil.showShortToastById(R.string.security_guard_add_device_fail);
                        return;
                    }
                    jumpToResultActivity();
                }
            });
        }
    };

    CustomDialog loadingDialog = null;

    /**
     * Set when the turn-on path starts; while it stays false, onDestroy posts CENTER_OPEN with
     * false.
     */
    private boolean securityServiceEnabled = false;

    @Override
    public final void initOtherView() {
        // A device counts as home vision only if the id is non-empty, a database record exists and
        // the converted entity matches; any missing step gives false and leaves the QR layout as
        // it is.
        boolean isHomeVisionDevice;
        Intent intent = getIntent();
        ImageView imageView = (ImageView) findViewById(R.id.qr_code_layout);
        TextView textView = (TextView) findViewById(R.id.input_verify_code_tip);
        String deviceId = null;
        if (intent != null) {
            deviceId = intent.getStringExtra("DEVICE_ID");
        }
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(deviceId);
            AiLifeDeviceEntity convert = singleDevice != null ? DeviceTableHelper.toAiLifeDeviceEntity(singleDevice) : null;
            isHomeVisionDevice = convert != null ? ProductUtils.isHomeVisionDevice(convert) : false;
        } else {
            isHomeVisionDevice = false;
        }
        if (isHomeVisionDevice) {
            ((TextView) findViewById(R.id.find_tag)).setText(R.string.security_tv_pin_code_tips);
            // The PIN tip replaces the QR code image and the input tip, so both are hidden.
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void submitPin(String pinCode) {
        // The dialog is shown before either request so both callbacks can dismiss it.
        boolean needsTurnOnService;
        LogUtil.recordDebug(TAG, LogUtil.join(new Object[]{"confirm verify code"}, "|"));
        String string = getString(R.string.security_guard_add_device_loading_text);
        if (this.loadingDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage(string);
            builder.setStyle(CustomDialog.Style.PROGRESS);
            this.loadingDialog = builder.create();
        }
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.show();
        // Reads the inherited intent field, while initOtherView reads getIntent().
        Intent intent = this.intent;
        String emptyDeviceId = "";
        String deviceId = intent != null ? intent.getStringExtra("DEVICE_ID") : emptyDeviceId;
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(deviceId);
            AiLifeDeviceEntity convert = singleDevice != null ? DeviceTableHelper.toAiLifeDeviceEntity(singleDevice) : null;
            needsTurnOnService = convert != null ? SecurityGuardManager.needsTurnOnSecurityService(convert) : false;
        } else {
            needsTurnOnService = false;
        }
        // Example: a device whose entity needs the service takes this branch and never calls
        // addDevice; an empty id or a missing record falls through to addDevice.
        if (needsTurnOnService) {
            this.securityServiceEnabled = true;
            String tag = TAG;
            Object[] logParams = {"turnOnSecurityService"};
            LogUtil.recordDebug(tag, LogUtil.join(logParams, "|"));
            LogUtil.printDebug(tag, logParams);
            SecurityServiceManager.turnOn(this, this.intent != null ? this.intent.getStringExtra("DEVICE_ID") : emptyDeviceId, pinCode, new ResultCallback<Object>() {
                @Override
                public final void onResult(int errorCode, String msg, Object data) {
                    String resultTag = TAG;
                    Object[] resultParams = {"turnOnSecurityService errCode : ", errorCode};
                    LogUtil.recordDebug(resultTag, LogUtil.join(resultParams, "|"));
                    LogUtil.printDebug(resultTag, resultParams);
                    dismissLoadingDialog();
                    // Both outcomes post CENTER_OPEN with the result and then finish, so this path
                    // never opens the result screen.
                    if (errorCode == 0) {
                        EventBus.post(new EventBus.BusEvent("CENTER_OPEN", Boolean.TRUE));
                    } else {
                        ToastUtil.showLongToast(R.string.security_open_protected_failed);
                        EventBus.post(new EventBus.BusEvent("CENTER_OPEN", Boolean.FALSE));
                    }
                    finish();
                }
            });
            return;
        }
        SecurityGuardManager.addDevice(this.intent != null ? this.intent.getStringExtra("DEVICE_ID") : emptyDeviceId, pinCode, this.addDeviceCallback);
    }

    private void dismissLoadingDialog() {
        CustomDialog customDialog = this.loadingDialog;
        if (customDialog != null) {
            customDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    /**
     * The id is encrypted here and decrypted by the result screen in onResume. After starting it,
     * the device add flow is cleared and the stack is popped back to
     * SecurityGuardAddDeviceActivity.
     */
    private void jumpToResultActivity() {
        Intent intent = new Intent();
        String deviceId = "";
        Intent intent2 = this.intent;
        if (intent2 != null) {
            deviceId = intent2.getStringExtra("DEVICE_ID");
        }
        intent.putExtra("DEVICE_ID", AesCrypto2.encrypt(deviceId));
        intent.setClassName(getPackageName(), SecurityGuardDeviceResultActivity.class.getName());
        startActivity(intent);
        ActivityStackUtil.clearDeviceAddFlow();
        ActivityStackUtil.popToCurrentActivity(SecurityGuardAddDeviceActivity.class.getName());
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateDialog(this.loadingDialog);
    }

    @Override
    public void onDestroy() {
        // A started turn-on posts its own event from its callback, so only screens closed without
        // it post false here.
        if (!this.securityServiceEnabled) {
            EventBus.post(new EventBus.BusEvent("CENTER_OPEN", Boolean.FALSE));
        }
        super.onDestroy();
    }
}
