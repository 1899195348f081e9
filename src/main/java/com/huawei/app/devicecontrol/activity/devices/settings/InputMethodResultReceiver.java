/*
 * Passes each result code delivered to this receiver to the DeviceSettingActivity's setResultFlag.
 * The activity is held only through a WeakReference, so a pending result does not keep it
 * reachable; a result that arrives after it is collected is dropped.
 */
package com.huawei.app.devicecontrol.activity.devices.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;

import java.lang.ref.WeakReference;

@SuppressLint("ParcelCreator")
public class InputMethodResultReceiver extends ResultReceiver {
    public WeakReference<DeviceSettingActivity> activityRef;

    public InputMethodResultReceiver(DeviceSettingActivity activity, Handler handler) {
        super(handler);
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        // activityRef is public and can be reassigned, so both the reference and its referent are
        // checked before use.
        if (this.activityRef == null) {
            return;
        }
        DeviceSettingActivity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        activity.setResultFlag(resultCode);
    }
}
