/*
 * Keeps cipher-related objects in one process-wide map keyed by string, reached through a lazily
 * created singleton. Writes skip null keys or values, and reads return null for null or empty
 * keys. remove first passes the stored object to SpekeNegotiator.clearSpeke and only then drops
 * the entry.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.HashMap;

/**
 * 默认加密缓存数据
 */
public class CipherCache {
    /**
     * 日志tag
     */
    public static final String LOG_TAG = "pvb";

    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed object
     * published by another thread.
     */
    public static volatile CipherCache instance;

    public static final Object LOCK = new Object();

    /**
     * Static, so every CipherCache instance reads and writes the same entries.
     */
    public static HashMap<String, Object> cache = new HashMap<>();

    /**
     * 获取实例
     *
     * @return CipherCache
     */
    public static CipherCache getInstance() {
        // Double-checked locking: the second check inside the lock stops two racing threads from
        // each creating an instance.
        if (null == instance) {
            synchronized (LOCK) {
                if (null == instance) {
                    instance = new CipherCache();
                }
            }
        }
        return instance;
    }

    /**
     * 放入key, value
     * @param key key
     * @param value value
     */
    public void put(String key, Object value) {
        if (null == key || null == value) {
            return;
        }
        cache.put(key, value);
    }

    /**
     * 获取
     * @param key key
     * @return Object
     */
    public Object get(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return cache.get(key);
    }

    /**
     * 是否包含
     * @param key key
     * @return true or false
     */
    public boolean contains(String key) {
        if (null == key) {
            return false;
        }
        return cache.containsKey(key);
    }

    /**
     * 删除
     * @param deviceFlag 设备唯一标识
     * @return 删除成功
     */
    public boolean remove(String deviceFlag) {
        Log.debug(true, LOG_TAG, "removeCipher");
        // 1.释放相关引用
        if (TextUtils.isEmpty(deviceFlag)) {
            Log.debug(true, LOG_TAG, "deviceFlag is empty");
            return false;
        }
        Object speke = cache.get(deviceFlag);
        if (speke == null) {
            Log.error(true, LOG_TAG, "cipher is null");
            return false;
        }
        // The stored object is cleared before its entry is removed; a key with no entry returns
        // false without clearing anything.
        SpekeNegotiator.clearSpeke(speke);
        // 2.清除缓存
        Object object = cache.remove(deviceFlag);
        return object != null;
    }
}
