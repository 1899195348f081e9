package com.huawei.smarthome.content.speaker.utils.security.codec;

import com.huawei.smarthome.content.speaker.core.exception.CipherServiceException;

/**
 * 密文加解密算法接口类抽象
 *
 */
public interface SymmetricCipherService {
    /**
     * 对密文进行解密
     *
     * @param cipherData 密文数据（未编码的二进制byte）
     * @param secretKey  密钥key
     * @param cipherMode 加解密算法模式，包含算法，工作模式，填充模式
     * @param iv         加解密IV byte数组
     * @return 明文（二进制byte）
     * @throws CipherServiceException 解密失败
     */
    public byte[] decrypt(byte[] cipherData, byte[] secretKey, String cipherMode, byte[] iv)
            throws CipherServiceException;

    /**
     * 对明文数据进行加密
     *
     * @param plainData  待加密的明文数据
     * @param secretKey  密钥key
     * @param cipherMode 加解密算法模式，包含算法，工作模式，填充模式
     * @param iv         加解密IV byte数组
     * @return 密文
     * @throws CipherServiceException 加密失败
     */
    public byte[] encrypt(byte[] plainData, byte[] secretKey, String cipherMode, byte[] iv)
            throws CipherServiceException;
}
