/*
 * Keeps the device's own key blobs and an in-memory table of trusted peer public keys, and offers
 * signing, verification and AES-CCM encryption built on them. A singleton holds up to two
 * HiLinkIdBlob instances: a permanent one and a temporary one. Any code that picks "the current"
 * blob prefers the permanent one. Both blob fields are read and written only under
 * mHiLinkIdBlobLock, while the peer table is a ConcurrentHashMap used without that lock. init must
 * run first: it sets the AAD that every encrypt or decrypt call requires, loads both blobs, and
 * fills the peer table from stored keys.
 */
package com.huawei.iotplatform.security.e2esecurity.local;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.iotplatform.security.common.crypto.AesCcm256Cipher;
import com.huawei.iotplatform.security.common.crypto.OpenSsl;
import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.crypto.exception.OpenSslException;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.HashUtils;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.AuthInfoType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyType;
import com.huawei.iotplatform.security.e2esecurity.local.assetexception.AssetNotFoundException;
import com.huawei.iotplatform.security.e2esecurity.local.assetexception.AssetUnknownException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LocalHiLinkAssetMgmt {
    private static final String TAG = "LocalHiLinkAssetMgmt";

    /**
     * Fixed size of the signature prefix in a signed auth-info blob; importPublicKeyWithSignature
     * splits the blob at this offset.
     */
    private static final int SIGN_INFO_LENGTH = 64;

    private static final LocalHiLinkAssetMgmt INSTANCE = new LocalHiLinkAssetMgmt();

    /**
     * Permanent blob, set by init or importHiLinkId; when present it is the current blob, and only
     * it supplies DEK, KEK and the primary key version.
     */
    private HiLinkIdBlob mHiLinkIdBlob;

    /**
     * Temporary blob, set by init or generateTempHiLinkId; it is used as the current blob only
     * while mHiLinkIdBlob is null.
     */
    private HiLinkIdBlob mTempHiLinkIdBlob;

    private final Object mHiLinkIdBlobLock = new Object();

    /**
     * Peer keys keyed by CommonUtil.bytesToString8859(authId), so every lookup must convert the
     * authId the same way. Entries come from addAuthInfo, importAuthInfo and
     * loadLocalPeerPublicKeys, and a later put replaces an earlier one with the same authId.
     */
    private Map<String, PeerPublicKey> mPeerPublicKeys = new ConcurrentHashMap<>();

    /**
     * AAD for every AES-CCM call in this class; it stays null until init runs, so encrypt and
     * decrypt calls made before init throw.
     */
    private byte[] mEncryptAad;

    private LocalHiLinkAssetMgmt() {
    }

    public static LocalHiLinkAssetMgmt getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化：加载HiLink ID、临时HiLink ID以及本地保存的对端公钥。
     */
    public void init(@NonNull byte[] rootKeyAlias) throws AssetUnknownException {
        LogUtil.info(TAG, "start init local HiLink asset manager");
        initEncryptAad();
        synchronized (mHiLinkIdBlobLock) {
            try {
                mHiLinkIdBlob = HiLinkIdBlob.loadHiLinkId(rootKeyAlias);

                addAuthInfo(mHiLinkIdBlob.getAuthId(), KeyType.USER_PUBLIC_KEY.getValue(), mHiLinkIdBlob.getPublicKey());

                LogUtil.info(TAG, "load HiLink ID success");
            } catch (AssetNotFoundException e) {
                LogUtil.warn(TAG, "load HiLink ID AssetNotFoundException");
            }

            try {
                mTempHiLinkIdBlob = HiLinkIdBlob.loadTempHiLinkId(rootKeyAlias);

                addAuthInfo(mTempHiLinkIdBlob.getAuthId(), KeyType.USER_PUBLIC_KEY.getValue(), mTempHiLinkIdBlob.getPublicKey());

                LogUtil.info(TAG, "load temp HiLink ID success");
            } catch (AssetNotFoundException e) {
                LogUtil.warn(TAG, "load temp HiLink ID AssetNotFoundException");
            }
        }
        loadLocalPeerPublicKeys();

        LogUtil.info(TAG, "finish init local HiLink asset manager");
    }

    /**
     * 判断当前HiLink ID资产是否为临时HiLink ID。
     */
    public boolean isTempHiLinkId() {
        synchronized (mHiLinkIdBlobLock) {
            // True only when a temp blob is loaded and there is no permanent one.
            return mHiLinkIdBlob == null && mTempHiLinkIdBlob != null;
        }
    }

    /**
     * 判断当前HiLink ID是否已经存在
     */
    public boolean isHiLinkIdExist() {
        synchronized (mHiLinkIdBlobLock) {
            return mHiLinkIdBlob != null || mTempHiLinkIdBlob != null;
        }
    }

    /**
     * 判断当前authId是否已经注册了HiLink ID。
     * 与临时HiLink ID比较时，authId只需是其前缀即可。
     */
    public boolean isRegistered(@NonNull byte[] authId) {
        synchronized (mHiLinkIdBlobLock) {
            if (mHiLinkIdBlob != null && Arrays.equals(authId, mHiLinkIdBlob.getAuthId())) {
                return true;
            }

            if (mTempHiLinkIdBlob == null) {
                return false;
            }

            byte[] tempAuthId = mTempHiLinkIdBlob.getAuthId();
            if (tempAuthId == null || tempAuthId.length < authId.length) {
                return false;
            }

            return Arrays.equals(authId, Arrays.copyOfRange(tempAuthId, 0, authId.length));
        }
    }

    /**
     * 在HiLink ID不存在时生成临时HiLink ID。
     */
    public boolean generateTempHiLinkId(@NonNull byte[] rootKeyAlias) {
        // The existence check and the lock are taken separately, so the check runs before
        // generation under its own brief lock.
        if (isHiLinkIdExist()) {
            LogUtil.error(TAG, "the HiLink ID exists, can't generate temp HiLink ID");
            return false;
        }
        synchronized (mHiLinkIdBlobLock) {
            try {
                LogUtil.info(TAG, "generate temp HiLink ID");

                mTempHiLinkIdBlob = HiLinkIdBlob.generateTempHiLinkId(rootKeyAlias);

                // Returns whether the new blob's public key could be added to the peer table; when
                // the blob is created, mTempHiLinkIdBlob is already replaced even if this returns
                // false.
                return addAuthInfo(mTempHiLinkIdBlob.getAuthId(), KeyType.USER_PUBLIC_KEY.getValue(), mTempHiLinkIdBlob.getPublicKey());
            } catch (AssetUnknownException e) {
                LogUtil.error(TAG, "generate temp HiLink ID failed");
                return false;
            }
        }
    }

    /**
     * 获取指定authId对应的本地authId。
     * 当authId为空时，获取当前HiLink ID的authId。
     */
    public byte[] getCurrentAuthId(@Nullable byte[] authId) {
        if (CommonUtil.isEmpty(authId)) {
            HiLinkIdBlob hiLinkIdBlob = getCurrentHiLinkIdBlob();
            if (hiLinkIdBlob == null) {
                LogUtil.error(TAG, "get current auth id the HiLink ID does not exist");
                return new byte[0];
            }
            return hiLinkIdBlob.getAuthId();
        }

        PeerPublicKey peerPublicKey = mPeerPublicKeys.get(CommonUtil.bytesToString8859(authId));
        if (peerPublicKey == null) {
            LogUtil.error(TAG, "get current auth id the public key does not exist");
            return new byte[0];
        }
        return peerPublicKey.getLocalId();
    }

    /**
     * 获取本地用户公钥对应的版本号。
     */
    public int getLocalPrimaryKeyVersion() {
        // Only the permanent blob has a version; with only a temp blob, or none, this returns 0.
        synchronized (mHiLinkIdBlobLock) {
            if (mHiLinkIdBlob == null) {
                return 0;
            }
            return mHiLinkIdBlob.getPrimaryKeyVersion();
        }
    }

    /**
     * <p>导入使用指定密码导出的HiLink ID。</p>
     *
     * @param inputData 使用导出接口导出的加密备份信息。
     * @param password  用于解密的密码
     */
    public boolean importHiLinkId(@NonNull byte[] inputData, @NonNull String password) {
        // If importHiLinkId throws, the field keeps its previous value. On success the new blob
        // becomes current, so addAuthInfo records its own authId as local id.
        synchronized (mHiLinkIdBlobLock) {
            try {
                LogUtil.info(TAG, "import HiLink ID");

                mHiLinkIdBlob = HiLinkIdBlob.importHiLinkId(inputData, password);

                return addAuthInfo(mHiLinkIdBlob.getAuthId(), KeyType.USER_PUBLIC_KEY.getValue(), mHiLinkIdBlob.getPublicKey());
            } catch (AssetUnknownException e) {
                LogUtil.error(TAG, "import HiLink ID failed");
                return false;
            }
        }
    }

    /**
     * 获取当前HiLink ID对应的公钥。
     */
    public byte[] getHiLinkIdPublicKey() {
        HiLinkIdBlob hiLinkIdBlob = getCurrentHiLinkIdBlob();
        if (hiLinkIdBlob == null) {
            LogUtil.error(TAG, "get HiLink ID public key the HiLink ID does not exist");
            return new byte[0];
        }
        return hiLinkIdBlob.getPublicKey();
    }

    /**
     * 获取对端设备HiLink ID对应的公钥。
     */
    public byte[] getPeerPublicKey(@NonNull byte[] authId) {
        PeerPublicKey peerPublicKey = mPeerPublicKeys.get(CommonUtil.bytesToString8859(authId));
        if (peerPublicKey == null) {
            LogUtil.error(TAG, "get peer public key the public key does not exist");
            return new byte[0];
        }
        return peerPublicKey.getPublicKey();
    }

    /**
     * 导出可信关系信息
     *
     * @param authId   用户HiLink ID认证ID
     * @param infoType 要导出的认证信息类型
     * @return 不支持FULL_AUTH_INFO，返回空数组。
     * 当infoType为LITE_AUTH_INFO时，返回使用KEK加密的公钥信息。
     * 当infoType为SIGNED_AUTH_INFO时，返回签名信息与公钥信息的拼接。
     */
    public byte[] exportAuthInfo(@NonNull byte[] authId, @NonNull AuthInfoType infoType) {
        // Any infoType other than FULL_AUTH_INFO and LITE_AUTH_INFO takes the signed path.
        if (AuthInfoType.FULL_AUTH_INFO == infoType) {
            LogUtil.error(TAG, "export auth info not support");
            return new byte[0];
        }

        if (AuthInfoType.LITE_AUTH_INFO == infoType) {
            PeerPublicKey peerPublicKey = mPeerPublicKeys.get(CommonUtil.bytesToString8859(authId));
            if (peerPublicKey == null) {
                LogUtil.error(TAG, "export auth info public key does not exist");
                return new byte[0];
            }

            // Serialised with flag false, the same flag importAuthInfo passes to fromBytes for the
            // LITE type. KEK encryption needs the permanent blob, so LITE export fails with only a
            // temp ID.
            byte[] peerPublicKeyBytes = peerPublicKey.toBytes(false);
            if (CommonUtil.isEmpty(peerPublicKeyBytes)) {
                LogUtil.error(TAG, "export auth info public key is empty");
                return new byte[0];
            }
            try {
                return encryptByKek(peerPublicKeyBytes);
            } catch (AssetUnknownException e) {
                LogUtil.error(TAG, "export auth info AssetUnknownException " + e.getMessage());
            }
            return new byte[0];
        }
        return exportPublicKeyWithSignature(authId);
    }

    /**
     * Builds signature bytes followed by key bytes. The signature comes from sign over the
     * serialised entry, using the blob that the entry's local id selects.
     * importPublicKeyWithSignature reverses this layout.
     */
    private byte[] exportPublicKeyWithSignature(@NonNull byte[] authId) {
        PeerPublicKey peerPublicKey = mPeerPublicKeys.get(CommonUtil.bytesToString8859(authId));
        if (peerPublicKey == null) {
            LogUtil.error(TAG, "export auth info with signature public key does not exist");
            return new byte[0];
        }

        byte[] peerPublicKeyBytes = peerPublicKey.toBytes(true);
        if (CommonUtil.isEmpty(peerPublicKeyBytes)) {
            LogUtil.error(TAG, "export auth info with signature public key info is empty");
            return new byte[0];
        }

        try {
            byte[] signBytes = sign(authId, peerPublicKeyBytes);
            if (CommonUtil.isEmpty(signBytes)) {
                LogUtil.error(TAG, "export auth info with signature sign info is empty");
                return new byte[0];
            }
            return CommonUtil.concatenateAll(signBytes, peerPublicKeyBytes);
        } catch (AssetUnknownException e) {
            LogUtil.error(TAG, "export auth info with signature AssetUnknownException " + e.getMessage());
        } catch (AssetNotFoundException e) {
            LogUtil.error(TAG, "export auth info with signature AssetNotFoundException " + e.getMessage());
        }

        return new byte[0];
    }

    /**
     * 将指定authId的认证信息添加到内存中。
     *
     * @param authId   认证ID
     * @param keyType  密钥类型
     * @param pk       公钥值
     * @return 添加成功后返回true，失败后返回false。
     */
    public boolean addAuthInfo(@NonNull byte[] authId, int keyType, @NonNull byte[] pk) {
        HiLinkIdBlob hiLinkIdBlob = getCurrentHiLinkIdBlob();
        if (hiLinkIdBlob == null) {
            LogUtil.error(TAG, "add auth info the HiLink ID does not exist");
            return false;
        }
        byte[] localId = hiLinkIdBlob.getAuthId();

        byte[] keyTypeBytes = KeyType.valueToBytes(keyType);
        if (CommonUtil.isEmpty(keyTypeBytes)) {
            LogUtil.error(TAG, "add auth info the key type is invalid");
            return false;
        }

        PeerPublicKey peerPublicKey =
            new PeerPublicKey.Builder().setAuthId(authId).setPublicKey(pk).setKeyType(keyTypeBytes).setOwnerId(localId).setLocalId(localId).build();

        mPeerPublicKeys.put(CommonUtil.bytesToString8859(authId), peerPublicKey);
        return true;
    }

    /**
     * 删除指定authId对应的认证信息。
     * 没有指定的公钥信息时，返回true。
     *
     * @param authId 用户HiLink ID认证ID
     * @return 删除成功后返回true，失败后返回false。
     */
    public boolean deleteAuthInfo(@NonNull byte[] authId) {
        // The entry leaves memory before storage deletion is tried, so a false result still leaves
        // it gone from the table.
        PeerPublicKey peerPublicKey = mPeerPublicKeys.remove(CommonUtil.bytesToString8859(authId));
        if (peerPublicKey == null) {
            return true;
        }

        return peerPublicKey.deleteFromLocal();
    }

    /**
     * 导入之前导出的可信关系信息
     *
     * @param authInfoBlob 之前导出的可信关系
     * @param infoType     导入的认证信息类型
     * @return 导入成功后返回true，失败后返回false。
     */
    public boolean importAuthInfo(@NonNull byte[] authInfoBlob, @NonNull AuthInfoType infoType) {
        if (AuthInfoType.FULL_AUTH_INFO == infoType) {
            LogUtil.error(TAG, "import auth info not support");
            return false;
        }

        if (CommonUtil.isEmpty(authInfoBlob)) {
            LogUtil.error(TAG, "import auth info authInfoBlob is empty");
            return false;
        }

        try {
            if (AuthInfoType.SIGNED_AUTH_INFO == infoType) {
                return importPublicKeyWithSignature(authInfoBlob);
            }

            // LITE blobs are KEK-decrypted and parsed with flag false; unlike the signed path, the
            // entry is put only in memory and not saved to storage.
            PeerPublicKey peerPublicKey = PeerPublicKey.fromBytes(decryptByKek(authInfoBlob), false);
            if (peerPublicKey == null) {
                LogUtil.error(TAG, "import auth info peerPublicKey is null");
                return false;
            }

            HiLinkIdBlob hiLinkIdBlob = getCurrentHiLinkIdBlob();
            if (hiLinkIdBlob == null) {
                LogUtil.error(TAG, "import auth info the HiLink ID is exist");
                return false;
            }

            peerPublicKey.setLocalId(hiLinkIdBlob.getAuthId());
            String authId = CommonUtil.bytesToString8859(peerPublicKey.getAuthId());
            // A duplicate authId is only logged; the new entry replaces the old one.
            if (mPeerPublicKeys.containsKey(authId)) {
                LogUtil.warn(TAG, "import auth info already exist");
            }
            mPeerPublicKeys.put(authId, peerPublicKey);
            return true;
        } catch (AssetUnknownException e) {
            LogUtil.error(TAG, "import auth info AssetUnknownException " + e.getMessage());
        }
        return false;
    }

    private boolean importPublicKeyWithSignature(@NonNull byte[] authInfoBlob) {
        // A blob must hold at least one byte past the signature. Example: 100 bytes split into a
        // 64-byte signature (0..63) and a 36-byte key (64..99); a 64-byte blob is rejected.
        if (authInfoBlob.length <= SIGN_INFO_LENGTH) {
            LogUtil.error(TAG, "import public key with signature authInfoBytes is invalid");
            return false;
        }

        byte[] signInfo = Arrays.copyOfRange(authInfoBlob, 0, SIGN_INFO_LENGTH);
        byte[] peerPublicKeyBytes = Arrays.copyOfRange(authInfoBlob, SIGN_INFO_LENGTH, authInfoBlob.length);

        PeerPublicKey peerPublicKey = PeerPublicKey.fromBytes(peerPublicKeyBytes, true);
        if (peerPublicKey == null) {
            LogUtil.error(TAG, "import public key with signature peerPublicKey is null");
            return false;
        }

        // The signature is checked with the public key already in the table under the parsed owner
        // id, so that owner's key must be registered before import. Local id and storage are
        // touched only after it verifies.
        if (!verifyPeerSignature(peerPublicKey.getOwnerId(), peerPublicKeyBytes, signInfo)) {
            LogUtil.error(TAG, "import public key with signature peerPublicKey verify signature failed");
            return false;
        }

        HiLinkIdBlob hiLinkIdBlob = getCurrentHiLinkIdBlob();
        if (hiLinkIdBlob == null) {
            LogUtil.error(TAG, "import public key with signature the HiLink ID does not exist");
            return false;
        }
        peerPublicKey.setLocalId(hiLinkIdBlob.getAuthId());

        // Storage is written before the memory table, so a failed save leaves the table unchanged.
        if (!peerPublicKey.saveToLocal()) {
            LogUtil.error(TAG, "import public key with signature save to local failed");
            return false;
        }

        String authId = CommonUtil.bytesToString8859(peerPublicKey.getAuthId());
        if (mPeerPublicKeys.containsKey(authId)) {
            LogUtil.warn(TAG, "import public key with signature already exist");
        }
        mPeerPublicKeys.put(authId, peerPublicKey);
        return true;
    }

    /**
     * Persists an entry already in the peer table, such as one from addAuthInfo or a LITE import;
     * returns false if the authId has no entry.
     */
    public boolean savePublicKeyToLocal(@NonNull byte[] authId) {
        if (authId == null) {
            LogUtil.error(TAG, "authId is null");
            return false;
        }
        PeerPublicKey peerPublicKey = mPeerPublicKeys.get(CommonUtil.bytesToString8859(authId));
        if (peerPublicKey == null) {
            LogUtil.error(TAG, "auth info public key does not exist");
            return false;
        }

        if (!peerPublicKey.saveToLocal()) {
            LogUtil.error(TAG, "import public key to local failed");
            return false;
        }

        return true;
    }

    /**
     * 使用指定的authId对应的私钥来签名，若该authId没有对应的公钥信息则使用当前HiLink ID。
     */
    public byte[] sign(@NonNull byte[] authId, @NonNull byte[] message) throws AssetUnknownException, AssetNotFoundException {
        HiLinkIdBlob hiLinkIdBlob;
        // With no entry the current blob signs. With an entry, the blob whose authId equals that
        // entry's local id signs, and if neither blob matches, AssetNotFoundException is thrown.
        PeerPublicKey peerPublicKey = mPeerPublicKeys.get(CommonUtil.bytesToString8859(authId));
        if (peerPublicKey == null) {
            LogUtil.info(TAG, "peer public key does not exist");
            hiLinkIdBlob = getCurrentHiLinkIdBlob();
        } else {
            hiLinkIdBlob = getHiLinkIdBlobByAuthId(peerPublicKey.getLocalId());
        }

        if (hiLinkIdBlob == null) {
            LogUtil.error(TAG, "the HiLink ID does not exist");
            throw new AssetNotFoundException();
        }

        // The private key is handed to CommonUtil.clearBytes in finally whether signing returns or
        // throws; it stays null if getPrivateKey itself throws.
        byte[] priKey = null;
        try {
            priKey = hiLinkIdBlob.getPrivateKey();
            // Signs the SHA-256 digest of message, not the message itself; verify hashes the same
            // way, so both sides must pass identical message bytes.
            return OpenSsl.ed25519Sign(HashUtils.sha256(message), priKey);
        } catch (OpenSslException e) {
            LogUtil.error(TAG, "sign message OpenSslException " + e.getMessage());
            throw new AssetUnknownException(e);
        } finally {
            CommonUtil.clearBytes(priKey);
        }
    }

    /**
     * 使用指定的publicKey来验证签名为sign的消息是否真实有效。
     */
    public boolean verify(@NonNull byte[] message, @NonNull byte[] sign, @NonNull byte[] publicKey) {
        return OpenSsl.ed25519Verify(HashUtils.sha256(message), sign, publicKey);
    }

    /**
     * 使用指定的authId对应的公钥来验证签名为sign的消息是否真实有效。
     */
    public boolean verifyPeerSignature(@NonNull byte[] authId, @NonNull byte[] message, @NonNull byte[] signature) {
        // A peer with no table entry fails verification instead of throwing.
        PeerPublicKey peerPublicKey = mPeerPublicKeys.get(CommonUtil.bytesToString8859(authId));
        if (peerPublicKey == null) {
            LogUtil.error(TAG, "verify peer signature peer public key does not exist");
            return false;
        }

        return verify(message, signature, peerPublicKey.getPublicKey());
    }

    /**
     * 使用指定的authId判断对端设备是否可信。
     */
    public boolean isTrustPeer(@NonNull byte[] authId) {
        return mPeerPublicKeys.containsKey(CommonUtil.bytesToString8859(authId));
    }

    /**
     * 列举当前保存属于此本地HiLink ID相关的所有authId。
     */
    public Set<String> listAllAuthId() {
        // Returns the ConcurrentHashMap's live key view, so it reflects later changes, and
        // removing from it removes table entries.
        return mPeerPublicKeys.keySet();
    }

    /**
     * 清除内存中所有用户秘钥，不会清除文件。
     */
    public void clear() {
        // Only memory is reset; files remain, so a later init can load them again.
        synchronized (mHiLinkIdBlobLock) {
            if (mHiLinkIdBlob != null) {
                mHiLinkIdBlob.clear();
                mHiLinkIdBlob = null;
            }

            if (mTempHiLinkIdBlob != null) {
                mTempHiLinkIdBlob.clear();
                mTempHiLinkIdBlob = null;
            }
        }
        mPeerPublicKeys.clear();
    }

    /**
     * 销毁本地所有用户秘钥及对端公钥文件。
     */
    public void destroy() {
        LogUtil.info(TAG, "destroy LocalHiLinkAssetMgmt");

        // Stored peer keys are collected for each blob before that blob is destroyed, because the
        // lookup needs the blob's authId. They are deleted after the lock is released. Entries
        // that exist only in memory are dropped without any storage call.
        List<PeerPublicKey> peerPublicKeys = new ArrayList<>(0);
        synchronized (mHiLinkIdBlobLock) {
            if (mHiLinkIdBlob != null) {
                peerPublicKeys.addAll(PeerPublicKey.loadLocalPeerPublicKeys(mHiLinkIdBlob.getAuthId()));

                mHiLinkIdBlob.destroy();
                mHiLinkIdBlob = null;
            }

            if (mTempHiLinkIdBlob != null) {
                peerPublicKeys.addAll(PeerPublicKey.loadLocalPeerPublicKeys(mTempHiLinkIdBlob.getAuthId()));

                mTempHiLinkIdBlob.destroy();
                mTempHiLinkIdBlob = null;
            }
        }

        for (PeerPublicKey peerPublicKey : peerPublicKeys) {
            if (peerPublicKey != null) {
                peerPublicKey.deleteFromLocal();
            }
        }

        mPeerPublicKeys.clear();

        LogUtil.info(TAG, "finish destroy LocalHiLinkAssetMgmt");
    }

    /**
     * 使用DEK加密数据。
     */
    public byte[] encryptByDek(byte[] message) throws CipherException {
        if (CommonUtil.isEmpty(message)) {
            LogUtil.error(TAG, "encrypt by DEK input is invalid");
            throw new CipherException("encrypt by DEK input is invalid");
        }

        byte[] dek = null;
        try {
            // The DEK comes only from the permanent blob, so DEK encryption fails while only a
            // temp ID exists. The key copy is released in finally.
            synchronized (mHiLinkIdBlobLock) {
                if (mHiLinkIdBlob == null) {
                    LogUtil.error(TAG, "encrypt by DEK HiLink ID does not exist");
                    throw new CipherException("encrypt by DEK HiLink ID does not exist");
                }
                dek = mHiLinkIdBlob.getDek();
            }

            if (CommonUtil.isEmpty(mEncryptAad)) {
                LogUtil.error(TAG, "encrypt by DEK AAD is empty");
                throw new CipherException("encrypt by DEK AAD is empty");
            }

            // Any change to mEncryptAad makes data encrypted earlier fail decryption.
            return AesCcm256Cipher.encrypt(message, dek, mEncryptAad);
        } catch (AssetUnknownException e) {
            LogUtil.error(TAG, "encrypt by DEK AssetUnknownException " + e.getMessage());
            throw new CipherException(e.getMessage());
        } finally {
            CommonUtil.clearBytes(dek);
        }
    }

    /**
     * 使用DEK解密数据。
     */
    public byte[] decryptByDek(byte[] cipher) throws CipherException {
        if (CommonUtil.isEmpty(cipher)) {
            LogUtil.error(TAG, "decrypt by DEK input is invalid");
            throw new CipherException("decrypt by DEK input is invalid");
        }

        byte[] dek = null;
        try {
            synchronized (mHiLinkIdBlobLock) {
                // Same checks and key source as encryptByDek, so data decrypts only under the same
                // permanent blob and AAD.
                if (mHiLinkIdBlob == null) {
                    LogUtil.error(TAG, "decrypt by DEK HiLink ID does not exist");
                    throw new CipherException("decrypt by DEK HiLink ID does not exist");
                }
                dek = mHiLinkIdBlob.getDek();
            }

            if (CommonUtil.isEmpty(mEncryptAad)) {
                LogUtil.error(TAG, "decrypt by DEK AAD is empty");
                throw new CipherException("decrypt by DEK AAD is empty");
            }

            return AesCcm256Cipher.decrypt(cipher, dek, mEncryptAad);
        } catch (AssetUnknownException e) {
            LogUtil.error(TAG, "decrypt by DEK AssetUnknownException " + e.getMessage());
            throw new CipherException(e.getMessage());
        } finally {
            CommonUtil.clearBytes(dek);
        }
    }

    /**
     * Used for LITE auth-info export. Cipher errors become AssetUnknownException so exportAuthInfo
     * handles a single exception type.
     */
    private byte[] encryptByKek(@NonNull byte[] message) throws AssetUnknownException {
        byte[] kek = null;
        try {
            synchronized (mHiLinkIdBlobLock) {
                if (mHiLinkIdBlob == null) {
                    throw new AssetUnknownException(new IllegalStateException("encrypt by KEK HiLink ID does not exist"));
                }
                kek = mHiLinkIdBlob.getKek();
            }

            if (CommonUtil.isEmpty(mEncryptAad)) {
                throw new AssetUnknownException(new IllegalStateException("encrypt by KEK AAD is empty"));
            }

            return AesCcm256Cipher.encrypt(message, kek, mEncryptAad);
        } catch (CipherException e) {
            throw new AssetUnknownException(e);
        } finally {
            CommonUtil.clearBytes(kek);
        }
    }

    /**
     * Reverses encryptByKek for importAuthInfo. A wrong key or AAD shows up as
     * AssetUnknownException.
     */
    private byte[] decryptByKek(@NonNull byte[] cipher) throws AssetUnknownException {
        byte[] kek = null;
        try {
            synchronized (mHiLinkIdBlobLock) {
                if (mHiLinkIdBlob == null) {
                    throw new AssetUnknownException(new IllegalStateException("decrypt by KEK HiLink ID does not exist"));
                }
                kek = mHiLinkIdBlob.getKek();
            }

            if (CommonUtil.isEmpty(mEncryptAad)) {
                throw new AssetUnknownException(new IllegalStateException("decrypt by KEK AAD is empty"));
            }

            return AesCcm256Cipher.decrypt(cipher, kek, mEncryptAad);
        } catch (CipherException e) {
            throw new AssetUnknownException(e);
        } finally {
            CommonUtil.clearBytes(kek);
        }
    }

    private void loadLocalPeerPublicKeys() {
        LogUtil.info(TAG, "load local peer public keys");

        List<PeerPublicKey> peerPublicKeys = new ArrayList<>(0);
        // Keys stored under both the permanent and temp authIds are gathered under the lock. They
        // are put into the table afterwards, and a later key replaces an earlier one with the same
        // authId.
        synchronized (mHiLinkIdBlobLock) {
            if (mHiLinkIdBlob != null) {
                peerPublicKeys.addAll(PeerPublicKey.loadLocalPeerPublicKeys(mHiLinkIdBlob.getAuthId()));
            }

            if (mTempHiLinkIdBlob != null) {
                peerPublicKeys.addAll(PeerPublicKey.loadLocalPeerPublicKeys(mTempHiLinkIdBlob.getAuthId()));
            }
        }

        for (PeerPublicKey pKey : peerPublicKeys) {
            mPeerPublicKeys.put(CommonUtil.bytesToString8859(pKey.getAuthId()), pKey);
        }
    }

    private void initEncryptAad() throws AssetUnknownException {
        // The AAD is the SHA-256 digest of a fixed string, so it is the same on every run and
        // every encrypt call matches the matching decrypt.
        mEncryptAad = HashUtils.sha256("com.huawei.deviceauth");

        if (CommonUtil.isEmpty(mEncryptAad)) {
            LogUtil.error(TAG, "init encrypt AAD SHA256 failed");
            throw new AssetUnknownException(new IllegalArgumentException("init encrypt AAD SHA256 failed"));
        }

        LogUtil.info(TAG, "init encrypt AAD the length is " + mEncryptAad.length);
    }

    /**
     * Returns the permanent blob if present, else the temp blob, else null.
     */
    private HiLinkIdBlob getCurrentHiLinkIdBlob() {
        synchronized (mHiLinkIdBlobLock) {
            if (mHiLinkIdBlob != null) {
                return mHiLinkIdBlob;
            }
            return mTempHiLinkIdBlob;
        }
    }

    /**
     * Exact match only, unlike the prefix rule in isRegistered, so sign needs the entry's local id
     * to equal a blob authId in full.
     */
    private HiLinkIdBlob getHiLinkIdBlobByAuthId(@NonNull byte[] authId) {
        synchronized (mHiLinkIdBlobLock) {
            if (mHiLinkIdBlob != null && Arrays.equals(authId, mHiLinkIdBlob.getAuthId())) {
                return mHiLinkIdBlob;
            }
            if (mTempHiLinkIdBlob != null && Arrays.equals(authId, mTempHiLinkIdBlob.getAuthId())) {
                return mTempHiLinkIdBlob;
            }
        }
        return null;
    }
}
