/*
 * Bridges the device-auth SDK's HwDevAuthCallback events to one OperationCallback. Outgoing
 * protocol data is wrapped in PassThroughData and sent through onSendMsg, and session keys are
 * forwarded. Incoming requests are answered with the PIN and key length that the callback
 * supplies. The final numeric result is mapped to an ErrorInfo after the session's callback is
 * removed from OperationCallbackMgr.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallback;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallbackMgr;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationResult;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.PassThroughData;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyVersion;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.HwDevAuthCallback;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.OperationCode;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.ConfirmParams;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.iotplatform.security.e2esecurity.util.FuzzUtil;

public class TripartiteCallbackMethodsImpl implements HwDevAuthCallback {
    private static final String TAG = "TripartiteCallbackMethodsImpl";

    private OperationCallback mOperationCallback;

    public TripartiteCallbackMethodsImpl(@NonNull OperationCallback operationCallback) {
        this.mOperationCallback = operationCallback;
    }

    @Override
    public void onOperationFinished(String sessionId, OperationCode operationCode, int result,
        @Nullable byte[] returnData) {
        // An empty session id ends here: nothing is removed from OperationCallbackMgr and
        // onFinished is not called.
        if (TextUtils.isEmpty(sessionId)) {
            LogUtil.error(TAG, "onOperationFinished failed, sessionId is null");
            return;
        }
        LogUtil.info(TAG, "onOperationFinished sessionId : " + FuzzUtil.fuzzString(sessionId));
        // Removal comes before reporting, so the session's entry is gone whichever result is
        // reported.
        OperationCallbackMgr.getInstance().removeCallback(sessionId);
        OperationResult operationResult;
        // Translates the result: 0 is success, two codes mean timeout, and 0x0F000011 depends on
        // the operation. For example, 0x0F000011 with AUTHENTICATE gives STS_PEER_VERIFY_FAILED,
        // while the same code with BIND gives PIN_ERROR. That code with any other operation, and
        // every other code, reports FAILED.
        if (result == 0) {
            LogUtil.info(TAG, "onOperationFinished success");
            operationResult = new OperationResult(ErrorInfo.SUCCESS);
        } else if (result == 0xFF000003
                || result == 0xF0000003) {
            // timeout result codes
            LogUtil.error(TAG, "onOperationFinished timeout, result : " + CommonUtil.intToHex(result));
            operationResult = new OperationResult(ErrorInfo.MSG_TIMEOUT);
        } else if (result == 0x0F000011
            && (operationCode == OperationCode.BIND || operationCode == OperationCode.AUTH_KEY_AGREEMENT)) {
            LogUtil.error(TAG, "onOperationFinished PIN error, result : " + CommonUtil.intToHex(result));
            operationResult = new OperationResult(ErrorInfo.PIN_ERROR);
        } else if (result == 0x0F000011
                && operationCode == OperationCode.AUTHENTICATE) {
            LogUtil.error(TAG, "onOperationFinished failed, result : " + CommonUtil.intToHex(result));
            operationResult = new OperationResult(ErrorInfo.STS_PEER_VERIFY_FAILED);
        } else {
            LogUtil.error(TAG, "onOperationFinished failed, result : " + CommonUtil.intToHex(result));
            operationResult = new OperationResult(ErrorInfo.FAILED);
        }
        mOperationCallback.onFinished(operationResult);
    }

    @Override
    public boolean onDataTransmit(String sessionId, byte[] data) {
        // Logging happens before the empty check, and an empty id returns false without calling
        // onSendMsg.
        LogUtil.info(TAG, "onDataTransmit sessionId : " + FuzzUtil.fuzzString(sessionId));
        if (TextUtils.isEmpty(sessionId)) {
            LogUtil.error(TAG, "onDataTransmit failed, sessionId is null");
            return false;
        }
        PassThroughData passThroughData = new PassThroughData(sessionId);
        passThroughData.setSecurityData(data);
        // The boolean from onSendMsg is returned as this callback's result.
        boolean sendSuccess = mOperationCallback.onSendMsg(passThroughData);
        LogUtil.info(TAG, "finish execute send msg " + sendSuccess);
        return sendSuccess;
    }

    @Override
    public void onSessionKeyReturned(String sessionId, byte[] sessionKey) {
        LogUtil.info(TAG, "onSessionKeyReturned sessionId : " + FuzzUtil.fuzzString(sessionId));
        if (TextUtils.isEmpty(sessionId)) {
            LogUtil.error(TAG, "onSessionKeyReturned failed, sessionId is null");
            return;
        }
        // sessionKey is passed on unchecked, even when it is null.
        mOperationCallback.onSessionKeyReturned(sessionId, sessionKey);
    }

    @Override
    public ConfirmParams onReceiveRequest(String sessionId, OperationCode operationCode) {
        LogUtil.info(TAG, "onReceiveRequest sessionId : " + FuzzUtil.fuzzString(sessionId));
        // sessionId and operationCode are used only for logging; every request is answered with
        // the PIN and key version that the OperationCallback reports at that moment, plus a fixed
        // confirmation value.
        ConfirmParams confirmParams = new ConfirmParams();
        confirmParams.setPin(mOperationCallback.getPin());
        KeyVersion keyVersion = KeyVersion.getKeyVersion(mOperationCallback.getKeyVersion());
        confirmParams.setConfirmation(0x80000006);
        // derived key is at least 16 bytes long
        confirmParams.setKeyLength(Math.max(16, keyVersion.getDerivedKeyLen()));
        return confirmParams;
    }
}
