/*
 * Encrypts and decrypts strings with AES-GCM in two ways: under a 32-byte work key held in memory,
 * or through StorageCipher under a keystore alias built from the package name. The work key is
 * created on first use, hex-encoded, wrapped with the storage cipher and saved in shared
 * preferences. Later runs unwrap the saved value instead of generating a new key. Null or empty
 * input to any of the four text methods returns an empty string without touching a key.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.secure.android.common.encrypt.aes.AesGcm;

/**
 * 加密类，封装对密钥的生成和使用
 */
public class AppCryptoHelper {
    public static final String TAG = "zbf";

    public static final String keyStoreAlias = PackageUtil.getPackageName() + "AppCommonAesGcmKeyStore";

    public static final String wrappedKeyPrefKey = PackageUtil.getPackageName() + "AppCommonFunnyThing";

    public static final Object lock = new Object();

    /**
     * Cached plaintext work key, volatile so the unsynchronised first check in getOrCreateWorkKey
     * sees a key published by another thread.
     */
    public static volatile byte[] workKey = null;

    public static String encryptText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return AesGcm.encrypt(text, getOrCreateWorkKey());
    }

    public static String decryptText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return AesGcm.decrypt(text, getOrCreateWorkKey());
    }

    public static String encryptForStorage(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return StorageCipher.encrypt(keyStoreAlias, text);
    }

    public static String decryptFromStorage(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return StorageCipher.decrypt(keyStoreAlias, text);
    }

    public static byte[] getOrCreateWorkKey() {
        if (workKey != null) {
            return workKey;
        }
        // The second check under the lock stops two threads that both saw null from each creating
        // and saving a different key.
        synchronized (lock) {
            if (workKey != null) {
                return workKey;
            }
            byte[] raw;
            String wrappedKey = SharedPreferencesUtil.getString(wrappedKeyPrefKey, "");
            if (TextUtils.isEmpty(wrappedKey)) {
                LogUtil.info(TAG, "create new");
                try {
                    raw = SecureRandomUtil2.randomBytes(32);
                } catch (IllegalStateException w) {
                    LogUtil.error(TAG, "getWorkKey error");
                    raw = null;
                }
                SharedPreferencesUtil.setString(wrappedKeyPrefKey, encryptForStorage(HexCodec.bytesToHex(raw)));
            } else {
                raw = HexCodec.hexToBytes(decryptFromStorage(wrappedKey));
            }

            workKey = raw;
        }

        return workKey;
    }
}
