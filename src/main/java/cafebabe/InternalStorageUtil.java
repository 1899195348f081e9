/*
 * Keeps string key-value pairs in the HomeSkillStorage database with StringCache in front of it.
 * Reads try the cache, then the database, and fill the cache on a hit. Writes update the cache
 * first and then the database, synchronously off the main thread and through a thread pool on it.
 */
package cafebabe;

import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

import java.util.UUID;

/**
 * Internal Storage Util
 *
 */
public class InternalStorageUtil {
    public static final String TAG = "fz1";

    public static String getInternalStorage2(String key) {
        InternalStorageEntry entry;

        if (StringCache.hasCached(key)) {
            // 内存缓存里有数据，直接从缓存读取，不再读数据库
            return StringCache.get(key);
        }

        try {
            entry = HomeSkillStorage.queryByKey(key);
        } catch (SQLiteException e) {
            AppLogger.warn(true, TAG, "getInternalStorage() Exception");
            entry = null;
        }

        if (entry == null) {
            AppLogger.info(true, TAG, "getInternalStorage() DBMgr do not contain,key = ", key);
            return null;
        }

        // 数据库中找到值时写入内存缓存
        if (key != null && entry.getValue() != null) {
            StringCache.put(key, entry.getValue(), false);
        }

        return entry.getValue();
    }

    public static void saveToDatabase(String key, String value) {
        HomeSkillStorage.put(key, value);
    }

    /**
     * 将键值存储到数据库中，同时将键值存储到内存缓存中。
     *
     * @param key 键值
     * @param value 键值对
     */
    public static void setInternalStorage(String key, String value) {
        if (TextUtils.isEmpty(key) || value == null) {
            AppLogger.warn(true, TAG, "setInternalStorage value exception");
            return;
        }

        StringCache.put(key, value, true);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HomeSkillStorage.put(key, value);
        } else {
            // On the main thread the database write is deferred; reads made meanwhile are served
            // by the cache filled above.
            ThreadPoolUtil.execute(() -> saveToDatabase(key, value));
        }
    }

    /**
     * 获取默认uuid，获取不到则重新生成一个默认uuid存储
     *
     * @return 返回默认uuid
     */
    public static String getDefaultUuid() {
        // The first call generates a random UUID and stores it; later calls return the same value
        // from the cache or the database.
        String uuid = getInternalStorage2("defualt_uuid");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            setInternalStorage("defualt_uuid", uuid);
        }
        return uuid;
    }
}
