package com.huawei.smarthome.content.speaker.core.storage.service;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.core.storage.utils.PersistUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.hilinkcomp.common.lib.utils.AesCryptUtils;

import java.util.List;

/**
 * Key-value configuration backed by PersistUtil
 */
public class DbConfig {
    /**
     * Tag used for every log line written by this class.
     */
    private static final String TAG = "DbConfig";

    private DbConfig() {
    }

    /**
     * get config object
     *
     * @param configName config name
     * @return config object
     */
    public static Object get(String configName) {
        // Returns only the string form of the value; int and boolean entries come back as whatever
        // the main store yields for a string read. Returns null for an empty name or before
        // storage is initialized.
        return getString(configName);
    }

    /**
     * get config boolean value by configName
     *
     * @param configName config name
     * @return boolean object, false for default
     */
    public static boolean getBoolean(String configName) {
        if (TextUtils.isEmpty(configName)) {
            Log.warn(TAG, "configName is null");
            return false;
        }
        // Every accessor returns its default before MMKV has a root directory, so reads made
        // before init never touch MMKV.
        if (!PersistUtil.isInitialized()) {
            return false;
        }
        return PersistUtil.getInstance("contentSpeakerData").getBoolean(configName);
    }

    /**
     * get config int value by configName
     *
     * @param configName config name
     * @return int object, 0 for default
     */
    public static int getInt(String configName) {
        if (TextUtils.isEmpty(configName)) {
            Log.warn(TAG, "configName is null");
            return 0;
        }
        if (!PersistUtil.isInitialized()) {
            return 0;
        }
        return PersistUtil.getInstance("contentSpeakerData").getInt(configName);
    }

    /**
     * get config string value by configName
     *
     * @param configName config name
     * @return string object, empty string for default
     */
    public static String getString(String configName) {
        if (TextUtils.isEmpty(configName)) {
            Log.warn(TAG, "getString configName is null");
            return null;
        }
        if (!PersistUtil.isInitialized()) {
            return null;
        }
        String preferenceValue = PersistUtil.getInstance("contentSpeakerData").getString(configName);
        // The encryption flag sits in a second store under the same key. The value is decrypted
        // only when that flag is true.
        boolean isEncrypt = PersistUtil.getInstance("contentSpeakerDataSafe").getBoolean(configName);
        if (isEncrypt) {
            return AesCryptUtils.aesDecrypt(preferenceValue);
        }
        return preferenceValue;
    }

    /**
     * remove config
     *
     * @param configName config name
     */
    public static void remove(String configName) {
        if (TextUtils.isEmpty(configName)) {
            return;
        }
        if (!PersistUtil.isInitialized()) {
            return;
        }
        // The value is removed from the main store, and any encryption flag for this key is
        // removed from contentSpeakerDataSafe.
        PersistUtil.getInstance("contentSpeakerData").removeValueForKey(configName);
        PersistUtil.getInstance("contentSpeakerDataSafe").removeValueForKey(configName);
    }

    /**
     * set config
     *
     * @param configName  config name
     * @param configValue config value
     * @deprecated Use {@link #setBoolean(String, boolean)} or {@link #setInt(String, int)}
     * or {@link #setString(String, String)} instead.
     */
    @Deprecated
    public static void set(String configName, Object configValue) {
        set(configName, configValue, false);
    }

    /**
     * initial data save info, call once recommend in Application
     *
     * @param context Context
     */
    public static void init(Context context) {
        // Init runs once per process. After MMKV has a root directory the version keys are not
        // written again.
        if (PersistUtil.isInitialized()) {
            return;
        }
        PersistUtil.init(context);

        // These writes must follow PersistUtil.init, because setInt and setString return silently
        // while storage is uninitialized.
        setInt("VersionCode", 2021411302);
        setString("VersionName", "14.1.1.302");
    }

    /**
     * set boolean value into PersistUtil, using a key name
     *
     * @param configName  key name
     * @param configValue boolean value
     */
    public static void setBoolean(String configName, boolean configValue) {
        if (!PersistUtil.isInitialized()) {
            return;
        }
        PersistUtil.getInstance("contentSpeakerData").putBoolean(configName, configValue);
    }

    /**
     * set int value into PersistUtil, using a key name
     *
     * @param configName  key name
     * @param configValue integer value
     */
    public static void setInt(String configName, int configValue) {
        if (!PersistUtil.isInitialized()) {
            return;
        }
        PersistUtil.getInstance("contentSpeakerData").putInt(configName, configValue);
    }

    /**
     * set config string value into PersistUtil, using a key name
     *
     * @param configName  key name
     * @param configValue string value
     */
    public static void setString(String configName, String configValue) {
        setString(configName, configValue, false);
    }

    /**
     * set config value, support Boolean, INT, String type.
     *
     * @param configName  config name
     * @param configValue config value: Boolean, INT, String
     * @param isEncrypt   if encrypt data
     * @deprecated Use {@link #setBoolean(String, boolean)} or {@link #setInt(String, int)}
     * or {@link #setString(String, String, boolean)} instead.
     */
    @Deprecated
    public static void set(String configName, Object configValue, boolean isEncrypt) {
        // A null value is rejected here because it cannot be dispatched to any typed setter.
        if (TextUtils.isEmpty(configName) || configValue == null) {
            Log.warn(TAG, "configName or value is null");
            return;
        }
        // An Integer goes to setInt and a Boolean to setBoolean; isEncrypt is applied only to
        // String values.
        if (configValue instanceof String) {
            setString(configName, (String) configValue, isEncrypt);
        } else if (configValue instanceof Integer) {
            setInt(configName, (Integer) configValue);
        } else if (configValue instanceof Boolean) {
            setBoolean(configName, (Boolean) configValue);
        } else {
            Log.warn(TAG, "value unsupported");
        }
    }

    /**
     * set string value into PersistUtil, using a key name
     *
     * @param configName  key name
     * @param configValue string value
     * @param isEncrypt   if encrypt data
     */
    public static void setString(String configName, String configValue, boolean isEncrypt) {
        if (!PersistUtil.isInitialized()) {
            return;
        }
        if (isEncrypt) {
            // The flag is written before the ciphertext, so a later getString knows to decrypt it.
            PersistUtil.getInstance("contentSpeakerDataSafe").putBoolean(configName, true);
            PersistUtil.getInstance("contentSpeakerData").putString(configName, AesCryptUtils.aesEncrypt(configValue));
        } else {
            PersistUtil.getInstance("contentSpeakerDataSafe").removeValueForKey(configName);
            PersistUtil.getInstance("contentSpeakerData").putString(configName, configValue);
        }
    }

    /**
     * check preference if has this key
     *
     * @param configName key name
     * @return false for not contain
     */
    public static boolean containsKey(String configName) {
        if (!PersistUtil.isInitialized()) {
            return false;
        }
        return PersistUtil.getInstance("contentSpeakerData").containsKey(configName);
    }

    /**
     * clear all config
     */
    public static void clear() {
        if (!PersistUtil.isInitialized()) {
            return;
        }
        // Both stores are cleared together, so no encryption flag outlives its value.
        PersistUtil.getInstance("contentSpeakerData").clearAll();
        PersistUtil.getInstance("contentSpeakerDataSafe").clearAll();
    }

    /**
     * remove every config whose key is not in the given list
     *
     * @param keepKeyList keys to keep
     */
    public static void clearConfig(List<Object> keepKeyList) {
        // A null or empty keep-list removes nothing, rather than removing every key.
        if (keepKeyList == null || keepKeyList.isEmpty()) {
            Log.info(TAG, "keyList is null or empty");
            return;
        }
        if (!PersistUtil.isInitialized()) {
            return;
        }
        PersistUtil data = PersistUtil.getInstance("contentSpeakerData");
        // Only keys of the main store are scanned. The List.contains check uses equals, so the
        // list must hold String keys to keep them.
        String[] keys = data.getAllKeys();
        for (String key : keys) {
            if (!keepKeyList.contains(key)) {
                data.removeValueForKey(key);
                PersistUtil.getInstance("contentSpeakerDataSafe").removeValueForKey(key);
            }
        }
    }
}
