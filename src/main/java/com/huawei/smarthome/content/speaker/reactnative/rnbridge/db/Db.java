package com.huawei.smarthome.content.speaker.reactnative.rnbridge.db;

import android.text.TextUtils;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * Js get database.
 */
public class Db extends ReactContextBaseJavaModule {
    private static final String TAG = Db.class.getSimpleName();

    private static final String KEY_USER_ID = "id";
    private static final String KEY_ACCESSTOKEN = "accesstoken";

    /**
     * Js Class to get the database.
     *
     * @param reactContext Execution space on the ReactNative context.
     */
    public Db(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Clear configurations in the database based on the given key list.
     *
     * @param keyList Database key list.
     */
    @ReactMethod
    public static void clearConfig(ReadableArray keyList) {
        if (keyList == null) {
            return;
        }
        DbConfig.clearConfig(keyList.toArrayList());
    }

    /**
     * Delete all contents in the database.
     */
    @ReactMethod
    public static void deleteAll() {
        DbConfig.clear();
    }

    /**
     * Get attributes from database.
     *
     * @param key key
     * @param promise promise
     */
    @ReactMethod
    public static void get(String key, Promise promise) {
        if (promise == null) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            promise.reject(new Throwable("key is null, get config failed"));
            return;
        }
        // The start time is logged, and the elapsed milliseconds are logged at the end, to measure
        // the lookup.
        long startTime = System.currentTimeMillis();
        Log.info(TAG, "db get config key name is %{public}s , begin time is %{public}s", key, startTime);

        // "id" and "accesstoken" are served from SpeakerDatabaseApi, not DbConfig, and return
        // early, so the end-time log is skipped for them.
        if (KEY_USER_ID.equals(key)) {
            promise.resolve(SpeakerDatabaseApi.getUserId());
            return;
        }
        if (KEY_ACCESSTOKEN.equals(key)) {
            promise.resolve(SpeakerDatabaseApi.getAccessToken("get"));
            return;
        }

        if (DbConfig.containsKey(key)) {
            Object mapConfig = DbConfig.get(key);
            promise.resolve(mapConfig);
        } else {
            // A missing key rejects with code "get fail" and message "dbConfig".
            promise.reject("get fail", "dbConfig");
        }
        Log.info(TAG, "db get config key name is %{public}s , end time is %{public}s", key,
            System.currentTimeMillis() - startTime);
    }

    /**
     * Obtain data of the boolean type from the database based on the key.
     *
     * @param key Database key.
     * @param promise Obtain data feedback.
     */
    @ReactMethod
    public static void getBoolean(String key, Promise promise) {
        if (promise == null) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            promise.reject(new Throwable("key is null, getBool config failed"));
            return;
        }
        // Unlike get and getString, this does not check containsKey, so an absent key resolves
        // with whatever DbConfig.getBoolean returns.
        promise.resolve(DbConfig.getBoolean(key));
    }

    /**
     * Obtain data from the database based on the key.
     *
     * @param key Database key
     * @param promise Obtain data feedback.
     */
    @ReactMethod
    public static void getInt(String key, Promise promise) {
        if (promise == null) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            promise.reject(new Throwable("key is null, getInt config failed"));
            return;
        }
        // Resolves with DbConfig.getInt without checking that the key exists.
        promise.resolve(DbConfig.getInt(key));
    }

    /**
     * Obtain data from the internal storage File based on the key.
     *
     * @param key Database key
     * @param promise Obtain data feedback.
     */
    @ReactMethod
    public static void getInternalStorage(String key, Promise promise) {
        // An empty key rejects, like the other getters.
        if (promise == null) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            promise.reject(new Throwable("key is null, getInternalStorage failed"));
            return;
        }
        Log.info(TAG, "getInternalStorage start");
        promise.resolve(DataBaseApi.getInternalStorage(key));
    }

    /**
     * Obtain data of the string type from the database based on the key.
     *
     * @param key Database key
     * @param promise Obtain data feedback.
     */
    @ReactMethod
    public static void getString(String key, Promise promise) {
        if (promise == null) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            promise.reject(new Throwable("key is null, getString config failed"));
            return;
        }
        // These keys never go to DbConfig. The tag passed to getAccessToken differs from the one
        // used in get.
        if (KEY_USER_ID.equals(key)) {
            promise.resolve(SpeakerDatabaseApi.getUserId());
            return;
        }
        if (KEY_ACCESSTOKEN.equals(key)) {
            promise.resolve(SpeakerDatabaseApi.getAccessToken("getString"));
            return;
        }
        if (DbConfig.containsKey(key)) {
            String stringConfig = DbConfig.getString(key);
            promise.resolve(stringConfig);
        } else {
            promise.reject("getString fail", "dbConfig");
        }
    }

    /**
     * Delete specified attributes from the database.
     *
     * @param key Database key
     */
    @ReactMethod
    public static void remove(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        DbConfig.remove(key);
    }

    /**
     * Set data to the database.
     *
     * @param key key
     * @param value value
     * @param isEncrypted whether the value is stored encrypted
     */
    @ReactMethod
    public static void set(String key, String value, boolean isEncrypted) {
        // An empty value is ignored rather than stored, so this cannot be used to clear a key; use
        // remove.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        DbConfig.setString(key, value, isEncrypted);
    }

    /**
     * Set attributes of the boolean type in the database based on the key.
     *
     * @param key key
     * @param value value
     */
    @ReactMethod
    public static void setBoolean(String key, boolean value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        DbConfig.setBoolean(key, value);
    }

    /**
     * Set attributes of the int type in the database based on the key.
     *
     * @param key key
     * @param value value
     */
    @ReactMethod
    public static void setInt(String key, int value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        DbConfig.setInt(key, value);
    }

    /**
     * Set attributes of the String type in the database based on the key.
     *
     * @param key key
     * @param value value
     * @param isEncrypted whether the value is stored encrypted
     */
    @ReactMethod
    public static void setString(String key, String value, boolean isEncrypted) {
        // Same as set: an empty key or value is dropped without notice.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        DbConfig.setString(key, value, isEncrypted);
    }

    @Override
    public String getName() {
        // JS reaches this module under the name "DB".
        return "DB";
    }
}
