/*
 * Collects, validates and describes audio recordings, and extracts record references from dialog
 * parameters. loadRecords merges media-store audio with files in the app's Records directory,
 * drops duplicates, wrong extensions, oversized files and clips longer than the duration limit,
 * and reads each duration through a MediaPlayer before handing the list to a callback. Other
 * helpers build the Records path, check free space, delete the directory, and parse recordId and
 * fileName from playRecord action inputs.
 */
package com.huawei.hiscenario;

import android.media.MediaPlayer;
import android.os.Environment;
import android.text.TextUtils;


import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.record.bean.RecordBean;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.file.FileUtils;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.util.MediaStoreUtils;
import com.huawei.secure.android.common.util.SafeString;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class RecordFileHelper {
    /**
     * Appends a localized name plus .m4a to the Records directory; if the directory lookup failed,
     * the result is just the file name because the directory string is then empty.
     */
    public static String getRecordFilePath() {
        String audioFileName = AppContext.getContext().getString(R.string.hiscenario_my_sound) + ".m4a";
        return getRecordsDirectory() + audioFileName;
    }

    /**
     * loadRecords, and therefore the callback, runs inside the task handed to the executor rather
     * than in this call.
     */
    public static void loadRecordsAsync(RecordsCallback callback) {
        AsyncTask.execute(() -> loadRecords(callback));
    }

    /**
     * Ends with a separator so a file name can be appended directly; an IOException from
     * canonicalizing is logged and an empty string returned.
     */
    public static String getRecordsDirectory() {
        String dirPath;
        try {
            dirPath = AppContext.getContext().getFilesDir().getCanonicalPath() + File.separator + "Records" + File.separator;
        } catch (IOException e) {
            dirPath = "";
            FastLogger.error("Exception Occurred, Cannot find the directory of sound files");
        }
        return dirPath;
    }

    /**
     * Threshold is 50,000,000 bytes counted in decimal units, measured on the data partition.
     */
    public static boolean hasEnoughStorage() {
        long freeStorage = Environment.getDataDirectory().getFreeSpace();
        return freeStorage > 50 * 1000 * 1000;
    }

    /**
     * Same directory as getRecordsDirectory but without the trailing separator; failures to
     * resolve or delete are only logged, never thrown.
     */
    public static void deleteRecords() {
        String dirPath;
        try {
            dirPath = AppContext.getContext().getFilesDir().getCanonicalPath() + File.separator + "Records";
        } catch (IOException e) {
            dirPath = "";
            FastLogger.error("Exception Occurred, Cannot find the directory of sound files");
        }
        try {
            FastLogger.info("start to delete Records.");
            org.apache.commons.io.FileUtils.deleteDirectory(new File(dirPath));
        } catch (IOException e) {
            FastLogger.error("Delete Records failed.");
        }
    }

    /**
     * When loadRecords finishes it calls this once, with an empty list if no file was found.
     */
    public interface RecordsCallback {
        void onRecordsLoaded(List<RecordBean> records);
    }

    public static void loadRecords(RecordsCallback callback) {
        List<RecordBean> records = new ArrayList<>();
        List<File> recordFiles = new ArrayList<>();
        // Paths already collected, used so a directory file that the media store also returned is
        // not added twice.
        HashSet<String> haFilePaths = new HashSet<>();

        List<MediaStoreUtils.AudioBean> haRecordFiles = MediaStoreUtils.getAudioList(AppContext.getContext());
        for (MediaStoreUtils.AudioBean audioBean : haRecordFiles) {
            // Media-store entries whose path is null or no longer exists on disk are skipped.
            if (audioBean.getAudioPath() == null || !FileUtils.isFileExists(audioBean.getAudioPath())) {
                FastLogger.info("record file audio path is not valid");
                continue;
            }
            File audioFile = new File(audioBean.getAudioPath());
            recordFiles.add(audioFile);
            haFilePaths.add(audioFile.getPath());
        }

        String dirPath = getRecordsDirectory();
        // Creates the directory when absent; if it neither exists nor can be created, only
        // media-store files are used.
        if (FileUtils.isFolderExists(dirPath) || new File(FileUtils.sanitizeFilePath(dirPath)).mkdirs()) {
            File[] audioFiles = new File(dirPath).listFiles();
            // 加入目录中尚未收录的文件
            if (audioFiles != null) {
                for (File file : audioFiles) {
                    if (!haFilePaths.contains(file.getPath())) {
                        haFilePaths.add(file.getPath());
                        recordFiles.add(file);
                        FastLogger.info("record file audio add");
                    }
                }
            }
        }

        FastLogger.info("get record files size{}.", recordFiles.size());
        // Nothing found: the callback gets the empty list at once and no player is created.
        if (recordFiles.isEmpty()) {
            callback.onRecordsLoaded(records);
            return;
        }

        for (File file : recordFiles) {
            if (file == null) {
                FastLogger.warn("record file is not valid");
                continue;
            }
            // Only names ending in .m4a or .mp3 pass, and the match is case-sensitive, so song.MP3
            // is skipped.
            if (!file.getName().endsWith(".m4a")&&!file.getName().endsWith(".mp3")) {
                FastLogger.warn("record file type is not valid");
                continue;
            }
            // Files larger than 5,000,000 bytes are skipped before any MediaPlayer work.
            if (file.length() > 5000000L) {
                FastLogger.warn("record file size is not valid");
                continue;
            }
            // Cuts the name at the last dot, so "my.song.m4a" becomes "my.song"; the extension
            // check above means a dot is always present.
            String name = SafeString.substring(file.getName(), 0, file.getName().lastIndexOf("."));
            // A new player per file; the finally block stops it if playing, resets and releases it
            // on every path.
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(file.getPath());
                mediaPlayer.prepare();
                String duration = FormatUtils.formatDuration(mediaPlayer);
                // Duration is in milliseconds: 60,999 ms is kept, 61,000 ms is rejected and only
                // logged.
                if (mediaPlayer.getDuration() <= 60999) {
                    String lastModifiedDate = FormatUtils.formatDate(file);
                    String path = file.getPath();
                    // The record keeps both the formatted duration text and the raw millisecond
                    // duration, plus the file and its modification time.
                    RecordBean record = RecordBean.builder()
                            .name(name)
                            .duration(duration)
                            .time(mediaPlayer.getDuration())
                            .itemType(1)
                            .isPlaying(false)
                            .lastModified(file.lastModified())
                            .lastModifiedDate(lastModifiedDate)
                            .path(path)
                            .file(file)
                            .build();
                    records.add(record);
                } else {
                    FastLogger.info("record time is too long.");
                }
            } catch (IOException e){
                FastLogger.error("Failed to get records.");
            } finally {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.release();
            }
        }
        FastLogger.info("get records size{}.", records.size());
        callback.onRecordsLoaded(records);
    }

    /**
     * Holds the file name and record id found in an action; equals and hashCode use both fields
     * and treat two nulls as equal.
     */
    public static final class RecordJsonParams {
        public String fileName;
        public String recordId;

        public RecordJsonParams(String fileName, String recordId) {
            this.fileName = fileName;
            this.recordId = recordId;
        }

        public RecordJsonParams() {
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof RecordJsonParams)) {
                return false;
            }
            RecordJsonParams other = (RecordJsonParams) o;
            if (!Objects.equals(fileName, other.fileName)) {
                return false;
            }
            return Objects.equals(recordId, other.recordId);
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A null field contributes 43, so with both fields null the hash is (1*59+43)*59+43 =
            // 6061.
            result = result * 59 + (fileName == null ? 43 : fileName.hashCode());
            result = result * 59 + (recordId == null ? 43 : recordId.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "RecordRepository.RecordJsonParams(fileName=" + fileName + ", recordId=" + recordId + ")";
        }
    }

    /**
     * Never returns null: when nothing is found both fields stay empty strings.
     */
    public static RecordJsonParams parseRecordParams(DialogParams dialogParams) {
        RecordJsonParams jsonParams = new RecordJsonParams("", "");
        // Any null among dialogParams, its bubble bean or the key gives null, which the emptiness
        // check below treats like an empty key; past that check dialogParams is known to be
        // non-null.
        String recordParamKey = dialogParams != null && dialogParams.getBubbleBean() != null &&
            (dialogParams.getBubbleBean().getParamsKey() != null) ?
                    dialogParams.getBubbleBean().getParamsKey() : null;
        if (TextUtils.isEmpty(recordParamKey)) {
            return jsonParams;
        }
        String recordKey = "";
        // The key is a comma-separated list; the first entry containing recordId is used as a dot
        // path such as "a.b.recordId".
        String[] paramKeys = recordParamKey.split(",");
        for (String paramKey : paramKeys) {
            if (paramKey.contains("recordId")) {
                recordKey = paramKey;
                break;
            }
        }
        // All segments but the last are walked as nested objects, so "a.b.recordId" reads recordId
        // and fileName from input.a.b. If no entry matched, recordKey is empty, split yields one
        // element, and the input object itself is read.
        String[] keys = recordKey.split("\\.");
        // Labelled so a broken path can jump straight to the next action.
        actionLoop:
        for (ScenarioAction action : dialogParams.getActions()) {
            // Only playRecord actions are examined.
            if (!action.getActionType().equals("actions.huawei.device.playRecord")) {
                continue;
            }
            for (JsonObject input : action.getInput()) {
                JsonObject result = input;
                for (int i = 0; i < keys.length - 1; i++) {
                    result = GsonUtils.optJsonObject(result, keys[i]);
                    if (result == null) {
                        // 路径中断时跳过该动作的其余输入
                        continue actionLoop;
                    }
                }
                // Empty values do not overwrite, so across all matching inputs the last non-empty
                // recordId and fileName are kept.
                String recordId = GsonUtils.optString(result, "recordId");
                if (!recordId.isEmpty()) {
                    jsonParams.recordId = recordId;
                }
                String fileName = GsonUtils.optString(result, "fileName");
                if (!fileName.isEmpty()) {
                    jsonParams.fileName = fileName;
                }
            }
        }
        return jsonParams;
    }
}
