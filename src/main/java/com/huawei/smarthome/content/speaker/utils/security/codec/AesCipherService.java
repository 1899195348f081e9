package com.huawei.smarthome.content.speaker.utils.security.codec;

import com.huawei.smarthome.content.speaker.core.exception.CipherServiceException;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.security.codec.bean.AlgorithmWorkModeEnum;
import com.huawei.smarthome.content.speaker.utils.security.codec.utils.CipherModeUtils;

/**
 * The type Aes cipher service.
 */
public final class AesCipherService extends BaseSymmetricCipherService {
    // aes algorithmName
    private static final String ALGORITHM_NAME = "AES";

    /**
     * Requires the transformation's algorithm to be exactly "AES" and the IV length to equal the
     * length that the work mode declares.
     */
    private void checkCipherModeWithIv(String cipherMode, byte[] iv)
            throws CipherServiceException {
        // check the transformation
        String algorithm = CipherModeUtils.getAlgorithm(cipherMode);

        // check the aes cipher service can support the algorithm or not
        if (!ALGORITHM_NAME.equals(algorithm)) {
            throw new CipherServiceException("checkCipherMode failed, aes service can't support the algorithm:"
                    + algorithm);
        }
        // check the workModeEnum base on the cipherMode
        String workModeString = CipherModeUtils.getWorkMode(cipherMode);
        // valueOf throws IllegalArgumentException for an unknown name; it is caught so an
        // unsupported mode reaches the emptiness check below.
        AlgorithmWorkModeEnum workModeEnum = null;
        try {
            workModeEnum = AlgorithmWorkModeEnum.valueOf(workModeString);
        } catch (IllegalArgumentException e) {
            workModeEnum = null;
        }
        if (ObjectUtils.isEmpty(workModeEnum)) {
            throw new CipherServiceException("checkCipherMode failed, aes service can't support the workMode:"
                    + workModeString);
        }

        // check the iv against the iv length of the work mode
        if (ObjectUtils.isEmpty(iv) || workModeEnum.getIvLength() != iv.length) {
            throw new CipherServiceException("checkCipherMode failed, iv is empty or iv length can't match the rule");
        }
    }

    @Override
    public void checkCipherParams(byte[] secretKey, String cipherMode, byte[] iv) throws CipherServiceException {
        // Only emptiness is checked here; a key with an invalid length fails later, inside cipher
        // init.
        if (ObjectUtils.isEmpty(secretKey)) {
            throw new CipherServiceException("checkCipherParams failed, secretKey is empty");
        }

        checkCipherModeWithIv(cipherMode, iv);
    }
}
