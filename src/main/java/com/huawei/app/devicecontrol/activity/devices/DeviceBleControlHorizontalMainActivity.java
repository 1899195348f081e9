/*
 * Shows the BLE device control screen in landscape: auto refresh is off, each resume requests
 * sensor landscape, and fetching the setting screen class switches to portrait first.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.pm.ActivityInfo;

import cafebabe.ExceptionHandler;

public class DeviceBleControlHorizontalMainActivity extends DeviceBleControlMainActivity {
    public static final String TAG = DeviceBleControlHorizontalMainActivity.class.getSimpleName();

    @Override
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    @Override
    public Class<? extends DeviceSettingActivity> getDeviceSettingClass() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return DeviceBleSettingActivity.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // setRequestedOrientation can throw IllegalStateException here; it is reported and
            // resume carries on.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } catch (IllegalStateException exception) {
            ExceptionHandler.e(true, TAG, "onResume IllegalStateException");
        }
    }
}
