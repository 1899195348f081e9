/*
 * Protects command payloads with two keys split from one derived session key: a payload key used
 * through Cipher.aesEncrypt and aesDecrypt, and an HMAC-SHA256 key. The constructor keeps each key
 * only in keystore-encrypted form. Every encrypt, decrypt and hmac call decrypts the key it needs,
 * uses it and clears it. Two JSON formats are built on these calls: generateSensitiveCommand and
 * parseSensitiveCommandRsp sign with a timestamp, while signCommand and verifyCommand sign with a
 * per-session sequence number tracked by SessionManager. destroy clears the stored encrypted keys.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.crypto.Cipher;
import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyVersion;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.IotKeyStoreException;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.KeyStoreManager;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.SessionManager;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SessionException;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityCipher {
    private static final String TAG = "SecurityCipher";

    private static final String PHONE_UUID = "puuid";

    private static final String TIMESTAMP = "timestamp";

    private static final String HMAC = "hmac";

    private static final String DATA = "data";

    private static final String SEQUENCE_NUM = "seqNum";

    /**
     * Keystore-encrypted payload key; it stays null if the constructor returns early or catches an
     * error first.
     */
    private byte[] mSessionKeyEncrypted;

    /**
     * Keystore-encrypted HMAC key, set in the constructor right after the payload key.
     */
    private byte[] mHmacKeyEncrypted;

    /**
     * The decrypted key holds an optional leading version byte, then the
     * encryption key, then the hmac key.
     *
     * @param encryptedKey keystore encrypted derived key
     */
    public SecurityCipher(@NonNull byte[] encryptedKey) {
        // Declared outside the try block so that the finally block can clear whichever plaintext
        // copies were made.
        byte[] allKey = null;
        byte[] sessionKey = null;
        byte[] hmacKey = null;
        if (CommonUtil.isEmpty(encryptedKey)) {
            LogUtil.error(TAG, "the encrypted session key is empty");
            return;
        }
        try {
            allKey = KeyStoreManager.getInstance().decrypt(encryptedKey);
            if (CommonUtil.isEmpty(allKey)) {
                LogUtil.error(TAG, "the decrypted session key is empty");
                return;
            }
            // A key shorter than the default version's derived length cannot hold both keys even
            // without a version byte, so it is rejected.
            if (allKey.length < KeyVersion.VERSION_DEFAULT.getDerivedKeyLen()) {
                LogUtil.error(TAG, "the decrypted session key length is invalid");
                return;
            }
            KeyVersion keyVersion = KeyVersion.VERSION_DEFAULT;
            int indexOffset = 0;
            // Only a key longer than the default length carries a leading version byte. A key of
            // exactly the default length is read as VERSION_DEFAULT from offset 0.
            if (allKey.length > KeyVersion.VERSION_DEFAULT.getDerivedKeyLen()) {
                keyVersion = KeyVersion.getKeyVersion(allKey[indexOffset]);
                indexOffset += 1;
                if (keyVersion == KeyVersion.UNKNOWN) {
                    LogUtil.error(TAG, "the key version is unknown");
                    return;
                }
                // The version byte takes one extra slot, so a version whose derived length is D
                // needs at least D + 1 bytes.
                if (allKey.length < (keyVersion.getDerivedKeyLen() + 1)) {
                    LogUtil.error(TAG, "the session key length is invalid");
                    return;
                }
            }
            // With a version byte and key lengths E and H, the payload key is bytes 1 to E and the
            // HMAC key is bytes E+1 to E+H. Without a version byte the ranges start at 0. Any
            // bytes after the HMAC key are ignored.
            sessionKey = readBytes(allKey, indexOffset, keyVersion.getEncryptionKeyLen());
            indexOffset += keyVersion.getEncryptionKeyLen();
            hmacKey = readBytes(allKey, indexOffset, keyVersion.getHmacKeyLen());
            // Each key is re-encrypted on its own so that later calls decrypt only the key they
            // need.
            mSessionKeyEncrypted = KeyStoreManager.getInstance().encrypt(sessionKey);
            mHmacKeyEncrypted = KeyStoreManager.getInstance().encrypt(hmacKey);
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "build SecurityCipher IotKeyStoreException, " + e.getMessage());
        } catch (CipherException e) {
            LogUtil.error(TAG, "build SecurityCipher CipherException, " + e.getMessage());
        } finally {
            // Runs on every path, including the early returns, so clearBytes can be reached with
            // null for a step that never ran.
            CommonUtil.clearBytes(sessionKey);
            CommonUtil.clearBytes(hmacKey);
            CommonUtil.clearBytes(allKey);
        }
    }

    /**
     * Copies dataLen bytes starting at offset, or throws CipherException when that range runs past
     * the end. For example, a 10-byte array with offset 4 and length 8 needs 12 bytes, so the call
     * fails.
     */
    private byte[] readBytes(@NonNull byte[] totalBytes, int offset, int dataLen)
        throws CipherException {
        if (totalBytes.length < offset + dataLen) {
            throw new CipherException("readBytes invalid parameters");
        }
        return Arrays.copyOfRange(totalBytes, offset, offset + dataLen);
    }

    /**
     * Decrypts the stored payload key for this call only, passes it to Cipher.aesEncrypt and
     * clears it afterwards. Keystore failures become CipherException, while exceptions from
     * Cipher.aesEncrypt pass through unchanged.
     */
    public byte[] encrypt(@NonNull byte[] plainData) throws CipherException {
        byte[] sessionKey = null;
        try {
            sessionKey = KeyStoreManager.getInstance().decrypt(mSessionKeyEncrypted);
            return Cipher.aesEncrypt(plainData, sessionKey);
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "keystore encrypt session key error");
            throw new CipherException("keystore encrypt session key error");
        } finally {
            CommonUtil.clearBytes(sessionKey);
        }
    }

    /**
     * Mirrors encrypt, using Cipher.aesDecrypt with the same per-call payload key.
     */
    public byte[] decrypt(@NonNull byte[] cipherData) throws CipherException {
        byte[] sessionKey = null;
        try {
            sessionKey = KeyStoreManager.getInstance().decrypt(mSessionKeyEncrypted);
            return Cipher.aesDecrypt(cipherData, sessionKey);
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "keystore decrypt session key error");
            throw new CipherException("keystore decrypt session key error");
        } finally {
            CommonUtil.clearBytes(sessionKey);
        }
    }

    /**
     * Clears both encrypted key arrays in place; the fields still refer to the cleared arrays
     * afterwards.
     */
    public void destroy() {
        CommonUtil.clearBytes(mSessionKeyEncrypted);
        CommonUtil.clearBytes(mHmacKeyEncrypted);
    }

    /**
     * Produces JSON text with puuid, timestamp, the Base64 ciphertext of the command data, and an
     * HMAC.
     */
    public String generateSensitiveCommand(@NonNull SensitiveCommand command) throws CipherException {
        if (command == null) {
            LogUtil.error(TAG, "generateSensitiveCommand param command is null");
            throw new CipherException("param command is null");
        }
        // Only the uuid and timestamp are checked; the command data is read directly when it is
        // encrypted.
        if (TextUtils.isEmpty(command.getPhoneUuid()) || TextUtils.isEmpty(command.getTimestamp())) {
            LogUtil.error(TAG, "generateSensitiveCommand param command is invalid");
            throw new CipherException("param command is invalid");
        }

        try {
            byte[] cipherBytes = encrypt(command.getCommandData().getBytes(StandardCharsets.UTF_8));
            JSONObject jsonCommand = new JSONObject();
            jsonCommand.put(PHONE_UUID, command.getPhoneUuid());
            jsonCommand.put(TIMESTAMP, command.getTimestamp());
            String dataStr = Base64.encodeToString(cipherBytes, Base64.NO_WRAP);
            jsonCommand.put(DATA, dataStr);
            // The HMAC covers the timestamp bytes followed by the Base64 text of the ciphertext,
            // not the raw ciphertext. For example, timestamp "100" with data "QUJD" is signed as
            // "100QUJD".
            byte[] allBytes = CommonUtil.concatenateAll(command.getTimestamp().getBytes(StandardCharsets.UTF_8),
                    dataStr.getBytes(StandardCharsets.UTF_8));
            jsonCommand.put(HMAC, Base64.encodeToString(this.hmac(allBytes), Base64.NO_WRAP));
            return jsonCommand.toString();
        } catch (JSONException e) {
            LogUtil.error(TAG, "generateSensitiveCommand generate sensitive json command error");
            throw new CipherException("generateSensitiveCommand generate sensitive json command error");
        }
    }

    /**
     * Reverses generateSensitiveCommand's format. It reads timestamp, hmac and data, recomputes
     * the HMAC over the timestamp plus the Base64 data, and only when they match decrypts the
     * payload and returns it as UTF-8 text.
     */
    public String parseSensitiveCommandRsp(@NonNull String response) throws CipherException {
        if (response == null) {
            LogUtil.error(TAG, "parseSensitiveCommandRsp response is null");
            throw new CipherException("parseSensitiveCommandRsp response is null");
        }

        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws JSONException when a key is missing, and the handler below rethrows
            // that as CipherException.
            String timestamp = jsonObject.getString(TIMESTAMP);
            String base64Hmac = jsonObject.getString(HMAC);
            String base64Data = jsonObject.getString(DATA);
            if (TextUtils.isEmpty(timestamp) || TextUtils.isEmpty(base64Hmac) || TextUtils.isEmpty(base64Data)) {
                LogUtil.error(TAG, "parseSensitiveCommandRsp invalid response");
                throw new CipherException("parseSensitiveCommandRsp invalid response");
            }
            byte[] allBytes = CommonUtil.concatenateAll(timestamp.getBytes(StandardCharsets.UTF_8),
                    base64Data.getBytes(StandardCharsets.UTF_8));
            // MessageDigest.isEqual compares the full arrays, and a mismatch stops the method
            // before any decryption is attempted.
            if (!MessageDigest.isEqual(this.hmac(allBytes), Base64.decode(base64Hmac, Base64.DEFAULT))) {
                LogUtil.error(TAG, "parseSensitiveCommandRsp check hmac failed");
                throw new CipherException("parseSensitiveCommandRsp check hmac failed");
            }
            byte[] plainBytes = this.decrypt(Base64.decode(base64Data, Base64.DEFAULT));
            return new String(plainBytes, StandardCharsets.UTF_8);
        } catch (JSONException e) {
            LogUtil.error(TAG, "parseSensitiveCommandRsp parse response json error");
            throw new CipherException("parseSensitiveCommandRsp parse response json error");
        }
    }

    /**
     * Computes HMAC-SHA256 of message, which gives 32 bytes, using the HMAC key decrypted for this
     * call only and cleared in finally. An empty message, a missing algorithm, a rejected key or a
     * keystore failure each becomes CipherException.
     */
    public byte[] hmac(byte[] message) throws CipherException {
        byte[] hmacKey = null;
        if (CommonUtil.isEmpty(message)) {
            LogUtil.error(TAG, "input message is empty");
            throw new CipherException("input message is empty");
        }
        try {
            Mac hmacTool = Mac.getInstance("hmacSHA256");
            hmacKey = KeyStoreManager.getInstance().decrypt(mHmacKeyEncrypted);
            hmacTool.init(new SecretKeySpec(hmacKey,
                    "hmacSHA256"));
            hmacTool.update(message);
            return hmacTool.doFinal();
        } catch (NoSuchAlgorithmException e) {
            LogUtil.error(TAG, "wrong algorithm");
            throw new CipherException("wrong algorithm");
        } catch (InvalidKeyException e) {
            LogUtil.error(TAG, "wrong hmac key");
            throw new CipherException("wrong hmac key");
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "keystore decrypt hmac key error");
            throw new CipherException("keystore decrypt hmac key error");
        } finally {
            CommonUtil.clearBytes(hmacKey);
        }
    }

    /**
     * Produces JSON text with puuid, seqNum, data and hmac. The sequence number is supplied by
     * SessionManager for this session and sub uuid, and verifyCommand checks the same layout.
     */
    public String signCommand(@NonNull String sessionId, String subUuid, @NonNull SensitiveCommand command)
        throws CipherException {
        LogUtil.info(TAG, "signCommand");
        if (command == null) {
            LogUtil.error(TAG, "signCommand param command is null");
            throw new CipherException("signCommand param command is null");
        }
        // Unlike generateSensitiveCommand, no timestamp is needed here, but the command data must
        // be non-empty.
        if (TextUtils.isEmpty(command.getCommandData()) || TextUtils.isEmpty(command.getPhoneUuid())) {
            LogUtil.error(TAG, "signCommand param command is invalid");
            throw new CipherException("signCommand param command is invalid");
        }
        try {
            byte[] cipherBytes = encrypt(command.getCommandData().getBytes(StandardCharsets.UTF_8));
            JSONObject jsonCommand = new JSONObject();
            jsonCommand.put(PHONE_UUID, command.getPhoneUuid());
            // The number is added before the HMAC is computed, so the HMAC covers it; a
            // SessionException from this lookup becomes CipherException.
            long sequenceNumber = SessionManager.getInstance().getSendSequenceNumber(sessionId, subUuid);
            jsonCommand.put(SEQUENCE_NUM, String.valueOf(sequenceNumber));
            jsonCommand.put(DATA, Base64.encodeToString(cipherBytes, Base64.NO_WRAP));
            // the hmac covers the json text without escape backslashes
            byte[] allBytes = jsonCommand.toString().replaceAll("\\\\", "").getBytes(StandardCharsets.UTF_8);
            // The HMAC is taken before the hmac key is added, so it covers only puuid, seqNum and
            // data. The regex removes every single backslash, so a value rendered as a\/b is
            // hashed as a/b.
            jsonCommand.put(HMAC, Base64.encodeToString(this.hmac(allBytes),
                    Base64.NO_WRAP));
            return jsonCommand.toString();
        } catch (JSONException e) {
            LogUtil.error(TAG, "generate sensitive json command error");
            throw new CipherException("generate sensitive json command error");
        } catch (SessionException e) {
            LogUtil.error(TAG, "get sequence number error : " + e.getMessage());
            throw new CipherException("get sequence number error : " + e.getMessage());
        }
    }


    /**
     * Checks a response in signCommand's layout. It recomputes the HMAC over puuid, seqNum and
     * data, then passes the sequence number to SessionManager, and only after both steps succeed
     * decrypts and returns the payload.
     */
    public String verifyCommand(@NonNull String sessionId, String subUuid, @NonNull String response)
        throws CipherException {
        LogUtil.info(TAG, "verifyCommand");
        if (response == null) {
            LogUtil.error(TAG, "verifyCommand response is null");
            throw new CipherException("verifyCommand response is null");
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            String sequenceNumber = jsonObject.getString(SEQUENCE_NUM);
            String pUuid = jsonObject.getString(PHONE_UUID);
            String base64Hmac = jsonObject.getString(HMAC);
            String base64Data = jsonObject.getString(DATA);
            // puuid is not checked for emptiness; it enters the recomputed HMAC exactly as
            // received.
            if (TextUtils.isEmpty(sequenceNumber) || TextUtils.isEmpty(base64Hmac) || TextUtils.isEmpty(base64Data)) {
                LogUtil.error(TAG, "verifyCommand invalid response");
                throw new CipherException("verifyCommand invalid response");
            }

            // Keys are added in the same order signCommand uses, so that the rebuilt text matches
            // the text that was signed.
            JSONObject verifyObject = new JSONObject();
            verifyObject.put(PHONE_UUID, pUuid);
            verifyObject.put(SEQUENCE_NUM, sequenceNumber);
            verifyObject.put(DATA, base64Data);
            byte[] allBytes = verifyObject.toString()
                .replaceAll("\\\\", "").getBytes(StandardCharsets.UTF_8);
            byte[] generalHmac = this.hmac(allBytes);
            if (!MessageDigest.isEqual(generalHmac, Base64.decode(base64Hmac, Base64.DEFAULT))) {
                LogUtil.error(TAG, "check hmac failed");
                throw new CipherException("check hmac failed");
            }
            // The sequence number is parsed only after the HMAC matches; a non-numeric value then
            // becomes CipherException through the NumberFormatException handler.
            long seqNum = Long.parseLong(sequenceNumber);
            // Any SessionException thrown here stops the method before the payload is decrypted
            // and is rethrown as CipherException.
            SessionManager.getInstance().setReceiveSequenceNumber(sessionId, subUuid, seqNum);

            byte[] plainBytes = this.decrypt(Base64.decode(base64Data, Base64.DEFAULT));
            return new String(plainBytes, StandardCharsets.UTF_8);
        } catch (JSONException e) {
            LogUtil.error(TAG, "parse response json error");
            throw new CipherException("parse response json error");
        } catch (NumberFormatException e) {
            LogUtil.error(TAG, "parse sequenceNumber string to long error");
            throw new CipherException("parse sequenceNumber string to long error");
        } catch (SessionException e) {
            LogUtil.error(TAG, "session exception : " + e.getMessage());
            throw new CipherException("session exception : " + e.getMessage());
        }
    }
}
