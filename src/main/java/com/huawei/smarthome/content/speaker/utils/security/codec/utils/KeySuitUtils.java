/*
 * Validates one KeySuit: it must be present, have a version of at least 100 and carry a non-empty
 * cipherDataStr. The first failing check throws a CipherServiceException.
 */
package com.huawei.smarthome.content.speaker.utils.security.codec.utils;

import com.huawei.smarthome.content.speaker.core.exception.CipherServiceException;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.security.codec.bean.KeySuit;

/**
 * KeySuitUtils
 *
 */
public class KeySuitUtils {
    /**
     * Same floor of 100 that CipherDataUtils applies to a CipherData version. A suit version of 99
     * is rejected here, just as a cipher text version of 99 is refused when encoding.
     */
    private static final int MIN_KEY_SUIT_VERSION = 100;

    private KeySuitUtils() {

    }

    /**
     * checkKeySuit
     *
     * @param keySuit keySuit
     * @throws CipherServiceException CipherServiceException
     */
    public static void checkKeySuit(KeySuit keySuit) throws CipherServiceException {
        if (ObjectUtils.isEmpty(keySuit)) {
            throw new CipherServiceException("KeySuitUtils checkKeySuit failed, keySuit is null");
        }
        if (keySuit.getVersion() < MIN_KEY_SUIT_VERSION) {
            throw new CipherServiceException(
                    "KeySuitUtils checkKeySuit failed, keySuitVersion is less than MIN_KEY_SUIT_VERSION");
        }

        if (ObjectUtils.isEmpty(keySuit.getCipherDataStr())) {
            throw new CipherServiceException("KeySuitUtils checkKeySuit failed, cipherDataStr is empty");
        }
    }
}
