package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 处理密钥存储相关内容
 *
 */
public class CryptoPrefs {

    /**
     * The IV and both salts are each kept in their own preferences file, the IV's two halves under
     * two keys, so clearing one file leaves the others intact.
     */
    private static final String IV_FILE = "iv_parameters_file";
    private static final String IV_KEY = "iv_parameters";
    private static final String IV_KEY_2 = "iv_parameters_2";
    private static final String SALT_VALUE_1_FILE = "salt_value_1_file";
    private static final String SALT_VALUE_1_KEY = "salt_value_1";
    private static final String SALT_VALUE_2_FILE = "salt_value_2_file";
    private static final String SALT_VALUE_2_KEY = "salt_value_2";

    /**
     * 应用保存IV数据
     *
     * @param ctx   context
     * @param ivStr iv str
     */
    public static void saveIvParameters(Context ctx, String ivStr) {
        // commit() writes synchronously and blocks the calling thread until the value is on disk;
        // apply() would return before the write finishes.
        SharedPreferences.Editor editor = ctx.getSharedPreferences(CryptoPrefs.IV_FILE,
                Context.MODE_PRIVATE).edit();
        editor.putString(CryptoPrefs.IV_KEY, ivStr);
        editor.commit();
    }

    /**
     * 应用获取IV
     *
     * @param ctx context
     * @return string value
     */
    public static String loadIvParameters(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(CryptoPrefs.IV_FILE, Context.MODE_PRIVATE);
        // Returns null when no IV has been stored yet, so callers must handle a first run; an IV
        // stored before the halves had their own keys has its one half under IV_KEY.
        return prefs.getString(CryptoPrefs.IV_KEY_2, prefs.getString(CryptoPrefs.IV_KEY, null));
    }

    /**
     * Hash string，结果截取前16位十六进制字符
     *
     * @param key  key
     * @param salt 摘要算法名，为空时使用SHA-256
     * @return hash value
     */
    public static String hashString(String key, String salt) {
        // getBytes() uses the platform default charset, so the same key may hash differently if
        // that charset changes.
        byte[] bytes = key.getBytes();

        String afterSHA256;
        try {
            // The salt parameter is used as the digest algorithm name, not mixed into the input;
            // an empty or null value selects SHA-256.
            MessageDigest digest = MessageDigest.getInstance(TextUtils.isEmpty(salt) ? "SHA-256" : salt);
            digest.update(bytes);

            afterSHA256 = toHexString(digest.digest());
        } catch (NoSuchAlgorithmException ignored) {
            return null;
        }

        // Only the first 16 hex characters, which is 8 bytes of the digest, are kept; a SHA-256
        // digest of 64 hex characters becomes 16.
        if (afterSHA256 != null && afterSHA256.length() > 16) {
            return afterSHA256.substring(0, 16);
        }

        return afterSHA256;
    }

    /**
     * to hex string
     *
     * @param bytes byte value
     * @return hex string
     */
    public static String toHexString(byte[] bytes) {
        String hexString = "";

        for (int i = 0; i < bytes.length; i++) {
            // The mask removes sign extension, so byte -1 becomes 255 and prints as "ff" rather
            // than "ffffffff".
            int charValue = bytes[i] & 0xFF;
            String fragment = Integer.toHexString(charValue);
            // Left-pads single digits so every byte takes exactly two characters; 0x0A gives "0a",
            // not "a".
            if (fragment.length() == 1) {
                hexString = hexString + "0";
            }
            hexString = hexString + fragment;
        }

        return hexString;
    }

    /**
     * 存储IV
     *
     * @param context context
     * @param salt    IV值
     */
    public static void storeIvParameters(Context context, String salt) {
        // Writes to the same file as saveIvParameters, under its own key, read by loadIvParameters.
        SharedPreferences sp = context.getSharedPreferences(IV_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(IV_KEY_2, salt);
        editor.commit();
    }

    /**
     * get salt 1
     *
     * @param context content
     * @return value
     */
    public static String getSaltValue1(Context context) {
        SharedPreferences sp = context.getSharedPreferences(CryptoPrefs.SALT_VALUE_1_FILE, Context.MODE_PRIVATE);
        return sp.getString(CryptoPrefs.SALT_VALUE_1_KEY, null);
    }

    /**
     * set salt 1
     *
     * @param context   content
     * @param saltValue value
     */
    public static void setSaltValue1(Context context, String saltValue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(CryptoPrefs.SALT_VALUE_1_FILE,
                Context.MODE_PRIVATE).edit();

        editor.putString(CryptoPrefs.SALT_VALUE_1_KEY, saltValue);

        editor.commit();
    }

    /**
     * get salt 2
     *
     * @param context content
     * @return salt 2 value
     */
    public static String getSaltValue2(Context context) {
        SharedPreferences sp = context.getSharedPreferences(CryptoPrefs.SALT_VALUE_2_FILE, Context.MODE_PRIVATE);
        return sp.getString(CryptoPrefs.SALT_VALUE_2_KEY, null);
    }

    /**
     * set salt 2
     *
     * @param context   content
     * @param saltValue value
     */
    public static void setSaltValue2(Context context, String saltValue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(CryptoPrefs.SALT_VALUE_2_FILE,
                Context.MODE_PRIVATE).edit();

        editor.putString(CryptoPrefs.SALT_VALUE_2_KEY, saltValue);

        editor.commit();
    }

    /**
     * 获取IV
     *
     * @param context content
     * @return iv seed
     */
    public static String getIvParameters(Context context) {
        // Reads the entry that saveIvParameters writes.
        SharedPreferences sp = context.getSharedPreferences(IV_FILE, Context.MODE_PRIVATE);
        return sp.getString(IV_KEY, null);
    }

}
