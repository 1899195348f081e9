package cafebabe;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.huawei.smarthome.common.lib.utils.SafeIntent;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Bundle内容缓存，用于Bundle内容存取。
 *
 * 主要用于屏蔽跨进程传递Bundle可能有的因对方进程内存异常导致的BadParcelableException。
 */
public class BundleMap extends AbstractMap<String, Object> {
    public static final String logTag = "ft0";

    public ArrayMap<String, Object> map;

    /**
     * 构造方法
     *
     * @param bundle Bundle对象
     */
    public BundleMap(Bundle bundle) {
        // map is never null after construction; a null or unreadable bundle leaves it empty.
        parseBundle(bundle);
    }

    /**
     * 构造方法
     *
     * @param intent intent对象
     */
    public BundleMap(Intent intent) {
        Bundle bundle = null;
        if (intent != null) {
            try {
                // The extras are read through SafeIntent, and BadParcelableException from a
                // corrupted extras bundle is caught, so construction still succeeds.
                bundle = new SafeIntent(intent).getExtras();
            } catch (BadParcelableException e) {
                bundle = null;
            }
        }
        parseBundle(bundle);
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return map.entrySet();
    }

    /**
     * 清空内容。
     */
    @Override
    public void clear() {
        map.clear();
    }

    /**
     * 判断是否包含某个key的内容。
     *
     * @param key 需要判断的key
     * @return boolean 包含时返回true，不包含时返回false
     */
    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    /**
     * 判断是否包含某个value的内容。
     *
     * @param value 需要判断的value
     * @return boolean 包含时返回true，不包含时返回false
     */
    @Override
    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    /**
     * 获取key对应的value的布尔类型
     * 不存在时返回false。
     *
     * @param key 需要获取的key
     * @return boolean 存在且为布尔类型时返回对应的布尔值，其他情况返回false
     */
    public boolean getBoolean(String key) {
        return getBooleanOrDefault(key, false);
    }

    /**
     * 获取key对应的value的布尔类型
     * 不存在或不为布尔类型时返回默认值defaultValue。
     *
     * @param key 需要获取的key
     * @param defaultValue 默认值
     * @return boolean 布尔类型时返回对应的布尔值，其他情况返回默认值
     */
    public boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return OptionalValue.castOf(get(key), Boolean.class)
            .booleanOr(defaultValue);
    }

    /**
     * 获取key对应的value的int类型
     * 不存在时返回0。
     *
     * @param key 需要获取的key
     * @return int 存在且为int类型时返回对应的int值，不存在或不为int类型时返回0
     */
    public int getInt(String key) {
        return getIntOrDefault(key, 0);
    }

    /**
     * 获取key对应的value的int类型
     * 不存在或不为int类型时返回默认值defaultValue。
     *
     * @param key 需要获取的key
     * @param defaultValue 默认值
     * @return int 存在且为int类型时返回对应的int值，其他情况返回默认值
     */
    public int getIntOrDefault(String key, int defaultValue) {
        return OptionalValue.castOf(get(key), Integer.class)
            .intOr(defaultValue);
    }

    /**
     * 获取某个key对应的value。
     *
     * @param key 需要获取的key
     * @return Object value对应的对象
     */
    @Override
    public Object get(Object key) {
        // A null key returns the empty-option value without touching the map.
        if (key == null) {
            return OptionalValue.empty().getValue();
        }
        return map.get(key);
    }

    /**
     * 获取key对应的value的long类型。
     * 不存在时返回0。
     *
     * @param key 需要获取的key
     * @return long 存在且为long类型时返回对应的long值，不存在或不为long类型时返回0
     */
    public long getLong(String key) {
        return getLongOrDefault(key, 0L);
    }

    /**
     * 获取key对应的value的long类型。
     * 在不存在或不为long类型时返回默认值defaultValue。
     *
     * @param key 需要获取的key
     * @param defaultValue 默认值
     * @return long 存在且为long类型时返回对应的long值，其他情况返回默认值
     */
    public long getLongOrDefault(String key, long defaultValue) {
        return OptionalValue.castOf(get(key), Long.class)
            .longOr(defaultValue);
    }

    /**
     * 获取key对应value的Parcelable类型。
     * 不存在或类型不匹配时返回null。
     *
     * @param key 需要获取的key
     * @param <T> 需要获取的value的Parcelable类型
     * @return value的Parcelable类型的值
     */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T getParcelable(String key) {
        if (TextUtils.isEmpty(key)) {
            return (T) OptionalValue.empty().getValue();
        }
        Parcelable parcelable;
        try {
            // A value of another type gives null rather than throwing. Generic T is not checked
            // here, so a wrong T can still fail at the caller's assignment.
            parcelable = (Parcelable) get(key);
        } catch (ClassCastException e) {
            parcelable = null;
        }
        return (T) parcelable;
    }

    /**
     * 获取key对应的value的String类型。
     * 不存在或不为String类型时返回null。
     *
     * @param key 需要获取的key
     * @return Object key对应的value，存在且为String类型时返回对应的String值，不存在或不为String类型时返回null
     */
    public String getString(String key) {
        return getStringOrDefault(key, null);
    }

    /**
     * 获取key对应的value的String类型。
     * 不存在或不为String类型时返回默认值defaultValue。
     *
     * @param key 需要获取的key
     * @param defaultValue 默认值
     * @return Object key对应的value，存在且为String类型时返回String值，其他情况返回默认值
     */
    public String getStringOrDefault(String key, String defaultValue) {
        return OptionalValue.castOf(get(key), String.class)
            .orElse(defaultValue)
            .getValue();
    }

    /**
     * Bundle转换成map。
     *
     * @param bundle bundle
     */
    public final void parseBundle(Bundle bundle) {
        if (bundle == null) {
            this.map = new ArrayMap<>(0);
            return;
        }
        // Entries are copied into a new map and assigned only after every key is read, so a parse
        // failure leaves an empty map, never a partial one.
        try {
            BundleReader bundleReader = new BundleReader(bundle);
            ArrayMap<String, Object> copyMap = new ArrayMap<>(bundle.size());
            OptionalValue.forEachNonNull(bundleReader.keySet(),
                key -> copyBundleEntry(bundle, bundleReader, copyMap, key));
            this.map = copyMap;
        } catch (BadParcelableException e) {
            this.map = new ArrayMap<>(0);
        }
    }

    public static void copyBundleEntry(Bundle bundle, BundleReader bundleReader, ArrayMap copyMap, String key) {
        // Keys that are empty or no longer in the bundle are skipped; values that are absent are
        // not stored.
        if (TextUtils.isEmpty(key) || !bundle.containsKey(key)) {
            return;
        }
        OptionalValue.of(bundleReader.get(key))
                .ifPresent(value -> putIntoMap(copyMap, key, value));
    }

    public static void putIntoMap(ArrayMap map, String key, Object value) {
        map.put(key, value);
    }

    public final void putEntry(Entry entry) {
        put((String) entry.getKey(), entry.getValue());
    }

    /**
     * 从一个map插入内容。
     *
     * @param from map
     */
    @Override
    public void putAll(Map<? extends String, ?> from) {
        if (from == null || from.isEmpty()) {
            return;
        }
        OptionalValue.forEachNonNull(from.entrySet(), entry -> putEntry(entry));
    }

    /**
     * 插入值key。
     * key为空或值不为Bundle支持的类型时，不插入。
     *
     * @param key key
     * @param value value
     * @return 前一个对应的值。key为空或值不为Bundle支持的类型时返回null
     */
    @Override
    public Object put(String key, Object value) {
        if (TextUtils.isEmpty(key)) {
            return OptionalValue.empty().getValue();
        }
        // Only values that a Bundle can carry are kept, so toBundle can write back every entry
        // that put accepted.
        if (!(value instanceof Serializable)
            && !(value instanceof Parcelable)
            && !(value instanceof Binder)) {
            LogUtil.warn(true, logTag, "put: not accepted type so not save");
            return OptionalValue.empty().getValue();
        }
        return map.put(key, value);
    }

    /**
     * put int 类型，key为空时不保存。
     *
     * @param key key
     * @param value value
     */
    public void putInt(String key, int value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The int is boxed to Integer, which is Serializable, so this skips the type check in put.
        map.put(key, value);
    }

    /**
     * 移除key对应的值。
     *
     * @param key key
     * @return 原本的值
     */
    @Override
    public Object remove(Object key) {
        return map.remove(key);
    }

    /**
     * put long 类型，key为空时不保存。
     *
     * @param key key
     * @param value value
     */
    public void putLong(String key, long value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        map.put(key, value);
    }

    /**
     * put Parcelable 类型，key为空或值为空时不保存。
     *
     * @param key key
     * @param value value
     * @param <T> Parcelable的类型
     */
    public <T extends Parcelable> void putParcelable(String key, T value) {
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        map.put(key, value);
    }

    /**
     * put String 类型，key或值为空时不保存。
     *
     * @param key key
     * @param value value
     */
    public void putString(String key, String value) {
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        map.put(key, value);
    }

    /**
     * 转换成bundle。
     *
     * @return Bundle
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (Entry<String, Object> entry : map.entrySet()) {
            if (entry == null) {
                continue;
            }
            String key = entry.getKey();
            Object value = entry.getValue();
            // Serializable is tested first, so a value that is both Serializable and Parcelable is
            // written as Serializable.
            if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else {
                LogUtil.warn(true, logTag, "toBundle: error type of value");
            }
        }
        return bundle;
    }
}
