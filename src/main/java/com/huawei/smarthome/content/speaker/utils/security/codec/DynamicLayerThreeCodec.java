package com.huawei.smarthome.content.speaker.utils.security.codec;

import com.huawei.smarthome.content.speaker.core.exception.CipherServiceException;
import com.huawei.smarthome.content.speaker.utils.ByteUtils;
import com.huawei.hilinkcomp.common.lib.utils.AesCryptUtils;

// dynamic codec implementation
// 1. aes interface only accept string input
// 2. aes interface only return string value
public final class DynamicLayerThreeCodec implements DynamicCipherCodec {
    /**
     * Bytes are turned into a string because the AES helper only accepts strings; decrypt reverses
     * this with ByteUtils.getBytes.
     */
    @Override
    public String encrypt(byte[] content) throws CipherServiceException {
        // aes encrypt interface only accept string as params
        String srcContent = ByteUtils.getString(content);
        return AesCryptUtils.aesEncrypt(srcContent);
    }

    @Override
    public byte[] decrypt(String secretContent) throws CipherServiceException {
        // aes decrypt interface return string
        String tmp = AesCryptUtils.aesDecrypt(secretContent);
        return ByteUtils.getBytes(tmp);
    }
}
