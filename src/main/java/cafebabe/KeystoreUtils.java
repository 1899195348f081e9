/*
 * Keeps one random 16-byte key per installation and caches its plaintext in a static field. The
 * key is stored in the "KeystoreSP" preferences as hex, encrypted with AES-GCM under an AES key
 * held in the Android Keystore, with its IV stored beside it. getLegalKey generates and stores a
 * new key when either stored value is empty. Otherwise it decrypts the stored key once and serves
 * the cache afterwards, handing callers a copy.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.ProviderException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;

public class KeystoreUtils {
    /**
     * Process-wide and shared by all callers; once filled, getLegalKey returns copies of it
     * without touching storage again.
     */
    public static byte[] cachedKey;

    /**
     * 使用方法来获取KEY.
     *
     * @param context 上下文
     * @return key byte
     * @throws GeneralSecurityException 安全异常
     * @throws IOException              IO异常
     */
    public static byte[] getLegalKey(Context context) throws GeneralSecurityException, IOException {
        String storeKey = getStringFromPrefs(context, "ENCRYPT_KEY", "", "KeystoreSP");
        String storeIv = getStringFromPrefs(context, "ENCRYPT_IV", "", "KeystoreSP");
        // Both the IV and the ciphertext must be present; if either is empty, a fresh key is
        // generated and both entries are overwritten.
        if (TextUtils.isEmpty(storeKey) || TextUtils.isEmpty(storeIv)) {
            try {
                cachedKey = KeyParser.randomBytes(16);
                storeEncryptedKey(context, cachedKey);
            } catch (ProviderException exception) {
                cachedKey = KeyParser.randomBytes(16);
                storeEncryptedKey(context, cachedKey);
            }
        } else {
            // Decryption runs only while the cache is empty, so only the first call in a process
            // reads storage.
            if (cachedKey == null || cachedKey.length == 0) {
                try {
                    cachedKey = aesGcmDecrypt(HexUtil2.hexToBytes(storeIv),
                        HexUtil2.hexToBytes(storeKey));
                } catch (GeneralSecurityException generalSecurityException) {
                    // On failure the stored entries are cleared and the cache stays empty. This
                    // call returns an empty array, and the next call generates a new key.
                    clearStoredKey(context);
                    AppLog.log("KeystoreUtils", "getLegalKey GeneralSecurityException = "
                        + generalSecurityException.toString());
                } catch (IOException ioException) {
                    clearStoredKey(context);
                    AppLog.log("KeystoreUtils", "getLegalKey IOException = "
                        + ioException.toString());
                } catch (ProviderException exception) {
                    cachedKey = aesGcmDecrypt(HexUtil2.hexToBytes(storeIv),
                        HexUtil2.hexToBytes(storeKey));
                    AppLog.log("KeystoreUtils", "getLegalKey ProviderException = "
                        + exception.toString());
                }
            } else {
                AppLog.log("", "");
            }
        }
        // Returns a copy so callers cannot alter the cached key; with nothing cached the result is
        // an empty array.
        return cachedKey == null ? new byte[0] : cachedKey.clone();
    }

    private static void clearStoredKey(Context context) {
        putStringToPrefs(context, "ENCRYPT_IV", "", "KeystoreSP");
        putStringToPrefs(context, "ENCRYPT_KEY", "", "KeystoreSP");
    }

    private static void storeEncryptedKey(Context context, byte[] plainKey)
        throws GeneralSecurityException, IOException {
        // Mode 1 is Cipher.ENCRYPT_MODE. No IV is supplied, so the cipher picks one, read back
        // with getIV. The ciphertext also carries the GCM tag, and both values are written as hex.
        Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
        instance.init(1, getOrCreateKeyStoreKey());
        String ivHex = HexUtil2.bytesToHex(instance.getIV());
        String extraEncryptedKey = HexUtil2.bytesToHex(instance.doFinal(plainKey));
        putStringToPrefs(context, "ENCRYPT_IV", ivHex, "KeystoreSP");
        putStringToPrefs(context, "ENCRYPT_KEY", extraEncryptedKey, "KeystoreSP");
    }

    public static byte[] aesGcmDecrypt(byte[] iv, byte[] cipherText)
        throws GeneralSecurityException, IOException {
        Key key = getOrCreateKeyStoreKey();
        Cipher.getInstance("AES/GCM/NoPadding").init(1, key);
        // Decrypts with a 128-bit tag. A changed IV or ciphertext fails the tag check with a
        // GeneralSecurityException, which getLegalKey handles by clearing storage.
        GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
        Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
        instance.init(2, key, gcmSpec);
        return instance.doFinal(cipherText);
    }

    /**
     * Opens the Android Keystore and, on first use, generates an AES key under a fixed alias for
     * purposes 3 (encrypt and decrypt), GCM and no padding. Later calls return that stored key.
     */
    public static Key getOrCreateKeyStoreKey() throws GeneralSecurityException, IOException {
        KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
        instance.load(null);
        if (!instance.containsAlias("com.huawei.vmall")) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("com.huawei.vmall", 3);
            builder.setBlockModes("GCM");
            builder.setEncryptionPaddings("NoPadding");
            builder.setRandomizedEncryptionRequired(false);
            keyGenerator.init(builder.build());
            return keyGenerator.generateKey();
        }
        return instance.getKey("com.huawei.vmall", null);
    }

    /**
     * 通过名字获取SharedPreferences.
     *
     * @param context      context
     * @param keyStoreName keyStoreName
     * @return sharePreferences
     */
    public static SharedPreferences getPreferences(Context context, String keyStoreName) {
        // Uses the application context and a private preferences file named by the second
        // argument.
        return context != null ? context.getApplicationContext().getSharedPreferences(keyStoreName,
                Context.MODE_PRIVATE) : null;
    }

    /**
     * 从SharedPreferences读取字符串.
     *
     * @param context  context
     * @param tagToGet tagToGet
     * @param defValue defValue
     * @param storeKey storeKey
     * @return value
     */
    public static String getStringFromPrefs(Context context, String tagToGet,
        String defValue, String storeKey) {
        return getPreferences(context, storeKey).getString(tagToGet, defValue);
    }

    /**
     * 写入SharedPreferences.
     *
     * @param context  context
     * @param tag      tag
     * @param value    value
     * @param keyStore keyStore
     */
    public static void putStringToPrefs(Context context, String tag, String value,
        String keyStore) {
        // An empty tag is ignored; commit writes synchronously before returning.
        if (!TextUtils.isEmpty(tag)) {
            SharedPreferences preferences = getPreferences(context, keyStore);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString(tag, value);
            edit.commit();
        }
    }
}
