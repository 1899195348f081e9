/*
 * Runs a four-message key agreement with mutual signatures between a starting side and a
 * responding side, chosen by params.isClient() through StsTaskStatus. The starting side sends a
 * fresh 16-byte challenge and a public key from StsUtils.stsStart. The responding side derives the
 * session key and a salt, signs both public keys and ids, and replies with its own challenge and
 * key. The starting side then derives its session key from that reply, checks the signature and
 * returns its own. The responding side checks it and sends back the encrypted result. Each
 * signature is AES-GCM encrypted under the session key with the receiver's challenge as associated
 * data. On success, doStop hands the caller an HKDF-derived key of mKeyLength bytes.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.KeyDerivationUtils;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.OperationCode;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.CallbackMethods;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.KeyManagerImpl;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.TaskBase;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status.StsTaskStatus;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.interfaces.TaskFeedback;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.AsymKeyPair;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.CallerInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.KeyStruct;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.ProcessedSessionInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.StsParams;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.StsResponseData;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils.BlockCipherUtils;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils.StsUtils;

import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class StsTask
        extends TaskBase
{
    /**
     * JSON field names shared by both sides; byte arrays travel as hex strings through
     * CommonUtil.toHexString and toBytesFromHex.
     */
    private static final String CHALLENGE = "challenge";

    private static final String ED_PUBLIC_KEY = "epk";

    private static final String SALT = "salt";

    private static final String AUTH_DATA = "authData";

    /**
     * Info label passed to both stsResponse and stsAckRequest, so the two sides derive mSessionKey
     * with the same label.
     */
    private static final byte[] AUTH_INFO = CommonUtil.stringToBytes("hichain_auth_info");

    /**
     * Separate HKDF label for the key handed to the caller, so mOutputKey differs from mSessionKey
     * even though both use mSalt.
     */
    private static final byte[] RETURN_KEY_INFO = CommonUtil.stringToBytes("hichain_return_key");

    /**
     * On the responding side, generateStsParams replaces this with the pair it generates; clear
     * zeroes it.
     */
    private byte[] mSelfPrivateKey;

    private byte[] mSelfPublicKey;

    /**
     * 16 random bytes that the peer uses as associated data when encrypting for this side.
     * verifyPeerSignature and parseAuthResult decrypt with it.
     */
    private byte[] mSelfChallenge;

    /**
     * The peer's challenge, used as associated data for everything this side encrypts toward the
     * peer.
     */
    private byte[] mPeerChallenge;

    private byte[] mPeerPublicKey;

    /**
     * Created by the responding side in generateStsParams and sent in its reply. The starting side
     * reads it from that reply and uses it for both its session key and the output key.
     */
    private byte[] mSalt;

    private byte[] mOutputKey;

    /**
     * Requested size in bytes of the key returned to the caller, clamped to 0..1024 by the
     * constructor.
     */
    private int mKeyLength;

    private OperationCode mRequestOperation;

    public StsTask(@NonNull final ProcessedSessionInfo sessionInfo, @NonNull final CallbackMethods callbackMethods,
                   @NonNull final TaskFeedback feedback, @NonNull final OperationCode operationCode,
                   @NonNull final StsParams params)
    {
        super(sessionInfo, callbackMethods, feedback);
        mTaskStatus = new StsTaskStatus(params.isClient());
        // Example: a requested 2048 becomes 1024 and -5 becomes 0. A length of 0 later makes the
        // output key an empty array instead of an HKDF result.
        if (params.getKeyLength() < 0)
        {
            mKeyLength = 0;
        }
        else if (params.getKeyLength() > 1024)
        {
            mKeyLength = 1024;
        }
        else
        {
            mKeyLength = params.getKeyLength();
        }
        // Only sent to the peer in the start request; nothing else in this class reads it.
        mRequestOperation = operationCode;
    }

    @Override
    public void doStart()
    {
        sendAuthStartRequest();
    }

    @Override
    public void doStop()
    {
        LogUtil.info("TaskBase", "authenticate invoke callback return");
        // The derived key is handed over only when the result is 0, so a failed run does not
        // expose it as return data.
        if (mOperationResult == 0)
        {
            mReturnData = mOutputKey;
        }
        super.doStop();
    }

    @Override
    public void clear()
    {
        super.clear();
        // Wipes key material after the base cleanup. After a successful doStop, mReturnData points
        // to this same array, so that data is zeroed as well.
        if (mOutputKey != null)
        {
            Arrays.fill(mOutputKey, (byte) 0);
        }
        if (mSelfPrivateKey != null)
        {
            Arrays.fill(mSelfPrivateKey, (byte) 0);
        }
    }

    @Override
    public void processReceived(final int type, @NonNull final JSONObject jsonObject)
    {
        switch (type)
        {
            // Responding side: the start request arrives.
            case 17:
                sendAuthStartResponse(jsonObject);
                break;

            // Starting side: the responding side's reply with its key, salt and signature arrives.
            case 32785:
                sendAuthAckRequest(jsonObject);
                break;

            // Responding side: the peer's signature arrives, and the task may finish here.
            case 18:
                sendAuthAckResponse(jsonObject);
                if (mTaskStatus.isFinished())
                {
                    doStop();
                }
                break;

            // Starting side: the final encrypted result arrives.
            case 32786:
                parseAuthResult(jsonObject);
                if (mTaskStatus.isFinished())
                {
                    doStop();
                }
                break;

            default:
                break;
        }
    }

    private void sendAuthStartRequest()
    {
        AsymKeyPair keyPair;
        try
        {
            // Creates this side's key pair. If STS is unsupported, the task halts before any
            // message has been sent.
            keyPair = StsUtils.stsStart();
        }
        catch (InvalidKeyException e)
        {
            LogUtil.error("TaskBase", "STS is not supported");
            mTaskStatus.halt();
            halt();
            return;
        }
        mSelfPrivateKey = keyPair.getPrivateKey();
        mSelfPublicKey = keyPair.getPublicKey();
        // Fresh challenge for this run; the peer later uses it as associated data when encrypting
        // its signature for this side.
        mSelfChallenge = CommonUtil.getRandomBytes(16);
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put(CHALLENGE, CommonUtil.toHexString(mSelfChallenge));
            jsonObject.put(ED_PUBLIC_KEY, CommonUtil.toHexString(mSelfPublicKey));
            jsonObject.put("operationCode", mRequestOperation.toInt());
            jsonObject.put("version", getVersionInfo());
            jsonObject.put("peerAuthId", CommonUtil.toHexString(mSelfId));
            jsonObject.put("peerUserType", mSelfType);
            jsonObject.put("keyLength", mKeyLength);
        }
        catch (JSONException e)
        {
            LogUtil.error("TaskBase", "cannot generate STS request data");
            mOperationResult = 1;
            halt();
            return;
        }
        sendPassThroughData(17, jsonObject);
    }

    private void sendAuthStartResponse(final JSONObject jsonObject)
    {
        try
        {
            mPeerChallenge = CommonUtil.toBytesFromHex(jsonObject.getString(CHALLENGE));
            mPeerPublicKey = CommonUtil.toBytesFromHex(jsonObject.getString(ED_PUBLIC_KEY));
        }
        catch (JSONException e)
        {
            LogUtil.error("TaskBase", "bad payload in start data");
            mOperationResult = -268435445;
            informPeerAndCancel();
            return;
        }
        // The version is checked only after the challenge and key are read, so a message missing
        // them is reported as a bad payload first.
        if (!parseAndCheckVersion(jsonObject))
        {
            informPeerAndCancel();
            return;
        }
        // Sets mSessionKey and mSalt and replaces this side's key pair. It must run before
        // signStsInfo, which signs mSelfPublicKey.
        if (!generateStsParams())
        {
            informPeerAndCancel();
            return;
        }
        CallerInfo callerInfo = new CallerInfo(mServiceId, mCallerPkgName);
        KeyStruct.OperationResult signResult = signStsInfo(callerInfo);
        if (signResult.getResult() != 0)
        {
            LogUtil.error("TaskBase", "sign STS failed");
            mOperationResult = signResult.getResult();
            informPeerAndCancel();
            return;
        }
        // Encrypted with the peer's challenge as associated data, so the decrypt succeeds only
        // with that same challenge, which the peer holds as its own mSelfChallenge.
        byte[] encSign = BlockCipherUtils.encryptAesGcm(signResult.getAdditionalInfo(), mSessionKey, mPeerChallenge);
        // Generated after the signature has been encrypted; the peer uses this new value as
        // associated data for its signature, which sendAuthAckResponse then checks.
        mSelfChallenge = CommonUtil.getRandomBytes(16);
        JSONObject jsonObject1 = new JSONObject();
        try
        {
            jsonObject1.put(CHALLENGE, CommonUtil.toHexString(mSelfChallenge));
            jsonObject1.put(ED_PUBLIC_KEY, CommonUtil.toHexString(mSelfPublicKey));
            jsonObject1.put(SALT, CommonUtil.toHexString(mSalt));
            jsonObject1.put(AUTH_DATA, CommonUtil.toHexString(encSign));
            jsonObject1.put("version", getVersionInfo());
            jsonObject1.put("peerAuthId", CommonUtil.toHexString(mSelfId));
            jsonObject1.put("peerUserType", mSelfType);
        }
        catch (JSONException e)
        {
            LogUtil.error("TaskBase", "cannot generate STS response data");
            mOperationResult = 1;
            informPeerAndCancel();
            return;
        }
        sendPassThroughData(32785, jsonObject1);
    }

    private void sendAuthAckRequest(final JSONObject jsonObject)
    {
        byte[] authData;
        try
        {
            mPeerChallenge = CommonUtil.toBytesFromHex(jsonObject.getString(CHALLENGE));
            mPeerPublicKey = CommonUtil.toBytesFromHex(jsonObject.getString(ED_PUBLIC_KEY));
            // The salt arrives only in this message, and both the session key and the output key
            // below depend on it.
            mSalt = CommonUtil.toBytesFromHex(jsonObject.getString(SALT));
            authData = CommonUtil.toBytesFromHex(jsonObject.getString(AUTH_DATA));
        }
        catch (JSONException e)
        {
            LogUtil.error("TaskBase", "bad payload in ack data");
            mOperationResult = -268435445;
            informPeerAndCancel();
            return;
        }
        if (!determineVersion(jsonObject))
        {
            informPeerAndCancel();
            return;
        }
        // Must come before verifyPeerSignature, which decrypts authData with mSessionKey.
        if (!generateSessionKey())
        {
            informPeerAndCancel();
            return;
        }
        CallerInfo callerInfo = new CallerInfo(mServiceId, mCallerPkgName);
        if (!verifyPeerSignature(authData, callerInfo))
        {
            informPeerAndCancel();
            return;
        }
        // The starting side derives its output key here, once the peer's signature has passed; the
        // responding side makes the same hkdf call in sendAuthAckResponse.
        if (!generateOutputKey())
        {
            informPeerAndCancel();
            return;
        }

        // Signed only after the peer's signature checks out, so a failed check sends no signature
        // of this side.
        KeyStruct.OperationResult signResult = signStsInfo(callerInfo);
        if (signResult.getResult() != 0)
        {
            LogUtil.error("TaskBase", "sign STS failed");
            mOperationResult = signResult.getResult();
            informPeerAndCancel();
            return;
        }
        byte[] encSign = BlockCipherUtils.encryptAesGcm(signResult.getAdditionalInfo(), mSessionKey, mPeerChallenge);
        JSONObject jsonObject1 = new JSONObject();
        try
        {
            jsonObject1.put(AUTH_DATA, CommonUtil.toHexString(encSign));
        }
        catch (JSONException e)
        {
            LogUtil.error("TaskBase", "cannot generate STS ACK request data");
            mOperationResult = 1;
            informPeerAndCancel();
            return;
        }
        sendPassThroughData(18, jsonObject1);
    }

    private void sendAuthAckResponse(final JSONObject jsonObject)
    {
        byte[] authData;
        try
        {
            authData = CommonUtil.toBytesFromHex(jsonObject.getString(AUTH_DATA));
        }
        catch (JSONException e)
        {
            LogUtil.error("TaskBase", "bad payload in ack response data");
            mOperationResult = -268435445;
            informPeerAndCancel();
            return;
        }
        CallerInfo callerInfo = new CallerInfo(mServiceId, mCallerPkgName);
        if (!verifyPeerSignature(authData, callerInfo))
        {
            informPeerAndCancel();
            return;
        }
        try
        {
            // Same derivation as generateOutputKey, repeated on the responding side after it has
            // checked the peer's signature.
            if (mKeyLength > 0)
            {
                mOutputKey = KeyDerivationUtils.hkdf(mSessionKey, mSalt, RETURN_KEY_INFO, mKeyLength);
            }
            else
            {
                mOutputKey = new byte[0];
            }
        }
        catch (NoSuchAlgorithmException e)
        {
            LogUtil.error("TaskBase", "no support for HKDF");
            mOperationResult = -268435444;
            informPeerAndCancel();
            return;
        }
        catch (InvalidKeyException e)
        {
            LogUtil.error("TaskBase", "HKDF error : bad key of HMAC");
            mOperationResult = 1;
            informPeerAndCancel();
            return;
        }

        // The local result code is encrypted with the peer's challenge as associated data; the
        // starting side decrypts it with its own challenge in parseAuthResult.
        byte[] authReturn = BlockCipherUtils.encryptAesGcm(CommonUtil.intToBytes(mOperationResult),
                                                           mSessionKey, mPeerChallenge);
        JSONObject jsonObject1 = new JSONObject();
        try
        {
            jsonObject1.put("authReturn", CommonUtil.toHexString(authReturn));
        }
        catch (JSONException e)
        {
            LogUtil.error("TaskBase", "cannot generate STS ACK response data");
            mOperationResult = 1;
            informPeerAndCancel();
            return;
        }
        sendPassThroughData(32786, jsonObject1);
    }

    private void parseAuthResult(final JSONObject jsonObject)
    {
        try
        {
            byte[] encAuthReturn = CommonUtil.toBytesFromHex(jsonObject.getString("authReturn"));
            // Decrypts with this side's own challenge, matching the associated data the responding
            // side used.
            byte[] resultData = BlockCipherUtils.decryptAesGcm(encAuthReturn, mSessionKey, mSelfChallenge);
            mOperationResult = CommonUtil.bytesToInt(resultData);
        }
        catch (JSONException e)
        {
            LogUtil.error("TaskBase", "bad payload in auth return data");
            mOperationResult = 1;
        }
        // Advances even after a bad payload, with the result left at 1, so processReceived can
        // still stop the task.
        mTaskStatus.nextStatus();
    }

    private boolean generateStsParams()
    {
        try
        {
            // One call returns the session key, a new key pair for this side and the salt, all
            // derived from the peer's public key.
            StsResponseData responseData = StsUtils.stsResponse(mPeerPublicKey, AUTH_INFO, 16);
            mSessionKey = responseData.getSessionKey();
            mSelfPrivateKey = responseData.getPrivateKey();
            mSelfPublicKey = responseData.getPublicKey();
            mSalt = responseData.getSalt();
            return true;
        }
        catch (NoSuchAlgorithmException e)
        {
            LogUtil.error("TaskBase", "no support algorithm for STS");
            mOperationResult = -268435444;
        }
        catch (InvalidKeyException | InvalidParameterException e)
        {
            LogUtil.error("TaskBase", "STS error : invalid parameters");
            mOperationResult = 1;
        }
        return false;
    }

    private boolean generateSessionKey()
    {
        try
        {
            // Combines the peer's public key with this side's private key from
            // sendAuthStartRequest and the salt received in the reply.
            mSessionKey = StsUtils.stsAckRequest(mPeerPublicKey, mSelfPrivateKey, mSalt, AUTH_INFO,
                    16);
            return true;
        }
        catch (NoSuchAlgorithmException e)
        {
            LogUtil.error("TaskBase", "no support for STS");
            mOperationResult = -268435444;
        }
        catch (InvalidKeyException | InvalidParameterException e)
        {
            LogUtil.error("TaskBase", "STS error : bad parameters");
            mOperationResult = 1;
        }
        return false;
    }

    private boolean generateOutputKey()
    {
        LogUtil.info("TaskBase", "generateOutputKey");
        try
        {
            if (mKeyLength > 0)
            {
                mOutputKey = KeyDerivationUtils.hkdf(mSessionKey, mSalt, RETURN_KEY_INFO, mKeyLength);
            }
            else
            {
                mOutputKey = new byte[0];
            }
            return true;
        }
        catch (NoSuchAlgorithmException e)
        {
            LogUtil.error("TaskBase", "no support for HKDF");
            mOperationResult = -268435444;
        }
        catch (InvalidKeyException e)
        {
            LogUtil.error("TaskBase", "HKDF error : bad key of HMAC");
            mOperationResult = 1;
        }
        return false;
    }

    private KeyStruct.OperationResult signStsInfo(final CallerInfo callerInfo)
    {
        // The signed data is selfPublicKey, selfId, peerPublicKey, peerId in that order; the peer
        // rebuilds it in its own view as peer-first in verifyPeerSignature.
        byte[] signData = CommonUtil.concatenateAll(mSelfPublicKey, mSelfId, mPeerPublicKey, mPeerId);
        return KeyManagerImpl.getInstance().sign(callerInfo, mSelfId, signData);
    }

    private boolean verifyPeerSignature(final byte[] encSign, final CallerInfo callerInfo)
    {
        // The peer encrypted its signature with this side's challenge as associated data, so
        // mSelfChallenge is what decrypts it.
        byte[] authInfo = BlockCipherUtils.decryptAesGcm(encSign, mSessionKey, mSelfChallenge);
        // The order is peerPublicKey, peerId, selfPublicKey, selfId, the peer's self-first order
        // from signStsInfo seen from this side.
        byte[] signData = CommonUtil.concatenateAll(mPeerPublicKey, mPeerId, mSelfPublicKey, mSelfId);
        int result = KeyManagerImpl.getInstance()
                                   .verify(callerInfo, mPeerType, mPeerId, signData, authInfo);
        if (result != 0)
        {
            LogUtil.error("TaskBase", "verify peer's STS info signature failed");
            // Two specific verify codes are reported as a single code; any other nonzero code is
            // stored unchanged.
            if (result == -268435449 || result == -268435450)
            {
                result = -268435451;
            }
            mOperationResult = result;
            return false;
        }
        return true;
    }
}
