/*
 * Closes the activity's load dialog if it is showing; the feedback timer task and the log request
 * callback post it to the UI thread.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

final class SpeakerBleActivity$6 implements Runnable {
    final SpeakerBleActivity activity;

    SpeakerBleActivity$6(SpeakerBleActivity speakerBleActivity) {
        this.activity = speakerBleActivity;
    }

    @Override
    public final void run() {
        if (this.activity.loadDialog.isShowing()) {
            this.activity.loadDialog.dismiss();
        }
    }
}
