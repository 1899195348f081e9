/*
 * Collects feedback logs and uploads them as one zip, reporting progress while it works. The
 * constructor reads the bundle, starts background app-log compression and attachment capture, adds
 * the attachment zip path to mFilePaths and starts a private HandlerThread with a TaskHandler. run
 * either starts the progress ticks or, without a network, posts FeedbackSubmitTask; execute zips
 * mFilePaths beside mFilePath, and uploadFile stops the ticks, saves a LogUploadInfo record and
 * hands it to DispatchTask2. Task id and progress are static, so every instance shares them.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeBundle;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SecretKeyUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.iotlogupload.openapi.IotLogUpload;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeedbackSubmitTask2 implements Action2, Runnable {
    /**
     * Static, so record saves are serialized across all instances, not just within one task.
     */
    public static final Object LOCK = new Object();
    private static final String TAG = "FeedbackSubmitTask";
    /**
     * Shared by every instance: creating a new task resets both, and progress broadcasts and
     * finish calls use whichever id was set last.
     */
    public static long sTaskId;
    public static int sProgress;
    public String mAlgorithmSpec;
    public Context mContext;
    public String mFeedbackId;
    public String mFilePath;
    public List<String> mFilePaths;
    public String mIvRandomKey;
    public boolean mIsLogcat;
    public String mSecretKeySpec;
    public String mLogServerDomain;
    public String mUserInstallTag;
    public String mFileName = "";
    public String mContact;
    /**
     * Stays null when the constructor returns early on a null bundle or context, so every method
     * that posts to it needs a fully constructed task.
     */
    public Handler mHandler = null;

    public static Context getContext(FeedbackSubmitTask2 task) {
        return task.mContext;
    }

    public static void dispatchMessage(FeedbackSubmitTask2 task, Message message) {
        task.handleMessage(message);
    }

    /**
     * Returns the canonical parent directory only when it lies under the app's external files
     * path; a missing parent, a path outside it, or an IOException or SecurityException all yield
     * an empty string, which execute treats as failure.
     */
    public final String getParentFilePath(File file) {
        try {
            if (file.getParentFile() == null) {
                return "";
            }
            String path = file.getParentFile().getCanonicalPath();
            if (!TextUtils.isEmpty(path) && path.startsWith(CommonLibUtil.getAppExternalFilePath())) {
                return path;
            }
            LogUtil.e(true, TAG, "getParentFilePath error.");
            return "";
        } catch (IOException | SecurityException unused) {
            LogUtil.e(true, TAG, "checkFilePath Exception.");
            return "";
        }
    }

    public final void uploadFile(Context context, File file) {
        // Stops the periodic progress ticks before uploading, since refreshProgress would
        // otherwise keep rescheduling them every three seconds.
        if (this.mHandler.hasMessages(1001)) {
            LogUtil.w(true, TAG, "remove MESSAGE_REFRESH_PROGRESS");
            this.mHandler.removeMessages(1001);
        }
        LogUtil.i(true, TAG, "start upload file");
        LogUploadInfo logUploadInfo = LogUploadInfo.fromFile(file);
        if (logUploadInfo == null) {
            LogUtil.w(true, TAG, "logUploadInfo is null, so return");
            UploadProgressBroadcaster.sendProgress(sTaskId, "2", "45");
            FeedbackDeviceUtil.onUploadFinished(sTaskId, null);
            return;
        }
        logUploadInfo.setLogServerDomain(this.mLogServerDomain);
        logUploadInfo.setUserInstallTag(this.mUserInstallTag);
        logUploadInfo.setFeedbackId(this.mFeedbackId);
        logUploadInfo.setTaskId(sTaskId);
        logUploadInfo.setFromFeedback(true);
        logUploadInfo.setPackageName(context.getPackageName());
        logUploadInfo.setAlgorithmSpec(this.mAlgorithmSpec);
        logUploadInfo.setIvRandomKey(this.mIvRandomKey);
        logUploadInfo.setSecretKeySpec(this.mSecretKeySpec);
        logUploadInfo.setContact(this.mContact);
        // The id returned by the save becomes the upload's record id as a string; saves from
        // concurrent tasks go one at a time.
        synchronized (LOCK) {
            logUploadInfo.setRecordId(String.valueOf(LogUploadTable.saveRecord(logUploadInfo)));
        }
        int networkType = NetworkUtil.getConnectedType(context);
        // A type of -1 is treated as unknown; the record is already saved at this point, and the
        // same failure report as for a missing LogUploadInfo is sent.
        if (networkType == -1) {
            LogUtil.w(true, TAG, "networkType is unknown, so return");
            UploadProgressBroadcaster.sendProgress(logUploadInfo.getTaskId(), "2", "45");
            FeedbackDeviceUtil.onUploadFinished(logUploadInfo.getTaskId(), null);
            return;
        }
        logUploadInfo.setNetworkType(networkType);
        ThreadPoolUtil.execute(new DispatchTask2(this, logUploadInfo));
    }

    public final void notifySubmitResult(Handler handler) {
        if (this.mContext == null) {
            return;
        }
        // FeedbackFailureTask runs on the main thread, not on the task's handler thread.
        handler.post(new FeedbackFailureTask(this));
    }

    public final void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        // A new main-thread Handler is created for each message but used only for what value 2.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        int msgWhat = message.what;
        // Message codes: 1 only logs success, 2 posts the failure task to the main thread, 3 logs
        // the 500-record limit, 1001 advances progress; any other code is ignored.
        if (msgWhat == 1) {
            LogUtil.i(true, TAG, "send feedback message success");
        } else if (msgWhat != 2) {
            if (msgWhat != 3) {
                if (msgWhat == 1001) {
                    refreshProgress();
                }
            } else {
                LogUtil.e(TAG, "A maximum of 500 feedback records can be saved");
            }
        } else {
            notifySubmitResult(mainHandler);
        }
    }

    public final void addAttachmentFiles(SafeBundle safeBundle) {
        Serializable serializableData = safeBundle.getSerializable("attachFilePaths");
        String feedbackDataPath = safeBundle.getString("feedbackData");
        String logPath = safeBundle.getString("logWritePath");
        String zipFilePath = safeBundle.getString("dataZipFilePath");
        String diagnoseTag = safeBundle.getString("diagnoseTag");
        // Attachments are captured only when attachFilePaths holds a File array and feedbackData
        // is present; the zip path is added to mFilePaths right away, without waiting for the
        // capture task on the pool.
        if (!(serializableData instanceof File[]) || feedbackDataPath == null) {
            return;
        }
        FeedbackCaptureTask feedbackCaptureTask = new FeedbackCaptureTask(logPath, feedbackDataPath, (File[]) serializableData, zipFilePath, diagnoseTag);
        feedbackCaptureTask.setListener(this);
        ThreadPoolUtil.execute(feedbackCaptureTask);
        this.mFilePaths.add(zipFilePath);
    }

    public final List<String> getDevLogFileList(SafeBundle safeBundle) {
        List<String> devLogFileList = new ArrayList<>(2);
        if (safeBundle == null) {
            return devLogFileList;
        }
        try {
            // A missing key or an ArrayIndexOutOfBoundsException while reading yields the empty
            // list of capacity 2.
            if (safeBundle.getStringArrayList("devLogFileList") != null) {
                return safeBundle.getStringArrayList("devLogFileList");
            }
        } catch (ArrayIndexOutOfBoundsException unused) {
            LogUtil.e(true, TAG, "arrayIndexOutOfBoundsException");
        }
        return devLogFileList;
    }

    public final List<String> getCompressedLogFileList(SafeBundle safeBundle) {
        List<String> compressedLogFileList = new ArrayList<>(2);
        if (safeBundle == null) {
            return compressedLogFileList;
        }
        try {
            if (safeBundle.getStringArrayList("compressedLogFileList") != null) {
                return safeBundle.getStringArrayList("compressedLogFileList");
            }
        } catch (ArrayIndexOutOfBoundsException unused) {
            LogUtil.e(true, TAG, "getCompressedLogList failed");
        }
        return compressedLogFileList;
    }

    public final void initTaskId() {
        sProgress = 0;
        try {
            // The id is the current time as month, day, hour, minute, second and milliseconds read
            // as one number, so a leading zero in the month is dropped; the largest possible
            // value, 1231235959999, fits easily in a long.
            sTaskId = Long.parseLong(new SimpleDateFormat("MMddHHmmssSSS").format(new Date()));
            TaskStatusHelper.setTaskStatus(String.valueOf(sTaskId), 1);
        } catch (NumberFormatException unused) {
            LogUtil.e(true, TAG, "initTaskStatus NumberFormatException");
        }
    }

    public static long getTaskId() {
        return sTaskId;
    }

    // Advances the displayed progress by a random step, capped at 45, and reschedules itself.
    public final void refreshProgress() {
        // nextInt(15) adds 0 to 14, so e.g. 40 plus 13 gives 53, capped to 45; ticks continue
        // until uploadFile or a failure path in execute removes message 1001.
        sProgress += CommonLibUtil.getSecureRandom().nextInt(15);
        if (sProgress > 45) {
            sProgress = 45;
        }
        UploadProgressBroadcaster.sendProgress(sTaskId, "1", String.valueOf(sProgress));
        this.mHandler.sendEmptyMessageDelayed(1001, 3000L);
    }

    public final void onNoNetwork() {
        this.mHandler.post(new FeedbackSubmitTask(this));
    }

    @RequiresApi(api = 26)
    public final void uploadWithNetwork() {
        if (this.mContext == null) {
            return;
        }
        LogUploadHelper.ensureProgressServiceRunning(this.mContext);
        // Starts the progress loop; refreshProgress then re-sends 1001 itself every three seconds.
        this.mHandler.sendEmptyMessage(1001);
        LogUtil.i(true, TAG, "mIsLogcat in feedbacksumbit ", Boolean.valueOf(this.mIsLogcat));
    }

    @Override // java.lang.Runnable
    @RequiresApi(api = 26)
    public void run() {
        if (this.mContext == null) {
            LogUtil.e(true, TAG, "submit task mContext is null");
        } else if (NetworkUtil.isNetworkAvailable(LogUploadHelper.getContext())) {
            LogUtil.i(true, TAG, "Network connected,start upload file");
            uploadWithNetwork();
        } else {
            LogUtil.w(true, TAG, "No Network ,upload file end");
            onNoNetwork();
        }
    }

    public FeedbackSubmitTask2(SafeBundle safeBundle, Context context) {
        if (safeBundle == null || context == null) {
            return;
        }
        LogUtil.i(true, TAG, "FeedbackSubmitTask enter");
        IotLogUpload.getInstance().setContext(context);
        SecretKeyUtils.initByRootKey();
        this.mContext = context;
        initTaskId();
        List<String> devLogFileList = getDevLogFileList(safeBundle);
        this.mFilePaths = devLogFileList == null ? new ArrayList<>(2) : devLogFileList;
        Serializable info = safeBundle.getSerializable("appLogInfo");
        String logPath = safeBundle.getString("zipAppLogPath");
        List<String> compressedLogFileList = getCompressedLogFileList(safeBundle);
        // App log compression runs on the thread pool only when appLogInfo is a List; a
        // ClassCastException while starting it is logged and ignored.
        if (info instanceof List) {
            try {
                ThreadPoolUtil.execute(new LogCompressor(logPath, (List) info, compressedLogFileList));
            } catch (ClassCastException unused) {
                LogUtil.e(true, TAG, "FeedbackSubmitTask ClassCastException");
            }
        }
        this.mAlgorithmSpec = safeBundle.getString("algorithm_spec");
        this.mIvRandomKey = safeBundle.getString("iv_random_key");
        this.mSecretKeySpec = safeBundle.getString("secret_key_spec");
        this.mContact = safeBundle.getString("contact");
        addAttachmentFiles(safeBundle);
        this.mIsLogcat = safeBundle.getBoolean("isLogcat", false);
        // mFilePath and mFileName come from zipAppLogPath; when it is absent mFileName stays empty
        // and execute ends in the failure report.
        if (logPath != null) {
            File zipFile = new File(logPath);
            this.mFileName = zipFile.getName();
            this.mFilePath = zipFile.toString();
        }
        this.mLogServerDomain = safeBundle.getString("logServerDomain");
        this.mUserInstallTag = safeBundle.getString("userInstallTag");
        this.mFeedbackId = safeBundle.getString("feedback_id");
        LogUtil.i(true, TAG, "install tag:", this.mUserInstallTag);
        // Each task starts its own HandlerThread, whose looper backs mHandler for progress and
        // result messages.
        HandlerThread handlerThread = new HandlerThread("FeedbackSubmitTaskThread");
        handlerThread.start();
        this.mHandler = new TaskHandler(this, handlerThread.getLooper());
    }

    @Override // cafebabe.Action2
    public void execute() {
        // Without a network execute returns with no progress or finish report.
        if (!NetworkUtil.isNetworkAvailable(LogUploadHelper.getContext())) {
            LogUtil.i(true, TAG, "Network is not connected, so return");
            return;
        }
        if (this.mIsLogcat) {
            LogZipUtil.collectAppLog(this.mFilePath, this.mFilePaths);
        }
        LogUtil.i(true, TAG, "uploadFileList size is ", Integer.valueOf(this.mFilePaths.size()));
        String str = this.mFilePath;
        // A null mFilePath ends the upload: the progress ticks are stopped and the finish callback
        // receives null.
        if (str == null) {
            LogUtil.w(true, TAG, "mFilePath is null");
            this.mHandler.removeMessages(1001);
            UploadProgressBroadcaster.sendProgress(sTaskId, "2", "45");
            FeedbackDeviceUtil.onUploadFinished(sTaskId, null);
            return;
        }
        // Snapshot of mFilePaths at this point; paths added later are not uploaded.
        String[] uploadFileList = this.mFilePaths.toArray(new String[0]);
        LogZipUtil.waitForUiLog(uploadFileList);
        String logPath = getParentFilePath(new File(str));
        if (TextUtils.isEmpty(logPath)) {
            LogUtil.e(true, TAG, "logPath is empty.");
            this.mHandler.removeMessages(1001);
            UploadProgressBroadcaster.sendProgress(sTaskId, "2", "45");
            FeedbackDeviceUtil.onUploadFinished(sTaskId, null);
        } else {
            // All gathered files are zipped beside mFilePath using two paths built from mFileName
            // with TempFeedback_ and Feedback_ prefixes, e.g. log.zip gives TempFeedback_log.zip
            // and Feedback_log.zip; the returned file is what uploadFile sends.
            uploadFile(this.mContext, LogZipUtil.zipUploadFiles(uploadFileList, logPath + File.separator + "TempFeedback_" + this.mFileName, logPath + File.separator + "Feedback_" + this.mFileName));
        }
    }
}
