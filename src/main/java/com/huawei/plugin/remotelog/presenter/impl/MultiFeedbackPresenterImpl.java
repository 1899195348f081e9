/*
 * Runs a multi-device remote log job in four phases: open a log switch, collect logs, upload them
 * and close the switch. Work moves between a background HandlerThread and the main looper.
 * Requests are posted as TASK_MSG_* codes to mTaskHandler. The worker calls FeedbackModel with
 * mMultiCollectCallback and schedules a delayed fallback result on mUiHandler. When a callback
 * arrives for the phase currently recorded in MultiTaskRecordManager, it removes that fallback and
 * posts the real result. The UI-side handlers check the recorded phase again, clear it to null,
 * update FeedbackView and report to the model, so only the first result per phase is acted on.
 */
package com.huawei.plugin.remotelog.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BadParcelableException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IHiview;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import cafebabe.EmptyCheckUtils;
import cafebabe.LogUtil7;
import cafebabe.PrivilegeApiConnector;

import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.bean.LogInfo;
import com.huawei.plugin.remotelog.callback.MultiCollectCallback;
import com.huawei.plugin.remotelog.manager.MultiTaskRecordManager;
import com.huawei.plugin.remotelog.manager.PackingManager;
import com.huawei.plugin.remotelog.model.FeedbackModel;
import com.huawei.plugin.remotelog.params.TaskRecord;
import com.huawei.plugin.remotelog.utils.FeedbackLogUtils;
import com.huawei.plugin.remotelog.utils.Utils;
import com.huawei.plugin.remotelog.view.FeedbackView;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多设备日志收集
 *
 */
public class MultiFeedbackPresenterImpl extends FeedbackPresnterAbstract {
    /**
     * Subtracted from every timeout handed to the model, so the model's own deadline ends 3 s
     * before the local fallback fires; for collect, the model gets 177 s and the fallback is
     * posted at 180000 ms.
     */
    private static final int TIME_OUT_CORRECTION = 3;
    private static final int DURATION_UPLOAD_TIME_OUT = 180;
    private static final int DURATION_MAX_OPEN_TIME_OUT = 300;
    private static final String TAG = "MultiFeedbackPresenterImpl";
    /**
     * TASK_MSG_* codes go only to mTaskHandler and UI_MSG_* codes only to mUiHandler, so the
     * overlapping numbers never meet in one dispatcher.
     */
    private static final int TASK_MSG_OPEN_SWITCH = 1;
    private static final int TASK_MSG_COLLECT_LOG = 2;
    private static final int TASK_MSG_UPLOAD_LOG = 3;
    private static final int TASK_MSG_ADD_ATTACHMENT = 4;
    private static final int UI_MSG_OPEN_DONE = 1;
    private static final int UI_MSG_COLLECT_DONE = 2;
    private static final int UI_MSG_UPLOAD_DONE = 3;
    private static final int UI_MSG_CLOSE_DONE = 4;
    private static final int UI_MSG_PREPARE_TO_UPLOAD = 5;
    private static final int BYTE_TO_MB = 1024 * 1024;
    private static final int MILLS = 1000;
    /**
     * sendOpenSwitchCmd treats this response exactly like RESPONSE_OPEN_SUCC and waits for the
     * callback.
     */
    private static final int RESPONSE_OPEN_BETA_PHONE = -10;
    private static final int DEFAULT_SIZE = 4;
    /**
     * An upload flag equal to this value makes sendUploadLogCmd skip the model call.
     * HIVIEW_UPLOAD_IGNORE_NETWORK has the same value, so the invalid-network branch of
     * startUpload also takes this path.
     */
    private static final int TYPE_REMOTE = 1;
    private static final int DURATION_OPEN_TIME_OUT = 15;
    private static final int DURATION_COLLECT_TIME_OUT = 180;
    /**
     * Only the close fallback is in milliseconds; the other DURATION_* values are seconds
     * multiplied by MILLS.
     */
    private static final int DURATION_CLOSE_TIME_OUT_MILLS = 200;
    private static final int ERROR_CODE_TYPE_OPEN_LOG = 4;
    private static final int ERROR_CODE_TYPE_COLLECT_LOG = 5;
    private static final int ERROR_CODE_TYPE_UPLOAD_LOG = 7;
    private static final int WEB_REASON_OPEN_FAIL_DEFAULT = -1;
    private static final int SCALE_VALUE = 2;
    private static final int WEB_REASON_NONE = 0;
    private static final int CLOSE_REASON_DEFAULT = -3;
    private static final int RESPONSE_OPEN_SUCC = 0;
    private static final int RESPONSE_OPEN_DEFAULT = -1;
    private static final int RESPONSE_CLOSE_SUCC = 0;
    private static final int RESPONSE_COLLECT_SUCC = 0;
    private static final int WEB_REASON_COLLECT_TIME_OUT = 152;
    private static final int WEB_REASON_UPLOAD_TIME_OUT = 175;
    private static final int WEB_REASON_UNKNOWN = -1;
    private static final int RESPONSE_UPLOAD_SUCC = 0;
    private static final int RESPONSE_UPLOAD_WAIT_WIFI = 1;
    private static final int WEB_RESULT_UPLOAD_SUCC = 1;
    private static final int WEB_RESULT_UPLOAD_FAIL = 0;
    private static final int WEB_RESULT_UPLOAD_WAIT_WIFI = 2;
    private static final int WEB_RESULT_COLLECT_SUCC = 1;
    private static final int WEB_RESULT_COLLECT_FAIL = 0;
    /**
     * HIVIEW_UPLOAD_* values are sent as message arg2 (netType) and passed to the model. The
     * upload flag in arg1 comes from this set or from WEB_UPLOAD_TYPE_MOBILE_DATA.
     */
    private static final int HIVIEW_UPLOAD_IGNORE_NETWORK = 1;
    private static final int HIVIEW_UPLOAD_UTIL_WIFI = 2;
    private static final int HIVIEW_UPLOAD_IN_WIFI = 3;
    private static final int NET_TYPE_INVALID = -1;
    private static final int NET_TYPE_WIFI = 1;
    private static final int WEB_UPLOAD_TYPE_UTIL_WIFI = 1;
    private static final int WEB_UPLOAD_TYPE_MOBILE_DATA = 2;
    private static final int WEB_UPLOAD_TYPE_WIFI_NOW = 3;
    private static final String KEY_EXTRA = "extra";
    private static final String SP_KEY_FIELD = "field";
    private static final String STRING_COMMA = ",";
    private static final String EMPTY_STRING = "";

    /**
     * Starts empty. checkIntent overwrites it with the intent's "url", and initCollectTask falls
     * back to the saved "url" preference only when that is empty.
     */
    private String mServerUrl = EMPTY_STRING;
    /**
     * Created by initThread; both stay null in repair mode, which makes sendTaskMessage and
     * uploadInWorkThread silently drop work.
     */
    private HandlerThread mHandlerThread;
    private CustomHandler mTaskHandler;
    /**
     * Bound to the main looper at construction, so results can be posted even before initThread
     * runs.
     */
    private CustomHandler mUiHandler = new CustomHandler(Looper.getMainLooper(), this, true);
    private String mTransactionId;
    private MultiTaskRecordManager mTaskRecordManager;
    private PackingManager mPackingManager;
    /**
     * Set after a fully successful collect so onResume keeps refreshing the remaining time.
     * onNewIntent clears it before starting a new flow.
     */
    private boolean mIsNeedUpdateRemainingTime;
    /**
     * Each callback first compares the phase it reports with the recorded current task. A late
     * callback, arriving after the UI side has handled a fallback and set the task to null, is
     * therefore ignored.
     */
    private MultiCollectCallback mMultiCollectCallback = new MultiCollectCallback() {
        @Override
        public void onOpenComplete(@NonNull Map<String, Integer> openMultiResult) {
            LogUtil7.i(TAG, "onOpenComplete");
            TaskRecord.LogTask currentTask = mTaskRecordManager.getCurrentTask();
            if (currentTask != TaskRecord.LogTask.OPEN) {
                return;
            }

            // Drops the pending TIME_OUT fallback before queuing the real result, which is
            // delivered 3 s later.
            mUiHandler.removeMessages(UI_MSG_OPEN_DONE);
            TaskRecord.OpenResult result = mTaskRecordManager.onMultiOpenDone(openMultiResult);
            sendResultInUiThread(UI_MSG_OPEN_DONE, result, 3000L);
        }

        @Override
        public void onCollectComplete(@NonNull Map<String, Integer> collectMultiResult) {
            LogUtil7.i(TAG, "onCollectComplete");
            TaskRecord.LogTask currentTask = mTaskRecordManager.getCurrentTask();
            if (currentTask != TaskRecord.LogTask.COLLECT) {
                return;
            }

            mUiHandler.removeMessages(UI_MSG_COLLECT_DONE);
            TaskRecord.CollectResult result = mTaskRecordManager.onMultiCollectDone(collectMultiResult);
            sendResultInUiThread(UI_MSG_COLLECT_DONE, result, 3000L);
        }

        @Override
        public void onUploadComplete(@NonNull Map<String, Integer> uploadMultiResult) {
            LogUtil7.i(TAG, "onUploadComplete");
            TaskRecord.LogTask currentTask = mTaskRecordManager.getCurrentTask();
            if (currentTask != TaskRecord.LogTask.UPLOAD) {
                return;
            }

            mUiHandler.removeMessages(UI_MSG_UPLOAD_DONE);
            TaskRecord.UploadResult result = mTaskRecordManager.onMultiUploadDone(uploadMultiResult);
            sendResultInUiThread(UI_MSG_UPLOAD_DONE, result, 3000L);
        }

        @Override
        public void onDeviceCollectComplete(LogInfo logInfo, String uuid, int retCode) {
            LogUtil7.i(TAG, "onDeviceCollectComplete");
            TaskRecord.LogTask currentTask = mTaskRecordManager.getCurrentTask();
            if (currentTask != TaskRecord.LogTask.COLLECT) {
                return;
            }

            // Per-device progress is only recorded in the manager; the UI is not updated until the
            // aggregate callback or the timeout.
            mTaskRecordManager.onDeviceCollectDone(logInfo, uuid, retCode);
        }

        @Override
        public void onDeviceUploadComplete(String uuid, int progess, int flag) {
            LogUtil7.i(TAG, "onDeviceUploadComplete");
            TaskRecord.LogTask currentTask = mTaskRecordManager.getCurrentTask();
            if (currentTask != TaskRecord.LogTask.UPLOAD) {
                return;
            }

            mTaskRecordManager.onDeviceUploadDone(uuid, progess, flag);
        }

        @Override
        public void onCloseComplete(Map<String, Integer> closeMultiResult) {
            LogUtil7.i(TAG, "onCloseComplete");
            TaskRecord.LogTask currentTask = mTaskRecordManager.getCurrentTask();
            if (currentTask != TaskRecord.LogTask.CLOSE) {
                return;
            }

            mUiHandler.removeMessages(UI_MSG_CLOSE_DONE);
            TaskRecord.CloseResult result = mTaskRecordManager.onMultiCloseDone(closeMultiResult);
            // Close results are delivered with no delay, unlike the 3 s delay used for the other
            // phases.
            sendResultInUiThread(UI_MSG_CLOSE_DONE, result, 0);
        }
    };

    public MultiFeedbackPresenterImpl(@NonNull Context context, @NonNull FeedbackView feedbackView,
        @NonNull FeedbackModel feedbackModel) {
        // The record and packing managers exist from construction, but no worker thread exists
        // until onCreate calls initThread.
        super(context, feedbackView, feedbackModel);

        this.mTaskRecordManager = new MultiTaskRecordManager(context);
        this.mPackingManager = new PackingManager();
    }

    public void setIsNeedUpdateRemainingTime(boolean isNeedUpdateRemainingTime) {
        this.mIsNeedUpdateRemainingTime = isNeedUpdateRemainingTime;
    }

    @Override
    public void onCreate(@NonNull Intent intent) {
        // Returning before initThread leaves mTaskHandler null, so no phase can be started
        // afterwards in this mode.
        if (mFeedbackModel.isRepairMode()) {
            LogUtil7.i(TAG, "is repair mode");
            mFeedbackView.showOpenSwitchFail(true);
            return;
        }

        initThread();

        // A direct upload skips the open and collect phases and uploads one given file.
        boolean needUploadDirectly = intent.getBooleanExtra("directUpload", false);
        LogUtil7.i(TAG, "onCreate, upload directly: " + needUploadDirectly);
        if (needUploadDirectly) {
            uploadDirectly(intent);
        } else {
            checkIntent(intent);
        }
    }

    /**
     * 反馈直接上传日志
     */
    private void uploadDirectly(Intent intent) {
        LogUtil7.i(TAG, "start upload directly");
        mFeedbackView.showBeforeUpload();
        try {
            // If reading the extras throws, mTransactionId may stay null and the empty check below
            // ends the flow with an upload failure.
            mTransactionId = intent.getStringExtra("transactionid");
            mFeedbackTimes = intent.getIntExtra("feedbackTimes", 0);
        } catch (BadParcelableException e) {
            LogUtil7.e(TAG, "get extra transactionId error");
        }

        if (TextUtils.isEmpty(mTransactionId)) {
            LogUtil7.w(TAG, "transaction id is null");
            mFeedbackView.showUploadFail();
            return;
        }

        // Timeout 0 is passed, and mServerUrl still holds its initial empty value because
        // checkIntent does not run on this path.
        mTaskRecordManager.init(mTransactionId, 0, mServerUrl);
        String uuid = intent.getStringExtra("deviceId");
        String srcPath = intent.getStringExtra("fileName");
        int fileSize = intent.getIntExtra("fileSize", 0);

        // Builds a one-entry map from device uuid to file path. startUpload goes straight to the
        // network-type decision and skips prepareToUpload's connectivity check.
        Map<String, String> uploadMap = new HashMap<>(DEFAULT_SIZE);
        uploadMap.put(uuid, srcPath);
        startUpload(uploadMap, fileSize);
    }

    private void initThread() {
        mHandlerThread = new HandlerThread(TAG);
        // The thread must be started before getLooper, which blocks until the looper exists.
        // getLooper returns null if the thread is no longer alive, hence the check.
        mHandlerThread.start();

        Looper looper = mHandlerThread.getLooper();
        if (looper != null) {
            mTaskHandler = new CustomHandler(looper, this, false);
        }
    }

    @UiThread
    private void checkIntent(Intent intent) {
        LogUtil7.i(TAG, "check intent");
        // "OPEN" selects the open phase. Without it, collect resumes from the device list and
        // transaction id saved in preferences.
        boolean isOpen = intent.getBooleanExtra("OPEN", false);
        mServerUrl = intent.getStringExtra("url");
        if (isOpen) {
            initOpenTask(intent);
        } else {
            initCollectTask();
        }
    }

    /**
     * Validates the intent and saves the requested field types. It then adds package and UI flags
     * to the JSON and queues the open command on the worker. Any missing or malformed input goes
     * to onJsonDataError.
     */
    private void initOpenTask(Intent intent) {
        LogUtil7.i(TAG, "init open task");
        mFeedbackView.showOpenSwitchDoing();
        mTransactionId = intent.getStringExtra("transactionid");
        if (TextUtils.isEmpty(mTransactionId)) {
            onJsonDataError();
            return;
        }

        String jsonStr = intent.getStringExtra("JSON");
        List<DeviceInfo> openList = null;
        try {
            // An IndexOutOfBoundsException while unparcelling leaves openList null, which the next
            // check reports as a data error.
            openList = intent.getParcelableArrayListExtra("uuidList");
        } catch (IndexOutOfBoundsException exception) {
            LogUtil7.e(TAG, "index out of bounds exception");
        }

        if (TextUtils.isEmpty(jsonStr) || openList == null || openList.isEmpty()) {
            LogUtil7.e(TAG, "json string is null");
            onJsonDataError();
            return;
        }

        // Must be set before the open message is queued, because sendOpenSwitchCmd sizes its
        // timeout from this list.
        mTaskRecordManager.setToOpenDeviceList(openList);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String uploadTypeInfo = jsonObject.optString(KEY_EXTRA, EMPTY_STRING);
            if (TextUtils.isEmpty(uploadTypeInfo)) {
                LogUtil7.e(TAG, "extra or devices is null");
            } else {
                // "extra" holds a JSON array as a string. Each element's int "field" is appended
                // with a trailing comma, e.g. [{"field":3},{"field":7}] gives "3,7,".
                // addAttachement later reads this value back from the "field" preference.
                JSONArray extra = new JSONArray(uploadTypeInfo);
                StringBuilder typeBuilder = new StringBuilder(DEFAULT_SIZE);
                for (int i = 0; i < extra.length(); i++) {
                    JSONObject jsonExtraObject = extra.getJSONObject(i);
                    typeBuilder.append(jsonExtraObject.getInt(SP_KEY_FIELD));
                    typeBuilder.append(STRING_COMMA);
                }

                mSharedPreferences.edit().putString(SP_KEY_FIELD, typeBuilder.toString()).apply();
            }

            // "timeout" is required: getInt throws JSONException when it is absent, which ends in
            // onJsonDataError. This value goes to the record manager; the open command's own
            // timeout is computed from the device count.
            jsonObject.put("package_name", mContext.getPackageName());
            jsonObject.put("idebug", 0);
            jsonObject.put("show_button", 1);
            int timeout = jsonObject.getInt("timeout");
            mTaskRecordManager.init(mTransactionId, timeout, mServerUrl);
            Message msg = Message.obtain();
            msg.obj = jsonObject.toString();
            sendTaskMessage(TASK_MSG_OPEN_SWITCH, msg);
        } catch (JSONException e) {
            LogUtil7.e(TAG, "analysis json extra error");
            onJsonDataError();
        }
    }

    /**
     * Reports an open failure using the default reason converted to a web code, then posts FAIL
     * after 3 s. onOpenSwitchDone acts on it only if the current task is OPEN or
     * isOpenSwitchRestart() holds.
     */
    private void onJsonDataError() {
        LogUtil7.e(TAG, "on json data error");
        mOpenFailReason = FeedbackLogUtils.transitionWebCode(WEB_REASON_OPEN_FAIL_DEFAULT, ERROR_CODE_TYPE_OPEN_LOG);
        mFeedbackModel.notifyOpenResult(mTransactionId, WEB_REASON_OPEN_FAIL_DEFAULT, mOpenFailReason, null);
        sendResultInUiThread(UI_MSG_OPEN_DONE, TaskRecord.OpenResult.FAIL, 3000L);
    }

    private void initCollectTask() {
        LogUtil7.i(TAG, "init collect task");
        mFeedbackView.showCollectDoing();
        // Reads the state an earlier open saved, through the base-class mSharedPreferences. A
        // missing device set or transaction id fails the collect without contacting any device.
        Set<String> deviceInfoSet = mSharedPreferences.getStringSet("deviceInfos", null);
        mTransactionId = mSharedPreferences.getString("transactionId", null);
        mServerUrl = EmptyCheckUtils.isEmptyString(mServerUrl)
            ? mSharedPreferences.getString("url", null)
            : mServerUrl;
        if (deviceInfoSet == null || deviceInfoSet.isEmpty() || TextUtils.isEmpty(mTransactionId)) {
            LogUtil7.w(TAG, "device set or task id from sp is null");
            sendResultInUiThread(UI_MSG_COLLECT_DONE, TaskRecord.CollectResult.FAIL, 3000L);
            return;
        }

        mTaskRecordManager.init(mTransactionId, 0, mServerUrl);
        // Parsing can yield an empty list even from a non-empty set; that case also fails the
        // collect.
        List<DeviceInfo> devList = FeedbackLogUtils.getDeviceList(deviceInfoSet);
        if (devList.isEmpty()) {
            LogUtil7.w(TAG, "parsed device is empty");
            sendResultInUiThread(UI_MSG_COLLECT_DONE, TaskRecord.CollectResult.FAIL, 3000L);
            return;
        }

        // The same device list becomes both the opened list, later used by closeFeedbackMode, and
        // the collect target.
        mTaskRecordManager.setOpenedDeviceList(devList);
        mTaskRecordManager.setCurrentCollectList(devList);
        startCollectTask();
    }

    /**
     * Outside the plugin, collecting starts at once. In the plugin, the privileged HiView
     * interface is fetched first. If it is unavailable, the connector is initialised on the worker
     * and the collect is queued 3 s later. Both go through the same looper, so init runs before
     * the collect. The collect is not gated on the connection succeeding.
     */
    private void startCollectTask() {
        if (mTaskHandler == null) {
            LogUtil7.w(TAG, "mTaskHandler is null");
            return;
        }

        if (!Utils.isPlugin(mContext)) {
            mTaskHandler.sendEmptyMessage(TASK_MSG_COLLECT_LOG);
            return;
        }

        IHiview hiView = null;
        try {
            hiView = PrivilegeApiConnector.getInstance().getApi().getHiView();
        } catch (RemoteException e) {
            LogUtil7.e(TAG, "RemoteException");
        }

        if (hiView == null) {
            // not connected yet: connect on the task thread and collect after a delay
            mTaskHandler.post(() -> PrivilegeApiConnector.getInstance().init(mContext));
            mTaskHandler.sendEmptyMessageDelayed(TASK_MSG_COLLECT_LOG, 3000L);
        } else {
            mTaskHandler.sendEmptyMessage(TASK_MSG_COLLECT_LOG);
        }
    }

    @Override
    public void tryAgain() {
        // Retries only the last phase recorded by the manager. A collect retries the failed
        // devices. An upload retries the success list, or the fail list when no device succeeded.
        // Any other phase is ignored.
        TaskRecord.LogTask lastTask = mTaskRecordManager.getLastTask();
        if (lastTask == TaskRecord.LogTask.COLLECT) {
            collectMultiLog(mTaskRecordManager.getFailList());
        } else if (lastTask == TaskRecord.LogTask.UPLOAD) {
            List<DeviceInfo> successList = mTaskRecordManager.getSuccList();
            if (EmptyCheckUtils.isEmptyList(successList)) {
                uploadMultiLog(mTaskRecordManager.getFailList());
            } else {
                uploadMultiLog(successList);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil7.d(TAG, "onNewIntent");
        TaskRecord.LogTask currentTask = mTaskRecordManager.getCurrentTask();
        // A new intent is acted on only while no phase is running; otherwise it is ignored.
        if (currentTask == null) {
            mIsNeedUpdateRemainingTime = false;
            checkIntent(intent);
        }
    }

    @Override
    public void collectMultiLog(List<DeviceInfo> collectList) {
        // The COLLECT phase is recorded later on the worker, in sendCollectLogCmd, not here.
        mTaskRecordManager.setCurrentCollectList(collectList);
        mFeedbackView.showCollectDoing();
        sendTaskMessage(TASK_MSG_COLLECT_LOG, null);
    }

    @Override
    public void uploadMultiLog(@NonNull List<DeviceInfo> uploadList) {
        // UPLOAD is recorded on the UI thread first, so callbacks and fallbacks for this upload
        // are accepted. If an attachment still has to be packed, the worker does it and posts
        // UI_MSG_PREPARE_TO_UPLOAD. Otherwise the size is read directly, from the plugin or the
        // local variant.
        mTaskRecordManager.setCurrentTask(TaskRecord.LogTask.UPLOAD);
        mFeedbackView.showBeforeUpload();
        mTaskRecordManager.setCurrentUploadList(uploadList);
        if (isNeedAttach()) {
            sendTaskMessage(TASK_MSG_ADD_ATTACHMENT, null);
        } else {
            Map<String, String> uploadMap = mTaskRecordManager.getCurrentUploadMap();
            int logSize = Utils.isPlugin(mContext) ? mTaskRecordManager.getCurrentUploadSize()
                : mTaskRecordManager.getCurrentUploadSizeLocal();
            LogUtil7.d(TAG, "get log size:" + logSize);
            prepareToUpload(uploadMap, logSize);
        }
    }

    @Override
    public void onBackPressed() {
        // While a phase is running, a confirm dialog cancels the task for the success list and
        // exits. When idle, the switch is closed if the open was a restart; otherwise the view
        // just exits.
        TaskRecord.LogTask currentTask = mTaskRecordManager.getCurrentTask();
        if (currentTask != null) {
            mFeedbackView.showCancelDialog(((dialog, which) -> {
                dialog.dismiss();
                mFeedbackModel.cancelMultiTask(mTaskRecordManager.getSuccList());
                mFeedbackView.exitView();
            }));
        } else {
            if (isOpenSwitchRestart()) {
                closeFeedbackMode();
            } else {
                mFeedbackView.exitView();
            }
        }
    }

    @Override
    public void startFeedback() {
        // Counts feedbacks per transaction, using the transaction id itself as the preference key;
        // a stored 2 becomes 3 and is written back before the upload starts.
        mFeedbackTimes = mSharedPreferences.getInt(mTransactionId, 0) + 1;
        mSharedPreferences.edit().putInt(mTransactionId, mFeedbackTimes).apply();
        mTaskRecordManager.setFeedbackTimes(mFeedbackTimes);
        uploadMultiLog(mTaskRecordManager.getSuccList());
    }

    @Override
    public void closeFeedbackMode() {
        // Runs only when idle. It closes every opened device. On an accepted close, a TIME_OUT
        // result is posted after 200 ms unless the callback arrives first. Any other return code
        // ends the task immediately.
        TaskRecord.LogTask currentTask = mTaskRecordManager.getCurrentTask();
        if (currentTask != null) {
            return;
        }
        mTaskRecordManager.setCurrentTask(TaskRecord.LogTask.CLOSE);
        List<DeviceInfo> closeList = mTaskRecordManager.getOpenedDeviceList();
        int closeRet = mFeedbackModel.closeMultiSwitch(closeList, CLOSE_REASON_DEFAULT, mMultiCollectCallback);
        LogUtil7.i(TAG, "close log switch, result is: " + closeRet);
        if (closeRet == RESPONSE_CLOSE_SUCC) {
            sendResultInUiThread(UI_MSG_CLOSE_DONE, TaskRecord.CloseResult.TIME_OUT,
                DURATION_CLOSE_TIME_OUT_MILLS);
        } else {
            finishTask();
        }
    }

    /**
     * Only logs; the multi-device flow takes no action on these three calls.
     */
    @Override
    public void setIsAddSystemLog(boolean isSelect) {
        LogUtil7.i(TAG, "setIsAddSystemLog");
    }

    @Override
    public void onHiViewTunnelClick(boolean isClickFirst, boolean isClickSecond) {
        LogUtil7.d(TAG, "onHiViewTunnelClick");
    }

    @Override
    public void toLogViewActivity() {
        LogUtil7.d(TAG, "toLogViewActivity");
    }

    /**
     * Public entry point to the base class's updateTheRemainingTime.
     */
    public void updateRemainingTime() {
        updateTheRemainingTime();
    }

    private void finishTask() {
        // The model is told the task is over before the view exits.
        mFeedbackModel.finishTask();
        mFeedbackView.exitView();
    }

    @Override
    public void onResume() {
        LogUtil7.d(TAG, "onResume");
        if (mIsNeedUpdateRemainingTime) {
            updateTheRemainingTime();
        }
    }

    @Override
    public void onDestroy() {
        // Only the worker's queue is cleared. Results already queued on mUiHandler can still
        // arrive, and the weak reference in CustomHandler decides whether they reach this
        // presenter.
        if (mTaskHandler != null) {
            mTaskHandler.removeCallbacksAndMessages(null);
        }
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
        }
    }

    @WorkerThread
    private void executeInTaskThread(@NonNull Message message) {
        // Runs on the worker looper. A message whose obj has the wrong type is dropped without
        // logging.
        switch (message.what) {
            case TASK_MSG_OPEN_SWITCH:
                if ((message.obj instanceof String)) {
                    sendOpenSwitchCmd((String) message.obj);
                }
                break;
            case TASK_MSG_COLLECT_LOG:
                sendCollectLogCmd();
                break;
            case TASK_MSG_UPLOAD_LOG:
                if ((message.obj instanceof Map)) {
                    // arg1 is the upload flag and arg2 the network type, as packed by
                    // uploadInWorkThread.
                    sendUploadLogCmd((Map<String, String>) message.obj, message.arg1, message.arg2);
                }
                break;
            case TASK_MSG_ADD_ATTACHMENT:
                addAttachement();
                break;
            default:
                LogUtil7.i(TAG, "other task message: " + message.what);
                break;
        }
    }

    @UiThread
    private void executeInMainThread(@NonNull Message message) {
        // Runs on the main looper. Each result type is checked before its phase handler runs.
        switch (message.what) {
            case UI_MSG_OPEN_DONE:
                if ((message.obj instanceof TaskRecord.OpenResult)) {
                    onOpenSwitchDone((TaskRecord.OpenResult) message.obj);
                }
                break;
            case UI_MSG_COLLECT_DONE:
                if ((message.obj instanceof TaskRecord.CollectResult)) {
                    onCollectDone((TaskRecord.CollectResult) message.obj);
                }
                break;
            case UI_MSG_UPLOAD_DONE:
                if ((message.obj instanceof TaskRecord.UploadResult)) {
                    onUploadDone((TaskRecord.UploadResult) message.obj);
                }
                break;
            case UI_MSG_CLOSE_DONE:
                if ((message.obj instanceof TaskRecord.CloseResult)) {
                    onCloseDone((TaskRecord.CloseResult) message.obj);
                }
                break;
            case UI_MSG_PREPARE_TO_UPLOAD:
                if (message.obj instanceof Map) {
                    prepareToUpload((Map<String, String>) message.obj, message.arg1);
                }
                break;
            default:
                LogUtil7.i(TAG, "other ui message: " + message.what);
                break;
        }
    }

    @UiThread
    private void onOpenSwitchDone(TaskRecord.OpenResult result) {
        TaskRecord.LogTask currentTask = mTaskRecordManager.getCurrentTask();
        // A result is also accepted outside OPEN when isOpenSwitchRestart() holds. Clearing the
        // task to null makes any later callback or fallback for this open be ignored.
        if (currentTask != TaskRecord.LogTask.OPEN && !isOpenSwitchRestart()) {
            LogUtil7.w(TAG, "current task is not open: " + mTaskRecordManager.getCurrentTask());
            return;
        }

        mTaskRecordManager.setCurrentTask(null);

        mUiHandler.removeMessages(UI_MSG_OPEN_DONE);
        // The device's own open result is what gets reported to the model, whatever the aggregate
        // result is.
        int ret = mTaskRecordManager.getSelfOpenResult();
        LogUtil7.i(TAG, "onOpenSwitchDone, OpenResult is: " + result + ", selfResult is: " + ret);
        // On a restart, the previously stored fail reason is kept; otherwise it is reset to none
        // before the switch.
        if (!isOpenSwitchRestart()) {
            mOpenFailReason = WEB_REASON_NONE;
        }

        switch (result) {
            case SUCC:
                mFeedbackView.showOpenSwitchSuccess(mTaskRecordManager.getTipText());
                break;
            case PART_SUCC:
                mFeedbackView.showMultiOpenPartSucc(mTaskRecordManager.getSuccList(),
                    mTaskRecordManager.getFailList());
                break;
            // Besides showing failure, clearInfo deletes the saved transaction, end time and url,
            // so a later collect intent cannot resume this transaction.
            case FAIL:
                mFeedbackView.showOpenSwitchFail(mFeedbackModel.isRepairMode());
                if (!isOpenSwitchRestart()) {
                    mOpenFailReason = FeedbackLogUtils.transitionWebCode(ret, ERROR_CODE_TYPE_OPEN_LOG);
                }
                clearInfo();
                break;
            // A timeout always reports the default reason, even on a restart.
            case TIME_OUT:
                mFeedbackView.showOpenSwitchFail(mFeedbackModel.isRepairMode());
                mOpenFailReason = WEB_REASON_OPEN_FAIL_DEFAULT;
                break;
            default:
                break;
        }

        // Reached for every accepted result, so success and partial success are reported too, with
        // WEB_REASON_NONE unless a restart kept an earlier reason.
        mFeedbackModel.notifyOpenResult(mTransactionId, ret, mOpenFailReason, null);
    }

    @UiThread
    private void onCollectDone(TaskRecord.CollectResult collectResult) {
        LogUtil7.i(TAG, "onCollectDone, CollectResult is: " + collectResult);

        TaskRecord.LogTask currentTask = mTaskRecordManager.getCurrentTask();
        if (currentTask != TaskRecord.LogTask.COLLECT) {
            LogUtil7.w(TAG, "current task is not collect: " + mTaskRecordManager.getCurrentTask());
            return;
        }
        mTaskRecordManager.setCurrentTask(null);

        mUiHandler.removeMessages(UI_MSG_COLLECT_DONE);
        // Defaults to success with no reason; only FAIL and TIME_OUT overwrite these before the
        // single notify call.
        int collectResult1 = WEB_RESULT_COLLECT_SUCC;
        int collectReason = WEB_REASON_NONE;
        switch (collectResult) {
            case SUCC:
                mFeedbackView.showInputFeedback();

                // Only a full success starts the remaining-time display and makes onResume refresh
                // it.
                updateTheRemainingTime();
                mIsNeedUpdateRemainingTime = true;
                break;
            case PART_SUCC:
                mFeedbackView.showMultCollectPartSucc(mTaskRecordManager.getSuccList(),
                    mTaskRecordManager.getFailList());
                break;
            case FAIL:
                mFeedbackView.showMultCollectPartSucc(mTaskRecordManager.getSuccList(),
                    mTaskRecordManager.getFailList());
                collectResult1 = WEB_RESULT_COLLECT_FAIL;
                collectReason = FeedbackLogUtils.transitionWebCode(WEB_REASON_OPEN_FAIL_DEFAULT,
                    ERROR_CODE_TYPE_COLLECT_LOG);
                break;
            case TIME_OUT:
                // On timeout, the manager rebuilds the success and fail lists from per-device
                // progress before they are shown.
                mTaskRecordManager.updateSuccFailList(TaskRecord.LogTask.COLLECT);
                mFeedbackView.showMultCollectPartSucc(mTaskRecordManager.getSuccList(),
                    mTaskRecordManager.getFailList());
                collectResult1 = WEB_RESULT_COLLECT_FAIL;
                collectReason = WEB_REASON_COLLECT_TIME_OUT;
                break;
            default:
                break;
        }

        mFeedbackModel.notifyCollectResult(mTransactionId, collectResult1, collectReason);
    }

    @UiThread
    private void onUploadDone(TaskRecord.UploadResult uploadResult) {
        LogUtil7.i(TAG, "onUploadDone: " + uploadResult);

        TaskRecord.LogTask currentTask = mTaskRecordManager.getCurrentTask();
        if (currentTask != TaskRecord.LogTask.UPLOAD) {
            LogUtil7.w(TAG, "current task is not upload: " + mTaskRecordManager.getCurrentTask());
            return;
        }
        mTaskRecordManager.setCurrentTask(null);

        // Both pending fallbacks are removed, so a stale collect timeout cannot fire after the
        // upload ends.
        mUiHandler.removeMessages(UI_MSG_COLLECT_DONE);
        mUiHandler.removeMessages(UI_MSG_UPLOAD_DONE);

        switch (uploadResult) {
            case SUCC:
                mFeedbackView.showUploadSuccess();
                mFeedbackModel.notifyMultiUploadResult(mTransactionId,
                    mTaskRecordManager.getCurrentSuccLogList(), WEB_RESULT_UPLOAD_SUCC, WEB_REASON_NONE);
                break;
            case PART_SUCC:
                mFeedbackView.showMultiUploadPartSucc(mTaskRecordManager.getSuccList(),
                    mTaskRecordManager.getFailList());
                mFeedbackModel.notifyMultiUploadResult(mTransactionId,
                    mTaskRecordManager.getCurrentSuccLogList(), WEB_RESULT_UPLOAD_SUCC, WEB_REASON_NONE);
                break;
            case FAIL:
                mFeedbackView.showUploadFail();
                int failReasonWebCode = FeedbackLogUtils.transitionWebCode(WEB_REASON_OPEN_FAIL_DEFAULT,
                    ERROR_CODE_TYPE_UPLOAD_LOG);
                mFeedbackModel.notifyMultiUploadResult(mTransactionId, Collections.emptyList(),
                    WEB_RESULT_UPLOAD_FAIL, failReasonWebCode);
                break;
            case TIME_OUT:
                // Replays the per-device results gathered so far as if the upload had completed.
                // If no log succeeded, it is reported as an upload timeout; otherwise as a partial
                // success.
                mTaskRecordManager.onMultiUploadDone(mTaskRecordManager.getUpLoadResultMap());
                if (mTaskRecordManager.getCurrentSuccLogList() == null
                    || mTaskRecordManager.getCurrentSuccLogList().isEmpty()) {
                    LogUtil7.i(TAG, "no success device");
                    mTaskRecordManager.onMultiUploadTimeout();
                    mFeedbackView.showUploadTimeOut();
                    mFeedbackModel.notifyMultiUploadResult(mTransactionId,
                        mTaskRecordManager.getCurrentSuccLogList(), WEB_RESULT_UPLOAD_FAIL,
                        WEB_REASON_UPLOAD_TIME_OUT);
                    break;
                }
                mFeedbackView.showMultiUploadPartSucc(mTaskRecordManager.getSuccList(),
                    mTaskRecordManager.getFailList());
                mFeedbackModel.notifyMultiUploadResult(mTransactionId,
                    mTaskRecordManager.getCurrentSuccLogList(), WEB_RESULT_UPLOAD_SUCC, WEB_REASON_NONE);
                break;
            case WAIT_WIFI:
                mTaskRecordManager.onMultiUploadWaitWifi();
                mFeedbackView.showWaitWifi();
                mFeedbackModel.notifyMultiUploadResult(mTransactionId, Collections.emptyList(),
                    WEB_RESULT_UPLOAD_WAIT_WIFI, WEB_REASON_NONE);
                break;
            // No-network is shown but not reported to the model.
            case NO_NET:
                mFeedbackView.showUploadNoNet();
                break;
            default:
                break;
        }
    }

    @UiThread
    private void onCloseDone(TaskRecord.CloseResult result) {
        LogUtil7.i(TAG, "onCloseDone: " + result);

        TaskRecord.LogTask currentTask = mTaskRecordManager.getCurrentTask();
        if (currentTask != TaskRecord.LogTask.CLOSE) {
            LogUtil7.w(TAG, "current task is not close: " + mTaskRecordManager.getCurrentTask());
            return;
        }
        mTaskRecordManager.setCurrentTask(null);

        // The close is treated as finished whatever the result value, including TIME_OUT.
        mTaskRecordManager.onTaskDone();
        mFeedbackModel.notifySwitchClose(mTransactionId);
        finishTask();
    }

    /**
     * Drops the request when no worker exists. A supplied message has its what overwritten, so
     * callers only fill obj and args.
     */
    private void sendTaskMessage(int taskMsg, Message message) {
        if (mTaskHandler == null) {
            return;
        }

        if (message == null) {
            mTaskHandler.sendEmptyMessage(taskMsg);
        } else {
            message.what = taskMsg;
            mTaskHandler.sendMessage(message);
        }
    }

    /**
     * A delay of 0 sends immediately; any other value is a delay in milliseconds.
     */
    private void sendResultInUiThread(int taskMsg, Object result, long delayMills) {
        Message message = Message.obtain();
        message.what = taskMsg;
        message.obj = result;
        if (delayMills == 0) {
            mUiHandler.sendMessage(message);
        } else {
            mUiHandler.sendMessageDelayed(message, delayMills);
        }
    }

    @WorkerThread
    private void sendOpenSwitchCmd(String jsonStr) {
        mTaskRecordManager.setCurrentTask(TaskRecord.LogTask.OPEN);
        // Timeout is 15 s plus half a second per device, rounded up, capped at 300. For 5 devices
        // it is 15 + ceil(2.5) = 18: the model gets 15 s and the fallback fires at 18000 ms. The
        // cap applies from 571 devices.
        double originTimeout = DURATION_OPEN_TIME_OUT
            + Math.ceil(mTaskRecordManager.getToOpenDeviceList().size() * 0.5);
        int timeout = (int) originTimeout;
        if (timeout > DURATION_MAX_OPEN_TIME_OUT) {
            timeout = DURATION_MAX_OPEN_TIME_OUT;
        }
        int openRet = mFeedbackModel.openMultiSwitch(mTaskRecordManager.getToOpenDeviceList(), jsonStr,
            timeout - TIME_OUT_CORRECTION, mMultiCollectCallback);
        LogUtil7.i(TAG, "open response is: " + openRet + " timeOut is" + timeout);
        // On acceptance, the TIME_OUT fallback waits for the callback. On rejection, the failure
        // is reported at once and FAIL is posted 3 s later.
        if (openRet == RESPONSE_OPEN_SUCC || openRet == RESPONSE_OPEN_BETA_PHONE) {
            int timeoutMill = timeout * MILLS;
            sendResultInUiThread(UI_MSG_OPEN_DONE, TaskRecord.OpenResult.TIME_OUT, timeoutMill);
        } else {
            mOpenFailReason = FeedbackLogUtils.transitionWebCode(openRet, ERROR_CODE_TYPE_OPEN_LOG);
            mFeedbackModel.notifyOpenResult(mTransactionId, openRet, mOpenFailReason, null);
            sendResultInUiThread(UI_MSG_OPEN_DONE, TaskRecord.OpenResult.FAIL, 3000L);
        }
    }

    @WorkerThread
    private void sendCollectLogCmd() {
        mTaskRecordManager.setCurrentTask(TaskRecord.LogTask.COLLECT);
        // The current collect list comes from initCollectTask, collectMultiLog or tryAgain; the
        // fallback is posted at 180000 ms.
        int collectRet = mFeedbackModel.colletMultiLog(mTaskRecordManager.getCurrentCollectList(),
            DURATION_COLLECT_TIME_OUT - TIME_OUT_CORRECTION, mMultiCollectCallback);
        LogUtil7.i(TAG, "collect response is: " + collectRet);
        if (collectRet == RESPONSE_COLLECT_SUCC) {
            sendResultInUiThread(UI_MSG_COLLECT_DONE, TaskRecord.CollectResult.TIME_OUT,
                DURATION_COLLECT_TIME_OUT * MILLS);
        } else {
            int errorCode = FeedbackLogUtils.transitionWebCode(collectRet, ERROR_CODE_TYPE_COLLECT_LOG);
            mFeedbackModel.notifyCollectResult(mTransactionId, collectRet, errorCode);
            // The raw return code is reported as the result, with its web code as the reason.
            sendResultInUiThread(UI_MSG_COLLECT_DONE, TaskRecord.CollectResult.FAIL, 3000L);
        }
    }

    private void clearInfo() {
        // Uses the "feedback" preference file by name; each removal is applied separately through
        // the same editor.
        SharedPreferences sharedPreferences = mContext
            .getSharedPreferences("feedback", Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove("transactionId").apply();
        edit.remove("endTime").apply();
        edit.remove("url").apply();
    }

    @UiThread
    private void prepareToUpload(Map<String, String> uploadMap, int logSize) {
        // Without a connection the upload is not attempted; NO_NET is handed straight to
        // onUploadDone on this thread.
        if (mFeedbackModel.isNetworkConnected()) {
            startUpload(uploadMap, logSize);
        } else {
            onUploadDone(TaskRecord.UploadResult.NO_NET);
        }
    }

    @UiThread
    private void startUpload(Map<String, String> uploadMap, int logSize) {
        // Wi-Fi uploads at once with flag and network type 3. An invalid network uses flag 1 and
        // wait-for-Wi-Fi, which sendUploadLogCmd turns into WAIT_WIFI after 3 s. Any other network
        // asks the user first, showing the log size.
        int netType = mFeedbackModel.getNetType();
        if (netType == NET_TYPE_WIFI) {
            mFeedbackView.showUploadDoing();
            uploadInWorkThread(uploadMap, HIVIEW_UPLOAD_IN_WIFI, HIVIEW_UPLOAD_IN_WIFI);
        } else if (netType == NET_TYPE_INVALID) {
            mFeedbackView.showUploadDoing();
            uploadInWorkThread(uploadMap, HIVIEW_UPLOAD_IGNORE_NETWORK, HIVIEW_UPLOAD_UTIL_WIFI);
        } else {
            showNetworkSelectDialog(logSize);
        }
    }

    /**
     * Packs the upload flag into arg1 and the network type into arg2 for executeInTaskThread;
     * nothing is sent when the worker does not exist.
     */
    private void uploadInWorkThread(Map<String, String> uploadMap, int flag, int netType) {
        if (mTaskHandler != null) {
            Message message = Message.obtain();
            message.what = TASK_MSG_UPLOAD_LOG;
            message.obj = uploadMap;
            message.arg1 = flag;
            message.arg2 = netType;
            mTaskHandler.sendMessage(message);
        }
    }

    /**
     * 提示用户是否继续使用流量上传
     */
    @UiThread
    private void showNetworkSelectDialog(int logSize) {
        // Converts bytes to MB with two decimals, rounding half up; 1572864 bytes gives 1.50MB and
        // 5242880 gives 5.00MB.
        BigDecimal dataSize = new BigDecimal(BYTE_TO_MB);
        BigDecimal logInMb = new BigDecimal(logSize).divide(dataSize, SCALE_VALUE, BigDecimal.ROUND_HALF_UP);
        DecimalFormat fnum = new DecimalFormat("0.00");
        String logString = fnum.format(logInMb) + "MB";

        String dataNoticeStr = String
            .format(Locale.ENGLISH, mContext.getString(R.string.rl_mobiledata_notice_continue), logString);
        // The listener's two values are passed on unchanged as dealWithSelect's isPositive and
        // isShowTip.
        mFeedbackView.showNetworkSelectDialog(dataNoticeStr, (dialog, which) -> dealWithSelect(dialog, which));
    }

    @UiThread
    private void dealWithSelect(boolean isPositive, boolean isShowTip) {
        // Only isShowTip is checked here; false closes the view without uploading.
        if (!isShowTip) {
            mFeedbackView.exitView();
            return;
        }

        mTaskRecordManager.setCurrentTask(TaskRecord.LogTask.UPLOAD);
        Map<String, String> uploadMap = mTaskRecordManager.getCurrentUploadMap();
        // A mobile-data upload uses flag 2 and the ignore-network type, so the model uploads right
        // away over the current network.
        uploadInWorkThread(uploadMap, WEB_UPLOAD_TYPE_MOBILE_DATA, HIVIEW_UPLOAD_IGNORE_NETWORK);
        mFeedbackView.showUploadDoing();
    }

    @WorkerThread
    private void sendUploadLogCmd(Map<String, String> uploadMap, int flag, int netType) {
        // The start is reported with the flag before the upload is attempted or skipped.
        mFeedbackModel.notifyUploadStart(mTransactionId, flag);
        int uploadRet;
        // Flag 1 skips the model call and treats the request as accepted and waiting for Wi-Fi.
        if (flag == TYPE_REMOTE) {
            uploadRet = RESPONSE_UPLOAD_WAIT_WIFI;
        } else {
            uploadRet = mFeedbackModel.uploadMultiLog(mTaskRecordManager.getCurrentUploadList(), uploadMap,
                netType, DURATION_UPLOAD_TIME_OUT - TIME_OUT_CORRECTION, mMultiCollectCallback);
        }
        LogUtil7.i(TAG, "upload response is: " + uploadRet);
        if (uploadRet == RESPONSE_UPLOAD_SUCC || uploadRet == RESPONSE_UPLOAD_WAIT_WIFI) {
            // Only the wait-for-Wi-Fi network type reports WAIT_WIFI after 3 s; otherwise a
            // TIME_OUT result waits the full 180 s, and a real upload callback removes it first.
            if (netType == HIVIEW_UPLOAD_UTIL_WIFI) {
                sendResultInUiThread(UI_MSG_UPLOAD_DONE, TaskRecord.UploadResult.WAIT_WIFI, 3000);
            } else {
                sendResultInUiThread(UI_MSG_UPLOAD_DONE, TaskRecord.UploadResult.TIME_OUT,
                    DURATION_UPLOAD_TIME_OUT * MILLS);
            }
        } else {
            // A rejected upload is reported with the full current upload list and the raw code,
            // and FAIL is shown without delay.
            int failReasonWebCode = FeedbackLogUtils.transitionWebCode(uploadRet, ERROR_CODE_TYPE_UPLOAD_LOG);
            mFeedbackModel.notifyMultiUploadResult(mTransactionId, mTaskRecordManager.getCurrentUploadLogList(),
                uploadRet, failReasonWebCode);
            sendResultInUiThread(UI_MSG_UPLOAD_DONE, TaskRecord.UploadResult.FAIL, 0L);
        }
    }

    @WorkerThread
    private void addAttachement() {
        LogUtil7.i(TAG, "add attachement files");
        // Writes the saved field list, a fixed question type "1" and the user's feedback text as
        // newline-separated lines. Then the attachments are packed into the device's own log, if
        // present, and the upload continues on the UI thread.
        String field = mSharedPreferences.getString(SP_KEY_FIELD, EMPTY_STRING);
        String feedback = mFeedbackView.getFeedbackText();
        String lineSeparator = System.lineSeparator();
        String questionType = "1";
        FeedbackLogUtils.writeFile(field + lineSeparator + questionType + lineSeparator + feedback);

        String filePath = mTaskRecordManager.getSelfFilePath();
        String fileName = mTaskRecordManager.getSelfFileName();

        String selfFullPath = filePath + fileName;
        Message msg = Message.obtain();
        msg.what = UI_MSG_PREPARE_TO_UPLOAD;
        msg.obj = mTaskRecordManager.getCurrentUploadMap();
        // Read before packing, so a missing or invalid self file still uploads with the size the
        // manager already had.
        int tempSize = mTaskRecordManager.getCurrentUploadSize();
        if (FeedbackLogUtils.isFileExist(selfFullPath) && FeedbackLogUtils.isFile(selfFullPath)) {
            // isNeedAttach returns false once the packing manager's source file name equals the
            // self file name, so it is not packed again on a retry.
            mPackingManager.setSrcFileInfo(filePath, fileName);
            String[] attachHashMaps = mFeedbackView.getAttachFilePaths();
            mPackingManager.addAttachmentsIntoZip(attachHashMaps, false, true);
            LogUtil7.i(TAG, "add attachments done");
            // The self file's new length is stored so the size reported in arg1, and shown in the
            // data dialog, includes the attachments.
            mTaskRecordManager.updateSelfFileInfo((int) FeedbackLogUtils.getFileLength(selfFullPath));
            msg.arg1 = mTaskRecordManager.getCurrentUploadSize();
            mUiHandler.sendMessage(msg);
        } else {
            LogUtil7.w(TAG, "self file is error");
            msg.arg1 = tempSize;
            mUiHandler.sendMessage(msg);
        }
    }

    /**
     * Returns false when the self log path or name is empty, or when that file is already the
     * packing manager's source; otherwise an attachment pass is still needed.
     */
    private boolean isNeedAttach() {
        String filePath = mTaskRecordManager.getSelfFilePath();
        String fileName = mTaskRecordManager.getSelfFileName();
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileName)) {
            return false;
        }
        String srcFileName = mPackingManager.getSrcFileName();
        if (fileName.equals(srcFileName)) {
            return false;
        }
        LogUtil7.i(TAG, "need attach");
        return true;
    }

    /**
     * One handler class serves both loopers; mIsMainThread chooses which dispatcher runs. The weak
     * reference lets the presenter be collected while messages are still queued, after which they
     * are dropped.
     */
    public static class CustomHandler extends Handler {
        private WeakReference<MultiFeedbackPresenterImpl> mWeakReference;
        private final boolean mIsMainThread;

        public CustomHandler(Looper looper, MultiFeedbackPresenterImpl ctx, boolean isMainThread) {
            super(looper);
            mWeakReference = new WeakReference<>(ctx);
            mIsMainThread = isMainThread;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MultiFeedbackPresenterImpl ctx = mWeakReference.get();
            if (ctx == null) {
                return;
            }

            if (mIsMainThread) {
                ctx.executeInMainThread(msg);
            } else {
                ctx.executeInTaskThread(msg);
            }
        }
    }
}
