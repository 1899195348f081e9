/*
 * Runnable run after a successful bluetooth switch command. It posts SpeakerBleActivity$2 with
 * View.GONE to try to lift the mask, then sets the bluetooth card icon from bluetoothSwitchStatus:
 * 0 gives the off icon and 1 the on icon. Any other value keeps the current icon and only logs a
 * warning.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import cafebabe.LogUtil;

import com.huawei.smarthome.devicecontrol.R;

public final class SpeakerBleActivity$7 implements Runnable {
    final SpeakerBleActivity activity;

    public SpeakerBleActivity$7(SpeakerBleActivity speakerBleActivity) {
        this.activity = speakerBleActivity;
    }

    @Override
    public final void run() {
        LogUtil.debug(SpeakerBleActivity.TAG, LogUtil.joinArgs(
            new Object[]{"updateBluetoothView switchStatus=", Integer.valueOf(this.activity.bluetoothSwitchStatus)},
            "|"));
        this.activity.runOnUiThread(new SpeakerBleActivity$2(this.activity, 8));
        if (this.activity.bluetoothSwitchStatus == 0) {
            this.activity.bluetoothCard.setIcon(R.drawable.speaker_ic_bt_off);
        } else if (this.activity.bluetoothSwitchStatus == 1) {
            this.activity.bluetoothCard.setIcon(R.drawable.speaker_ic_bt_on);
        } else {
            LogUtil.warn(false, SpeakerBleActivity.TAG, new Object[]{"updateBluetoothView other status"});
        }
    }
}
