package com.huawei.smarthome.content.speaker.utils.security.codec;

import com.huawei.smarthome.content.speaker.core.exception.CipherServiceException;

/**
 * The interface Root key manager.
 */
public interface RootKeyManager {
    /**
     * get Root Key from white box
     *
     * @return Root key
     * @throws CipherServiceException when the root key can't be obtained
     */
    byte[] getRootKey() throws CipherServiceException;
}
