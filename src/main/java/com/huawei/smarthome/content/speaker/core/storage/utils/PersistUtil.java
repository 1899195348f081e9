package com.huawei.smarthome.content.speaker.core.storage.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import com.google.gson.JsonSyntaxException;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.GsonUtil;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The wrapper of Tencent mmkv. please see details:https://github.com/Tencent/MMKV
 */
public class PersistUtil {
    private static final String TAG = "PersistUtil";

    // persist pool
    private static SimpleArrayMap<String, PersistUtil> sPersistUtilMap = new SimpleArrayMap<>();

    private MMKV mMmkv;
    private String mFileName;

    /**
     * An instance can be created before explicit init; storage is then initialized lazily with the
     * app context.
     */
    private PersistUtil(String fileName) {
        if (!isInitialized()) {
            init(BaseUtil.getAppContext());
        }
        // 2: multi-process mode
        mMmkv = MMKV.mmkvWithID(fileName, 2);
        mFileName = fileName;
    }

    /**
     * get default persist
     *
     * @return default PersistUtil
     */
    public static PersistUtil getInstance() {
        return getInstance("contentSpeakerData");
    }

    /**
     * get persist instance by file name
     *
     * @param fileName file name
     * @return persist instance
     */
    public static synchronized PersistUtil getInstance(String fileName) {
        PersistUtil persistUtil;
        // An empty name reads the default entry, but a miss is created and cached under the given
        // empty or null name, not the default one.
        if (TextUtils.isEmpty(fileName)) {
            persistUtil = sPersistUtilMap.get("contentSpeakerData");
        } else {
            persistUtil = sPersistUtilMap.get(fileName);
        }

        if (persistUtil == null) {
            persistUtil = new PersistUtil(fileName);
            sPersistUtilMap.put(fileName, persistUtil);
        }
        return persistUtil;
    }

    /**
     * initial persist
     *
     * @param context Context
     */
    public static void init(Context context) {
        init(context, null);
    }

    /**
     * initial persist
     *
     * @param context Context
     * @param rootPath root path
     */
    public static void init(Context context, String rootPath) {
        MMKVLogLevel severity = MMKVLogLevel.LevelWarning;
        try {
            // With no rootPath the data lives in filesDir/cache; otherwise it lives in
            // filesDir/<rootPath>.
            MMKV.initialize(context, TextUtils.isEmpty(rootPath)
                ? context.getFilesDir().getCanonicalPath() + File.separator + "cache"
                : context.getFilesDir().getCanonicalPath() + File.separator + rootPath,
                severity);
            Log.info(TAG, "persist initialed");
        } catch (IOException e) {
            // On failure MMKV stays uninitialized, so isInitialized keeps returning false and
            // DbConfig calls do nothing.
            Log.error(TAG, "canonicalPath exception");
        }
    }

    /**
     * check persist whether is initialed
     *
     * @return whether is initialed, true yes, false otherwise
     */
    public static boolean isInitialized() {
        // Initialization is inferred from MMKV having a root directory, not from a flag kept in
        // this class.
        return MMKV.getRootDir() != null;
    }

    /**
     * Never returns null. Bad JSON or a missing value yields an empty ArrayList.
     */
    public static <T> List<T> stringToList(String data, Class<T> clsT) {
        List<T> listT = null;
        try {
            listT = GsonUtil.asList(data, clsT);
        } catch (JsonSyntaxException e) {
            Log.error(TAG, "stringToList error");
        }
        if (listT == null) {
            return new ArrayList<>();
        }
        return listT;
    }

    private String toJsonString(Object obj) {
        return GsonUtil.toJson(obj);
    }

    /**
     * clear all data
     */
    public void clearAll() {
        mMmkv.clear();
    }

    /**
     * check if there have key
     *
     * @param key specific key
     * @return true if have, false for no
     */
    public boolean containsKey(String key) {
        return mMmkv.containsKey(key);
    }

    /**
     * get all saved key values
     *
     * @return key values array
     */
    public String[] getAllKeys() {
        String[] data = mMmkv.allKeys();
        // Callers can iterate the result without a null check.
        return (data == null) ? new String[0] : data;
    }

    /**
     * return boolean value
     *
     * @param key key
     * @return true or false
     */
    public boolean getBoolean(String key) {
        return mMmkv.decodeBool(key, false);
    }

    /**
     * get boolean value with default value
     *
     * @param key key
     * @param defaultValue default value
     * @return true or false
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return mMmkv.decodeBool(key, defaultValue);
    }

    /**
     * return decode double value
     *
     * @param key key
     * @return double value
     */
    public double getDouble(String key) {
        return mMmkv.decodeDouble(key, 0);
    }

    /**
     * get double value with default value
     *
     * @param key key
     * @param defaultValue default value
     * @return default double value if not exists
     */
    public double getDouble(String key, double defaultValue) {
        return mMmkv.decodeDouble(key, defaultValue);
    }

    /**
     * return decode float value
     *
     * @param key key
     * @return float value
     */
    public float getFloat(String key) {
        return mMmkv.decodeFloat(key, 0);
    }

    /**
     * get float value with default value
     *
     * @param key key
     * @param defaultValue default value
     * @return default float value
     */
    public float getFloat(String key, float defaultValue) {
        return mMmkv.decodeFloat(key, defaultValue);
    }

    /**
     * return decode int value
     *
     * @param key key
     * @return integer value
     */
    public int getInt(String key) {
        return mMmkv.decodeInt(key, 0);
    }

    /**
     * get int value with default value
     *
     * @param key key
     * @param defaultValue default int value
     * @return default int value if not exists
     */
    public int getInt(String key, int defaultValue) {
        return mMmkv.decodeInt(key, defaultValue);
    }

    /**
     * get list with string
     *
     * @param key key
     * @param cls cls
     * @return list value
     */
    public <T> List<T> getList(String key, Class<T> cls) {
        // A missing key reaches stringToList as a null string and comes back as an empty list.
        return stringToList(mMmkv.decodeString(key), cls);
    }

    /**
     * return decode long value
     *
     * @param key key
     * @return long value
     */
    public long getLong(String key) {
        return mMmkv.decodeLong(key, 0);
    }

    /**
     * get long value with default value
     *
     * @param key key
     * @param defaultValue default long value
     * @return default long value if not exists
     */
    public long getLong(String key, long defaultValue) {
        return mMmkv.decodeLong(key, defaultValue);
    }

    /**
     * get T type object
     *
     * @param key key
     * @param cls class
     * @return obj
     */
    public <T> T getObject(String key, Class<T> cls) {
        return stringToBean(mMmkv.decodeString(key), cls);
    }

    /**
     * return decode string value
     *
     * @param key key
     * @return string value
     */
    public String getString(String key) {
        // A missing key yields "" rather than null.
        return mMmkv.decodeString(key, "");
    }

    /**
     * get string value with default value
     *
     * @param key key
     * @param defaultValue default string value
     * @return default string value if not exists
     */
    public String getString(String key, @NonNull String defaultValue) {
        return mMmkv.decodeString(key, defaultValue);
    }

    /**
     * set boolean, key, value
     *
     * @param key key
     * @param value value
     */
    public void putBoolean(String key, boolean value) {
        mMmkv.encode(key, value);
    }

    /**
     * put double
     *
     * @param key key
     * @param value value
     */
    public void putDouble(String key, double value) {
        mMmkv.encode(key, value);
    }

    /**
     * put float
     *
     * @param key key
     * @param value value
     */
    public void putFloat(String key, float value) {
        mMmkv.encode(key, value);
    }

    /**
     * put int
     *
     * @param key key
     * @param value value
     */
    public void putInt(String key, int value) {
        mMmkv.encode(key, value);
    }

    /**
     * put long
     *
     * @param key key
     * @param value value
     */
    public void putLong(String key, long value) {
        mMmkv.encode(key, value);
    }

    /**
     * put T object to PersistUtil
     *
     * @param key key
     * @param value value
     */
    public void putObject(String key, Object value) {
        mMmkv.encode(key, toJsonString(value));
    }

    /**
     * put string
     *
     * @param key key
     * @param value value
     */
    public void putString(String key, String value) {
        mMmkv.encode(key, value);
    }

    /**
     * remove value by key
     *
     * @param key key
     */
    public void removeValueForKey(String key) {
        mMmkv.removeValueForKey(key);
    }

    /**
     * Returns null when the data is not valid JSON for the given class.
     */
    public <T> T stringToBean(String data, Class<T> cls) {
        T bean = null;
        try {
            bean = GsonUtil.fromJson(data, cls);
        } catch (JsonSyntaxException e) {
            Log.error(TAG, "stringToBean error");
        }
        return bean;
    }
}
