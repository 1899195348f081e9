/*
 * Receives Android volume-changed broadcasts for the media stream, turns the phone's stream level
 * into a 0–100 speaker percentage and forwards changes to the speaker through a repeating timer
 * task. onReceive drops a broadcast unless the app is in the foreground, a content or RN page is
 * visible, 2 s have passed since the app returned to the foreground, interception is off and a
 * nonzero speaker volume is known. It then stores the target percentage in mVolumeFlag and starts
 * the task. Every 500 ms the task sends mVolumeFlag only if it differs from the last value taken
 * (mVolumeMark), and posts a refresh event when the send succeeds. Callers feed state in through
 * the setters, and stop() discards the task and timer so the next change creates them again.
 */
package com.huawei.smarthome.content.speaker.business.players.volume;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import cafebabe.EventBus;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hms.ui.SafeIntent;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerVolumeUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 监听手机系统音量
 *
 */
public class VolumeChangeBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = VolumeChangeBroadcastReceiver.class.getSimpleName();

    /**
     * AudioManager音量变化Action
     */
    public static final String VOLUME_CHANGE_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    /**
     * AudioManager音量流类型Key
     */
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    /**
     * 音量值的Key
     */
    private static final String EXTRA_VOLUME_STREAM_VALUE = "android.media.EXTRA_VOLUME_STREAM_VALUE";

    /**
     * 未知的audio类型
     */
    private static final int UNKNOWN_TYPE = -1;

    /**
     * 音量值的最小值
     */
    private static final int MIN_VOLUME_SIZE = 0;

    /**
     * 音箱设置的最小音量
     */
    private static final int SPEAKER_MIN_VOLUME = 1;

    /**
     * Period in milliseconds of the send task; several broadcasts within one period collapse into
     * a single send of the newest mVolumeFlag.
     */
    private static final int PERIOD_TIME = 500;

    /**
     * 音量
     */
    private int mCurrentVolume = MIN_VOLUME_SIZE;

    /**
     * 判断识别音量变化的计时器
     */
    private Timer mTimer;

    /**
     * 定时器任务
     */
    private TimerTask mTask;

    /**
     * 音量标志位
     */
    private int mVolumeFlag;

    /**
     * 已设置的音量标志位
     */
    private int mVolumeMark = 0;

    /**
     * 系统音频管理
     */
    private AudioManager mAudioManager;

    /**
     * 内容页面是否可见
     */
    private boolean mIsPageVisible = false;

    /**
     * RN页面是否可见
     */
    private boolean mIsRnPageVisible = false;

    // 切换前后台delay时间设为2s
    private static final long APP_STATE_CHANGED_DELAY = 2000;

    // 标记app是否在前台
    private boolean mIsAppForeground = false;

    // 记录app切前后台时间戳
    private long mAppStateChangedTime = 0L;

    /**
     * 是否拦截监听音量的广播事件
     */
    private boolean mIsNeedIntercepted;

    /**
     * Seeds the foreground flag so setAppStateChanged can detect a background-to-foreground switch
     * from its first call.
     */
    public VolumeChangeBroadcastReceiver() {
        mIsAppForeground = BaseUtil.isAppOnForeground();
    }

    /**
     * Returns true to drop the broadcast when the action is null, interception is on, the action
     * is not the volume change, or mCurrentVolume is 0.
     */
    private boolean isIllegalVolume(String action) {
        if (action == null || mIsNeedIntercepted) {
            Log.warn(TAG, "mVolumeChangedReceiver onReceive action is null. ", mIsNeedIntercepted);
            return true;
        } else if (!action.equals(VOLUME_CHANGE_ACTION)) {
            return true;
        } else {
            // mCurrentVolume starts at 0 and stays there until setCurrentVolume or the send task
            // sets it, so nothing is forwarded before a speaker volume is known.
            if (mCurrentVolume == 0) {
                Log.warn(TAG, "illegal speaker volume");
                return true;
            }
        }

        return false;
    }

    /**
     * Example of the grace period: foreground switch recorded at 10000 ms, broadcast at 11500 ms
     * gives 1500 < 2000, so it is ignored.
     */
    private boolean isNeedHandleBroadcast(Intent intent) {
        if (null == intent || !mIsAppForeground) {
            Log.warn(TAG, "app is background");
            return false;
        }

        if (!mIsPageVisible && !mIsRnPageVisible) {
            Log.warn(TAG, "page is not visible");
            return false;
        }

        // app 切回前台延迟2s不处理广播
        if (System.currentTimeMillis() - mAppStateChangedTime < APP_STATE_CHANGED_DELAY) {
            Log.warn(TAG, "app state changed delay");
            return false;
        }

        return true;
    }

    /**
     * While mTask is non-null, further calls return at once and the running task simply picks up
     * the newest mVolumeFlag on its next tick; it keeps running until stop().
     */
    private void startSendTask() {
        if (null != mTask) {
            return;
        }

        mTask = new TimerTask() {
            @Override
            public void run() {
                if (mVolumeFlag == mVolumeMark) {
                    return;
                }

                // The value is recorded before sending, so a failed send is not retried on the
                // next tick; only a different mVolumeFlag triggers another attempt.
                mVolumeMark = mVolumeFlag;

                // 同步当前音量
                mCurrentVolume = mVolumeMark;
                // The refresh event is posted only when the util reports success.
                if (SpeakerVolumeUtil.isSendToChangeVolumeSuccess(mVolumeMark)) {
                    EventBus.post(new EventBus.Event("refresh_home_dialog_volume"));
                }

                Log.info(TAG, "SendTask mVolumeMark is ", mVolumeMark);
            }
        };

        // A new Timer is needed on first start and after stop(), which discards both the timer and
        // the task.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        // Zero delay makes the first send happen immediately on the timer thread.
        mTimer.schedule(mTask, 0, PERIOD_TIME);
    }

    @Override
    @HAInstrumented
    public void onReceive(Context context, Intent intent) {
        // The instrumentation hook runs for every broadcast, before any filtering.
        NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
        if (!isNeedHandleBroadcast(intent)) {
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        if (isIllegalVolume(safeIntent.getAction())) {
            return;
        }

        // 判断音量类型
        int audioType = safeIntent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, UNKNOWN_TYPE);
        Log.info(TAG, "action type is : ", audioType);
        // Only media-stream changes map to the speaker; other streams and a missing type (read as
        // -1) are ignored.
        if (AudioManager.STREAM_MUSIC != audioType) {
            return;
        }
        // The AudioManager is fetched once from the application context and cached.
        if (null == mAudioManager) {
            Object service = context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            if (service instanceof AudioManager) {
                mAudioManager = (AudioManager) service;
            } else {
                Log.warn(TAG, "can not cast to AudioManager");
                return;
            }
        }

        // 当前手机系统音量大小最大值
        int streamMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A missing value extra reads as 0 and is handled as the phone minimum.
        int changeVolume = safeIntent.getIntExtra(EXTRA_VOLUME_STREAM_VALUE, MIN_VOLUME_SIZE);

        // 当手机的音量值等于 0，转换的值设置为音箱设置的最小音量
        if (changeVolume == MIN_VOLUME_SIZE) {
            // Phone level 0 maps to speaker volume 1 rather than 0.
            mVolumeFlag = SPEAKER_MIN_VOLUME;

            // 当音量已经为最小值时，不触发发送
            if (SPEAKER_MIN_VOLUME == mCurrentVolume) {
                // The speaker is already at its minimum, so nothing is sent.
                return;
            }

            Log.info(TAG, "phone volume is minimum");
            startSendTask();

            return;
        }

        // 音量合法性判断
        if (changeVolume <= MIN_VOLUME_SIZE || streamMaxVolume <= MIN_VOLUME_SIZE) {
            // A negative level or a max of zero would give a meaningless ratio or a division by
            // zero.
            Log.warn(TAG, "received cast changeVolume or streamMaxVolume is invalid");
            return;
        }

        // 计算真实音量显示比率，如 8/10 转换为 80%
        mVolumeFlag = Math.round((float) changeVolume / streamMaxVolume * 100);

        // Example: level 8 of max 15 gives 8/15 × 100 = 53.3, rounded to 53.
        Log.info(TAG, "received cast mVolumeFlag is ", mVolumeFlag, " currentVolume is ", mCurrentVolume);

        // 音量的差值不足以发生变化的舍去，不触发发送
        if (Math.abs(mCurrentVolume - mVolumeFlag) < Math.round((float) 100 / streamMaxVolume)) {
            // The threshold is one phone step in percent: max 15 gives round(6.67) = 7, so current
            // 50 against 53 (difference 3) is dropped.
            return;
        }

        // Starts the task, or leaves the running one to send this new mVolumeFlag at its next
        // tick.
        startSendTask();
    }

    /**
     * Either this page or the RN page being visible is enough for broadcasts to pass.
     */
    public void setIsPageVisible(boolean visible) {
        Log.info(TAG, "set content page visible ", visible);
        mIsPageVisible = visible;
    }

    public void setRnPageVisible(boolean isVisible) {
        Log.info(TAG, "set RN page visible ", isVisible);
        mIsRnPageVisible = isVisible;
    }

    /**
     * Sets the baseline used for the zero check and the step threshold; it is overwritten by the
     * send task after each send.
     */
    public void setCurrentVolume(int currentVolume) {
        Log.info(TAG, "current volume = ", currentVolume);
        mCurrentVolume = currentVolume;
    }

    /**
     * Any target not yet taken by the task is not sent; mVolumeMark is kept across stop().
     */
    public void stop() {
        if (null != mTask) {
            mTask.cancel();
            mTask = null;
        }
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * While true, isIllegalVolume drops every broadcast.
     */
    public void setIsNeedIntercepted(boolean needIntercepted) {
        mIsNeedIntercepted = needIntercepted;
    }

    /**
     * Only a false-to-true switch records the timestamp that starts the 2 s grace; going to the
     * background just clears the flag, which blocks broadcasts by itself.
     */
    public void setAppStateChanged(boolean newState) {
        Log.info(TAG, "app state changed, old state: ", mIsAppForeground, ", new state: ", newState);
        if (!mIsAppForeground && newState) {
            Log.warn(TAG, "app switch from background to foreground");
            mAppStateChangedTime = System.currentTimeMillis();
        }

        mIsAppForeground = newState;
    }
}
