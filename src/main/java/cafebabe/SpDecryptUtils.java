/*
 * Provides a cached AES key derived from the keystore and uses it in two string helpers. loadKey
 * fetches the key once, keeps at most its first 32 bytes in the static field, and returns copies.
 * encrypt hands its input to AesHelper.decryptWithDefault with an alias, and decrypt hands its
 * input to AesHelper.encrypt.
 */
package cafebabe;

import android.content.Context;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

/**
 * SharedPreferences加密保存和获取
 *
 */
public class SpDecryptUtils {
    private static final String TAG = "SpDecryptUtils";
    /**
     * Cached key bytes. It stays null until a keystore read succeeds, so a failed read is retried
     * on the next call.
     */
    public static byte[] value = null;

    /**
     * Returns a clone, so callers cannot alter the cached bytes. On any caught exception it
     * returns an empty array and leaves the cache unset.
     */
    public static byte[] loadKey(Context context) {
        if (value != null) {
            return value.clone();
        }
        try {
            byte[] key = KeystoreUtils.getLegalKey(context);
            // Keys longer than 32 bytes are cut to their first 32. For example, a 48-byte key
            // keeps bytes 0 to 31, while a 16-byte key is cached unchanged.
            if (key.length > 32) {
                value = new byte[32];
                System.arraycopy(key, 0, value, 0, 32);
            } else {
                value = key;
            }
        } catch (UnsupportedEncodingException exception) {
            AppLog.error(TAG, "getAboveAndroid6Key UnsupportedEncodingException = " + exception.toString());
        } catch (GeneralSecurityException exception) {
            AppLog.error(TAG, "getAboveAndroid6Key GeneralSecurityException = " + exception.toString());
        } catch (IOException exception) {
            AppLog.error(TAG, "getAboveAndroid6Key IOException = " + exception.toString());
        }
        return value != null ? value.clone() : new byte[] {};
    }

    /**
     * Thin wrapper that returns loadKey's copy of the key.
     */
    public static byte[] getKey(Context context) {
        byte[] key = loadKey(context);
        return key;
    }

    /**
     * 使用存储到keystore里面的key对加密的字符串进行解密
     *
     * @param context 上下文
     * @param valueSp 需要解密的字符串
     * @return 解密后的字符串
     */
    public static String encrypt(Context context, String spAlias, String valueSp) {
        // spAlias and valueSp are passed through unchanged, together with the key, to
        // AesHelper.decryptWithDefault.
        byte[] key = getKey(context);
        String result = AesHelper.decryptWithDefault(spAlias, valueSp, key);
        return result;
    }

    /**
     * 使用存储到keystore里面的key对字符串进行解密
     *
     * @param context 上下文
     * @param valueSp 需要解密的字符串
     * @return 解密后的字符串
     */
    public static String decrypt(Context context, String valueSp) {
        // Passes valueSp and the key to AesHelper.encrypt and returns that result.
        byte[] key = getKey(context);
        String result = AesHelper.encrypt(valueSp, key);
        return result;
    }
}
