/*
 * Validates a KeySuitGroup before use. The group must be present, with a non-empty suit id and a
 * non-empty suit list, and each suit in the list must pass KeySuitUtils.checkKeySuit. Checking
 * stops at the first failure, which is thrown as a CipherServiceException.
 */
package com.huawei.smarthome.content.speaker.utils.security.codec.utils;

import com.huawei.smarthome.content.speaker.core.exception.CipherServiceException;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.security.codec.bean.KeySuit;
import com.huawei.smarthome.content.speaker.utils.security.codec.bean.KeySuitGroup;

import java.util.List;

/**
 * KeySuitGroupUtils
 *
 */
public class KeySuitGroupUtils {
    private KeySuitGroupUtils() {

    }

    /**
     * checkKeySuitGroup
     *
     * @param keySuitGroup keySuitGroup
     * @throws CipherServiceException CipherServiceException
     */
    public static void checkKeySuitGroup(KeySuitGroup keySuitGroup) throws CipherServiceException {
        if (ObjectUtils.isEmpty(keySuitGroup)) {
            throw new CipherServiceException("KeySuitGroupUtils checkKeySuitGroup failed, keySuitGroup is null");
        }

        if (ObjectUtils.isEmpty(keySuitGroup.getKeySuitId())) {
            throw new CipherServiceException("KeySuitGroupUtils checkKeySuitGroup failed, keySuitId is Empty");
        }

        List<KeySuit> keySuitLis = keySuitGroup.getKeySuits();
        if (ObjectUtils.isEmpty(keySuitLis)) {
            throw new CipherServiceException("KeySuitGroupUtils checkKeySuitGroup failed, keySuits is Empty");
        }

        // A single bad suit, such as one with version 99, rejects the whole group.
        for (KeySuit keySuit : keySuitLis) {
            KeySuitUtils.checkKeySuit(keySuit);
        }
    }
}
