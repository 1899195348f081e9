/*
 * Derives a session's keys from a device's auth code and two random numbers, then encrypts
 * payloads and computes MACs with them. The constructor records the mode (CBC or GCM) and runs
 * generateKeyByAuthCode, which builds a salt from the entity's two random numbers, derives a
 * 32-byte digest from the auth code, keeps its first 16 bytes as pskKey and derives hmacKey from
 * pskKey with the same salt. encryptData and encryptDataByGcmAppendIv need a non-empty pskKey and
 * the matching mode, and each returns the ciphertext with its random IV appended. Failed checks
 * log a warning and return an empty array, or in key derivation leave the keys as they were,
 * rather than throwing.
 */
package com.huawei.smarthome.center;

import android.text.TextUtils;

import cafebabe.AesGcmCipher2;
import cafebabe.CoapSessionEntity;
import cafebabe.CryptoHelper;
import cafebabe.Pbkdf2Utils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * security session manager
 *
 */
public class SecuritySessionManager {
    public static final String TAG = SecuritySessionManager.class.getSimpleName();

    /**
     * psk key, empty until derived
     */
    public byte[] pskKey = CompatUtil.emptyByte();

    /**
     * hmac key
     */
    public byte[] hmacKey = new byte[32];

    /**
     * sessionId
     */
    public byte[] sessionId = new byte[32];

    /**
     * sequence
     */
    public int sequence;

    /**
     * security type
     */
    public SecurityType securityType = SecurityType.TYPE_CBC;

    /**
     * security session manager
     *
     * @param entity        entity
     * @param securityType securityType
     */
    public SecuritySessionManager(CoapSessionEntity entity, SecurityType securityType) {
        // The type is stored before the null check, so a manager made without an entity still has
        // its mode, though it has no keys.
        this.securityType = securityType;
        if (entity == null) {
            Log.warn(true, TAG, "SecuritySessionManager entity is null");
            return;
        }
        this.sequence = entity.getDeviceVersion();
        generateKeyByAuthCode(entity);
    }

    /**
     * encrypt data
     *
     * @param content content
     * @return byte[]
     */
    public byte[] encryptData(String content) {
        if (securityType != SecurityType.TYPE_CBC) {
            Log.warn(true, TAG, "encryptData fail, init security type is not cbc!");
            return CompatUtil.emptyByte();
        }
        if (pskKey == null || pskKey.length == 0) {
            Log.warn(true, TAG, "encryptData mPskKey is null!");
            return CompatUtil.emptyByte();
        }
        // A fresh 16-byte IV on each call; the caller must take the last 16 bytes of the result as
        // the IV and the rest as ciphertext.
        byte[] iv = CommonLibUtil.generateRandomNumber(16);
        byte[] encryptResult = CryptoHelper.encrypt(content, pskKey, iv);
        if (encryptResult == null) {
            Log.warn(true, TAG, "encryptResult is null!");
            return CompatUtil.emptyByte();
        }
        // The layout is ciphertext then IV: a 32-byte ciphertext gives a 48-byte result, with the
        // IV at offsets 32 to 47.
        byte[] result = new byte[encryptResult.length + 16];
        System.arraycopy(encryptResult, 0, result, 0, encryptResult.length);
        System.arraycopy(iv, 0, result, encryptResult.length, 16);
        return result;
    }

    /**
     * encryptData ByGCM AppendIv
     *
     * @param content content
     * @param aad     aad
     * @return byte[] encrypt data
     */
    public byte[] encryptDataByGcmAppendIv(String content, String aad) {
        if (securityType != SecurityType.TYPE_GCM) {
            Log.warn(true, TAG, "encryptDataByGcmAppendIv fail, init security type is not gcm!");
            return CompatUtil.emptyByte();
        }
        if (pskKey == null || pskKey.length == 0) {
            Log.warn(true, TAG, "encryptDataByGcmAppendIv mPskKey is null!");
            return CompatUtil.emptyByte();
        }
        byte[] byteContent = CommonLibUtil.getBytes(content, "UTF-8");
        if (byteContent == null) {
            Log.warn(true, TAG, "encryptDataByGcmAppendIv byteContent is null");
            return CompatUtil.emptyByte();
        }
        byte[] addDate = null;
        // A null or empty aad passes null as additional data, so no additional data is bound to
        // the ciphertext.
        if (!TextUtils.isEmpty(aad)) {
            addDate = CommonLibUtil.getBytes(aad, "UTF-8");
        }
        // A 12-byte IV, appended after the ciphertext below: a 40-byte encryptResult yields a
        // 52-byte result.
        byte[] iv = CommonLibUtil.generateRandomNumber(12);
        byte[] encryptResult = AesGcmCipher2.encrypt(byteContent, pskKey, iv, addDate);
        if (encryptResult == null) {
            Log.warn(true, TAG, "encryptDataByGcmAppendIv fail, encryptResult is null");
            return CompatUtil.emptyByte();
        }
        byte[] result = new byte[encryptResult.length + 12];
        System.arraycopy(encryptResult, 0, result, 0, encryptResult.length);
        System.arraycopy(iv, 0, result, encryptResult.length, 12);
        // Wipes the local plaintext, IV and aad arrays once result holds what it needs; the IV
        // survives only inside result.
        Arrays.fill(byteContent, (byte) 0);
        Arrays.fill(iv, (byte) 0);
        if (addDate != null) {
            Arrays.fill(addDate, (byte) 0);
        }
        return result;
    }

    /**
     * compute mac
     *
     * @param content content
     * @return byte[]
     */
    public byte[] computeMac(byte[] content) {
        // hmacKey is replaced only when the derivation in generateKeyByAuthCode succeeds; the MAC
        // is computed over the whole content array.
        if (hmacKey == null || hmacKey.length == 0) {
            Log.warn(true, TAG, "hmac digest1 is null!");
            return CompatUtil.emptyByte();
        }
        byte[] mac = Pbkdf2Utils.hmacSha256(hmacKey, content);
        if (mac == null) {
            Log.warn(true, TAG, "mac is null!");
            return CompatUtil.emptyByte();
        }
        return mac;
    }

    /**
     * generate key By AuthCode
     *
     * @param entity entity
     */
    public final void generateKeyByAuthCode(CoapSessionEntity entity) {
        if (entity == null) {
            Log.warn(true, TAG, "generateKeyByAuthCode entity is null");
            return;
        }
        String authCode = entity.getAuthCode();
        if (TextUtils.isEmpty(authCode)) {
            Log.warn(true, TAG, "authCode is not right!");
            return;
        }
        // Only a 64-character session id is parsed, and its first 32 bytes overwrite sessionId; in
        // CBC mode the session id is ignored.
        if (securityType == SecurityType.TYPE_GCM && !TextUtils.isEmpty(entity.getSessionId()) && entity.getSessionId().length() == 64) {
            Log.info(true, TAG, "init security SessionId.");
            byte[] sessionIdByte = CommonLibUtil.parseHexStringToByte(entity.getSessionId());
            System.arraycopy(sessionIdByte, 0, sessionId, 0, 32);
        }
        // The same salt feeds both the pskKey and the hmacKey derivations below, so both keys
        // depend on sn1 and sn2.
        byte[] salt = generateSalt(entity);
        if (salt == null || salt.length == 0) {
            Log.warn(true, TAG, "salt is null! ");
            return;
        }
        byte[] digest = new byte[0];
        try {
            // The auth code is parsed from hex before derivation; an exception leaves digest as
            // the empty array, which the length check then rejects.
            digest = Pbkdf2Utils.pbkdf2(CommonLibUtil.parseHexStr2Byte(authCode), salt,
                1, 32);
        } catch (NoSuchAlgorithmException exception) {
            Log.error(true, TAG, "generate key NoSuchAlgorithmException");
        } catch (InvalidKeyException exception) {
            Log.error(true, TAG, "generate key InvalidKeyException");
        }
        // On any failure pskKey keeps its previous contents (empty at first) and hmacKey is not
        // rederived.
        if (digest == null || digest.length != 32) {
            Log.warn(true, TAG, "get digest error! ");
            return;
        }
        // Only the first 16 of the 32 digest bytes become pskKey; the full digest is then zeroed
        // so the unused half does not linger.
        pskKey = Arrays.copyOf(digest, 16);
        Arrays.fill(digest, (byte) 0);
        try {
            // The HMAC key comes from pskKey, not from the auth code, using the same salt; if this
            // throws, hmacKey keeps its previous value, and the warning below fires only when that
            // value is null or empty.
            this.hmacKey = Pbkdf2Utils.pbkdf2(pskKey, salt, 1,
                32);
        } catch (NoSuchAlgorithmException exception) {
            Log.error(true, TAG, "generate hmac no such algorithm exception");
        } catch (InvalidKeyException exception) {
            Log.error(true, TAG, "generate hmac invalid key exception");
        }
        if (this.hmacKey == null || this.hmacKey.length == 0) {
            Log.warn(true, TAG, "hmac digest is null!");
        }
    }

    /**
     * generate salt
     *
     * @param entity entity
     * @return byte[]
     */
    public final byte[] generateSalt(CoapSessionEntity entity) {
        if (entity == null) {
            Log.warn(true, TAG, "generateSalt entity is null");
            return CompatUtil.emptyByte();
        }
        String sn1 = entity.getRandomNumberOne();
        String sn2 = entity.getRandomNumberTwo();
        // Both numbers must be exactly 16 characters; for example, a 15-character sn1 fails here,
        // and the empty result makes generateKeyByAuthCode stop before any key is set.
        boolean snInvalid = (TextUtils.isEmpty(sn1) || sn1.length() != 16)
                || (TextUtils.isEmpty(sn2) || sn2.length() != 16);
        if (snInvalid) {
            Log.warn(true, TAG, "sn1 or sn2 is not right!");
            return CompatUtil.emptyByte();
        }
        byte[] bytesSn1 = CommonLibUtil.parseHexStr2Byte(sn1);
        byte[] bytesSn2 = CommonLibUtil.parseHexStr2Byte(sn2);
        if (bytesSn1.length == 0 || bytesSn2.length == 0) {
            Log.warn(true, TAG, "bytesSn1 or bytesSn2 is null! ");
            return CompatUtil.emptyByte();
        }
        // The salt is sn1's bytes followed by sn2's bytes, so its length is the sum of both;
        // swapping the two gives a different salt and different keys.
        byte[] salt = new byte[bytesSn1.length + bytesSn2.length];
        System.arraycopy(bytesSn1, 0, salt, 0, bytesSn1.length);
        System.arraycopy(bytesSn2, 0, salt, bytesSn1.length, bytesSn2.length);
        return salt;
    }

    /**
     * security type
     */
    public enum SecurityType {
        /**
         * cbc
         */
        TYPE_CBC,

        /**
         * gcm
         */
        TYPE_GCM,
    }
}
