/*
 * Records a voice clip of up to ten seconds, lets the user play it back, name it and return it to
 * the calling screen. onCreate reads a Recorder and an optional list of already saved recorders
 * from the intent, and finishes at once when no Recorder is present. The record button's progress
 * callback keeps mRecorder's path and length current and shows the remaining seconds. The play
 * image toggles playback of the clip's .pcm sibling through the shared AudioPlayer, while
 * MyHandler polls that player every 100 ms to show a countdown. Confirming the name dialog
 * validates the name, renames both files into the app's files directory and returns the Recorder;
 * leaving by back deletes the files instead.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AudioPlayer;
import cafebabe.AppCommonUtils;
import cafebabe.DeviceHistoryUtils;
import cafebabe.FileUtils5;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ProgressListener4;
import cafebabe.RecorderContextManager;
import cafebabe.VoiceRecorder;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.utils.CallingStateListener;
import com.huawei.app.devicecontrol.view.device.AudioRecorderButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.Recorder;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewVoiceActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = NewVoiceActivity.class.getSimpleName();

    private static final int REFRESH_NEXT_TIMER = 1;
    private static final long PROGRESS_DELAY = 100L;
    /**
     * Recording limit in seconds; mTime is derived as this minus the rounded recorded length, so a
     * 3.6 s clip gives 10 - 4 = 6.
     */
    private static final int RECORD_MAX_TIME = 10;
    /**
     * Scales the player counter in the countdown: with mTime 8 and a counter of 50, (int) (50 * 8
     * * 0.01) = 4 seconds elapsed, leaving 4; a counter of 100 brings it to 0 and ends the
     * polling.
     */
    private static final float FLOAT_VALUE_0_01 = 0.01F;
    private static final float FLOAT_VALUE_0_75 = 0.75F;
    private static final float SCREEN_OFFSET = 32.0F;
    private static final String RECORDER_PATH = "smart_home_voice_record";
    private static final String EXTENSION = ".hrc";
    private static final String PCM = ".pcm";
    private static final String RECORD_FILE = "record_file_info";
    private static final String RECORDER_KEY = "recorder";
    /**
     * Result code handed to setResult on a successful save, in place of RESULT_OK, so the caller
     * must test for this value.
     */
    private static final int VOICE_RESULT_CODE = 1001;
    /**
     * Upper bound given to DeviceHistoryUtils.isWithinByteLength in validateName, so the limit is
     * in bytes as that helper counts them, not in characters.
     */
    private static final int MAX_NAME_BYTE_LEN = 99;
    private static final String PHONE_PERMISSION_TAG = "phone_permission_tag";
    private static final String RECORD_PERMISSION_TAG = "mic_permission_tag";
    private static final int DECLAIM_PERMISSION_REQUEST = 101;
    private static final int PHONE_PERMISSION_REQUEST = 102;

    private WindowStyleHelper mTransparentWindowHelper;
    /**
     * Recorders the caller has already saved, read from the SAVED_RECORD_LIST extra; when it stays
     * null, the duplicate-name check and the button's recorder count are skipped.
     */
    private List<Recorder> mRecorderList;
    /**
     * Copied from the incoming Recorder and written back onto it in every progress callback.
     */
    private String mRecorderNum;
    private LinearLayout mlLinearLayoutRecorderNext;
    private EditText mEditText;

    /**
     * 定时器
     */
    private int mTime;

    /**
     * 录音时间的text
     */
    private TextView mPlayeTimeTextView;
    /**
     * Recording being edited; set from the intent in onCreate, updated by the record button's
     * callbacks and returned to the caller on save.
     */
    private Recorder mRecorder;
    private MyHandler mHandler;
    private CustomDialog mDialog;
    private ImageView mEmptyImageView;
    private ImageView mRightImageView;

    private CustomDialog.Builder mDialogBuilder;
    private AudioRecorderButton mAudioRecorderButton;
    private ImageView mBackImageView;

    /**
     * 电话状态监听.
     */
    private CallingStateListener mCallingStateListener;

    /**
     * Drives the playback countdown label; holding the activity weakly keeps pending delayed
     * messages from pinning a finished activity in memory.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<NewVoiceActivity> mActivityWeakReference;

        MyHandler(NewVoiceActivity activity) {
            mActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewVoiceActivity activity = mActivityWeakReference.get();
            if (activity != null && null != msg) {
                switch (msg.what) {
                    // Each tick recomputes the remaining seconds from the shared AudioPlayer
                    // counter and reschedules itself 100 ms later while time remains;
                    // togglePlayback, the done listener and onPause end the loop by removing
                    // REFRESH_NEXT_TIMER messages.
                    case REFRESH_NEXT_TIMER:
                        //倒数时间
                        int countDown = activity.mTime
                                - (int) (AudioPlayer.getInstance().getCounter() * activity.mTime
                                * FLOAT_VALUE_0_01);
                        activity.mPlayeTimeTextView
                                .setText(String.format(Locale.ENGLISH, "00:%02d", countDown));
                        if (countDown > 0) {
                            // 利用handler更新UI
                            Message message = activity.mHandler.obtainMessage(REFRESH_NEXT_TIMER);
                            activity.mHandler.sendMessageDelayed(message, PROGRESS_DELAY);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Binds the title bar, play image, countdown label and record button; it must run after
     * onCreate has read mTime and mRecorderList, because both are used here.
     */
    private void initView() {
        TextView titleTextView = findViewById(R.id.title);
        titleTextView.setText(R.string.voice_message);
        mBackImageView = findViewById(R.id.back);
        mRightImageView = findViewById(R.id.right);
        mRightImageView.setVisibility(View.GONE);
        mEmptyImageView = findViewById(R.id.iv_empty);
        mPlayeTimeTextView = findViewById(R.id.tv_playe_time);
        mPlayeTimeTextView.setText(String.format(Locale.ENGLISH, "00:%02d", mTime));
        mBackImageView.setOnClickListener(this);
        mEmptyImageView.setOnClickListener(this);
        mlLinearLayoutRecorderNext = findViewById(R.id.ll_recorder_next);
        mAudioRecorderButton = findViewById(R.id.bt_arButton);
        mAudioRecorderButton.setNormalResourceId(R.string.str_record);
        if (null != mRecorderList) {
            mAudioRecorderButton.setRecorderNum(mRecorderList.size());
        }
        // The recorder code takes its context from this singleton, so it is set before any
        // recording can start.
        RecorderContextManager.getInstance().setContext(this);
        // 设置按钮监听
        mAudioRecorderButton.setAudioListener(new ProgressListener4() {
            @Override
            public void onProgress(float second, String path) {
                // Each update rewrites the path and length, and names the recorder with the
                // current time in milliseconds until a name is chosen on save; for 3.6 s, mTime
                // becomes 10 - 4 = 6.
                mRecorder.setFilePath(path).setTime(second).setName(
                        String.valueOf(System.currentTimeMillis())).setRecorderNum(mRecorderNum);
                mTime = RECORD_MAX_TIME - Math.round(mRecorder.getTime());
                mPlayeTimeTextView.setText(String.format(Locale.ENGLISH, "00:%02d", mTime));
            }

            @Override
            public void onReady() {
            }
        });
        findViewById(R.id.bt_next).setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                showNameDialog();
            }
        });
    }

    /**
     * Builder and dialog are created on first use and then reused, so mEditText keeps whatever
     * text was last entered; the isShowing check avoids showing the dialog twice.
     */
    private void showNameDialog() {
        if (null == mDialogBuilder) {
            View view = LayoutInflater.from(this).inflate(R.layout.edit_dialog_layout, null);
            mEditText = (EditText) view.findViewById(R.id.edit_name);
            ImageView clearEditTextImageView = view.findViewById(R.id.iv_clear_edit);
            clearEditTextImageView.setOnClickListener(this);
            buildNameDialog(view);
        }
        if (null == mDialog) {
            mDialog = mDialogBuilder.create();
        }
        if (null != mDialog && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Cancel only dismisses; OK dismisses first and then saves, so a rejected name leaves the
     * dialog closed with just a toast, and reopening it shows the earlier text.
     */
    private void buildNameDialog(View view) {
        mDialogBuilder = new CustomDialog.Builder(this).setCancelable(true)
                .setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON).setTitleRes(R.string.keep_voice)
                .setCustomView(view)
                .setNegativeButtonRes(R.string.cancel, new DialogInterface.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (null != dialogInterface) {
                            dialogInterface.dismiss();
                        }
                    }
                })
                .setPositiveButtonRes(R.string.host_ok, new DialogInterface.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (null != dialogInterface) {
                            dialogInterface.dismiss();
                        }
                        saveRecorder();
                    }
                });
    }

    /**
     * Moves the temporary .hrc recording and its .pcm sibling to <files
     * dir>/smart_home_voice_record/<name>.hrc and .pcm, then returns the recorder with code 1001
     * and finishes.
     */
    private void saveRecorder() {
        try {
            String name = mEditText.getText().toString();
            if (!validateName(name)) {
                return;
            }
            if (null == mRecorder || TextUtils.isEmpty(mRecorder.getFilePath())) {
                LogUtil4.warn(true, TAG, "handleDialogPositiveClickEvent mRecorder is null");
                return;
            }
            // Both target paths start from the canonical files directory; if resolving it throws
            // IOException, the error is logged and nothing is renamed or returned, so the activity
            // stays open.
            StringBuilder canonicalPathBuilder = new StringBuilder(getFilesDir().getCanonicalPath());
            canonicalPathBuilder.append(File.separator).append(RECORDER_PATH)
                    .append(File.separator).append(name).append(EXTENSION);
            StringBuilder pcmCanonicalPathBuilder = new StringBuilder(getFilesDir().getCanonicalPath());
            pcmCanonicalPathBuilder.append(File.separator).append(RECORDER_PATH)
                    .append(File.separator).append(name).append(PCM);
            String oldPath = mRecorder.getFilePath();
            // The PCM file is found by replacing every ".hrc" in the recording path with ".pcm",
            // the same derivation playRecord uses.
            String oldPcmPath = mRecorder.getFilePath().replace(EXTENSION, PCM);
            boolean isRenamed = DeviceHistoryUtils.renameFile(oldPath, canonicalPathBuilder.toString());
            DeviceHistoryUtils.renameFile(oldPcmPath, pcmCanonicalPathBuilder.toString());
            // Only the .hrc rename decides the returned path: if it fails the old path is kept,
            // while the new name is still set; the PCM rename result does not affect what is
            // returned.
            if (isRenamed) {
                mRecorder.setFilePath(canonicalPathBuilder.toString());
            }
            mRecorder.setName(name);
            Bundle extras = new Bundle();
            extras.putSerializable(RECORD_FILE, mRecorder);
            Intent data = new Intent();
            data.putExtras(extras);
            setResult(VOICE_RESULT_CODE, data);
            finish();
        } catch (IOException exception) {
            LogUtil4.error(TAG, "getFilesDir().getCanonicalPath() error");
        }
    }

    /**
     * Plays or pauses the PCM copy of the recording; a PCM file that is missing or empty shows the
     * unsupported toast instead.
     */
    private void playRecord() {
        if (null == mRecorder || TextUtils.isEmpty(mRecorder.getFilePath())) {
            LogUtil4.warn(true, TAG, "handleRecordPlayClickEvent mRecorder filepath is null");
            return;
        }
        String pcmPath = mRecorder.getFilePath().replace(EXTENSION, PCM);
        pcmPath = DeviceHistoryUtils.getCanonicalPath(pcmPath);
        if (!DeviceHistoryUtils.isFileNonEmpty(pcmPath)) {
            ToastUtil.showShortToastById(R.string.unsupport);
            return;
        }
        togglePlayback(pcmPath);
    }

    /**
     * 播放或停止当前录音.
     *
     * @param pcmPath     pcm文件路径
     */
    private void togglePlayback(String pcmPath) {
        // The shared player's state picks the branch, so one tap starts playback and the next one
        // pauses it.
        if (AudioPlayer.getInstance().getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            // 如果正在播放再次点击就是为了停止
            AudioPlayer.getInstance().pause();
            mEmptyImageView.setImageDrawable(ContextCompat.getDrawable(
                    this, R.drawable.ic_public_playing));
            mHandler.removeMessages(REFRESH_NEXT_TIMER);
        } else {
            mEmptyImageView.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_public_stopping));
            // 开始进度
            mHandler.obtainMessage(REFRESH_NEXT_TIMER).sendToTarget();
            File file = FileUtils5.getFile(pcmPath);
            AudioPlayer.getInstance().play(file, true);
            // Registered after play starts; on completion it stops the player, resets mTime from
            // the recorder length, restores the play icon and label, and ends the countdown loop.
            AudioPlayer.getInstance().setVoicePlayDone(new AudioPlayer.PlayDoneListener() {
                @Override
                public void done() {
                    AudioPlayer.getInstance().stop();
                    mTime = RECORD_MAX_TIME - Math.round(mRecorder.getTime());
                    mEmptyImageView.setImageDrawable(
                            ContextCompat.getDrawable(NewVoiceActivity.this, R.drawable.ic_public_playing));
                    mPlayeTimeTextView.setText(String.format(Locale.ENGLISH, "00:%02d", mTime));
                    mHandler.removeMessages(REFRESH_NEXT_TIMER);
                }
            });
        }
    }

    @Override
    public boolean isDefaultFontSize() {
        return true;
    }

    /**
     * 监听来电状态，通话时通知录音按钮.
     */
    private void registerCallListener() {
        mCallingStateListener = new CallingStateListener(this);
        mCallingStateListener.setOnCallStateChangedListener(new CallingStateListener.CallStateChangeListener() {
            /**
             * state为电话状态
             *
             * @param state 当前状态判断是否通话状态。
             */
            @Override
            public void onStateChanged(int state) {
                mAudioRecorderButton.setPhoneStatus(state);
            }
        });
        mCallingStateListener.startListening();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mTransparentWindowHelper = new WindowStyleHelper();
        mTransparentWindowHelper.setWindowTransparent(this);
        super.onCreate(savedInstanceState);
        // Created before initView and before any playback can post timer messages to it.
        mHandler = new NewVoiceActivity.MyHandler(this);
        setContentView(R.layout.activity_new_voice);
        Intent intent = getIntent();
        if (null != intent) {
            SafeIntent safeIntent = new SafeIntent(intent);
            Object serializable = safeIntent.getSerializableExtra(RECORDER_KEY);
            // Without a Recorder extra the screen has nothing to edit and finishes at once; the
            // saved list is optional.
            if (null != serializable && serializable instanceof Recorder) {
                mRecorder = (Recorder) serializable;
                mRecorderNum = mRecorder.getRecorderNum();
                mTime = RECORD_MAX_TIME - Math.round(mRecorder.getTime());
                final String key = "SAVED_RECORD_LIST";
                Serializable result = safeIntent.getSerializableExtra(key);
                // The raw list is converted to Recorder items; an extra of any other type leaves
                // mRecorderList null.
                if (result instanceof ArrayList) {
                    // 已保存录音文件
                    mRecorderList = AppCommonUtils.convertToList((ArrayList) result, Recorder.class);
                }
            } else {
                LogUtil4.warn(true, TAG, "onCreate serializable mRecorder is empty");
                finish();
                return;
            }
        } else {
            LogUtil4.warn(true, TAG, "onCreate intent is null");
            finish();
            return;
        }
        initView();
        updateLayoutWidth();
        // Call-state listening needs READ_PHONE_STATE; when it is not granted it is requested
        // here, and the listener is registered later in onRequestPermissionsResult.
        if (getPackageManager().checkPermission(Manifest.permission.READ_PHONE_STATE,
                getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            customRequestPermission(PHONE_PERMISSION_TAG,
                    new String[]{Manifest.permission.READ_PHONE_STATE}, PHONE_PERMISSION_REQUEST);
        } else {
            registerCallListener();
        }
    }

    /**
     * 接收权限结果
     *
     * @param requestCode  请求码
     * @param permissions  权限参数
     * @param grantResults 权限授予情况  int[]
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array is ignored; otherwise only the first grant result is read for each
        // request code.
        if (null == grantResults || grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            // A denied record request shows the top permission hint and the permission dialog; a
            // grant removes the hint.
            case DECLAIM_PERMISSION_REQUEST:
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showTopPermissionDialog(RECORD_PERMISSION_TAG, DECLAIM_PERMISSION_REQUEST);
                    DeviceHistoryUtils.showPermissionDialog(this, DECLAIM_PERMISSION_REQUEST);
                } else {
                    dismissTopPermissionDialog(DECLAIM_PERMISSION_REQUEST);
                }
                break;
            case PHONE_PERMISSION_REQUEST:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dismissTopPermissionDialog(PHONE_PERMISSION_REQUEST);
                    registerCallListener();
                } else {
                    // The phone-permission denial path shows the top dialog with the phone
                    // tag and request code.
                    showTopPermissionDialog(PHONE_PERMISSION_TAG, PHONE_PERMISSION_REQUEST);
                    DeviceHistoryUtils.showPermissionDialog(this, PHONE_PERMISSION_REQUEST);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * 是否为有效的文件名.
     *
     * @param name name
     * @return true:有效.
     */
    private boolean validateName(String name) {
        // Checks run in the order empty, byte length, then duplicate among saved recorders, and
        // the first failure picks the single toast shown; null list entries are skipped, so "a"
        // passes unless a saved recorder is already named "a".
        boolean isValid = true;
        int toastResId = 0;
        if (TextUtils.isEmpty(name)) {
            toastResId = R.string.message_voice_empty;
            isValid = false;
        } else if (!DeviceHistoryUtils.isWithinByteLength(name, MAX_NAME_BYTE_LEN)) {
            toastResId = R.string.message_voice_long;
            isValid = false;
        } else {
            if (mRecorderList != null && !mRecorderList.isEmpty()) {
                for (Recorder recorder : mRecorderList) {
                    if (recorder != null && TextUtils.equals(recorder.getName(), name)) {
                        toastResId = R.string.message_voice_same;
                        isValid = false;
                        break;
                    }
                }
            }
        }
        if (!isValid) {
            ToastUtil.showShortToastById(toastResId);
        }
        return isValid;
    }

    /**
     * On large screens the next-step row gets 75% of the screen width minus 32 dp: with 1600 px
     * and 32 dp converting to 64 px, (1600 - 64) * 0.75 = 1152 px; otherwise it matches its
     * parent. Missing params or metrics return early.
     */
    private void updateLayoutWidth() {
        if (null == mlLinearLayoutRecorderNext) {
            LogUtil4.warn(true, TAG, "mlLinearLayoutRecorderNext == null");
            return;
        }
        ViewGroup.LayoutParams layoutParams = mlLinearLayoutRecorderNext.getLayoutParams();
        if (null == layoutParams) {
            return;
        }
        DisplayMetrics displayMetrics = LayoutSizeUtil.getRealMetrics2(this);
        if (null == displayMetrics) {
            LogUtil4.warn(true, TAG, "displayMetrics == null");
            return;
        }
        if (DeviceHistoryUtils.isLargeScreenMode(this)) {
            layoutParams.width = (int) ((displayMetrics.widthPixels - LayoutSizeUtil.dpToPxFor(this,
                    SCREEN_OFFSET)) * FLOAT_VALUE_0_75);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mlLinearLayoutRecorderNext.setLayoutParams(layoutParams);
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // The name dialog is laid out again only if it has already been created.
        if (null != mDialog) {
            DeviceHistoryUtils.adjustDialogLayout(mDialog, this);
        }
        updateLayoutWidth();
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (null == view) {
            return;
        }
        // Leaving by the back icon deletes the recording files, as the back key does in onKeyDown,
        // whereas saveRecorder renames and keeps them.
        if (view.getId() == R.id.back) {
            if (null != mRecorder) {
                DeviceHistoryUtils.deleteRecorderFiles(mRecorder);
            }
            finish();
        } else if (view.getId() == R.id.iv_clear_edit) {
            // The clear icon lives inside the name dialog, so mEditText has been bound whenever
            // this branch runs.
            mEditText.getText().clear();
        } else if (view.getId() == R.id.iv_empty) {
            playRecord();
        }
    }

    @Override
    public void onDestroy() {
        // Hides the name dialog before destruction and stops call-state listening if it was
        // started.
        showOrHideLoadingDialog(mDialog, false);
        if (mCallingStateListener != null) {
            mCallingStateListener.stopListening();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key is consumed: the recording files are deleted and the activity finishes
        // without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != mRecorder) {
                DeviceHistoryUtils.deleteRecorderFiles(mRecorder);
            }
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, keyEvent);
        }
    }

    @Override
    public void setTranslucentWindows() {
        DeviceHistoryUtils.setStatusBarStyle(this,
                ContextCompat.getColor(this, R.color.seven_record_tab_background), true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground cancels any recording in progress and stops playback, marking the
        // shared player stopped so the next tap starts playback instead of pausing.
        mAudioRecorderButton.cancelRecording();
        AudioTrack player = AudioPlayer.getInstance().getPlayer();
        // With no player, the method returns here, before the timer messages are removed and
        // VoiceRecorder is stopped.
        if (null == player) {
            LogUtil4.error(true, TAG, "pauseSound the mPlayer is null");
            return;
        }
        if (player.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            player.stop();
            AudioPlayer.getInstance().setPlayState(AudioTrack.PLAYSTATE_STOPPED);
        }
        if (null != mHandler) {
            mHandler.removeMessages(REFRESH_NEXT_TIMER);
        }
        VoiceRecorder.getInstance().stopRecording(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this activity again with the recorder context holder each time it returns to
        // the foreground.
        RecorderContextManager.getInstance().setContext(this);
    }
}
