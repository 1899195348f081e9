/*
 * Runnable that shows or hides the mask over the speaker controls: visibility 0 (View.VISIBLE)
 * blocks the cards and volume seek bar, and 8 (View.GONE) releases them. Hiding is refused while
 * the activity's pendingRequestCount is not exactly zero. The mask therefore lifts only when the
 * report that brings the counter to 0 posts this runnable. Showing always applies.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import cafebabe.LogUtil;

public final class SpeakerBleActivity$2 implements Runnable {
    final int visibility;

    final SpeakerBleActivity activity;

    public SpeakerBleActivity$2(SpeakerBleActivity speakerBleActivity, int visibility) {
        this.activity = speakerBleActivity;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        if (this.visibility != 8 || this.activity.pendingRequestCount.get() == 0) {
            // Card click listeners are attached only on a hide; a show does not remove them.
            if (this.visibility != 0) {
                this.activity.bluetoothCard.setClickListener(this.activity);
                this.activity.stereoCard.setClickListener(this.activity);
                this.activity.lightEffectCard.setClickListener(this.activity);
                this.activity.idleShutdownCard.setClickListener(this.activity);
                this.activity.upgradeCard.setClickListener(this.activity);
            }
            this.activity.stereoCard.setMaskVisibly(this.visibility);
            this.activity.upgradeCard.setMaskVisibly(this.visibility);
            this.activity.lightEffectCard.setMaskVisibly(this.visibility);
            this.activity.bluetoothCard.setMaskVisibly(this.visibility);
            this.activity.idleShutdownCard.setMaskVisibly(this.visibility);
            // The seek bar is enabled exactly when the mask is not VISIBLE.
            this.activity.volumeSeekBar.setEnabled(this.visibility != 0);
            this.activity.maskView.setVisibility(this.visibility);
            if (this.visibility == 8) {
                // On release the bar takes the last volume the device reported, which
                // onVolumeReport could not apply while the bar was disabled.
                this.activity.volumeSeekBar.setProgress(this.activity.volume);
                this.activity.volumeText.setText(PhoenixBaseActivity.formatPercent(this.activity.volume));
            }
            Object[] args = {"set mask visibly ", this.visibility};
            LogUtil.debug(SpeakerBleActivity.TAG, LogUtil.joinArgs(args, "|"));
            LogUtil.logToFile(SpeakerBleActivity.TAG, args);
            return;
        }
        LogUtil.warn(true, SpeakerBleActivity.TAG, new Object[]{"request data not complete"});
    }
}
