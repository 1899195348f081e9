/*
 * Runnable that draws the bluetooth connection state. Status 1 (connecting) shows the spinner.
 * Status 0 (unconnected) shows the reconnect link and sets the sound-effect fragment's mark.
 * Status 2 (connected) shows the battery row and stops the manager's polling. Any status other
 * than 2 also posts SpeakerBleActivity$2 with View.VISIBLE, masking the controls again. It does
 * nothing while bleHelper is null, as after onDestroy.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import cafebabe.BleSidManager;
import cafebabe.LogUtil;

import com.huawei.app.devicecontrol.devices.speaker.soundeffect.SoundEffectFragment;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 改变蓝牙连接状态的界面UI
 */
public final class SpeakerBleActivity$3 implements Runnable {
    final int status;

    final SpeakerBleActivity activity;

    public SpeakerBleActivity$3(SpeakerBleActivity speakerBleActivity, int status) {
        this.activity = speakerBleActivity;
        this.status = status;
    }

    @Override
    public final void run() {
        if (this.activity.bleHelper == null) {
            return;
        }
        // Connecting and unconnected both hide the single and stereo battery views and close any
        // open upgrade prompt.
        if (this.status == 1) {
            this.activity.statusText.setText(R.string.speaker_bt_connecting_new);
            this.activity.reconnectText.setVisibility(8);
            this.activity.loadingProgress.setVisibility(0);
            this.activity.batteryLayout.setVisibility(8);
            this.activity.stereoBatteryView.setVisibility(8);
            BleSidManager sidManager = this.activity.bleHelper;
            if (sidManager.mUpgradeDialog != null && sidManager.mUpgradeDialog.isShowing()) {
                sidManager.mUpgradeDialog.dismiss();
                // Setting the dialog to null makes the next upgrade prompt rebuild it instead of
                // reusing a dismissed one.
                sidManager.mUpgradeDialog = null;
            }
        } else if (this.status == 0) {
            this.activity.statusText.setText(R.string.speaker_bt_unconnected);
            if (this.activity.soundEffectFragment != null) {
                SoundEffectFragment fragment = this.activity.soundEffectFragment;
                fragment.setSoundMarkVisibility(0);
            }
            this.activity.reconnectText.setVisibility(0);
            this.activity.loadingProgress.setVisibility(8);
            this.activity.batteryLayout.setVisibility(8);
            this.activity.stereoBatteryView.setVisibility(8);
            BleSidManager sidManager = this.activity.bleHelper;
            if (sidManager.mUpgradeDialog != null && sidManager.mUpgradeDialog.isShowing()) {
                sidManager.mUpgradeDialog.dismiss();
                sidManager.mUpgradeDialog = null;
            }
        } else if (this.status == 2) {
            this.activity.statusText.setText(R.string.speaker_bt_connected);
            this.activity.reconnectText.setVisibility(8);
            this.activity.loadingProgress.setVisibility(8);
            // Only batteryLayout is shown here; the stereo battery view keeps its state, and
            // updateStereoState decides it.
            this.activity.batteryLayout.setVisibility(0);
            this.activity.bleHelper.stopPolling();
        } else {
            LogUtil.warn(false, SpeakerBleActivity.TAG, new Object[]{"other status"});
        }
        // Unknown statuses also fall through to here and mask the controls.
        if (this.status != 2) {
            this.activity.runOnUiThread(new SpeakerBleActivity$2(this.activity, 0));
        }
    }
}
