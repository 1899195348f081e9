package cafebabe;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 加密工具类
 */
public final class CryptoUtils {
    /**
     * 将文本解码后交由 AesCrypto.decrypt 处理
     *
     * @param cipherText 密文
     * @param keyInfo 密钥
     * @param keyType 密钥类型
     * @return 处理后的数据
     * @throws BadPaddingException BadPadding异常
     * @throws IllegalBlockSizeException IllegalBlock异常
     * @throws InvalidKeyException InvalidKey异常
     * @throws NoSuchAlgorithmException NoSuchAlgorithm异常
     * @throws NoSuchPaddingException NoSuchPadding异常
     */
    public static byte[] encryptToBytes(String cipherText, byte[] keyInfo, int keyType)
            throws BadPaddingException, IllegalBlockSizeException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException {
        return AesCrypto.decrypt(ByteTextCodec.decode(cipherText), 0, keyInfo, keyType);
    }

    /**
     * 经 AesCrypto.encrypt 处理后编码为文本
     *
     * @param clearText 待处理数据
     * @param startOffset 开始偏移量
     * @param ipChecksum 密钥数据
     * @param lenDiff 密钥参数
     * @return 编码后的文本
     * @throws IllegalBlockSizeException IllegalBlock异常
     * @throws InvalidKeyException InvalidKey异常
     * @throws NoSuchAlgorithmException NoSuchAlgorithm异常
     * @throws NoSuchPaddingException NoSuchPadding异常
     * @throws BadPaddingException BadPadding异常
     */
    public static String decryptToText(byte[] clearText, int startOffset, byte[]
            ipChecksum, int lenDiff)
            throws InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException {
        return ByteTextCodec.encode(AesCrypto.encrypt(clearText, startOffset, ipChecksum, lenDiff),
                    0);
    }
}
