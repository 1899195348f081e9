/*
 * Wraps AesGcm string encryption and decryption with shortcuts for a null key, empty input and a
 * fallback value.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.secure.android.common.encrypt.aes.AesGcm;

/**
 * 作用：Aes加解密
 **/

public class AesHelper {
    public static String decryptWithDefault(String str, String extra, byte[] bArr) {
        // Checked first, so a null key returns str unchanged even when str is empty.
        if (bArr == null) {
            return str;
        }
        if (TextUtils.isEmpty(str) || str.equals(extra)) {
            return extra;
        }
        return AesGcm.decrypt(str, bArr);
    }

    public static String encrypt(String str, byte[] bArr) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return AesGcm.encrypt(str, bArr);
    }
}
