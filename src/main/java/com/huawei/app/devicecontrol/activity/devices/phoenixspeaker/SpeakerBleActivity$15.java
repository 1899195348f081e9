/*
 * Click handler shared by the three items of the title-bar menu popup. The setting item opens the
 * speaker setting page with the device entity and the stereo flags. The remove item shows a
 * confirmation dialog held by the activity's bleHelper. The feedback item shows the load dialog
 * and arms a one-shot 20-second timer whose task dismisses it. Every click with a non-null view
 * ends by dismissing the popup.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import cafebabe.BleSidManager;
import cafebabe.BleSidManager$17;
import cafebabe.BleSidManager$25;
import cafebabe.DisplayUtil;
import cafebabe.LogUtil;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.Timer;

import com.huawei.app.devicecontrol.devices.speaker.settings.SpeakerBleSettingActivity;

/**
 * 标题栏菜单项点击事件监听
 */
final class SpeakerBleActivity$15 implements View.OnClickListener {
    final SpeakerBleActivity activity;

    SpeakerBleActivity$15(SpeakerBleActivity speakerBleActivity) {
        this.activity = speakerBleActivity;
    }

    @Override
    public final void onClick(View view) {
        if (view == null) {
            LogUtil.error(true, SpeakerBleActivity.TAG, new Object[]{"onClick view is null"});
            return;
        }
        if (view.getId() == R.id.ll_speaker_device_setting) {
            Object[] jumpArgs = {"jumpToSettingPage"};
            LogUtil.debug(SpeakerBleActivity.TAG, LogUtil.joinArgs(jumpArgs, "|"));
            LogUtil.logToFile(SpeakerBleActivity.TAG, jumpArgs);
            Intent intent = new Intent();
            // Passes the device entity plus both stereo flags as they stand at the moment of the
            // tap.
            intent.putExtra("otherDevice", activity.mDeviceInfo);
            intent.putExtra("isStereo", activity.isStereo);
            intent.putExtra("isStereoSecondary", activity.isStereoSecondary);
            intent.setClassName(activity, SpeakerBleSettingActivity.class.getName());
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // A missing activity is only logged; the menu log lines and the popup dismissal
                // below still run.
                LogUtil.error(true, SpeakerBleActivity.TAG,
                    new Object[]{"jumpToSettingPage, activity not found error"});
            }
            Object[] menuArgs = {"menu: action_setting"};
            LogUtil.debug(SpeakerBleActivity.TAG, LogUtil.joinArgs(menuArgs, "|"));
            LogUtil.logToFile(SpeakerBleActivity.TAG, menuArgs);
        } else if (view.getId() == R.id.ll_speaker_remove_device) {
            // A connected type of -1 is treated as no network: the removal dialog is not offered
            // and only a failure toast is shown.
            if (NetworkUtil.getConnectedType() == -1) {
                LogUtil.warn(true, SpeakerBleActivity.TAG, new Object[]{"network is unavailable"});
                ToastUtil.showShortToast(R.string.IDS_plugin_skytone_feedback_failed);
            } else {
                BleSidManager bleSidManager = activity.bleHelper;
                boolean isStereo = activity.isStereo;
                // Nothing is shown while the manager has no activity, but the removal is still
                // logged below.
                if (bleSidManager.mActivity != null) {
                    // Built once and cached on the manager, so the title, message and button
                    // chosen from isStereo are fixed by the first tap; onDestroy dismisses and
                    // clears it.
                    if (bleSidManager.mRemoveDialog == null) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(bleSidManager.mActivity);
                        builder.setStyle(CustomDialog.Style.NORMAL_NEW);
                        builder.setCancelable(false);
                        builder.setNegativeButton(bleSidManager.mActivity.getString(R.string.speaker_cancel),
                            new BleSidManager$17(bleSidManager));
                        // Stereo pairs get the unbind wording and single speakers the
                        // remove-device wording; the positive button callback also receives
                        // isStereo.
                        builder.setTitle(isStereo
                            ? bleSidManager.mActivity.getString(R.string.speaker_stereo_unbind_title)
                            : bleSidManager.mActivity.getString(R.string.speaker_remove_device));
                        builder.setMessage(isStereo
                            ? bleSidManager.mActivity.getString(R.string.speaker_stereo_unbind_message)
                            : bleSidManager.mActivity.getString(R.string.speaker_remove_device_content));
                        builder.setPositiveTextColor(R.color.speaker_delete);
                        builder.setPositiveButton(isStereo
                                ? bleSidManager.mActivity.getString(R.string.speaker_stereo_unbind_comfirm)
                                : bleSidManager.mActivity.getString(R.string.speaker_remove),
                            new BleSidManager$25(bleSidManager, isStereo));
                        bleSidManager.mRemoveDialog = builder.create();
                    }
                    // Window attributes are applied again on every show, including when the cached
                    // dialog is reused.
                    DisplayUtil.setDialogAttributes(bleSidManager.mRemoveDialog.getWindow(), bleSidManager.mActivity);
                    bleSidManager.mRemoveDialog.show();
                }
                Object[] removeArgs = {"remove device"};
                LogUtil.debug(SpeakerBleActivity.TAG, LogUtil.joinArgs(removeArgs, "|"));
                LogUtil.logToFile(SpeakerBleActivity.TAG, removeArgs);
            }
        } else if (view.getId() == R.id.ll_speaker_feedback_device) {
            Object[] feedbackArgs = {"menu: action_feedback"};
            LogUtil.debug(SpeakerBleActivity.TAG, LogUtil.joinArgs(feedbackArgs, "|"));
            LogUtil.logToFile(SpeakerBleActivity.TAG, feedbackArgs);
            activity.loadDialog.show();
            Object[] restartArgs = {"startTimer after stopTimer"};
            LogUtil.debug(SpeakerBleActivity.TAG, LogUtil.joinArgs(restartArgs, "|"));
            LogUtil.logToFile(SpeakerBleActivity.TAG, restartArgs);
            // stopTimer cancels both mTimer and mTask and sets them to null, so the null checks
            // below create fresh ones. A cancelled java.util.Timer cannot schedule again, and a
            // TimerTask can only be scheduled once.
            activity.stopTimer();
            if (activity.mTimer == null) {
                Object[] timerArgs = {"startTimer new Timer"};
                LogUtil.debug(SpeakerBleActivity.TAG, LogUtil.joinArgs(timerArgs, "|"));
                LogUtil.logToFile(SpeakerBleActivity.TAG, timerArgs);
                activity.mTimer = new Timer();
            }
            if (activity.mTask == null) {
                LogUtil.info(true, SpeakerBleActivity.TAG, new Object[]{"startTimer new TimerTask"});
                activity.mTask = new SpeakerBleActivity$9(activity);
            }
            LogUtil.info(true, SpeakerBleActivity.TAG, new Object[]{"startTimer schedule task after 20s"});
            // SECONDS is 20 * 100 * 10 = 20000 ms, so SpeakerBleActivity$9 dismisses the load
            // dialog twenty seconds after the tap unless stopTimer runs first.
            activity.mTimer.schedule(activity.mTask, (long) SpeakerBleActivity.SECONDS);
            new SpeakerBleActivity$5(activity);
        } else {
            LogUtil.warn(true, SpeakerBleActivity.TAG, new Object[]{"onClick, unExpect branch"});
        }
        // Reached by every non-null click, including the no-network and unexpected branches.
        activity.popupWindow.dismiss();
    }
}
