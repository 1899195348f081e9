package com.huawei.hilinkcomp.common.lib.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences 工具类.
 *
 */
public class RouterSharedPrefs {
    private static final String TAG = RouterSharedPrefs.class.getSimpleName();

    private static final String UNDER_LINE = "_";

    /**
     * 账号哈希前缀截取的字符数
     */
    private static final int ACCOUNT_PREFIX_LEN = 15;

    /**
     * 缓存list 列表的容量大小
     */
    public static final int INIT_CAPACITY = 10;

    @NonNull
    private String mSpFileName;
    private String mEncryptHwIdPrefix;
    private boolean mIsAccountSpFile;

    /**
     * 普通的SharedPreferences 使用这个构造函数
     *
     * @param spFileName shared preference file name
     */
    public RouterSharedPrefs(@NonNull String spFileName) {
        this(spFileName, false);
    }

    /**
     * 内部获取文件名
     *
     * @return 如果是需要多账号隔离的，返回账号哈希的前15位+文件名，
     * 否则返回仅返回文件名
     */
    private String getSpFileName() {
        if (mIsAccountSpFile) {
            initEncryptHwId();
            return mEncryptHwIdPrefix + UNDER_LINE + mSpFileName;
        }
        return mSpFileName;
    }

    /**
     * 构造函数.
     *
     * @param spFileName 文件名
     * @param isAccountSpFile 是否是需要多账号隔离的sharedPreference
     */
    public RouterSharedPrefs(@NonNull String spFileName, boolean isAccountSpFile) {
        this.mSpFileName = spFileName;
        this.mIsAccountSpFile = isAccountSpFile;
    }

    private void initEncryptHwId() {
        if (TextUtils.isEmpty(mEncryptHwIdPrefix)) {
            HwAccountManager hwAccountManager = HwAccountManager.getInstance();
            String hwId = hwAccountManager.getHwId();
            mEncryptHwIdPrefix = CommonLibUtils.encodeSha256(hwId);
            // 截取账号哈希的前缀
            if (mEncryptHwIdPrefix != null && mEncryptHwIdPrefix.length() > ACCOUNT_PREFIX_LEN) {
                mEncryptHwIdPrefix = mEncryptHwIdPrefix.substring(0, ACCOUNT_PREFIX_LEN);
            }
            // 如果encryptHwIdPrefix 是null的话，赋空值
            mEncryptHwIdPrefix = TextUtils.isEmpty(mEncryptHwIdPrefix) ? "" : mEncryptHwIdPrefix;
        }
    }

    /**
     * 获取多账号隔离模块的key，如果已经包含hwid的key，那么就不用再拼接
     *
     * @param key the name of the preference to retrieve,
     * @return 多账号隔离key
     */
    public String getAccountKey(String key) {
        if (key == null) {
            return key;
        }
        initEncryptHwId();
        if (key.startsWith(mEncryptHwIdPrefix)) {
            return key;
        }
        return mEncryptHwIdPrefix + UNDER_LINE + key;
    }

    /**
     * 布尔值的SharedPreferences 获取接口
     *
     * @param key key
     * @param defaultVal default value
     * @return result in SharedPreferences or defaultVal if key not exits
     */
    public boolean getBoolean(String key, boolean defaultVal) {
        String result = getString(key, null);

        if (!TextUtils.isEmpty(result)) {
            return Boolean.parseBoolean(result);
        }
        else {
            return defaultVal;
        }
    }

    /**
     * int 值的 SharedPreferences 获取接口
     *
     * @param key key
     * @param defaultVal default value
     * @return result in SharedPreferences or defaultVal if key not exits
     */
    public int getInt(String key, int defaultVal) {
        String result = getString(key, null);

        if (!TextUtils.isEmpty(result)) {
            try {
                return Integer.parseInt(result);
            } catch (NumberFormatException e) {
                LogUtil.w(TAG, "except parseInt, key=", key, ",result=", result);
            }
        }
        return defaultVal;
    }

    /**
     * LIST 值的 SharedPreferences 获取接口
     *
     * @param key key
     * @param tClass class type
     * @return result in SharedPreferences or empty list if key not exits
     */
    @NonNull
    public <T> List<T> getList(String key, Class<T> tClass) {
        String result = getString(key, null);
        List<T> list = new ArrayList<>(INIT_CAPACITY);
        if (!TextUtils.isEmpty(result)) {
            List<T> paseList = FastJsonUtils.parseArray(result, tClass);
            if (paseList != null && !paseList.isEmpty()) {
                list.addAll(paseList);
            }
        }
        return list;
    }

    /**
     * 长整形(long)的 SharedPreferences 获取接口
     *
     * @param key key
     * @param defaultVal default value
     * @return result in SharedPreferences or defaultVal if key not exits
     */
    public long getLong(String key, long defaultVal) {
        String result = getString(key, null);

        if (!TextUtils.isEmpty(result)) {
            try {
                return Long.parseLong(result);
            } catch (NumberFormatException e) {
                LogUtil.w(TAG, "except parseLong, key=", key, ", result=", result);
            }
        }
        return defaultVal;
    }

    /**
     * 对象形(object)的 SharedPreferences 获取接口
     *
     * @param key key
     * @param tClass class type
     * @return result in SharedPreferences or null if key not exits
     */
    public <T> T getObject(String key, Class<T> tClass) {
        String result = getString(key, null);

        if (!TextUtils.isEmpty(result)) {
            return FastJsonUtils.parseObject(result, tClass);
        }
        else {
            return null;
        }
    }

    /**
     * 从SharedPreferences 中获取指定的Preference对象
     *
     * @return android.content.SharedPreferences object
     */
    public SharedPreferences getSharedPref() {
        Context context = App.getHostContext();
        return context.getSharedPreferences(getSpFileName(), Activity.MODE_PRIVATE);
    }

    /**
     * 从SharedPreferences 中获取指定key的内容
     *
     * @param key the name of the preference to retrieve
     * @param value default value
     * @return the value in shared_preferences
     */
    public String getString(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return value;
        }
        SharedPreferences sp = getSharedPref();
        return sp.getString(key, value);
    }

    /**
     * 布尔值(boolean)类型的 SharedPreferences 写入接口
     *
     * @param key  key
     * @param data 需要写入的value
     */
    public void putBoolean(String key, boolean data) {
        String dataStr = Boolean.toString(data);
        putString(key, dataStr);
    }

    /**
     * 整型(integer)的 SharedPreferences 写入接口
     *
     * @param key 需要写入的key
     * @param data 需要写入的value
     */
    public void putInt(String key, int data) {
        String dataStr = Integer.toString(data);
        putString(key, dataStr);
    }

    /**
     * LIST 类型的 SharedPreferences 写入接口
     *
     * @param key 需要写入的key
     * @param dataList 需要写入的List
     */
    public <T> void putList(String key, List<T> dataList) {
        List<T> dataSet = new ArrayList<>(INIT_CAPACITY);
        if (dataList != null && !dataList.isEmpty()) {
            dataSet.addAll(dataList);
        }
        String jsonStr = FastJsonUtils.toJsonString(dataSet);
        putString(key, jsonStr);
    }

    /**
     * 长整型(long)的 SharedPreferences 写入接口
     *
     * @param key  key
     * @param data 需要写入的value
     */
    public void putLong(String key, long data) {
        String dataStr = Long.toString(data);
        putString(key, dataStr);
    }

    /**
     * 对象(object)的 SharedPreferences 写入接口
     *
     * @param key 需要写入key
     * @param obj 需要写入的value
     */
    public <T> void putObject(String key, T obj) {
        String data = null;
        if (obj != null) {
            data = FastJsonUtils.toJsonString(obj);
        }

        putString(key, data);
    }

    /**
     * 需要保存的数据通过该函数写入 SharedPreferences
     *
     * @param key  key
     * @param data 数据
     */
    @SuppressLint("ApplySharedPref")
    public void putString(String key, String data) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences sp = getSharedPref();
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, data).commit();
    }

    /**
     * 删除SharedPreferences
     *
     * @param key 需要删除的key
     */
    public void remove(String key) {
        putString(key, null);
    }
}
