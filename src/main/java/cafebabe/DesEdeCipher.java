package cafebabe;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 基于DES加密算法但是比DES更加安全,用SecretKey密钥加密数据
 *
 */
public class DesEdeCipher {
    public static String transformation = "DESede/CBC/PKCS5Padding";

    /**
     * 解密
     *
     * @param key        密钥
     * @param base64Data 待解密的数据
     * @param iv         CBC向量特征
     * @return 解密后的明文
     */
    public static String decryptToString(String key, String base64Data, String iv) {
        try {
            byte[] data = Base64Codec2.decode(base64Data);
            return new String(decryptBytes(key, data, iv));
        } catch (Exception e) {
            // 解密错误直接捕获
            return null;
        }
    }

    /**
     * 解密
     *
     * @param key  密钥
     * @param data 待解密的数据
     * @param iv   CBC向量特征
     * @return 解密后的明文
     */
    public static byte[] decryptBytes(String key, byte[] data, String iv) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(transformation);
            byte[] decodeBytes = CipherIvUtils.deriveIv(cipher, iv);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(decodeBytes));
            return cipher.doFinal(data);
        } catch (Exception e) {
            // 解密错误直接捕获
            return null;
        }
    }

    /**
     * 加密
     *
     * @param key  密钥
     * @param data 待加密的数据
     * @param iv   密钥参数
     * @return base64编码后的加密数据
     */
    public static String encryptToString(String key, String data, String iv) {
        try {
            return Base64Codec2.encode(encryptBytes(key, data.getBytes(), iv));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 加密
     *
     * @param key  密钥
     * @param data 待加密的数据
     * @param iv   密钥参数
     * @return 加密后的字节数组数据
     */
    public static byte[] encryptBytes(String key, byte[] data, String iv) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(transformation);
            byte[] decodeBytes = CipherIvUtils.deriveIv(cipher, iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(decodeBytes));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
