package cafebabe;

import android.annotation.SuppressLint;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密工具类。
 *
 */
public final class AesUtil {
    private AesUtil() {
    }

    /**
     * 获取随机数实例。
     *
     * @return 随机数实例。
     */
    public static SecureRandom getSecureRandom() {
        SecureRandom secureRandom = SecureRandomUtils.getSecureRandom();
        // Draws and discards one value before returning the generator.
        secureRandom.nextInt();
        return secureRandom;
    }

    /**
     * 加密。
     *
     * @param input 待加密的内容
     * @param outSize 待加密内容的长度
     * @param key 密钥
     * @param inSize 密钥长度
     * @return 加密后的output数据, 加密失败返回null
     * @throws BadPaddingException 错误填充异常
     * @throws IllegalBlockSizeException 非法块大小异常
     * @throws InvalidKeyException 密钥无效异常
     * @throws NoSuchAlgorithmException 算法异常
     * @throws NoSuchPaddingException 无填充异常
     */
    public static byte[] encrypt(byte[] input, int outSize, byte[] key, int inSize)
        throws BadPaddingException, IllegalBlockSizeException, InvalidKeyException,
        NoSuchAlgorithmException, NoSuchPaddingException {
        return aesCbcCrypt(input, outSize, key, inSize, 0);
    }

    /**
     * 解密。
     *
     * @param input 待解密的内容
     * @param outSize 待解密内容的长度
     * @param key 密钥
     * @param inSize 密钥长度
     * @return 解密后的output数据, 解密失败返回null
     * @throws BadPaddingException 错误填充异常
     * @throws IllegalBlockSizeException 非法块大小异常
     * @throws InvalidKeyException 密钥无效异常
     * @throws NoSuchAlgorithmException 算法异常
     * @throws NoSuchPaddingException 无填充异常
     */
    public static byte[] decrypt(byte[] input, int outSize, byte[] key, int inSize)
        throws BadPaddingException, IllegalBlockSizeException, InvalidKeyException,
        NoSuchAlgorithmException, NoSuchPaddingException {
        return aesCbcCrypt(input, outSize, key, inSize, 1);
    }

    /**
     * AES/CBC加解密。
     *
     * @param input 待加密的内容或待解密的内容
     * @param outSize 待加解密内容的长度
     * @param key 密钥
     * @param inSize 密钥长度
     * @param mode 0为加密模式, 其他值为解密模式
     * @return 加密/解密后的数据, 失败返回null
     * @throws BadPaddingException 错误填充异常
     * @throws IllegalBlockSizeException 非法块大小异常
     * @throws InvalidKeyException 密钥无效异常
     * @throws NoSuchAlgorithmException 算法异常
     * @throws NoSuchPaddingException 无填充异常
     */
    @SuppressLint("NewApi")
    public static byte[] aesCbcCrypt(byte[] input, int outSize, byte[] key, int inSize, int mode)
        throws BadPaddingException, IllegalBlockSizeException, InvalidKeyException,
        NoSuchAlgorithmException, NoSuchPaddingException {
        if (input == null || key == null) {
            // Null input or key returns an empty array rather than null.
            return CommonUtils2.newEmptyByteArray();
        }

        // outSize limits how many input bytes are used. A value of 0, a negative value or one
        // larger than the input means the whole input. For example, clampLength(20, 48) gives 20
        // and clampLength(0, 48) gives 48.
        int realInSize = clampLength(outSize, input.length);
        int realOutSize = clampLength(inSize, key.length);
        // At most 16 key bytes are used. Shorter keys are zero-filled up to 16 bytes, giving
        // AES-128.
        if (realOutSize > 16) {
            realOutSize = 16;
        }

        byte[] aesKey = new byte[16];
        for (int i = 0; i < 16; i++) {
            aesKey[i] = 0;
        }
        System.arraycopy(key, 0, aesKey, 0, realOutSize);
        byte[] iv = new byte[16];
        int start = 0;
        int cipherMode;
        if (mode == 0) {
            cipherMode = Cipher.ENCRYPT_MODE;
            // A fresh random IV is used for each encryption.
            fillRandomBytes(iv);
        } else {
            cipherMode = Cipher.DECRYPT_MODE;
            // 解密时密文前16字节为向量
            for (int i = 0; i < 16 && i < input.length; i++) {
                iv[i] = input[i];
            }
            // The ciphertext starts after the IV. With realInSize 48, bytes 16 to 47 are
            // decrypted.
            start = 16;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        IvParameterSpec aesIvSpec = new IvParameterSpec(iv);
        try {
            // A parameter error is only logged. doFinal on the uninitialised cipher then throws
            // IllegalStateException, which the block below catches, so the method returns null.
            cipher.init(cipherMode, new SecretKeySpec(aesKey, 0, 16, "AES"), aesIvSpec);
        } catch (InvalidAlgorithmParameterException e) {
            Logger4.errorWithFile(true, "LogUpload Service", "InvalidAlgorithmParameterException");
        }
        byte[] cryptData = null;
        try {
            cryptData = cipher.doFinal(input, start, realInSize - start);
            if (mode == 0) {
                // The output layout is IV followed by ciphertext. A 20-byte plaintext becomes 16 +
                // 32 = 48 bytes, which is the layout decrypt expects.
                byte[] ret = Arrays.copyOf(iv, cryptData.length + 16);
                System.arraycopy(cryptData, 0, ret,  16, cryptData.length);
                cryptData = ret;
            }
        } catch (IllegalBlockSizeException | BadPaddingException | IllegalArgumentException | IllegalStateException e) {
            // Padding, size or state errors are logged and the method returns null.
            Logger4.errorWithFile(true, "LogUpload Service", "invalid result");
        }
        return cryptData;
    }

    /**
     * Returns length only when it lies in 1..defaultLength. Otherwise it returns defaultLength.
     */
    public static int clampLength(int length, int defaultLength) {
        return (length > 0 && length <= defaultLength) ? length : defaultLength;
    }

    /**
     * 使用 AesUtil.getSecureRandom().nextBytes() 方法保证随机数的加密强度。
     *
     * @param iv 待填充的向量
     */
    public static void fillRandomBytes(byte[] iv) {
        AesUtil.getSecureRandom().nextBytes(iv);
    }
}
