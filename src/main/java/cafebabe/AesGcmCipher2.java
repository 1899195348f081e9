/*
 * Wraps the JCE "AES/GCM/NoPadding" transformation in two static helpers that encrypt or decrypt a
 * whole buffer in one call, using a 128-bit authentication tag and optional additional
 * authenticated data. Each call builds its own Cipher, so the two calls share no state. Each
 * checked crypto exception is logged under TAG instead of thrown, and an empty array is returned,
 * so callers must treat a zero-length result as failure.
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
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密类
 *
 */
public class AesGcmCipher2 {
    public static final String TAG = "rj";

    /**
     * 加密
     *
     * @param plaintext  明文
     * @param keyBytes   KEY 密钥
     * @param ivBytes    Iv值
     * @param additional 附加认证数据
     * @return 加密后的值
     */
    public static byte[] encrypt(byte[] plaintext, byte[] keyBytes, byte[] ivBytes, byte[] additional) {
        // Stays empty unless doFinal completes, and is the value returned for null input, an empty
        // key and every caught exception.
        byte[] resultBytes = new byte[0];
        if (plaintext == null || keyBytes == null || keyBytes.length == 0 || ivBytes == null) {
            return resultBytes;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            final SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            // The tag length is fixed at 128 bits, so the result is the ciphertext followed by a
            // 16-byte tag: a 10-byte plaintext comes back as 26 bytes.
            final GCMParameterSpec spec = new GCMParameterSpec(128, ivBytes);
            cipher.init(Cipher.ENCRYPT_MODE, key, spec);
            // The additional data must be supplied after init and before doFinal; decrypt has to
            // pass the same bytes or the tag check fails.
            if (additional != null) {
                cipher.updateAAD(additional);
            }
            resultBytes = cipher.doFinal(plaintext);
        } catch (NoSuchAlgorithmException e) {
            Log.error(true, TAG, new Object[]{"encrypt no such algorithm"});
        } catch (InvalidKeyException e) {
            Log.error(true, TAG, new Object[]{"encrypt invalid key"});
        } catch (NoSuchPaddingException e) {
            Log.error(true, TAG, new Object[]{"encrypt no such padding"});
        } catch (InvalidAlgorithmParameterException e) {
            Log.error(true, TAG, new Object[]{"encrypt invalid algorithm parmeter"});
        } catch (IllegalBlockSizeException e) {
            Log.error(true, TAG, new Object[]{"encrypt illegal block size"});
        } catch (BadPaddingException e) {
            Log.error(true, TAG, new Object[]{"encrypt bad padding"});
        }
        return resultBytes;
    }

    /**
     * 解密
     *
     * @param decryptedData 解密数据
     * @param keyBytes      KEY 密钥
     * @param ivBytes       Iv 值
     * @param additional    附加认证数据
     * @return 解密后的值
     */
    public static byte[] decrypt(byte[] decryptedData, byte[] keyBytes, byte[] ivBytes, byte[] additional) {
        byte[] resultBytes = new byte[0];
        if (decryptedData == null || keyBytes == null || keyBytes.length == 0 || ivBytes == null) {
            return resultBytes;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            final SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            // Input must be ciphertext with its 16-byte tag appended, as encrypt produces it with
            // the same key, IV and additional data.
            final GCMParameterSpec spec = new GCMParameterSpec(128, ivBytes);
            cipher.init(Cipher.DECRYPT_MODE, key, spec);
            if (additional != null) {
                cipher.updateAAD(additional);
            }
            resultBytes = cipher.doFinal(decryptedData);
        } catch (NoSuchAlgorithmException e) {
            Log.error(true, TAG, new Object[]{"decrypt no such algorithm"});
        } catch (InvalidKeyException e) {
            Log.error(true, TAG, new Object[]{"decrypt invalid key"});
        } catch (NoSuchPaddingException e) {
            Log.error(true, TAG, new Object[]{"decrypt no such padding"});
        } catch (InvalidAlgorithmParameterException e) {
            Log.error(true, TAG, new Object[]{"decrypt invalid algorithm parmeter"});
        } catch (IllegalBlockSizeException e) {
            Log.error(true, TAG, new Object[]{"decrypt illegal block size"});
        } catch (BadPaddingException e) {
            // A failed tag check surfaces as AEADBadTagException, a subclass of
            // BadPaddingException, so tampered or mismatched input ends here and yields an empty
            // array.
            Log.error(true, TAG, new Object[]{"decrypt bad padding"});
        }
        return resultBytes;
    }
}
