package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;

/**
 * sharedPreferences工具类
 */
public class SharedPreferencesUtil {
    /**
     * Access goes through ProxyCommonUtil by operation name and type tag; getString alone reads
     * the host's "SmartHome" file directly.
     */
    public static final String SHARED_PREFERENCES = "sharedPreferences";
    public static final String TYPE_STRING = "sharePreferenceString";
    public static final String TYPE_BOOLEAN = "sharePreferenceBoolean";
    public static final String TYPE_INT = "sharePreferenceInt";
    public static final String TYPE_LONG = "sharePreferenceLong";
    private static final String TAG = "SharedPreferencesUtil";
    private static final String SMART_HOME = "SmartHome";
    private static final String TIME_KEY = "installtime";
    private static final String CHECK_KEY = "install";
    private static final String CHECK_KEY_TWO = "install_two";

    private SharedPreferencesUtil() {
    }

    /**
     * get SharedPre String.
     *
     * @param key     String
     * @return String
     */
    public static String getString(String key) {
        String result = "";
        if (TextUtils.isEmpty(key)) {
            return result;
        }
        return getSharedPreferences().getString(key, result);
    }

    /**
     * get SharePre
     *
     * @param key     SharePre the key
     * @param content SharePre the content
     * @return sharePre  info
     */
    public static String getStringSharedPre(String key, String content) {
        // A null default is returned unchanged, so null never reaches the proxy.
        if (TextUtils.isEmpty(key) || content == null) {
            return content;
        }
        String rec = ProxyCommonUtil.updateSharePreference(key, content, "get", TYPE_STRING,
                SHARED_PREFERENCES);
        return ProxyCommonUtil.getStringFromJson(rec, key);
    }

    /**
     * get SharePre
     *
     * @param key         SharePre the key
     * @param content     SharePre the content
     * @param checkResult boolean
     * @return sharePre  info
     */
    public static String getStringSharedPre(String key, String content,
            boolean checkResult) {
        // Unlike the two-argument form, a null default yields "" here.
        if (TextUtils.isEmpty(key) || content == null) {
            return "";
        }
        if (checkResult) {
            return getStringSharedPre(key, content);
        }
        // When checkResult is false, the stored value is read only after the install check passes;
        // otherwise the default comes back.
        if (isCheckPassed()) {
            return getStringSharedPre(key, content);
        }
        return content;
    }

    /**
     * get SharePre
     *
     * @param key SharePre the key
     * @return sharePre info
     */
    public static boolean getBooleanSharedPre(String key) {
        // Empty keys and missing values both default to true.
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        return getBooleanSharedPre(key, true);
    }

    /**
     * get SharePre
     *
     * @param key     SharePre the key
     * @param content SharePre the content
     * @return sharePre  info
     */
    public static boolean getBooleanSharedPre(String key, boolean content) {
        if (TextUtils.isEmpty(key)) {
            return content;
        }
        String rec = ProxyCommonUtil.updateSharePreference(key, content, "get", TYPE_BOOLEAN,
                SHARED_PREFERENCES);
        return ProxyCommonUtil.getBooleanFromJson(rec, key);
    }

    /**
     * get SharePre
     *
     * @param key SharePre the key
     * @return sharePre  info
     */
    public static long getLongSharedPre(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0L;
        }
        return getLongSharedPre(key, 0L);
    }

    /**
     * get SharePre
     *
     * @param key     SharePre the key
     * @param content SharePre the content
     * @return sharePre  info
     */
    public static long getLongSharedPre(String key, long content) {
        if (TextUtils.isEmpty(key)) {
            return content;
        }
        String rec = ProxyCommonUtil.updateSharePreference(key, content, "get", TYPE_LONG,
                SHARED_PREFERENCES);
        return ProxyCommonUtil.getLongFromJson(rec, key);
    }

    /**
     * get SharePre
     *
     * @param key the key
     * @param num the num
     * @return sharePre  info
     */
    public static int getIntSharedPre(String key, int num) {
        // An empty key returns 0, not the given default.
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        String rec = ProxyCommonUtil.updateSharePreference(key, num, "get", TYPE_INT, SHARED_PREFERENCES);
        return ProxyCommonUtil.getIntFromJson(rec, key);
    }

    /**
     * put SharePre
     *
     * @param key     SharePre the key
     * @param content SharePre the content
     */
    public static void setStringSharedPre(String key, String content) {
        // Empty content is never written, so saving "" has no effect on a stored string.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(content)) {
            return;
        }
        ProxyCommonUtil.updateSharePreference(key, content, "set", TYPE_STRING, SHARED_PREFERENCES);
    }

    /**
     * put SharePre
     *
     * @param key     the key
     * @param content the content
     */
    public static void setBooleanSharedPre(String key, boolean content) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        ProxyCommonUtil.updateSharePreference(key, content, "set", TYPE_BOOLEAN, SHARED_PREFERENCES);
    }

    /**
     * put SharePre
     *
     * @param key     the key
     * @param content the content
     */
    public static void setLongSharedPre(String key, long content) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        ProxyCommonUtil.updateSharePreference(key, content, "set", TYPE_LONG, SHARED_PREFERENCES);
    }

    /**
     * put SharePre
     *
     * @param key     the key
     * @param content the content
     */
    public static void setIntSharedPre(String key, int content) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        ProxyCommonUtil.updateSharePreference(key, content, "set", TYPE_INT, SHARED_PREFERENCES);
    }

    /**
     * remove SharePre
     *
     * @param key SharePre the key
     */
    public static void removeStringSharePre(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        ProxyCommonUtil.updateSharePreference(key, "", "remove", TYPE_STRING, SHARED_PREFERENCES);
    }

    /**
     * 检验hash值是否匹配
     *
     * @return 是否匹配标识
     */
    public static boolean isCheckPassed() {
        String timeId = getStringSharedPre(TIME_KEY, "");
        String sharedKey = "";
        // A value under the old key skips reading the second key, which forces a fresh time and
        // hash to be saved.
        if (!TextUtils.isEmpty(getStringSharedPre(CHECK_KEY, ""))) {
            // The old key is removed, so later calls read the second key.
            removeStringSharePre(CHECK_KEY);
        } else {
            sharedKey = getStringSharedPre(CHECK_KEY_TWO, "");
        }
        if (TextUtils.isEmpty(sharedKey)) {
            timeId = CommonLibUtils.getSystemTime();
            sharedKey = saveCheckKey(timeId);
        }
        String tempShaString = CommonLibUtils.sha(timeId);
        if (TextUtils.equals(tempShaString, sharedKey)) {
            return true;
        }
        return false;
    }

    /**
     * 暂存hash值
     *
     * @param timeId 获取当前安装的时间戳
     */
    public static String saveCheckKey(String timeId) {
        if (TextUtils.isEmpty(timeId)) {
            return "";
        }
        String shaString = CommonLibUtils.sha(timeId);
        setStringSharedPre(TIME_KEY, timeId);
        setStringSharedPre(CHECK_KEY_TWO, shaString);
        return shaString;
    }

    private static SharedPreferences getSharedPreferences() {
        return App.getHostContext().getSharedPreferences(SMART_HOME, Context.MODE_PRIVATE);
    }
}
