/*
 * Runs a two-message exchange in which each side sends its own signed public-key info, encrypted
 * with AES-GCM under the task's session key, and checks and stores the peer's info. The side that
 * starts sends a type 3 request; the receiver decrypts it, verifies the signature against the
 * shared challenge, stores the peer key through the key manager and replies with a type 32771
 * response. The starting side then decrypts and verifies that response the same way and moves its
 * status forward. Results pass between steps through mOperationResult, mPeerId and mReturnData,
 * which TaskBase holds.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.CallbackMethods;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.KeyManagerImpl;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.TaskBase;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status.ExchangeAuthInfoTaskStatus;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.interfaces.TaskFeedback;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.CallerInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.ExchangeData;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.KeyStruct;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.ProcessedSessionInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.PublicKeyInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils.BlockCipherUtils;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils.Deserializer;
import com.huawei.iotplatform.security.e2esecurity.local.LocalHiLinkAssetMgmt;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeAuthInfoTask extends TaskBase {
    // distinct associated data for request and response messages
    private static final byte[] REQUEST_AAD = CommonUtil.stringToBytes("hichain_exchange_request");

    private static final byte[] RESPONSE_AAD = CommonUtil.stringToBytes("hichain_exchange_response");

    /**
     * Challenge bound into the local key info and into the peer signature check; setChallenge must
     * run before the first message is built or received for its value to be used.
     */
    private byte[] mChallenge;

    public ExchangeAuthInfoTask(@NonNull ProcessedSessionInfo sessionInfo,
        @NonNull CallbackMethods callbackMethods, @NonNull TaskFeedback parent, boolean selfFirst) {
        super(sessionInfo, callbackMethods, parent);
        // selfFirst is handed to the status object, which decides when isFinished reports true
        // after the response is handled.
        mTaskStatus = new ExchangeAuthInfoTaskStatus(selfFirst);
        mChallenge = new byte[32];
    }

    /**
     * Starting side: any failure here cancels the task, and getLocalPublicKeyInfo has already set
     * mOperationResult when it returns an empty array.
     */
    private void sendExchangeRequest() {
        byte[] ownPubKeyInfo = getLocalPublicKeyInfo();
        if (ownPubKeyInfo.length == 0) {
            LogUtil.error("TaskBase", "cannot get local public key");
            informPeerAndCancel();
            return;
        }
        // REQUEST_AAD must match the one the receiver uses in sendExchangeResponse, or GCM
        // authentication fails there.
        byte[] encryptedExPubKey = BlockCipherUtils.encryptAesGcm(ownPubKeyInfo, mSessionKey, REQUEST_AAD);
        ExchangeData exchangeData = new ExchangeData();
        try {
            exchangeData.setExAuthInfo(encryptedExPubKey);
            sendPassThroughData(3, exchangeData.getExchangeDataJsonObj());
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "cannot generate exchange public key request data");
            mOperationResult = 1;
            informPeerAndCancel();
        }
    }

    /**
     * Receiving side: it decrypts and checks the request first, and only then builds and sends its
     * own info, so a bad request never gets a reply.
     */
    private void sendExchangeResponse(JSONObject payload) {
        byte[] encryptedExPubKey;
        try {
            ExchangeData exchangeData = ExchangeData.extractExchangeData(payload);
            encryptedExPubKey = exchangeData.getExAuthInfo();
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "bad payload in passThrough data");
            mOperationResult = -268435445;
            informPeerAndCancel();
            return;
        }
        // GCM decryption comes back empty when authentication fails (wrong key or AAD, or altered
        // data), which the length check below turns into a cancel.
        byte[] exAuthInfo = BlockCipherUtils.decryptAesGcm(encryptedExPubKey, mSessionKey, REQUEST_AAD);
        if (exAuthInfo.length == 0) {
            LogUtil.error("TaskBase", "parse payload error");
            mOperationResult = 1;
            informPeerAndCancel();
            return;
        }

        // verifyAndSaveAuthInfo reports only through mOperationResult, so it must be read right
        // after the call.
        verifyAndSaveAuthInfo(exAuthInfo);
        if (mOperationResult != 0) {
            informPeerAndCancel();
            return;
        }
        // Replaces the additional info that verifyAndSaveAuthInfo put in mReturnData with the peer
        // id.
        mReturnData = mPeerId;
        byte[] ownPubKeyInfo = getLocalPublicKeyInfo();
        if (ownPubKeyInfo.length == 0) {
            LogUtil.error("TaskBase", "cannot get local public key");
            informPeerAndCancel();
            return;
        }
        // Sealed with RESPONSE_AAD, so the starting side can only open it in
        // parseExchangeResponse; a captured request sealed with REQUEST_AAD fails there.
        byte[] encryptedResponsePubKey = BlockCipherUtils.encryptAesGcm(ownPubKeyInfo, mSessionKey, RESPONSE_AAD);
        ExchangeData exchangeData = new ExchangeData();
        try {
            exchangeData.setExAuthInfo(encryptedResponsePubKey);
            sendPassThroughData(
                32771, exchangeData.getExchangeDataJsonObj());
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "cannot generate exchange public key response data");
            mOperationResult = 1;
            informPeerAndCancel();
        }
    }

    /**
     * Starting side: errors here move the status forward instead of cancelling, so processReceived
     * can still stop the task with the error code kept in mOperationResult.
     */
    private void parseExchangeResponse(JSONObject payload) {
        byte[] encryptedExPubKey;
        try {
            ExchangeData exchangeData = ExchangeData.extractExchangeData(payload);
            encryptedExPubKey = exchangeData.getExAuthInfo();
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "bad payload in passThrough data");
            mOperationResult = -268435445;
            mTaskStatus.nextStatus();
            return;
        }
        byte[] exAuthInfo = BlockCipherUtils.decryptAesGcm(encryptedExPubKey, mSessionKey, RESPONSE_AAD);
        if (exAuthInfo.length == 0) {
            LogUtil.error("TaskBase", "parse payload error");
            mOperationResult = 1;
            mTaskStatus.nextStatus();
            return;
        }

        verifyAndSaveAuthInfo(exAuthInfo);
        if (mOperationResult == 0) {
            mReturnData = mPeerId;
        } else {
            // An empty result marks a failed exchange for whoever reads mReturnData after the task
            // stops.
            mReturnData = new byte[0];
        }
        mTaskStatus.nextStatus();
    }

    /**
     * Asks the key manager for the local info signed with mChallenge and returns info followed by
     * signature, or an empty array with mOperationResult set when either part is missing.
     */
    private byte[] getLocalPublicKeyInfo() {
        LogUtil.info("TaskBase", "mSelfType is " + mSelfType);
        CallerInfo callerInfo = new CallerInfo(mServiceId, mCallerPkgName);
        KeyStruct.PubKeyInfo pubKeyInfo =
            KeyManagerImpl.getInstance().getLocalPubKeyInfo(callerInfo, mSelfId, mChallenge);
        if (pubKeyInfo.getInfo() == null || pubKeyInfo.getInfo().length == 0) {
            LogUtil.error("TaskBase", "need to register first");
            mOperationResult = -268435452;
            return new byte[0];
        }
        if (pubKeyInfo.getPublicKeySignature() == null || pubKeyInfo.getPublicKeySignature().length == 0) {
            LogUtil.error("TaskBase", "sign publicKey info error");
            mOperationResult = 1;
            return new byte[0];
        }
        // The signature goes last because verifyAndSaveAuthInfo treats the final 64 bytes as the
        // signature and everything before it as info.
        return CommonUtil.concatenateAll(pubKeyInfo.getInfo(), pubKeyInfo.getPublicKeySignature());
    }

    private void verifyAndSaveAuthInfo(byte[] exAuthInfo) {
        byte[] signature = new byte[64];
        // For a 200-byte input, info is bytes 0 to 135 and the signature is bytes 136 to 199;
        // input of 64 bytes or fewer is rejected because it leaves no info.
        int infoLen = exAuthInfo.length - 64;
        if (infoLen <= 0) {
            LogUtil.error("TaskBase", "bad format of public key info");
            mOperationResult = 1;
            return;
        }
        byte[] info = new byte[infoLen];
        if (!CommonUtil.copyByteArray(exAuthInfo, 0, info, 0, infoLen)) {
            LogUtil.error("TaskBase", "bad format of info in public key info");
            mOperationResult = 1;
            return;
        }
        if (!CommonUtil.copyByteArray(exAuthInfo, infoLen, signature, 0, 64)) {
            LogUtil.error("TaskBase", "bad format of signature in public key info");
            mOperationResult = 1;
            return;
        }

        PublicKeyInfo pubKeyInfo;
        try {
            pubKeyInfo = Deserializer.deserializePubKeyInfo(info);
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "bad format of peer's public key info");
            mOperationResult = 1;
            return;
        }

        mPeerId = pubKeyInfo.getAuthId();
        byte[] pubKey = pubKeyInfo.getPublicKey();

        // the two halves of the challenge are swapped before being signed over
        byte[] challengeInfo = new byte[32];
        // With a challenge A (bytes 0 to 15) followed by B (bytes 16 to 31), challengeInfo becomes
        // B followed by A.
        CommonUtil.copyByteArray(mChallenge, 16, challengeInfo, 0, 16);
        CommonUtil.copyByteArray(mChallenge, 0, challengeInfo, 16, 16);
        byte[] signInputData = CommonUtil.concatenateAll(challengeInfo, info);

        // The public key used to check the signature is the one carried inside the signed info,
        // and the swapped challenge binds the signature to this exchange.
        if (!LocalHiLinkAssetMgmt.getInstance().verify(signInputData, signature, pubKey)) {
            LogUtil.error("TaskBase", "verify peer public key info's signature failed");
            mOperationResult = 1;
            return;
        }
        LogUtil.info("TaskBase", "verify peer public key ok");

        CallerInfo callerInfo = new CallerInfo(mServiceId, mCallerPkgName);
        // The key is stored only after the signature checks out, under the peer type and the
        // authId from the info.
        KeyStruct.OperationResult operationResult =
            KeyManagerImpl.getInstance().addAuthInfo(callerInfo, mPeerType, mPeerId, pubKey);

        // The key manager's outcome becomes the task result, so a storage failure still ends the
        // exchange as failed.
        mOperationResult = operationResult.getResult();
        mReturnData = operationResult.getAdditionalInfo();
    }

    @Override
    public void doStart() {
        sendExchangeRequest();
    }

    @Override
    public void processReceived(int type, @NonNull JSONObject payload) {
        switch (type) {
            case 3:
                sendExchangeResponse(payload);
                if (mTaskStatus.isFinished()) {
                    doStop();
                }
                break;
            case 32771:
                parseExchangeResponse(payload);
                if (mTaskStatus.isFinished()) {
                    doStop();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A null argument keeps the current challenge; the clone keeps later changes to the caller's
     * array out of this task.
     */
    public void setChallenge(byte[] challenge) {
        if (challenge != null) {
            mChallenge = challenge.clone();
        }
    }
}
