/*
 * Static helpers over Android SharedPreferences. Context-taking getters and putters work on the
 * store named by CommonLibConstants.SHARED_PREFERENCES through the static sharedPrefs and
 * prefsEditor, which initEditor replaces on every call. The Default methods use the store named
 * PREFS_NAME through the global app context, and the cross-process methods read and write a string
 * through a content provider call. Every write commits synchronously. Getters return their default
 * for a null context, an empty key, a missing store or a value of another type. checkInstallState
 * ties string reads to a stored install-time hash and deletes every preferences file when the hash
 * does not match.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.smarthome.common.lib.constants.CommonLibConstants;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Preferences相关操作类
 *
 */
public class PreferenceUtils {
    public static final String TAG = "veb";

    /**
     * Store named by SHARED_PREFERENCES; initEditor reassigns it at the start of each
     * context-taking call rather than caching it once.
     */
    public static SharedPreferences sharedPrefs;
    /**
     * Editor of the current sharedPrefs; the synchronized putters and removeKey write through it
     * and commit right away.
     */
    public static Editor prefsEditor;

    public static final String PREFS_NAME = SecurityUtils2.appendBetaSuffix("SmartHome");

    /**
     * Deletes the whole shared_prefs directory, so every preferences file of the app is removed,
     * not just one store; a null context does nothing.
     */
    public static void clearSharedPreferences(Context context) {
        if (context == null) {
            return;
        }

        LogUtil4.warnWithFile(true, TAG, "cleanSharedPreference");
        // The path is taken from the app's own data directory for the current user.
        File prefsDir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        deleteRecursively(prefsDir);
    }

    public static void deleteRecursively(File file) {
        FileDeleter.deleteDirectory(file);
    }

    /**
     * 删除 voicehouse 自动语音场景开关
     *
     * @param context 上下文context
     */
    public static void removeVoiceHouseAutoChange(Context context) {
        if (context == null) {
            return;
        }
        // Acts on the store named "sharedPreferences", which is separate from the other stores
        // here; nothing is committed when the key is absent.
        final String key = "voiceHouseAutoChange";
        SharedPreferences preferences =
            context.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE);
        if (preferences == null) {
            return;
        }
        Editor editor = preferences.edit();
        if (editor == null) {
            return;
        }
        if (preferences.contains(key)) {
            editor.remove(key);
            editor.commit();
        }
    }

    /**
     * 清除除 service_mode_type 外的持久化数据
     *
     * @param context context
     */
    public static void clearAllExceptServiceMode(Context context) {
        if (context == null) {
            return;
        }
        // Uses the literal name "SmartHome" rather than PREFS_NAME.
        SharedPreferences sharedPreferences = context.getSharedPreferences("SmartHome", Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return;
        }
        Editor editor = sharedPreferences.edit();
        // All removals go through one editor built over the getAll snapshot and are committed
        // together, leaving service_mode_type as the only key.
        Map<String, ?> mPrefs = sharedPreferences.getAll();
        for (Map.Entry<String, ?> entry : mPrefs.entrySet()) {
            String key = entry.getKey();
            if (!TextUtils.equals(key, "service_mode_type")) {
                editor.remove(key);
            }
        }
        editor.commit();
    }

    /**
     * Reads with a default of true: a null context, empty key, missing store, missing key or
     * non-boolean value all give true, and a wrong type is also logged.
     */
    public static boolean getBoolean(Context context, String s) {
        if (context == null) {
            return true;
        }
        initEditor(context);
        boolean bool2 = true;
        if (!TextUtils.isEmpty(s)) {
            try {
                //添加空指针判断
                if (sharedPrefs == null) {
                    return true;
                }
                bool2 = sharedPrefs.getBoolean(s, true);
            } catch (ClassCastException e1) {
                LogUtil4.error(TAG, "ClassCastException boolean");
            }
        }
        return bool2;
    }

    /**
     * 获取key对应的boolean类型的值
     *
     * @param context  上下文数据
     * @param key      key
     * @param defValue 默认值
     * @return boolean类型的值
     */
    public static boolean getBooleanOrDefault(Context context, String key, boolean defValue) {
        if (context == null) {
            return defValue;
        }
        initEditor(context);
        // Same fallbacks as getBoolean, except that each one gives defValue.
        boolean returnValue = defValue;
        if (!TextUtils.isEmpty(key)) {
            try {
                // 添加空指针判断
                if (sharedPrefs == null) {
                    return defValue;
                }
                returnValue = sharedPrefs.getBoolean(key, defValue);
            } catch (ClassCastException e1) {
                LogUtil4.error(TAG, "ClassCastException boolean2");
            }
        }
        return returnValue;
    }

    /**
     * 跨进程数据交互接口
     *
     * @param fileName 共享文件名
     * @param key      共享数据主键
     * @return 结果
     */
    public static String getCrossProcessString(String fileName, String key) {
        // Empty names or a missing resolver give an empty string without calling the provider.
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(key)) {
            return "";
        }

        Context context = AppGlobals.getAppContext();
        if (context == null || context.getContentResolver() == null) {
            return "";
        }

        String crossProcessWorkPath = "/call/plugin/getSharedPreferencesValue";
        String uriPath = "content://com.huawei.smarthome.host.AppHostContentProvider";

        // The file name and key travel in the extras bundle of a provider call made with the
        // method path above.
        Bundle bundle = new Bundle();
        bundle.putString("fileName", fileName);
        bundle.putString("key", key);

        Bundle resultBundle = null;
        try {
            resultBundle = context.getContentResolver()
                .call(Uri.parse(uriPath), crossProcessWorkPath, null, bundle);
        } catch (IllegalArgumentException | SecurityException error) {
            // Either exception is logged and leaves resultBundle null, which then gives an empty
            // string.
            LogUtil4.errorWithFile(true, TAG, "getCrossSharedPreferencesValue error");
        }

        if (resultBundle == null) {
            return "";
        }

        // A code of 0 means success, and a missing code reads as -1; on success the body is
        // returned as sent, so it is null when the provider sent none.
        int code = resultBundle.getInt("code", -1);
        if (code != 0) {
            LogUtil4.errorWithFile(true, TAG, "getSharedPreferencesValue: code: ", code);
            return "";
        }

        return resultBundle.getString("body");
    }

    /**
     * A wrong-type value is logged and gives defVale, as do a null context, an empty key or a
     * missing store.
     */
    public static int getInt(Context context, String key, int defVale) {
        if (context == null) {
            return defVale;
        }
        initEditor(context);
        int returnValue = defVale;
        if (!TextUtils.isEmpty(key)) {
            try {
                // 添加空指针判断
                if (sharedPrefs == null) {
                    return defVale;
                }
                returnValue = sharedPrefs.getInt(key, defVale);
            } catch (ClassCastException e1) {
                LogUtil4.errorWithFile(true, TAG, "getInt cast error");
                returnValue = defVale;
            }
        }
        return returnValue;
    }

    public static long getLong(Context context, String key) {
        // Uses a default of 0 and keeps the int fallback of getLongOrDefault.
        return getLongOrDefault(context, key, 0);
    }

    public static long getLongOrDefault(Context context, String key, long defVal) {
        if (context == null) {
            return defVal;
        }
        initEditor(context);
        long returnValue = defVal;
        if (!TextUtils.isEmpty(key)) {
            try {
                // 添加空指针判断
                if (sharedPrefs == null) {
                    return defVal;
                }
                returnValue = sharedPrefs.getLong(key, defVal);
            } catch (ClassCastException e) {
                LogUtil4.error(TAG, "getLong Exception");
                /* key对应的值不是long时, 尝试按int读取 */
                try {
                    // A value stored as an int is widened, so an int 42 comes back as 42L; if the
                    // value is not an int either, defVal is returned.
                    int value = sharedPrefs.getInt(key, 0);
                    returnValue = value;
                } catch (ClassCastException error) {
                    LogUtil4.error(TAG, "getInt Exception");
                    returnValue = defVal;
                }
            }
        }
        return returnValue;
    }

    // 使用上下文返回SharedPreferences
    public static SharedPreferences getDefaultPrefs() {
        // Null when there is no app context, in which case every Default method does nothing or
        // returns an empty value.
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null) {
            return null;
        }
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first optional flag counts: absent or false reads plainly, while true reads only
     * after checkInstallState passes, and a failed check returns defVal after that check has
     * deleted the preferences files.
     */
    public static String getString(Context context, String key, String defVal, boolean... args) {
        if (context == null) {
            return defVal;
        }
        initEditor(context);
        String returnValue = defVal;
        if (!TextUtils.isEmpty(key)) {
            try {
                // 是否校验系统安装时间标识，仅在传入参数时生效：true校验，false不校验
                boolean isJudgingSpecialField;
                // 添加空指针判断
                if (sharedPrefs == null) {
                    return defVal;
                }
                if (args != null && args.length >= 1) {
                    isJudgingSpecialField = args[0];
                    if (!isJudgingSpecialField) {
                        returnValue = sharedPrefs.getString(key, defVal);
                    } else {
                        if (checkInstallState(context)) {
                            returnValue = sharedPrefs.getString(key, defVal);
                        } else {
                            returnValue = defVal;
                        }
                    }
                } else {
                    returnValue = sharedPrefs.getString(key, defVal);
                }
            } catch (ClassCastException e) {
                returnValue = defVal;
                LogUtil4.error(TAG, "getString ClassCastException");
            }
        }
        return returnValue;
    }

    /**
     * An empty key, missing store, missing key or non-string value all give an empty string.
     */
    public static String getStringFromDefaultPrefs(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        SharedPreferences prefs = getDefaultPrefs();
        if (prefs == null) {
            return "";
        }
        try {
            return prefs.getString(key, "");
        } catch (ClassCastException e) {
            LogUtil4.error(TAG, "getString cast error");
            return "";
        }
    }

    /**
     * Checks that install_two equals sha256Hex of the time stored in installtime. A non-empty
     * install value is blanked and forces a fresh record, as does an empty install_two; in that
     * case the current system time and its hash are saved and the check passes. Otherwise,
     * installtime T with install_two equal to sha256Hex(T) returns true, and any other pair
     * deletes every preferences file and returns false. A null context returns true.
     */
    public static boolean checkInstallState(Context context) {
        if (sharedPrefs == null && context != null) {
            initEditor(context);
        }
        if (context == null) {
            return true;
        }

        String publicSecretTime = sharedPrefs.getString("installtime", "");
        String privateEncryptionTime = sharedPrefs.getString("install", "");
        String publicEncryptionTime = sharedPrefs.getString("install_two", "");

        String oldHash = "";
        if (!TextUtils.isEmpty(privateEncryptionTime)) {
            putString(context, "install", ""); // clean old value
        } else {
            oldHash = publicEncryptionTime;
        }

        if (TextUtils.isEmpty(oldHash)) {
            publicSecretTime = SecurityUtils2.getSystemTime();
            oldHash = saveInstallTimeHash(context, publicSecretTime);
        }

        if (TextUtils.equals(SecurityUtils2.sha256Hex(publicSecretTime), oldHash)) {
            return true;
        }
        clearSharedPreferences(context);
        return false;
    }

    // 使用上下文删除
    public static void removeDefaultKey(String key) {
        // An empty key or missing store does nothing; otherwise the key is removed from the
        // PREFS_NAME store and committed.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences prefs = getDefaultPrefs();
        if (prefs == null) {
            return;
        }
        Editor editor = prefs.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Empty keys in the list are skipped, and all removals share one commit.
     */
    public static void removeKeys(List<String> keys) {
        if (CommonUtils2.isListEmpty(keys)) {
            return;
        }
        SharedPreferences prefs = getDefaultPrefs();
        if (prefs == null) {
            return;
        }
        Editor editor = prefs.edit();
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            editor.remove(key);
        }
        editor.commit();
    }

    // 使用上下文删除
    public static synchronized void removeKey(Context context, String key) {
        // Removes through the shared editor after initEditor, so it acts on the SHARED_PREFERENCES
        // store.
        if (context == null) {
            return;
        }
        initEditor(context);

        if (!TextUtils.isEmpty(key) && prefsEditor != null) {
            prefsEditor.remove(key);
            prefsEditor.commit();
        }
    }

    /**
     * Stores the time and its sha256Hex hash in two separate commits and returns the hash, which
     * checkInstallState compares against straight away.
     */
    public static String saveInstallTimeHash(Context context, String publicSecretTime) {
        String hashTime = SecurityUtils2.sha256Hex(publicSecretTime);
        putString(context, "installtime", publicSecretTime);
        putString(context, "install_two", hashTime);
        return hashTime;
    }

    /**
     * An empty key or missing editor is skipped silently, the same as in the other synchronized
     * putters.
     */
    public static synchronized void putBoolean(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        initEditor(context);

        if (!TextUtils.isEmpty(key) && prefsEditor != null) {
            prefsEditor.putBoolean(key, value);
            prefsEditor.commit();
        }
    }

    /**
     * Unlike putBoolean, an empty key or missing store is logged before returning.
     */
    public static void putDefaultBoolean(String key, boolean value) {
        if (TextUtils.isEmpty(key)) {
            LogUtil4.warnWithFile(true, TAG, "key is null.");
            return;
        }

        SharedPreferences prefs = getDefaultPrefs();
        if (prefs == null) {
            LogUtil4.warnWithFile(true, TAG, "preferences is null.");
            return;
        }

        Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 跨进程写入数据接口
     *
     * @param fileName 共享文件名
     * @param key      共享数据主键
     * @param value    共享数据
     * @return 结果 ，true写入成功，false写入失败
     */
    public static boolean setCrossProcessString(String fileName, String key, String value) {
        // An empty value is rejected along with empty names, so an empty string cannot be written
        // this way; the result is true only when the provider answers with code 0, while an
        // exception or null result gives false.
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return false;
        }

        Context context = AppGlobals.getAppContext();
        if (context == null || context.getContentResolver() == null) {
            return false;
        }

        String crossProcessWorkPath = "/call/plugin/setSharedPreferencesValue";
        String uriPath = "content://com.huawei.smarthome.host.AppHostContentProvider";

        Bundle bundle = new Bundle();
        bundle.putString("fileName", fileName);
        bundle.putString("key", key);
        bundle.putString("value", value);

        Bundle resultBundle = null;
        try {
            resultBundle = context.getContentResolver()
                .call(Uri.parse(uriPath), crossProcessWorkPath, null, bundle);
        } catch (IllegalArgumentException | SecurityException error) {
            LogUtil4.errorWithFile(true, TAG, "setCrossSharedPreferencesValue error");
        }

        if (resultBundle == null) {
            LogUtil4.infoWithFile(true, TAG, "setCrossSharedPreferencesValue: fail");
            return false;
        }

        int code = resultBundle.getInt("code", -1);
        if (code == 0) {
            LogUtil4.infoWithFile(true, TAG, "setCrossSharedPreferencesValue success");
            return true;
        }

        LogUtil4.infoWithFile(true, TAG, "setCrossSharedPreferencesValue: fail");
        return false;
    }

    public static synchronized void putInt(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        initEditor(context);

        if (!TextUtils.isEmpty(key) && prefsEditor != null) {
            prefsEditor.putInt(key, value);
            prefsEditor.commit();
        }
    }

    public static synchronized void putLong(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        initEditor(context);

        if (!TextUtils.isEmpty(key) && prefsEditor != null) {
            prefsEditor.putLong(key, value);
            prefsEditor.commit();
        }
    }

    /**
     * Replaces both statics on each call, so the editor always belongs to the store just fetched;
     * a null context leaves the previous pair in place.
     */
    public static synchronized void initEditor(Context context) {
        if (context == null) {
            return;
        }
        sharedPrefs = context.getSharedPreferences(
            CommonLibConstants.SHARED_PREFERENCES, Context.MODE_PRIVATE);
        if (sharedPrefs == null) {
            return;
        }
        prefsEditor = sharedPrefs.edit();
    }

    /**
     * Android treats a null value as removal of the key.
     */
    public static synchronized void putString(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        initEditor(context);

        if (!TextUtils.isEmpty(key) && prefsEditor != null) {
            prefsEditor.putString(key, value);
            prefsEditor.commit();
        }
    }

    public static void putDefaultString(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences prefs = getDefaultPrefs();
        if (prefs == null) {
            return;
        }
        Editor editor = prefs.edit();
        // As in putString, a null value removes the key.
        editor.putString(key, value);
        editor.commit();
    }
}
