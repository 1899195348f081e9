/*
 * Result callback for the smartspeaker command sent after a connect: it writes the returned error
 * code to the debug log and the log file and changes no activity state.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import androidx.annotation.Nullable;

import cafebabe.DeviceResultCallback;
import cafebabe.LogUtil;

final class SpeakerBleActivity$1 implements DeviceResultCallback {
    final SpeakerBleActivity activity;

    SpeakerBleActivity$1(SpeakerBleActivity speakerBleActivity) {
        this.activity = speakerBleActivity;
    }

    @Override
    public final void onResult(int errorCode, String message, @Nullable Object object) {
        Object[] args = {"getSpeakerExceptionState: errorCode = ", errorCode};
        LogUtil.debug(SpeakerBleActivity.TAG, LogUtil.joinArgs(args, "|"));
        LogUtil.logToFile(SpeakerBleActivity.TAG, args);
    }
}
