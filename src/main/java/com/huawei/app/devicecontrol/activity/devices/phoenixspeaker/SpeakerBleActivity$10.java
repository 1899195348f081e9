/*
 * Callback for the bluetooth discoverMode command sent when the bluetooth card icon is tapped. It
 * holds the mode that was requested. On success that mode becomes the activity's
 * bluetoothSwitchStatus, and SpeakerBleActivity$7 redraws the icon and asks for the mask to be
 * lifted. Either way the activity's pending-request counter is decremented; on failure an error
 * toast is posted.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import androidx.annotation.Nullable;

import cafebabe.DeviceResultCallback;
import cafebabe.LogUtil;
import cafebabe.SensitiveDataUtil;

final class SpeakerBleActivity$10 implements DeviceResultCallback {
    final int switchStatus;

    final SpeakerBleActivity activity;

    SpeakerBleActivity$10(SpeakerBleActivity speakerBleActivity, int switchStatus) {
        this.activity = speakerBleActivity;
        this.switchStatus = switchStatus;
    }

    @Override
    public final void onResult(int errorCode, String message, @Nullable Object object) {
        LogUtil.debug(SpeakerBleActivity.TAG,
            LogUtil.joinArgs(new Object[]{"handleCardClick errorCode=", errorCode}, "|"));
        if (errorCode == 0) {
            SpeakerBleActivity speakerBleActivity = this.activity;
            // Stored only on success, so a failed command leaves the old switch state and icon in
            // place.
            speakerBleActivity.bluetoothSwitchStatus = this.switchStatus;
            speakerBleActivity.pendingRequestCount.decrementAndGet();
            speakerBleActivity.runOnUiThread(new SpeakerBleActivity$7(speakerBleActivity));
            if (object != null) {
                LogUtil.debug(SpeakerBleActivity.TAG, LogUtil.joinArgs(
                    new Object[]{"handleCardClick object=", SensitiveDataUtil.fuzzyData(object.toString())}, "|"));
                return;
            }
            return;
        }
        this.activity.pendingRequestCount.decrementAndGet();
        this.activity.runOnUiThread(new SpeakerBleActivity$10$3(this));
        LogUtil.warn(true, SpeakerBleActivity.TAG, new Object[]{"handleCardClick error"});
    }
}
