/*
 * Backs the recording dialog. It loads local recordings into a list that it publishes through
 * LiveData, records from the microphone with one MediaRecorder, and plays audio through three
 * MediaPlayers: one for previews, one for list entries and one for the used or cloud record. A
 * single shared Timer drives progress: each start method cancels it, replaces it and schedules 20
 * ms ticks that post messages to a RecordDialogHandler. Selection and playback methods stop the
 * other players before acting, and most of them return early while RecordStates says a recording
 * is running. Recording start and stop are announced on LifeCycleBus. Uploading ends by handing a
 * GenericParams message to the handler.
 */
package com.huawei.hiscenario.common.dialog.record.viewmodel;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.FileObserver;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.dialog.record.RecordDialog.RecordDialogHandler;
import com.huawei.hiscenario.common.dialog.record.bean.RecordBean;
import com.huawei.hiscenario.common.dialog.record.bean.RecordStates;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.file.FileUtils;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.CloudRecordCallback;
import com.huawei.hiscenario.RecordFileHelper;
import com.huawei.hiscenario.RecordProgressTask;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.upload.UploadFile;
import com.huawei.hiscenario.service.network.MusicLightService;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Record ViewModel
 */
@TargetApi(26)
public class RecordViewModel extends ViewModel {

    /**
     * Filled only by updateRecordList, which clears and refills it while holding this view model's
     * lock. Being copy-on-write lets other loops iterate it without taking that lock.
     */
    public final CopyOnWriteArrayList<RecordBean> records = new CopyOnWriteArrayList<>();

    /**
     * Receives the records list instance itself through postValue, so observers see the live list
     * rather than a snapshot.
     */
    public final MutableLiveData<List<RecordBean>> recordsLiveData = new MutableLiveData<>();

    /**
     * Holds the record already stored in the dialog params. getUsedRecordBeanList appends to it
     * and returns this same list. playUsedRecord and playCloudRecord read index 0, so it must be
     * non-empty before they run.
     */
    public final ArrayList<RecordBean> usedRecordList = new ArrayList<>();

    /**
     * The list entry currently loaded into recordPlayer. playRecordAt compares by identity against
     * it to decide between toggling and loading a new source. stopRecordPlayback sets it to null.
     */
    public RecordBean currentRecord;

    /**
     * The used-list entry loaded into usedRecordPlayer, compared by identity in playUsedRecord and
     * playCloudRecord and cleared by stopUsedPlayback.
     */
    public RecordBean usedRecord;

    public final RecordStates states = new RecordStates();


    /**
     * Called from the FileObserver callback, which Android runs on the observer's own thread
     * rather than the main thread.
     */
    public FileChangeListener fileChangeListener;

    // 录制配置文件参数
    public RecordFileHelper.RecordJsonParams recordConfig;

    public RecordViewModel() {
        // Starts loading at construction, so isUploading stays true until updateRecordList
        // finishes, and the record button is refused until then.
        loadRecordFiles();
    }

    /**
     * Milliseconds counted by the recording timer. Only startRecording resets it to 0, so after a
     * pause and resume the count continues from where it stopped.
     */
    public long elapsedTime;
    /**
     * One Timer is shared by recording and by every playback progress task. A cancelled
     * java.util.Timer throws IllegalStateException on schedule, so every start path assigns a new
     * Timer before scheduling.
     */
    public Timer timer;
    /**
     * recordPlayer plays entries of records, usedRecordPlayer plays the used or cloud record, and
     * mainPlayer serves previewRecord. All four media objects are released in onCleared and cannot
     * be used after that.
     */
    public final MediaPlayer recordPlayer = new MediaPlayer();
    public final MediaPlayer usedRecordPlayer = new MediaPlayer();
    public final MediaPlayer mainPlayer = new MediaPlayer();
    public final MediaRecorder recorder = new MediaRecorder();
    /**
     * Set true by selectUsedRecordAt; set false by selectRecordAt and by onRecordButtonClick.
     */
    public boolean isUsedSelected = false;
    public boolean isReady = false;
    /**
     * Created by startFileObserver and stopped in onCleared.
     */
    public FileObserver fileObserver;

    /**
     * Notified when a file in the records directory finishes being written.
     */
    public interface FileChangeListener {
        void onFileChanged();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The timer is cancelled first, so scheduled progress tasks that hold these players stop
        // before the players are released.
        cancelTimer();
        mainPlayer.release();
        recordPlayer.release();
        usedRecordPlayer.release();
        recorder.release();

        // 清理FileObserver
        if (fileObserver != null) {
            fileObserver.stopWatching();
            fileObserver = null;
        }
    }

    public void setOnFileChangeListener(FileChangeListener listener) {
        this.fileChangeListener = listener;
    }

    /**
     * Reads fileName, recordDate and delayTime from commandParams and builds a selected bean with
     * itemType 1 only when delayTime is non-empty. The time field is parsed with 0 as the fallback
     * passed in. For example "\"5300\"" becomes 5300. Each call appends to usedRecordList, so
     * calling it twice leaves two beans.
     */
    public final ArrayList<RecordBean> getUsedRecordBeanList(DialogParams dialogParams) {
        if (dialogParams == null) {
            FastLogger.error("getUsedRecordBeanList dialogParams is null");
            return new ArrayList<>();
        }
        String recordName = "";
        String delayTime = "";
        String date = "";
        // Requires at least one action whose first input holds a commandParams object.
        JsonElement fileName = ((JsonObject)dialogParams.getActions().get(0).getInput().get(0))
                .getAsJsonObject("commandParams").get("fileName");
        if (fileName != null) {
            // JsonElement.toString gives the JSON form, so a string value keeps its quotes. Every
            // double quote is stripped here: "rec1" with quotes becomes rec1.
            recordName = fileName.toString().replace("\"", "");
        } else {
            FastLogger.info("recordName is null.");
        }
        JsonElement element = ((JsonObject)dialogParams.getActions().get(0).getInput().get(0))
                .getAsJsonObject("commandParams").get("recordDate");
        if (element != null) {
            date = element.toString().replace("\"", "");
        } else {
            FastLogger.info("recordDate is null.");
        }
        JsonElement time = ((JsonObject)dialogParams.getActions().get(0).getInput().get(0))
                .getAsJsonObject("commandParams").get("delayTime");
        if (time != null) {
            delayTime = time.toString().replace("\"", "");
        } else {
            FastLogger.info("delayTime is null.");
        }
        if (!TextUtils.isEmpty(delayTime)) {
            RecordBean recordBean = RecordBean.builder()
                    .name(recordName)
                    .lastModifiedDate(date)
                    .itemType(1)
                    .time(SafeNumber.parseLong(delayTime, 0))
                    .isPlaying(false)
                    .isSelected(true)
                    .build();
            usedRecordList.add(recordBean);
        } else {
            FastLogger.info("delayTime is null ,skip this record.");
        }
        return usedRecordList;
    }

    /**
     * isPlaying can throw IllegalStateException when the player is in an error state, and that is
     * caught here. The timer is cancelled only if the player was playing, but currentRecord's
     * flags and progress are reset in every case.
     */
    public final void stopRecordPlayback() {
        try {
            if (recordPlayer.isPlaying()) {
                cancelTimer();
                recordPlayer.stop();
            }
        } catch (IllegalStateException e) {
            FastLogger.error("Failed IllegalStateException.");
        }

        if (currentRecord != null) {
            currentRecord.setSelected(false);
            currentRecord.setPlaying(false);
            currentRecord.setProgress(0);
            currentRecord = null;
        }
    }

    /**
     * Same shape as stopRecordPlayback, applied to usedRecordPlayer and usedRecord.
     */
    public final void stopUsedPlayback() {
        try {
            if (usedRecordPlayer.isPlaying()) {
                cancelTimer();
                usedRecordPlayer.stop();
            }
        } catch (IllegalStateException e) {
            FastLogger.error("Failed IllegalStateException.");
        }

        if (usedRecord != null) {
            usedRecord.setSelected(false);
            usedRecord.setPlaying(false);
            usedRecord.setProgress(0);
            usedRecord = null;
        }
    }

    /**
     * Precondition: timer must be a fresh, uncancelled Timer; startRecording and
     * toggleRecordingPause create one first. After a 20 ms delay, each 20 ms tick adds 20 and
     * sends message code 0 carrying the boxed total, so 50 ticks report 1000.
     */
    public final void startRecordingTimer(RecordDialogHandler handler) {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 0;
                elapsedTime += 20; // 计时器每次增加20毫秒
                message.obj = elapsedTime;
                handler.sendMessage(message);
            }
        }, 20, 20);

        // Fires when the 60000 ms limit set in startRecording is reached. It runs the same
        // teardown as a manual stop in onRecordButtonClick: it clears the flags, cancels the
        // timer, drops queued handler messages and publishes the state change.
        recorder.setOnInfoListener((medaRecorder, what, extra) -> {
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                medaRecorder.stop();
                FastLogger.info("HiscenarioRecording  set recording {}", false);
                states.setIsRecording(false);
                cancelTimer();
                states.setIsPausing(false);
                handler.removeCallbacksAndMessages(null);
                LifeCycleBus.getInstance().publish("hiscenario_recording_stat_change", null);
            }
        });
    }

    public final boolean isRecording() {
        return states.getIsRecording().get();
    }

    /**
     * 加载录音文件
     */
    public final void loadRecordFiles() {
        // The flag blocks onRecordButtonClick, which shows a toast instead, until updateRecordList
        // clears it.
        states.setIsUploading(true);
        RecordFileHelper.loadRecordsAsync(this::updateRecordList);
    }

    /**
     * 使用FileObserver监听目录变化
     */
    public final void startFileObserver() {
        String recordDir = RecordFileHelper.getRecordsDirectory();
        // With no records directory, no observer is created and fileChangeListener is never
        // called.
        if (recordDir.isEmpty()) {
            return;
        }

        fileObserver = new FileObserver(recordDir) {
            @Override
            public void onEvent(int event, @Nullable String path) {
                // Only CLOSE_WRITE is forwarded, so creation or deletion alone does not notify the
                // listener.
                if (event == FileObserver.CLOSE_WRITE) {
                    // 文件写入完成时通知观察者
                    if (fileChangeListener != null) {
                        fileChangeListener.onFileChanged();
                    }
                }
            }
        };
        fileObserver.startWatching();
    }

    /**
     * 删除音频文件
     */
    public static void deleteAudioFiles() {
        ArrayList<File> fileList = new ArrayList<>();
        String directoryPath = RecordFileHelper.getRecordsDirectory();
        // Creates the directory when it is missing. mkdirs uses the sanitized path while listFiles
        // uses the raw one.
        if (FileUtils.isFolderExists(directoryPath) || (new File(FileUtils.sanitizeFilePath(directoryPath)).mkdirs())) {
            File[] pcmFiles = new File(directoryPath).listFiles();
            if (pcmFiles != null) {
                for (File file : pcmFiles) {
                    fileList.add(file);
                }
            }
        }
        for (File file : fileList) {
            // Only .m4a and .mp3 files are deleted; other files in the directory are left in
            // place.
            if (file.getPath().endsWith(".m4a") || file.getPath().endsWith(".mp3")) {
                boolean isDeleted = file.delete();
                FastLogger.info(isDeleted ? "audio delete success" : "audio delete fail");
            }
        }
    }

    /**
     * Leaves the cancelled Timer in the field. Timer.cancel has no effect when called again, so
     * repeated calls do nothing harmful.
     */
    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 选中场景录音
     *
     * @param position 位置
     */
    public final synchronized void selectRecordAt(int position) {
        // Ignored while recording. position must lie within records, or get throws
        // IndexOutOfBoundsException. Other list entries keep their selection; only the used list
        // is deselected.
        if (isRecording()) {
            return;
        }
        RecordBean record = records.get(position);
        record.setSelected(true);
        isUsedSelected = false;
        stopUsedPlayback();

        for (RecordBean b : usedRecordList) {
            b.setSelected(false);
        }
    }

    /**
     * 选中已选录音
     *
     * @param position 位置
     */
    public final void selectUsedRecordAt(int position) {
        if (isRecording()) {
            return;
        }

        // Guards the get below; without it an empty used list would throw.
        if (CollectionUtils.isEmpty(usedRecordList)) {
            return;
        }

        RecordBean bean = usedRecordList.get(position);
        bean.setSelected(true);
        isUsedSelected = true;
        stopRecordPlayback();

        for (RecordBean b : records) {
            b.setSelected(false);
        }
    }

    /**
     * 选中场景录音子项
     *
     * @param position 位置
     */
    public final synchronized void selectRecordItem(int position) {
        if (isRecording()) {
            return;
        }

        // Playback is stopped before the empty check, so it stops even when there is nothing to
        // select.
        stopRecordPlayback();
        if (CollectionUtils.isEmpty(records)) {
            return;
        }

        RecordBean selectedRecord = records.get(position);
        states.setSelectedBean(selectedRecord);

        // Clears every entry's selection and progress first, so exactly one list entry ends up
        // selected.
        for (RecordBean b : records) {
            b.setSelected(false);
            b.setProgress(0);
        }

        selectedRecord.setSelected(true);
    }

    /**
     * The checkbox is shown unchecked, but the holder starts from the saved tag. When the tag is
     * already true, no dialog is shown and recording starts at once. On confirm the checkbox state
     * is saved: ticking it and confirming makes later calls skip the dialog. The AtomicBoolean
     * serves as a mutable holder captured by the lambdas.
     */
    public final void showOverwriteConfirm(Context context, RecordDialogHandler handler) {
        View view = View.inflate(context, R.layout.hiscenario_scene_create_dialog_try, null);
        HwCheckBox hwCheckBox = view.findViewById(R.id.check_try);
        hwCheckBox.setChecked(false);
        AtomicBoolean isRecordChecked = new AtomicBoolean(SpUtils.getRecordTag(context));
        hwCheckBox.setOnClickListener(view1 -> isRecordChecked.set(hwCheckBox.isChecked()));
        HwTextView tvContent = view.findViewById(R.id.tv_sub_title);
        tvContent.setText(context.getString(R.string.hiscenario_record_overwrite_tip));
        // The dialog is built even when it is not going to be shown.
        Dialog record_dialog = new CommonTitleDialog.Builder(context)
                .setButtonNegative(context.getString(R.string.hiscenario_cancel).toUpperCase(Locale.ENGLISH),
                        (dialog, position) -> dialog.dismiss())
                .setButtonPositive(context.getString(R.string.hiscenario_confirm).toUpperCase(Locale.ENGLISH),
                        (dialog, position) -> {
                            SpUtils.saveRecordTag(context, isRecordChecked.get());
                            startRecording(handler);
                            dialog.dismiss();
                        })
                .setContentView(view)
                .build();

        if (!isRecordChecked.get()) {
            record_dialog.show();
        } else {
            startRecording(handler);
        }
    }

    public final void startRecording(RecordDialogHandler handler) {
        FastLogger.info("HiscenarioRecording onRecordStart");
        try {
            FastLogger.info("HiscenarioRecording  set recording {}", true);
            // Set before anything else, so the isRecording guards block selection and playback
            // while setup runs.
            states.setIsRecording(true);

            if (mainPlayer.isPlaying()) {
                mainPlayer.stop();
            }
            for (RecordBean b : usedRecordList) {
                b.setSelected(false);
            }
            // Existing .m4a and .mp3 files are removed, which is why onRecordButtonClick asks for
            // overwrite confirmation when any exist.
            deleteAudioFiles();

            String currentPath = RecordFileHelper.getRecordFilePath();
            if (currentPath.isEmpty()) {
                states.setIsRecording(false);
                return;
            }

            // MediaRecorder requires this order: reset, source, output format, encoder, output
            // file, then prepare and start. Setting the encoder before the format throws
            // IllegalStateException.
            recorder.reset();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(currentPath);
            // 60000 ms, one minute; reaching it triggers the info listener registered in
            // startRecordingTimer.
            recorder.setMaxDuration(60000); // 设置最大时长为1分钟
            recorder.prepare();
            recorder.start();

            // The old timer is cancelled and replaced and elapsedTime is zeroed before ticks are
            // scheduled, so the first message reports 20.
            cancelTimer();
            timer = new Timer();
            elapsedTime = 0;
            startRecordingTimer(handler);

            LifeCycleBus.getInstance().publish("hiscenario_recording_stat_change", null);
        } catch (IllegalStateException | IOException e) {
            // On failure the recorder is returned to its initial state and the flag is cleared. No
            // state-change event is published on this path.
            recorder.reset();
            states.setIsRecording(false);
            FastLogger.error("Start recording failed");
        }
    }

    /**
     * 选中子项
     *
     * @param record 录制词条
     */
    public final void selectRecordBean(RecordBean record) {
        // Only itemType 1 entries can be selected this way; other types are ignored without
        // stopping anything.
        if (record.getItemType() != 1) {
            return;
        }
        try {
            if (mainPlayer.isPlaying()) {
                mainPlayer.stop();
            }
        } catch (IllegalStateException e) {
            FastLogger.error("Failed to setSelectedBean.");
        }

        stopRecordPlayback();
        stopUsedPlayback();
        // The selected bean is what onMainPlaybackCompleted and playRecordAt read when they clear
        // the playing flag.
        states.setSelectedBean(record);

        for (RecordBean b : records) {
            b.setSelected(false);
        }
        record.setSelected(true);
    }

    /**
     * 预览录音
     *
     * @param bean 词条
     * @return 是否已准备预览
     */
    public final boolean previewRecord(RecordBean bean) {
        // Returns false while recording, for itemType 0, or when the source cannot be read.
        // mainPlayer is prepared synchronously but not started; the caller starts it.
        if (isRecording()) {
            return false;
        }

        try {
            // 类型为0的条目不可预览
            if (bean.getItemType() == 0) {
                return false;
            }
            mainPlayer.reset();
            mainPlayer.setDataSource(bean.getPath());
            mainPlayer.prepare();
            selectRecordBean(bean);
            return true;
        } catch (IOException e) {
            FastLogger.error("Failed to setMainMediaPlayer.");
        }
        return false;
    }

    /**
     * Uses message code 4. Because what was just set to 4, the player check resolves to
     * mainPlayer. Queued handler messages are dropped, and the progress task runs every 20 ms with
     * no initial delay. On completion the timer is cancelled and the selected bean's playing flag
     * is cleared.
     */
    public final void startMainPlaybackTimer(RecordDialogHandler handler) {
        Message message = Message.obtain();
        message.what = 4;
        cancelTimer();
        timer = new Timer();

        MediaPlayer player = message.what == 4 ? mainPlayer : recordPlayer;
        handler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);

        timer.schedule(new RecordProgressTask(this, message, player, handler), 0, 20);
        mainPlayer.setOnCompletionListener(this::onMainPlaybackCompleted);
    }

    /**
     * Uses message code 9 with arg1 0. Completion resets progress and the playing flag of the
     * given used bean.
     */
    public final void startUsedPlaybackTimer(RecordDialogHandler handler, RecordBean usedRecord) {
        Message message = Message.obtain();
        message.what = 9;
        message.arg1 = 0;
        cancelTimer();
        timer = new Timer();

        MediaPlayer player = usedRecordPlayer;
        handler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);

        timer.schedule(new RecordProgressTask(this, message, player, handler), 0, 20);
        usedRecordPlayer.setOnCompletionListener(mp -> resetUsedPlaybackProgress(usedRecord, mp));
    }

    /**
     * Uses message code 5, and arg1 carries the list position; since what is 5, the player check
     * resolves to recordPlayer. Completion resets the given record without clearing currentRecord.
     */
    public final void startRecordPlaybackTimer(int position, RecordDialogHandler handler, RecordBean record) {
        Message message = Message.obtain();
        message.what = 5;
        message.arg1 = position;
        cancelTimer();
        timer = new Timer();

        MediaPlayer player = message.what == 4 ? mainPlayer : recordPlayer;
        handler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);

        timer.schedule(new RecordProgressTask(this, message, player, handler), 0, 20);
        recordPlayer.setOnCompletionListener(mp -> resetPlaybackProgress(record, mp));
    }

    /**
     * Returning false tells MediaPlayer the error was not handled, so it also calls the
     * OnCompletionListener, and resetUsedPlaybackProgress runs as well.
     */
    private boolean onUsedPlayerError(RecordBean record, MediaPlayer mp, int what, int extra) {
        record.setProgress(0);
        record.setPlaying(false);
        cancelTimer();
        return false;
    }

    private void onMainPlaybackCompleted(MediaPlayer mediaPlayer) {
        cancelTimer();
        // Depends on a selected bean being set, which selectRecordBean does during previewRecord.
        states.getSelectedBean().setPlaying(false);
    }

    private void resetPlaybackProgress(RecordBean record, MediaPlayer mp) {
        record.setProgress(0);
        record.setPlaying(false);
        cancelTimer();
    }

    private void resetUsedPlaybackProgress(RecordBean record, MediaPlayer mp) {
        record.setProgress(0);
        record.setPlaying(false);
        cancelTimer();
    }

    /**
     * The list is cleared and refilled under the lock, nulls are removed and the entries are
     * sorted by RecordBean's natural order. Each entry whose path contains the app's files
     * directory is then swapped into index 0. Trace with sorted [A external, B app, C app]: at i=1
     * the list becomes [B,A,C], and at i=2 it becomes [C,A,B]. The last match ends up first.
     */
    private void updateRecordList(List<RecordBean> newRecords) {
        synchronized (this) {
            if (!this.records.isEmpty()) {
                this.records.clear();
            }
            this.records.addAll(newRecords);
            this.records.removeAll(Collections.singleton(null));

            if (CollectionUtils.isNotEmpty(this.records)) {
                Collections.sort(this.records);
                try {
                    String currentPreFix = AppContext.getContext().getFilesDir().getCanonicalPath();
                    // 匹配当前应用路径
                    if (this.records.size() > 0) {
                        for (int i = 0; i < this.records.size(); ++i) {
                            if (this.records.get(i).getPath().contains(currentPreFix)) {
                                RecordBean tempRecord = this.records.get(0);
                                this.records.set(0, this.records.get(i));
                                this.records.set(i, tempRecord);
                            }
                        }
                    }
                } catch (IOException e) {
                    FastLogger.error("Exception Occurred, Cannot find the directory of sound files");
                }
                // 显示分割线
                int size = records.size();
                // The divider is hidden on itemType 0 entries, on the last entry and on any entry
                // followed by an itemType 0 entry. Types [0,1,1,0,1] give dividers
                // [off,on,off,off,off].
                for (int i = 0; i < size; i++) {
                    RecordBean record = records.get(i);
                    if (record.getItemType() == 0
                            || (i == size - 1 || records.get(i + 1).getItemType() == 0)) {
                        record.setShowDivider(false);
                    } else {
                        record.setShowDivider(true);
                    }
                }
            }
        }
        // postValue can be called from any thread. Clearing isUploading afterwards re-enables the
        // record button.
        recordsLiveData.postValue(this.records);
        states.setIsUploading(false);
    }

    /**
     * 上传云录
     *
     * @param dialogParams 参数
     * @param handler 处理程序
     */
    public final void uploadSelectedRecord(DialogParams dialogParams, RecordDialogHandler handler) {
        // The uploading flag is set before the null check and cleared again when nothing is
        // selected.
        states.setIsUploading(true);
        if (states.getSelectedBean() == null) {
            states.setIsUploading(false);
            return;
        }
        // recordConfig must be set before this call. A null or empty recordId is replaced by a
        // random UUID, which is used both in commandParams and as the upload resourceId.
        String recordId = recordConfig.recordId;
        if (recordId == null || recordId.isEmpty()) {
            recordId = UUID.randomUUID().toString();
        }
        RecordBean bean = states.getSelectedBean();
        String fileName = bean.getName();
        List<ScenarioAction> cloneActionList = dialogParams.getActions();
        String date = bean.getLastModifiedDate();
        // Stored as text; getUsedRecordBeanList parses it back, so time 5300 round-trips as
        // "5300".
        String delayTime = String.valueOf(bean.getTime());
        // Writes the four fields into commandParams of every input of each action whose type is
        // playRecord. Actions of other types are left untouched.
        for (ScenarioAction action : cloneActionList) {
            if (action.getActionType().equals("actions.huawei.device.playRecord")) {
                for (JsonObject jsonObject : action.getInput()) {
                    JsonObject tempJson = GsonUtils.optJsonObject(jsonObject, "commandParams");
                    if (tempJson != null) {
                        GsonUtils.put(tempJson, "recordId", recordId);
                        GsonUtils.put(tempJson, "fileName", fileName);
                        GsonUtils.put(tempJson, "recordDate", date);
                        GsonUtils.put(tempJson, "delayTime", delayTime);
                    }
                }
            }
        }
        File file = bean.getFile();
        UploadFile uploadFile = UploadFile.builder().file(file).resourceId(recordId).build();

        // Read after the writes above, so when the first action is a playRecord action, the shown
        // name is the selected bean's name.
        JsonElement titleElement = ((JsonObject)dialogParams.getActions().get(0).getInput().get(0))
                .getAsJsonObject("commandParams").get("fileName");
        String showName = titleElement.toString().replace("\"", "");
        GenericParams uploadParams = GenericParams.builder()
                .bubbleId(dialogParams.getBubbleBean().getBubbleName())
                .showVal(showName)
                .position(dialogParams.getPosition())
                .index(dialogParams.getIndex())
                .input(dialogParams.getInput())
                .params(dialogParams.getParams())
                .actions(dialogParams.getActions())
                .uploadFile(uploadFile)
                .build();
        // Message code 6 hands the params to the handler. isUploading is still true when this
        // method returns; nothing here clears it.
        Message message = Message.obtain();
        message.what = 6;
        message.obj = uploadParams;
        handler.sendMessage(message);
    }

    /**
     * 切换暂停状态
     *
     * @param handler 处理程序
     */
    public final void toggleRecordingPause(RecordDialogHandler handler) {
        // On resume, a new Timer is needed because pausing cancelled the old one. elapsedTime is
        // not reset, so the count continues. If pause throws, the flags stay unchanged and the
        // timer keeps running.
        if (states.getIsPausing().get()) {
            recorder.resume();
            states.setIsPausing(false);
            timer = new Timer();
            startRecordingTimer(handler);
        } else {
            try {
                recorder.pause();
                states.setIsPausing(true);
                cancelTimer();
            } catch (IllegalStateException e) {
                FastLogger.info("medaRecorder.pause IllegalStateException");
            }
        }
    }

    /**
     * Tapping the playing entry calls stopRecordPlayback, which nulls currentRecord, so the next
     * tap on it takes the else branch and reloads from the start. The resume branch with
     * recordPlayer.start is reached only when currentRecord is set but not playing, for example
     * after completion reset its flag.
     */
    public final synchronized void playRecordAt(int position, RecordDialogHandler handler) {
        if (isRecording()) {
            return;
        }

        if (mainPlayer.isPlaying()) {
            mainPlayer.pause();
            cancelTimer();
            // Assumes a selected bean exists whenever mainPlayer is playing, as previewRecord
            // arranges.
            states.getSelectedBean().setPlaying(false);
        }
        stopUsedPlayback();

        final RecordBean record = records.get(position);
        if (record == currentRecord) {
            if (record.isPlaying()) {
                stopRecordPlayback();
                record.setPlaying(false);
            } else {
                recordPlayer.start();
                record.setPlaying(true);
                startRecordPlaybackTimer(position, handler, record);
            }
        } else {
            stopRecordPlayback();

            for (RecordBean b : records) {
                b.setSelected(false);
                b.setProgress(0);
            }

            // The flags and currentRecord are set before prepare, so an IOException leaves this
            // entry marked playing and selected.
            try {
                record.setPlaying(true);
                record.setSelected(true);
                currentRecord = record;
                states.setSelectedBean(record);
                recordPlayer.reset();
                recordPlayer.setDataSource(record.getPath());
                recordPlayer.prepare();
                recordPlayer.setOnPreparedListener(mp -> startPlaybackOnPrepared(position, handler, record, mp));
            } catch (IOException e) {
                FastLogger.error("Failed to play record.");
            }
        }
    }

    /**
     * Starts the prepared player, then its 20 ms progress task.
     */
    private void startPlaybackOnPrepared(int position, RecordDialogHandler handler, RecordBean record, MediaPlayer mp) {
        mp.start();
        startRecordPlaybackTimer(position, handler, record);
    }
    /**
     * Same sequence for the used player, registered by playUsedRecord.
     */
    private void startUsedPlaybackOnPrepared(RecordDialogHandler handler, RecordBean usedRecord, MediaPlayer mp) {
        mp.start();
        startUsedPlaybackTimer(handler, usedRecord);
    }
    /**
     * Same sequence as the one above, registered by playCloudRecord.
     */
    private void startUsedPlayerOnPrepared(RecordDialogHandler handler, RecordBean usedRecord, MediaPlayer mp) {
        mp.start();
        startUsedPlaybackTimer(handler, usedRecord);
    }

    /**
     * 播放用过的录音
     *
     * @param handler 处理程序
     * @param url URL
     */
    public final void playUsedRecord(RecordDialogHandler handler, String url) {
        // url must be a JSON object text with a "url" key. The entry played is always
        // usedRecordList index 0, with the same toggle rules as playRecordAt.
        try {
            // Text that is not a JSON object throws JSONException, which the outer catch logs
            // before anything plays.
            JSONObject jsonObject = new JSONObject(url);
            final RecordBean usedRecord = usedRecordList.get(0);
            if (usedRecord == this.usedRecord) {
                if (usedRecord.isPlaying()) {
                    stopUsedPlayback();
                    usedRecord.setPlaying(false);
                    usedRecord.setSelected(true);
                } else {
                    usedRecordPlayer.start();
                    usedRecord.setPlaying(true);
                    startUsedPlaybackTimer(handler, usedRecord);
                }
            } else {
                stopUsedPlayback();
                try {
                    usedRecord.setPlaying(true);
                    usedRecord.setSelected(true);
                    // A missing url key throws JSONException past the inner catch to the outer
                    // one, after the bean is already flagged playing.
                    String path = jsonObject.getString("url");
                    this.usedRecord = usedRecord;
                    usedRecordPlayer.reset();
                    usedRecordPlayer.setDataSource(path);
                    usedRecordPlayer.setOnPreparedListener(mp -> startUsedPlaybackOnPrepared(handler, usedRecord, mp));
                    usedRecordPlayer.setOnErrorListener((mp, what, extra) -> onUsedPlayerError(usedRecord, mp, what, extra));
                    // Returns at once; the prepared and error listeners set just before it take
                    // over when loading finishes or fails.
                    usedRecordPlayer.prepareAsync();
                } catch (IOException | IllegalStateException e) {
                    FastLogger.error("Failed to play usedRecord.");
                }
            }
        } catch (JSONException e) {
            FastLogger.error("parses json failure");
        }
    }

    /**
     * With an empty path, asks the cloud service for the record and lets CloudRecordCallback deal
     * with the reply. Otherwise it plays the local list entry whose name matches the used record,
     * toggling it like playUsedRecord does.
     */
    public final void playCloudRecord(RecordDialogHandler handler, DialogParams dialogParams, String recordId, String path) {
        if (isRecording()) {
            return;
        }
        if (mainPlayer.isPlaying()) {
            mainPlayer.pause();
            cancelTimer();
            states.getSelectedBean().setPlaying(false);
        }
        stopRecordPlayback();
        JsonElement element = ((JsonObject)dialogParams.getActions().get(0).getInput().get(0))
                .getAsJsonObject("commandParams").get("recordId");
        // Requires a recordId in commandParams; as elsewhere, its quotes are stripped.
        String id = element.toString().replace("\"", "");
        if (TextUtils.isEmpty(path)) {
            MusicLightService.proxy().queryCloudRecord(recordId, id).enqueue(new CloudRecordCallback(handler));
        } else {
            final RecordBean usedRecord = usedRecordList.get(0);
            RecordBean recordBean = null;
            if (usedRecord == this.usedRecord) {
                if (usedRecord.isPlaying()) {
                    stopUsedPlayback();
                    usedRecord.setPlaying(false);
                    usedRecord.setSelected(true);
                } else {
                    usedRecordPlayer.start();
                    usedRecord.setPlaying(true);
                    startUsedPlaybackTimer(handler, usedRecord);
                }
            } else {
                stopUsedPlayback();
                try {
                    // 查找与已选录音同名的本地录音
                    for (RecordBean recordBeanTemp : records) {
                        if (recordBeanTemp.getName().equals(usedRecord.getName())) {
                            recordBean = recordBeanTemp;
                        }
                    }
                    usedRecord.setPlaying(true);
                    usedRecord.setSelected(true);
                    this.usedRecord = usedRecord;
                    usedRecordPlayer.reset();
                    // With no match, no data source is set, so prepare in the Idle state throws
                    // IllegalStateException, and the catch below undoes the playing state.
                    if (recordBean != null) {
                        usedRecordPlayer.setDataSource(recordBean.getPath());
                    }
                    usedRecordPlayer.prepare();
                    usedRecordPlayer.setOnPreparedListener(mp -> startUsedPlayerOnPrepared(handler, usedRecord, mp));
                } catch (IOException | IllegalStateException e) {
                    usedRecord.setPlaying(false);
                    this.usedRecord = null;
                    FastLogger.error("Failed to set listener.");
                }
            }
        }
    }

    /**
     * Toggles recording. While the list is still loading, it shows a toast and does nothing else.
     * When not recording, it stops both playbacks and asks for overwrite confirmation only if .m4a
     * or .mp3 files exist, since startRecording deletes them.
     */
    public final void onRecordButtonClick(Context context, RecordDialogHandler handler) {
        if (states.getIsUploading().get()) {
            ToastHelper.showToast(context.getResources().getString(R.string.hiscenario_loading_record_file));
            return;
        }
        isUsedSelected = false;
        if (!isRecording()) {
            stopRecordPlayback();
            stopUsedPlayback();
            ArrayList<File> fileList = new ArrayList<>();
            String directoryPath = RecordFileHelper.getRecordsDirectory();
            if (FileUtils.isFolderExists(directoryPath) || (new File(FileUtils.sanitizeFilePath(directoryPath)).mkdirs())) {
                File[] pcmFiles = new File(directoryPath).listFiles();
                if (pcmFiles != null) {
                    for (File file : pcmFiles) {
                        fileList.add(file);
                    }
                }
            }
            List<File> fileListTemp = new ArrayList<>();
            for (File file : fileList) {
                if (file.getPath().endsWith(".m4a") || file.getPath().endsWith(".mp3")) {
                    fileListTemp.add(file);
                }
            }
            if (fileListTemp.size() > 0) {
                showOverwriteConfirm(context, handler);
            } else {
                startRecording(handler);
            }
        } else {
            stopRecordPlayback();
            try {
                // Listeners are detached first so no info or error callback fires during or after
                // the stop.
                recorder.setOnErrorListener(null);
                recorder.setOnInfoListener(null);
                recorder.setPreviewDisplay(null);
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // for example on a very short recording. Catching Exception covers it, and the
                // state below is reset anyway.
                recorder.stop();
            } catch (Exception e) {
                FastLogger.error("Stop recording failed");
            }
            FastLogger.info("HiscenarioRecording  set recording {}", false);
            states.setIsRecording(false);
            cancelTimer();
            states.setIsPausing(false);
            // Drops queued timer messages so that no stale elapsed time reaches the dialog after
            // stopping.
            handler.removeCallbacksAndMessages(null);
            LifeCycleBus.getInstance().publish("hiscenario_recording_stat_change", null);
        }
    }

}
