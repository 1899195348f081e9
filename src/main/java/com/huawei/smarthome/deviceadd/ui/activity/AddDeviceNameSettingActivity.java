/*
 * Runs the naming step of the add-device flow and decides which page follows it. initPageContent
 * shows the name and auto-upgrade sections and hides the scroll view. A throttled tap on the next
 * button runs onNextClicked off the main thread, and every later UI step is posted back with
 * TaskExecutor.postToMain. onNextClicked opens the shared guide for guest-mode devices, or for
 * shareable devices when the current home's role is "owner". Otherwise it goes to navigateNext,
 * waiting first for BLE router discovery when that applies. navigateNext chooses faulty-device
 * replacement, startHmsSyncActivity or onDeviceAddFinished.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cafebabe.BleDeviceAdder;
import cafebabe.DataMasker;
import cafebabe.DeviceUtil;
import cafebabe.Logger;
import cafebabe.StringUtil;
import cafebabe.TaskExecutor;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.deviceadd.ui.R;

/**
 * 命名设备页面
 */
public class AddDeviceNameSettingActivity extends AddDeviceInfoSettingActivity {
    public static final String LOG_TAG = "AddDeviceNameSettingActivity";

    /**
     * Returns true only when a current home id exists, a HomeInfoTable is found for it, and its
     * role equals "owner"; an empty id or a missing record gives false.
     */
    public static boolean isCurrentOwnerHome() {
        String homeId = DataBaseApi.getCurrentHomeId();
        if (StringUtil.isEmpty(homeId)) {
            return false;
        }
        HomeInfoTable homeInfoTable = HomeInfoManager.get(homeId);
        if (homeInfoTable == null) {
            return false;
        }
        return StringUtil.equalsNullSafe(homeInfoTable.getRole(), "owner");
    }

    @Override
    public void initPageContent() {
        mNextStepButton.setVisibility(View.VISIBLE);
        mAppBar.setTitle(R.string.add_device_name_setting);
        mNameSettingWrap.setVisibility(View.VISIBLE);
        mAutoUpgradeSettingWrap.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.GONE);
    }

    @Override
    public void onNextStep() {
        // Taps inside the throttle window are dropped, so the naming and navigation work does not
        // start twice.
        if (Throttle.isThrottled()) {
            Logger.infoWithFile(true, LOG_TAG, "onNext fast click!");
            return;
        }

        TaskExecutor.execute(this::onNextClicked);
    }

    @Override
    public void onBack() {
        Logger.infoWithFile(true, LOG_TAG, "onBack clicked");
        // Back does not return to an earlier page; it ends the add flow the same way a completed
        // add does.
        onDeviceAddComplete();
    }

    public final void onNextClicked() {
        Logger.infoWithFile(true, LOG_TAG, "onNext clicked");
        scheduleDecisionBroadcast();
        retryModifyDeviceName();
        boolean isSupportGuestMode = DeviceUtil.isGuestDevice(mProductId);
        boolean isDeviceSupportShare = DeviceUtil.isShareableProduct(mDeviceId);
        Logger.infoWithFile(true, LOG_TAG, "isSupportGuestMode = ", isSupportGuestMode,
            "isDeviceSupportShare ", isDeviceSupportShare, "mDeviceId = ", DataMasker.maskSensitive(mDeviceId));
        // Sharing is only offered when the current home belongs to the user
        if (!isCurrentOwnerHome() && isDeviceSupportShare) {
            Logger.infoWithFile(true, LOG_TAG, "isCurrentOwnerHome is false");
            isDeviceSupportShare = false;
        }

        // Guest mode alone is enough to open the shared guide, whatever the home role. For
        // example, guest false, shareable true and role "member": sharing is forced off above, so
        // the else branch runs.
        if (isSupportGuestMode || isDeviceSupportShare) {
            TaskExecutor.postToMain(this::startSharedGuideActivity);
        } else {
            // All three checks must pass, so a BLE router with an empty device id skips discovery.
            // The return skips the direct post because navigateNext runs from the discovery
            // callback instead.
            if (DeviceUtils.isBleRouter() && ProductUtils.isRouterDevice(mProductId) && !StringUtil.isEmpty(mDeviceId)) {
                BleDeviceAdder bleDeviceAdder = new BleDeviceAdder(this, mDeviceId);
                bleDeviceAdder.startDiscovery(this::onBleRouterCallback);
                return;
            }
            TaskExecutor.postToMain(this::navigateNext);
        }
    }

    /**
     * errorCode, msg and args are not read, so navigation goes ahead whatever discovery reports.
     */
    public final void onBleRouterCallback(int errorCode, String msg, Object args) {
        TaskExecutor.postToMain(this::navigateNext);
    }

    public final void navigateNext() {
        if (mIntent != null) {
            SafeIntent safeIntent = new SafeIntent(mIntent);
            String startType = safeIntent.getStringExtra("startType");
            Logger.infoWithFile(true, LOG_TAG, "startType: ", startType);
            // Faulty-device replacement takes precedence over the other destinations and returns
            // before logPageShown.
            if (!TextUtils.isEmpty(startType) && startType.equals("jumpFromFaultyDeviceReplace")) {
                startFaultyDeviceReplace();
                return;
            }
        }

        if (isHmsQrCodeAuthFlow()) {
            startHmsSyncActivity();
        } else {
            onDeviceAddFinished();
        }
        logPageShown();
    }

    private void logPageShown() {
        Logger.infoWithFile(true, LOG_TAG, "next page shown");
    }

    /**
     * 跳转设备替换页面
     */
    public void startFaultyDeviceReplace() {
        Intent intent = new Intent();
        Logger.infoWithFile(true, LOG_TAG, "startFaultyDeviceReplace");
        // CLEAR_TOP with SINGLE_TOP reuses an existing FaultyDeviceReplaceActivity instance in the
        // task, clearing the activities above it, instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(getPackageName(), FaultyDeviceReplaceActivity.class.getName());
        // The replacement page receives the product and device ids under the extra keys "proId"
        // and "deviceId".
        intent.putExtra("proId", mProductId);
        intent.putExtra("deviceId", mDeviceId);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
