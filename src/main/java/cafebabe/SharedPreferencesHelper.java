/*
 * Reads and writes string values in the private SharedPreferences file sharedMessage, passing each
 * value through SpDecryptUtils on the way in and out. A process-wide instance is created lazily on
 * the first getInstance call, and its context and preferences are then reused.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具类<br>
 * 提供对SharedPreferences的增查操作
 *
 */
public class SharedPreferencesHelper {
    public SharedPreferences mSharedPreferences;

    public Context mContext;

    public static SharedPreferencesHelper sSharedPreferencesHelper;

    public SharedPreferencesHelper(String sharePreferenceFileName, Context context) {
        // With a null context both fields stay null, so getString and putString need an instance
        // built from a non-null context.
        if (context != null) {
            mContext = context.getApplicationContext();
            mSharedPreferences = context.getApplicationContext().getSharedPreferences(
                sharePreferenceFileName, Context.MODE_PRIVATE);
        }
    }

    /**
     * 通过单例模式获取本类实例, 默认加密
     *
     * @param context 上下文
     * @return 获取SharedPreferencesHelper实例
     */
    public static synchronized SharedPreferencesHelper getInstance(Context context) {
        // Only the first context passed in is used; later calls return the existing instance
        // whatever context they pass.
        if (sSharedPreferencesHelper == null) {
            sSharedPreferencesHelper = new SharedPreferencesHelper("sharedMessage", context);
        }
        return sSharedPreferencesHelper;
    }

    /**
     * 解密方法
     *
     * @param str          待解密的秘文
     * @param defaultValue 默认值
     * @return 解密后的值
     */
    public final String decrypt(String str, String defaultValue) {
        return SpDecryptUtils.encrypt(mContext, str, defaultValue);
    }

    /**
     * 加密方法
     *
     * @param str 待加密的值
     * @return 加密后的秘文
     */
    public final String encrypt(String str) {
        return SpDecryptUtils.decrypt(mContext, str);
    }

    /**
     * 获取SharedPreferences对应key的值
     *
     * @param key          SharedPreferences关键字
     * @param defaultValue 默认值
     * @return SharedPreferences对应key的值
     */
    public synchronized String getString(String key, String defaultValue) {
        // The default goes to both the lookup and the transform, so for a missing key the
        // transform receives the default itself.
        return decrypt(mSharedPreferences.getString(key, defaultValue), defaultValue);
    }

    /**
     * 设置SharedPreferences对应key的值
     *
     * @param key      SharedPreferences关键字
     * @param value    SharedPreferences关键字对应的值
     */
    public synchronized void putString(String key, String value) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(key, encrypt(value));
        // commit writes synchronously on the calling thread, while this method's lock is held.
        edit.commit();
    }
}
