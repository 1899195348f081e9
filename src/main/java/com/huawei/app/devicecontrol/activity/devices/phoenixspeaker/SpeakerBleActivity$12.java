/*
 * Callback for a volume write made when the user releases the volume seek bar. It holds the value
 * that was sent. On success that value becomes the activity's confirmed volume; on failure the
 * seek bar and percentage text are put back to the last confirmed volume on the UI thread.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import androidx.annotation.Nullable;

import cafebabe.DeviceResultCallback;
import cafebabe.LogUtil;

final class SpeakerBleActivity$12 implements DeviceResultCallback {
    final int volume;

    final SpeakerBleActivity activity;

    SpeakerBleActivity$12(SpeakerBleActivity speakerBleActivity, int volume) {
        this.activity = speakerBleActivity;
        this.volume = volume;
    }

    @Override
    public final void onResult(int errorCode, String message, @Nullable Object object) {
        if (errorCode == 0) {
            LogUtil.debug(SpeakerBleActivity.TAG, LogUtil.joinArgs(new Object[]{"set Volume success"}, "|"));
            this.activity.volume = this.volume;
            return;
        }
        LogUtil.debug(SpeakerBleActivity.TAG,
            LogUtil.joinArgs(new Object[]{"set Volume fail", Integer.valueOf(errorCode)}, "|"));
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                activity.volumeSeekBar.setProgress(activity.volume);
                activity.volumeText.setText(PhoenixBaseActivity.formatPercent(activity.volume));
            }
        });
    }
}
