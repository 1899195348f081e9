/*
 * Derives a session key from two nonces and splits it into a 16-byte encryption key and a 16-byte
 * MAC key. setKeys leaves both keys unchanged when its input is rejected or derivation fails.
 * Getters return copies, and clear zeroes both arrays.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SecretKeyUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * 会话密钥
 */
public class SessionKeyManager {
    public static final String TAG = "aqd";
    private static final int DEFAULT_INT_SIZE = 1;
    private static final int DIGEST_LENGTH = 32;

    /**
     * All zero until setKeys succeeds, and all zero again after clear.
     */
    public byte[] encryptionKey = new byte[16];

    public byte[] macKey = new byte[16];

    /**
     * 设置密钥
     *
     * @param nonceM M消息随机数
     * @param nonceS S消息随机数
     */
    public void setKeys(String nonceM, String nonceS) {
        // Each nonce must be non-empty and exactly 16 characters long; otherwise the call only
        // logs.
        if (TextUtils.isEmpty(nonceM) || TextUtils.isEmpty(nonceS)
            || nonceM.length() != 16 || nonceS.length() != 16) {
            Log.error(true, TAG, "input is not right!");
            return;
        }
        byte[] nonceMByte = CommonLibUtil.parseHexStringToByte(nonceM);
        byte[] nonceSByte = CommonLibUtil.parseHexStringToByte(nonceS);
        // The parsed nonces are joined with the M nonce first and the S nonce after it; swapping
        // them changes the derived key.
        byte[] nonce = new byte[nonceMByte.length + nonceSByte.length];
        System.arraycopy(nonceMByte, 0, nonce, 0, nonceMByte.length);
        System.arraycopy(nonceSByte, 0, nonce, nonceMByte.length, nonceSByte.length);
        // Starts as an empty array, so when deriveKey throws, the length check below fails and the
        // stored keys stay as they were.
        byte[] sessionKey = new byte[0];
        try {
            sessionKey = SecretKeyUtils.deriveKey(nonce, DEFAULT_INT_SIZE, DIGEST_LENGTH);
        } catch (NoSuchAlgorithmException e) {
            Log.error(true, TAG, "no such algorithm exception");
        } catch (InvalidKeyException e) {
            Log.error(true, TAG, "invalid key exception");
        }

        // The key must be exactly DIGEST_LENGTH (32) bytes, enough for two 16-byte halves.
        if (sessionKey == null || sessionKey.length != DIGEST_LENGTH) {
            Log.error(true, TAG, "get digest error! ");
            return;
        }

        // Bytes 0 to 15 become the encryption key and bytes 16 to 31 the MAC key; the full key is
        // then zeroed.
        System.arraycopy(sessionKey, 0, encryptionKey, 0, encryptionKey.length);
        System.arraycopy(sessionKey, encryptionKey.length, macKey, 0, macKey.length);
        Arrays.fill(sessionKey, (byte) 0);
    }

    /**
     * 获取加密消息的加密密钥
     *
     * @return 加密密钥
     */
    public byte[] getEncryptionKey() {
        // Returns a copy, so changes made by the caller do not reach the stored key.
        return encryptionKey.clone();
    }

    /**
     * 获取加密消息的验证密钥
     *
     * @return 验证密钥
     */
    public byte[] getMacKey() {
        return macKey.clone();
    }

    /**
     * 清除密钥
     */
    public void clear() {
        // Overwrites the keys in place with zeros.
        Arrays.fill(macKey, (byte) 0);
        Arrays.fill(encryptionKey, (byte) 0);
    }
}
