/*
 * An Intent subclass whose extra getters catch any Throwable raised while the extras are read, log
 * the key, and return the caller's default or null instead of crashing. String values can be
 * written encrypted through putExtraSafe, which also stores a companion boolean flag under a
 * prefixed key. getStringExtra and getStringArrayListExtra read that flag and decrypt through
 * CommonLibUtils only when it is true. The value and its flag therefore stay paired only when they
 * are written and read through this class.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class SafeIntent extends Intent {
    private static final String TAG = SafeIntent.class.getSimpleName();

    /**
     * Prefix for the companion flag key: a name "pwd" is flagged under the fully qualified class
     * name followed by "_is_encrypt_pwd".
     */
    private static final String IS_ENCRYPT_PREFIX = SafeIntent.class.getName() + "_is_encrypt_";

    public SafeIntent() {
        super();
    }

    /**
     * Copies the given intent and points the extras class loader at this class's loader, so
     * Parcelable or Serializable extras of app classes can be resolved when read.
     */
    public SafeIntent(@NonNull Intent intent) {
        super(intent);
        // 设置传递数据的类加载器
        setExtrasClassLoader(getClass().getClassLoader());
    }

    public SafeIntent(@NonNull Context packageContext, Class<?> cls) {
        super(packageContext, cls);
    }

    private String getEncryptFlagName(String name) {
        return IS_ENCRYPT_PREFIX + name;
    }

    @Override
    public boolean getBooleanExtra(String name,
            boolean defaultValue) {
        // Reading an extra can unparcel the whole bundle, which may throw on malformed data; the
        // same catch, log and fallback pattern is repeated in every getter below.
        try {
            return super.getBooleanExtra(name, defaultValue);
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "getBooleanExtra except, name =", name);
            return defaultValue;
        }
    }

    @Override
    public Bundle getExtras() {
        try {
            return super.getExtras();
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "getExtras except");
            // Callers get null, not an empty Bundle, on failure and must check for it.
            return null;
        }
    }

    @Override
    public int getIntExtra(String name, int defaultValue) {
        try {
            return super.getIntExtra(name, defaultValue);
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "getIntExtra except, name =", name);
            return defaultValue;
        }
    }

    @Override
    public ArrayList<Integer> getIntegerArrayListExtra(String name) {
        try {
            return super.getIntegerArrayListExtra(name);
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "getIntegerArrayListExtra except, name =", name);
            return null;
        }
    }

    @Override
    public long getLongExtra(String name, long defaultValue) {
        try {
            return super.getLongExtra(name, defaultValue);
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "getLongExtra except, name =", name);
            return defaultValue;
        }
    }

    @Override
    public <T extends Parcelable> ArrayList<T> getParcelableArrayListExtra(String name) {
        try {
            return super.getParcelableArrayListExtra(name);
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "getParcelableArrayListExtra except, name =", name);
            return null;
        }
    }

    @Override
    public <T extends Parcelable> T getParcelableExtra(String name) {
        try {
            return super.getParcelableExtra(name);
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "getParcelableExtra except, name =", name);
            return null;
        }
    }

    @Override
    public Serializable getSerializableExtra(String name) {
        try {
            return super.getSerializableExtra(name);
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "getSerializableExtra except, name =", name);
            return null;
        }
    }

    @Override
    public ArrayList<String> getStringArrayListExtra(String name) {
        ArrayList<String> list = null;
        try {
            list = super.getStringArrayListExtra(name);
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "getStringArrayListExtra except");
        }
        // A null or empty list, including the null left by a failed read, is returned without
        // checking the flag.
        if (list == null || list.isEmpty()) {
            return list;
        }
        // The flag is read through the overridden getBooleanExtra, so a failure there yields false
        // and the raw list is returned.
        boolean isEncrypt = getBooleanExtra(getEncryptFlagName(name), false);
        if (!isEncrypt) {
            return list;
        }
        // Decrypted values go into a new list, so the list held in the intent keeps its
        // ciphertext.
        ArrayList<String> listDecrypted = new ArrayList<>(list.size());
        for (String str : list) {
            listDecrypted.add(CommonLibUtils.decryptCbcMode(str));
        }
        return listDecrypted;
    }

    @Override
    public String getStringExtra(String name) {
        try {
            String value = super.getStringExtra(name);
            // Any exception from the read or from decryption lands in the catch, so the caller
            // gets null rather than the raw value.
            boolean isEncrypt = getBooleanExtra(getEncryptFlagName(name), false);
            if (isEncrypt) {
                value = CommonLibUtils.decryptCbcMode(value);
            }
            return value;
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "getStringExtra except, name =", name);
            return null;
        }
    }

    @Override
    public boolean hasExtra(String name) {
        try {
            return super.hasExtra(name);
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "hasExtra except, name =", name);
            return false;
        }
    }

    /**
     * putExtraSafe
     *
     * @param name  String
     * @param value String
     * @return Intent
     */
    public Intent putExtraSafe(String name, String value) {
        // Only non-empty values are encrypted and flagged; null or "" is stored as given with no
        // flag written.
        String tempValue = value;
        if (!TextUtils.isEmpty(value)) {
            tempValue = CommonLibUtils.encryptCbcMode(value);
            super.putExtra(getEncryptFlagName(name), true);
        }
        return super.putExtra(name, tempValue);
    }

    @NonNull
    @Override
    public Intent setClass(@NonNull Context packageContext, @NonNull Class<?> cls) {
        // @NonNull is not enforced at runtime, so a null context is rejected here with an explicit
        // message.
        if (packageContext == null) {
            throw new NullPointerException("packageContext is null");
        }
        return super.setClass(packageContext, cls);
    }

    @NonNull
    @Override
    public Intent setClassName(@NonNull Context packageContext, @NonNull String className) {
        if (packageContext == null) {
            throw new NullPointerException("packageContext is null");
        }
        return super.setClassName(packageContext, className);
    }
}
