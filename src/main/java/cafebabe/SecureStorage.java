/*
 * Stores and reads encrypted strings in shared preferences under one class-wide lock, with
 * CryptoUtil.getKey supplying the key in both directions. Both methods swallow every failure: a
 * failed or skipped write does nothing and a failed read returns null.
 */
package cafebabe;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SecureStorage {
    public static void putSecureString(Context context, String key, String aData, String keyAlia) {
        synchronized (SecureStorage.class) {
            if (!StringUtils10.isBlank(key)) {
                if (!StringUtils10.isBlank(aData)) {
                    if (context != null) {
                        try {
                            // The value encrypted is the keyAlia argument; it is stored as the
                            // entry for aData inside the preference map named key.
                            String token = CryptoUtil.encrypt(CryptoUtil.getKey(), keyAlia);
                            Map<String, String> futuresMap = new HashMap<>();
                            futuresMap.put(aData, token);
                            SharedPrefsHelper.putStringMap(context, key, futuresMap);
                        } catch (Throwable e) {
                        }
                    }
                }
            }
        }
    }

    public static String getSecureString(Context context, String key, String aData) {
        String str = null;
        synchronized (SecureStorage.class) {
            if (context != null) {
                try {
                    if (!StringUtils10.isBlank(key)) {
                        if (!StringUtils10.isBlank(aData)) {
                            // A missing entry defaults to an empty string, which counts as blank
                            // and leaves the result null without any decryption.
                            String value = SharedPrefsHelper.getString2(context, key, aData, "");
                            if (!StringUtils10.isBlank(value)) {
                                str = CryptoUtil.decrypt(CryptoUtil.getKey(), value);
                            }
                        }
                    }
                } catch (Throwable e) {
                }
            }
        }
        return str;
    }
}
