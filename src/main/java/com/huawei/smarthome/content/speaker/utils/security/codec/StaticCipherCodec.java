package com.huawei.smarthome.content.speaker.utils.security.codec;

import com.huawei.smarthome.content.speaker.core.exception.CipherServiceException;

/**
 * multi layer codec interface base static codec.
 * this interface accept the secretData is string
 */
public interface StaticCipherCodec extends MultiLayerCodec {
    /**
     * using given workKeySuit to init codec and encrypt plain content with the default cipherMode
     *
     * @param content content
     * @param workKeySuitId workKeySuit id
     * @return secret string
     * @throws CipherServiceException when encryption fails
     */
    String encrypt(byte[] content, String workKeySuitId) throws CipherServiceException;

    /**
     * using given workKeySuit and cipherMode to init codec and encrypt plain content
     *
     * @param content content
     * @param workKeySuitId workKeySuit id
     * @param cipherModeId cipherMode id
     * @return secret string
     * @throws CipherServiceException when encryption fails
     */
    String encrypt(byte[] content, String workKeySuitId, String cipherModeId) throws CipherServiceException;
}
