/*
 * Runs the car-side remote log feedback flow: it reads an intent's extras, opens the log switch,
 * collects a log, uploads it and reports each result to the cloud through CarFeedbackModel,
 * updating FeedbackCarView along the way. UiHandler on the main looper sequences the steps and
 * screens, while TaskHandler on a background HandlerThread makes the model calls that open the
 * switch, collect and upload. Progress is kept in the "feedback" SharedPreferences under
 * "feedback_status" (Idle, LogOpening, LogOpened, LogCollecting, LogCollected, LogUploading)
 * together with "transactionid", so a later intent or retry resumes from the saved step. Callbacks
 * from mLogCollectCallback set done flags and post UI messages, and these race against delayed
 * timeout messages that check the same flags. onDestroy stops the thread and drops pending
 * messages.
 */
package com.huawei.plugin.remotelog.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.PrivilegeApiConnector;

import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.callback.CollectCallback;
import com.huawei.plugin.remotelog.model.CarFeedbackModel;
import com.huawei.plugin.remotelog.presenter.FeedbackPresenter;
import com.huawei.plugin.remotelog.utils.FeedbackLogUtils;
import com.huawei.plugin.remotelog.view.FeedbackCarView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车机端意见反馈的Presenter
 *
 */
public class FeedbackPresenterCarImpl implements FeedbackPresenter {
    /**
     * 获取历史日志，拿到上一次Log，显示“上传日志”界面
     */
    private static final int CAPTURE_HISTORY_LOG = 1;

    /**
     * 云端通知，远程诊断手机端项，远程开启二期功能
     */
    private static final int CAPTURE_FEATURE_LOG_CLOUD = 2;

    /**
     * 手机端就诊接口，直接收集本次日志
     */
    private static final int CAPTURE_FEATURE_LOG_CAR = 3;

    /**
     * 云端通知，关闭远程就诊机会
     */
    private static final int CLOSE_CAPTURE_TASK_CLOUD = 4;

    /**
     * 打开日志开关
     */
    private static final int UI_MSG_OPEN_SWITCH = 1;

    /**
     * 日志开关打开成功
     */
    private static final int UI_MSG_OPEN_SWITCH_SUCCESS = 2;

    /**
     * 日志开关打开失败
     */
    private static final int UI_MSG_OPEN_SWITCH_FAIL = -2;

    /**
     * 开始进入到收集日志界面
     */
    private static final int UI_MSG_COLLECT_LOG = 3;

    /**
     * 上传日志
     */
    private static final int UI_MSG_UPLOAD_LOG = 4;

    /**
     * 上传日志成功
     */
    private static final int UI_MSG_UPLOAD_SUCCESS = 5;

    /**
     * 收集超时消息
     */
    private static final int UI_MSG_COLLECT_TIME_OUT = 6;

    /**
     * 收集失败
     */
    private static final int UI_MSG_COLLECT_FAIL = 7;

    /**
     * 上传超时消息
     */
    private static final int UI_MSG_UPLOAD_TIME_OUT = 8;

    /**
     * 上传失败
     */
    private static final int UI_MSG_UPLOAD_FAIL = -5;

    /**
     * 上传等待wifi界面
     */
    private static final int UI_MSG_UPLOAD_WAIT_WIFI = 10;

    /**
     * 日志收集完成
     */
    private static final int UI_MSG_INIT_FEEDBACK = 11;

    /**
     * 在合适时机，通知云侧上传结果
     */
    private static final int UI_MSG_NOTIFY_UPLOAD_RESULT = 20;

    /**
     * 显示选择项界面
     */
    private static final int UI_MSG_CHOOSE_ITEMS = 31;

    /**
     * 执行就诊cmd
     */
    private static final int TASK_MSG_COLLECT_LOG = 16;

    /**
     * 执行上传cmd
     */
    private static final int TASK_MSG_UPLOAD_LOG = 17;

    /**
     * 执行打开日志开关cmd
     */
    private static final int TASK_MSG_OPEN_LOGSWITCH = 18;

    /**
     * 收集历史日志
     */
    private static final int TASK_MSG_COLLECT_HISTORY_LOG = 19;

    /**
     * 用来标记收集结果为失败
     */
    private static final int COLLECT_RESULT_FAIL = 0;

    /**
     * 用来标记收集结果为成功
     */
    private static final int COLLECT_RESULT_SUCCESS = 1;

    /**
     * 上传命令返回成功的result
     */
    private static final int UPLOAD_RESPONSE_SUCCESS = 0;

    /**
     * 需要wifi才能上传
     */
    private static final int UPLOAD_RESPONSE_WAIT_WIFI = 1;

    /**
     * 上传结果类型：成功
     */
    private static final int UPLOAD_RESULT_SUCCESS = 1;

    /**
     * 就诊命令返回成功的result
     */
    private static final int COLLECT_RESPONSE_SUCCESS = 0;

    /**
     * 打开开关成功
     */
    private static final int OPEN_SWITCH_RESPONSE_SUCC = 0;

    /**
     * 测试车beta车上不能开启日志
     */
    private static final int OPEN_SWITCH_RESPONSE_BETA_PHONE = -10;

    /**
     * Upload type that onCollectDone passes to TaskHandler as msg.obj; removeUploadBeyondMessage
     * switches the type back to HIVIEW_UPLOAD_UTIL_WIFI once an upload completes.
     */
    private static final int HIVIEW_UPLOAD_NOW = 1;

    /**
     * Default upload type; while it is set, onHiViewUploadSuccess reports result 2 and shows the
     * wait-wifi screen instead of upload success.
     */
    private static final int HIVIEW_UPLOAD_UTIL_WIFI = 2;

    /**
     * Attribute key for getLogAttributes; onOpenSwitchSuccess splits the returned value into hours
     * and minutes for the tip text.
     */
    private static final int HIVIEW_ATTRS_REMAINING_TIME = 1;

    /**
     * Attribute key for the maximum log size; sendCollectCmd only logs the returned value.
     */
    private static final int HIVIEW_ATTRS_LOG_MAX_SIZE = 2;

    private static final String TAG = "FeedbackPresenterCarImpl";

    /**
     * Divisor that splits the remaining time into hours (quotient) and minutes (remainder) in
     * onOpenSwitchSuccess.
     */
    private static final int UNIT_SIXTY = 60;

    /**
     * Initial capacity of the builder that joins field ids in getExtraInfoFromJson.
     */
    private static final int CMD_STRING_BUFFER_DEFAULT_SIZE = 50;

    /**
     * 开启日志失败的默认原因
     */
    private static final int OPEN_FAIL_REASON_DEFAULT = 1;

    /**
     * 开启日志关闭的默认原因
     */
    private static final int CLOSE_SWITCH_REASON_DEFAULT = -3;

    /**
     * 上传失败的默认原因
     */
    private static final int UPLOAD_FAIL_REASON_DEFAULT = 0;

    /**
     * 上传失败是因为等待wifi超时
     */
    private static final int UPLOAD_FAIL_REASON_WAIT_WIFI = 2;

    /**
     * 收集超时=COLLECT_FAILED_TIME_OUT
     */
    private static final int COLLECT_FAIL_REASON_TIME_OUT = 152;

    /**
     * 上传超时
     */
    private static final int UPLOAD_FAIL_REASON_TIME_OUT = 175;

    /**
     * 默认hiview错误码
     */
    private static final int HIVIEW_ERROR_CODE_UNKNOWN = -1;

    /**
     * 开启日志开关失败
     */
    private static final int ERROR_CODE_TYPE_OPEN_LOG = 4;

    /**
     * 收集日志失败
     */
    private static final int ERROR_CODE_TYPE_COLLECT_LOG = 5;

    /**
     * 上传日志失败
     */
    private static final int ERROR_CODE_TYPE_UPLOAD_LOG = 7;

    /**
     * 空字符串
     */
    private static final String STRING_EMPTY = "";

    /**
     * 逗号
     */
    private static final String STRING_COMMA = ",";

    /**
     * 是否打开日志 的标记
     */
    private static final String SP_IS_OPEN_SUCCESS = "isOpenSuccess";

    /**
     * 就诊消息里的一个字段
     */
    private static final String KEY_EXTRA = "extra";

    /**
     * 需要添加在就诊消息里一个字段
     */
    private static final String KEY_PACKAGE_NAME = "package_name";

    /**
     * 就诊消息里的一个字段
     */
    private static final String FIELD_ID = "field";

    /**
     * Background thread whose looper runs TaskHandler; onDestroy quits it.
     */
    private HandlerThread mHandlerThread;

    /**
     * Bound to the main looper, so every view call it triggers runs on the UI thread.
     */
    private UiHandler mUiHandler;

    /**
     * Stays null if the thread's looper could not be obtained; startCollectTask and onCollectDone
     * check for that case.
     */
    private TaskHandler mTaskHandler;

    private Context mContext;

    private FeedbackCarView mFeedbackCarView;

    /**
     * Set by getExtraInformation on each intent; it chooses the flow in checkIntent, and most
     * callbacks update the car view only when it equals CAPTURE_FEATURE_LOG_CAR.
     */
    private int mCaptureType = CAPTURE_FEATURE_LOG_CAR;

    private boolean mIsNeedOpenSwitch = false;

    /**
     * Taken from the intent; it is written to preferences only by onOpenSwitchSuccess, and
     * notifyUploadResult and closeFeedbackMode read the stored copy.
     */
    private String mTransactionId;

    /**
     * 子事务id，用来上报云侧，开关和日志的流水关联
     */
    private String mSubTransactionId;

    /**
     * Close type sent with notifySwitchCloseHasType; checkIntent sets it to 2 for a cloud close
     * before closeFeedbackMode runs.
     */
    private int mCloseTaskType = 1;

    private CarFeedbackModel mFeedbackModel;

    private SharedPreferences mSharedPreferences;

    /**
     * HiView收集完成后返回的日志文件名
     */
    private String mFileName;

    /**
     * intent中传入的就诊参数json，传递到HiView实际使用
     */
    private String mJsonString;

    /**
     * HiView上传方式：立即上传或等待wifi上传
     */
    private int mHiViewUploadType = HIVIEW_UPLOAD_UTIL_WIFI;

    /**
     * 收集和上传结果都保存在mUploadResult中
     */
    private int mUploadResult = COLLECT_RESULT_SUCCESS;

    /**
     * 上传失败的原因,默认值=UPLOAD_FAIL_REASON_DEFAULT;
     */
    private int mUploadFailReason = UPLOAD_FAIL_REASON_DEFAULT;

    /**
     * 开启日志开关的结果，0成功，非零为错误码
     */
    private int mOpenSwitchResult = COLLECT_RESULT_SUCCESS;

    /**
     * 开启日志开关失败的原因
     */
    private int mOpenFailReason = OPEN_FAIL_REASON_DEFAULT;

    /**
     * 标记当前是否有一个处理过程在进行
     */
    private boolean mIsProcessing = false;

    /**
     * 标记日志收集是否完成
     */
    private boolean mIsHiViewCollectDone = false;

    /**
     * 标记日志上传是否完成
     */
    private boolean mIsHiViewUploadDone = false;

    /**
     * 收集或上传失败，关闭时需要取消上传
     */
    private boolean mIsUploadFail = false;

    /**
     * FeedbackPresenter的构造函数
     *
     * @param context      传入context，用作获取sharedPreference
     * @param feedbackView 视图
     * @param feedbackModel 模型
     */
    public FeedbackPresenterCarImpl(@NonNull Context context, FeedbackCarView feedbackView,
        @NonNull CarFeedbackModel feedbackModel) {
        mContext = context;
        mFeedbackCarView = feedbackView;
        mFeedbackModel = feedbackModel;
        // The presenter is passed so UiHandler can hold it weakly and call its private steps.
        mUiHandler = new UiHandler(Looper.getMainLooper(), this);
        mSharedPreferences = context.getSharedPreferences("feedback", Context.MODE_PRIVATE);
        // Starts the task thread and queues the privilege connector init, so the init runs before
        // any task message posted afterwards.
        initializeThread();
    }

    @Override
    public void onCreate(@NonNull Intent intent) {
        // In repair mode the stored transaction is dropped and the open-fail screen is shown
        // without reading the intent.
        if (mFeedbackModel.isRepairMode()) {
            clearTransactionId();
            mIsNeedOpenSwitch = false;
            if (mFeedbackCarView != null) {
                mFeedbackCarView.showOpenSwitchFail(true);
            } else {
                Log.w(TAG, "isRepairMode, open switch fail");
            }
            return;
        }
        checkIntent(intent);
    }

    /**
     * A new intent is checked like the one in onCreate, but only while no step is running, so a
     * running collect or upload is not restarted.
     *
     * @param intent 意图
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (!mIsProcessing) {
            checkIntent(intent);
        }
    }

    private void clearTransactionId() {
        if (mSharedPreferences != null) {
            Log.i(TAG, "clearTransactionId");
            mSharedPreferences.edit().remove("transactionid").apply();
        }
    }

    /**
     * 每次创建或跳转到本页面时，都需要检查是否有intent传递过来，有则进行处理，没有则显示选择项界面
     * 有intent两种可能：
     * 1、通知就诊，开启开关
     * 2、云侧通知 开启/关闭二期功能
     *
     * @param intent 意图
     */
    private void checkIntent(Intent intent) {
        getExtraInformation(intent);
        Log.i(TAG, "mIsNeedOpenSwitch: " + mIsNeedOpenSwitch + ", mCaptureType: " + mCaptureType);
        Intent closeIntent;
        if (mCaptureType == CLOSE_CAPTURE_TASK_CLOUD) {
            mCloseTaskType = 2;
            // The close runs on the task thread one second later, while the local broadcast below
            // tells the foreground screen to close now.
            mTaskHandler.postDelayed(this::closeFeedbackMode, 1000L);
            // 通知前台应用关闭
            closeIntent = new Intent("CLOSE_REMOTE_DIAGNOSIS_LOG");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(closeIntent);
            return;
        }
        // History logs are collected straight on the task thread, with no open step and no screen
        // change.
        if (mCaptureType == CAPTURE_HISTORY_LOG) {
            mTaskHandler.sendEmptyMessage(TASK_MSG_COLLECT_HISTORY_LOG);
        } else if (mCaptureType == CAPTURE_FEATURE_LOG_CLOUD) {
            // A cloud collect goes through startFeedback, so the saved status decides whether to
            // collect or upload.
            startFeedback();
        } else if (mIsNeedOpenSwitch) {
            // The switch is opened only when a transaction id is already stored; otherwise the
            // status is reset to Idle and the task finishes as closed.
            if (hasLocalTransactionId()) {
                saveFeedbackStatus("LogOpening");
                mUiHandler.sendEmptyMessage(UI_MSG_OPEN_SWITCH);
            } else {
                saveFeedbackStatus("Idle");
                Log.i(TAG, "has no transactionId, task had been closed");
                finishTask();
            }
        } else {
            // Neither open nor a special capture type was requested, so the choose-items screen is
            // shown.
            mUiHandler.sendEmptyMessage(UI_MSG_CHOOSE_ITEMS);
        }
    }

    /**
     * A missing key and an empty stored id both count as having no transaction.
     */
    private boolean hasLocalTransactionId() {
        String value = (mSharedPreferences != null) ? mSharedPreferences.getString(
            "transactionid", STRING_EMPTY) : STRING_EMPTY;
        return !TextUtils.isEmpty(value);
    }

    /**
     * 从intent中获取传递过来的信息：transactionId、子事务id、就诊信息json、触发类型和是否需要打开日志开关
     *
     * @param intent 传过来的intent
     */
    private void getExtraInformation(Intent intent) {
        // Both fields are reset first, so any early return here leaves mCaptureType at car capture
        // and mIsNeedOpenSwitch false, so checkIntent shows the choose-items screen.
        mCaptureType = CAPTURE_FEATURE_LOG_CAR;
        mIsNeedOpenSwitch = false;
        // Any early return below leaves the defaults set just above, though the transaction ids
        // may already have been overwritten.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if (!isIntentContainsKeys(bundle)) {
            Log.i(TAG, "bundle not contain key");
            return;
        }
        try {
            // 保存transactionId
            mTransactionId = bundle.getString("transactionid");
            // 保存子事务 ID
            mSubTransactionId = bundle.getString("subTransactionID");
            // 保存Json String
            mJsonString = bundle.getString("JSON");
            // Without JSON the capture type stays car and no switch is opened, so checkIntent
            // shows the choose-items screen.
            if (TextUtils.isEmpty(mJsonString)) {
                Log.e(TAG, "mJsonString is null");
                return;
            }
            // 获取触发标签，如果是通知关闭的，什么都不需要操作
            int actionType = bundle.getInt("actionType", 1);
            // 关闭标签直接返回,
            if (actionType == 0) {
                mCaptureType = CLOSE_CAPTURE_TASK_CLOUD;
                return;
            }
            // 收集标签
            if (actionType == 2) {
                mCaptureType = CAPTURE_FEATURE_LOG_CLOUD;
            }
            // 是否打开的是车机端日志tabBox
            int type = bundle.getInt("type", 2);
            // 历史类型,TYPE为4的就是tabbox历史
            if (type == 4) {
                mCaptureType = CAPTURE_HISTORY_LOG;
            }
            // If this throws, OPEN is never read and mIsNeedOpenSwitch stays false, while the
            // capture type keeps whatever was set above.
            getExtraInfoFromJson();
            // 通知就诊，需要判断是否需要打开日志开关
            mIsNeedOpenSwitch = bundle.getBoolean("OPEN", false);
        } catch (JSONException e) {
            Log.e(TAG, "the json is illeagle");
        } catch (BadParcelableException exception) {
            Log.e(TAG, "the BadParcelable is illeagle");
        }
    }

    /**
     * 从json中获取相应字段
     */
    private void getExtraInfoFromJson() throws JSONException, BadParcelableException {
        // "extra" holds a JSON array as a string; each element's int "field" is joined with a
        // trailing comma, so [{"field":3},{"field":7}] is stored as "3,7," under "field". An empty
        // extra stores nothing and keeps any earlier value.
        JSONObject jsonObject = new JSONObject(mJsonString);
        String extra = jsonObject.optString(KEY_EXTRA, STRING_EMPTY);
        if (extra.isEmpty()) {
            return;
        }
        JSONArray jsonArray = new JSONArray(extra);
        StringBuilder builder = new StringBuilder(CMD_STRING_BUFFER_DEFAULT_SIZE);
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject temp = jsonArray.getJSONObject(i);
            builder.append(temp.getInt(FIELD_ID)).append(STRING_COMMA);
        }
        if (mSharedPreferences != null) {
            mSharedPreferences.edit().putString(FIELD_ID, builder.toString()).apply();
        }
    }

    /**
     * Used only for the open-switch command; on a parse error the JSON is sent unchanged, without
     * the package name.
     */
    private String getPkgNameAddedJson() {
        try {
            JSONObject jsonObject = new JSONObject(mJsonString);
            jsonObject.put(KEY_PACKAGE_NAME, mContext.getPackageName());
            return jsonObject.toString();
        } catch (JSONException exception) {
            Log.e(TAG, "add package name fail");
            return mJsonString;
        }
    }

    /**
     * 判断Intent是否包含所有需要的标签
     */
    private boolean isIntentContainsKeys(Bundle bundle) {
        // All three keys must be present; actionType, type and subTransactionID are optional and
        // fall back to defaults.
        return bundle.containsKey("OPEN") && bundle.containsKey("transactionid")
            && bundle.containsKey("JSON");
    }

    /**
     * 初始化线程
     */
    private void initializeThread() {
        mHandlerThread = new HandlerThread(getClass().getSimpleName());
        mHandlerThread.start();
        Looper looper = mHandlerThread.getLooper();
        // getLooper returns null if the thread is not alive, and then no TaskHandler is created.
        if (looper != null) {
            mTaskHandler = new TaskHandler(looper);
            // Queued first on the task thread, so the connector init comes before the HiView calls
            // made by later task messages.
            mTaskHandler.post(() -> PrivilegeApiConnector.getInstance().init(mContext));
        }
    }

    @Override
    public void onDestroy() {
        // An in-flight step is cancelled before the handlers are cleared.
        if (mIsProcessing) {
            mFeedbackModel.cancelUploadLog();
        }
        // Removing all messages also drops the delayed timeouts, so none fires after the screen is
        // gone.
        mUiHandler.removeCallbacksAndMessages(null);
        if (mTaskHandler != null) {
            mTaskHandler.removeCallbacksAndMessages(null);
        }
        if (mHandlerThread != null) {
            // quitSafely lets messages that are already due finish before the thread ends.
            mHandlerThread.quitSafely();
        }
    }

    @Override
    public void startFeedback() {
        String feedbackStatus = getFeedbackStatus();
        Log.i(TAG, "startFeedback, feedbackStatus: " + feedbackStatus);
        // LogOpened starts a collect. For a cloud capture, LogCollected also starts a new collect
        // instead of an upload; for other types, LogCollected resumes the upload. Example: cloud
        // capture with LogCollected becomes LogCollecting and then collects again.
        if ("LogOpened".equals(feedbackStatus) || (mCaptureType == CAPTURE_FEATURE_LOG_CLOUD
            && "LogCollected".equals(feedbackStatus))) {
            saveFeedbackStatus("LogCollecting");
            mUiHandler.sendEmptyMessage(UI_MSG_COLLECT_LOG);
        } else if ("LogCollected".equals(feedbackStatus)) {
            saveFeedbackStatus("LogUploading");
            mUiHandler.sendEmptyMessage(UI_MSG_UPLOAD_LOG);
        } else {
            // Idle, LogOpening, LogCollecting and LogUploading start nothing.
            Log.w(TAG, "feedbackStatus is not support start");
        }
    }

    @Override
    public void tryAgain() {
        // Same routing as startFeedback without the cloud recollect case, so LogCollected always
        // resumes the upload.
        String feedbackStatus = getFeedbackStatus();
        Log.i(TAG, "tryAgain, feedbackStatus: " + feedbackStatus);
        if ("LogOpened".equals(feedbackStatus)) {
            saveFeedbackStatus("LogCollecting");
            mUiHandler.sendEmptyMessage(UI_MSG_COLLECT_LOG);
        } else if ("LogCollected".equals(feedbackStatus)) {
            saveFeedbackStatus("LogUploading");
            mUiHandler.sendEmptyMessage(UI_MSG_UPLOAD_LOG);
        } else {
            Log.w(TAG, "feedbackStatus is not support try again");
        }
    }

    @Override
    public void uploadMultiLog(List<DeviceInfo> infoList) {
        // 手机端功能，不需要实现
    }

    @Override
    public void collectMultiLog(List<DeviceInfo> infoList) {
        // 手机端功能，不需要实现
    }

    @Override
    public void onBackPressed() {
        // 车机端不处理返回键
    }

    @Override
    public void closeFeedbackMode() {
        // The server is told about the close only when online; offline, "closewithoutnet" records
        // that the close was not delivered.
        if (mFeedbackModel.isNetworkConnected()) {
            if (mSharedPreferences != null) {
                // The stored id is used here rather than the id from the latest intent.
                mTransactionId = mSharedPreferences.getString("transactionid", "");
            }
            mFeedbackModel.notifySwitchCloseHasType(mTransactionId, mCloseTaskType);
        } else {
            // 无网络情况，标注服务器未收到关闭消息
            if (mSharedPreferences != null) {
                mSharedPreferences.edit().putBoolean("closewithoutnet", true).apply();
            }
        }
        // An earlier collect or upload failure set this flag, so the pending upload is cancelled
        // before the switch is closed.
        if (mIsUploadFail) {
            mFeedbackModel.cancelUploadLog();
        }
        // The switch is closed whether or not the network is up.
        int result = mFeedbackModel.closeLogSwitch(CLOSE_SWITCH_REASON_DEFAULT);
        Log.i(TAG, "the close result from Hiview is: " + result);
        // Removing the id, open flag and status makes the next hasLocalTransactionId call false
        // and getFeedbackStatus return Idle; "JSON", "field" and the per-file ids remain stored.
        if (mSharedPreferences != null) {
            mSharedPreferences.edit().remove("transactionid").apply();
            mSharedPreferences.edit().remove(SP_IS_OPEN_SUCCESS).apply();
            mSharedPreferences.edit().remove("feedback_status").apply();
        }
        finishTask();
    }

    @Override
    public void onHiViewTunnelClick(boolean isOpen, boolean isItemClick) {
        // 手机端功能，不需要实现
    }

    @Override
    public void setIsAddSystemLog(boolean isAdd) {
        // 手机端功能，不需要实现
    }

    @Override
    public void onResume() {
        // 车机端无需处理
    }

    @Override
    public void toLogViewActivity() {
        // 车机端不需要进入logview查看页面
    }

    @Override
    public int getOpenFailTextId() {
        return R.string.rl_open_failed;
    }

    /**
     * 在确定开启成功之后，获取剩余的时/分，填入提示文字中
     */
    private void onOpenSwitchSuccess() {
        // The transaction is persisted and the status set to LogOpened only when the intent
        // supplied an id; the open result is sent only when online.
        if (!TextUtils.isEmpty(mTransactionId) && mSharedPreferences != null) {
            mSharedPreferences.edit().putString("transactionid", mTransactionId).apply();
            mSharedPreferences.edit().putBoolean("closewithoutnet", false).apply();
            mSharedPreferences.edit().putBoolean(SP_IS_OPEN_SUCCESS, true).apply();
            saveFeedbackStatus("LogOpened");
            if (mFeedbackModel.isNetworkConnected()) {
                mFeedbackModel.notifyOpenResult(mTransactionId, mOpenSwitchResult, mOpenFailReason, null);
            }
        }
        // A negative value returns before any text is shown, after the preferences above were
        // already saved.
        long lengthLong = mFeedbackModel.getLogAttributes(HIVIEW_ATTRS_REMAINING_TIME);

        if (lengthLong < 0) {
            return;
        }
        // The day variable holds whole hours, matching the hour plural. Example: 125 gives 2 hours
        // and 5 minutes and uses tip2; 120 gives 2 and 0 and shows only the hours; 45 gives 0 and
        // 45 and shows only the minutes.
        int day = (int) (lengthLong / UNIT_SIXTY);
        int min = (int) (lengthLong % UNIT_SIXTY);
        String dayStr = mContext.getResources().getQuantityString(R.plurals.rl_feedback_hour, day, day);
        String minStr = mContext.getResources().getQuantityString(R.plurals.rl_feedback_minute, min, min);
        String resultText;
        if (day == 0 || min == 0) {
            resultText = String.format(Locale.ROOT, mContext.getString(R.string.rl_time_text_tip),
                day == 0 ? minStr : dayStr);
        } else {
            resultText = String.format(Locale.ROOT, mContext.getString(R.string.rl_time_text_tip2), dayStr, minStr);
        }
        mFeedbackCarView.showOpenSwitchSuccess(resultText);
    }

    private void onHiViewUploadSuccess() {
        // In wait-wifi mode a completed upload is reported as result 2 and the wait-wifi screen is
        // shown.
        if (mHiViewUploadType == HIVIEW_UPLOAD_UTIL_WIFI) {
            mUploadResult = 2;
            mUiHandler.sendEmptyMessage(UI_MSG_UPLOAD_WAIT_WIFI);
            Log.w(TAG, "mHiViewUploadType is HIVIEW_UPLOAD_UTIL_WIFI");
        } else {
            mUiHandler.sendEmptyMessage(UI_MSG_UPLOAD_SUCCESS);
        }
    }

    /**
     * 显示选择项界面
     */
    private void startChooseItems() {
        mFeedbackCarView.showChooseItems();
    }

    /**
     * 开始收集日志
     */
    private void startCollect() {
        Log.i(TAG, "startCollect");
        // Only the car capture type shows the collecting screen; cloud and history run without
        // screen changes.
        if (mCaptureType == CAPTURE_FEATURE_LOG_CAR) {
            mFeedbackCarView.showCollectDoing();
        }
        startCollectTask();
    }

    /**
     * 就诊结束，开始上传日志
     */
    private void sendUploadLogCmd() {
        // Runs on the task thread from TASK_MSG_UPLOAD_LOG.
        Log.i(TAG, "sendUploadLogCmd, upload type is: " + mHiViewUploadType);
        mIsHiViewUploadDone = false;
        // No file name means no capture finished, so the current mUploadResult is reported and the
        // fail screen is shown without calling upload.
        if (mFileName == null) {
            Log.e(TAG, "upload file name is null");
            notifyUploadResult();
            mUiHandler.sendEmptyMessage(UI_MSG_UPLOAD_FAIL);
            return;
        }
        int response = mFeedbackModel.uploadLog(mFileName, mHiViewUploadType, mLogCollectCallback);
        Log.i(TAG, "the response from HiView is: " + response);
        // Response 0 sets result 1 and drops the per-file id; 1 sets result 2 and keeps the id
        // under the file name; any other value is mapped to a reason, reported, and shows the fail
        // screen with no timeout.
        if (response == UPLOAD_RESPONSE_SUCCESS) {
            mUploadResult = UPLOAD_RESULT_SUCCESS;
            removeRecTransId();
        } else if (response == UPLOAD_RESPONSE_WAIT_WIFI) {
            mUploadResult = 2;
            recordTransId();
        } else {
            mUploadResult = COLLECT_RESULT_FAIL;
            mUploadFailReason = FeedbackLogUtils.transitionWebCode(response, ERROR_CODE_TYPE_UPLOAD_LOG);
            notifyUploadResult();
            mUiHandler.sendEmptyMessage(UI_MSG_UPLOAD_FAIL);
            return;
        }
        // The 93-second timeout is removed by removeUploadBeyondMessage only when the upload type
        // is HIVIEW_UPLOAD_NOW.
        mUiHandler.sendEmptyMessageDelayed(UI_MSG_UPLOAD_TIME_OUT, 93000L);
    }

    private void recordTransId() {
        if (mSharedPreferences != null) {
            // The preference key is the log file name and its value is the transaction id.
            mSharedPreferences.edit().putString(mFileName, mTransactionId).apply();
            Log.i(TAG, "record transId when util-wifi : " + mTransactionId);
        }
    }

    private void removeRecTransId() {
        if (mSharedPreferences != null) {
            mSharedPreferences.edit().remove(mFileName).apply();
            Log.i(TAG, "remove transId in sharedpreference");
        }
    }

    /**
     * 通知云侧收集结束
     */
    private void notifyUploadResult() {
        // Falls back to the stored id when the intent gave none.
        if (TextUtils.isEmpty(mTransactionId)) {
            mTransactionId = mSharedPreferences.getString("transactionid", STRING_EMPTY);
        }
        mFeedbackModel.notifyUploadResultHasSubId(mTransactionId, mSubTransactionId, mFileName, mUploadResult,
            mUploadFailReason);
        // A history capture ends by clearing the id; other types go back to LogOpened so
        // startFeedback or tryAgain can collect again.
        if (mCaptureType == CAPTURE_HISTORY_LOG) {
            clearTransactionId();
        } else {
            saveFeedbackStatus("LogOpened");
        }
    }

    /**
     * Adds the sub-transaction id to the stored command JSON; on a parse error the empty string is
     * passed to collectLog.
     */
    private String getFeatureMsgJson(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            jsonObject.put("subTransactionID", mSubTransactionId);
            return jsonObject.toString();
        } catch (JSONException e) {
            Log.e(TAG, "add package name fail");
            return STRING_EMPTY;
        }
    }

    /**
     * Reached from both INIT_FEEDBACK, after a capture completes, and UPLOAD_LOG, when resuming
     * from LogCollected; true starts an upload when online.
     */
    private void onCollectDone(boolean result) {
        if (result) {
            if (mFeedbackModel.isNetworkConnected()) {
                if (mCaptureType == CAPTURE_FEATURE_LOG_CAR) {
                    mFeedbackCarView.showUploadDoing();
                }
                if (mTaskHandler == null) {
                    Log.w(TAG, "onCollectDone, mTaskHandler is null");
                    saveFeedbackStatus("Idle");
                    return;
                }
                // A history capture is not moved to LogUploading, so its status stays as before.
                if (mCaptureType != CAPTURE_HISTORY_LOG) {
                    saveFeedbackStatus("LogUploading");
                }
                // The boxed HIVIEW_UPLOAD_NOW is copied into mHiViewUploadType by TaskHandler
                // before the upload command is sent.
                Message message = mTaskHandler.obtainMessage(TASK_MSG_UPLOAD_LOG, HIVIEW_UPLOAD_NOW);
                mTaskHandler.sendMessage(message);
            } else {
                // Offline, car and cloud captures save LogCollected so a later start or retry
                // uploads, and history drops its id; nothing is uploaded now.
                Log.i(TAG, "collect no net");
                if (mCaptureType == CAPTURE_FEATURE_LOG_CAR) {
                    saveFeedbackStatus("LogCollected");
                    mFeedbackCarView.showUploadNoNet();
                }
                if (mCaptureType == CAPTURE_FEATURE_LOG_CLOUD) {
                    saveFeedbackStatus("LogCollected");
                }
                if (mCaptureType == CAPTURE_HISTORY_LOG) {
                    clearTransactionId();
                }
            }
        } else {
            Log.i(TAG, "collect fail");
            if (mCaptureType == CAPTURE_FEATURE_LOG_CAR) {
                mFeedbackCarView.showCollectFail();
            }
            // Marks the failure so closeFeedbackMode cancels the upload.
            mIsUploadFail = true;
        }
    }

    /**
     * Ends the model task first, then closes the view if there is one.
     */
    public void finishTask() {
        mFeedbackModel.finishTask();
        if (mFeedbackCarView != null) {
            mFeedbackCarView.exitView();
        }
    }

    private void onUploadDone(boolean result) {
        // Clears the processing flag so onNewIntent handles new intents again.
        mIsProcessing = false;
        if (result) {
            Log.i(TAG, "upload success");
            if (mCaptureType == CAPTURE_FEATURE_LOG_CAR) {
                mFeedbackCarView.showUploadSuccess();
            }
        } else {
            Log.i(TAG, "upload fail");
            if (mCaptureType == CAPTURE_FEATURE_LOG_CAR) {
                mFeedbackCarView.showUploadFail();
            }
            mIsUploadFail = true;
        }
    }

    private void onUploadWaitWifi() {
        if (mCaptureType == CAPTURE_FEATURE_LOG_CAR) {
            mFeedbackCarView.showWaitWifi();
        }
    }

    private void removeUploadBeyondMessage() {
        // Only a HIVIEW_UPLOAD_NOW upload has its timeout removed here, and the type then returns
        // to the wait-wifi default.
        if (mHiViewUploadType == HIVIEW_UPLOAD_NOW) {
            mUiHandler.removeMessages(UI_MSG_UPLOAD_TIME_OUT);
            mHiViewUploadType = HIVIEW_UPLOAD_UTIL_WIFI;
        }
    }

    /**
     * Handles the UI messages that UiHandler's own switch does not name.
     */
    private void dealWithOtherUiTask(@NonNull Message msg) {
        switch (msg.what) {
            case UI_MSG_UPLOAD_SUCCESS:
                onUploadDone(true);
                break;
            case UI_MSG_UPLOAD_FAIL:
                onUploadDone(false);
                break;
            case UI_MSG_UPLOAD_TIME_OUT:
                onUploadTimeOut();
                break;
            default:
                break;
        }
    }

    private void onCollectTimeOut() {
        // Fires 70 seconds after a collect command; if the capture has not completed by then,
        // reason 152 is reported, the upload is cancelled and the car view shows the timeout.
        if (!mIsHiViewCollectDone) {
            mUploadFailReason = COLLECT_FAIL_REASON_TIME_OUT;
            mUploadResult = COLLECT_RESULT_FAIL;
            notifyUploadResult();
            mFeedbackModel.cancelUploadLog();
            Log.i(TAG, "collect timeout");
            if (mCaptureType == CAPTURE_FEATURE_LOG_CAR) {
                mFeedbackCarView.showCollectTimeOut();
            }
        }
    }

    /**
     * 走上传超时流程
     */
    private void onUploadTimeOut() {
        // Does nothing if the upload callback has already arrived.
        if (!mIsHiViewUploadDone) {
            Log.w(TAG, "upload time out");
            mUploadFailReason = UPLOAD_FAIL_REASON_TIME_OUT;
            mUploadResult = COLLECT_RESULT_FAIL;
            if (mCaptureType == CAPTURE_FEATURE_LOG_CAR) {
                mFeedbackCarView.showUploadTimeOut();
            }
            notifyUploadResult();
        }
    }

    /**
     * Runs on the task thread; resetting the flag arms the collect timeout check.
     */
    private void sendCollectCmd() {
        Log.i(TAG, "sendCollectCmd");
        mIsHiViewCollectDone = false;
        // 用来放结果
        int result;
        // 云侧通知的二期收集项
        if (mCaptureType == CAPTURE_FEATURE_LOG_CLOUD) {
            // A cloud collect uses the JSON stored by openLogSwitch, with the sub-transaction id
            // added, on tunnel 1.
            String jsonString;
            jsonString = (mSharedPreferences != null) ? mSharedPreferences.getString("JSON", "")
                : STRING_EMPTY;
            String featureMsgJson = getFeatureMsgJson(jsonString);
            final int collectLogTunnel = 1;
            result = mFeedbackModel.collectLog(mLogCollectCallback, featureMsgJson, collectLogTunnel);
        } else {
            result = mFeedbackModel.collectLog(mLogCollectCallback);
        }
        long logSize = mFeedbackModel.getLogAttributes(HIVIEW_ATTRS_LOG_MAX_SIZE);
        Log.i(TAG, "the response from HiView is: " + result);
        Log.i(TAG, "the max size of log file is: " + logSize);
        // A rejected command maps the result to a reason, shows the fail screen for car captures
        // only, and reports to the cloud on the UI thread, with no timeout armed.
        if (result != COLLECT_RESPONSE_SUCCESS) {
            mUploadResult = COLLECT_RESULT_FAIL;
            mUploadFailReason = FeedbackLogUtils.transitionWebCode(result, ERROR_CODE_TYPE_COLLECT_LOG);
            if (mCaptureType == CAPTURE_FEATURE_LOG_CAR) {
                mUiHandler.sendEmptyMessage(UI_MSG_COLLECT_FAIL);
            }
            mUiHandler.sendEmptyMessage(UI_MSG_NOTIFY_UPLOAD_RESULT);
            return;
        }
        mUploadResult = UPLOAD_RESULT_SUCCESS;
        // The timeout is armed only after the command was accepted; onHiViewCaptureDone removes
        // it.
        mUiHandler.sendEmptyMessageDelayed(UI_MSG_COLLECT_TIME_OUT, 70000L);
    }

    /**
     * 发送收集历史日志命令
     */
    private void sendCollectHistoryCmd() {
        Log.i(TAG, "sendCollectHistoryCmd");
        // History uses the intent JSON directly on tunnel 2 and arms no timeout; completion comes
        // only through the callback.
        int result = mFeedbackModel.collectLog(mLogCollectCallback, mJsonString, 2);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("collectResult: ").append(result);
        // On a rejected command only the stored id is removed; nothing is reported or shown.
        if (result != COLLECT_RESPONSE_SUCCESS) {
            if (mSharedPreferences != null) {
                mSharedPreferences.edit().remove("transactionid").apply();
            }
        }
    }

    private void onOpenSwitchFail() {
        // The fail reason argument passed here is mOpenFailReason, computed in openLogSwitch.
        mFeedbackModel.notifyOpenResult(mTransactionId, mOpenSwitchResult, mOpenFailReason, null);
        mFeedbackCarView.showOpenSwitchFail(false);
        if (mSharedPreferences != null) {
            // Clearing the id and status means a later intent cannot reopen without a stored
            // transaction.
            mSharedPreferences.edit().putBoolean(SP_IS_OPEN_SUCCESS, false).apply();
            mSharedPreferences.edit().remove("transactionid").apply();
            mSharedPreferences.edit().remove("feedback_status").apply();
        }
    }

    /**
     * Runs on the task thread. Without JSON no command is sent and mOpenSwitchResult keeps its
     * previous value, which then decides the branch below.
     */
    private void openLogSwitch() {
        Log.i(TAG, "openLogSwitch");
        if (mJsonString != null) {
            if (mSharedPreferences != null) {
                // Stored here so a later cloud collect in sendCollectCmd can reuse it.
                mSharedPreferences.edit().putString("JSON", mJsonString).apply();
            }
            String json = getPkgNameAddedJson();
            Log.i(TAG, "command json is: " + json);
            mOpenSwitchResult = mFeedbackModel.openLogSwitch(json);
            Log.i(TAG, "the open result from HiView is: " + mOpenSwitchResult);
        }
        // Result 0 and the beta result -10 both lead to the success message after 3 seconds; any
        // other value is mapped to a fail reason.
        if (mOpenSwitchResult == OPEN_SWITCH_RESPONSE_SUCC) {
            final int unit = 3000;
            mUiHandler.sendEmptyMessageDelayed(UI_MSG_OPEN_SWITCH_SUCCESS, unit);
        } else if (mOpenSwitchResult == OPEN_SWITCH_RESPONSE_BETA_PHONE) {
            final int unit = 3000;
            mUiHandler.sendEmptyMessageDelayed(UI_MSG_OPEN_SWITCH_SUCCESS, unit);
            Log.i(TAG, "open fail, this is beta car!");
        } else {
            mOpenFailReason = FeedbackLogUtils.transitionWebCode(mOpenSwitchResult, ERROR_CODE_TYPE_OPEN_LOG);
            final int unit = 3000;
            mUiHandler.sendEmptyMessageDelayed(UI_MSG_OPEN_SWITCH_FAIL, unit);
            Log.w(TAG, "mOpenFailReason: " + mOpenFailReason);
        }
    }

    /**
     * 收集task
     */
    private void startCollectTask() {
        // Runs on the UI thread and only schedules the collect; the command itself runs on the
        // task thread.
        if (mTaskHandler == null) {
            Log.w(TAG, "mTaskHandler is null");
            return;
        }
        IHiview hiview = null;
        try {
            hiview = PrivilegeApiConnector.getInstance().getApi().getHiView();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException");
        }
        // If HiView is not reachable yet, the connector init is queued and the collect message
        // follows 3 seconds later, without a second check.
        if (hiview == null) {
            mTaskHandler.post(() -> PrivilegeApiConnector.getInstance().init(mContext));
            final int unit = 3000;
            mTaskHandler.sendEmptyMessageDelayed(TASK_MSG_COLLECT_LOG, unit);
        } else {
            mTaskHandler.sendEmptyMessage(TASK_MSG_COLLECT_LOG);
        }
    }

    /**
     * 开启日志开关的task
     */
    private void startOpenSwitch() {
        // Marks a step in progress so onNewIntent ignores intents until a capture or upload ends.
        mIsProcessing = true;
        mFeedbackCarView.showOpenSwitchDoing();
        IHiview hiview = null;
        try {
            hiview = PrivilegeApiConnector.getInstance().getApi().getHiView();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException");
        }
        // Same retry as startCollectTask: the init is queued, then the open message follows 3
        // seconds later.
        if (hiview == null) {
            mTaskHandler.post(() -> PrivilegeApiConnector.getInstance().init(mContext));
            final int unit = 3000;
            mTaskHandler.sendEmptyMessageDelayed(TASK_MSG_OPEN_LOGSWITCH, unit);
        } else {
            mTaskHandler.sendEmptyMessage(TASK_MSG_OPEN_LOGSWITCH);
        }
    }

    /**
     * One instance is passed to every collect and upload call; the two completions feed
     * onHiViewCaptureDone and onHiViewUploadDone, which post UI messages.
     */
    private CollectCallback mLogCollectCallback = new CollectCallback() {
        @Override
        public void onCaptureProgress(final int captureProgress) {
            Log.i(TAG, "the capture progress is: " + captureProgress);
        }

        @Override
        public void onCaptureComplete(final String collectFilePath, final String collectFileName,
            final int collectFileSize) {
            onHiViewCaptureDone(collectFilePath, collectFileName, collectFileSize);
        }

        @Override
        public void onUploadProgress(final int uploadProgrress) {
            Log.i(TAG, "the upload progress is: " + uploadProgrress);
        }

        @Override
        public void onUploadComplete(final boolean uploadResult) {
            onHiViewUploadDone(uploadResult);
        }
    };

    private void onHiViewCaptureDone(String collectFilePath, String collectFileName, int collectFileSize) {
        Log.i(TAG, "on HiView capture done");
        // Cleared at capture end even when an upload follows.
        mIsProcessing = false;
        Log.i(TAG, "the pathName from HiView is: " + collectFilePath);
        Log.i(TAG, "the fileSize from HiView is: " + collectFileSize + "B");
        // A null path or name, or a negative size, counts as a failed capture and is reported with
        // the unknown HiView code.
        if (collectFilePath == null || collectFileName == null || collectFileSize < 0) {
            Log.e(TAG, "the params from Hiview is illegal");
            // This tests the collect flag, so after a finished collect a bad capture result
            // leaves the timeout and fail screen alone.
            if (!mIsHiViewCollectDone) {
                mUiHandler.removeMessages(UI_MSG_COLLECT_TIME_OUT);
                mUiHandler.sendEmptyMessage(UI_MSG_COLLECT_FAIL);
            }
            mUploadResult = COLLECT_RESULT_FAIL;
            mUploadFailReason = FeedbackLogUtils.transitionWebCode(HIVIEW_ERROR_CODE_UNKNOWN, ERROR_CODE_TYPE_COLLECT_LOG);
            mUiHandler.sendEmptyMessage(UI_MSG_NOTIFY_UPLOAD_RESULT);
        } else {
            // The name is kept for sendUploadLogCmd, and the flag makes a pending collect timeout
            // do nothing.
            mFileName = collectFileName;
            mIsHiViewCollectDone = true;
            mUiHandler.removeMessages(UI_MSG_COLLECT_TIME_OUT);
            // INIT_FEEDBACK leads to onCollectDone(true), which starts the upload.
            mUiHandler.sendEmptyMessage(UI_MSG_INIT_FEEDBACK);
        }
    }

    private void onHiViewUploadDone(boolean uploadResult) {
        Log.i(TAG, "on HiView upload done");
        // Set before anything else so a pending onUploadTimeOut sees the upload as done.
        mIsHiViewUploadDone = true;
        Log.i(TAG, "the upload result from HiView is: " + uploadResult);
        if (uploadResult) {
            onHiViewUploadSuccess();
        } else {
            mUploadResult = COLLECT_RESULT_FAIL;
            mUploadFailReason = FeedbackLogUtils.transitionWebCode(HIVIEW_ERROR_CODE_UNKNOWN, ERROR_CODE_TYPE_UPLOAD_LOG);
            mUiHandler.sendEmptyMessage(UI_MSG_UPLOAD_FAIL);
        }
        // The result is reported on both paths, after the success or fail handling was posted.
        mUiHandler.sendEmptyMessage(UI_MSG_NOTIFY_UPLOAD_RESULT);
        removeUploadBeyondMessage();
    }

    private String getFeedbackStatus() {
        // With no preferences, or nothing stored, the status is Idle.
        return (mSharedPreferences != null) ? mSharedPreferences.getString("feedback_status",
            "Idle") : "Idle";
    }

    private void saveFeedbackStatus(String status) {
        if (mSharedPreferences != null) {
            Log.i(TAG, "saveFeedbackStatus: " + status);
            mSharedPreferences.edit().putString("feedback_status", status).apply();
        }
    }

    /**
     * 用来处理子线程任务
     */
    public class TaskHandler extends Handler {
        /**
         * Inner class, so it calls the presenter's private steps directly on the task thread.
         */
        public TaskHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case TASK_MSG_COLLECT_LOG:
                    sendCollectCmd();
                    break;
                case TASK_MSG_COLLECT_HISTORY_LOG:
                    sendCollectHistoryCmd();
                    break;
                case TASK_MSG_OPEN_LOGSWITCH:
                    openLogSwitch();
                    break;
                case TASK_MSG_UPLOAD_LOG:
                    // Only onCollectDone sets obj; without it the current upload type is kept.
                    if (msg.obj instanceof Integer) {
                        mHiViewUploadType = (Integer) msg.obj;
                    }
                    sendUploadLogCmd();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 用来处理UI的任务，使用静态类防止内存泄漏
     */
    public static class UiHandler extends Handler {
        /**
         * Weak, so a pending or delayed message does not keep the presenter alive.
         */
        private WeakReference<FeedbackPresenterCarImpl> mWeakReference;

        public UiHandler(Looper looper, FeedbackPresenterCarImpl presenter) {
            super(looper);
            mWeakReference = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            FeedbackPresenterCarImpl presenter = mWeakReference.get();
            // The presenter was already collected, so the message is dropped.
            if (presenter == null) {
                return;
            }
            switch (msg.what) {
                case UI_MSG_OPEN_SWITCH:
                    presenter.startOpenSwitch();
                    break;
                case UI_MSG_OPEN_SWITCH_SUCCESS:
                    presenter.onOpenSwitchSuccess();
                    break;
                case UI_MSG_COLLECT_LOG:
                    presenter.startCollect();
                    break;
                // Both a finished capture and a resumed upload go to onCollectDone(true), which
                // starts the upload.
                case UI_MSG_INIT_FEEDBACK:
                case UI_MSG_UPLOAD_LOG:
                    presenter.onCollectDone(true);
                    break;
                case UI_MSG_UPLOAD_WAIT_WIFI:
                    presenter.onUploadWaitWifi();
                    break;
                case UI_MSG_COLLECT_FAIL:
                    presenter.onCollectDone(false);
                    break;
                case UI_MSG_NOTIFY_UPLOAD_RESULT:
                    presenter.notifyUploadResult();
                    break;
                case UI_MSG_CHOOSE_ITEMS:
                    presenter.startChooseItems();
                    break;
                case UI_MSG_COLLECT_TIME_OUT:
                    presenter.onCollectTimeOut();
                    break;
                case UI_MSG_OPEN_SWITCH_FAIL:
                    presenter.onOpenSwitchFail();
                    break;
                default:
                    presenter.dealWithOtherUiTask(msg);
                    break;
            }
        }
    }
}
