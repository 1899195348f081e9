/*
 * Encrypts and decrypts strings through StorageCipher under a package-specific alias, and byte
 * arrays with AES-GCM under a 32-byte key cached in memory. getKey builds that key once: it reads
 * its hex form from shared preferences, itself encrypted through the string path, or generates and
 * stores a new one. The string path must therefore work before byte encryption can.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.secure.android.common.encrypt.aes.AesGcm;

public class CipherUtil2 {
    public static final String TAG = "zv3";
    public static final String keyAlias = (PackageUtil.getPackageName() + "AppCommonAesGcmKeyStore");
    public static final String keyPrefName = (PackageUtil.getPackageName() + "AppCommonFunnyThing");
    public static final Object lock = new Object();
    /**
     * Volatile so the unlocked check in getKey sees an array fully assigned by another thread.
     */
    public static volatile byte[] key = null;

    public static String encryptString(String target) {
        if (TextUtils.isEmpty(target)) {
            return "";
        }
        return StorageCipher.encrypt(keyAlias, target);
    }

    public static String decryptString(String target) {
        if (TextUtils.isEmpty(target)) {
            return "";
        }
        return StorageCipher.decrypt(keyAlias, target);
    }

    public static byte[] encrypt(byte[] target) {
        if (target == null || target.length == 0) {
            // Null or empty input returns a one-element zero array without calling AesGcm; decrypt
            // does the same.
            return new byte[1];
        }
        return AesGcm.encrypt(target, getKey());
    }

    public static byte[] decrypt(byte[] target) {
        if (target == null || target.length == 0) {
            return new byte[1];
        }
        return AesGcm.decrypt(target, getKey());
    }

    public static byte[] getKey() {
        if (key != null && key.length > 0) {
            return key;
        }
        synchronized (lock) {
            // Checked again under the lock so threads racing past the first check create and store
            // only one key.
            if (key == null || key.length <= 0) {
                // Load the stored key, or create and store a new one on first use
                byte[] result;
                String tmpKey = SharedPreferencesUtil.getString(keyPrefName, "");
                if (TextUtils.isEmpty(tmpKey)) {
                    Logger4.errorWithFile(true, TAG, "create new key");
                    result = KeyParser.generateRandomBytes(32);
                    // The stored preference holds the hex key encrypted with keyAlias, so reading
                    // it back needs decryptString.
                    SharedPreferencesUtil.setString(keyPrefName, encryptString(HexCodec.bytesToHex(result)));
                } else {
                    result = HexCodec.hexToBytes(decryptString(tmpKey));
                }
                key = result;
                return key;
            }
            return key;
        }
    }
}
