/*
 * Runs one log-feedback session as a set of steps split across two handlers. UiHandler, on the
 * main looper, updates the view and reacts to results. TaskHandler, on a private HandlerThread,
 * makes the model calls: open the log switch, collect, pack attachments and upload. onCreate reads
 * the launching intent and then either uploads a named history file at once, or goes through
 * checkIntent to open the switch or to collect. HiView results arrive through two CollectCallback
 * objects, which write history rows through DatabaseManager on a single executor, report to the
 * model and post the next UI message. Flags such as mIsProcessing, mIsInit and mCanRetryUpload,
 * plus the current file path, name and size, are state that every step reads and writes, and each
 * delayed timeout message is removed when its result arrives.
 */
package com.huawei.plugin.remotelog.presenter.impl;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IHiview;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cafebabe.PrivilegeApiConnector;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.bean.HistoryLogInfo;
import com.huawei.plugin.remotelog.callback.CollectCallback;
import com.huawei.plugin.remotelog.database.DatabaseManager;
import com.huawei.plugin.remotelog.manager.PackingManager;
import com.huawei.plugin.remotelog.manager.ThreadManager;
import com.huawei.plugin.remotelog.model.FeedbackModel;
import com.huawei.plugin.remotelog.params.TaskRecord;
import com.huawei.plugin.remotelog.utils.DeviceInfoUtils;
import com.huawei.plugin.remotelog.utils.FeedbackLogUtils;
import com.huawei.plugin.remotelog.view.FeedbackView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of feedback presenter layer
 *
 */
public class FeedbackPresenterImpl extends FeedbackPresnterAbstract {
    /**
     * Category passed with a raw HiView code to FeedbackLogUtils.transitionWebCode when an
     * open-switch failure is turned into the reported reason.
     */
    private static final int ERROR_CODE_TYPE_OPEN_LOG = 4;

    /**
     * Category given to transitionWebCode for collect failures, both when collectLog is rejected
     * and when the capture callback brings bad parameters.
     */
    private static final int ERROR_CODE_TYPE_COLLECT_LOG = 5;

    /**
     * Category given to transitionWebCode for upload failures of the main log and of the rest
     * logs.
     */
    private static final int ERROR_CODE_TYPE_UPLOAD_LOG = 7;

    private static final int COLLECT_FAIL_REASON_TIME_OUT = 152;

    private static final int UPLOAD_FAIL_REASON_TIME_OUT = 175;

    /**
     * Also stored in mUploadResult when the file is queued for Wi-Fi, and sent as both result and
     * reason for a rest log that must wait for Wi-Fi.
     */
    private static final int UPLOAD_FAIL_REASON_WAIT_WIFI = 2;

    private static final int UPLOAD_FAIL_REASON_DEFAULT = 0;

    private static final int COLLECT_FAIL_REASON_DEFAULT = -1;

    private static final int OPEN_FAIL_REASON_DEFAULT = -1;

    /**
     * Return value of collectLog meaning the request was accepted; the capture result itself
     * arrives later through mLogCollectCallback.
     */
    private static final int COLLECT_RESPONSE_SUCCESS = 0;

    /**
     * Values held by mCollectResult and reported by notifyCollectResult; -1 means no collect has
     * finished yet.
     */
    private static final int COLLECT_RESULT_DEFAULT = -1;

    private static final int COLLECT_RESULT_SUCCESS = 1;

    private static final int COLLECT_RESULT_FAIL = 0;

    private static final int OPEN_SWITCH_RESPONSE_DEFAULT = -1;

    private static final int OPEN_SWITCH_RESPONSE_SUCC = 0;

    /**
     * openLogSwitch treats this response like success and still shows the success screen after the
     * 3-second delay.
     */
    private static final int OPEN_SWITCH_RESPONSE_BETA_PHONE = -10;
    /**
     * the result when upload feedZip
     * 0: success, 1: wait for wifi
     */
    private static final int UPLOAD_RESPONSE_SUCCESS = 0;

    /**
     * Return value of uploadLog meaning the file was queued until Wi-Fi is available rather than
     * sent now.
     */
    private static final int UPLOAD_RESPONSE_WAIT_WIFI = 1;

    private static final int UPLOAD_RESULT_SUCCESS = 1;

    private static final int UPLOAD_TYPE_UTIL_WIFI = 1;

    private static final int UPLOAD_TYPE_MOBILE_DATA = 2;

    private static final int UPLOAD_TYPE_WIFI_NOW = 3;

    /**
     * Handled by dealWithOtherUiTask, which UiHandler reaches through its default branch, like the
     * other upload-related UI codes.
     */
    private static final int UI_MSG_UPLOAD_FAIL = -5;

    private static final int UI_MSG_OPEN_SWITCH_FAIL = -2;

    private static final int HIVIEW_ATTRS_REMAINING_TIME = 1;

    /**
     * Attribute id passed to getLogAttributes to read the maximum log size, which sendCollectCmd
     * only logs.
     */
    private static final int HIVIEW_ATTRS_LOG_MAX_SIZE = 2;

    /**
     * Raw code fed to transitionWebCode when HiView reports a failure without giving its own code.
     */
    private static final int HIVIEW_ERROR_CODE_UNKNOWN = -1;

    private static final int UI_MSG_OPEN_SWITCH = 1;

    private static final int UI_MSG_UPLOAD_LOG = 4;

    private static final int UI_MSG_COLLECT_LOG = 3;

    private static final int UI_MSG_UPLOAD_SUCCESS = 5;

    private static final int UI_MSG_COLLECT_TIME_OUT = 6;

    private static final int UI_MSG_OPEN_SWITCH_SUCCESS = 2;

    private static final int UI_MSG_COLLECT_FAIL = 7;

    private static final int UI_MSG_UPLOAD_WAIT_WIFI = 10;

    private static final int UI_MSG_INIT_FEEDBACK = 11;

    private static final int UI_MSG_NOTIFY_COLLECT_RESULT = 20;

    private static final int UI_MSG_UPLOAD_REST_LOGS_TIME_OUT = 21;

    private static final int UI_MSG_UPLOAD_TIME_OUT = 8;

    private static final int TASK_MSG_ADD_ATTACHMENT = 15;

    private static final int TASK_MSG_COLLECT_LOG = 16;

    private static final int TASK_MSG_OPEN_LOGSWITCH = 18;

    private static final int TASK_MSG_WRITE_ATTACH_FILE = 19;

    /**
     * TASK_MSG codes go only to TaskHandler and UI_MSG codes only to UiHandler, so the value 20 in
     * both groups never collides.
     */
    private static final int TASK_MSG_UPLOAD_RESTLOG = 20;

    /**
     * Minimum number of pieces the "uploadHis" extra must split into before isStartUpload accepts
     * it.
     */
    private static final int INITIAL_CAPACITY_TWO = 2;

    private static final int CLOSE_SWITCH_REASON_DEFAULT = -3;

    private static final int DELAY_MILLIS_ONE_THOUSAND = 1000;

    private static final long TIME_TWO_HUNDRED_MILLISECOND = 200;

    /**
     * Cap in MB on the current log plus the rest logs chosen by getRestLogs; a rest log that would
     * push the sum past it is deleted instead.
     */
    private static final int SIZE_UPLOAD_MAX = 500;  // max upload size only wifi

    private static final int DEFAULT_SIZE = 4;

    /**
     * A log left over once four are chosen is deleted by getRestLogs, even if it would fit under
     * SIZE_UPLOAD_MAX.
     */
    private static final int REST_UPLOAD_SIZE = 4;  // max number of rest logs to upload

    private static final String STRING_EMPTY = "";

    private static final String STRING_SPACE = " ";

    private static final String STRING_COMMA = ",";

    private static final String FIELD_ID = "field";

    /**
     * A shift count, not a factor: a byte length shifted right by 20 gives whole MB, so 52,428,800
     * bytes becomes 50 and anything under 1,048,576 becomes 0.
     */
    private static final int BYTE_TO_MB = 20;

    /**
     * Shift count turning a KB size into MB: 2048 >> 10 is 2, and anything under 1024 gives 0,
     * which showNetworkSelectDialog raises to 1.
     */
    private static final int KB_TO_MB = 10;

    private static final int CMD_STRING_BUFFER_DEFAULT_SIZE = 50;

    /**
     * Divisor applied to FeedbackLogUtils.getTimeOut in onOpenSwitchSuccess; for example 1800
     * becomes 30.
     */
    private static final int ONE_HOUR = 60;

    /**
     * Floor in MB for the sizes shown in the mobile-data dialog, so the hint never shows 0.
     */
    private static final int MIN_SIZE_TO_LOAD = 1;

    private static final String LOG_NAME = "logName";

    private static final String LOG_PATH = "logPath";

    private static final String KEY_EXTRA = "extra";

    private static final int NET_TYPE_INVALID = -1;

    private static final int NET_TYPE_WIFI = 1;

    /**
     * Written as the first line of the module block in the remark file built by writeRemarkFile.
     */
    private static final int ISREMOTE = 1;

    private static final String LOG_TEMP = "logtemp";

    /**
     * Preference key holding the open result when no network was available in onOpenSwitchSuccess;
     * notifyCollectSuccess later resends a stored 0.
     */
    private static final String SP_OPEN_RESULT = "openSwitchResultId";

    /**
     * Preference key keeping the transaction id across launches: onOpenSwitchSuccess writes it,
     * startCollect reads it back and closeFeedbackMode clears it.
     */
    private static final String SP_TRANSACTION_ID = "transactionId";

    /**
     * Folder of captured zips: onHiViewTunnelClick wipes and recreates it before collecting,
     * isStartUpload builds the direct-upload path from it and getRestLogs scans it.
     */
    private static final String UPLOAD_FILE_PATH = "/data/log/remote_debug/captlogs";

    /**
     * Values of mState; updateRemainingTime only refreshes in TASK_STATE_FEEDBACK.
     */
    private static final int TASK_STATE_OPEN_LOG = 1;

    private static final int TASK_STATE_FEEDBACK = 2;

    private static final int TASK_MSG_UPLOAD_LOG = 17;

    /**
     * Separator in the "uploadHis" extra; the first piece is taken as the file name.
     */
    private static final String REAGEX_SPLIT = "#";

    /**
     * Upload modes passed to uploadLog. HIVIEW_UPLOAD_UTIL_WIFI is the default of
     * mHiViewUploadType and is restored by removeUploadBeyondMessage.
     */
    private static final int HIVIEW_UPLOAD_NOW = 1;

    private static final int HIVIEW_UPLOAD_UTIL_WIFI = 2;

    private static final String TAG = "FeedbackPresenterImpl";

    /**
     * Passed to every notify call on the model and used as the preference key for the feedback
     * count; it comes from the intent, from preferences or from a per-file record.
     */
    private String mTransactionId;

    private int mState = TASK_STATE_FEEDBACK;

    /**
     * Last open response from HiView; while it is still -1, openLogSwitch takes the failure
     * branch.
     */
    private int mOpenSwitchResult = OPEN_SWITCH_RESPONSE_DEFAULT;

    private int mCollectResult = COLLECT_RESULT_DEFAULT;

    private int mCollectFailReason = COLLECT_FAIL_REASON_DEFAULT;

    /**
     * Raw command JSON from the intent; its "extra" array is saved as field ids, and its timeout
     * drives the success message.
     */
    private String mJsonString;

    /**
     * Set when collection starts and cleared when upload begins or the task ends;
     * updateRemainingTime does nothing while it is false.
     */
    private boolean mIsInit = false;

    /**
     * The user's answer in the HiView tunnel dialog; once true, the dialog is not shown again
     * before collect or upload.
     */
    private boolean mIsAgreeInstallInWifi = false;

    /**
     * Set by a valid capture callback so that a collect timeout arriving late is ignored.
     */
    private boolean mIsHiViewCollectDone = false;

    /**
     * True once attachments are packed with a UI handler, so retryFeedback uploads the zip again
     * without re-packing; a new capture resets it.
     */
    private boolean mIsAddAttachment = false;

    private boolean mIsNeedOpenSwitch = false;

    private boolean mIsViewLog = false;

    /**
     * Set on collect or upload failure; closeFeedbackMode then cancels the upload, and
     * retryFeedback clears it.
     */
    private boolean mIsUploadFail = false;

    /**
     * Set when the upload timeout fires first, so that the late completion callback is dropped
     * once instead of reported.
     */
    private boolean mIsFeedbackTimeOut = false;

    /**
     * Set by the upload completion callback; onUploadTimeOut does nothing once it is true, and
     * tryAgain clears it.
     */
    private boolean mIsHiViewUploadDone = false;

    /**
     * True while the switch opens or an upload runs; back press then shows the cancel dialog, and
     * onNewIntent and tryAgain are ignored.
     */
    private boolean mIsProcessing = false;

    /**
     * True after a collect or upload failure, so startFeedback goes through retryFeedback instead
     * of packing from the start.
     */
    private boolean mCanRetryUpload = false;

    private boolean mIsRecordWifiUpload = false;

    private boolean mIsAddSystemLog = true;

    /**
     * Index in mRestLogFiles of the rest log being uploaded; both rest-log callbacks and
     * uploadRestLogs read it.
     */
    private int mCurrentUploadIndex;

    /**
     * 1 for the Wi-Fi choice and 2 for mobile data in dealWithSelect; reported by
     * nofityUploadStart.
     */
    private int mUploadType = 1;

    /**
     * Mode for the next uploadLog call, taken from the TASK_MSG_UPLOAD_LOG payload; it decides
     * which timeout or wait message follows.
     */
    private int mHiViewUploadType = HIVIEW_UPLOAD_UTIL_WIFI;

    /**
     * Result reported in notifyUploadResult; success, failure or the wait-for-Wi-Fi value, set
     * along the upload path.
     */
    private int mUploadResult = COLLECT_RESULT_SUCCESS;

    private int mUploadFailReason = UPLOAD_FAIL_REASON_DEFAULT;

    /**
     * Folder, name and size in MB of the log to upload; set by a valid capture or, for the name,
     * by isStartUpload.
     */
    private String mFilePath;

    private String mFileName;

    private int mFileSize;

    /**
     * Single background executor on which the database inserts and deletes run, off the handler
     * threads.
     */
    private ExecutorService mExecutor = ThreadManager.getSingleExecutor();

    private HandlerThread mHandlerThread;

    private TaskHandler mTaskHandler;

    private UiHandler mUiHandler;

    /**
     * File names, not paths, of up to four older zips to send after the main upload succeeds on
     * Wi-Fi.
     */
    private List<String> mRestLogFiles;

    /**
     * App files folder, set only on the normal onCreate path; onHiViewCaptureDone deletes its
     * logtemp child.
     */
    private String mContextPath;

    private DatabaseManager mDatabaseManager;

    /**
     * Entry for this device, written into each collected-log history row.
     */
    private DeviceInfo mThisDeviceInfo;

    /**
     * Callback for the rest-log uploads: capture events are only logged, and each completion moves
     * the chain on to the next file.
     */
    private CollectCallback mRestLogUploadCallback = new CollectCallback() {
        @Override
        public void onCaptureComplete(String logPath, String logName, int fileSize) {
            Log.i(TAG, "capture complete");
        }

        @Override
        public void onCaptureProgress(int progress) {
            Log.i(TAG, "capture progress:" + progress);
        }

        @Override
        public void onUploadComplete(boolean uploadResult) {
            Log.i(TAG, "restlog " + mCurrentUploadIndex + " upload done, result is: " + uploadResult);
            onUploadRestLogDone(uploadResult);
        }

        @Override
        public void onUploadProgress(int progress) {
            Log.i(TAG, "restlog " + mCurrentUploadIndex + " upload progress: " + progress);
        }
    };

    /**
     * Collect Callback
     */
    private CollectCallback mLogCollectCallback = new CollectCallback() {
        @Override
        public void onCaptureComplete(String logPath, String logName, int fileSize) {
            // HiView hands back the path, name and MB size of the captured zip here;
            // onHiViewCaptureDone checks them and starts the feedback step.
            onHiViewCaptureDone(logPath, logName, fileSize);
        }

        @Override
        public void onCaptureProgress(int progress) {
            Log.i(TAG, "the capture progress is: " + progress);
        }

        @Override
        public void onUploadComplete(boolean uploadResult) {
            // Used for the main upload; rest logs go through mRestLogUploadCallback, so the two
            // completions never share a handler.
            onHiViewUploadDone(uploadResult);
        }

        @Override
        public void onUploadProgress(int progress) {
            Log.i(TAG, "the upload progress is: " + progress);
        }
    };

    /**
     * Handles background tasks
     */
    public class TaskHandler extends Handler {
        public TaskHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Every case runs on the looper of mHandlerThread, off the main thread, in the order
            // the messages were posted.
            switch (msg.what) {
                case TASK_MSG_COLLECT_LOG:
                    sendCollectCmd();
                    break;
                case TASK_MSG_OPEN_LOGSWITCH:
                    openLogSwitch();
                    break;
                case TASK_MSG_WRITE_ATTACH_FILE:
                    Object remark = msg.obj;
                    // A payload that is not a String writes an empty remark file.
                    String content = (remark instanceof String) ? (String) remark : "";
                    FeedbackLogUtils.writeFile(content);
                    break;
                case TASK_MSG_ADD_ATTACHMENT:
                    addAttachmentFile(mUiHandler);
                    break;
                case TASK_MSG_UPLOAD_LOG:
                    // The upload start is reported before the upload command is sent.
                    nofityUploadStart();
                    Object uploadType = msg.obj;
                    // Without an Integer payload, the mode from the previous upload is kept.
                    if (uploadType instanceof Integer) {
                        mHiViewUploadType = (Integer) uploadType;
                    }
                    sendUploadLogCmd();
                    break;
                case TASK_MSG_UPLOAD_RESTLOG:
                    nofityUploadStart();
                    uploadRestLogs();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holds the presenter only weakly, so queued or delayed messages do not keep it alive; once it
     * is collected, each message is dropped.
     */
    public static class UiHandler extends Handler {
        private WeakReference<FeedbackPresenterImpl> mWeakReference;

        public UiHandler(Looper looper, FeedbackPresenterImpl presenter) {
            super(looper);
            mWeakReference = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            FeedbackPresenterImpl feedbackPresenter = mWeakReference.get();
            if (feedbackPresenter == null) {
                return;
            }
            switch (msg.what) {
                case UI_MSG_INIT_FEEDBACK:
                    feedbackPresenter.onCollectDone(true);
                    break;
                case UI_MSG_OPEN_SWITCH_FAIL:
                    feedbackPresenter.onOpenSwitchFail();
                    break;
                case UI_MSG_OPEN_SWITCH:
                    feedbackPresenter.startOpenSwitch();
                    break;
                case UI_MSG_OPEN_SWITCH_SUCCESS:
                    feedbackPresenter.onOpenSwitchSuccess();
                    break;
                case UI_MSG_COLLECT_LOG:
                    feedbackPresenter.startCollect();
                    break;
                case UI_MSG_COLLECT_TIME_OUT:
                    feedbackPresenter.onCollectTimeOut();
                    break;
                case UI_MSG_COLLECT_FAIL:
                    feedbackPresenter.onCollectDone(false);
                    break;
                case UI_MSG_NOTIFY_COLLECT_RESULT:
                    feedbackPresenter.notifyCollectResult();
                    break;
                // Upload outcomes, wait-for-Wi-Fi, timeouts and the upload start fall through to
                // dealWithOtherUiTask.
                default:
                    feedbackPresenter.dealWithOtherUiTask(msg);
                    break;
            }
        }
    }

    /**
     * Constructor
     *
     * @param context context
     * @param viewRef viewRef
     * @param model model
     */
    public FeedbackPresenterImpl(@NonNull Context context, @NonNull FeedbackView viewRef, @NonNull FeedbackModel model) {
        super(context, viewRef, model);
        // The UI handler is created before the worker thread, so messages posted right after
        // construction already have a target.
        mUiHandler = new UiHandler(Looper.getMainLooper(), this);
        mRestLogFiles = new ArrayList<>(DEFAULT_SIZE);
        mDatabaseManager = new DatabaseManager(context, true);
        // Built once from the device's own type and market name with "0" as the last field, and
        // then reused for every capture row.
        mThisDeviceInfo = new DeviceInfo(DeviceInfoUtils.getSelfIntType(), DeviceInfoUtils.getSelfMarketName(),
            "0");
        initializeThread();
    }

    /**
     * check intent
     *
     * @param intent intent
     */
    private void checkIntent(Intent intent) {
        // When the extras are missing or incomplete, mIsNeedOpenSwitch keeps its earlier value, so
        // the branch taken below may reflect a previous intent.
        getExtraInformation(intent);
        Log.i(TAG, "check intent, need open: " + mIsNeedOpenSwitch);
        if (mIsNeedOpenSwitch) {
            mUiHandler.sendEmptyMessage(UI_MSG_OPEN_SWITCH);
        } else {
            mUiHandler.sendEmptyMessage(UI_MSG_COLLECT_LOG);
        }
    }

    private void initializeThread() {
        mHandlerThread = new HandlerThread(getClass().getSimpleName());
        mHandlerThread.start();
        // getLooper can return null if the thread has already ended; mTaskHandler then stays null
        // and sendTaskMessage and startCollectTask skip all background work.
        Looper looper = mHandlerThread.getLooper();
        if (looper != null) {
            mTaskHandler = new TaskHandler(looper);
        }
    }

    /**
     * getExtraInformation
     *
     * @param intent intent
     */
    private void getExtraInformation(Intent intent) {
        Bundle bundle = intent.getExtras();
        // All three keys must be present; for example, an intent with only "OPEN" leaves mode,
        // transaction id and JSON unchanged.
        if (bundle == null) {
            return;
        } else if (!isIntentContainsKeys(bundle)) {
            Log.i(TAG, "bundle not contain key");
            return;
        }
        try {
            mIsNeedOpenSwitch = bundle.getBoolean("OPEN", false);
            if (mIsNeedOpenSwitch) {
                mState = TASK_STATE_OPEN_LOG;
                mTransactionId = bundle.getString("transactionid");
                mJsonString = bundle.getString("JSON");
                // With empty JSON, the state still moves to open-log, but no field ids are saved.
                if (TextUtils.isEmpty(mJsonString)) {
                    Log.e(TAG, "mJsonString is null");
                    return;
                }
                getExtraInfoFromJson();
            } else {
                mState = TASK_STATE_FEEDBACK;
            }
        } catch (JSONException e) {
            Log.e(TAG, "the json is illeagle");
        } catch (BadParcelableException e) {
            Log.e(TAG, "the BadParcelable is illeagle");
        }
    }

    private void getExtraInfoFromJson() throws JSONException, BadParcelableException {
        JSONObject jsonObject = new JSONObject(mJsonString);
        // "extra" holds a string that is itself a JSON array; for example
        // [{"field":3},{"field":7}] is stored as "3,7," under the "field" key, with the trailing
        // comma kept.
        String field = jsonObject.optString(KEY_EXTRA, STRING_EMPTY);
        if (field.isEmpty()) {
            return;
        }
        JSONArray jsonArray = new JSONArray(field);
        StringBuilder string = new StringBuilder(CMD_STRING_BUFFER_DEFAULT_SIZE);
        int size = jsonArray.length();
        for (int i = 0; i < size; i++) {
            JSONObject elements = jsonArray.getJSONObject(i);
            // An element without an int "field" throws JSONException, which getExtraInformation
            // catches, so nothing is stored for that intent.
            int objectValue = elements.getInt(FIELD_ID);
            string.append(objectValue).append(STRING_COMMA);
        }
        if (mSharedPreferences != null) {
            mSharedPreferences.edit().putString(FIELD_ID, string.toString()).apply();
        }
    }

    private boolean isIntentContainsKeys(Bundle bundle) {
        return bundle.containsKey("OPEN") && bundle.containsKey("transactionid") && bundle.containsKey("JSON");
    }

    @Override
    public void closeFeedbackMode() {
        // With a network, the server is told now and the saved transaction id is cleared; without
        // one, the "closewithoutnet" flag is saved in its place.
        if (mFeedbackModel.isNetworkConnected()) {
            mFeedbackModel.notifySwitchClose(mTransactionId);
            if (mSharedPreferences != null) {
                mSharedPreferences.edit().putString(SP_TRANSACTION_ID, null).apply();
            }
        } else {
            if (mSharedPreferences != null) {
                mSharedPreferences.edit().putBoolean("closewithoutnet", true).apply();
            }
        }
        if (mIsUploadFail) {
            mFeedbackModel.cancelUploadLog();
        }
        // Any captured zips left are removed from the history database on the executor before the
        // switch closes.
        List logFileList = FeedbackLogUtils.getCaptLogsList();
        if (!logFileList.isEmpty()) {
            mExecutor.execute(() -> {
                Log.i(TAG, "database clean info");
                mDatabaseManager.onLogFilesDeleted(logFileList);
            });
        }
        int closeResult = mFeedbackModel.closeLogSwitch(CLOSE_SWITCH_REASON_DEFAULT);
        Log.i(TAG, "the close result from Hiview is: " + closeResult);
        if (mSharedPreferences != null) {
            // Drops the feedback-count entry that startFeedback keeps under the transaction id.
            mSharedPreferences.edit().remove(mTransactionId).apply();
        }
        finishTask();
    }

    /**
     * Common exit: ends the model task, clears the session flags, deletes the temporary log folder
     * and closes the view.
     */
    private void finishTask() {
        mFeedbackModel.finishTask();
        mIsInit = false;
        mIsProcessing = false;
        FeedbackLogUtils.deleteDirOrFile("/data/data/com.huawei.hwdetectrepair/files/logtemp");
        mFeedbackView.exitView();
    }

    @Override
    public void collectMultiLog(List<DeviceInfo> infoList) {
        Log.i(TAG, "collectMultiLog");
    }

    @Override
    public void onBackPressed() {
        if (mIsProcessing) {
            // Confirming cancels the running upload and ends the task; the dialog is the only way
            // to leave while work is in progress.
            mFeedbackView.showCancelDialog(((dialog, which) -> {
                dialog.dismiss();
                mFeedbackModel.cancelUploadLog();
                finishTask();
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }));
        } else {
            if (isOpenSwitchRestart()) {
                closeFeedbackMode();
            } else {
                finishTask();
            }
        }
    }

    @Override
    public void onCreate(@NonNull Intent intent) {
        // In repair mode, no switch opening or collection starts; only the failure screen is
        // shown.
        if (mFeedbackModel.isRepairMode()) {
            mIsNeedOpenSwitch = false;
            mFeedbackView.showOpenSwitchFail(true);
        } else {
            // isStartUpload also fills mFileName and mTransactionId when it returns true.
            if (isStartUpload(intent)) {
                Log.i(TAG, "start upload directly");
                mFeedbackView.showBeforeUpload();
                mFilePath = UPLOAD_FILE_PATH + File.separator;
                // Size in MB of the named zip, passed on to the network dialog; the upload message
                // is delayed 200 ms after the pre-upload screen.
                int fileSize = (int) (FeedbackLogUtils.getFileLength(mFilePath + mFileName) >> BYTE_TO_MB);
                Message messageUpload = mUiHandler.obtainMessage(UI_MSG_UPLOAD_LOG, fileSize);
                mUiHandler.sendMessageDelayed(messageUpload, TIME_TWO_HUNDRED_MILLISECOND);
            } else {
                checkIntent(intent);
                mContextPath = mContext.getDataDir().getPath() + File.separator + "files";
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels an upload still in progress, then drops every pending message so no delayed
        // timeout reaches a destroyed view.
        if (mIsProcessing) {
            mFeedbackModel.cancelUploadLog();
        }
        mUiHandler.removeCallbacksAndMessages(null);
        if (mTaskHandler != null) {
            mTaskHandler.removeCallbacksAndMessages(null);
        }
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
        }
    }

    @Override
    public void onHiViewTunnelClick(boolean isCollect, boolean isOk) {
        // For collection, the zip folder is wiped and recreated whichever answer is given, and
        // only mIsAgreeInstallInWifi differs; declining at upload cancels and ends the task.
        if (isOk) {
            if (isCollect) {
                mIsAgreeInstallInWifi = true;
                FeedbackLogUtils.deleteDirOrFile(UPLOAD_FILE_PATH);
                FeedbackLogUtils.makeDirs(UPLOAD_FILE_PATH);
                startCollectTask();
            } else {
                mIsAgreeInstallInWifi = true;
                startUploadLog();
            }
        } else {
            if (isCollect) {
                mIsAgreeInstallInWifi = false;
                FeedbackLogUtils.deleteDirOrFile(UPLOAD_FILE_PATH);
                FeedbackLogUtils.makeDirs(UPLOAD_FILE_PATH);
                startCollectTask();
            } else {
                mFeedbackModel.cancelUploadLog();
                finishTask();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (!mIsProcessing) {
            checkIntent(intent);
        }
    }

    @Override
    public void onResume() {
        updateRemainingTime();
    }

    /**
     * set whether the system log is added to the attachment zip
     *
     * @param value value
     */
    @Override
    public void setIsAddSystemLog(boolean value) {
        mIsAddSystemLog = value;
    }

    @Override
    public void startFeedback() {
        Log.i(TAG, "startFeedback");
        // The count is kept per transaction id: a stored 2 becomes mFeedbackTimes 3, which is
        // written back before the remark file is written.
        int timesValue = mSharedPreferences.getInt(mTransactionId, 0);
        mFeedbackTimes = timesValue;
        mSharedPreferences.edit().putInt(mTransactionId, ++mFeedbackTimes).apply();
        // The remark write is queued on TaskHandler before onUploadDoing queues the packing, so on
        // that path the file exists when it is zipped.
        writeRemarkFile();
        if (mFeedbackModel.isNetworkConnected()) {
            if (mCanRetryUpload) {
                retryFeedback();
            } else {
                onUploadDoing();
            }
        } else {
            // Packing with a null handler posts no upload and leaves mIsAddAttachment false, so a
            // later retry packs again.
            addAttachmentFile(null);
            onUploadNoNet();
        }
    }

    @Override
    public void toLogViewActivity() {
        // no need
    }

    @Override
    public void tryAgain() {
        if (mIsProcessing) {
            Log.i(TAG, "is processing when try again");
            return;
        }
        // Cleared so that the next upload timeout is not skipped because of the previous upload.
        mIsHiViewUploadDone = false;
        if (mFeedbackModel.isNetworkConnected()) {
            if (mIsNeedOpenSwitch) {
                mUiHandler.sendEmptyMessage(UI_MSG_OPEN_SWITCH);
            } else {
                retryFeedback();
            }
        } else {
            mFeedbackView.showUploadNoNet();
        }
    }

    @Override
    public void uploadMultiLog(List<DeviceInfo> infoList) {
        Log.i(TAG, "uploadMultiLog");
    }

    private void dealWithOtherUiTask(@NonNull Message message) {
        switch (message.what) {
            case UI_MSG_UPLOAD_FAIL:
                onUploadDone(false);
                break;
            case UI_MSG_UPLOAD_WAIT_WIFI:
                onUploadWaitWifi();
                break;
            case UI_MSG_UPLOAD_REST_LOGS_TIME_OUT:
                onUploadRestLogsTimeOut();
                break;
            case UI_MSG_UPLOAD_TIME_OUT:
                onUploadTimeOut();
                break;
            case UI_MSG_UPLOAD_SUCCESS:
                onUploadDone(true);
                break;
            case UI_MSG_UPLOAD_LOG:
                // The payload is the file size in MB; without it, 0 is used, which the dialog
                // raises to 1.
                int fileSize = 0;
                Object uploadType = message.obj;
                if (uploadType instanceof Integer) {
                    fileSize = (Integer) uploadType;
                }
                startUpload(fileSize);
                break;
            default:
                break;
        }
    }

    private void startUpload(int fileSize) {
        int networkType = mFeedbackModel.getNetType();
        Log.i(TAG, "startUploadLog");
        // On Wi-Fi or an unknown network, the upload starts without a data prompt, unless the
        // tunnel dialog must be answered first; on other networks the size dialog is shown.
        if (networkType == NET_TYPE_WIFI || networkType == NET_TYPE_INVALID) {
            if (mFeedbackModel.isNeedInstallHiViewTunnel() && !mIsAgreeInstallInWifi) {
                mFeedbackView.showHiViewDialog(false);
            } else {
                startUploadLog();
            }
        } else {
            showNetworkSelectDialog(fileSize);
        }
    }

    /**
     * Uploads at once, with no network question: the car presenter's collect-done step and the
     * mobile-data choice of dealWithSelect send the same task message with HIVIEW_UPLOAD_NOW.
     */
    private void startUploadLog() {
        sendTaskMessage(TASK_MSG_UPLOAD_LOG, HIVIEW_UPLOAD_NOW);
        mFeedbackView.showUploadDoing();
    }

    private void showNetworkSelectDialog(int fileSize) {
        Log.i(TAG, "showNetworkSelectDialog");
        boolean needInstallHiViewTunnel = mFeedbackModel.isNeedInstallHiViewTunnel();
        int hiViewTunnelSize = 0;
        if (needInstallHiViewTunnel) {
            // For example, a 512 KB bundle shifts to 0 and is raised to 1, so with a 50 MB log the
            // hint shows 51.
            hiViewTunnelSize = mFeedbackModel.getHiViewTunnelBundleSize() >> KB_TO_MB;
            if (hiViewTunnelSize < MIN_SIZE_TO_LOAD) {
                hiViewTunnelSize = MIN_SIZE_TO_LOAD;
            }
        }
        Log.i(TAG, "upload file size is: " + fileSize + "MB");
        int totalSize = hiViewTunnelSize + fileSize;
        if (totalSize < MIN_SIZE_TO_LOAD) {
            totalSize = MIN_SIZE_TO_LOAD;
        }
        String hintInfo;
        // The longer hint that includes the tunnel install is used only while the user has not
        // agreed to install over Wi-Fi.
        if (needInstallHiViewTunnel && !mIsAgreeInstallInWifi) {
            String hint = mContext.getString(R.string.rl_mobiledata_hiview_notice);
            hintInfo = String.format(Locale.ENGLISH, hint, totalSize);
        } else {
            String hint = mContext.getString(R.string.rl_mobiledata_notice_single);
            hintInfo = String.format(Locale.ENGLISH, hint, totalSize);
        }
        mFeedbackView.showNetworkSelectDialog(hintInfo, (isWifi, isOk) -> dealWithSelect(isWifi, isOk));
    }

    private void dealWithSelect(boolean isWifi, boolean isOk) {
        if (isOk) {
            if (isWifi) {
                // mUploadType is what nofityUploadStart reports; the payload picks the HiView
                // mode.
                mUploadType = 1;
                sendTaskMessage(TASK_MSG_UPLOAD_LOG, HIVIEW_UPLOAD_UTIL_WIFI);
            } else {
                mUploadType = 2;
                sendTaskMessage(TASK_MSG_UPLOAD_LOG, HIVIEW_UPLOAD_NOW);
            }
            mFeedbackView.showUploadDoing();
        } else {
            mFeedbackModel.cancelUploadLog();
            mFeedbackView.exitView();
        }
    }

    private void startOpenSwitch() {
        // Marks the session busy before the worker calls openLogSwitch; the result comes back
        // about 3 seconds later as a UI message.
        mIsProcessing = true;
        mFeedbackView.showOpenSwitchDoing();
        sendTaskMessage(TASK_MSG_OPEN_LOGSWITCH, null);
    }

    /**
     * startCollect
     */
    private void startCollect() {
        Log.i(TAG, "startCollect");
        mIsInit = true;
        if (mSharedPreferences != null) {
            // The id saved by onOpenSwitchSuccess replaces the intent's value, and becomes null if
            // nothing was saved.
            mTransactionId = mSharedPreferences.getString(SP_TRANSACTION_ID, null);
        }
        mFeedbackView.showCollectDoing();
        // On Wi-Fi with the tunnel missing, the user is asked first, and onHiViewTunnelClick
        // resumes with startCollectTask.
        if (isNeedInstallHiViewTunnelInWifi() && !mIsAgreeInstallInWifi) {
            mFeedbackView.showHiViewDialog(true);
        } else {
            startCollectTask();
        }
    }

    private void startCollectTask() {
        if (mTaskHandler == null) {
            Log.w(TAG, "mTaskHandler is null");
            return;
        }
        IHiview hiView = null;
        try {
            hiView = PrivilegeApiConnector.getInstance().getApi().getHiView();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException");
        }
        // If the privileged API gives no HiView binding, it is initialised on the worker thread
        // and collection is sent once after 3000 ms, without checking again.
        if (hiView == null) {
            mTaskHandler.post(() -> PrivilegeApiConnector.getInstance().init(mContext));
            mTaskHandler.sendEmptyMessageDelayed(TASK_MSG_COLLECT_LOG, DELAY_MILLIS_ONE_THOUSAND * 3);
        } else {
            mTaskHandler.sendEmptyMessage(TASK_MSG_COLLECT_LOG);
        }
    }

    private boolean isNeedInstallHiViewTunnelInWifi() {
        if (!mFeedbackModel.isNeedInstallHiViewTunnel()) {
            return false;
        }
        int networkType = mFeedbackModel.getNetType();
        Log.i(TAG, "check hiviewtunnel, the network is" + networkType);
        // An unknown network type counts as Wi-Fi here, as it does in startUpload.
        return (networkType == NET_TYPE_WIFI || networkType == NET_TYPE_INVALID);
    }

    /**
     * Returns "" when there are no preferences and null when nothing is stored for the file;
     * callers test both with TextUtils.isEmpty.
     */
    private String getRecordTransId(String fileName) {
        String transId = STRING_EMPTY;
        if (mSharedPreferences != null) {
            transId = mSharedPreferences.getString(fileName, null);
        }
        return transId;
    }

    private boolean isStartUpload(Intent intent) {
        String uploadInfo = null;
        try {
            uploadInfo = intent.getStringExtra("uploadHis");
        } catch (BadParcelableException e) {
            Log.e(TAG, "get extra uploadHis error");
        }
        if (uploadInfo == null || uploadInfo.length() == 0) {
            return false;
        }
        // For example, "log_a.zip#x" gives the name "log_a.zip", while "log_a.zip" alone yields
        // one piece and is rejected.
        String[] fileInfo = uploadInfo.split(REAGEX_SPLIT);
        if (fileInfo.length < INITIAL_CAPACITY_TWO) {
            return false;
        }
        mFileName = fileInfo[0];
        // The id recordTransId saved for this file when its upload waited for Wi-Fi wins; the
        // intent extras are only a fallback.
        mTransactionId = getRecordTransId(mFileName);
        if (TextUtils.isEmpty(mTransactionId)) {
            try {
                mTransactionId = intent.getStringExtra("transactionId");
                mFeedbackTimes = intent.getIntExtra("feedbackTimes", 0);
            } catch (BadParcelableException e) {
                Log.e(TAG, "get extra transactionId error");
            }
        }
        return true;
    }

    private void sendTaskMessage(int taskType, Object msg) {
        if (mTaskHandler == null) {
            return;
        }
        // A null payload sends an empty message, so handlers reading msg.obj fall back to their
        // defaults.
        if (msg == null) {
            mTaskHandler.sendEmptyMessage(taskType);
        } else {
            Message message = mTaskHandler.obtainMessage(taskType, msg);
            mTaskHandler.sendMessage(message);
        }
    }

    private void notifyCollectResult() {
        mFeedbackModel.notifyCollectResult(mTransactionId, mCollectResult, mCollectFailReason);
    }

    /**
     * Success moves to the text-input screen; failure allows the retry path and makes a later
     * close cancel the upload.
     */
    private void onCollectDone(boolean isCollectDone) {
        if (isCollectDone) {
            notifyCollectSuccess();
            mFeedbackView.showInputFeedback();
            updateRemainingTime();
            mCanRetryUpload = false;
        } else {
            Log.i(TAG, "collect fail");
            mFeedbackView.showCollectFail();
            mCanRetryUpload = true;
            mIsUploadFail = true;
        }
    }

    private void onCollectTimeOut() {
        // Runs 70 seconds after an accepted collect; if the capture already arrived, the message
        // was removed or the flag stops it.
        if (!mIsHiViewCollectDone) {
            mCollectFailReason = COLLECT_FAIL_REASON_TIME_OUT;
            mCollectResult = COLLECT_RESULT_FAIL;
            notifyCollectResult();
            mFeedbackModel.cancelUploadLog();
            mFeedbackView.showCollectTimeOut();
        }
    }

    private void onOpenSwitchSuccess() {
        mIsProcessing = false;
        // The id is saved so that startCollect can reload it; when offline, the result is saved
        // for notifyCollectSuccess to resend.
        if (!TextUtils.isEmpty(mTransactionId) && mSharedPreferences != null) {
            mSharedPreferences.edit().putString(SP_TRANSACTION_ID, mTransactionId).apply();
            mSharedPreferences.edit().putBoolean("closewithoutnet", false).apply();
            if (mFeedbackModel.isNetworkConnected()) {
                mFeedbackModel.notifyOpenResult(mTransactionId, mOpenSwitchResult, mOpenFailReason, null);
            } else {
                mSharedPreferences.edit().putInt(SP_OPEN_RESULT, mOpenSwitchResult).apply();
            }
        }
        // The same number is used as the plural quantity and as the format argument; a timeout of
        // 1800 gives 30.
        int minute = FeedbackLogUtils.getTimeOut(mJsonString) / ONE_HOUR;
        String timeValue = mContext.getResources()
            .getQuantityString(R.plurals.rl_open_log_switch_time_out, minute, minute);
        mFeedbackView.showOpenSwitchSuccess(timeValue);
        // Clearing the flag and returning to TASK_STATE_FEEDBACK lets updateRemainingTime run once
        // collection starts.
        mIsNeedOpenSwitch = false;
        mState = TASK_STATE_FEEDBACK;
    }

    private void onOpenSwitchFail() {
        mIsProcessing = false;
        mFeedbackModel.notifyOpenResult(mTransactionId, mOpenSwitchResult, mOpenFailReason, null);
        mFeedbackView.showOpenSwitchFail(false);
    }

    private void notifyCollectSuccess() {
        if (!mFeedbackModel.isWebConnected()) {
            return;
        }
        // Only a stored 0 is resent, and it is reset to -1 once the server reply is non-empty and
        // has no "NetError", so a failed send is tried again on the next collect.
        int openResult = mSharedPreferences.getInt(SP_OPEN_RESULT, -1);
        if (mFeedbackModel.isNetworkConnected() && openResult == 0) {
            mFeedbackModel.notifyOpenResult(mTransactionId, openResult, mOpenFailReason, (data) -> {
                if (!TextUtils.isEmpty(data) && !data.contains("NetError")) {
                    Log.i(TAG, "set open feedback to open");
                    mSharedPreferences.edit().putInt(SP_OPEN_RESULT, -1).apply();
                }
            });
        }
    }

    private void updateRemainingTime() {
        // The remaining time is refreshed only after collection started and no switch opening is
        // pending.
        if (!mIsNeedOpenSwitch && mState == TASK_STATE_FEEDBACK && mIsInit) {
            updateTheRemainingTime();
        }
    }

    private void sendCollectCmd() {
        Log.i(TAG, "sendCollectCmd");
        // The capture result arrives later through mLogCollectCallback; the return value only says
        // whether HiView accepted the request.
        int response = mFeedbackModel.collectLog(mLogCollectCallback);
        long maxLogSize = mFeedbackModel.getLogAttributes(HIVIEW_ATTRS_LOG_MAX_SIZE);
        Log.i(TAG, "the response from HiView is: " + response);
        Log.i(TAG, "the max size of log file is: " + maxLogSize);
        // On rejection, the failure screen is shown at once and the server report follows 1 second
        // later through UI_MSG_NOTIFY_COLLECT_RESULT.
        if (response != COLLECT_RESPONSE_SUCCESS) {
            mCollectResult = COLLECT_RESULT_FAIL;
            mCollectFailReason = FeedbackLogUtils.transitionWebCode(response, ERROR_CODE_TYPE_COLLECT_LOG);
            mUiHandler.sendEmptyMessage(UI_MSG_COLLECT_FAIL);
            mUiHandler.sendEmptyMessageDelayed(UI_MSG_NOTIFY_COLLECT_RESULT, DELAY_MILLIS_ONE_THOUSAND);
        } else {
            mCollectResult = COLLECT_RESULT_SUCCESS;
            // Arms the 70,000 ms collect timeout, which onHiViewCaptureDone removes.
            mUiHandler.sendEmptyMessageDelayed(UI_MSG_COLLECT_TIME_OUT, 70 * DELAY_MILLIS_ONE_THOUSAND);
        }
    }

    private void onHiViewCaptureDone(String logPath, String logName, int fileSize) {
        Log.i(TAG, "on HiView capture done");
        mIsProcessing = false;
        Log.i(TAG, "the pathName from HiView is: " + logPath);
        Log.i(TAG, "the fileName from HiView is: " + logName);
        Log.i(TAG, "the fileSize from HiView is: " + fileSize + "MB");
        // A size of 0 passes; only null names or a negative size count as a bad capture.
        if (logPath != null && logName != null && fileSize >= 0) {
            List<DeviceInfo> infos = new ArrayList<>(DEFAULT_SIZE);
            infos.add(mThisDeviceInfo);
            recordCollectedLogInfo(logName, fileSize, infos);
            mFilePath = logPath;
            mFileName = logName;
            mFileSize = fileSize;
            mIsHiViewCollectDone = true;
            // Reset so the new capture gets its attachments packed instead of the old zip being
            // re-sent.
            mIsAddAttachment = false;
            FeedbackLogUtils.deleteDirOrFile(mContextPath + File.separator + LOG_TEMP);
            // The pending collect timeout is removed before success is posted, so the two cannot
            // both reach the view.
            mUiHandler.removeMessages(UI_MSG_COLLECT_TIME_OUT);
            mUiHandler.sendEmptyMessage(UI_MSG_INIT_FEEDBACK);
            notifyCollectResult();
        } else {
            Log.e(TAG, "the params from Hiview is illegal");
            mUiHandler.removeMessages(UI_MSG_COLLECT_TIME_OUT);
            mUiHandler.sendEmptyMessage(UI_MSG_COLLECT_FAIL);
            mCollectResult = COLLECT_RESULT_FAIL;
            mCollectFailReason = FeedbackLogUtils.transitionWebCode(HIVIEW_ERROR_CODE_UNKNOWN,
                ERROR_CODE_TYPE_COLLECT_LOG);
            notifyCollectResult();
        }
    }

    private void recordCollectedLogInfo(@NonNull String fileName, int fileSize, List<DeviceInfo> infos) {
        // The row is built on the executor, so mTransactionId is read when the task runs, not when
        // it is queued; the status is 1 with a feedback count of 0.
        mExecutor.execute(() -> {
            Log.i(TAG, "insert collected log info");
            HistoryLogInfo info = new HistoryLogInfo(fileName, mTransactionId);
            info.setCaptureTime(System.currentTimeMillis());
            info.setDeviceInfoList(infos);
            info.setFeedbackTimes(0);
            info.setFileSize(fileSize + "MB");
            info.setStatus(1);
            info.setStatusTime(System.currentTimeMillis());
            mDatabaseManager.insertLogInfo(info);
        });
    }

    private void openLogSwitch() {
        Log.i(TAG, "openLogSwitch");
        // send command json
        if (mJsonString != null) {
            String jsonString = getPkgNameAddedJson();
            Log.i(TAG, "command json is: " + jsonString);
            mOpenSwitchResult = mFeedbackModel.openLogSwitch(jsonString);
            Log.i(TAG, "the open result from HiView is: " + mOpenSwitchResult);
        }
        // Success and the beta-phone response both show the success screen after 3000 ms; only
        // other codes report a failure.
        if (mOpenSwitchResult == OPEN_SWITCH_RESPONSE_SUCC) {
            mUiHandler.sendEmptyMessageDelayed(UI_MSG_OPEN_SWITCH_SUCCESS, DELAY_MILLIS_ONE_THOUSAND * 3);
        } else if (mOpenSwitchResult == OPEN_SWITCH_RESPONSE_BETA_PHONE) {
            mUiHandler.sendEmptyMessageDelayed(UI_MSG_OPEN_SWITCH_SUCCESS, DELAY_MILLIS_ONE_THOUSAND * 3);
            Log.i(TAG, "open fail, this is beta phone!");
        } else {
            mOpenFailReason =
                FeedbackLogUtils.transitionWebCode(mOpenSwitchResult, ERROR_CODE_TYPE_OPEN_LOG);
            mUiHandler.sendEmptyMessageDelayed(UI_MSG_OPEN_SWITCH_FAIL, DELAY_MILLIS_ONE_THOUSAND * 3);
            Log.e(TAG, "open fail, error code is: " + mOpenFailReason);
        }
    }

    /**
     * Adds the package name and show_button to the command; on a parse error, the JSON goes out
     * unchanged.
     */
    private String getPkgNameAddedJson() {
        try {
            JSONObject jsonObject = new JSONObject(mJsonString);
            jsonObject.put("package_name", mContext.getPackageName());
            jsonObject.put("show_button", 1);
            return jsonObject.toString();
        } catch (JSONException e) {
            Log.e(TAG, "add package name fail");
        }
        return mJsonString;
    }

    private void sendUploadLogCmd() {
        Log.i(TAG, "sendUploadLogCmd, upload type is: " + mHiViewUploadType);
        if (mFileName == null) {
            Log.e(TAG, "upload file name is null");
            mUiHandler.sendEmptyMessage(UI_MSG_UPLOAD_FAIL);
            return;
        }
        // Reset before each new upload so its completion callback is not dropped because of an
        // earlier timeout.
        mIsFeedbackTimeOut = false;
        int uploadResult = mFeedbackModel.uploadLog(mFileName, mHiViewUploadType, mLogCollectCallback);
        Log.i(TAG, "the response from HiView is: " + uploadResult);
        // Sent now: the per-file transaction id is removed. Queued for Wi-Fi: the id is saved
        // under the file name so that a later launch can resume it through isStartUpload.
        if (uploadResult == UPLOAD_RESPONSE_SUCCESS) {
            mUploadResult = COLLECT_RESULT_SUCCESS;
            removeRecTransId();
        } else if (uploadResult == UPLOAD_RESPONSE_WAIT_WIFI) {
            mUploadResult = UPLOAD_FAIL_REASON_WAIT_WIFI;
            recordTransId();
        } else {
            recordUploadedLogInfo(mFileName, TaskRecord.UploadResult.FAIL);
            mUploadResult = COLLECT_RESULT_FAIL;
            mUploadFailReason = FeedbackLogUtils.transitionWebCode(uploadResult, ERROR_CODE_TYPE_UPLOAD_LOG);
            mFeedbackModel.notifyUploadResult(mTransactionId, mFileName, mUploadResult, mUploadFailReason);
            mUiHandler.sendEmptyMessage(UI_MSG_UPLOAD_FAIL);
            return;
        }
        // Upload-now arms a 93,000 ms timeout; the until-Wi-Fi mode records status 2 and shows the
        // waiting screen after 3000 ms.
        if (mHiViewUploadType == HIVIEW_UPLOAD_NOW) {
            mUiHandler.sendEmptyMessageDelayed(UI_MSG_UPLOAD_TIME_OUT, 93000L);
        } else {
            recordUploadedLogInfo(mFileName, TaskRecord.UploadResult.WAIT_WIFI);
            mUiHandler.sendEmptyMessageDelayed(UI_MSG_UPLOAD_WAIT_WIFI, DELAY_MILLIS_ONE_THOUSAND * 3);
        }
    }

    private void recordTransId() {
        if (mSharedPreferences != null) {
            mSharedPreferences.edit().putString(mFileName, mTransactionId).apply();
        }
    }

    private void removeRecTransId() {
        if (mSharedPreferences != null) {
            mSharedPreferences.edit().remove(mFileName).apply();
            Log.i(TAG, "remove transId in sharedpreference");
        }
    }

    private void onHiViewUploadDone(boolean uploadResult) {
        Log.i(TAG, "on HiView upload done");
        mIsHiViewUploadDone = true;
        // When the timeout already reported a failure, this late result is discarded and the flag
        // is cleared for the next upload.
        if (mIsFeedbackTimeOut) {
            Log.i(TAG, "feedback time out");
            mIsFeedbackTimeOut = false;
        } else {
            Log.i(TAG, "the upload result from HiView is: " + uploadResult);
            if (uploadResult) {
                recordUploadedLogInfo(mFileName, TaskRecord.UploadResult.SUCC);
                onHiViewUploadSuccess();
            } else {
                recordUploadedLogInfo(mFileName, TaskRecord.UploadResult.FAIL);
                mUploadResult = COLLECT_RESULT_FAIL;
                mUploadFailReason =
                    FeedbackLogUtils.transitionWebCode(HIVIEW_ERROR_CODE_UNKNOWN, ERROR_CODE_TYPE_UPLOAD_LOG);
                mUiHandler.sendEmptyMessage(UI_MSG_UPLOAD_FAIL);
            }
            // Reports the outcome once after either branch, then removes the upload timeout if the
            // mode was upload-now.
            mFeedbackModel.notifyUploadResult(mTransactionId, mFileName, mUploadResult, mUploadFailReason);
            removeUploadBeyondMessage();
        }
    }

    private void onHiViewUploadSuccess() {
        // In until-Wi-Fi mode, completion means the file was queued, so it is reported as waiting
        // rather than as success.
        if (mHiViewUploadType == HIVIEW_UPLOAD_UTIL_WIFI) {
            mUploadResult = UPLOAD_FAIL_REASON_WAIT_WIFI;
            mUiHandler.sendEmptyMessage(UI_MSG_UPLOAD_WAIT_WIFI);
        } else {
            getRestLogs();
            // Older zips are sent only on Wi-Fi, one at a time through TaskHandler; otherwise
            // success is shown at once.
            if (mFeedbackModel.getNetType() == NET_TYPE_WIFI && !mRestLogFiles.isEmpty()) {
                mCurrentUploadIndex = 0;
                sendTaskMessage(TASK_MSG_UPLOAD_RESTLOG, null);
            } else {
                mUiHandler.sendEmptyMessage(UI_MSG_UPLOAD_SUCCESS);
            }
        }
    }

    private void recordUploadedLogInfo(@NonNull String fileName, @NonNull TaskRecord.UploadResult result) {
        HistoryLogInfo info = new HistoryLogInfo(fileName, mTransactionId);
        info.setFeedbackTimes(getFeedbackTimes());
        // Maps results to status codes: SUCC 3, FAIL 4, and WAIT_WIFI and TIME_OUT both 2; the row
        // is built on the caller's thread and only the insert runs on the executor.
        switch (result) {
            case SUCC:
                info.setStatus(3);
                break;
            case FAIL:
                info.setStatus(4);
                break;
            case WAIT_WIFI:
            case TIME_OUT:
                info.setStatus(2);
                break;
            default:
                break;
        }
        mExecutor.execute(() -> {
            Log.i(TAG, "update uploaded log info");
            mDatabaseManager.insertLogInfo(info);
        });
    }

    private void onUploadWaitWifi() {
        if (!mIsRecordWifiUpload) {
            mIsRecordWifiUpload = true;
        }
        mFeedbackView.showWaitWifi();
    }

    private void onUploadTimeOut() {
        // Acts only if no completion came first; it sets mIsFeedbackTimeOut so onHiViewUploadDone
        // ignores the result that arrives late.
        if (!mIsHiViewUploadDone) {
            Log.w(TAG, "upload time out");
            mIsFeedbackTimeOut = true;
            recordUploadedLogInfo(mFileName, TaskRecord.UploadResult.TIME_OUT);
            mUploadFailReason = UPLOAD_FAIL_REASON_TIME_OUT;
            mUploadResult = UPLOAD_FAIL_REASON_DEFAULT;
            mFeedbackView.showUploadTimeOut();
            if (!mIsRecordWifiUpload) {
                mIsRecordWifiUpload = true;
            }
            mFeedbackModel.notifyUploadResult(mTransactionId, mFileName, mUploadResult, mUploadFailReason);
        }
    }

    private void onUploadDoing() {
        Log.i(TAG, "onUploadDoing ");
        mIsInit = false;
        mIsProcessing = true;
        mFeedbackView.showBeforeUpload();
        // Packing runs on the worker thread and, when done, posts UI_MSG_UPLOAD_LOG back with the
        // zip size.
        sendTaskMessage(TASK_MSG_ADD_ATTACHMENT, null);
    }

    private void onUploadDone(boolean isDone) {
        mIsProcessing = false;
        if (isDone) {
            mFeedbackView.showUploadSuccess();
        } else {
            Log.i(TAG, "upload fail");
            mFeedbackView.showUploadFail();
            mCanRetryUpload = true;
            mIsUploadFail = true;
        }
    }

    private void onUploadNoNet() {
        mIsInit = false;
        mIsProcessing = false;
        mFeedbackView.showUploadNoNet();
    }

    /**
     * retryFeedback
     */
    private void retryFeedback() {
        Log.i(TAG, "retryFeedback");
        mIsUploadFail = false;
        // Three cases: the captured zip still exists (re-pack or re-send), it already sits in the
        // Wi-Fi queue (show waiting), or it is gone (collect again).
        if (FeedbackLogUtils.hasCaptLogs(mFilePath, mFileName)) {
            if (!mIsAddAttachment) {
                onUploadDoing();
            } else {
                mIsInit = false;
                mFeedbackView.showBeforeUpload();
                int fileSize = (int) (FeedbackLogUtils.getFileLength(mFilePath + mFileName) >> BYTE_TO_MB);
                Message messageUpload = mUiHandler.obtainMessage(UI_MSG_UPLOAD_LOG, fileSize);
                mUiHandler.sendMessage(messageUpload);
            }
        } else if (FeedbackLogUtils.hasWifiAutoLogs(mFileName)) {
            Log.i(TAG, "has file in wifiauto");
            mIsInit = false;
            mFeedbackView.showBeforeUpload();
            // Removes any upload-now timeout before showing the waiting screen.
            removeUploadBeyondMessage();
            mUiHandler.sendEmptyMessage(UI_MSG_UPLOAD_WAIT_WIFI);
        } else {
            mUiHandler.sendEmptyMessage(UI_MSG_COLLECT_LOG);
        }
    }

    private void nofityUploadStart() {
        Log.i(TAG, "upload feedback type: " + mUploadType);
        mFeedbackModel.notifyUploadStart(mTransactionId, mUploadType);
    }

    private void writeRemarkFile() {
        String field;
        try {
            // A value stored as an int throws ClassCastException, so it is read again as an int
            // and turned into text.
            field = mSharedPreferences.getString(FIELD_ID, STRING_EMPTY);
        } catch (ClassCastException e) {
            Log.e(TAG, "haven't string");
            field = String.valueOf(mSharedPreferences.getInt(FIELD_ID, 0));
        }
        String separator = System.lineSeparator();
        // The file holds the field ids, then "1", then a space line, then the user text, each
        // separated by the platform line separator.
        String moduleVersion = ISREMOTE + separator + STRING_SPACE + separator;
        String content = field + separator + moduleVersion + mFeedbackView.getFeedbackText();
        sendTaskMessage(TASK_MSG_WRITE_ATTACH_FILE, content);
    }

    private void addAttachmentFile(Handler uiHandler) {
        Log.i(TAG, "addAttachmentFile");
        if (mFilePath != null && mFileName != null) {
            String[] zipFiles = mFeedbackView.getAttachFilePaths();
            PackingManager packingManager = new PackingManager();
            packingManager.setSrcFileInfo(mFilePath, mFileName);
            packingManager.addAttachmentsIntoZip(zipFiles, mIsViewLog, mIsAddSystemLog);
            // Both options are reset after each packing, so they apply only to the zip just built.
            mIsViewLog = false;
            mIsAddSystemLog = true;
            int fileSize = (int) (FeedbackLogUtils.getFileLength(mFilePath + mFileName) >> BYTE_TO_MB);
            Log.i(TAG, "attach files done");
            // Only a call with a handler marks the attachments as added and goes on to upload; the
            // offline call from startFeedback just packs.
            if (uiHandler != null) {
                mIsAddAttachment = true;
                uiHandler.sendMessage(uiHandler.obtainMessage(UI_MSG_UPLOAD_LOG, fileSize));
            }
        } else if (uiHandler != null) {
            Log.i(TAG, "filePath or fileName is null");
            uiHandler.sendEmptyMessage(UI_MSG_UPLOAD_FAIL);
        }
    }

    private void onUploadRestLogDone(boolean result) {
        // Each completion cancels the 90-second rest-log timeout armed by uploadRestLogs.
        mUiHandler.removeMessages(UI_MSG_UPLOAD_REST_LOGS_TIME_OUT);
        if (result) {
            mFeedbackModel.notifyUploadResult(mTransactionId, mRestLogFiles.get(mCurrentUploadIndex), 1, 0);
        }
        recordUploadedLogInfo(mRestLogFiles.get(mCurrentUploadIndex),
            result ? TaskRecord.UploadResult.SUCC : TaskRecord.UploadResult.FAIL);
        // The last index ends the chain with success; otherwise the next file is queued on
        // TaskHandler.
        if (mCurrentUploadIndex == mRestLogFiles.size() - 1) {
            Log.i(TAG, "all rest logs upload done");
            mUiHandler.sendEmptyMessage(UI_MSG_UPLOAD_SUCCESS);
        } else {
            mCurrentUploadIndex++;
            if (mCurrentUploadIndex < mRestLogFiles.size()) {
                sendTaskMessage(TASK_MSG_UPLOAD_RESTLOG, null);
            }
        }
    }

    private void uploadRestLogs() {
        if (mRestLogFiles.isEmpty()) {
            return;
        }
        if (mCurrentUploadIndex >= 0 && mCurrentUploadIndex < mRestLogFiles.size()) {
            String logFile = mRestLogFiles.get(mCurrentUploadIndex);
            // Mode 1 is the upload-now value; success only means HiView accepted the file, and the
            // result arrives through mRestLogUploadCallback.
            int uploadResult = mFeedbackModel.uploadLog(logFile, 1, mRestLogUploadCallback);
            Log.i(TAG, "response of restLog[" + mCurrentUploadIndex + "] from hiView is: " + uploadResult);
            if (uploadResult == UPLOAD_RESPONSE_SUCCESS) {
                Log.i(TAG, "start upload");
            } else if (uploadResult == UPLOAD_RESPONSE_WAIT_WIFI) {
                Log.i(TAG, "wait wifi");
                mFeedbackModel.notifyUploadResult(mTransactionId, logFile, UPLOAD_FAIL_REASON_WAIT_WIFI,
                    UPLOAD_FAIL_REASON_WAIT_WIFI);
            } else {
                Log.w(TAG, "upload fail");
                int failReason = FeedbackLogUtils.transitionWebCode(uploadResult, ERROR_CODE_TYPE_UPLOAD_LOG);
                mFeedbackModel.notifyUploadResult(mTransactionId, logFile, 0, failReason);
            }
            // Arms a 6 * 1000 * 15 = 90,000 ms timeout whatever the response; if no completion
            // removes it, onUploadRestLogsTimeOut shows success.
            mUiHandler.sendEmptyMessageDelayed(UI_MSG_UPLOAD_REST_LOGS_TIME_OUT, 6 * DELAY_MILLIS_ONE_THOUSAND * 15);
        }
    }

    private void removeUploadBeyondMessage() {
        // Only the upload-now mode has a timeout to remove; the mode then goes back to
        // until-Wi-Fi.
        if (mHiViewUploadType == HIVIEW_UPLOAD_NOW) {
            mUiHandler.removeMessages(UI_MSG_UPLOAD_TIME_OUT);
            mHiViewUploadType = HIVIEW_UPLOAD_UTIL_WIFI;
        }
    }

    private void onUploadRestLogsTimeOut() {
        Log.i(TAG, "upload rest logs time out");
        // A rest-log timeout ends on the success screen, because the main log had already
        // uploaded.
        mFeedbackView.showUploadSuccess();
    }

    private void getRestLogs() {
        Log.i(TAG, "get rest logs");
        mRestLogFiles.clear();
        // Returns early when the directory is empty or cannot be listed. mRestLogFiles
        // then stays empty and no extra uploads start.
        String[] files = FeedbackLogUtils.listFileInOrder(FeedbackLogUtils.fileList(UPLOAD_FILE_PATH));
        if (files == null || files.length == 0) {
            return;
        }
        // The budget starts with the main log: with mFileSize 300, a 150 MB zip brings it to 450
        // and is kept, and a 100 MB zip would make 550, so it is subtracted again and the file is
        // deleted.
        int filesTotalSize = mFileSize;
        int totalLog = 0;
        for (String file : files) {
            if (file == null || !FeedbackLogUtils.isFile(file)) {
                continue;
            }
            // Takes the name after the last separator; the main log and files not ending in ".zip"
            // are skipped.
            String name = file.substring(file.lastIndexOf(File.separator) + 1);
            if (TextUtils.isEmpty(name) || name.equals(mFileName) || !name.endsWith(".zip")) {
                continue;
            }
            totalLog++;
            int size = (int) (FeedbackLogUtils.getFileLength(file) >> BYTE_TO_MB);
            filesTotalSize = filesTotalSize + size;
            // A file is kept only while both the 500 MB total and the four-file limit hold; any
            // file over either limit is deleted from disk.
            if (filesTotalSize <= SIZE_UPLOAD_MAX && mRestLogFiles.size() < REST_UPLOAD_SIZE) {
                mRestLogFiles.add(name);
            } else {
                filesTotalSize = filesTotalSize - size;
                boolean delete = FeedbackLogUtils.deleteDirOrFile(file);
                Log.i(TAG, "delete unUsed log result :" + delete);
            }
        }
        Log.i(TAG, "found rest log: " + totalLog + ", upload: " + mRestLogFiles.size());
    }
}
