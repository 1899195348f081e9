/*
 * Derives an initialization vector as long as the cipher's block size. It fills a work buffer
 * twice that length from a seed string's code points, masked to 7 bits, and copies the upper half
 * of the buffer out.
 */
package cafebabe;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

/**
 * 加密IV向量
 *
 */
public class CipherIvUtils {
    /**
     * 获取初始化向量IV
     *
     * @param cipher     加密器
     * @param originalIv 初始化向量
     * @return 初始化向量byte[]
     */
    public static byte[] deriveIv(Cipher cipher, String originalIv) {
        SecureRandom random = new SecureRandom();
        int ivByteSize = cipher.getBlockSize();
        // A null or empty seed becomes the decimal text of a random double. This keeps the modulo
        // by the seed length below from dividing by zero.
        if (TextUtils.isEmpty(originalIv)) {
            originalIv = String.valueOf(random.nextDouble());
        }
        byte[] source = new byte[2 * ivByteSize];
        byte[] iv = new byte[ivByteSize];
        random.nextBytes(iv);
        for (int i = 1; i < 2 * ivByteSize; i++) {
            int j = i % originalIv.length();
            source[i] = (byte) ((int) originalIv.codePointAt(j) & 0x7f);
            if (i >= ivByteSize) {
                source[i] &= source[0];
            }
        }
        int start = ivByteSize; // 一半byte
        System.arraycopy(source, start, iv, 0, start);
        return iv;
    }
}
