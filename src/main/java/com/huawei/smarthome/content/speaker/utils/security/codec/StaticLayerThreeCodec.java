/*
 * Encrypts and decrypts bytes under a three-level key chain: the RootKeyManager's root key
 * decrypts a main work key, that key decrypts the work key, and the work key encrypts or decrypts
 * the payload. Keys from KeysManager and the payload are all CipherData. Each decryption step maps
 * its cipherModeId to a mode string through the ConfigurationManager, then uses the mode's
 * algorithm part to pick a registered SymmetricCipherService. encrypt returns the CipherDataUtils
 * text form that decrypt parses, so the suit id, version and cipherModeId it writes later select
 * the keys and the mode. Instances come only from Builder.
 */
package com.huawei.smarthome.content.speaker.utils.security.codec;

import com.huawei.smarthome.content.speaker.core.exception.CipherServiceException;
import com.huawei.smarthome.content.speaker.core.exception.ServiceException;
import com.huawei.smarthome.content.speaker.utils.ByteUtils;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.security.SecureRandomUtil;
import com.huawei.smarthome.content.speaker.utils.security.codec.bean.AlgorithmWorkModeEnum;
import com.huawei.smarthome.content.speaker.utils.security.codec.bean.CipherData;
import com.huawei.smarthome.content.speaker.utils.security.codec.utils.CipherDataUtils;
import com.huawei.smarthome.content.speaker.utils.security.codec.utils.CipherModeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 三层加解密中间层静态Codec实现
 *
 */
public final class StaticLayerThreeCodec extends BaseStaticMultiLayerCodec {
    /**
     * Map key for the AES service; it must equal the algorithm part of a configured mode string
     * exactly, since the HashMap lookup is case-sensitive.
     */
    private static final String AES = "AES";
    private static final int SYMMETRIC_CIPHER_SERVICE_CONTAINER_SIZE = 1;

    /**
     * Maps an algorithm name to its cipher service. The constructor fills it with the single AES
     * entry, so any mode whose algorithm part is not exactly "AES" fails in
     * getSymmetricCipherService.
     */
    private Map<String, SymmetricCipherService> mSymmetricCipherServices = new HashMap<>(
            SYMMETRIC_CIPHER_SERVICE_CONTAINER_SIZE);

    /**
     * 配置管理器
     */
    private ConfigurationManager mConfigurationManager;

    /**
     * 根密钥管理器
     */
    private RootKeyManager mRootKeyManager;

    /**
     * 秘钥套件管理器
     */
    private KeysManager mKeysManager;

    /**
     * 默认加密模式ID
     */
    private String mDefaultCipherModeId;

    /**
     * 默认加密工作密钥套件ID
     */
    private String mDefaultWorkKeySuitId;

    /**
     * Decrypts one layer of the chain. rootKeyBytes is the plaintext key of the layer above,
     * either the root key or the main work key. cipherData carries its own cipherModeId and IV, so
     * each layer can use its own mode. An empty key fails before the configuration lookup.
     */
    private byte[] decryptKey(byte[] rootKeyBytes, CipherData cipherData) throws CipherServiceException {
        if (ObjectUtils.isEmpty(rootKeyBytes)) {
            throw new CipherServiceException("aesCipherManager decryptWorkKey failed, rootKey is empty");
        }
        String cipherMode = getCipherModeStr(cipherData.getCipherModeId());
        return getSymmetricCipherService(CipherModeUtils.getAlgorithm(cipherMode)).decrypt(cipherData.getCipherData(),
                rootKeyBytes, cipherMode, cipherData.getIvBytes());
    }

    /**
     * Unwraps the work key through two layers. The work key's own suit id and version select the
     * main work key from KeysManager; the root key decrypts it, and the result decrypts the work
     * key. Each intermediate buffer is reset once the next layer no longer needs it, so the root
     * key is cleared before the work key is decrypted; the caller must reset the returned work
     * key.
     */
    private byte[] decryptWorkKey(CipherData workKey) throws CipherServiceException {
        CipherData mainWorkKey = mKeysManager.getKey(workKey.getKeySuitId(), workKey.getKeySuitVersion());
        byte[] rootKeyBytes = mRootKeyManager.getRootKey();
        byte[] mainWorkKeyBytes = decryptKey(rootKeyBytes, mainWorkKey);

        ByteUtils.reset(rootKeyBytes);
        byte[] workKeyBytes = decryptKey(mainWorkKeyBytes, workKey);

        ByteUtils.reset(mainWorkKeyBytes);
        return workKeyBytes;
    }

    /**
     * Makes a fresh IV sized by the work mode. valueOf is case-sensitive and throws for unknown
     * names; that case becomes null so a single CipherServiceException covers it. Example: mode
     * "AES/CBC/PKCS7Padding" gives work mode "CBC", so genSecureRandomByte is called with 16.
     */
    private byte[] generateIvByCipherWorkMode(String workMode) throws CipherServiceException {
        AlgorithmWorkModeEnum modeEnum;
        try {
            modeEnum = AlgorithmWorkModeEnum.valueOf(workMode);
        } catch (IllegalArgumentException e) {
            modeEnum = null;
        }
        if (ObjectUtils.isEmpty(modeEnum)) {
            throw new CipherServiceException("generateIvByCipherWorkMode failed, can't support the mode:" + workMode);
        }
        int ivLength = modeEnum.getIvLength();
        return SecureRandomUtil.genSecureRandomByte(ivLength);
    }

    /**
     * cipherModeId is an indirection: the ConfigurationManager maps it to the full mode string. A
     * ServiceException from that lookup is rethrown as a CipherServiceException.
     */
    private String getCipherModeStr(String cipherModeId) throws CipherServiceException {
        try {
            return mConfigurationManager.getConfigValue(cipherModeId);
        } catch (ServiceException exception) {
            throw new CipherServiceException(
                    "aesCipherManager getCipherModeStr failed, can't get the alg: " + cipherModeId);
        }
    }

    /**
     * Returns the registered service or throws, so callers never receive null for an unknown
     * algorithm.
     */
    private SymmetricCipherService getSymmetricCipherService(String algorithm) throws CipherServiceException {
        SymmetricCipherService symmetricCipherService;
        symmetricCipherService = mSymmetricCipherServices.get(algorithm);
        if (ObjectUtils.isEmpty(symmetricCipherService)) {
            throw new CipherServiceException("can't get the SymmetricCipherService for the algorithm:" + algorithm);
        }
        return symmetricCipherService;
    }

    /**
     * Parses the text and fetches the encrypted work key named by its suit id and version, then
     * unwraps it via decryptWorkKey. It decrypts the payload with the mode and IV stored in the
     * text. The KeysManager must still hold the key suit version recorded in the cipher text.
     */
    @Override
    public byte[] decrypt(String cipherText) throws CipherServiceException {
        CipherData data = CipherDataUtils.stringToCipherData(cipherText);
        CipherData cipherWorkKey = mKeysManager.getKey(data.getKeySuitId(), data.getKeySuitVersion());
        byte[] workKeyBytes = decryptWorkKey(cipherWorkKey);
        String cipherMode = getCipherModeStr(data.getCipherModeId());
        byte[] result = getSymmetricCipherService(CipherModeUtils.getAlgorithm(cipherMode)).decrypt(
                data.getCipherData(), workKeyBytes, cipherMode, data.getIvBytes());
        ByteUtils.reset(workKeyBytes);
        return result;
    }

    /**
     * All three arguments must be non-empty. The newest work key of the suit is unwrapped and used
     * with a new IV. The version written into the result comes from getLatestKeyVersion, so it
     * must match the key getLatestKey returned, or decrypt will fetch a different key.
     */
    @Override
    public String encrypt(byte[] plainBytes, String keySuitId, String cipherModeId) throws CipherServiceException {
        if (ObjectUtils.isEmpty(plainBytes) || ObjectUtils.isEmpty(keySuitId) || ObjectUtils
                .isEmpty(cipherModeId)) {
            throw new CipherServiceException("aesCipherManager encrypt failed, invalid params");
        }
        CipherData mainWorkKey = mKeysManager.getLatestKey(keySuitId);
        int mainWorkKeyVersion = mKeysManager.getLatestKeyVersion(keySuitId);
        byte[] workKeyBytes = decryptWorkKey(mainWorkKey);
        String cipherMode = getCipherModeStr(cipherModeId);
        String algorithm = CipherModeUtils.getAlgorithm(cipherMode);
        String workMode = CipherModeUtils.getWorkMode(cipherMode);

        byte[] iv = generateIvByCipherWorkMode(workMode);

        byte[] cipherData = getSymmetricCipherService(algorithm).encrypt(plainBytes, workKeyBytes, cipherMode,
                iv);

        ByteUtils.reset(workKeyBytes);
        // The cipherModeId is stored rather than the resolved mode string, so decrypt resolves it
        // again through configuration.
        return CipherDataUtils.cipherDataToString(
                new CipherData(keySuitId, mainWorkKeyVersion, cipherModeId, iv, cipherData));
    }

    @Override
    public String getDefaultCipherModeId() {
        return mDefaultCipherModeId;
    }

    @Override
    public String getDefaultWorkKeySuitId() {
        return mDefaultWorkKeySuitId;
    }

    /**
     * Registers the AES service, then copies the fields that build() has already validated.
     */
    private StaticLayerThreeCodec(Builder builder) {
        mSymmetricCipherServices.put(AES, new AesCipherService());
        mConfigurationManager = builder.mConfigurationManager;
        mRootKeyManager = builder.mRootKeyManager;
        mKeysManager = builder.mKeysManager;
        mDefaultCipherModeId = builder.mDefaultCipherModeId;
        mDefaultWorkKeySuitId = builder.mDefaultWorkKeySuitId;
    }

    /**
     * 静态三层codec Builder
     */
    public static final class Builder {
        private ConfigurationManager mConfigurationManager;
        private RootKeyManager mRootKeyManager;
        private KeysManager mKeysManager;
        private String mDefaultCipherModeId;
        private String mDefaultWorkKeySuitId;

        public Builder configurationManager(ConfigurationManager configurationManager) {
            mConfigurationManager = configurationManager;
            return this;
        }

        public Builder rootKeyManager(RootKeyManager rootKeyManager) {
            mRootKeyManager = rootKeyManager;
            return this;
        }

        public Builder keysManager(KeysManager keysManager) {
            mKeysManager = keysManager;
            return this;
        }

        public Builder defaultCipherModeId(String cipherModeId) {
            mDefaultCipherModeId = cipherModeId;
            return this;
        }

        public Builder defaultWorkKeySuitId(String workKeySuitId) {
            mDefaultWorkKeySuitId = workKeySuitId;
            return this;
        }

        /**
         * All three managers and both default ids must be set and non-empty; the first failing
         * group decides the message.
         */
        public StaticLayerThreeCodec build() throws CipherServiceException {
            if (ObjectUtils.isEmpty(mRootKeyManager) || ObjectUtils.isEmpty(mKeysManager)) {
                throw new CipherServiceException("can't build the codec, key manager is invalid");
            }

            if (ObjectUtils.isEmpty(mConfigurationManager)) {
                throw new CipherServiceException("can't build the codec, config manager is invalid");
            }
            if (ObjectUtils.isEmpty(mDefaultCipherModeId) || ObjectUtils.isEmpty(mDefaultWorkKeySuitId)) {
                throw new CipherServiceException("can't build the codec, default config is Invalid");
            }
            return new StaticLayerThreeCodec(this);
        }
    }

}
