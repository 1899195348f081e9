package com.huawei.smarthome.content.speaker.utils.security.codec;

import com.huawei.smarthome.content.speaker.core.exception.CipherServiceException;

/**
 * base static multiLayerCodec
 * a default way to divide involution params to workKey
 */
public abstract class BaseStaticMultiLayerCodec implements StaticCipherCodec {
    /**
     * get the default cipherMode id base on the secret data type
     *
     * @return cipherModeId
     */
    public abstract String getDefaultCipherModeId();

    /**
     * get the default workKeySuit id base on the secret data type
     *
     * @return workKeySuitId
     */
    public abstract String getDefaultWorkKeySuitId();

    /**
     * Both shortcuts fill in defaults from the subclass and end up in the three-argument encrypt.
     */
    @Override
    public String encrypt(byte[] content, String workKeySuitId) throws CipherServiceException {
        return encrypt(content, workKeySuitId, getDefaultCipherModeId());
    }

    @Override
    public String encrypt(byte[] content) throws CipherServiceException {
        return encrypt(content, getDefaultWorkKeySuitId());
    }
}
