/*
 * Supplies the root key for the codec chain. It fetches key bytes through
 * CommonLibUtil.getKeyFromSo and fails with a CipherServiceException when they come back empty.
 * Otherwise it passes them to AesCryptUtils.getRealData, and getRootKey returns the result.
 */
package com.huawei.smarthome.content.speaker.utils.security.codec;

import com.huawei.smarthome.content.speaker.core.exception.CipherServiceException;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.hilinkcomp.common.lib.utils.AesCryptUtils;

/**
 * 白盒加密根密钥获取服务
 *
 */
final class WhiteBoxRootKeyMangerService implements RootKeyManager {
    /**
     * getKeyFromWhiteBox
     *
     * @return byte[]
     * @throws CipherServiceException CipherServiceException
     */
    private byte[] getKeyFromWhiteBox() throws CipherServiceException {
        byte[] cipherData = CommonLibUtil.getKeyFromSo();
        if (ObjectUtils.isEmpty(cipherData)) {
            throw new CipherServiceException("getKeyFromWhiteBox failed, please check the getKeyFromSo process");
        }
        return cipherData;
    }

    @Override
    public byte[] getRootKey() throws CipherServiceException {
        return AesCryptUtils.getRealData(getKeyFromWhiteBox());
    }

    public WhiteBoxRootKeyMangerService() {}
}
