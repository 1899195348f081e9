package com.huawei.smarthome.content.speaker.utils.security.codec;

import com.huawei.smarthome.content.speaker.core.exception.CipherServiceException;
import com.huawei.smarthome.content.speaker.utils.security.codec.bean.CipherData;

/**
 * The interface Keys manager.
 */
public interface KeysManager {
    /**
     * get key by cipherId and version
     *
     * @param cipherId cipherId
     * @param version  version
     * @return the key
     * @throws CipherServiceException throws when workKey is invalidated or no get the key from the map
     */
    CipherData getKey(String cipherId, int version) throws CipherServiceException;

    /**
     * get the newest version workKey
     *
     * @param cipherId cipherId
     * @return latest key
     * @throws CipherServiceException throws when workKey is invalidated or no get the key from the map
     */
    CipherData getLatestKey(String cipherId) throws CipherServiceException;

    /**
     * get latest key version
     *
     * @param cipherId cipherId
     * @return get the newest version
     * @throws CipherServiceException throws when workKey is invalidated or no get the key from the map
     */
    int getLatestKeyVersion(String cipherId) throws CipherServiceException;

    /**
     * check given key is the newest key
     *
     * @param cipherId    cipherId
     * @param keyVersion version
     * @return is newest key or not
     * @throws CipherServiceException throws when workKey is invalidated or no get the key from the map
     */
    boolean isLatestKey(String cipherId, int keyVersion) throws CipherServiceException;
}
