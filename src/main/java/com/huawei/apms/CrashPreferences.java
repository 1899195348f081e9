/*
 * Wraps one private SharedPreferences file, named from a fixed prefix plus the package name,
 * behind a process-wide instance that init creates. Writes go through a single shared editor under
 * a lock and are committed with apply, which writes to disk in the background. Reads go straight
 * to the preferences and turn any thrown error into a default value. The instance field stays null
 * until init has run, so callers need init first.
 */
package com.huawei.apms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 崩溃缓存配置管理
 */
public class CrashPreferences {
    public final Lock mLock;
    public final SharedPreferences mPrefs;
    /**
     * One editor is reused by every put, and the lock keeps one put-and-apply pair from
     * interleaving with another.
     */
    public final SharedPreferences.Editor mEditor;

    public static CrashPreferences instance = null;

    @SuppressLint("CommitPrefEdits")
    public CrashPreferences(Context context) {
        mPrefs = context.getSharedPreferences("apm.crash_v1" + context.getPackageName(), Context.MODE_PRIVATE);
        mEditor = mPrefs.edit();
        mLock = new ReentrantLock();
    }

    /**
     * 初始化数据
     *
     * @param context 上下文
     */
    public static synchronized void init(Context context) {
        // Only the first call builds the instance, so later calls keep the file of the first
        // context, whatever context they pass.
        if (instance == null) {
            synchronized (CrashPreferences.class) {
                if (instance == null) {
                    instance = new CrashPreferences(context);
                }
            }
        }
    }

    public void putLong(String key, long value) {
        mLock.lock();
        try {
            mEditor.putLong(key, value);
            mEditor.apply();
        } finally {
            mLock.unlock();
        }
    }

    public void putBoolean(String key, boolean value) {
        mLock.lock();
        try {
            mEditor.putBoolean(key, value);
            mEditor.apply();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * 是否删除缓存中的cache文件
     *
     * @return boolean
     */
    public boolean shouldDeleteCacheFile() {
        boolean shouldDeleteCacheFile = false;
        try {
            shouldDeleteCacheFile = mPrefs.getBoolean("crash.delete_cache_file", shouldDeleteCacheFile);
        } catch (Throwable ignore) {
            // ignore
        }
        return shouldDeleteCacheFile;
    }

    public boolean getBoolean(String key) {
        boolean result = false;
        try {
            // An absent key reads as true, while a read that throws yields false.
            result = mPrefs.getBoolean(key, true);
        } catch (Throwable ignore) {
            // ignore
        }
        return result;
    }

    public long getLong(String key) {
        long result = 0;
        try {
            // An absent key and a failed read both give 0.
            result = mPrefs.getLong(key, 0);
        } catch (Throwable ignore) {
            // ignore
        }
        return result;
    }
}
