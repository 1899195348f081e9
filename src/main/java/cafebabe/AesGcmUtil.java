/*
 * Encrypts and decrypts UTF-8 strings with AES in GCM mode, carrying the random 16-byte IV in
 * front of the ciphertext as hex. encryptWithKey and decryptWithKey turn a hex key into bytes and
 * pass it to encrypt and decrypt2. decrypt2 splits its input with extractIv and extractCipherText,
 * which undo the way encrypt joins IV and ciphertext. Blank input, a short key and cipher
 * exceptions are all logged and returned as an empty string rather than thrown.
 */
package cafebabe;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES工具类
 *
 */
public class AesGcmUtil {
    public static final String TAG = "qj";

    /**
     * key的最小字节长度，同时也是16进制IV的长度
     */
    private static final int HEX_KEY_LEN = 32;

    /**
     * 使用key对数据进行解密
     *
     * @param data 待解密字符串
     * @param key 16进制格式的key
     * @return 明文
     */
    public static String decryptWithKey(String data, String key) {
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(key)) {
            return "";
        }
        byte[] keyByte = HexUtil3.hexToBytes(key);
        // The decoded key must hold at least 32 bytes, so a 64-character hex string is the
        // shortest accepted. A null result from hexToBytes is rejected here too.
        if (keyByte == null || keyByte.length < HEX_KEY_LEN) {
            LogUtil4.error(TAG, "key length is not right");
            return "";
        }
        return decrypt2(data, keyByte);
    }

    /**
     * 对数据进行解密
     *
     * @param data 加密后的字符串
     * @param key key
     * @return 明文
     */
    public static String decrypt2(String data, byte[] key) {
        if (TextUtils.isEmpty(data) || key == null || key.length < HEX_KEY_LEN) {
            return "";
        }
        try {
            SecretKeySpec secureKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Expected layout: the first 32 hex characters are the IV (16 bytes), and the rest is
            // the ciphertext with the GCM tag at its end. For example, a 96-character input gives
            // a 32-character IV and 64 characters (32 bytes), of which the last 16 bytes are the
            // tag.
            String ivParameter = extractIv(data);
            String encryptWord = extractCipherText(data);
            if (TextUtils.isEmpty(ivParameter) || TextUtils.isEmpty(encryptWord)) {
                LogUtil4.error(TAG, "ivParameter or encryptWord is null");
                return "";
            }
            // The 128-bit tag length must match the tag encrypt appends. doFinal checks the tag
            // and throws AEADBadTagException, a GeneralSecurityException, when the key is wrong or
            // the data was altered.
            cipher.init(Cipher.DECRYPT_MODE, secureKey,
                new GCMParameterSpec(128, HexUtil3.hexToBytes(ivParameter)));
            byte[] decryptByte = cipher.doFinal(HexUtil3.hexToBytes(encryptWord));
            return new String(decryptByte, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException ignored) {
            // Every cipher failure, including a failed tag check, ends in the same empty result.
            LogUtil4.error(TAG, "Error: decrypt()");
        }
        return "";
    }

    /**
     * 使用key对数据进行加密
     *
     * @param data 待加密字符串
     * @param key 16进制格式的key
     * @return 密文
     */
    public static String encryptWithKey(String data, String key) {
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(key)) {
            return "";
        }
        byte[] keyByte = HexUtil3.hexToBytes(key);
        if (keyByte == null || keyByte.length < HEX_KEY_LEN) {
            LogUtil4.error(TAG, "key length is not right");
            return "";
        }
        return encrypt(data, keyByte);
    }

    /**
     * 对数据进行加密
     *
     * @param data 待加密字符串
     * @param key 加密密钥对应的字节型
     * @return 密文
     */
    public static String encrypt(String data, byte[] key) {
        if (TextUtils.isEmpty(data) || key == null || key.length < HEX_KEY_LEN) {
            return "";
        }
        try {
            SecretKeySpec secureKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            // Generating IV.
            byte[] iv = generateIv();
            // Each call draws a fresh IV, so encrypting the same text twice gives different
            // outputs.
            cipher.init(Cipher.ENCRYPT_MODE, secureKey, new IvParameterSpec(iv));
            byte[] encodedByte = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));

            // Output is hex(IV) followed by hex(ciphertext plus tag). For example, 16 bytes of
            // plaintext give 32 + 64 = 96 hex characters, the layout decrypt2 expects.
            return HexUtil3.bytesToHex(iv) + HexUtil3.bytesToHex(encodedByte);
        } catch (NoSuchAlgorithmException ignored) {
            LogUtil4.error(TAG, "no such algorithm");
            return "";
        } catch (NoSuchPaddingException ignored) {
            LogUtil4.error(TAG, "no such padding");
            return "";
        } catch (InvalidAlgorithmParameterException ignored) {
            LogUtil4.error(TAG, "invalid algorithm param");
            return "";
        } catch (InvalidKeyException ignored) {
            LogUtil4.error(TAG, "invalid key");
            return "";
        } catch (BadPaddingException ignored) {
            LogUtil4.error(TAG, "bad padding");
            return "";
        } catch (IllegalBlockSizeException ignored) {
            LogUtil4.error(TAG, "illegal block size");
            return "";
        }
    }

    /**
     * 生成初始化向量
     *
     * @return 初始化向量
     */
    public static byte[] generateIv() {
        // The 16 random bytes become the 32 hex characters that extractIv later reads back.
        SecureRandom random = SecureRandomProvider2.getSecureRandom();
        // IV vector size is fixed to 16 bytes.
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        return iv;
    }

    /**
     * 提取待解密的数据中的密文数据
     *
     * @param data 待解密字符串
     * @return 密文数据
     */
    public static String extractCipherText(String data) {
        // Input shorter than 32 characters has no room for the IV. Input of exactly 32 characters
        // gives an empty ciphertext, which decrypt2 rejects.
        if (TextUtils.isEmpty(data) || data.length() < HEX_KEY_LEN) {
            return "";
        }
        return data.substring(HEX_KEY_LEN);
    }

    /**
     * 提取待解密的数据中的初始化向量
     *
     * @param data 待解密字符串
     * @return 初始化向量
     */
    public static String extractIv(String data) {
        if (TextUtils.isEmpty(data) || data.length() < HEX_KEY_LEN) {
            LogUtil4.error(TAG, "IV is invalid.");
            return "";
        }
        return data.substring(0, HEX_KEY_LEN);
    }
}
