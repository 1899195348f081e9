/*
 * Builds, loads and removes a key-pair identity bound to an auth id. The identity can come from
 * the key store (loadHiLinkId), from a password-protected exported blob (importHiLinkId), or as a
 * newly generated temporary pair (generateTempHiLinkId, later reloaded by loadTempHiLinkId). Each
 * path ends in deriveDekAndKek, so every returned HiLinkIdBlob holds a plain public key, an
 * encrypted private key, and encrypted DEK and KEK values from KeyStoreManager; the getters
 * decrypt these on each call. Key-store entries are named by the auth id bytes read as an
 * ISO-8859-1 string plus a fixed suffix. Raw key material is zeroed in finally blocks, so it is
 * cleared on failure too.
 */
package com.huawei.iotplatform.security.e2esecurity.local;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.crypto.AesCcm256Cipher;
import com.huawei.iotplatform.security.common.crypto.OpenSsl;
import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.HashUtils;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.local.assetexception.AssetNotFoundException;
import com.huawei.iotplatform.security.e2esecurity.local.assetexception.AssetUnknownException;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.IotKeyStoreException;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.KeyStoreManager;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Only the static factories create instances, because the constructor is private. The fields are
 * filled as a side effect, and some are filled directly by HiLinkIdParser.
 */
class HiLinkIdBlob {
    private static final String TAG = "HiLinkIdBlob";

    /**
     * Suffix for the entry that holds the stored key pair: a 4-byte version plus the keys for
     * permanent ids, or the keys alone for temporary ids.
     */
    private static final String KEY_HI_LINK_ID = "hilink_id";

    /**
     * Used as HMAC data, keyed by the private key, to derive the DEK. KEK_FACTOR derives the KEK
     * the same way.
     */
    private static final String DEK_FACTOR = "hichain_data_enc_key";

    private static final String KEK_FACTOR = "hichain_key_enc_key";

    /**
     * Suffix for the entry, under the base auth id, that stores the random suffix of the current
     * temporary auth id.
     */
    private static final String KEY_TEMP_AUTH_ID_SUFFIX = "temp_auth_id_suffix";

    private static final int PUBLIC_KEY_LENGTH = 32;

    private static final int PRIVATE_KEY_LENGTH = 64;

    private byte[] mAuthId;

    /**
     * Holds only the KeyStoreManager ciphertext. getPrivateKey returns a fresh plaintext copy.
     */
    private byte[] mEncryptedPrivateKey;

    private byte[] mEncryptedDek;

    private byte[] mEncryptedKek;

    private byte[] mPublicKey;

    /**
     * Stays 0 for temporary ids, because their stored record carries no version.
     */
    private int mPrimaryKeyVersion = 0;

    private HiLinkIdBlob() { }

    /**
     * Needs a record of at least 4 + 32 + 64 = 100 bytes; bytes past 100 are ignored. A missing or
     * empty record gives AssetNotFoundException, and a shorter one gives AssetUnknownException.
     */
    static HiLinkIdBlob loadHiLinkId(@NonNull byte[] authId) throws AssetUnknownException,
            AssetNotFoundException {
        HiLinkIdBlob idBlob = new HiLinkIdBlob();
        byte[] hiLinkIdInfo = null;
        byte[] privateKey = null;
        try {
            // Cloned so that later changes to the caller's array do not alter the entry name used
            // by destroy.
            idBlob.mAuthId = authId.clone();
            String key = CommonUtil.bytesToString8859(idBlob.mAuthId) + KEY_HI_LINK_ID;
            hiLinkIdInfo = KeyStoreManager.getInstance().read(key);
            if (CommonUtil.isEmpty(hiLinkIdInfo)) {
                LogUtil.warn(TAG, "load HiLink ID hiLinkIdInfo is empty");
                throw new AssetNotFoundException();
            }
            // stored layout: 4-byte primary key version, public key, private key
            if (hiLinkIdInfo.length < 4 + PUBLIC_KEY_LENGTH + PRIVATE_KEY_LENGTH) {
                LogUtil.error(TAG, "load HiLink ID hiLinkIdInfo is invalid");
                throw new AssetUnknownException(new IllegalArgumentException(
                        "hiLinkIdInfo is invalid"));
            }
            idBlob.mPrimaryKeyVersion =
                    CommonUtil.bytesToInt(Arrays.copyOfRange(hiLinkIdInfo, 0, 4));
            LogUtil.warn(TAG, "load HiLink ID primary key version is " + idBlob.mPrimaryKeyVersion);
            idBlob.mPublicKey = Arrays.copyOfRange(hiLinkIdInfo, 4, 4 + PUBLIC_KEY_LENGTH);
            privateKey = Arrays.copyOfRange(hiLinkIdInfo, 4 + PUBLIC_KEY_LENGTH,
                    4 + PUBLIC_KEY_LENGTH + PRIVATE_KEY_LENGTH);
            // Encrypted before the finally block zeroes the plaintext copy. deriveDekAndKek must
            // also run while privateKey is still intact.
            idBlob.mEncryptedPrivateKey = KeyStoreManager.getInstance().encrypt(privateKey);
            deriveDekAndKek(idBlob, privateKey);
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "load HiLink ID IotKeyStoreException " + e.getMessage());
            throw new AssetUnknownException(e);
        } finally {
            CommonUtil.clearBytes(privateKey);
            CommonUtil.clearBytes(hiLinkIdInfo);
        }
        return idBlob;
    }

    /**
     * parseHiLinkId also saves the record with its version under the parsed auth id, so a later
     * loadHiLinkId with that auth id finds it.
     */
    static HiLinkIdBlob importHiLinkId(byte[] hiLinkId, String password) throws
            AssetUnknownException {
        HiLinkIdBlob idBlob = new HiLinkIdBlob();
        HiLinkIdParser.parseHiLinkId(idBlob, hiLinkId, password);
        return idBlob;
    }

    /**
     * Takes two lookups. The first reads the suffix stored under the base auth id, and the second
     * reads the key record under base + suffix. The record has no version prefix, so it needs only
     * 32 + 64 = 96 bytes.
     */
    static HiLinkIdBlob loadTempHiLinkId(@NonNull byte[] authId) throws AssetUnknownException,
            AssetNotFoundException {
        HiLinkIdBlob idBlob = new HiLinkIdBlob();
        byte[] hiLinkIdInfo = null;
        byte[] privateKey = null;
        try {
            String key = CommonUtil.bytesToString8859(authId) + KEY_TEMP_AUTH_ID_SUFFIX;
            byte[] tempAuthIdSuffix = KeyStoreManager.getInstance().read(key);
            if (CommonUtil.isEmpty(tempAuthIdSuffix)) {
                LogUtil.warn(TAG, "the temp auth id suffix is empty");
                throw new AssetNotFoundException();
            }
            // Rebuilds the same extended auth id that generateTempHiLinkId wrote, so the record
            // key matches.
            idBlob.mAuthId = CommonUtil.concatenateAll(authId, tempAuthIdSuffix);
            key = CommonUtil.bytesToString8859(idBlob.mAuthId) + KEY_HI_LINK_ID;
            hiLinkIdInfo = KeyStoreManager.getInstance().read(key);
            if (CommonUtil.isEmpty(hiLinkIdInfo)) {
                LogUtil.warn(TAG, "load temp HiLink ID hiLinkIdInfo is empty");
                throw new AssetNotFoundException();
            }
            if (hiLinkIdInfo.length < PUBLIC_KEY_LENGTH + PRIVATE_KEY_LENGTH) {
                LogUtil.error(TAG, "load temp HiLink ID hiLinkIdInfo is invalid");
                throw new AssetUnknownException(new IllegalArgumentException(
                        "hiLinkIdInfo is invalid"));
            }
            idBlob.mPublicKey = Arrays.copyOfRange(hiLinkIdInfo, 0, PUBLIC_KEY_LENGTH);
            privateKey = Arrays.copyOfRange(hiLinkIdInfo, PUBLIC_KEY_LENGTH,
                    PUBLIC_KEY_LENGTH + PRIVATE_KEY_LENGTH);
            idBlob.mEncryptedPrivateKey = KeyStoreManager.getInstance().encrypt(privateKey);
            deriveDekAndKek(idBlob, privateKey);
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "load temp HiLink ID IotKeyStoreException " + e.getMessage());
            throw new AssetUnknownException(e);
        } finally {
            CommonUtil.clearBytes(privateKey);
            CommonUtil.clearBytes(hiLinkIdInfo);
        }
        return idBlob;
    }

    /**
     * The suffix is a UUID without hyphens, 32 hex characters and so 32 bytes in ISO-8859-1. The
     * auth id becomes authId followed by those 32 bytes. Both the suffix and the key record are
     * saved before the derived keys are computed.
     */
    static HiLinkIdBlob generateTempHiLinkId(@NonNull byte[] authId) throws AssetUnknownException {
        HiLinkIdBlob idBlob = new HiLinkIdBlob();
        OpenSsl.KeyPair keyPair = null;
        byte[] privateKey = null;
        try {
            String tempAuthIdSuffix = UUID.randomUUID().toString();
            tempAuthIdSuffix = tempAuthIdSuffix.replace("-", "");
            idBlob.mAuthId = CommonUtil.concatenateAll(authId, CommonUtil.stringToBytes8859(
                    tempAuthIdSuffix));
            keyPair = OpenSsl.generateEd25519KeyPair();
            idBlob.mPublicKey = keyPair.getPublicKey();
            privateKey = keyPair.getPrivateKey();
            idBlob.mEncryptedPrivateKey = KeyStoreManager.getInstance().encrypt(privateKey);
            String key = CommonUtil.bytesToString8859(authId) + KEY_TEMP_AUTH_ID_SUFFIX;
            // Stored under the base auth id, because loadTempHiLinkId only knows the base id and
            // must find the suffix from it.
            KeyStoreManager.getInstance().save(key, CommonUtil.stringToBytes8859(tempAuthIdSuffix));
            key = CommonUtil.bytesToString8859(idBlob.mAuthId) + KEY_HI_LINK_ID;
            // Saved as public key followed by private key with no version prefix, which is the
            // layout loadTempHiLinkId expects.
            KeyStoreManager.getInstance().save(key,
                    CommonUtil.concatenateAll(idBlob.mPublicKey, privateKey));
            deriveDekAndKek(idBlob, privateKey);
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "generate temp HiLink ID IotKeyStoreException " + e.getMessage());
            throw new AssetUnknownException(e);
        } finally {
            CommonUtil.clearBytes(privateKey);
            if (keyPair != null) {
                // Zeroes the key pair's own buffers as well as the copy held in privateKey.
                keyPair.clear();
            }
        }
        return idBlob;
    }

    /**
     * DEK = HMAC-SHA256(privateKey, DEK_FACTOR) and KEK = HMAC-SHA256(privateKey, KEK_FACTOR), 32
     * bytes each. Only their encrypted forms are kept, so the same private key always yields the
     * same DEK and KEK, whichever factory produced it.
     */
    private static void deriveDekAndKek(HiLinkIdBlob idBlob, byte[] privateKey)
            throws AssetUnknownException {
        byte[] factorOutput = null;
        byte[] kekFactorOutput = null;
        try {
            factorOutput = hmacSha256(privateKey, CommonUtil.stringToBytes(DEK_FACTOR));
            idBlob.mEncryptedDek = KeyStoreManager.getInstance().encrypt(factorOutput);
            kekFactorOutput = hmacSha256(privateKey, CommonUtil.stringToBytes(KEK_FACTOR));
            idBlob.mEncryptedKek = KeyStoreManager.getInstance().encrypt(kekFactorOutput);
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "derive dek and kek IotKeyStoreException " + e.getMessage());
            throw new AssetUnknownException(e);
        } finally {
            CommonUtil.clearBytes(factorOutput);
            CommonUtil.clearBytes(kekFactorOutput);
        }
    }

    /**
     * The two checked JCA exceptions are wrapped in AssetUnknownException so callers handle a
     * single exception type.
     */
    private static byte[] hmacSha256(byte[] key, byte[] data) throws AssetUnknownException {
        try {
            Mac mac = Mac.getInstance("hmacSHA256");
            mac.init(new SecretKeySpec(key, "hmacSHA256"));
            mac.update(data);
            return mac.doFinal();
        } catch (NoSuchAlgorithmException e) {
            LogUtil.error(TAG, "hmac NoSuchAlgorithmException");
            throw new AssetUnknownException(e);
        } catch (InvalidKeyException e) {
            LogUtil.error(TAG, "hmac InvalidKeyException");
            throw new AssetUnknownException(e);
        }
    }

    /**
     * Returns a copy, or an empty array when unset, so callers cannot change the stored key.
     */
    byte[] getPublicKey() {
        return mPublicKey == null ? new byte[0] : mPublicKey.clone();
    }

    public int getPrimaryKeyVersion() {
        return mPrimaryKeyVersion;
    }

    byte[] getAuthId() {
        return mAuthId == null ? new byte[0] : mAuthId.clone();
    }

    /**
     * Each call decrypts again and returns a new plaintext array. It is not zeroed here, so the
     * caller owns clearing it.
     */
    byte[] getPrivateKey() throws AssetUnknownException {
        try {
            return KeyStoreManager.getInstance().decrypt(mEncryptedPrivateKey);
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "get private key IotKeyStoreException " + e.getMessage());
            throw new AssetUnknownException(e);
        }
    }

    byte[] getDek() throws AssetUnknownException {
        try {
            return KeyStoreManager.getInstance().decrypt(mEncryptedDek);
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "get dek IotKeyStoreException " + e.getMessage());
            throw new AssetUnknownException(e);
        }
    }

    byte[] getKek() throws AssetUnknownException {
        try {
            return KeyStoreManager.getInstance().decrypt(mEncryptedKek);
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "get kek IotKeyStoreException " + e.getMessage());
            throw new AssetUnknownException(e);
        }
    }

    /**
     * Zeroes buffers in place but keeps mAuthId, because destroy still needs it to name the entry
     * to remove.
     */
    void clear() {
        CommonUtil.clearBytes(mEncryptedPrivateKey);
        CommonUtil.clearBytes(mEncryptedDek);
        CommonUtil.clearBytes(mEncryptedKek);
        CommonUtil.clearBytes(mPublicKey);
    }

    /**
     * Removes only the key record. The temporary suffix entry is left in place, and a key-store
     * failure is logged rather than thrown.
     */
    void destroy() {
        clear();
        try {
            String key = CommonUtil.bytesToString8859(mAuthId) + KEY_HI_LINK_ID;
            KeyStoreManager.getInstance().remove(key);
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "destroy HiLink ID IotKeyStoreException " + e.getMessage());
        }
    }

    /**
     * Reads the exported format in this order: a header of version, auth id, nonce and static
     * info; then four blobs for salt, ciphertext, iv and tag. It derives an AES key from the
     * password with PBKDF2 and decrypts with AES-CCM. The plaintext holds the public key at byte
     * 128 and the private key at byte 160.
     */
    static class HiLinkIdParser {
        private static final String TAG = "HiLinkIdParser";

        private static final int PUBLIC_KEY_OFFSET = 128;

        /**
         * The plaintext must therefore be at least 160 + 64 = 224 bytes long.
         */
        private static final int PRIVATE_KEY_OFFSET = 160;

        private static final int ASSET_TYPE_BYTES = 4;

        private static final int ASSET_LENGTH_BYTES = 4;

        private static final int LENGTH_BYTES = 1;

        /**
         * Skips two header bytes between the 4-byte version and the one-byte auth id length.
         */
        private static final int AUTH_ID_LENGTH_OFFSET = 2;

        private static final int DERIVED_KEY_LENGTH_IN_BYTES = 32;

        private static final int ITERATION_COUNT = 10000;

        private HiLinkIdParser() { }

        /**
         * Offsets run as follows: version at 0–3, auth id length at 6, auth id from 7, then a
         * nonce length byte, the nonce, a static info length byte and the static info. For auth id
         * length 16, nonce 12 and static info 20, the offset ends at 9 + 16 + 12 + 20 = 57.
         */
        private static void parseHiLinkIdExtension(@NonNull HiLinkIdBlob idBlob, @NonNull
                AtomicInteger offset, @NonNull byte[] hiLinkId) throws AssetUnknownException {
            idBlob.mPrimaryKeyVersion = readInt(hiLinkId, offset.getAndAdd(ASSET_TYPE_BYTES),
                    ASSET_LENGTH_BYTES);
            LogUtil.info(TAG, "parse HiLink ID primary key version is " +
                    idBlob.mPrimaryKeyVersion);
            int authIdLength = readInt(hiLinkId, offset.addAndGet(AUTH_ID_LENGTH_OFFSET),
                    LENGTH_BYTES);
            idBlob.mAuthId = readBytes(hiLinkId, offset.addAndGet(LENGTH_BYTES),
                    authIdLength);
            int nonceLength = readInt(hiLinkId, offset.addAndGet(authIdLength), LENGTH_BYTES);
            offset.addAndGet(LENGTH_BYTES);
            int staticInfoLength = readInt(hiLinkId, offset.addAndGet(nonceLength), LENGTH_BYTES);
            offset.addAndGet(LENGTH_BYTES);
            // The static info is skipped, not parsed, but it stays inside the header that
            // sigStructure covers.
            offset.addAndGet(staticInfoLength);
        }

        /**
         * Each blob is a 4-byte type (skipped), a 4-byte little-endian length, then the data. From
         * offset 57 the length is read at 61–64, the data starts at 65, and the offset ends at 65
         * + length.
         */
        private static byte[] parseBlob(@NonNull byte[] hiLinkId, @NonNull AtomicInteger offset)
                throws AssetUnknownException {
            int blobLength = readIntForLittleEndian(hiLinkId, offset.addAndGet(ASSET_TYPE_BYTES),
                    ASSET_LENGTH_BYTES);
            byte[] blob = readBytes(hiLinkId, offset.addAndGet(ASSET_LENGTH_BYTES),
                    blobLength);
            offset.addAndGet(blobLength);
            return blob;
        }

        private static void parseHiLinkId(@NonNull HiLinkIdBlob idBlob, @NonNull byte[] hiLinkId,
                String password) throws AssetUnknownException {
            byte[] plainText = null;
            byte[] privateKey = null;
            byte[] aesKey = null;
            try {
                AtomicInteger offset = new AtomicInteger(0);
                parseHiLinkIdExtension(idBlob, offset, hiLinkId);
                // The header is taken from byte 4 to the end of the extension, leaving out the
                // version. In the example above this is bytes 4–56, 53 bytes in total.
                byte[] sigStructure = readBytes(hiLinkId, ASSET_TYPE_BYTES,
                        offset.get() - ASSET_TYPE_BYTES);
                // the hash of the header is used as associated data for decryption
                byte[] sigStructureHash = HashUtils.sha256(CommonUtil.concatenateAll(
                        CommonUtil.stringToBytes("86310d18-5659-47c9-b212-841a3ca4f814"),
                        HashUtils.sha256(sigStructure)));
                // The four calls must stay in this order because each one advances the shared
                // offset.
                byte[] salt = parseBlob(hiLinkId, offset);
                byte[] cipherText = parseBlob(hiLinkId, offset);
                byte[] iv = parseBlob(hiLinkId, offset);
                byte[] tag = parseBlob(hiLinkId, offset);
                aesKey = pbkdf2WithHmacSha256(password, salt);
                // The CCM input is iv, ciphertext and tag joined together. The key depends on the
                // password and the associated data depends on the header, so both must match the
                // exporter's.
                plainText = AesCcm256Cipher.decrypt(CommonUtil.concatenateAll(iv,
                        cipherText, tag), aesKey, sigStructureHash);
                if (plainText.length < PRIVATE_KEY_OFFSET + PRIVATE_KEY_LENGTH) {
                    LogUtil.error(TAG, "parse HiLink ID plainText length is invalid " +
                            plainText.length);
                    throw new AssetUnknownException(new IllegalArgumentException(
                            "parse HiLink ID plainText length is invalid"));
                }
                idBlob.mPublicKey = Arrays.copyOfRange(plainText, PUBLIC_KEY_OFFSET,
                        PUBLIC_KEY_OFFSET + PUBLIC_KEY_LENGTH);
                privateKey = Arrays.copyOfRange(plainText, PRIVATE_KEY_OFFSET, PRIVATE_KEY_OFFSET +
                        PRIVATE_KEY_LENGTH);
                idBlob.mEncryptedPrivateKey = KeyStoreManager.getInstance().encrypt(privateKey);
                String key = CommonUtil.bytesToString8859(idBlob.mAuthId) + KEY_HI_LINK_ID;
                // Saved as version, public key and private key, the layout that loadHiLinkId reads
                // back.
                KeyStoreManager.getInstance().save(key, CommonUtil.concatenateAll(
                        CommonUtil.intToBytes(idBlob.mPrimaryKeyVersion),
                        idBlob.mPublicKey, privateKey));
                deriveDekAndKek(idBlob, privateKey);
                LogUtil.info(TAG, "parse HiLink ID success");
            } catch (IotKeyStoreException | CipherException e) {
                LogUtil.error(TAG, "parse HiLink ID Exception " + e.getMessage());
                throw new AssetUnknownException(e);
            } finally {
                CommonUtil.clearBytes(plainText);
                CommonUtil.clearBytes(privateKey);
                CommonUtil.clearBytes(aesKey);
            }
        }

        private static int readInt(@NonNull byte[] hiLinkId, int offset, int length)
                throws AssetUnknownException {
            // Each length field is one byte (LENGTH_BYTES) or four bytes, and reads past the end
            // of the input are rejected.
            if (hiLinkId.length < offset + length) {
                throw new AssetUnknownException(new IllegalArgumentException(
                        "readInt invalid parameters"));
            }
            return CommonUtil.bytesToInt(Arrays.copyOfRange(hiLinkId, offset, offset + length));
        }

        private static int readIntForLittleEndian(@NonNull byte[] hiLinkId, int offset, int length)
                throws AssetUnknownException {
            if (hiLinkId.length < offset + length) {
                throw new AssetUnknownException(new IllegalArgumentException(
                        "readIntForLittleEndian invalid parameters"));
            }
            return CommonUtil.bytesToIntForLittleEndian(Arrays.copyOfRange(hiLinkId, offset,
                    offset + length));
        }

        private static byte[] readBytes(@NonNull byte[] hiLinkId, int offset, int length)
                throws AssetUnknownException {
            // A negative length, which a 4-byte length field can produce, is rejected here. The
            // subtraction form of the bound check avoids adding offset and length.
            if (offset < 0 || length < 0 || hiLinkId.length - offset < length) {
                throw new AssetUnknownException(new IllegalArgumentException(
                        "readBytes invalid parameters"));
            }
            return Arrays.copyOfRange(hiLinkId, offset, offset + length);
        }

        /**
         * Single-block PBKDF2-HMAC-SHA256. U1 = HMAC(password, salt || int 1), and each later Ui =
         * HMAC(password, U(i-1)). derivedKey starts as U1 and the loop adds 9,999 more, for 10,000
         * HMACs in all. One SHA-256 block is exactly the 32-byte key length.
         */
        private static byte[] pbkdf2WithHmacSha256(@NonNull String password, byte[] salt)
                throws CipherException {
            byte[] derivedKey = new byte[DERIVED_KEY_LENGTH_IN_BYTES];
            byte[] derivedKeyOut = new byte[DERIVED_KEY_LENGTH_IN_BYTES];
            try {
                byte[] pwd = CommonUtil.stringToBytes(password);
                byte[] firstMessage = CommonUtil.concatenateAll(salt,
                        CommonUtil.intToBytes(1));
                byte[] firstDigest = hmacSha256(pwd, firstMessage);
                boolean ret = CommonUtil.copyByteArray(firstDigest, 0, derivedKey, 0,
                        DERIVED_KEY_LENGTH_IN_BYTES);
                if (!ret) {
                    throw new CipherException("pbkdf2WithHmacSha256 first digest is invalid");
                }
                // digestLeft is the same array as firstDigest and is overwritten in place each
                // round. derivedKey is a separate copy, so it is unaffected.
                byte[] digestLeft = firstDigest;
                // single-block PBKDF2: XOR of all chained HMAC outputs
                for (int i = 1; i < ITERATION_COUNT; i++) {
                    byte[] digestRight = hmacSha256(CommonUtil.stringToBytes(password), digestLeft);
                    ret = CommonUtil.copyByteArray(digestRight, 0, digestLeft, 0,
                            DERIVED_KEY_LENGTH_IN_BYTES);
                    if (!ret) {
                        throw new CipherException("pbkdf2WithHmacSha256 second digest is invalid");
                    }
                    for (int k = 0; k < DERIVED_KEY_LENGTH_IN_BYTES; k++) {
                        derivedKey[k] ^= digestLeft[k];
                    }
                }
                ret = CommonUtil.copyByteArray(derivedKey, 0, derivedKeyOut, 0,
                        DERIVED_KEY_LENGTH_IN_BYTES);
                if (!ret) {
                    throw new CipherException("pbkdf2WithHmacSha256 out buffer is invalid");
                }
                return derivedKeyOut;
            } catch (AssetUnknownException e) {
                throw new CipherException("pbkdf2WithHmacSha256 AssetUnknownException " +
                        e.getMessage());
            }
        }

    }
}
