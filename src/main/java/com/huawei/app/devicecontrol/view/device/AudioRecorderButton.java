/*
 * A press-and-hold button that records a voice message. Pressing down starts a recording, sliding
 * well outside the button switches to a cancel state, and lifting the finger either hands the
 * finished file to a ProgressListener4 or drops it. The touch handlers drive a three-state machine
 * (normal, recording, want-cancel) that sets the background and text. Two shared singletons do the
 * actual work: VoiceRecorder handles the file, and RecorderContextManager tracks the recording
 * session and can end it early through onRecordFinished. Before recording starts, the button
 * checks the call status, the microphone permission and the number of existing recordings.
 */
package com.huawei.app.devicecontrol.view.device;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AppGlobals;
import cafebabe.LogUtil4;
import cafebabe.ProgressListener4;
import cafebabe.RecorderContextManager;
import cafebabe.TypeConverter;
import cafebabe.VoiceRecorder;
import cafebabe.WeakHandler2;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.CommonFragmentActivity;

/**
 * 录音按钮
 *
 */
public class AudioRecorderButton extends Button
    implements ProgressListener4, RecorderContextManager.OnRecordFinishListener {
    private static final String TAG = "AudioRecorderButton";

    /**
     * 未录音状态.
     */
    private static final int AUDIO_STATE_NORMAL = 1;

    /**
     * 正在录音状态.
     */
    private static final int AUDIO_STATE_RECORDING = 2;

    /**
     * 正在录音时不想发送该条声音文件状态.
     */
    private static final int AUDIO_STATE_WANT_CANCEL = 3;

    /**
     * These are message codes for RecordHandler. onReady posts START_RECORDING, and a cancelled
     * release posts STOP_RECORDING.
     */
    private static final int STOP_RECORDING = 0x0111;

    private static final int START_RECORDING = 0x0110;

    /**
     * When the count set through setRecorderNum reaches this value, a press shows a tip instead of
     * recording. For example, with 5 recordings already present, a press is refused.
     */
    private static final int MAX_RECORD_NUM = 5;

    /**
     * This is the delay in milliseconds before STOP_RECORDING stops the recorder session after a
     * cancelled release.
     */
    private static final int DELAY_TIME = 100;

    private static final int NUM_TWO = 2;

    /**
     * This is the vertical slack in pixels used by isOutOfBounds; there is no horizontal slack.
     */
    private static final int NUM_FIFTY = 50;

    private static final int REQUEST_CODE_MIC_PERMISSION = 101;

    private static final String MIC_PERMISSION_TAG = "mic_permission_tag";

    private int state = AUDIO_STATE_NORMAL;

    /**
     * Touch handling, RecordHandler and the reset paths all write this flag. finishRecording only
     * stops and reports the recording when it is true.
     */
    private volatile boolean recording;

    /**
     * This becomes true once a recording has begun, either from a successful press or from
     * START_RECORDING. It gates the move handling and the onRecording notice.
     */
    private boolean recordStarted = false;

    private Activity activity;

    private ProgressListener4 audioListener;

    private VoiceRecorder recordManager;
    private RecorderContextManager recorder;

    private Handler handler = new RecordHandler(this);

    /**
     * Any non-zero value blocks recording and shows a toast. It is set through setPhoneStatus.
     */
    private int phoneStatus = 0;
    private int recorderNum;

    private int normalResourceId;

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Progress updates are ignored here; audioListener only hears the final duration and file
     * path.
     */
    @Override
    public void onProgress(float recordTime, String filename) {}

    @Override
    public void onRecordFinished(int recordLength) {
        // This runs when the session manager ends the recording on its own. The file is stopped
        // with true and then reported with the given length, just as on a normal release.
        resetRecordState();
        recordManager.stopRecording(true);
        if (audioListener != null) {
            audioListener.onProgress(recordLength, recordManager.getRecordFilePath());
        }
    }

    /**
     * 执行状态变化的UI更新操作
     *
     * @param state 录音按钮设置状态
     */
    private void setState(int state) {
        // Repeated calls with the same state return here, so the UI update and the recorder
        // notices fire only when the state actually changes.
        if (this.state == state) {
            return;
        }

        this.state = state;

        switch (this.state) {
            case AUDIO_STATE_NORMAL:
                setBackgroundResource(R.drawable.btn_rec_normal);
                setText(normalResourceId);
                break;
            case AUDIO_STATE_RECORDING:
                setBackgroundResource(R.drawable.btn_recording);
                setText(R.string.str_rec_recording);
                // startRecordingOnPress sets recordStarted before switching to this state, so a
                // fresh press notifies the session manager.
                if (recordStarted) {
                    recorder.onRecording();
                }
                break;
            case AUDIO_STATE_WANT_CANCEL:
                setBackgroundResource(R.drawable.btn_recording);
                setText(R.string.str_rec_want_cancel);
                recorder.onWantCancel();
                break;
            default:
                // don't process other
        }
    }

    /**
     * 居中文字以及左右图标
     *
     * @param canvas 画布
     */
    private void centerDrawableText(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables.length <= 0) {
            return;
        }
        // This takes the left drawable and falls back to the one at index 2. getCompoundDrawables
        // returns its drawables in the order left, top, right, bottom.
        Drawable rightDrawable = drawables[0];
        if (rightDrawable == null && drawables.length > NUM_TWO) {
            rightDrawable = drawables[NUM_TWO];
        }

        if (rightDrawable == null) {
            return;
        }

        float textWidth = getPaint().measureText(getText().toString());
        float drawableWidth = rightDrawable.getIntrinsicWidth();
        float allWidth = textWidth + drawableWidth + getCompoundDrawablePadding();

        // Example: with width 300, text 80, drawable 24 and gap 16, allWidth is 120. The right
        // padding becomes 180 and the canvas shifts by 90, which is half the leftover width.
        setPadding(0, 0, TypeConverter.floatToInt(getWidth() - allWidth), 0);
        canvas.translate((getWidth() - allWidth) * 0.5f, 0);
    }

    private void startRecordingOnPress() {
        if (activity == null) {
            return;
        }
        // The checks run in order: active call, microphone permission, recording count, then the
        // recorder start. Only the first one that fails acts.
        if (phoneStatus != 0) {
            ToastUtil.showToast(R.string.unable_to_record_while_calling);
        } else if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED) {
            // Depending on the app-wide policy, the permission is either requested directly or a
            // rationale dialog is shown first.
            if (AppGlobals.hasPermissionReasonPolicy()) {
                requestMicPermission();
            } else {
                showPermissionDialog();
            }
        } else if (recorderNum >= MAX_RECORD_NUM) {
            recording = false;
            ToastUtil.showToast(R.string.delete_voice_message_tips);
        } else if (recordManager.startRecording()) {
            recording = true;
            recordStarted = true;
            setState(AUDIO_STATE_RECORDING);
        } else {
            ToastUtil.showToast(R.string.frequent_opration);
        }
    }

    private void updateRecordingPosition(int x, int y) {
        if (recordStarted) {
            // Sliding changes the state only after recording has started. Moving back inside
            // returns to the recording state, so where the finger is lifted decides whether the
            // recording is kept.
            if (isOutOfBounds(x, y)) {
                RecorderContextManager.getInstance().getRecordDuration();
                setState(AUDIO_STATE_WANT_CANCEL);
            } else {
                RecorderContextManager.getInstance().getRecordDuration();
                setState(AUDIO_STATE_RECORDING);
            }
        }
        RecorderContextManager.getInstance().getRecordDuration();
    }

    private void finishRecording() {
        // A release without an active recording, for example after a refused press, only resets
        // the UI.
        if (!recording) {
            resetRecordState();
            return;
        }
        // When the session manager says to cancel, the file is stopped with false. The session
        // itself is stopped 100 ms later by STOP_RECORDING rather than directly here.
        if (recorder.shouldCancel(recordStarted)) {
            recordManager.stopRecording(false);
            handler.sendEmptyMessageDelayed(STOP_RECORDING, DELAY_TIME);

            resetRecordState();
            return;
        }
        if (state == AUDIO_STATE_RECORDING) {
            recorder.stopRecord();
            // This path passes true, while the cancel paths pass false. Only the true path goes on
            // to report the file to audioListener.
            recordManager.stopRecording(true);
            if (audioListener != null) {
                audioListener.onProgress(RecorderContextManager.getInstance().getRecordDuration(),
                    recordManager.getRecordFilePath());
            }
            RecorderContextManager.getInstance().getRecordDuration();
            resetRecordState();
        } else if (state == AUDIO_STATE_WANT_CANCEL) {
            // user want to cancel, cancel this recording
            recorder.stopRecord();
            recordManager.stopRecording(false);
            RecorderContextManager.getInstance().getRecordDuration();
            resetRecordState();
        } else {
            LogUtil4.warn(true, TAG, "unexpected state");
        }
    }

    /**
     * 关闭顶部的权限说明弹窗
     */
    private void dismissPermissionDialog() {
        if (activity instanceof CommonFragmentActivity) {
            ((CommonFragmentActivity) activity).dismissTopPermissionDialog(REQUEST_CODE_MIC_PERMISSION);
        }
    }

    private void init() {
        Context context = getContext();
        // Only an Activity context is kept. Otherwise activity stays null, presses do nothing and
        // no permission dialog can be shown.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        recordManager = VoiceRecorder.getInstance();

        // set call back listener
        recordManager.setOnAudioListener(this);
        // This button registers itself as the listener of both singletons.
        RecorderContextManager.getInstance().setOnRecordFinishListener(this);
        recorder = RecorderContextManager.getInstance();

        normalResourceId = R.string.str_rec_normal;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The canvas is shifted before the button draws its text and drawables.
        centerDrawableText(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onReady() {
        // The session start is handed to the handler instead of being started inside this
        // callback.
        handler.sendEmptyMessage(START_RECORDING);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        // super still runs for the standard button press handling. This method then returns true,
        // so every gesture after a non-null event is consumed here.
        super.onTouchEvent(event);

        int action = event.getAction();
        final int x = TypeConverter.floatToInt(event.getX());
        final int y = TypeConverter.floatToInt(event.getY());

        switch (action) {
            case MotionEvent.ACTION_UP:
                finishRecording();
                break;
            case MotionEvent.ACTION_DOWN:
                startRecordingOnPress();
                break;
            case MotionEvent.ACTION_MOVE:
                updateRecordingPosition(x, y);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture stops everything without reporting, whatever the current
                // state.
                cancelRecording();
                break;
            default:
                // don't do anything
        }

        return true;
    }

    /**
     * 手指滑动是否超出范围.
     *
     * @param x 横坐标
     * @param y 纵坐标
     * @return 是否滑出录音按钮可接受范围
     */
    private boolean isOutOfBounds(int x, int y) {
        // Example: for a button 120 px high, y = -60 or y = 171 is out of bounds, while y = -50
        // and y = 170 still count as inside.
        return x < 0 || x > getWidth() || y < -NUM_FIFTY || y > getHeight() + NUM_FIFTY;
    }

    /**
     * 点击拒绝
     *
     * @param view dialog view
     */
    private void onPermissionRefuseClick(View view) {
        dismissPermissionDialog();
    }

    /**
     * 请求访问麦克风的权限
     */
    private void requestMicPermission() {
        if (activity instanceof CommonFragmentActivity) {
            CommonFragmentActivity activity2 = (CommonFragmentActivity) activity;
            // A CommonFragmentActivity uses its own request path, tagged with MIC_PERMISSION_TAG.
            // Other activities use the platform request with code 101.
            activity2.customRequestPermission(MIC_PERMISSION_TAG,
                new String[] {Manifest.permission.RECORD_AUDIO}, REQUEST_CODE_MIC_PERMISSION);
        } else {
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.RECORD_AUDIO},
                REQUEST_CODE_MIC_PERMISSION);
        }
    }

    /**
     * 重置录音状态
     */
    private void resetRecordState() {
        RecorderContextManager.getInstance().getRecordDuration();
        recording = false;
        recordStarted = false;
        setState(AUDIO_STATE_NORMAL);
    }

    private void showPermissionDialog() {
        if (activity == null) {
            return;
        }

        DialogInfo2 dialogInfo = new DialogInfo2("", activity.getString(R.string.app_permission_microphone));
        dialogInfo.setOkText(activity.getString(R.string.app_allow));
        dialogInfo.setCancelText(activity.getString(R.string.app_refuse));
        // Auto-dismiss is off, so the button handlers decide what happens. Allow requests the
        // permission, and refuse dismisses the top permission dialog.
        dialogInfo.setAutoDismiss(false);
        dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                requestMicPermission();
            }
        }, view -> onPermissionRefuseClick(view));

        if (activity instanceof CommonFragmentActivity) {
            ((CommonFragmentActivity) activity).showTopPermissionDialog(MIC_PERMISSION_TAG,
                REQUEST_CODE_MIC_PERMISSION);
        }

        // For an activity that is not a FragmentActivity, no dialog is shown.
        if (activity instanceof FragmentActivity) {
            DialogHelper.showCommonDialog((FragmentActivity) activity, dialogInfo);
        }
    }

    /**
     * 取消录制
     */
    public void cancelRecording() {
        // Unlike finishRecording, this stops both the session and the file regardless of the
        // recording flag or the state.
        recorder.stopRecord();
        recordManager.stopRecording(false);
        resetRecordState();
    }

    /**
     * 设置声音进度监听.
     *
     * @param audioProgress 声音进度监听
     */
    public void setAudioListener(ProgressListener4 audioProgress) {
        this.audioListener = audioProgress;
    }

    /**
     * 设置未录音状态下的按钮文本
     *
     * @param resourceId 文本资源id
     */
    public void setNormalResourceId(int resourceId) {
        normalResourceId = resourceId;
    }

    /**
     * 设置电话状态码
     *
     * @param state 电话状态
     */
    public void setPhoneStatus(int state) {
        phoneStatus = state;
    }

    /**
     * 设置当前列表中录音的数目.
     *
     * @param recorderNum 当前页面中录音的数量
     */
    public void setRecorderNum(int recorderNum) {
        this.recorderNum = recorderNum;
    }

    public static class RecordHandler extends WeakHandler2<AudioRecorderButton> {
        public RecordHandler(AudioRecorderButton ref) {
            super(ref);
        }

        @Override
        public void handleMessage(AudioRecorderButton recorderButton, Message msg) {
            // A null button means there is nothing left to update, so the message is dropped.
            if (recorderButton == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case START_RECORDING:
                    // recording and recordStarted are also set here, so a session started through
                    // onReady counts as active for finishRecording and for the move handling.
                    recorderButton.recording = true;
                    recorderButton.recorder.startRecord();
                    recorderButton.recordStarted = true;
                    break;
                case STOP_RECORDING:
                    RecorderContextManager.getInstance().getRecordDuration();
                    recorderButton.recorder.stopRecord();
                    break;
                default:
                    // do nothing
                    break;
            }
        }
    }
}
