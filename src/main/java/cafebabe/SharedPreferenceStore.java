/*
 * Wraps one private SharedPreferences file, normally the shared "sharedMessage" instance, bound to
 * the application context. Typed getters swallow read errors and return the caller's default, and
 * getInt and getLong also accept values kept as strings. Writers commit synchronously, and the
 * string writers ignore empty keys. String values can be stored raw through putString and
 * getRawString, which cid and wi use, or passed through SpDecryptUtils by the encrypted variants.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.vmallsdk.framework.CommonApplication;

public class SharedPreferenceStore {
    /**
     * volatile lets the double-checked creation in getDefault and getInstance publish a fully
     * built object to other threads.
     */
    public static volatile SharedPreferenceStore defaultInstance;

    public Context appContext;

    public SharedPreferences preferences;

    /**
     * With a null context both fields stay null. getBoolean, getInt, getLong and
     * getDecryptedString then return their defaults because the NullPointerException is caught,
     * while the put methods and getRawString throw.
     */
    public SharedPreferenceStore(String path, Context context) {
        if (context != null) {
            // 将上下文切换到applicationcontext
            appContext = context.getApplicationContext();
            preferences = context.getApplicationContext().getSharedPreferences(path, Context.MODE_PRIVATE);
        }
    }

    public static synchronized SharedPreferenceStore getDefault() {
        if (defaultInstance == null) {
            synchronized (SharedPreferenceStore.class) {
                if (defaultInstance == null) {
                    defaultInstance = new SharedPreferenceStore("sharedMessage", CommonApplication.getApplication());
                }
            }
        }

        return defaultInstance;
    }

    /**
     * Whichever of getInstance or getDefault runs first decides the context; after that the
     * argument here is ignored and the existing instance is returned.
     */
    public static SharedPreferenceStore getInstance(Context context) {
        if (defaultInstance == null) {
            synchronized (SharedPreferenceStore.class) {
                if (defaultInstance == null) {
                    defaultInstance = new SharedPreferenceStore("sharedMessage", context);
                }
            }
        }

        return defaultInstance;
    }

    /**
     * 加密字符串
     *
     * @param value 字符串
     * @return 加密后字符串
     */
    public final String encryptString(String value) {
        return SpDecryptUtils.decrypt(appContext, value);
    }

    /**
     * 解密字符串
     *
     * @param encryptedValue 加密字符串
     * @param defaultValue   解密失败返回的默认字符串
     * @return 解密后字符串
     */
    public final String decryptString(String encryptedValue, String defaultValue) {
        return SpDecryptUtils.encrypt(appContext, encryptedValue, defaultValue);
    }

    /**
     * 获取cid
     *
     * @return cid
     */
    public synchronized String getCid() {
        // cid and wi are read and written as plain strings with an empty-string default, not
        // through the encrypted helpers.
        return getRawString("cid", "");
    }

    /**
     * 保存cid
     *
     * @param rmsg 要保存的cid
     */
    public synchronized void setCid(String rmsg) {
        putString("cid", rmsg);
    }

    public synchronized String getWi() {
        return getRawString("wi", "");
    }

    public synchronized void setWi(String wi) {
        putString("wi", wi);
    }

    /**
     * getBoolean throws ClassCastException when the key holds another type; any exception yields
     * reBool.
     */
    public boolean getBoolean(String key, boolean reBool) {
        boolean result;
        try {
            result = preferences.getBoolean(key, reBool);
        } catch (Exception exception) {
            result = reBool;
        }
        return result;
    }

    /**
     * If the key holds a String, getInt throws ClassCastException, and the stored text is run
     * through decryptString and parsed. A NumberFormatException or any other runtime failure there
     * returns def.
     */
    public int getInt(String key, int def) {
        int result;
        try {
            result = preferences.getInt(key, def);
        } catch (RuntimeException exception) {
            try {
                // 兼容之前期使用string保存int值时的处理
                String content = decryptString(preferences.getString(key, String.valueOf(def)), String.valueOf(def));
                result = Integer.parseInt(content);
            } catch (RuntimeException ignored) {
                result = def;
            }
        }
        return result;
    }

    public long getLong(String key, long def) {
        long result;
        try {
            result = preferences.getLong(key, def);
        } catch (RuntimeException exception) {
            try {
                // 兼容之前期使用string保存long值时的处理
                String content = decryptString(preferences.getString(key, String.valueOf(def)), String.valueOf(def));
                result = Long.parseLong(content);
            } catch (RuntimeException ignored) {
                result = def;
            }
        }
        return result;
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously on the calling thread before the method returns.
        editor.commit();
    }

    /**
     * Note the argument order: value first, then key, unlike putBoolean.
     */
    public void putLong(long value, String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * 保存字符串, 通过密钥娄加解密
     *
     * @param key   需要保存key
     * @param value 需要保存的字符串
     */
    public synchronized void putEncryptedString(String key, String value) {
        if ("cid".equals(key)) {
            EventLogger.info("SharedPerformanceManager", "saveString cid:" + value);
        }

        if (!TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = preferences.edit();
            // String.valueOf turns a null value into the text "null" before it is encrypted; an
            // empty or null key stores nothing.
            editor.putString(key, encryptString(String.valueOf(value)));
            editor.commit();
        }
    }

    /**
     * 保存字符串
     *
     * @param key   需要保存key
     * @param value 需要保存的字符串
     */
    public synchronized void putString(String key, String value) {
        // An empty or null key is skipped. A null value, per the SharedPreferences editor
        // contract, removes the key.
        if (!TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }

    /**
     * 获取字符串, 通过密钥解密
     *
     * @param key          字符串key
     * @param defaultValue 默认字符串
     * @return 字符串
     */
    public synchronized String getDecryptedString(String key, String defaultValue) {
        String rs;
        try {
            // When the key is absent, the default itself goes through decryptString and also
            // serves as that call's fallback; any exception returns defaultValue.
            rs = decryptString(preferences.getString(key, defaultValue), defaultValue);
        } catch (Exception exception) {
            rs = defaultValue;
        }
        return rs;
    }

    /**
     * 获取字符串不加解密
     *
     * @param key          字符串key
     * @param defaultValue 默认字符串
     * @return 字符串
     */
    public String getRawString(String key, String defaultValue) {
        // No decryption and no catch: a non-String value under the key raises ClassCastException
        // to the caller.
        return preferences.getString(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return getRawString(key, defaultValue);
    }
}
