/*
 * Adapts the device-auth library's HwDevAuthCallback events to the app's OperationCallback.
 * Outgoing protocol bytes are wrapped in a PassThroughData tagged with the session id and passed
 * to onSendMsg, session keys are forwarded, and incoming requests are answered with a
 * ConfirmParams built from the callback's PIN and key version. When an operation finishes, the
 * session's entry is removed from OperationCallbackMgr and the numeric result and operation code
 * are mapped to an ErrorInfo. onFinished then runs on a ThreadPoolUtils thread. Every event except
 * onReceiveRequest is dropped when the session id is null or empty.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationResult;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.PassThroughData;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyVersion;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils.ThreadPoolUtils;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.iotplatform.security.e2esecurity.util.FuzzUtil;
import com.huawei.security.deviceauth.ConfirmParams;
import com.huawei.security.deviceauth.HwDevAuthCallback;
import com.huawei.security.deviceauth.OperationCode;

/**
 * Description: CallbackMethodsImpl
 */
public class CallbackMethodsImpl implements HwDevAuthCallback {
    private static final String TAG = "CallbackMethodsImpl";
    /**
     * Receives every translated event; set once in the constructor.
     */
    private OperationCallback mOperationCallback;

    /**
     * constructor
     *
     * @param operationCallback operationCallback
     */
    public CallbackMethodsImpl(@NonNull OperationCallback operationCallback) {
        this.mOperationCallback = operationCallback;
    }

    @Override
    public void onOperationFinished(String sessionId, OperationCode code, int result, @Nullable byte[] data) {
        if (TextUtils.isEmpty(sessionId)) {
            LogUtil.error(TAG, "onOperationFinished failed, sessionId is null");
            return;
        }
        LogUtil.info(TAG, "onOperationFinished sessionId = " + FuzzUtil.fuzzString(sessionId));
        // Removed before the result is mapped, so the session's entry is cleared whether the
        // operation succeeded or failed.
        OperationCallbackMgr.getInstance().removeCallback(sessionId);
        OperationResult tempOperationResult;
        // Only 0 is success; the nonzero codes below are also matched against the operation code,
        // because the same value means a PIN error for BIND and AUTH_KEY_AGREEMENT but a peer
        // verification failure for AUTHENTICATE.
        if (result == 0) {
            LogUtil.info(TAG, "onOperationFinished success");
            tempOperationResult = new OperationResult(ErrorInfo.SUCCESS);
        } else if (result == -16777213
            || result == -268435453) {
            // device auth timeout result codes
            LogUtil.error(TAG, "onOperationFinished timeout, result is " + CommonUtil.intToHex(result));
            tempOperationResult = new OperationResult(ErrorInfo.MSG_TIMEOUT);
        } else if (result == 251658257 && (code == OperationCode.BIND
            || code == OperationCode.AUTH_KEY_AGREEMENT)) {
            LogUtil.error(TAG, "onOperationFinished PIN error, result is " + CommonUtil.intToHex(result));
            tempOperationResult = new OperationResult(ErrorInfo.PIN_ERROR);
        } else if (result == 251658257 && code == OperationCode.AUTHENTICATE) {
            LogUtil.error(TAG, "onOperationFinished failed, result is " + CommonUtil.intToHex(result));
            tempOperationResult = new OperationResult(ErrorInfo.STS_PEER_VERIFY_FAILED);
        } else if (result == 251674659
            && code == OperationCode.SECURE_CLONE) {
            LogUtil.error(TAG, "secClone failed, result is " + CommonUtil.intToHex(result));
            tempOperationResult = new OperationResult(ErrorInfo.CENTRAL_IS_OPENING);
        } else if (result == 251674660
            && code == OperationCode.SECURE_CLONE) {
            LogUtil.error(TAG, "secClone failed, result is " + CommonUtil.intToHex(result));
            tempOperationResult = new OperationResult(ErrorInfo.CENTRAL_HAS_OPENED);
        } else {
            // Any other pair, including a listed code with a different operation code, becomes
            // FAILED.
            LogUtil.error(TAG, "onOperationFinished failed, result is " + CommonUtil.intToHex(result));
            tempOperationResult = new OperationResult(ErrorInfo.FAILED);
        }
        // Copied into a final local so the anonymous Runnable can capture it.
        final OperationResult operationResult = tempOperationResult;
        // The listener runs asynchronously, so this method can return to the library before
        // onFinished has been called.
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                LogUtil.info(TAG, "start call onFinish in new thread");
                mOperationCallback.onFinished(operationResult);
                LogUtil.info(TAG, "end call onFinish");
            }
        });
    }

    @Override
    public boolean onDataTransmit(String sessionId, byte[] data) {
        LogUtil.info(TAG, "onDataTransmit sessionId = " + FuzzUtil.fuzzString(sessionId));
        if (TextUtils.isEmpty(sessionId)) {
            LogUtil.error(TAG, "onDataTransmit failed, sessionId is null");
            return false;
        }
        PassThroughData passThroughData = new PassThroughData(sessionId);
        passThroughData.setSecurityData(data);
        // The boolean from onSendMsg goes back to the library as the result of the transmit.
        boolean result = mOperationCallback.onSendMsg(passThroughData);
        LogUtil.info(TAG, "finish executeSendMsg " + String.valueOf(result));
        return result;
    }

    @Override
    public void onSessionKeyReturned(String sessionId, byte[] data) {
        LogUtil.info(TAG, "onSessionKeyReturned sessionId = " + FuzzUtil.fuzzString(sessionId));
        if (TextUtils.isEmpty(sessionId)) {
            LogUtil.error(TAG, "onSessionKeyReturned failed, sessionId is null");
            return;
        }
        // The key bytes are passed on as received, possibly null; only the session id is checked.
        mOperationCallback.onSessionKeyReturned(sessionId, data);
    }

    @Override
    public ConfirmParams onReceiveRequest(String sessionId, OperationCode code) {
        // Unlike the other events, an empty session id is not rejected here, and every request
        // gets the same PIN and key version from the callback.
        LogUtil.info(TAG, "onReceiveRequest sessionId = " + FuzzUtil.fuzzString(sessionId));
        ConfirmParams confirmParams = new ConfirmParams();
        confirmParams.setPin(mOperationCallback.getPin());
        // getKeyVersion turns the callback's raw version into a KeyVersion, whose derived key
        // length sets the requested key size.
        KeyVersion keyVersion = KeyVersion.getKeyVersion(mOperationCallback.getKeyVersion());
        confirmParams.setConfirmation(-2147483642);
        // key length is at least 16 bytes
        confirmParams.setKeyLength(Math.max(16, keyVersion.getDerivedKeyLen()));
        // A derived length of 32 is kept as 32, while 8 is raised to 16 by the Math.max above.
        return confirmParams;
    }
}
