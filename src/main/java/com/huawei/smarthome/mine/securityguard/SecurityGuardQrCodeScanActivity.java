/*
 * Continues the QR code add-device scan flow for security guard devices. After a scan,
 * moveToAddDeviceActivity stores the scan callback and pauses scanning. It then either turns on
 * the security service, when the stored device supports center control, or adds the device to
 * security guard through addDeviceCallback. The loading dialog's dismiss listener calls
 * resumeScan, which posts the stored callback after one second and clears it. CENTER_OPEN events
 * report whether center control was opened, and onDestroy publishes false unless the security
 * service path was taken.
 */
package com.huawei.smarthome.mine.securityguard;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.ActivityStackUtil;
import cafebabe.AesCrypto2;
import cafebabe.DeviceTableHelper;
import cafebabe.EventBus;
import cafebabe.LogUtil2;
import cafebabe.ResultCallback;
import cafebabe.ScanResultRunnable;
import cafebabe.ScanStartRunnable;
import cafebabe.ScanUiRunnable;
import cafebabe.SecurityGuardManager;
import cafebabe.SecurityServiceManager;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceQrCodeScanActivity;
import com.huawei.smarthome.homecommon.ui.activity.BarcodeScanActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.util.concurrent.TimeUnit;

/**
 * 二维码设备扫描页面
 */
public class SecurityGuardQrCodeScanActivity extends AddDeviceQrCodeScanActivity {
    static final String TAG = SecurityGuardQrCodeScanActivity.class.getSimpleName();
    private CustomDialog loadingDialog;
    /**
     * Set only on the security service path, so that onDestroy does not publish a second
     * CENTER_OPEN event after that callback has already published its result.
     */
    private boolean securityServiceOpened = false;

    @Nullable
    private BarcodeScanActivity.ScanResultHandler scanCallback;

    public static void dismissLoadingDialog(SecurityGuardQrCodeScanActivity securityGuardQrCodeScanActivity) {
        // Clearing the field makes the next showLoadingDialog build a new dialog with a fresh
        // dismiss listener.
        CustomDialog customDialog = securityGuardQrCodeScanActivity.loadingDialog;
        if (customDialog != null) {
            customDialog.dismiss();
            securityGuardQrCodeScanActivity.loadingDialog = null;
        }
    }

    public static void resumeScan(SecurityGuardQrCodeScanActivity securityGuardQrCodeScanActivity) {
        if (securityGuardQrCodeScanActivity.scanCallback != null) {
            if (securityGuardQrCodeScanActivity.scanCallback != null) {
                // The stored scan callback is handed back one second later through
                // ScanResultRunnable.
                securityGuardQrCodeScanActivity.mHandler.postDelayed(
                    new ScanResultRunnable(securityGuardQrCodeScanActivity.scanCallback),
                    TimeUnit.MILLISECONDS.toMillis(1000));
            }
            // Clearing the callback means a later dismiss does not post it a second time.
            securityGuardQrCodeScanActivity.scanCallback = null;
        }
    }

    public static void showLoadingDialog(SecurityGuardQrCodeScanActivity securityGuardQrCodeScanActivity) {
        String loadingText = securityGuardQrCodeScanActivity.getString(R.string.security_guard_add_device_loading_text);
        // The dialog is built once and reused. Because it cannot be cancelled, it can only be
        // dismissed from code, and each dismiss goes through resumeScan.
        if (securityGuardQrCodeScanActivity.loadingDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(securityGuardQrCodeScanActivity);
            builder.message = loadingText;
            builder.style = CustomDialog.Style.PROGRESS;
            securityGuardQrCodeScanActivity.loadingDialog = builder.create();
            securityGuardQrCodeScanActivity.loadingDialog
                .setOnDismissListener(dialog -> resumeScan(securityGuardQrCodeScanActivity));
        }
        securityGuardQrCodeScanActivity.loadingDialog.setCancelable(false);
        securityGuardQrCodeScanActivity.loadingDialog.show();
    }

    @Override
    public final void startDeviceVerifyActivity() {
        Intent intent = new Intent();
        intent.putExtra("DEVICE_ID", mDeviceId);
        intent.putExtra("proId", mProId);
        intent.setClassName(getPackageName(), SecurityGuardDeviceVerifyActivity.class.getName());
        startActivity(intent);
        finish();
    }

    @Override
    public final void moveToAddDeviceActivity(String deviceSn, @NonNull final BarcodeScanActivity.ScanResultHandler callback) {
        // The callback is stored before scanning pauses so that resumeScan can later return it
        // when the loading dialog is dismissed.
        this.scanCallback = callback;
        pauseScan();
        runOnUiThread(new ScanStartRunnable(this));

        // This stays false when mDeviceId is empty, when the database has no row for it, or when
        // the row cannot be converted to an entity. In each of those cases the flow falls back to
        // addDevice.
        boolean isSupportCenterDevice = false;
        if (!TextUtils.isEmpty(mDeviceId)) {
            AiLifeDeviceEntity deviceEntity = null;
            DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(mDeviceId);
            if (deviceInfoTable != null) {
                deviceEntity = DeviceTableHelper.toAiLifeDeviceEntity(deviceInfoTable);
            }
            if (deviceEntity != null) {
                isSupportCenterDevice = SecurityGuardManager.isSupportCenterDevice(deviceEntity);
            }
        }
        if (isSupportCenterDevice) {
            // 设备支持中心控制时，开启安全服务
            securityServiceOpened = true;
            SecurityServiceManager.turnOn(this, mDeviceId, deviceSn, new ResultCallback<Object>() {
                @Override
                public void onResult(int errCode, String errMsg, Object option) {
                    String str = TAG;
                    Object[] logParams = {"turnOnSecurityService errCode : ", errCode};
                    LogUtil2.writeLog(str, LogUtil2.joinParams(logParams, "|"));
                    LogUtil2.info(str, logParams);
                    runOnUiThread(new ScanUiRunnable(SecurityGuardQrCodeScanActivity.this));
                    // In this callback errCode 0 means success. Either way, CENTER_OPEN is
                    // published and the activity finishes.
                    if (errCode == 0) {
                        EventBus.publish(new EventBus.BusEvent("CENTER_OPEN", true));
                    } else {
                        ToastUtil.showToast(R.string.security_open_protected_failed);
                        EventBus.publish(new EventBus.BusEvent("CENTER_OPEN", false));
                    }
                    SecurityGuardQrCodeScanActivity.this.finish();
                }
            });
        } else {
            SecurityGuardManager.addDevice(mDeviceId, deviceSn, addDeviceCallback);
        }
    }

    private ResultCallback<String> addDeviceCallback = new ResultCallback<String>() {
        @Override
        public void onResult(final int errCode, String errMsg, String option) {
            // The UI runnable is posted before branching, so it runs on both success and failure.
            SecurityGuardQrCodeScanActivity.this.runOnUiThread(new ScanUiRunnable(SecurityGuardQrCodeScanActivity.this));
            String str = TAG;
            Object[] logParams = {"add device callback errCode = ", errCode};
            LogUtil2.writeLog(str, LogUtil2.joinParams(logParams, "|"));
            LogUtil2.info(str, logParams);
            if (errCode != 0) {
                ToastUtil.showToast(R.string.security_guard_add_device_fail);
                finish();
            } else {
                Intent intent = new Intent();
                // The result page receives the device id encrypted, unlike startDeviceVerifyActivity, which
                // passes it as it is.
                intent.putExtra("DEVICE_ID", AesCrypto2.encrypt(mDeviceId));
                intent.setClassName(getPackageName(), SecurityGuardDeviceResultActivity.class.getName());
                startActivity(intent);
                ActivityStackUtil.getInstance();
                // After the result page starts, the stack is popped back to
                // SecurityGuardAddDeviceActivity, so the scan screens below the result page are
                // removed.
                ActivityStackUtil.popToCurrentActivity(
                        SecurityGuardAddDeviceActivity.class.getName());
            }
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the loading dialog for the new configuration; loadingDialog is null whenever
        // no dialog is showing.
        updateDialog(loadingDialog);
    }

    @Override
    public void onDestroy() {
        // On the addDevice path, and when no device was scanned, this is the only place where
        // CENTER_OPEN false is published.
        if (!securityServiceOpened) {
            EventBus.publish(new EventBus.BusEvent("CENTER_OPEN", false));
        }
        super.onDestroy();
    }
}
