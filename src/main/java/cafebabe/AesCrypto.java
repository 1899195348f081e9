package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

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
 * Static AES-CBC helpers. The output of encrypt is a random 16-byte IV followed by the ciphertext,
 * and decrypt expects that same layout.
 */
public final class AesCrypto {
    public static final String logTag = "bvd";

    /**
     * 长度不能超过设置长度和输入数据的最大长度
     *
     * @param keyLen         传入的数据的长度
     * @param onceLengthData 设置长度
     * @return 超过返回最小值
     */
    public static int clampToLimit(int keyLen, int onceLengthData) {
        // A non-positive length or one past the limit falls back to the limit. For example (0, 16)
        // gives 16, (40, 16) gives 16 and (8, 16) gives 8.
        if (keyLen <= 0 || keyLen > onceLengthData) {
            return onceLengthData;
        }
        return keyLen;
    }

    /**
     * 从BouncyCastle库获取一个安全的随机数生成器，如果失败则备选JDK默认的随机数生成器。
     *
     * @return SecureRandom
     */
    public static SecureRandom getSecureRandom() {
        //  引入BouncyCastle加解密库
        KeyParser.setBouncycastleFlag(true);
        // BouncyCastle is switched on before asking for its generator. When that generator is
        // null, the JDK default is used instead, so this never returns null.
        SecureRandom ret = KeyParser.getSecureRandom();
        if (ret != null) {
            return ret;
        }
        return new SecureRandom();
    }

    /**
     * 使用安全的随机数生成器填充字节数组。
     *
     * @param output 待填充的字节数组
     */
    public static void fillRandom(byte[] output) {
        SecureRandom random = getSecureRandom();
        random.nextBytes(output);
    }

    /**
     * 加密
     *
     * @param iv     需要加密的明文
     * @param ivLen  明文长度
     * @param key    加密密钥
     * @param keyLen keyLen
     * @return 随机IV与密文拼接后的数据
     * @throws BadPaddingException       可能出现
     * @throws IllegalBlockSizeException 可能出现
     * @throws InvalidKeyException       可能出现
     * @throws NoSuchAlgorithmException  可能出现
     * @throws NoSuchPaddingException    可能出现
     */
    public static byte[] encrypt(byte[] iv, int ivLen, byte[] key, int keyLen) throws BadPaddingException,
            IllegalBlockSizeException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // Mode 0 makes aesProcess generate a random IV and prepend it to the ciphertext.
        final int encryptMode = 0;
        return aesProcess(iv, ivLen, key, keyLen, encryptMode);
    }

    /**
     * 加解密
     *
     * @param input   输入数据，加密时需要加密的数据，解密时表示加密数据
     * @param inputL  加解密的长度
     * @param key     密钥
     * @param keyLen  密钥的长度
     * @param encrept 加解密的标识
     * @return 加密后的数据密文，解密后返回明文
     * @throws BadPaddingException       可能出现
     * @throws IllegalBlockSizeException 可能出现
     * @throws InvalidKeyException       可能出现
     * @throws NoSuchAlgorithmException  可能出现
     * @throws NoSuchPaddingException    可能出现
     */
    public static byte[] aesProcess(byte[] input, int inputL, byte[] key, int keyLen, int encrept)
            throws BadPaddingException, IllegalBlockSizeException, InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        // When input or key is null the result is an empty array, not null. Failures further down
        // return null instead.
        if (input == null || key == null) {
            return new byte[0];
        }

        // Only the first keyLen bytes of the key are used. A keyLen of zero or a negative value
        // means the whole array.
        int newKeyLen = clampToLimit(keyLen, key.length);

        // 密钥最多取16字节，不足部分补0
        final int onceLengthKey16 = 16;
        if (newKeyLen > onceLengthKey16) {
            newKeyLen = onceLengthKey16;
        }
        // The key is always 16 bytes, so the cipher is AES-128. A 10-byte key gets 6 zero bytes
        // after it, and bytes past 16 are ignored.
        byte[] realKey = new byte[onceLengthKey16];
        for (int i = 0; i < onceLengthKey16; i++) {
            realKey[i] = 0;
        }
        System.arraycopy(key, 0, realKey, 0, newKeyLen);

        // PKCS7Padding is requested by name, which is why BouncyCastle is enabled before random
        // bytes are drawn.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

        // 加密时生成随机IV，解密时从输入数据的前16字节读取IV
        int jmode = 0;
        byte[] iv = null;
        int encryStartIndex = 0;
        iv = new byte[onceLengthKey16];
        // Cipher mode 1 is ENCRYPT_MODE and 2 is DECRYPT_MODE. Any encrept value other than 0
        // decrypts.
        if (encrept == 0) {
            jmode = 1;
            fillRandom(iv);
        } else {
            jmode = 2;
            encryStartIndex = onceLengthKey16;
            // When decrypting, the first 16 input bytes are the IV. Input shorter than that leaves
            // the rest of the IV as zeros.
            System.arraycopy(input, 0, iv, 0, Math.min(input.length, onceLengthKey16));
        }
        // 加解密
        try {
            // An IV rejection is only logged, so doFinal then runs on a cipher that was never
            // initialised.
            cipher.init(jmode, new SecretKeySpec(realKey, 0, onceLengthKey16, "AES"), new IvParameterSpec(iv));
        } catch (InvalidAlgorithmParameterException error) {
            Log.error(true, logTag, new Object[]{"InvalidAlgorithmParameterException"});
        }
        byte[] result = null;

        // The processed range runs from encryStartIndex to newInputL. When decrypting, inputL
        // therefore counts the 16 IV bytes too.
        int newInputL = clampToLimit(inputL, input.length);
        try {
            byte[] newResult = cipher.doFinal(input, encryStartIndex, newInputL - encryStartIndex);
            // 加密
            if (encrept == 0) {
                // The IV is placed in the first 16 bytes of the result, then the ciphertext is
                // copied in after it.
                result = Arrays.copyOf(iv, newResult.length + onceLengthKey16);
                System.arraycopy(newResult, 0, result, onceLengthKey16, newResult.length);
            } else {
                result = newResult;
            }
        } catch (RuntimeException error) {
            Log.error(true, logTag, new Object[]{"invalid result"});
        } catch (Exception error) {
            Log.error(true, logTag, new Object[]{"invalid result"});
        }
        // The result is null when the cipher operation fails.
        return result;
    }

    /**
     * 解密
     *
     * @param iv      需要解密的密文
     * @param ivLen   字符串长度
     * @param key     解密用的秘钥
     * @param keyLen  秘钥长度
     * @return 明文
     * @throws BadPaddingException       可能出现
     * @throws IllegalBlockSizeException 可能出现
     * @throws InvalidKeyException       可能出现
     * @throws NoSuchAlgorithmException  可能出现
     * @throws NoSuchPaddingException    可能出现
     */
    public static byte[] decrypt(byte[] iv, int ivLen, byte[] key, int keyLen) throws BadPaddingException,
            IllegalBlockSizeException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // Mode 1 makes aesProcess read the IV from the first 16 input bytes.
        final int decryptMode = 1;
        return aesProcess(iv, ivLen, key, keyLen, decryptMode);
    }
}
