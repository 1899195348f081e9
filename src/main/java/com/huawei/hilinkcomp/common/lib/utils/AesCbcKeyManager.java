/*
 * Produces the AES key used for CBC encryption and hands it to CommonLibUtils.setAesKey, migrating
 * older storage formats along the way. initCbcKey first tries a keystore-wrapped key under
 * MICKEY_KEY_STORE. It then tries an encrypted key under MICKEY in either preference store, and
 * finally a legacy key rebuilt from four plain entries. A new key is generated only when none is
 * found and no bind error occurred. When wrapping succeeds, the migration paths rewrite the key in
 * keystore-wrapped form and remove the older entries. isInit, guarded by INIT_LOCK, lets later
 * calls return early once a non-empty key is in place.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;

import java.util.Arrays;

/**
 * 处理Cbc秘钥存储
 */
public class AesCbcKeyManager {
    /**
     * 老版本存储key的字段,用于兼容升级
     */
    private static final String MICKEY = "com.huawei.smarthome.hilink.mickey";

    /**
     * Preference key holding the Base64 text of the keystore-wrapped key; it is read first and
     * written by every path that stores a key.
     */
    private static final String MICKEY_KEY_STORE = "sp.mickey.keyStore";

    private static final byte BYTE_ZERO = 0;

    private static final String TAG = AesCbcKeyManager.class.getSimpleName();

    private static final int OFFSET_TWO = 2;

    private static final int OFFSET_THREE = 3;

    private static final int OFFSET_FOUR = 4;

    /**
     * Shared empty result; callers test its length of 0, and zero-filling it changes nothing.
     */
    private static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private static final Object INIT_LOCK = new Object();

    /**
     * Set only after a non-empty key has been handed on; it is read and written under INIT_LOCK
     * here.
     */
    private static volatile boolean isInit = false;

    private AesCbcKeyManager() {
    }

    /**
     * 初始化CBC模式密钥
     */
    public static void initCbcKey() {
        synchronized (INIT_LOCK) {
            // Both conditions are needed: even with isInit set, an empty key in CryptParameters
            // forces a fresh resolution.
            if (isInit && CryptParameters.getAesKeyForCbc().length > 0) {
                LogUtil.i(TAG, "key already init completed");
                return;
            }
            System.currentTimeMillis();
            byte[] aesKey = new byte[0];
            boolean isException = false;
            try {
                aesKey = resolveExistKey();
            } catch (ServiceNotBindException exp) {
                // The host service is not bound, so the stored key could not be read; generating
                // one now would write a keystore entry that later runs read first, hiding the
                // stored key.
                isException = true;
            }
            if ((aesKey == null || aesKey.length == 0) && !isException) {
                aesKey = createKey();
            }
            // After a bind error this passes the empty array and isInit stays false, so the next
            // call tries again.
            CommonLibUtils.setAesKey(aesKey);
            if (aesKey != null && aesKey.length > 0) {
                // The local array is zeroed after being handed over.
                Arrays.fill(aesKey, BYTE_ZERO);
                isInit = true;
            }
            System.currentTimeMillis();
        }
    }

    /**
     * Zeroes the three legacy pieces; resolveOldRootKey calls it on both its failure and success
     * paths.
     */
    private static void clearData(char[] charRootKey, char[] charEncrypt, char[] charData) {
        Arrays.fill(charRootKey, '\0');
        Arrays.fill(charEncrypt, '\0');
        Arrays.fill(charData, '\0');
    }

    /**
     * Compares a candidate key with the key decrypted from the MICKEY entry; it returns false when
     * no entry exists, the entry decrypts to nothing, or the lengths differ.
     */
    private static boolean isOk(byte[] aesKey) {
        boolean result = true;
        String userData = getEncryptedKey();
        if (TextUtils.isEmpty(userData)) {
            return false;
        }
        byte[] originKey = AesCryptUtils.decryptKey(userData);
        if (originKey == null || aesKey == null || originKey.length == 0) {
            return false;
        }
        if (originKey.length != aesKey.length) {
            Arrays.fill(originKey, BYTE_ZERO);
            return false;
        }
        for (int i = 0; i < originKey.length; i++) {
            if (originKey[i] != aesKey[i]) {
                result = false;
                break;
            }
        }
        // The decrypted copy is zeroed whether or not the bytes matched.
        Arrays.fill(originKey, BYTE_ZERO);
        return result;
    }

    private static byte[] resolveExistKey() throws ServiceNotBindException {
        // The keystore form takes priority; when it is present, the MICKEY and legacy entries are
        // never consulted.
        String aesKeyStore = EmuiRouterSharePreferenceUtil.getString(MICKEY_KEY_STORE, "");
        String userData;
        if (!TextUtils.isEmpty(aesKeyStore)) {
            byte[] keyStoreBytes = Base64.decode(aesKeyStore, Base64.DEFAULT);
            return AesGcmKeyStore.decrypt("dataBaseApi.aes.keyStore.alias", keyStoreBytes);
        }
        userData = EmuiRouterSharePreferenceUtil.getString(MICKEY, "");
        // Throws even when a MICKEY value was found, so nothing is decrypted or migrated until the
        // host service is bound.
        if (!App.getInstance().isBindHostCompleted()) {
            throw new ServiceNotBindException("read old key:Host service not bind");
        }
        if (TextUtils.isEmpty(userData)) {
            // Falls back to the plain preference store and copies any value found into the router
            // store.
            userData = SharedPreferencesUtil.getStringSharedPre(MICKEY, "");
            if (!TextUtils.isEmpty(userData)) {
                EmuiRouterSharePreferenceUtil.setString(MICKEY, userData);
            }
        }
        if (!TextUtils.isEmpty(userData)) {
            byte[] cloneKey = AesCryptUtils.decryptKey(userData);
            // updateAesKey zeroes the array it receives, so it gets a clone and the caller keeps
            // the intact key.
            updateAesKey(cloneKey.clone());
            return cloneKey;
        }
        else {
            return resolveOldKey();
        }
    }

    private static byte[] resolveOldKey() {
        LogUtil.i(TAG, "resolveOldKey");
        // Legacy scheme: an encrypted key plus three pieces from which the decrypting key is
        // rebuilt; any missing entry yields the empty result.
        String encryptRealKey = SharedPreferencesUtil.getStringSharedPre("EnRealK", "");
        if (TextUtils.isEmpty(encryptRealKey)) {
            return EMPTY_BYTE_ARRAY;
        }

        String pcs1 = SharedPreferencesUtil.getStringSharedPre("pc1", "");
        String pcs2 = SharedPreferencesUtil.getStringSharedPre("pc2", "");
        String pcs3 = SharedPreferencesUtil.getStringSharedPre("pc3", "");
        if (TextUtils.isEmpty(pcs1) || TextUtils.isEmpty(pcs2) || TextUtils.isEmpty(pcs3)) {
            return EMPTY_BYTE_ARRAY;
        }

        char[] charRootKey = pcs1.toCharArray();
        char[] charEncrypt = pcs2.toCharArray();
        char[] charData = pcs3.toCharArray();
        byte[] realKey = resolveOldRootKey(charRootKey, charEncrypt, charData);
        if (realKey == null || realKey.length == 0) {
            return EMPTY_BYTE_ARRAY;
        }
        // The legacy key is stored CBC-encrypted under the rebuilt key; the decrypted text is
        // Base64 and is decoded to raw bytes.
        byte[] oldAesKey = com.huawei.hilinkcomp.common.lib.binary.Base64.decodeBase64(
                CommonLibUtils.decryptCbcMode(encryptRealKey, realKey));
        if (oldAesKey == null || oldAesKey.length == 0) {
            return EMPTY_BYTE_ARRAY;
        }
        byte[] cloneKey = (byte[]) oldAesKey.clone();
        // Wraps a clone so that the clone can be zeroed while oldAesKey is returned intact.
        byte[] aesKeyStore = AesGcmKeyStore.encrypt("dataBaseApi.aes.keyStore.alias", cloneKey);
        if (aesKeyStore == null || aesKeyStore.length == 0) {
            return EMPTY_BYTE_ARRAY;
        }
        EmuiRouterSharePreferenceUtil.setString(MICKEY_KEY_STORE, Base64.encodeToString(aesKeyStore, Base64.DEFAULT));
        Arrays.fill(aesKeyStore, BYTE_ZERO);
        Arrays.fill(cloneKey, BYTE_ZERO);
        // Legacy entries are removed only after the keystore form has been written.
        SharedPreferencesUtil.removeStringSharePre("EnRealK");
        SharedPreferencesUtil.removeStringSharePre("pc1");
        SharedPreferencesUtil.removeStringSharePre("pc2");
        SharedPreferencesUtil.removeStringSharePre("pc3");
        // Legacy entries are already removed at this point. The check applies only when a stored
        // MICKEY key exists to compare against.
        if (!TextUtils.isEmpty(getEncryptedKey()) && !isOk(oldAesKey)) {
            LogUtil.i(TAG, "key is not ok");
            return EMPTY_BYTE_ARRAY;
        }
        return oldAesKey;
    }

    private static byte[] resolveOldRootKey(char[] charRootKey, char[] charEncrypt, char[] charData) {
        // The loop reads the first charRootKey.length chars of the other two arrays, so shorter
        // arrays are rejected.
        if (charEncrypt.length < charRootKey.length || charData.length < charRootKey.length) {
            clearData(charRootKey, charEncrypt, charData);
            return EMPTY_BYTE_ARRAY;
        }
        char[] encryptChar = new char[charRootKey.length];
        for (int index = 0; index < charRootKey.length; index++) {
            // Each output char is ((((e << 2) ^ d) << 3) ^ r) >> 4 over the int values; for
            // example e=1, d=0, r=0 gives 4, 4, 32, 32 and finally 2.
            int encryptVal = (int) charEncrypt[index];
            encryptVal = encryptVal << OFFSET_TWO;
            encryptVal = encryptVal ^ (int) charData[index];
            encryptVal = encryptVal << OFFSET_THREE;
            encryptVal = encryptVal ^ (int) charRootKey[index];
            encryptChar[index] = (char) (encryptVal >> OFFSET_FOUR);
        }

        String realKeyStr = String.valueOf(encryptChar);
        // The rebuilt chars form Base64 text, and the decoded bytes are the key.
        byte[] realKeyBytes = com.huawei.hilinkcomp.common.lib.binary.Base64.decodeBase64(realKeyStr);
        // The pieces and the intermediate chars are zeroed before returning.
        clearData(charRootKey, charEncrypt, charData);
        Arrays.fill(encryptChar, '\0');
        return realKeyBytes;
    }

    private static byte[] createKey() {
        // The generated key is wrapped through a clone and the original is returned; if wrapping
        // fails, nothing is stored and the empty result leaves isInit false in initCbcKey.
        byte[] aesKey = CommonLibUtils.generateKey();
        byte[] cloneKey = EMPTY_BYTE_ARRAY;
        if (aesKey != null) {
            cloneKey = aesKey.clone();
        }
        byte[] aesKeyStore = AesGcmKeyStore.encrypt("dataBaseApi.aes.keyStore.alias", cloneKey);
        if (aesKeyStore == null || aesKeyStore.length == 0) {
            return EMPTY_BYTE_ARRAY;
        }
        EmuiRouterSharePreferenceUtil.setString(MICKEY_KEY_STORE, Base64.encodeToString(aesKeyStore, Base64.DEFAULT));
        return aesKey;
    }

    private static String getEncryptedKey() {
        // The router store wins; the plain store is read only when the router store has no value.
        String encryptedKey = EmuiRouterSharePreferenceUtil.getString(MICKEY, "");
        if (!TextUtils.isEmpty(encryptedKey)) {
            return encryptedKey;
        }
        else {
            return SharedPreferencesUtil.getStringSharedPre(MICKEY, "");
        }
    }

    private static void updateAesKey(byte[] originKeyBytes) {
        if (originKeyBytes != null && originKeyBytes.length > 0) {
            // The MICKEY entry is removed from the plain store and blanked in the router store
            // only after a successful wrap, so a failed wrap leaves it readable.
            byte[] aesKeyStore = AesGcmKeyStore.encrypt("dataBaseApi.aes.keyStore.alias", originKeyBytes);
            if (aesKeyStore != null && aesKeyStore.length > 0) {
                EmuiRouterSharePreferenceUtil.setString(MICKEY_KEY_STORE, Base64.encodeToString(aesKeyStore,
                        Base64.DEFAULT));
                SharedPreferencesUtil.removeStringSharePre(MICKEY);
                EmuiRouterSharePreferenceUtil.setString(MICKEY, "");
                Arrays.fill(aesKeyStore, BYTE_ZERO);
            }
            // The argument is zeroed whenever it is non-empty, which is why callers pass a clone.
            Arrays.fill(originKeyBytes, BYTE_ZERO);
        }
    }
}
