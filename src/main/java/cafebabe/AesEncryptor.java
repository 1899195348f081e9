/*
 * Wraps a library encryption call that takes the data, a Base64-decoded key string and a second
 * byte array, returning an empty array instead of throwing.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.AesCbcCryptUtils;

/**
 * 数据加密类
 */
public class AesEncryptor {
    public static final String TAG = "a9e";

    public static byte[] encrypt(byte[] bArr, String str, byte[] bArr2) {
        // Empty data is accepted, but null data, an empty or null string, or a null or empty
        // second array yields an empty result.
        if (bArr == null || TextUtils.isEmpty(str) || bArr2 == null || bArr2.length == 0) {
            return new byte[0];
        }
        try {
            return AesCbcCryptUtils.encryptPkcs7Padding(bArr, Base64.decode(str, 0), bArr2);
        } catch (IllegalStateException unused) {
            Log.error(true, TAG, "got IllegalStateException");
            return new byte[0];
        } catch (ArrayIndexOutOfBoundsException unused2) {
            Log.error(true, TAG, "got ArrayIndexOutOfBoundsException");
            return new byte[0];
        } catch (IllegalArgumentException unused3) {
            // Base64.decode throws this for malformed input, which the log message refers to.
            Log.error(true, TAG, "decode error");
            return new byte[0];
        }
    }
}
