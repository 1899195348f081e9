/*
 * Shared encrypt and decrypt flow for JCA symmetric ciphers. Each call rejects empty input, lets
 * the subclass validate the key, transformation and IV through checkCipherParams (AesCipherService
 * checks the algorithm, the work mode and the IV length), then builds a key spec from the
 * algorithm part of the transformation and runs a fresh Cipher in one doFinal call. Any
 * GeneralSecurityException is rewrapped as CipherServiceException.
 */
package com.huawei.smarthome.content.speaker.utils.security.codec;

import com.huawei.smarthome.content.speaker.core.exception.CipherServiceException;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.security.codec.utils.CipherModeUtils;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * encryption basic implementation of symmetric cryptographic service
 */
public abstract class BaseSymmetricCipherService implements SymmetricCipherService {
    /**
     * checkCipherParams
     *
     * @param secretKey  secretKey
     * @param cipherMode cipherMode
     * @param iv         iv
     * @throws CipherServiceException when prams is empty
     */
    public abstract void checkCipherParams(byte[] secretKey, String cipherMode, byte[] iv)
        throws CipherServiceException;

    @Override
    public byte[] encrypt(byte[] content, byte[] secretKeyBytes, String cipherMode, byte[] iv)
            throws CipherServiceException {
        if (ObjectUtils.isEmpty(content)) {
            throw new CipherServiceException("plainText is invalid, CipherServiceImpl encrypt failed");
        }
        // Validation must come before the specs are built, because IvParameterSpec throws
        // NullPointerException on a null IV.
        checkCipherParams(secretKeyBytes, cipherMode, iv);
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKeyBytes, CipherModeUtils.getAlgorithm(cipherMode));
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

            // cipherMode is the full transformation string, e.g. "AES/CBC/PKCS5Padding", while
            // only its algorithm part names the key.
            Cipher cipher = Cipher.getInstance(cipherMode);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            return cipher.doFinal(content);
        } catch (GeneralSecurityException e) {
            // The original exception and its message are dropped, so callers see only this generic
            // text.
            throw new CipherServiceException("some security exception Happened, CipherServiceImpl encrypt failed");
        }
    }

    @Override
    public byte[] decrypt(byte[] secret, byte[] secretKeyBytes, String cipherMode, byte[] iv)
            throws CipherServiceException {
        if (ObjectUtils.isEmpty(secret)) {
            throw new CipherServiceException("cipherText is invalid, CipherServiceImpl decrypt failed");
        }
        checkCipherParams(secretKeyBytes, cipherMode, iv);
        // Here the specs are built outside the try, so only Cipher lookup, init and doFinal errors
        // are converted.
        SecretKeySpec secretKeySpec = new SecretKeySpec(secretKeyBytes, CipherModeUtils.getAlgorithm(cipherMode));
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

        try {
            Cipher cipher = Cipher.getInstance(cipherMode);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            return cipher.doFinal(secret);
        } catch (GeneralSecurityException e) {
            // A wrong key or corrupted ciphertext usually surfaces as a padding error, which ends
            // up with this same configuration message.
            throw new CipherServiceException("can't get the alg config, please check the config");
        }
    }
}
