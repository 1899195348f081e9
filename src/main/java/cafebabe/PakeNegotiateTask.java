/*
 * Runs a PIN-based key agreement with a peer over pass-through messages. The side whose onStart
 * runs sends a type 1 request. The peer answers from handlePakeRequest with challenge, salt and
 * public value (type 32769). The starter replies from processClientConfirm with its own challenge,
 * public value and MAC proof (type 2), and the peer checks that in processServerConfirm and
 * returns its own proof (type 32770), which verifyServerConfirm checks. Both sides derive secret
 * and macKey by HKDF from the shared key and salt, then may turn secret into a return key; setPin
 * must come before any key share is computed.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.KeyDerivationUtils;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.common.util.PakeType;
import com.huawei.iotplatform.security.common.util.PakeUtils;
import com.huawei.iotplatform.security.pin.core.OperationCode;
import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class PakeNegotiateTask extends NegotiationTask {
    /**
     * Three different HKDF info labels keep the base, session-key and return-key derivations
     * apart, even though they share one salt.
     */
    public static final byte[] SPEKE_BASE_INFO = CommonUtil.stringToBytes("hichain_speke_base_info");

    public static final byte[] SPEKE_SESSION_KEY_INFO = CommonUtil.stringToBytes("hichain_speke_sessionkey_info");

    public static final byte[] RETURN_KEY_INFO = CommonUtil.stringToBytes("hichain_return_key");

    /**
     * Own random private value and the public value computed from it; both are replaced on each
     * computePakeKeyShare, and publicParam is sent as epk.
     */
    public byte[] privateParam;

    public byte[] publicParam;

    /**
     * 16 random bytes made by the answering side; the starting side takes the peer's value from
     * the 32769 message.
     */
    public byte[] salt;

    /**
     * Own 16-byte nonce. Once confirmation succeeds it is replaced by itself followed by the
     * peer's challenge.
     */
    public byte[] challenge;

    public byte[] peerChallenge;

    /**
     * 16-byte HMAC key, filled from the tail of the session HKDF output.
     */
    public byte[] macKey;

    public byte[] peerPublicKey;

    public String pin;

    public PakeUtils pakeUtils;

    /**
     * Zero means no return key is derived, and secret stays the session key.
     */
    public int returnKeyLength = 0;

    /**
     * Constructs PakeNegotiationTask with initiator indication.
     * 
     * @param channelParams channel parameters
     * @param listener data listener
     * @param initiator whether this task is acting as initiator
     */
    public PakeNegotiateTask(@NonNull RequestParams2 channelParams, 
    		@NonNull BleDataListener listener, boolean initiator) {
        super(channelParams, listener);
        // Allocated at its final size here because deriveSessionKeys copies into it rather than
        // replacing it.
        macKey = new byte[16];
        secureChannel = new PinPakeStatus(initiator);
        pakeUtils = new PakeUtils();
    }

    /**
     * Sets PIN with which negotiation is carried out.
     * 
     * @param pin PIN
     */
    public void setPin(@NonNull String pin) {
        this.pin = pin;
    }

    @Override 
    public void onStart() throws NegotiateException {
        sendPakeRequest();
    }

    @Override 
    public void onMessageReceived(int messageType, @NonNull JSONObject jsonObject) 
            throws NegotiateException {
        // Routes by message type and ignores unknown ones. Only the two confirm steps, types 2 and
        // 32770, can finish the channel, and status code 0 goes out only if secureChannel then
        // reports finished.
        switch (messageType) {
            case 32896:
                handleInformMessage(jsonObject);
                break;
            case 1:
                handlePakeRequest(jsonObject);
                break;
            case 32769:
                processClientConfirm(jsonObject);
                break;
            case 2:
                processServerConfirm(jsonObject);
                if (secureChannel.isFinished()) {
                    sendStatusCode(0);
                }
                break;
            case 32770:
                verifyServerConfirm(jsonObject);
                if (secureChannel.isFinished()) {
                    sendStatusCode(0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void clearSecret() {
        // After the superclass clears its part, own private and public values, macKey, salt and
        // challenge are zeroed.
        super.clearSecret();
        CommonUtil.clearBytes(privateParam);
        CommonUtil.clearBytes(publicParam);
        CommonUtil.clearBytes(macKey);
        CommonUtil.clearBytes(salt);
        CommonUtil.clearBytes(challenge);
    }

    /**
     * control the length of returns key
     *
     * @param len return key's length
     */
    public void setReturnKeyLength(int len) {
        // Clamps into 0..1024; for example -5 becomes 0 and 2000 becomes 1024.
        if (len < 0) {
            len = 0;
        } else if (len > 1024) {
            len = 1024;
        }
        returnKeyLength = len;
    }
    /**
     * send pake request
     *
     * @throws NegotiateException if cannot generating request
     */
    public final void sendPakeRequest() throws NegotiateException {
        // Carries only the version, operation code and support256mod flag, because no salt exists
        // yet on this side; the salt arrives in the peer's answer.
        JSONObject passThroughData = new JSONObject();
        try {
            passThroughData.put("version", getVersionPayload());
            passThroughData.put("operationCode",
                    OperationCode.AUTH_KEY_AGREEMENT.getValue());
            passThroughData.put("support256mod", true);
            sendPassThroughData(1, passThroughData);
        } catch (JSONException e) {
            throw new NegotiateException(1,
                    "cannot generate PAKE request data");
        }
    }

    /**
     * deal with pake request
     * 
     * @param received
     *        received data
     */
    public final void handlePakeRequest(JSONObject received) throws NegotiateException {
        determineVersion(received);
        // Salt and challenge are generated only when absent, so a repeated request reuses them.
        if (salt == null) {
            salt = CommonUtil.getRandomBytes(16);
        }
        if (challenge == null) {
            challenge = CommonUtil.getRandomBytes(16);
        }
        // Must follow salt creation, since the key share's base is derived from PIN and salt.
        computePakeKeyShare();
        JSONObject passThroughData = new JSONObject();
        try {
            passThroughData.put("challenge",
                    CommonUtil.toHexString(challenge));
            passThroughData.put("salt",
                    CommonUtil.toHexString(salt));
            passThroughData.put("epk",
                    CommonUtil.toHexString(publicParam));
            passThroughData.put("version", getVersionPayload());
            sendPassThroughData(32769,
                    passThroughData);
        } catch (JSONException e) {
            throw new NegotiateException(1, 
                    "cannot generate pake response data");
        }
    }

    /**
     * send client confirm
     *
     * @param received received data, require: challenge, salt, epk
     * @throws NegotiateException if cannot get correct data from received JSON or cannot compute 
     *                            necessary data
     */
    public final void processClientConfirm(JSONObject received) throws NegotiateException {
        try {
            peerChallenge = CommonUtil
                    .toBytesFromHex(received.getString("challenge"));
            salt = CommonUtil.toBytesFromHex(
                    received.getString("salt"));
            peerPublicKey = CommonUtil.toBytesFromHex(
                    received.getString("epk"));
            // The group type is chosen by the peer's public value length: 256 bytes gives
            // PAKE_256, 300 gives PAKE_384, and 400 fails. It is set before computePakeKeyShare so
            // that own values use the same pakeUtils type.
            if (peerPublicKey.length <= 256) {
                LogUtil.info("TaskBase", "pake type is PAKE_256");
                pakeUtils.setPakeType(PakeType.PAKE_256);
            } else if (peerPublicKey.length <= 384) {
                LogUtil.info("TaskBase", "pake type is PAKE_384");
                pakeUtils.setPakeType(PakeType.PAKE_384);
            } else {
                LogUtil.error("TaskBase", "peer public param invalid");
                throw new NegotiateException(-268435445,
                        "peer public param invalid");
            }
        } catch (JSONException e) {
            throw new NegotiateException(-268435445,
                    "send client confirm bad payload in passThrough data");
        }

        parseAndCheckVersion(received);
        // A fresh challenge is drawn for this side; the salt now in use is the peer's.
        challenge = CommonUtil.getRandomBytes(16);
        computePakeKeyShare();
        // Needs both the private value just made and the peer's public value, so it has to follow
        // the key share.
        deriveSessionKeys();
        // MAC over own challenge then peer's; the peer's verifyProof swaps its arguments and so
        // rebuilds exactly these bytes.
        byte[] kcfPayload = computeMac(challenge, peerChallenge);
        JSONObject passThroughData = new JSONObject();
        try {
            passThroughData.put("challenge",
                    CommonUtil.toHexString(challenge));
            passThroughData.put("epk",
                    CommonUtil.toHexString(publicParam));
            passThroughData.put("kcfData",
                    CommonUtil.toHexString(kcfPayload));
            sendPassThroughData(2,
                    passThroughData);
        } catch (JSONException e) {
            throw new NegotiateException(1,
                    "cannot generate client confirmation data");
        }
    }

    /**
     * process server confirm
     *
     * @param received received data, require: challenge, kcfData, epk
     * @throws NegotiateException if cannot get correct data from received JSON, cannot compute
     *                            necessary data or challenge response does not match
     */
    public final void processServerConfirm(JSONObject received) throws NegotiateException {
        byte[] peerKcfData;
        try {
            peerChallenge = CommonUtil.toBytesFromHex(
                    received.getString("challenge"));
            peerKcfData = CommonUtil.toBytesFromHex(
                    received.getString("kcfData"));
            peerPublicKey = CommonUtil.toBytesFromHex(
                    received.getString("epk"));
        } catch (JSONException e) {
            throw new NegotiateException(-268435445,
                    "send server confirm bad payload in passThrough data");
        }

        // Keys come first because verifyProof needs macKey; a mismatch throws before anything is
        // sent back.
        deriveSessionKeys();
        verifyProof(peerKcfData);
        // Runs only after the proof passed, replacing secret when returnKeyLength is above zero.
        deriveReturnKey();
        byte[] kcfPayload = computeMac(challenge, peerChallenge);
        JSONObject passThroughData = new JSONObject();
        try {
            passThroughData.put("kcfData",
                    CommonUtil.toHexString(kcfPayload));
            sendPassThroughData(
                    32770, passThroughData);
            // Concatenation comes after the MAC, which needed the bare challenge; from here
            // challenge holds own bytes followed by the peer's.
            challenge = CommonUtil.concatenateAll(challenge, peerChallenge);
        } catch (JSONException e) {
            throw new NegotiateException(1,
                    "cannot generate server confirmation data");
        }
    }

    /**
     * verify server confirm and generate session key
     *
     * @param received received data, require: kcfData
     * @throws NegotiateException if cannot get correct data from received JSON or challenge 
     *                            response does not match
     */
    public final void verifyServerConfirm(JSONObject received) throws NegotiateException {
        try {
            byte[] peerKcfData = CommonUtil.toBytesFromHex(received.getString("kcfData"));
            verifyProof(peerKcfData);
            deriveReturnKey();
            challenge = CommonUtil.concatenateAll(challenge, peerChallenge);
            // Only this confirming side advances secureChannel here. The message router then sends
            // status 0 if it reports finished.
            secureChannel.execute();
        } catch (JSONException e) {
            throw new NegotiateException(-268435445,
                    "verify server confirm bad payload in pass through data");
        }
    }

    /**
     * compute the public parameter for key agreement
     * 
     * @throws NegotiateException if cannot get key agreement data
     */
    public final void computePakeKeyShare() throws NegotiateException {
        // Without a PIN nothing is computed. The PIN bytes and salt go through HKDF to 32 bytes,
        // pakeUtils maps them to a shared base, and a random private value of getPrivateParamLen
        // bytes then yields publicParam.
        if (TextUtils.isEmpty(pin)) {
            throw new NegotiateException(1, "lack PIN");
        }
        byte[] part2 = null;
        try {
            byte[] part1 = CommonUtil.stringToBytes(pin);
            part2 = KeyDerivationUtils.hkdf(part1, salt, SPEKE_BASE_INFO,
                    32);
            byte[] sharedBase = pakeUtils.computeSharedBase(part2);
            privateParam = CommonUtil.getRandomBytes(pakeUtils.getPrivateParamLen());
            publicParam = pakeUtils.computePublicParameter(sharedBase, privateParam);
        } catch (NoSuchAlgorithmException e) {
            throw new NegotiateException(-268435444, "PAKE is not supported");
        } catch (InvalidKeyException e) {
            throw new NegotiateException(1, "PAKE error : invalid key");
        } finally {
            // The intermediate is wiped in finally, so a failed computation clears it too.
            CommonUtil.clearBytes(part2);
        }
    }

    /**
     * derive session key
     * 
     * @throws NegotiateException if cannot get key derivation data
     */
    public final void deriveSessionKeys() throws NegotiateException {
        // The peer's public value is checked before any shared key is computed from it.
        if (!pakeUtils.isPublicKeyValid(peerPublicKey)) {
            throw new NegotiateException(1, "invalid peer public key");
        }
        byte[] sharedSecret = pakeUtils.computeSharedKey(privateParam, peerPublicKey);
        byte[] kdf = null;
        try {
            // The 32-byte output is split: the first secret.length bytes go to secret and the next
            // 16 to macKey, so secret must be at most 16 bytes or arraycopy throws
            // IndexOutOfBoundsException. For example, a 16-byte secret takes bytes 0 to 15 and
            // macKey takes bytes 16 to 31.
            kdf = KeyDerivationUtils.hkdf(sharedSecret, salt, SPEKE_SESSION_KEY_INFO, 32);
            System.arraycopy(kdf, 0, secret, 0, secret.length);
            System.arraycopy(kdf, secret.length, macKey, 0, macKey.length);
        } catch (NoSuchAlgorithmException e) {
            throw new NegotiateException(-268435444, "no support for HKDF");
        } catch (InvalidKeyException e) {
            throw new NegotiateException(1, "HKDF error : invalid key");
        } finally {
            // The shared key and full HKDF output are zeroed on success and failure alike.
            CommonUtil.clearBytes(sharedSecret);
            CommonUtil.clearBytes(kdf);
        }
    }

    /**
     * Computes key confirmation data
     * 
     * @param myChallenge
     *        my challenge
     * @param myPeerChallenge
     *        challenge from peer
     * @return key confirmation payload
     * @throws NegotiateException
     *         if cannot compute key confirmation data
     */
    public final byte[] computeMac(byte[] myChallenge, byte[] myPeerChallenge)
        throws NegotiateException {
        try {
            // HMAC with macKey over the first argument then the second. A wrong PIN on either side
            // gives different keys, so the MAC values differ.
            byte[] kcfPayload = CommonUtil.concatenateAll(myChallenge,
                    myPeerChallenge);
            return KeyDerivationUtils.hmac(macKey, kcfPayload);
        } catch (NoSuchAlgorithmException e) {
            throw new NegotiateException(-268435444,
                    "no support for KCF");
        } catch (InvalidKeyException e) {
            throw new NegotiateException(-268435444,
                    "KCF error : invalid key");
        }
    }

    /**
     * Verifies key confirmation data
     * 
     * @param peerKcfData key confirmation data received from peer
     * @throws NegotiateException if key confirmation data does not match
     */
    public final void verifyProof(byte[] peerKcfData) throws NegotiateException {
        byte[] kcfPayload = computeMac(peerChallenge, challenge);
        // Arrays.equals also fails on differing lengths; any mismatch stops the negotiation with
        // an exception.
        if (!Arrays.equals(kcfPayload, peerKcfData)) {
            throw new NegotiateException(1,
                    "proof mismatch");
        }
    }

    /**
     * derive return key
     * 
     * @throws NegotiateException if cannot get key derivation data
     */
    public final void deriveReturnKey() throws NegotiateException {
        try {
            // Replaces secret with a fresh HKDF output of returnKeyLength bytes under the same
            // salt. At length 0 it only logs and keeps the session key.
            if (returnKeyLength > 0) {
                secret = KeyDerivationUtils.hkdf(secret, salt, RETURN_KEY_INFO,
                        returnKeyLength);
            } else {
                LogUtil.error("TaskBase", "return key length invalid");
            }
        } catch (InvalidKeyException | NoSuchAlgorithmException e) {
            throw new NegotiateException(-268435445, "generate returned session key fail");
        }
    }

}
