/*
 * Keeps one object of type T in memory and mirrors it to SharedPreferences as encrypted JSON under
 * a name the subclass supplies. Construction reads and decrypts the stored string on the calling
 * thread. set and delete change memory at once and post the write or removal to a single
 * background HandlerThread shared by every subclass, so disk work runs later in posting order.
 * Subclasses provide the storage name and the class used for parsing.
 */
package com.huawei.iotplatform.appcommon.homebase.datacache;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import cafebabe.AppCryptoHelper;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;

public abstract class BaseSpCache<T> {
    private static final String HANDLER_THREAD_NAME = "BaseSpCache";

    /**
     * The constant TAG
     */
    private static final String TAG = "a";
    /**
     * One static handler for all cache subclasses, so posted writes and removals from every
     * instance run one at a time in the order posted.
     */
    private static Handler sHandler;
    /**
     * Volatile so a value set on one thread is seen by get on another without locking.
     */
    private volatile T mData = null;
    /**
     * Raw JSON to persist instead of re-serializing mData; null after set(T) or delete.
     */
    private volatile String mOrigData = null;

    static {
        HandlerThread handlerThread = new HandlerThread(HANDLER_THREAD_NAME);
        handlerThread.start();
        sHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * load calls the abstract methods from this constructor, before subclass field initializers
     * run, so overrides must not depend on subclass instance fields.
     */
    public BaseSpCache() {
        load();
    }

    private void load() {
        String saveName = getSaveName();
        Class<T> cls = getDataClass();
        // A missing name or class skips loading, leaving mData null; an empty stored string does
        // the same.
        if (!TextUtils.isEmpty(saveName) && cls != null) {
            String str = SharedPreferencesUtil.getString(saveName);
            if (!TextUtils.isEmpty(str)) {
                this.mData = JsonUtil.parseObject(AppCryptoHelper.decryptText(str), cls);
            }
        }
    }

    private void remove() {
        String saveName = getSaveName();
        if (TextUtils.isEmpty(saveName)) {
            Log.warn(true, TAG, "remove, name is null");
            return;
        }
        sHandler.post(() -> SharedPreferencesUtil.removeString(saveName));
    }

    private void upload() {
        String saveName = getSaveName();
        if (TextUtils.isEmpty(saveName)) {
            Log.warn(true, TAG, "upload, name is null");
            return;
        }
        // Both volatile fields are read into locals before posting, so the task writes the pair
        // current at this call even if set runs again before it executes.
        T data = this.mData;
        String origData = this.mOrigData;
        sHandler.post(() -> {
            String json;
            // For example set(info, "{\"k\":1}") stores that string encrypted, while set(info)
            // stores JsonUtil.toJsonString(info).
            if (TextUtils.isEmpty(origData)) {
                json = JsonUtil.toJsonString(data);
            } else {
                json = origData;
            }
            SharedPreferencesUtil.setString(saveName, AppCryptoHelper.encryptText(json));
        });
    }

    /**
     * delete
     */
    public void delete() {
        this.mData = null;
        this.mOrigData = null;
        // Posted on the same handler as writes, so a set followed by delete removes the key after
        // the write lands.
        remove();
    }

    /**
     * get
     *
     * @return 泛型
     */
    public T get() {
        return this.mData;
    }

    /**
     * set
     *
     * @param t 泛型
     */
    public void set(T t) {
        set(t, null);
    }

    /**
     * set
     *
     * @param t       泛型
     * @param origStr 原始数据
     */
    public void set(T t, String origStr) {
        this.mData = t;
        this.mOrigData = origStr;
        upload();
    }

    /**
     * getDataClass
     *
     * @return Class
     */
    public abstract Class<T> getDataClass();

    /**
     * getSaveName
     *
     * @return String
     */
    public abstract String getSaveName();
}
