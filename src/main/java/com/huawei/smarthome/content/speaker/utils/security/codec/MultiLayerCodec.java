package com.huawei.smarthome.content.speaker.utils.security.codec;

import com.huawei.smarthome.content.speaker.core.exception.CipherServiceException;

/**
 * This interface need to be implemented base multi layer encrypt interface.
 * It requires that it needs to accept string as secretData which storded to disk
 * It is also necessary to make sure that decoding can be restored to the same data
 */
public interface MultiLayerCodec {
    /**
     * encrypt given plain content
     *
     * @param content content
     * @return secretData
     * @throws CipherServiceException the operation may throw then content is empty
     *  cipherMode failed. e.g. with wrong or unsupported alg/mode
     *  wrong with rmk decrypt,  with wrong alg to generate key
     * key and iv, cipher init and encrypt/decrypt
     */
    String encrypt(byte[] content) throws CipherServiceException;

    /**
     * decrypt given secretContent content
     *
     * @param secretContent secretData
     * @return initContent
     * @throws CipherServiceException the operation may throw then secretContent is empty
     *  cipherMode failed. e.g. with wrong or unsupported alg/mode
     *  wrong with rmk decrypt,  with wrong alg to generate key
     * key and iv, cipher init and encrypt/decrypt
     */
    byte[] decrypt(String secretContent) throws CipherServiceException;
}
