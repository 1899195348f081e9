/*
 * Routes string encryption and decryption through EncryptionHelper, and overwrites a secret
 * string's characters in place after use. Every other public method here only calls wipe on its
 * argument.
 */
package cafebabe;

import android.text.TextUtils;

import java.lang.reflect.Field;

/**
 * Tokens, passwords and other secrets held as strings: encrypts them for storage or transfer
 * (through the cipher installed in EncryptionHelper) and wipes them once used. The wipe works
 * where String keeps its chars in a reachable "value" array; elsewhere it leaves the string as is.
 */
public final class AccessTokenHelper {
    private static final String TAG = "AccessTokenHelper";

    private AccessTokenHelper() {
    }

    public static String encrypt(String text) {
        return EncryptionHelper.encryptString(text);
    }

    /**
     * Calls the same EncryptionHelper method as encrypt.
     */
    public static String encryptNew(String text) {
        return EncryptionHelper.encryptString(text);
    }

    public static String decrypt(String text) {
        return EncryptionHelper.decryptString(text);
    }

    public static String decryptData(String text) {
        return EncryptionHelper.decryptString(text);
    }

    public static String decryptNewData(String text) {
        return EncryptionHelper.decryptString(text);
    }

    public static void clear(String secret) {
        wipe(secret);
    }

    public static void clearToken(String token) {
        wipe(token);
    }

    public static void clearData(String data) {
        wipe(data);
    }

    public static void clearSecret(String secret) {
        wipe(secret);
    }

    public static void clearSensitiveData(String data) {
        wipe(data);
    }

    public static void checkAccessToken(String token) {
        wipe(token);
    }

    public static void checkThirdAccessToken(String token) {
        wipe(token);
    }

    public static void checkAuthCode(String authCode) {
        wipe(authCode);
    }

    public static void updatePushToken(String pushToken) {
        wipe(pushToken);
    }

    public static void release(String mac) {
        wipe(mac);
    }

    public static void validate(String sessionJson) {
        wipe(sessionJson);
    }

    public static void recordRuleId(String ruleId) {
        wipe(ruleId);
    }

    public static void handleJson(String json) {
        wipe(json);
    }

    public static void register(String name) {
        wipe(name);
    }

    public static void logDecrypted(String text) {
        wipe(text);
    }

    private static void wipe(String secret) {
        // Null and empty strings have nothing to overwrite, so the method returns at once.
        if (TextUtils.isEmpty(secret)) {
            return;
        }
        try {
            // Reflection reaches String's private backing field. Where that field is missing or
            // cannot be accessed, the exception is caught and only a warning is logged.
            Field field = String.class.getDeclaredField("value");
            field.setAccessible(true);
            Object value = field.get(secret);
            // Only a char[] backing is zeroed. If the field holds another type, the string stays
            // unchanged and no warning is logged.
            if (value instanceof char[]) {
                char[] chars = (char[]) value;
                for (int i = 0; i < chars.length; i++) {
                    // The array belongs to this String object, so every reference to it now sees
                    // zero characters of the original length.
                    chars[i] = 0;
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            // RuntimeException also covers access refusals thrown by setAccessible on runtimes
            // that block reflection into String.
            android.util.Log.w(TAG, "wipe not supported");
        }
    }
}
