/*
 * Result callback for a device log request. Whatever the error code, it stops the feedback timer,
 * posts dismissal of the load dialog and dismisses all dialogs through ActivityHelper. If the
 * foreground activity's simple class name is SpeakerBleActivity, it then logs the jump to the
 * fault tree and warns when the device entity is null.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.ActivityHelper;
import cafebabe.DeviceResultCallback;
import cafebabe.LogUtil;

final class SpeakerBleActivity$5 implements DeviceResultCallback {
    final SpeakerBleActivity activity;

    SpeakerBleActivity$5(SpeakerBleActivity speakerBleActivity) {
        this.activity = speakerBleActivity;
    }

    @Override
    public final void onResult(int errorCode, String message, @Nullable Object object) {
        String str = SpeakerBleActivity.TAG;
        Object[] args = {"get device log request error code is ", errorCode};
        LogUtil.debug(str, LogUtil.joinArgs(args, "|"));
        LogUtil.logToFile(str, args);
        this.activity.stopTimer();
        this.activity.runOnUiThread(new SpeakerBleActivity$6(this.activity));
        ActivityHelper.dismissAllDialogs();
        Activity currentActivity = ActivityHelper.currentActivity();
        // A null current activity, or any other page in front, ends the callback after the cleanup
        // above.
        if (currentActivity == null
            || !TextUtils.equals(currentActivity.getClass().getSimpleName(), SpeakerBleActivity.class.getSimpleName())) {
            return;
        }
        Object[] faultArgs = {"jump to fault tree"};
        LogUtil.debug(SpeakerBleActivity.TAG, LogUtil.joinArgs(faultArgs, "|"));
        LogUtil.logToFile(SpeakerBleActivity.TAG, faultArgs);
        if (this.activity.mDeviceInfo == null) {
            LogUtil.warn(true, SpeakerBleActivity.TAG, new Object[]{"mDeviceInfo is null!"});
        }
    }
}
