/*
 * Encrypts and decrypts byte arrays with AES in GCM mode, using a 128-bit authentication tag, a
 * caller-supplied key and IV, and optional additional authenticated data. Both methods work the
 * same way. A null input, a null or empty key, or a null IV returns an empty array at once.
 * Otherwise the method runs a single Cipher doFinal, and any checked cryptographic exception is
 * logged and also yields an empty array. A successful encrypt returns at least the 16-byte tag, so
 * an empty result from encrypt means failure. From decrypt, an empty result may also be a
 * genuinely empty plaintext.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/GCM/NoPadding加密工具类
 */
public class AesGcmCipher {
    public static final String logTag = AesGcmCipher.class.getSimpleName();

    /**
     * 加密
     *
     * @param plainText 待加密数据
     * @param key 加密密钥
     * @param iv 加密向量
     * @param aad 附加数据
     * @return 加密后数据
     */
    public static byte[] encrypt(byte[] plainText, byte[] key, byte[] iv, byte[] aad) {
        // Starts as the failure value, so every early return and every caught exception hands back
        // this empty array rather than null.
        byte[] encryptedText = new byte[0];
        if (plainText == null || key == null || key.length == 0 || iv == null) {
            return encryptedText;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey secretKey = new SecretKeySpec(key, "AES");
            // A 16-byte key gives AES-128, 24 gives AES-192 and 32 gives AES-256. Any other length
            // fails in init with InvalidKeyException and returns an empty array.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
            if (aad != null) {
                // AAD has to be fed in before doFinal. It is authenticated but not encrypted, so
                // decrypt must pass the same bytes, or null exactly when encrypt did.
                cipher.updateAAD(aad);
            }
            // The output is the ciphertext followed by the tag. For example, a 10-byte plaintext
            // yields 10 + 16 = 26 bytes.
            encryptedText = cipher.doFinal(plainText);
        } catch (NoSuchAlgorithmException e) {
            Log.error(true, logTag, "encrypt no such algorithm");
        } catch (InvalidKeyException e) {
            Log.error(true, logTag, "encrypt invalid key");
        } catch (NoSuchPaddingException e) {
            Log.error(true, logTag, "encrypt no such padding");
        } catch (InvalidAlgorithmParameterException e) {
            Log.error(true, logTag, "encrypt invalid algorithm parmeter");
        } catch (IllegalBlockSizeException e) {
            Log.error(true, logTag, "encrypt illegal block size");
        } catch (BadPaddingException e) {
            Log.error(true, logTag, "encrypt bad padding");
        }
        return encryptedText;
    }

    /**
     * 解密
     *
     * @param encryptedText 待解密数据
     * @param key 解密密钥
     * @param iv 解密向量
     * @param aad 附加数据
     * @return 解密后数据
     */
    public static byte[] decrypt(byte[] encryptedText, byte[] key, byte[] iv, byte[] aad) {
        byte[] plainText = new byte[0];
        if (encryptedText == null || key == null || key.length == 0 || iv == null) {
            return plainText;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey secretKey = new SecretKeySpec(key, "AES");
            // The key, IV and tag length must match those used in encrypt, or tag verification in
            // doFinal fails.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
            if (aad != null) {
                cipher.updateAAD(aad);
            }
            // doFinal checks the trailing 16-byte tag before returning anything. A wrong key, IV
            // or AAD, or altered data, raises AEADBadTagException. That is a BadPaddingException,
            // so it is caught below and the caller receives an empty array.
            plainText = cipher.doFinal(encryptedText);
        } catch (NoSuchAlgorithmException e) {
            Log.error(true, logTag, "decrypt no such algorithm");
        } catch (InvalidKeyException e) {
            Log.error(true, logTag, "decrypt invalid key");
        } catch (NoSuchPaddingException e) {
            Log.error(true, logTag, "decrypt no such padding");
        } catch (InvalidAlgorithmParameterException e) {
            Log.error(true, logTag, "decrypt invalid algorithm parmeter");
        } catch (IllegalBlockSizeException e) {
            Log.error(true, logTag, "decrypt illegal block size");
        } catch (BadPaddingException e) {
            Log.error(true, logTag, "decrypt bad padding");
        }
        return plainText;
    }
}
