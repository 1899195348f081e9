/*
 * Runs one protocol step between this device and a peer. Subclasses supply doStart and
 * processReceived. This class agrees on a version, wraps outgoing messages as pass-through JSON
 * and routes incoming ones. Each send accepted by the callback handler advances mTaskStatus, and
 * processReceivedData drops any message that checkStatus rejects, so a subclass must set
 * mTaskStatus before anything is sent or received. On failure the code is stored in
 * mOperationResult, the peer gets an inform message, and halt reports the code to the TaskFeedback
 * owner; doStop reports the final result, while doCancel ends without reporting.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component;

import androidx.annotation.NonNull;

import cafebabe.VersionCompareUtil;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.CallbackMethods;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.common.ConfiguredVersionInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.interfaces.TaskFeedback;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.ProcessedSessionInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.VersionInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TaskBase {
    /**
     * ORed into any error code the peer reports, so a peer code 0x00000005 becomes 0x0F000005: the
     * peer's low bits are kept and bits 24 to 27 are forced on.
     */
    private static final int RETURN_CODE_MASK = 0xf000000;

    protected static final String TAG = "TaskBase";

    /**
     * Result code that halt and doStop pass to TaskFeedback. init sets it, and each failure path
     * overwrites it before the peer is informed.
     */
    protected int mOperationResult;

    protected byte[] mReturnData;

    /**
     * Not assigned in this class, so it must exist before sendPassThroughData, checkStatus, halt
     * or doCancel runs.
     */
    protected StatusBase mTaskStatus;

    /**
     * Serialises processReceivedData, so two incoming messages for this task are never handled at
     * the same time.
     */
    private final Object mReceiveLock = new Object();

    protected String mSessionId;

    protected byte[] mServiceId;

    protected byte[] mSelfId;

    protected int mSelfType;

    protected byte[] mPeerId;

    protected int mPeerType;

    protected String mCallerPkgName;

    protected CallbackMethods mCallbackHandler;

    private TaskFeedback mRequestCallback;

    /**
     * Version this task speaks; it starts at the configured default and may be replaced by
     * versionAgreement or handleVersionChange during negotiation.
     */
    private String mCurrentVersion;

    /**
     * Sixteen zero bytes until init supplies a key; getSessionKey hands out copies of it.
     */
    protected byte[] mSessionKey;

    public TaskBase(@NonNull ProcessedSessionInfo processedSessionInfo, @NonNull CallbackMethods callbackMethods,
            @NonNull TaskFeedback requestCallback) {
        mSessionId = processedSessionInfo.getSessionId();
        mServiceId = processedSessionInfo.getServiceId();
        mSelfId = processedSessionInfo.getSelfId();
        mSelfType = processedSessionInfo.getSelfType();
        mPeerId = processedSessionInfo.getPeerId();
        mPeerType = processedSessionInfo.getPeerType();
        mCallerPkgName = processedSessionInfo.getCallerPkgName();
        mCallbackHandler = callbackMethods;
        mRequestCallback = requestCallback;

        mCurrentVersion = ConfiguredVersionInfo.getDefaultVersion();
        mSessionKey = new byte[16];
    }

    public abstract void doStart();

    protected abstract void processReceived(int eventId, @NonNull JSONObject payload);

    /**
     * Packs our current version with the configured minimum and supported versions, and returns
     * the JSON form that VersionInfo builds through getJsonVersionInfoNoSupportList.
     */
    protected JSONObject getVersionInfo() {
        VersionInfo defaultVersionInfo = new VersionInfo(mCurrentVersion,
                ConfiguredVersionInfo.getMinVersion(), ConfiguredVersionInfo.getSupportVersions());
        return defaultVersionInfo.getJsonVersionInfoNoSupportList();
    }

    /**
     * Adopts the peer's current version only if it is in our configured support list. If it is
     * not, or if the peer info is null, this method sets an error code, informs the peer and halts
     * before returning false. Unlike versionAgreement, it never searches the peer's list of
     * versions.
     */
    protected boolean handleVersionChange(VersionInfo peerVersionInfo) {
        if (peerVersionInfo == null) {
            LogUtil.error(TAG, "param peerVersionInfo is null");
            mOperationResult = -268435455;
            informPeerAndCancel();
            return false;
        }
        String differCurrentVersion = peerVersionInfo.getCurrentVersion();
        List<String> supportVersions = ConfiguredVersionInfo.getSupportVersions();
        // A null support list counts as supporting nothing.
        if (supportVersions != null && supportVersions.contains(differCurrentVersion)) {
            mCurrentVersion = peerVersionInfo.getCurrentVersion();
            return true;
        }
        LogUtil.error(TAG, "unsupported version");
        mOperationResult = -268435446;
        informPeerAndCancel();
        return false;
    }

    /**
     * Tries, in order: the peer's current version equals ours; we support the peer's current
     * version; then the highest version in the peer's list that we also support. Gives up early
     * when our version sorts below the peer's minimum. Versions are compared part by part as
     * numbers, so "10" sorts after "9".
     */
    protected boolean versionAgreement(@NonNull VersionInfo peerVersionInfo) {
        // Guards against a null argument despite the annotation. No error code is set here;
        // parseAndCheckVersion sets it when this returns false.
        if (peerVersionInfo == null) {
            LogUtil.error(TAG, "versionAgreement param peerVersionInfo is null");
            return false;
        }

        String peerCurrentVersion = peerVersionInfo.getCurrentVersion();
        if (mCurrentVersion.equals(peerCurrentVersion)) {
            return true;
        }

        List<String> supportVersions = ConfiguredVersionInfo.getSupportVersions();
        if (supportVersions != null && supportVersions.contains(peerCurrentVersion)) {
            mCurrentVersion = peerCurrentVersion;
            return true;
        } else if (VersionCompareUtil.compareVersions(mCurrentVersion, peerVersionInfo.getSupportMinVersion()) < 0) {
            return false;
        }

        List<String> versionList = peerVersionInfo.getSupportVersionList();
        if (versionList != null && !versionList.isEmpty()) {
            // Cleared so the loop can tell whether any shared version was found. Example: the peer
            // lists 1.0, 2.1 and 1.5, and we support 1.0 and 1.5. The loop takes 1.0, then 1.5
            // replaces it because it compares higher, and 2.1 is skipped.
            mCurrentVersion = null;
            for (String item : versionList) {
                if (supportVersions == null || !supportVersions.contains(item)) {
                    continue;
                }

                if (mCurrentVersion == null || VersionCompareUtil.compareVersions(item, mCurrentVersion) > 0) {
                    mCurrentVersion = item;
                }
            }
            if (mCurrentVersion != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the peer's version from eventData and runs versionAgreement. On failure it records an
     * error code but does not inform the peer or halt. A payload with no "version" object keeps
     * our current version and still returns true.
     */
    protected boolean parseAndCheckVersion(JSONObject eventData) {
        if (eventData == null) {
            LogUtil.error(TAG, "parseAndCheckVersion param payload is null");
            mOperationResult = -268435446;
            return false;
        }

        try {
            JSONObject peerVersionInfoJson = eventData.getJSONObject("version");
            VersionInfo peerVersion = new VersionInfo(peerVersionInfoJson);

            if (!versionAgreement(peerVersion)) {
                LogUtil.error(TAG, "version info agreement failed");
                mOperationResult = -268435446;
                return false;
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, "no peer's version info, use default version: " + mCurrentVersion);
        }

        return true;
    }

    /**
     * Calls handleVersionChange only when the peer's current version differs from ours, and that
     * method informs the peer and halts on failure. A payload with no "version" object leaves our
     * version in place and returns true.
     */
    protected boolean determineVersion(JSONObject payload) {
        if (payload == null) {
            LogUtil.error(TAG, "payload is null");
            mOperationResult = -268435455;
            return false;
        }

        try {
            JSONObject peerVersionInfoJson = payload.getJSONObject("version");
            VersionInfo peerVersion = new VersionInfo(peerVersionInfoJson);

            String differCurrentVersion = peerVersion.getCurrentVersion();
            if (!differCurrentVersion.equals(mCurrentVersion)) {
                if (!handleVersionChange(peerVersion)) {
                    LogUtil.error(TAG, "version agreement failed");
                    mOperationResult = -268435446;
                    return false;
                }
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, "no peer's version data, use default version: " + mCurrentVersion);
        }

        return true;
    }

    /**
     * Sends message 32896 carrying mOperationResult as errorCode, then halts even if the message
     * could not be built or sent.
     */
    protected void informPeerAndCancel() {
        try {
            JSONObject payload = new JSONObject();
            payload.put("errorCode", mOperationResult);
            // For message 32896, sendPassThroughData does not call back into this method, so a
            // refused send cannot recurse.
            sendPassThroughData(32896, payload);

        } catch (JSONException e) {
            LogUtil.error(TAG, "cannot generate inform message");
        }
        halt();
    }

    /**
     * Wraps the payload as a JSON object with "message" and "payload" fields, encodes it with
     * CommonUtil.stringToBytes and hands it to the callback handler for this session.
     */
    protected void sendPassThroughData(int message, @NonNull JSONObject payload) {
        // Once canceled, nothing more is sent, including any send attempted after the halt.
        if (mTaskStatus.isCanceled()) {
            return;
        }
        JSONObject passThroughData = new JSONObject();
        try {
            passThroughData.put("message", message);
            passThroughData.put("payload", payload);
        } catch (JSONException e) {
            LogUtil.error(TAG, "cannot generate pass through data in JSON format");
        }
        // An accepted send moves mTaskStatus one step on. A refused send sets an error code and,
        // unless it was the inform message itself, informs the peer and halts.
        if (mCallbackHandler.onPassThroughDataGenerated(mSessionId,
                CommonUtil.stringToBytes(passThroughData.toString()))) {
            mTaskStatus.nextStatus();
        } else {
            mOperationResult = -268435447;
            if (message != 32896) {
                informPeerAndCancel();
            }
        }
    }

    /**
     * Accepts a message only while the task is neither canceled nor finished. It must then be
     * either the inform message 32896, which passes in any status, or a message that the current
     * status matches.
     */
    protected boolean checkStatus(int message) {
        return (!mTaskStatus.isCanceled() && !mTaskStatus.isFinished()) && (
                (message == 32896) || (mTaskStatus.isTaskStatusMatch(message)));
    }

    /**
     * A missing payload or an unreadable errorCode is logged and ignored, and the task keeps
     * running. Otherwise the masked code becomes our result and the task halts without answering
     * the peer.
     */
    private void handleInformMessage(JSONObject payload) {
        if (payload == null) {
            LogUtil.error(TAG, "handleInformMessage param payload is null");
            return;
        }
        int returnCode = -1;
        try {
            returnCode = payload.getInt("errorCode");
        } catch (JSONException e) {
            LogUtil.error(TAG, "can't parse error code from peer");
            return;
        }
        LogUtil.info(TAG, "ReturnCode from peer : " + String.format(Locale.ENGLISH, " 0x%08x", returnCode));
        mOperationResult = returnCode | RETURN_CODE_MASK;
        halt();
    }

    /**
     * Reports the final result, passing the mReturnData array itself, which clear then fills with
     * zeros.
     */
    public void doStop() {
        mRequestCallback.onTaskFinished(mOperationResult, mReturnData);
        clear();
    }

    /**
     * Marks the status halted before calling onTaskHalted with the current result code.
     */
    protected void halt() {
        mTaskStatus.halt();
        LogUtil.error(TAG,
                "invoke onTaskHalted with ReturnCode = " + String.format(Locale.ENGLISH, " 0x%08x", mOperationResult));
        mRequestCallback.onTaskHalted(mOperationResult);
    }

    /**
     * Sets the starting result, return data and session key. Both arrays are cloned, so clear
     * later zeroes this task's copies and not the caller's; a null argument keeps the existing
     * value.
     */
    public void init(int returnCode, @NonNull byte[] returnData, @NonNull byte[] sessionKey) {
        mOperationResult = returnCode;
        if (returnData != null) {
            mReturnData = returnData.clone();
        }
        if (sessionKey != null) {
            mSessionKey = sessionKey.clone();
        }
    }

    /**
     * Returns a copy, so callers cannot change the stored key through the returned array.
     */
    public byte[] getSessionKey() {
        if (mSessionKey == null) {
            return new byte[0];
        } else {
            return mSessionKey.clone();
        }
    }

    /**
     * Ends the task from outside with a fixed result code and wipes the stored data. Unlike halt,
     * it contacts neither the peer nor TaskFeedback.
     */
    public void doCancel() {
        mTaskStatus.halt();
        mOperationResult = -2147483646;
        clear();
    }

    /**
     * Entry point for each incoming pass-through message. If the integer "message" field or the
     * "payload" object is missing, it sets an error code, informs the peer and halts.
     */
    void processReceivedData(@NonNull JSONObject data) {
        synchronized (mReceiveLock) {
            try {
                int message = data.getInt("message");
                LogUtil.info(TAG, "process received data messageCode: " + message);
                if (!checkStatus(message)) {
                    LogUtil.error(TAG, "receive insignificant pass through data with mismatched message");
                    return;
                }
                // Read only after checkStatus passes, so a mismatched message with a malformed
                // payload is dropped rather than treated as an error.
                JSONObject payload = data.getJSONObject("payload");

                if (message == 32896) {
                    handleInformMessage(payload);
                } else {
                    processReceived(message, payload);
                }
            } catch (JSONException e) {
                LogUtil.error(TAG, "bad payload in pass through data");
                mOperationResult = -268435445;
                informPeerAndCancel();
            }
        }
    }

    /**
     * Overwrites the stored data and key with zeros in place; the arrays stay allocated.
     */
    public void clear() {
        if (mReturnData != null) {
            Arrays.fill(mReturnData, (byte) 0x00);
        }

        if (mSessionKey != null) {
            Arrays.fill(mSessionKey, (byte) 0x00);
        }
    }

}
