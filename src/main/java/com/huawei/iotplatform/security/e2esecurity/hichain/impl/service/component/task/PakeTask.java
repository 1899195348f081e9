/*
 * Runs a PIN-based password-authenticated key exchange over four messages and returns a derived
 * key through a callback. The starting side sends a type 1 request; the responder picks the salt
 * and its challenge and sends its public parameter as type 32769. The starting side then derives
 * the session and HMAC keys and sends its parameter and proof as type 2. The responder checks that
 * proof, returns the key and answers with its own proof as type 32770, which the starting side
 * checks before returning its key. Each side's proof is an HMAC over both 16-byte challenges, in
 * opposite order on the two sides.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.KeyDerivationUtils;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.common.util.PakeType;
import com.huawei.iotplatform.security.common.util.PakeUtils;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.OperationCode;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.CallbackMethods;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.TaskBase;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status.PakeTaskStatus;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.interfaces.TaskFeedback;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.ProcessedSessionInfo;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class PakeTask extends TaskBase {
    private static final byte[] BASE_INFO = CommonUtil.stringToBytes("hichain_speke_base_info");

    private static final byte[] SESSION_INFO = CommonUtil.stringToBytes("hichain_speke_sessionkey_info");

    private static final byte[] RETURN_KEY_INFO = CommonUtil.stringToBytes("hichain_return_key");

    private static final String FIELD_CHALLENGE = "challenge";

    private static final String FIELD_ED_PUBLIC = "epk";

    private static final String FIELD_CONFIG_DATA = "kcfData";

    private static final String FIELD_SALT = "salt";

    private OperationCode mRequestOperation;

    private String mPin;

    private int mReturnKeyLen;

    /**
     * mPeerChallenge and mSelfChallenge are 16 random bytes each while the exchange runs; after a
     * successful final step, mSelfChallenge holds its own challenge followed by the peer's.
     */
    private byte[] mPeerChallenge;

    private byte[] mSelfChallenge;

    private byte[] mSelfPrivateParam;

    private byte[] mPeerPublicParam;

    private byte[] mSelfPublicParam;

    private byte[] mSalt;

    /**
     * Filled from the second part of the HKDF output in generateSessionKey and wiped in clear.
     */
    private byte[] mHmacKey = new byte[16];

    private PakeUtils mPakeUtils;

    public PakeTask(@NonNull ProcessedSessionInfo sessionInfo, @NonNull CallbackMethods callbackMethods,
        @NonNull TaskFeedback parent, boolean isInitiator, @NonNull OperationCode op) {
        super(sessionInfo, callbackMethods, parent);
        mReturnData = new byte[0];
        mReturnKeyLen = 0;
        mTaskStatus = new PakeTaskStatus(isInitiator);
        mRequestOperation = op;
        mPakeUtils = new PakeUtils();
    }

    /**
     * Sets no keys; it only announces the version and the requested operation, and the responder
     * answers with the salt and first parameters.
     */
    private void sendPakeStartRequest() {
        JSONObject payload = new JSONObject();
        try {
            payload.put("version", getVersionInfo());
            payload.put("operationCode", mRequestOperation.toInt());
            payload.put("support256mod", true);
            sendPassThroughData(1, payload);
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "cannot generate PAKE request data");
            mOperationResult = 1;
            halt();
        }
    }

    private void sendPakeResponse(JSONObject payload) {
        if (!parseAndCheckVersion(payload)) {
            informPeerAndCancel();
            return;
        }
        // The responder picks the salt and sends it, so both sides feed the same salt into the PIN
        // and session-key derivations.
        mSalt = CommonUtil.getRandomBytes(16);
        mSelfChallenge = CommonUtil.getRandomBytes(16);
        // Needs mPin and mSalt already set, so setPin must run before a type 1 message arrives.
        generatePakeParams();
        if (mOperationResult != 0) {
            informPeerAndCancel();
            return;
        }
        JSONObject responseData = new JSONObject();
        try {
            responseData.put(FIELD_CHALLENGE, CommonUtil.toHexString(mSelfChallenge));
            responseData.put(FIELD_SALT, CommonUtil.toHexString(mSalt));
            responseData.put(FIELD_ED_PUBLIC, CommonUtil.toHexString(mSelfPublicParam));
            responseData.put("version", getVersionInfo());
            sendPassThroughData(32769, responseData);
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "cannot generate pake response data");
            mOperationResult = 1;
            informPeerAndCancel();
        }
    }

    /**
     * Reads the responder's challenge, salt and public parameter, and chooses the group before any
     * PAKE math runs on this side.
     */
    private boolean parsePayload(JSONObject payload) {
        try {
            mPeerChallenge = CommonUtil.toBytesFromHex(payload.getString(FIELD_CHALLENGE));
            mSalt = CommonUtil.toBytesFromHex(payload.getString(FIELD_SALT));
            mPeerPublicParam = CommonUtil.toBytesFromHex(payload.getString(FIELD_ED_PUBLIC));
            // the peer's public parameter length selects the PAKE group
            if (mPeerPublicParam.length <= 256) {
                LogUtil.info("TaskBase", "PakeType is PAKE_256");
                mPakeUtils.setPakeType(PakeType.PAKE_256);
            } else if (mPeerPublicParam.length <= 384) {
                LogUtil.info("TaskBase", "PakeType is PAKE_384");
                mPakeUtils.setPakeType(PakeType.PAKE_384);
            } else {
                LogUtil.error("TaskBase", "peer public param invalid");
                mOperationResult = -268435445;
                return false;
            }
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "send client confirm bad payload in passThrough data");
            mOperationResult = -268435445;
            return false;
        }
        return true;
    }

    /**
     * Starting side: the parameters come from the responder's salt, so they can only be built
     * after parsePayload succeeds.
     */
    private void sendClientConfirm(JSONObject payload) {
        if (!parsePayload(payload)) {
            informPeerAndCancel();
            return;
        }
        if (!determineVersion(payload)) {
            informPeerAndCancel();
            return;
        }
        mSelfChallenge = CommonUtil.getRandomBytes(16);
        generatePakeParams();
        if (mOperationResult != 0) {
            informPeerAndCancel();
            return;
        }
        // Must follow generatePakeParams, because the shared key needs this side's new private
        // parameter.
        generateSessionKey();
        if (mOperationResult != 0) {
            informPeerAndCancel();
            return;
        }
        // An empty proof means an HMAC failure, and generateProof has already set
        // mOperationResult.
        byte[] confirmValue = generateProof();
        if (confirmValue.length == 0) {
            informPeerAndCancel();
            return;
        }
        JSONObject responseData = new JSONObject();
        try {
            responseData.put(FIELD_CHALLENGE, CommonUtil.toHexString(mSelfChallenge));
            responseData.put(FIELD_ED_PUBLIC, CommonUtil.toHexString(mSelfPublicParam));
            responseData.put(FIELD_CONFIG_DATA, CommonUtil.toHexString(confirmValue));
            sendPassThroughData(2, responseData);
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "cannot generate client confirmation data");
            mOperationResult = 1;
            informPeerAndCancel();
        }
    }

    /**
     * Responder, second round: it derives the keys and checks the starting side's proof before
     * revealing its own, so a wrong PIN is caught here.
     */
    private void sendServerConfirm(JSONObject payload) {
        byte[] peerConfirmValue;
        try {
            mPeerChallenge = CommonUtil.toBytesFromHex(payload.getString(FIELD_CHALLENGE));
            peerConfirmValue = CommonUtil.toBytesFromHex(payload.getString(FIELD_CONFIG_DATA));
            mPeerPublicParam = CommonUtil.toBytesFromHex(payload.getString(FIELD_ED_PUBLIC));
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "send server confirm bad payload in passThrough data");
            mOperationResult = -268435445;
            informPeerAndCancel();
            return;
        }

        generateSessionKey();
        if (mOperationResult != 0) {
            informPeerAndCancel();
            return;
        }
        verifyProof(peerConfirmValue);
        if (mOperationResult != 0) {
            informPeerAndCancel();
            return;
        }
        LogUtil.info("TaskBase", "proof match");
        // The key goes out to the callback before the final proof is sent, and only after the
        // peer's proof has matched.
        generateOutputKey();
        returnSessionKey();
        byte[] confirmValue = generateProof();
        if (confirmValue.length == 0) {
            informPeerAndCancel();
            return;
        }
        JSONObject responseData = new JSONObject();
        try {
            responseData.put(FIELD_CONFIG_DATA, CommonUtil.toHexString(confirmValue));
            sendPassThroughData(32770, responseData);
            // The challenges are joined only after the proof is computed, because generateProof
            // and verifyProof need the separate 16-byte values.
            mSelfChallenge = CommonUtil.concatenateAll(mSelfChallenge, mPeerChallenge);
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "cannot generate server confirmation data");
            mOperationResult = 1;
            informPeerAndCancel();
        }
    }

    /**
     * Starting side, last step: the status always moves forward, so the task stops whether the
     * proof matched or not, with the outcome in mOperationResult.
     */
    private void verifyServerConfirm(JSONObject payload) {
        byte[] peerConfirmValue;
        try {
            peerConfirmValue = CommonUtil.toBytesFromHex(payload.getString(FIELD_CONFIG_DATA));

            verifyProof(peerConfirmValue);
            // The output key is derived only on a match; returnSessionKey still runs and hands
            // over whatever mReturnData holds.
            if (mOperationResult == 0) {
                generateOutputKey();
            }
            returnSessionKey();
            mSelfChallenge = CommonUtil.concatenateAll(mSelfChallenge, mPeerChallenge);
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "verify server confirm bad payload in passThrough data");
            mOperationResult = -268435445;
        }
        mTaskStatus.nextStatus();
    }

    /**
     * mReturnData is zeroed and replaced right after the callback returns, so a handler that keeps
     * the key must copy it.
     */
    private void returnSessionKey() {
        LogUtil.info("TaskBase", "invoke callback onSessionKeyReturned");
        mCallbackHandler.onSessionKeyReturned(mSessionId, mReturnData);
        CommonUtil.clearBytes(mReturnData);
        mReturnData = new byte[0];
    }

    /**
     * With mReturnKeyLen at 0 nothing is derived and mReturnData stays as it was; the key is HKDF
     * over the session key and salt, with RETURN_KEY_INFO as the label.
     */
    private void generateOutputKey() {
        try {
            if (mReturnKeyLen > 0) {
                mReturnData = KeyDerivationUtils.hkdf(mSessionKey, mSalt, RETURN_KEY_INFO, mReturnKeyLen);
            }
        } catch (InvalidKeyException | NoSuchAlgorithmException e) {
            LogUtil.error("TaskBase", "generate returned session key fail");
        }
    }

    /**
     * Both sides reach the same z from their own private and the other's public parameter, so the
     * same salt gives the same split keys.
     */
    private void generateSessionKey() {
        byte[] z = mPakeUtils.computeSharedKey(mSelfPrivateParam, mPeerPublicParam);
        byte[] rab = null;
        try {
            // derived bytes are split into the session key followed by the HMAC key
            rab = KeyDerivationUtils.hkdf(z, mSalt, SESSION_INFO, 32);
            CommonUtil.copyByteArray(rab, 0, mSessionKey, 0, mSessionKey.length);
            CommonUtil.copyByteArray(rab, mSessionKey.length, mHmacKey, 0, mHmacKey.length);
            mOperationResult = 0;
        } catch (NoSuchAlgorithmException e) {
            LogUtil.error("TaskBase", "no support for HKDF");
            mOperationResult = -268435444;
        } catch (InvalidKeyException e) {
            LogUtil.error("TaskBase", "HKDF error : invalid key");
            mOperationResult = 1;
        } finally {
            CommonUtil.clearBytes(z);
            CommonUtil.clearBytes(rab);
        }
    }

    /**
     * HMAC over own challenge then peer challenge; the peer checks it in verifyProof with the
     * order reversed, which gives the same input.
     */
    private byte[] generateProof() {
        byte[] kcf = new byte[0];
        try {
            byte[] challenge = CommonUtil.concatenateAll(mSelfChallenge, mPeerChallenge);
            kcf = KeyDerivationUtils.hmac(mHmacKey, challenge);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.error("TaskBase", "no support for KCF");
            mOperationResult = -268435444;
        } catch (InvalidKeyException e) {
            LogUtil.error("TaskBase", "KCF error : invalid key");
            mOperationResult = 1;
        }
        return kcf;
    }

    private void verifyProof(byte[] proof) {
        byte[] expectedProof;
        try {
            // For example, if the peer holds P and this side S, the peer's proof covers P followed
            // by S, which is exactly what is rebuilt here.
            byte[] challenge = CommonUtil.concatenateAll(mPeerChallenge, mSelfChallenge);
            expectedProof = KeyDerivationUtils.hmac(mHmacKey, challenge);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.error("TaskBase", "no support for KCF");
            mOperationResult = -268435444;
            return;
        } catch (InvalidKeyException e) {
            LogUtil.error("TaskBase", "KCF error : invalid key");
            mOperationResult = 1;
            return;
        }
        // Arrays.equals also returns false for a proof of a different length, including an empty
        // one.
        if (!Arrays.equals(expectedProof, proof)) {
            LogUtil.error("TaskBase", "proof mismatch");
            mOperationResult = 1;
            return;
        }
        mOperationResult = 0;
    }

    /**
     * Derives a base from the PIN and salt through HKDF, then a random private value sized for the
     * current group and its public parameter, so both sides must use the same PIN and salt.
     */
    private void generatePakeParams() {
        if (TextUtils.isEmpty(mPin)) {
            LogUtil.error("TaskBase", "lack PIN");
            mOperationResult = 1;
            return;
        }

        byte[] xi = null;
        try {
            xi =
                KeyDerivationUtils.hkdf(CommonUtil.stringToBytes(mPin), mSalt, BASE_INFO, 32);
            byte[] base = mPakeUtils.computeSharedBase(xi);
            mSelfPrivateParam = CommonUtil.getRandomBytes(mPakeUtils.getPrivateParamLen());
            mSelfPublicParam = mPakeUtils.computePublicParameter(base, mSelfPrivateParam);
            mOperationResult = 0;
        } catch (NoSuchAlgorithmException e) {
            LogUtil.error("TaskBase", "PAKE is not supported");
            mOperationResult = -268435444;
        } catch (InvalidKeyException e) {
            LogUtil.error("TaskBase", "PAKE error : invalid key");
            mOperationResult = 1;
        } finally {
            // xi comes straight from the PIN and is wiped whether derivation succeeded or not.
            CommonUtil.clearBytes(xi);
        }
    }

    /**
     * Returns a copy: 16 bytes during the exchange, 32 after it completes, or empty before any
     * challenge exists.
     */
    public byte[] getChallenge() {
        if (mSelfChallenge != null) {
            return mSelfChallenge.clone();
        }
        return new byte[0];
    }

    public void setPin(String pin) {
        mPin = pin;
    }

    /**
     * Clamps the returned key length to 0 to 1024; for example, -5 becomes 0 and 2000 becomes
     * 1024.
     */
    public void setKeyLen(int keyLen) {
        if (keyLen < 0) {
            mReturnKeyLen = 0;
        } else if (keyLen > 1024) {
            mReturnKeyLen = 1024;
        } else {
            mReturnKeyLen = keyLen;
        }
    }

    @Override
    public void doStart() {
        sendPakeStartRequest();
    }

    @Override
    public void processReceived(int type, @NonNull JSONObject payload) {
        switch (type) {
            case 1:
                sendPakeResponse(payload);
                break;
            case 32769:
                sendClientConfirm(payload);
                break;
            case 2:
                sendServerConfirm(payload);
                if (mTaskStatus.isFinished()) {
                    doStop();
                }
                break;
            case 32770:
                verifyServerConfirm(payload);
                if (mTaskStatus.isFinished()) {
                    doStop();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void clear() {
        super.clear();
        CommonUtil.clearBytes(mHmacKey);
        CommonUtil.clearBytes(mSelfPrivateParam);
    }
}
