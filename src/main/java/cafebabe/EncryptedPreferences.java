/*
 * Wraps one private SharedPreferences file as a lazily created singleton and stores selected
 * strings encrypted with AES-GCM under a key kept in the same file. The constructor opens the file
 * and calls ensureKeyStoreKey. On first use, that generates 16 random bytes, hex-encodes them,
 * wraps them with StorageCipher under a fixed alias, and stores the result unencrypted under
 * key_store_aes. Every encrypt or decrypt call rereads and unwraps that key through getStoredKey.
 * String reads and writes synchronize on the shared LOCK, while boolean and long values are stored
 * as plain values without locking.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Arrays;

public class EncryptedPreferences {
    public static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile EncryptedPreferences instance;
    /**
     * Stays null when the constructor receives a null context or an empty name; the guarded
     * getters and put methods then return their defaults or do nothing.
     */
    public SharedPreferences prefs;

    public EncryptedPreferences(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return;
        }
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        ensureKeyStoreKey();
    }

    public static EncryptedPreferences getInstance(Context context) {
        // Only the first caller's context is used; later calls get the same instance whatever
        // context they pass.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new EncryptedPreferences(context, SecurityUtils2.appendBetaSuffix("SP"));
                }
            }
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        if (this.prefs == null || TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        return this.prefs.getBoolean(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        if (this.prefs == null || TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        return this.prefs.getLong(key, defaultValue);
    }

    /**
     * Reads key with remoteKey as the default, so an absent entry comes back equal to remoteKey
     * and is returned unchanged. For example, with key absent and remoteKey "x", the result is
     * "x". A stored cipher is reread and decrypted when isComply is true, and returned raw when it
     * is false.
     */
    public String getStringOptionallyDecrypted(String key, String remoteKey, boolean isComply) {
        if (TextUtils.isEmpty(key) || remoteKey == null || this.prefs == null) {
            return "";
        }
        String originKey;
        synchronized (LOCK) {
            originKey = this.prefs.getString(key, remoteKey);
        }
        if (TextUtils.isEmpty(originKey)) {
            return "";
        }
        if (TextUtils.equals(originKey, remoteKey)) {
            return originKey;
        }
        if (isComply) {
            return getDecryptedString(key, remoteKey);
        }
        return originKey;
    }

    public String encrypt(String key) {
        return AesGcmUtil.encryptWithKey(key, getStoredKey());
    }

    public String decrypt(String key) {
        return AesGcmUtil.decryptWithKey(key, getStoredKey());
    }

    /**
     * Hex-encodes the raw key bytes and then wraps them with StorageCipher under the same fixed
     * alias that getStoredKey uses to unwrap them.
     */
    public final String encodeKeyBytes(byte[] bytes) {
        return StorageCipher.encrypt("KEYSTORE_HUAWEI_ZHIXUAN", HexUtil3.bytesToHex(bytes));
    }

    /**
     * Reads the wrapped key raw (isComply false), because it was stored without AES-GCM, and
     * unwraps it again on every call.
     */
    public final String getStoredKey() {
        String aesKeyCipher =
            getStringOptionallyDecrypted("key_store_aes", "", false);
        return StorageCipher.decrypt("KEYSTORE_HUAWEI_ZHIXUAN", aesKeyCipher);
    }

    public final void ensureKeyStoreKey() {
        String storedCipher =
            getStringOptionallyDecrypted("key_store_aes", "", false);
        // An empty entry means no key exists yet, so one is generated; an existing key is never
        // replaced here.
        if (TextUtils.isEmpty(storedCipher)) {
            generateKeyStoreKey();
        }
    }

    public String getDecryptedString(String keyName, String defaultValue) {
        String value;
        if (TextUtils.isEmpty(keyName) || defaultValue == null || this.prefs == null) {
            return "";
        }
        synchronized (LOCK) {
            value = this.prefs.getString(keyName, defaultValue);
        }
        // An empty stored value yields the default, and a value equal to the default is treated as
        // absent rather than passed to decrypt.
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return TextUtils.equals(value, defaultValue) ? value : decrypt(value);
    }

    public void putBooleanCommit(String key, boolean isTrue) {
        if (this.prefs == null || TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(key, isTrue);
        // commit writes synchronously before returning; the Async variants use apply, which
        // returns before the write reaches disk.
        editor.commit();
    }

    public void putBooleanAsync(String key, boolean isTrue) {
        if (this.prefs == null || TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(key, isTrue);
        editor.apply();
    }

    public void putLongCommit(String key, long isTrue) {
        if (this.prefs == null || TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong(key, isTrue);
        editor.commit();
    }

    public void putLongAsync(String key, long isTrue) {
        if (this.prefs == null || TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong(key, isTrue);
        editor.apply();
    }

    public void putEncryptedString(String key, String value) {
        if (this.prefs == null || TextUtils.isEmpty(key)) {
            return;
        }
        synchronized (LOCK) {
            SharedPreferences.Editor editor = this.prefs.edit();
            // An empty or null value leaves any existing entry untouched, and the commit then
            // writes nothing new.
            if (!TextUtils.isEmpty(value)) {
                editor.putString(key, encrypt(value));
            }
            editor.commit();
        }
    }

    public final void putStringInternal(String keyName, String value, boolean canCommit) {
        if (TextUtils.isEmpty(keyName)) {
            return;
        }
        synchronized (LOCK) {
            SharedPreferences.Editor editor = this.prefs.edit();
            // With canCommit true, the value is encrypted through putEncryptedString, which
            // re-enters the same lock. Otherwise it is written verbatim, which is how
            // generateKeyStoreKey stores the wrapped key.
            if (!TextUtils.isEmpty(value)) {
                if (canCommit) {
                    putEncryptedString(keyName, value);
                } else {
                    editor.putString(keyName, value);
                }
            }
            editor.commit();
        }
    }

    public final void generateKeyStoreKey() {
        byte[] keyRaw = new byte[16];
        SecureRandomProvider2.getSecureRandom().nextBytes(keyRaw);
        String keyCipher = encodeKeyBytes(keyRaw);
        // Clears the raw key bytes once they are wrapped, so only the wrapped form outlives this
        // call.
        Arrays.fill(keyRaw, (byte) 0);
        putStringInternal("key_store_aes", keyCipher, false);
    }
}
