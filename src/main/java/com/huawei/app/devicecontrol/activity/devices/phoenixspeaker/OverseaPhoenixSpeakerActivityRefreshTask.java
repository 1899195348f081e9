/*
 * Redraws the firmware and audio-placement red dots from the activity's flags, then decides
 * whether to offer the auto-upgrade dialog. The dialog is offered when auto-upgrade is off (status
 * 0) and either the forced flag is 1 or two days have passed since the stored show time. The
 * activity posts this task on the UI thread after device reports; it reads and writes the
 * activity's package fields directly.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cafebabe.AutoUpgradeDialog;
import cafebabe.DisplayUtil;
import cafebabe.LogUtil2;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.devicecontrol.R;

import java.text.NumberFormat;
import java.util.Locale;

final class OverseaPhoenixSpeakerActivityRefreshTask implements Runnable {
    private final OverseaPhoenixSpeakerActivity activity;

    OverseaPhoenixSpeakerActivityRefreshTask(OverseaPhoenixSpeakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.firmwareUpgradeCard != null) {
            LogUtil2.debug(OverseaPhoenixSpeakerActivity.TAG,
                LogUtil2.join(new Object[]{"mIsNewPhoenixVersion = ", activity.hasNewVersion}, "|"));
            // The firmware dot needs both a reported new version and this device's armed storage
            // flag.
            if (activity.hasNewVersion && activity.shouldShowUpgradeDot()) {
                activity.firmwareUpgradeCard.setRedDotVisibly(View.VISIBLE);
            } else {
                activity.firmwareUpgradeCard.setRedDotVisibly(View.GONE);
            }
        }
        if (activity.upnpCard != null) {
            activity.upnpCard.setRedDotVisibly(OverseaPhoenixSpeakerActivity.showUpnpDotFlag == 1 ? View.VISIBLE : View.GONE);
        }

        Object[] statusLogArgs = {"auto upgrade status = ", activity.autoUpgradeStatus};
        LogUtil2.debug(OverseaPhoenixSpeakerActivity.TAG, LogUtil2.join(statusLogArgs, "|"));
        LogUtil2.record(OverseaPhoenixSpeakerActivity.TAG, statusLogArgs);
        long lastShowTime = 0;
        // A missing or unparseable time leaves lastShowTime at 0, so the interval check passes.
        String lastShowTimeString = DataBaseApi.getInternalStorage("showUpgradeDialogTime");
        if (lastShowTimeString != null) {
            try {
                lastShowTime = Long.parseLong(lastShowTimeString);
            } catch (NumberFormatException e) {
                LogUtil2.error(true, OverseaPhoenixSpeakerActivity.TAG, "error string");
            }
        }
        Object[] timeLogArgs = {"lastShowTime = ", lastShowTime};
        LogUtil2.debug(OverseaPhoenixSpeakerActivity.TAG, LogUtil2.join(timeLogArgs, "|"));
        LogUtil2.record(OverseaPhoenixSpeakerActivity.TAG, timeLogArgs);
        long currentTime = System.currentTimeMillis();
        // Example: last shown at 1,000,000 ms and now 172,900,000 ms gives 171,900,000, which is
        // less than 172,800,000, so no timed offer yet.
        boolean needShowDialog = currentTime - lastShowTime >= OverseaPhoenixSpeakerActivity.TWO_DAYS_MS;
        if ((OverseaPhoenixSpeakerActivity.showUpgradeDialogFlag == 1 || needShowDialog) && activity.autoUpgradeStatus == 0) {
            // The time is stored before the window check, so a failed show still starts a new
            // two-day interval.
            DataBaseApi.setInternalStorage("showUpgradeDialogTime", String.valueOf(currentTime));
            Object[] dialogLogArgs = {" showAutoUpgradeDialog"};
            LogUtil2.debug(OverseaPhoenixSpeakerActivity.TAG, LogUtil2.join(dialogLogArgs, "|"));
            LogUtil2.record(OverseaPhoenixSpeakerActivity.TAG, dialogLogArgs);
            if (activity.autoUpgradeDialog != null && activity.autoUpgradeDialog.isShowing()) {
                activity.autoUpgradeDialog.dismiss();
            }

            // A wider layout is used on tablets in landscape or on a spread screen.
            final boolean layoutFlag = DisplayUtil.isPadLandscape(activity) || DisplayUtil.isScreenSpreaded(activity);
            activity.autoUpgradeDialog = new AutoUpgradeDialog(activity, layoutFlag);

            String start = "3:00";
            String end = "5:00";
            // For Arabic, the digits come from the default-locale NumberFormat so both times match
            // the interface numerals.
            if (TextUtils.equals(OverseaPhoenixSpeakerActivity.getLanguage(), "ar")) {
                String location = NumberFormat.getInstance().format(0);
                String temp = ":" + location + location;

                start = NumberFormat.getInstance().format(3) + temp;
                end = NumberFormat.getInstance().format(5) + temp;
            }

            String title = String.format(Locale.ROOT,
                activity.mContext.getString(R.string.speaker_autoupgrade_question), start, end);
            String img1 = OverseaPhoenixSpeakerActivity.formatCountText(
                activity.mContext.getString(R.string.speaker_autoupgrade_hint_one), 1);
            String img2 = OverseaPhoenixSpeakerActivity.formatCountText(
                activity.mContext.getString(R.string.speaker_autoupgrade_hint_two), 2);
            activity.autoUpgradeDialog.setTips(title, img1, img2);

            Window window = activity.autoUpgradeDialog.getWindow();
            if (window == null) {
                LogUtil2.info(true, OverseaPhoenixSpeakerActivity.TAG, "window is null");
            } else {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.y = DisplayUtil.dipToPx(activity.mContext, 16.0f);
                window.setAttributes(lp);
                // OK marks auto-upgrade on locally and sends MSG_SHOW_AUTO_UPGRADE_DIALOG, which
                // sends the auto-update command to the device.
                activity.autoUpgradeDialog.mOkClickListener = new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        activity.autoUpgradeStatus = 1;
                        activity.messageHandler.obtainMessage(OverseaPhoenixSpeakerActivity.MSG_SHOW_AUTO_UPGRADE_DIALOG).sendToTarget();
                    }
                };
                activity.autoUpgradeDialog.show();
            }
            // The forced flag is cleared and persisted even when the window was null and nothing
            // showed.
            OverseaPhoenixSpeakerActivity.showUpgradeDialogFlag = 0;
            DataBaseApi.setInternalStorage("isFirstShowUpgradeDialog", String.valueOf(OverseaPhoenixSpeakerActivity.showUpgradeDialogFlag));
        }
    }
}
