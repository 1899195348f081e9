/*
 * Derives session keys from a CoapPacket and uses them to encrypt, decrypt and sign messages with
 * a CBC or GCM cipher and an HMAC. The constructor reads the packet's message id as a version and
 * picks one of two derivations. Versions 3 to 99 split a 32-byte secret taken from the payload.
 * Other versions run PBKDF2 over the auth code in the path, with a salt built from uri and token.
 * Both fill the shared pskKey and hmacKey, and for GCM with a 64-character address also sessionId,
 * which the later calls read. Each cipher method first checks securityType and that pskKey is
 * non-empty, and returns an empty array or string when a check fails.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.common;

import android.text.TextUtils;

import cafebabe.AesGcmCipher;
import cafebabe.BleStatusCallback;
import cafebabe.Pbkdf2Util;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.AesCbcCryptUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapPacket;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Security Manager.
 *
 */
public class SecuritySessionManager implements BleStatusCallback {
    /**
     * log tag
     */
    public static final String TAG = SecuritySessionManager.class.getSimpleName();

    /**
     * psk key with 16 bytes once derived, empty until then.
     */
    public byte[] pskKey = CompatUtil.emptyByte();

    /**
     * hmac key with 32 bytes.
     */
    public byte[] hmacKey = new byte[32];

    /**
     * session id with 32 bytes.
     */
    public byte[] sessionId = new byte[32];

    /**
     * Message id of the constructor's packet, reused as the version that picks the key derivation;
     * it stays 0 when that packet is null.
     */
    public int version;

    /**
     * Init security type.
     */
    public SecurityType securityType;

    /**
     * Fixed at construction. Each cipher method refuses to run unless the type matches, so a CBC
     * session cannot use the GCM methods and the reverse.
     */
    public enum SecurityType {
        /**
         * cbc type.
         */
        TYPE_CBC,

        /**
         * gcm type.
         */
        TYPE_GCM;
    }

    /**
     * Key material is filled into pskKey, hmacKey and sessionId. On a null entity, or on any
     * derivation failure, pskKey stays empty so the encrypt and decrypt calls refuse to run, while
     * hmacKey and sessionId stay all-zero.
     */
    public SecuritySessionManager(CoapPacket entity, SecurityType securityType) {
        // Set before the null check, so the type is kept even when no key is derived.
        this.securityType = securityType;
        if (null == entity) {
            Log.warn(true, TAG, "SecuritySessionManager entity is null");
            return;
        }
        version = entity.getMessageId();
        // Example: message id 5 takes the HiChain split, while 2 or 100 derive keys from the auth
        // code.
        if (isHichainSupportVersion(version)) {
            initKeyByHiChain(entity);
        } else {
            generateKeyByAuthCode(entity);
        }
    }

    public final boolean isHichainSupportVersion(int version) {
        /*
         * judge the device hichain support, if the version is at least 3 and below 100, it returns true,
         * others return false.
         */
        Log.info(true, TAG, "isHichainSupportVersion version ", version);
        return 3 <= version && 100 > version;
    }

    /**
     * Calculates the hmac of the given data with the hmac key.
     *
     * @param strBuff data to sign.
     * @return hmac bytes, or an empty array on failure.
     */
    @Override
    public byte[] calculateHmac(byte[] strBuff) {
        // hmacKey starts as a 32-byte array, so this check only fails when a derivation replaced
        // it with null or an empty array.
        if (hmacKey == null || hmacKey.length == 0) {
            Log.warn(true, TAG, "hmac digest1 is null!");
            return CompatUtil.emptyByte();
        }

        byte[] hmac = null;
        // Keyed with hmacKey over strBuff; a null result from the helper becomes an empty array,
        // so callers never receive null.
        hmac = Pbkdf2Util.hmacSha256(hmacKey, strBuff);
        if (hmac == null) {
            Log.warn(true, TAG, "mac is null!");
            return CompatUtil.emptyByte();
        }

        return hmac;
    }

    /**
     * Generate salt.
     *
     * @param entity message. {@link com.huawei.iotplatform.appcommon.homebase.coap.model.CoapPacket}
     * @return byte[] generate from sn1 and sn2.
     */
    public final byte[] generateSalt(CoapPacket entity) {
        if (null == entity) {
            Log.warn(true, TAG, "generateSalt entity is null");
        } else {
            String sn1 = entity.getUri();
            String sn2 = entity.getToken();

            // Both strings must be exactly 16 characters. Anything else, including null, leaves
            // the salt empty and so blocks the auth-code derivation.
            boolean snFlag = TextUtils.isEmpty(sn1) || sn1.length() != 16 || TextUtils.isEmpty(sn2)
                || sn2.length() != 16;

            if (snFlag) {
                Log.warn(true, TAG, "sn1 or sn2 is not right!");
            } else {
                byte[] bytesSn1 = CommonLibUtil.parseHexStr2Byte(sn1);
                byte[] bytesSn2 = CommonLibUtil.parseHexStr2Byte(sn2);
                if (bytesSn1.length == 0 || bytesSn2.length == 0) {
                    Log.warn(true, TAG, "bytesSn1 or bytesSn2 is null! ");
                } else {
                    // Salt order is uri bytes first, then token bytes; swapping them changes every
                    // key derived from it.
                    byte[] bSalt = new byte[bytesSn1.length + bytesSn2.length];
                    System.arraycopy(bytesSn1, 0, bSalt, 0, bytesSn1.length);
                    System.arraycopy(bytesSn2, 0, bSalt, bytesSn1.length, bytesSn2.length);
                    return bSalt;
                }
            }
        }

        return CompatUtil.emptyByte(); // return empty byte array
    }

    /**
     * When communicate with encrypt cbc type.
     *
     * @param content data need encrypt.
     * @return encrypted data with the iv appended.
     */
    public byte[] encryptDataCbc(String content) {
        if (securityType != SecurityType.TYPE_CBC) {
            Log.warn(true, TAG, "encryptData fail, init security type is not cbc!");
            return CompatUtil.emptyByte();
        }

        if (pskKey == null || pskKey.length == 0) {
            Log.warn(true, TAG, "encryptData mPskKey is null!");
            return CompatUtil.emptyByte();
        }

        // A fresh 16-byte IV per call, so equal plaintexts encrypt to different output.
        byte[] baIv = CommonLibUtil.generateRandomNumber(16);

        // encrypt data
        return encryptData(content, baIv);
    }

    private byte[] encryptData(String content, byte[] baIv) {
        byte[] encryptResult = AesCbcCryptUtils.encryptPkcs5Padding(content, pskKey, baIv);

        if (encryptResult == null) {
            Log.warn(true, TAG, "encryptResult is null!");
            return CompatUtil.emptyByte(); // return empty byte array
        }
        byte[] byteResultWithIv;
        // Layout is the ciphertext followed by the 16-byte IV, e.g. 32 bytes of ciphertext give 48
        // bytes. decryptDataCbc takes the IV as a separate argument, so the last 16 bytes must be
        // cut off before calling it.
        byteResultWithIv = new byte[encryptResult.length + 16];
        System.arraycopy(encryptResult, 0, byteResultWithIv, 0, encryptResult.length);
        System.arraycopy(baIv, 0, byteResultWithIv, encryptResult.length, 16);
        return byteResultWithIv;
    }

    /**
     * When communicate with encrypt gcm type.
     *
     * @param content data need encrypt.
     * @return iv, encrypted data and session id.
     */
    public byte[] encryptDataGcm(String content, String aad) {
        if (securityType != SecurityType.TYPE_GCM) {
            Log.warn(true, TAG, "encryptDataByGcm fail, init security type is not gcm!");
            return CompatUtil.emptyByte();
        }

        if (pskKey == null || pskKey.length == 0) {
            Log.warn(true, TAG, "encryptDataByGcm mPskKey is null!");
            return CompatUtil.emptyByte();
        }

        byte[] byteContent = CommonLibUtil.getBytes(content, "UTF-8");
        if (byteContent == null) {
            Log.warn(true, TAG, "encryptDataByGcm byteContent is null");
            return CompatUtil.emptyByte();
        }

        // aad is converted unconditionally here, and a null conversion result aborts before any
        // encryption.
        byte[] byteAad = CommonLibUtil.getBytes(aad, "UTF-8");
        if (byteAad == null) {
            Log.warn(true, TAG, "encryptDataByGcm byteAad is null");
            return CompatUtil.emptyByte();
        }
        byte[] baIv = CommonLibUtil.generateRandomNumber(12);

        byte[] encryptResult = AesGcmCipher.encrypt(byteContent, pskKey, baIv, byteAad);

        if (encryptResult == null) {
            Log.warn(true, TAG, "encryptDataByGcm fail, encryptResult is null");
            return CompatUtil.emptyByte(); // return empty byte array
        }
        byte[] byteResultWithIv;
        // Layout is the 12-byte IV, then the ciphertext, then the 32-byte sessionId, so 20 bytes
        // of cipher output give 64 bytes; decryptGcmPayload splits input in this same order.
        byteResultWithIv = new byte[encryptResult.length + 12
            + 32];
        System.arraycopy(baIv, 0, byteResultWithIv, 0, 12);
        System.arraycopy(encryptResult, 0, byteResultWithIv, 12, encryptResult.length);
        System.arraycopy(sessionId, 0, byteResultWithIv, 12 + encryptResult.length,
            32);
        return byteResultWithIv;
    }

    /**
     * When communicate with gcm type.
     *
     * @param content data need encrypt.
     * @return encrypted data with the iv appended.
     */
    public byte[] encryptGcmAppendIv(String content, String aad) {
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

        // aad is optional here: a null or empty string passes null to the cipher.
        byte[] byteAad = null;
        if (!TextUtils.isEmpty(aad)) {
            byteAad = CommonLibUtil.getBytes(aad, "UTF-8");
        }

        byte[] baIv = CommonLibUtil.generateRandomNumber(12);

        byte[] encryptResult = AesGcmCipher.encrypt(byteContent, pskKey, baIv, byteAad);

        if (encryptResult == null) {
            Log.warn(true, TAG, "encryptDataByGcmAppendIv fail, encryptResult is null");
            return CompatUtil.emptyByte(); // return empty byte array
        }
        byte[] byteResultWithIv;
        // Layout differs from encryptDataGcm: the ciphertext comes first, the 12-byte IV last, and
        // no sessionId is added.
        byteResultWithIv = new byte[encryptResult.length + 12];
        System.arraycopy(encryptResult, 0, byteResultWithIv, 0, encryptResult.length);
        System.arraycopy(baIv, 0, byteResultWithIv, encryptResult.length, 12);
        // The plaintext bytes, the IV and the aad copy are zeroed after use; the IV was already
        // copied into the result, so the output still carries it.
        Arrays.fill(byteContent, (byte) 0);
        Arrays.fill(baIv, (byte) 0);
        if (byteAad != null) {
            Arrays.fill(byteAad, (byte) 0);
        }
        return byteResultWithIv;
    }

    /**
     * When communicate with decrypt cbc type.
     *
     * @param byteData data need decrypt.
     * @return decrypt string.
     */
    public String decryptDataCbc(byte[] byteData, byte[] iv) {
        if (securityType != SecurityType.TYPE_CBC) {
            Log.warn(true, TAG, "decryptData fail, init security type is not cbc!");
            return "";
        }

        if (pskKey == null || pskKey.length == 0) {
            Log.warn(true, TAG, "decryptData mPskKey is null!");
            return "";
        }
        // Empty data or IV is rejected here, but an IV of any other non-zero length is passed to
        // the helper unchanged.
        if (byteData == null || byteData.length == 0) {
            Log.warn(true, TAG, "decryptData data is null!");
            return "";
        }
        if (iv == null || iv.length == 0) {
            Log.warn(true, TAG, "decryptData iv is null!");
            return "";
        }
        return AesCbcCryptUtils.decryptPkcs5Padding(byteData, pskKey, iv);
    }

    /**
     * When communicate with decrypt gcm type.
     *
     * @param byteData data need decrypt.
     * @return decrypt string.
     */
    public String decryptGcmString(byte[] byteData, String aad) {
        // The type, length, session and key checks all happen in decryptGcmPayload, and an empty
        // array from it means one of them failed.
        byte[] decryptResult = decryptGcmPayload(byteData, aad);

        if (decryptResult == null || decryptResult.length == 0) {
            Log.warn(true, TAG, "decryptDataByGcm fail, decryptResult is null");
            return "";
        }
        // trim also strips leading or trailing whitespace that was part of the plaintext.
        return new String(decryptResult, StandardCharsets.UTF_8).trim();
    }

    /**
     * When communicate with decrypt gcm type and iv is not append behind.
     *
     * @param byteData data need decrypt.
     * @param byteIv data iv.
     * @param aad data aad.
     * @return decrypt string.
     */
    public String decryptGcmSeparateIv(byte[] byteData, byte[] byteIv, String aad) {
        if (securityType != SecurityType.TYPE_GCM) {
            Log.warn(true, TAG, "decryptDataByGcmAppendIv fail, init security type is not gcm!");
            return "";
        }

        // Only a 12-byte IV is accepted, the length both GCM encrypt methods generate.
        if (byteData == null || byteIv == null || byteIv.length != 12) {
            Log.warn(true, TAG, "decryptDataByGcmAppendIv data is null or iv length error!");
            return "";
        }

        if (pskKey == null || pskKey.length == 0) {
            Log.warn(true, TAG, "decryptDataByGcmAppendIv mPskKey is null!");
            return "";
        }

        byte[] byteAad = null;
        if (!TextUtils.isEmpty(aad)) {
            byteAad = CommonLibUtil.getBytes(aad, "UTF-8");
        }

        // Fits the encryptGcmAppendIv layout once its trailing 12-byte IV is cut off; unlike
        // decryptGcmPayload, no sessionId is compared.
        byte[] decryptResult = AesGcmCipher.decrypt(byteData, pskKey, byteIv, byteAad);
        if (decryptResult == null) {
            Log.warn(true, TAG, "decryptDataByGcmAppendIv fail, decryptResult is null");
            return "";
        }
        String jsonStr = new String(decryptResult, StandardCharsets.UTF_8).trim();
        // The decrypted bytes and the aad copy are zeroed once the string has been built.
        Arrays.fill(decryptResult, (byte) 0);
        if (byteAad != null) {
            Arrays.fill(byteAad, (byte) 0);
        }
        return jsonStr;
    }

    /**
     * When communicate with decrypt gcm type.
     *
     * @param byteData data need decrypt.
     * @return decrypt byte data.
     */
    public byte[] decryptGcmPayload(byte[] byteData, String aad) {
        if (securityType != SecurityType.TYPE_GCM) {
            Log.warn(true, TAG, "decryptData fail, init security type is not gcm!");
            return new byte[0];
        }

        // Needs at least 44 bytes, the 12-byte IV plus the 32-byte session id; exactly 44 leaves
        // an empty ciphertext.
        if (byteData == null || byteData.length < 12 + 32) {
            Log.warn(true, TAG, "decryptDataByGcm data is null or length error!");
            return new byte[0];
        }

        if (pskKey == null || pskKey.length == 0) {
            Log.warn(true, TAG, "decryptDataByGcm mPskKey is null!");
            return new byte[0];
        }

        // split into iv, encrypted payload and session id
        byte[] iv = new byte[12];
        // Example: a 64-byte input splits into IV bytes 0-11, ciphertext bytes 12-31 and session
        // bytes 32-63.
        byte[] encryptResultByte = new byte[byteData.length
                - 12
                - 32];
        byte[] session = new byte[32];
        System.arraycopy(byteData, 0, iv, 0, 12);
        System.arraycopy(byteData, 12, encryptResultByte, 0,
                (byteData.length - 12 - 32));
        System.arraycopy(byteData, (byteData.length - 32), session, 0,
            32);
        // Input whose trailing 32 bytes differ from sessionId is dropped before any decryption is
        // tried.
        boolean flag = false;
        if (sessionId != null && session != null) {
            flag = Arrays.equals(sessionId, session);
        }
        if (!flag) {
            Log.warn(true, TAG, "decryptDataByGcm fail, session not equal.");
            return new byte[0];
        }
        // Here a null aad conversion aborts, unlike decryptGcmSeparateIv, which treats an empty
        // aad as none.
        byte[] byteAad = CommonLibUtil.getBytes(aad, "UTF-8");
        if (byteAad == null) {
            Log.warn(true, TAG, "decryptDataByGcm byteAad is null");
            return new byte[0];
        }

        byte[] decryptResult = AesGcmCipher.decrypt(encryptResultByte, pskKey, iv, byteAad);
        if (decryptResult == null) {
            Log.warn(true, TAG, "decryptDataByGcm fail, decryptResult is null");
            return new byte[0];
        }
        return decryptResult;
    }

    /**
     * initial key by authCode
     *
     * @param entity CoapPacket data.
     */
    public final void generateKeyByAuthCode(CoapPacket entity) {
        if (null == entity) {
            Log.warn(true, TAG, "generateKeyByAuthCode entity is null");
            return;
        }
        // The path carries the auth code; parseHexStr2Byte converts it to bytes that serve as the
        // PBKDF2 password.
        String authCode = entity.getPath();

        if (TextUtils.isEmpty(authCode)) {
            Log.warn(true, TAG, "authCode is not right!");
            return;
        }
        // For GCM, a 64-character address is parsed and its first 32 bytes become sessionId; any
        // other length leaves sessionId as it was.
        if (securityType == SecurityType.TYPE_GCM && !TextUtils.isEmpty(entity.getAddress())
                && entity.getAddress().length() == 64) {
            // init SessionId
            Log.info(true, TAG, "init security SessionId.");
            System.arraycopy(CommonLibUtil.parseHexStringToByte(entity.getAddress()), 0, sessionId, 0,
                32);
        }

        // get bSalt only once
        byte[] bSalt = generateSalt(entity);
        if (null == bSalt || bSalt.length == 0) {
            Log.warn(true, TAG, "salt is null! ");
        } else {
            byte[] digest = new byte[0];
            try {
                // One PBKDF2 iteration with a 32-byte output. If it throws, digest stays an empty
                // array and the length check below rejects it.
                digest = Pbkdf2Util.pbkdf2(CommonLibUtil.parseHexStr2Byte(authCode), bSalt, 1, 32);
            } catch (NoSuchAlgorithmException exception) {
                Log.error(true, TAG, "generate key NoSuchAlgorithmException");
            } catch (InvalidKeyException exception) {
                Log.error(true, TAG, "generate key InvalidKeyException");
            }
            if (digest == null || digest.length != 32) {
                Log.warn(true, TAG, "get digest error! ");
            } else {
                // Only the first 16 of the 32 digest bytes are used, because pskKey has length
                // 16.
                pskKey = Arrays.copyOf(digest, 16);
                try {
                    // hmacKey comes from the 16-byte pskKey with the same salt, so both keys
                    // depend on the auth code; if this throws, hmacKey keeps its earlier value.
                    hmacKey = Pbkdf2Util.pbkdf2(pskKey, bSalt, 1, 32);
                } catch (NoSuchAlgorithmException exception1) {
                    Log.error(true, TAG, "generate hmac no such algorithm exception");
                } catch (InvalidKeyException exception2) {
                    Log.error(true, TAG, "generate hmac invalid key exception");
                }
                if (hmacKey == null || hmacKey.length == 0) {
                    Log.warn(true, TAG, "hmac digest is null!");
                }
            }
        }
    }

    /**
     * initial key by HiChain
     *
     * @param entity CoapPacket data.
     */
    public final void initKeyByHiChain(CoapPacket entity) {
        if (null == entity) {
            Log.warn(true, TAG, "getKeyByHiChain entity is null");
            return;
        }
        if (securityType == SecurityType.TYPE_GCM && !TextUtils.isEmpty(entity.getAddress())
                && entity.getAddress().length() == 64) {
            // init SessionId
            Log.info(true, TAG, "init security SessionId.");
            System.arraycopy(CommonLibUtil.parseHexStringToByte(entity.getAddress()), 0, sessionId, 0,
                32);
        }

        // The uri must parse to exactly 16 salt bytes and the payload must be exactly 32 bytes, or
        // neither key is set.
        byte[] baSalt = CommonLibUtil.parseHexStringToByte(entity.getUri());
        if (null == baSalt || baSalt.length != 16) {
            Log.warn(true, TAG, "salt is error!");
            return;
        }
        byte[] baSecret = entity.getPayload();
        if (null == baSecret || baSecret.length != 32) {
            Log.warn(true, TAG, "secret is error!");
            return;
        }
        // Example: a 32-byte secret gives pskKey from bytes 0-15, while bytes 16-31 and the salt
        // go through one PBKDF2 round to make a 32-byte hmacKey.
        byte[] baPskKey = Arrays.copyOf(baSecret, baSecret.length / 2);
        // pskKey is set before the hmac derivation, so a failure below leaves the new pskKey in
        // place next to the old hmacKey.
        pskKey = baPskKey;

        byte[] baSecretReaminder = Arrays.copyOfRange(baSecret, baSecret.length / 2, baSecret.length);
        byte[] baHmac = new byte[0];
        try {
            baHmac = Pbkdf2Util.pbkdf2(baSecretReaminder, baSalt, 1, 32);
        } catch (NoSuchAlgorithmException exception) {
            Log.error(true, TAG, "NoSuchAlgorithmException");
        } catch (InvalidKeyException exception) {
            Log.error(true, TAG, "InvalidKeyException");
        }
        if (null == baHmac || baHmac.length != 32) {
            Log.warn(true, TAG, "ak is invalid!");
            return;
        }
        // Copies into the existing 32-byte array rather than replacing it.
        System.arraycopy(baHmac, 0, hmacKey, 0, hmacKey.length);
    }
}
