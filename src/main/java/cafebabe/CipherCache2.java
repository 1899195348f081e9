/*
 * Keeps cipher objects in one static map keyed by string, and every instance shares it whatever
 * its cipherIndex. Removal first passes the stored object to SpekeHelper.clearSpeke and only then
 * drops the entry.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.HashMap;

public class CipherCache2 {
    public static final String TAG;
    /**
     * Static, so all CipherCache2 instances read and write the same entries.
     */
    public static HashMap<String, Object> cache;
    public int cipherIndex;

    static {
        TAG = "v4e";
        cache = new HashMap<>();
    }

    public CipherCache2(int i) {
        this.cipherIndex = i;
    }

    public void putCipher(String str, Object obj) {
        // Null keys or values are silently ignored, so the map never gains a null entry through
        // this method.
        if (str == null || obj == null) {
            return;
        }
        cache.put(str, obj);
    }

    public boolean containsCipher(String str) {
        if (str == null) {
            return false;
        }
        return cache.containsKey(str);
    }

    public Object getCipher(String str) {
        // Empty keys return null here, while containsCipher only rejects null.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return cache.get(str);
    }

    public boolean removeCipher(String str) {
        Object[] objArr = {"removeCipher"};
        Log.info(true, TAG, objArr);
        if (TextUtils.isEmpty(str)) {
            Log.info(true, TAG, "deviceFlag is empty");
            return false;
        }
        Object obj = cache.get(str);
        if (obj == null) {
            Log.error(true, TAG, "cipher is null");
            return false;
        }
        // Runs before the entry is removed, so the entry is still present if clearSpeke throws.
        SpekeHelper.clearSpeke(obj);
        return cache.remove(str) != null;
    }
}
