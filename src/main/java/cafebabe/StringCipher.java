/*
 * Checks the arguments first and then delegates to StorageCipher. Empty or null input therefore
 * throws, while key or cipher failures after the check still come back as "" from StorageCipher.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.secure.android.common.encrypt.keystore.aes.AesKsParamException;

/**
 * Key-store AES-GCM over text (StorageCipher) that rejects an empty alias or text with
 * AesKsParamException instead of returning "".
 */
public class StringCipher {
    private StringCipher() {
    }

    public static String encrypt(String alias, String plainText) throws AesKsParamException {
        checkParams(alias, plainText);
        return StorageCipher.encrypt(alias, plainText);
    }

    public static String decrypt(String alias, String cipherText) throws AesKsParamException {
        checkParams(alias, cipherText);
        return StorageCipher.decrypt(alias, cipherText);
    }

    /**
     * Both directions share this check; TextUtils.isEmpty treats null as empty.
     */
    private static void checkParams(String alias, String text) throws AesKsParamException {
        if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(text)) {
            throw new AesKsParamException("alias or text is empty");
        }
    }
}
