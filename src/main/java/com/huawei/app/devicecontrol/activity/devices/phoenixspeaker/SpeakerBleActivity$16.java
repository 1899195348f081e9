/*
 * Runnable posted after a firmware version check to set the upgrade card's red dot. It can also
 * show the upgrade prompt, but only when the dot is made visible and the activity's
 * pendingUpgradeCheck counter has dropped to zero. The prompt lives on the bleHelper and is built
 * once, then reused. It is rate-limited by a timestamp kept in internal storage under
 * showUpgradeDialogTime.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import androidx.core.content.ContextCompat;

import cafebabe.BleSidManager;
import cafebabe.BleSidManager$18;
import cafebabe.BleSidManager$19;
import cafebabe.LogUtil;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;

final class SpeakerBleActivity$16 implements Runnable {
    final int visibility;

    final SpeakerBleActivity activity;

    SpeakerBleActivity$16(SpeakerBleActivity speakerBleActivity, int visibility) {
        this.activity = speakerBleActivity;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        this.activity.upgradeCard.setRedDotVisibly(this.visibility);
        // The counter is zero only after every expected checkVersion result has arrived.
        // Visibility 0 is View.VISIBLE, so a hidden dot never triggers the dialog.
        if (this.activity.pendingUpgradeCheck.get() == 0 && this.visibility == 0 && this.activity.bleHelper != null) {
            BleSidManager bleSidManager = this.activity.bleHelper;
            SpeakerBleActivity speakerBleActivity = this.activity;
            if (speakerBleActivity == null) {
                LogUtil.warn(true, BleSidManager.TAG, new Object[]{"showUpgradeDialog context is null"});
                return;
            }
            long lastShowTime = 0L;
            String internalStorage = DataBaseApi.getInternalStorage("showUpgradeDialogTime");
            // With no stored time, or one that fails to parse, lastShowTime stays 0 and the dialog
            // is offered.
            if (internalStorage != null) {
                try {
                    lastShowTime = Long.parseLong(internalStorage);
                } catch (NumberFormatException e) {
                    LogUtil.error(true, BleSidManager.TAG, new Object[]{" NumberFormatException error"});
                }
            }
            String str = BleSidManager.TAG;
            Object[] args = {"lastShowTime = ", lastShowTime};
            LogUtil.debug(str, LogUtil.joinArgs(args, "|"));
            LogUtil.logToFile(str, args);
            // Example: a stored 1000 and a current 86401000 differ by exactly 86400000 ms, which
            // passes the check below; one millisecond earlier does not.
            long currentTimeMillis = System.currentTimeMillis();
            // 一天内最多提示一次
            if (currentTimeMillis - lastShowTime >= 86400000L) {
                // The time is written before the dialog is shown, so the one-day window counts
                // from this attempt.
                DataBaseApi.setInternalStorage("showUpgradeDialogTime", String.valueOf(currentTimeMillis));
                // Reused once built; status changes in SpeakerBleActivity$3 and onDestroy dismiss
                // it and set it to null, so the next prompt is rebuilt.
                if (bleSidManager.mUpgradeDialog == null) {
                    CommCustomDialog.Builder builder = new CommCustomDialog.Builder(speakerBleActivity);
                    builder.withContentText(speakerBleActivity.getString(R.string.speaker_upgrade_message));
                    CommCustomDialog.Builder builder1 = builder.withCancelable(false)
                            .withPositiveButton(R.string.homecommon_upgrade_dialog_ok_text,
                                new BleSidManager$18(bleSidManager, speakerBleActivity))
                            .withNegativeButton(R.string.homecommon_upgrade_dialog_cancel_text,
                                new BleSidManager$19(bleSidManager))
                            .withPositiveTextColor(
                                ContextCompat.getColor(speakerBleActivity, R.color.smarthome_functional_blue))
                            .withNegativeTextColor(
                                ContextCompat.getColor(speakerBleActivity, R.color.smarthome_functional_blue));
                    builder1.withTextTopMargin(16);
                    bleSidManager.mUpgradeDialog = builder1.buildCommDialog();
                }
                bleSidManager.mUpgradeDialog.show();
            }
        }
    }
}
