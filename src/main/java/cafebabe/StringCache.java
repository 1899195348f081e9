/*
 * Keeps a process-wide static map of string values by non-empty key. put stores a value and, when
 * z is true and it runs on the main thread, also records the key in sMainThreadKeyList. get reads
 * in any process, while hasCached reports false outside the main process.
 */
package cafebabe;

import android.os.Looper;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseCacheUtil;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class StringCache {
    public static ConcurrentHashMap<String, String> sCache = new ConcurrentHashMap<>(10);
    public static Set<String> sMainThreadKeyList = new CopyOnWriteArraySet<>();

    public static boolean hasCached(String str) {
        if (TextUtils.isEmpty(str) || !DataBaseCacheUtil.isMainProcess()) {
            return false;
        }
        return sCache.containsKey(str);
    }

    public static void put(String str, String str2, boolean z) {
        // Null values are skipped, as ConcurrentHashMap rejects them.
        if (!TextUtils.isEmpty(str) && str2 != null) {
            sCache.put(str, str2);
            if (z && Looper.myLooper() == Looper.getMainLooper()) {
                sMainThreadKeyList.add(str);
                sMainThreadKeyList.size();
            }
        }
    }

    public static String get(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return sCache.get(str);
    }
}
