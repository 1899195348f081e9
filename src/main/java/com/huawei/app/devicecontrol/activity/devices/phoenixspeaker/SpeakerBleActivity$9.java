/*
 * Timer task scheduled 20 seconds after the feedback menu item is tapped. It runs on the timer's
 * own thread, so dismissing the load dialog is posted to the UI thread. It then cancels and clears
 * the timer and this task through stopTimer, and warns if the device entity is null.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import cafebabe.LogUtil;

import java.util.TimerTask;

final class SpeakerBleActivity$9 extends TimerTask {
    final SpeakerBleActivity activity;

    SpeakerBleActivity$9(SpeakerBleActivity speakerBleActivity) {
        this.activity = speakerBleActivity;
    }

    @Override
    public final void run() {
        String tag = SpeakerBleActivity.TAG;
        Object[] args = {"startTimer run task"};
        LogUtil.debug(tag, LogUtil.joinArgs(args, "|"));
        LogUtil.logToFile(tag, args);
        this.activity.runOnUiThread(new SpeakerBleActivity$6(this.activity));
        this.activity.stopTimer();
        Object[] faultArgs = {"jump to fault tree"};
        LogUtil.debug(SpeakerBleActivity.TAG, LogUtil.joinArgs(faultArgs, "|"));
        LogUtil.logToFile(SpeakerBleActivity.TAG, faultArgs);
        if (this.activity.mDeviceInfo == null) {
            LogUtil.warn(true, SpeakerBleActivity.TAG, new Object[]{"mDeviceInfo is null!"});
        }
    }
}
