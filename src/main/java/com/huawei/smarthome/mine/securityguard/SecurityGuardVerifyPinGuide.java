package com.huawei.smarthome.mine.securityguard;

import android.content.Intent;

import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceQrCodeScanGuide;

/**
 * 设备接入指导页
 *
 */
public class SecurityGuardVerifyPinGuide extends AddDeviceQrCodeScanGuide {
    private static final String TAG = SecurityGuardVerifyPinGuide.class.getSimpleName();

    @Override
    public final void navigateToDeviceVerify() {
        launchActivity(SecurityGuardDeviceVerifyActivity.class.getName());
    }

    @Override
    public final void navigateToQrScan() {
        launchActivity(SecurityGuardQrCodeScanActivity.class.getName());
    }

    /**
     * Reuses guideIntent when one is already set, so its existing extras are passed on to the target
     * activity along with the new class name.
     */
    private void launchActivity(String className) {
        if (guideIntent == null) {
            guideIntent = new Intent();
        }
        guideIntent.setClassName(getPackageName(), className);
        startActivity(guideIntent);
    }

}
