/*
 * Runs a request as an ordered queue of tasks and reports the outcome to the caller. The
 * constructor copies session data and arms a one-shot timeout. doStart then starts the head task,
 * and each task reports back through onTaskFinished or onTaskHalted. onTaskFinished removes the
 * finished task and hands its result code, return data and session key to the next task. When the
 * queue empties, the status advances and doStop reports the result through the callback handler
 * and the main-thread Handler, then zeroes secret buffers. mRequestStatus and mRequestOperation
 * are not assigned here, so a subclass must set them before doStart or any task callback runs.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.HashUtils;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.OperationCode;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.CallbackMethods;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status.RequestStatus;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task.ExchangeAuthInfoTask;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task.PakeTask;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task.StsTask;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.interfaces.TaskFeedback;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.OperationParams;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.ProcessedSessionInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request abstract class, used to request certification and binding
 *
 */
public abstract class RequestBase implements TaskFeedback {
    protected static final String TAG = "RequestBase";
    protected String mSessionId;
    protected OperationCode mRequestOperation;
    protected RequestStatus mRequestStatus;
    /**
     * The task at index 0 is always the one in progress; onTaskFinished removes it before choosing
     * the next one.
     */
    protected List<TaskBase> mTaskList;
    /**
     * Reassigned in doStart, processReceivedData and onTaskFinished, so right after a task
     * finishes it still refers to that finished task.
     */
    private TaskBase mCurrentTask;
    protected CallbackMethods mCallbackHandler;
    private String mCallerPkgName;
    private byte[] mServiceId;
    private byte[] mSelfId;
    private int mSelfType;
    private byte[] mPeerId;
    private int mPeerType;
    /**
     * Starts as 16 zero bytes and is replaced by the key from an StsTask or PakeTask. It is handed
     * to every later task's init and zeroed by clear.
     */
    private byte[] mSessionKey;
    private byte[] mChallenge;
    private Handler mHandler;
    private Timer mTimer;
    private RemindTask mTimerTask;
    private int mOperationResult;
    private byte[] mReturnData;

    /**
     * Request Overview
     *
     * @param params operation parameter
     * @param callerPkgName caller package name
     * @param handler processor
     * @param customizeTime Custom time
     */
    public RequestBase(@NonNull OperationParams params, @NonNull String callerPkgName,
        @NonNull Handler handler, long customizeTime) {
        extractSessionInfo(params, callerPkgName);
        mCallerPkgName = callerPkgName;
        mCallbackHandler = params.getCallbackHandler();
        mHandler = handler;
        mTimer = new Timer();
        // A zero or negative customizeTime falls back to 15000 ms. For example, 0 gives a 15 s
        // timeout and 30000 gives 30 s; the timer fires RemindTask once.
        long timeout = (customizeTime <= 0) ? 15000L : customizeTime;
        mTimerTask = new RemindTask();
        mTimer.schedule(mTimerTask, timeout);
        mOperationResult = 0;
        mReturnData = new byte[0];
        mTaskList = new ArrayList<>();
        mSessionKey = new byte[16];
        mChallenge = new byte[16];
    }

    /**
     * To get the request timeout period
     *
     * @param requestOperation request operation
     * @param isClient isClient or not
     * @param taskId taskID
     * @param delayTime delay time
     * @return timeout period
     */
    protected static int getTimeout(OperationCode requestOperation, boolean isClient, int taskId, int delayTime) {
        // The long 900000 value applies only to a client running task 1 of AUTH_KEY_AGREEMENT or
        // BIND. For example, BIND as client with task 1 returns 900000, while the same call as
        // server returns delayTime unchanged.
        if ((requestOperation == OperationCode.AUTH_KEY_AGREEMENT || requestOperation == OperationCode.BIND)
            && isClient && taskId == 1) {
            return 900000;
        }
        return delayTime;
    }

    /**
     * To halt the request when a task halts
     *
     * @param returnCode function return
     */
    @Override
    public void onTaskHalted(int returnCode) {
        // Ignores late reports after a cancel or finish, so the stored result is not overwritten
        // and halt is not repeated.
        if (mRequestStatus.isCanceled() || mRequestStatus.isFinished()) {
            return;
        }
        mOperationResult = returnCode;
        halt();
    }

    /**
     * To end the task and executes the next task.
     *
     * @param returnCode task result
     * @param returnData data returned by the task
     */
    @Override
    public void onTaskFinished(int returnCode, @NonNull byte[] returnData) {
        if (mRequestStatus.isCanceled() || mRequestStatus.isFinished()) {
            return;
        }
        mOperationResult = returnCode;
        // A null returnData keeps the previous task's data, which is then passed on to the next
        // task.
        if (returnData != null) {
            mReturnData = returnData.clone();
        }
        // RemoveCurrentTask
        if (!mTaskList.isEmpty()) {
            // The finished task is removed first, so the emptiness checks below mean "no task left
            // after this one".
            mTaskList.remove(0);
        }

        // A failure with tasks still queued notifies the peer and halts. A failure on the last
        // task falls through to doStop, which reports the nonzero code as the operation result.
        if (mOperationResult != 0 && !mTaskList.isEmpty()) {
            informPeerAndCancel();
            return;
        }
        // The session key is taken from the task that just finished, but it is sent to the service
        // only when that task also returned data.
        if (mCurrentTask instanceof StsTask || mCurrentTask instanceof PakeTask) {
            mSessionKey = mCurrentTask.getSessionKey();
            if (mReturnData.length > 0) {
                returnSessionKey();
            }
        }
        if (mCurrentTask instanceof PakeTask) {
            mChallenge = ((PakeTask) mCurrentTask).getChallenge();
        }
        if (!mTaskList.isEmpty()) {
            // start next task
            mCurrentTask = mTaskList.get(0);
            // The next task is seeded with the previous task's result code, data and the current
            // session key before it is started.
            mCurrentTask.init(mOperationResult, mReturnData, mSessionKey);
            if (mCurrentTask instanceof ExchangeAuthInfoTask) {
                ((ExchangeAuthInfoTask) mCurrentTask).setChallenge(mChallenge);
            }
            // Only the client side actively starts the next task; on the server side it waits for
            // peer data through processReceivedData.
            if (mRequestStatus.isClient()) {
                mCurrentTask.doStart();
            }
        } else {
            // This is the last task in the current request. Switch to the next status.
            mRequestStatus.nextStatus();
            LogUtil.info(TAG, String.format(Locale.ENGLISH, "mRequestStatus = 0x%04x", mRequestStatus.getStatus()));
            doStop();
        }
    }

    /**
     * To return session key to service
     */
    private void returnSessionKey() {
        LogUtil.info(TAG, "invoke callback onSessionKeyReturned");
        // The callback receives mReturnData, the finished task's returned bytes, rather than the
        // mSessionKey field.
        mCallbackHandler.onSessionKeyReturned(mSessionId, mReturnData);
    }

    /**
     * To extract session information, such as session ID
     *
     * @param params operation parameter
     * @param callerPkgName package name of caller
     */
    private void extractSessionInfo(OperationParams params, String callerPkgName) {
        mSessionId = params.getSessionId();
        // The service ID is the SHA-256 of the caller package name concatenated with the service
        // type, so the same service type gives different IDs for different callers.
        mServiceId = HashUtils.sha256(callerPkgName + params.getServiceType());
        mSelfId = params.getSelfId();
        mSelfType = params.getSelfType();
        mPeerId = params.getPeerId();
        mPeerType = params.getPeerType();
    }

    /**
     * To process Session information
     *
     * @return processed session information
     */
    protected ProcessedSessionInfo packSessionInfo() {
        ProcessedSessionInfo sessionInfo = new ProcessedSessionInfo();
        sessionInfo.setSessionId(mSessionId);
        sessionInfo.setServiceId(mServiceId);
        sessionInfo.setSelfId(mSelfId);
        sessionInfo.setSelfType(mSelfType);
        sessionInfo.setPeerId(mPeerId);
        sessionInfo.setPeerType(mPeerType);
        sessionInfo.setCallerPkgName(mCallerPkgName);
        return sessionInfo;
    }

    /**
     * To return results and data through handler
     *
     * @param returnCode return code during operation
     */
    protected void informMainThread(int returnCode) {
        // Posts a Message whose what is the return code and whose obj is a JSON object with
        // sessionId and pkgName. With no Handler, the result is only logged.
        mOperationResult = returnCode;
        LogUtil.info(
            TAG,
            "informMainThread" + " : request: current ReturnCode: "
                + String.format(Locale.ENGLISH, " 0x%08x", mOperationResult)
                + String.format(Locale.ENGLISH, " request status = %04x", mRequestStatus.getStatus()));
        if (mHandler != null) {
            try {
                JSONObject data = new JSONObject();
                data.put("sessionId", mSessionId);
                data.put("pkgName", mCallerPkgName);
                Message.obtain(mHandler, returnCode, data).sendToTarget();
            } catch (JSONException e) {
                LogUtil.warn(TAG, "fail to inform the main thread of DeviceAuthService");
            }
        }
    }

    /**
     * Sends the peer a pass-through JSON with message 32896 and the current result as
     * payload.errorCode, then halts. Halt still runs if building the JSON fails.
     */
    protected void informPeerAndCancel() {
        try {
            JSONObject errorInfo = new JSONObject();
            errorInfo.put("errorCode", mOperationResult);
            JSONObject sendData = new JSONObject();
            sendData.put("message", 32896);
            sendData.put("payload", errorInfo);

            mCallbackHandler.onPassThroughDataGenerated(mSessionId, CommonUtil.stringToBytes(sendData.toString()));
            LogUtil.info(TAG, "send passThrough data of request");
        } catch (JSONException e) {
            LogUtil.error(TAG, "cannot generate inform message");
        }
        halt();
    }

    /**
     * To stop the current request
     */
    protected void doStop() {
        // The timer is cancelled before reporting, so RemindTask cannot also report this request.
        // clear runs last because the callback and main-thread message still need the result data.
        mTimerTask.cancel();
        mTimer.cancel();
        mCallbackHandler.onOperationFinishedWithData(mSessionId, mRequestOperation.toInt(), mOperationResult,
            mReturnData);
        LogUtil.info(TAG, "return operation result to caller");
        informMainThread(mOperationResult);
        clear();
    }

    /**
     * Request status suspension
     */
    protected void halt() {
        LogUtil.error(
            TAG,
            "request halts:" + " current ReturnCode: " + String.format(Locale.ENGLISH, " 0x%08x", mOperationResult)
                + String.format(Locale.ENGLISH, " current status = 0x%04x", mRequestStatus.getStatus()));
        // Setting HALT makes the guards in onTaskFinished, onTaskHalted, processReceivedData and
        // RemindTask ignore anything that arrives afterwards.
        mRequestStatus.halt();
        mTimerTask.cancel();
        mTimer.cancel();
        informMainThread(mOperationResult);
        LogUtil.error(TAG, "request is canceled because of exceptions");
    }

    /**
     * To cancel the current request
     */
    public void doCancel() {
        LogUtil.info(
            TAG,
            "request is canceled:" + " current ReturnCode: " + String.format(Locale.ENGLISH, " 0x%08x", mOperationResult)
                + String.format(Locale.ENGLISH, " current status = 0x%04x", mRequestStatus.getStatus()));
        // Stops the running task, stores the cancel code, then lets informPeerAndCancel notify the
        // peer and halt before secrets are zeroed.
        if (mCurrentTask != null) {
            mCurrentTask.doCancel();
        } else {
            LogUtil.error(TAG, "doCancel mCurrentTask is null");
        }
        mOperationResult = -2147483646;
        informPeerAndCancel();
        clear();
        LogUtil.info(TAG, "request is canceled as demanded");
    }

    /**
     * To start the first task of the request
     */
    public void doStart() {
        // The status advances only after the first task has been initialised and started; an empty
        // queue leaves the status unchanged.
        if (mTaskList.isEmpty()) {
            LogUtil.error(TAG, "mTaskList is empty");
            return;
        }
        mCurrentTask = mTaskList.get(0);
        if (mCurrentTask == null) {
            LogUtil.error(TAG, "doStart mCurrentTask is null");
            return;
        }
        mCurrentTask.init(mOperationResult, mReturnData, mSessionKey);
        mCurrentTask.doStart();
        mRequestStatus.nextStatus();
    }

    /**
     * To process received data
     *
     * @param receivedJson receivedJson
     */
    public void processReceivedData(JSONObject receivedJson) {
        if (mRequestStatus.isFinished() || mRequestStatus.isCanceled()) {
            LogUtil.warn(TAG, "receive passThrough data to death request");
            return;
        }
        if (mTaskList.isEmpty()) {
            LogUtil.error(TAG, "mTaskList is empty");
            return;
        }
        // Incoming data always goes to the head task. A null head is treated as a finish with code
        // 1, which notifies the peer and cancels when more tasks remain.
        mCurrentTask = mTaskList.get(0);
        LogUtil.info(TAG, "request pass passThrough data to task");
        if (mCurrentTask != null) {
            mCurrentTask.processReceivedData(receivedJson);
        } else {
            LogUtil.error(TAG, "process received data mCurrentTask is null");
            onTaskFinished(1, mReturnData);
        }
    }

    /**
     * Exposes the request status through its StatusBase type.
     */
    public StatusBase getRequestStatus() {
        return mRequestStatus;
    }

    public OperationCode getRequestOperation() {
        return mRequestOperation;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public CallbackMethods getCallbackHandler() {
        return mCallbackHandler;
    }

    /**
     * To clear security data
     */
    protected void clear() {
        // Zeroes the arrays in place, so any holder of the same array references sees zeros
        // afterwards.
        if (mSessionKey != null) {
            Arrays.fill(mSessionKey, (byte) 0);
        }
        if (mReturnData != null) {
            Arrays.fill(mReturnData, (byte) 0);
        }
    }

    /**
     * Timeout task of the request
     *
     */
    class RemindTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread once the timeout elapses, and does nothing if the request
            // already ended. Otherwise it halts, cancels the running task and posts the timeout
            // code to the main thread. It does not call onOperationFinishedWithData or notify the
            // peer.
            if (mRequestStatus.isCanceled() || mRequestStatus.isFinished()) {
                return;
            }
            mRequestStatus.halt();
            mTimer.cancel();
            if (mCurrentTask != null) {
                mCurrentTask.doCancel();
            } else {
                LogUtil.error(TAG, "mCurrentTask is null");
            }
            RequestBase.this.informMainThread(-268435453);
            RequestBase.this.clear();
        }
    }
}
