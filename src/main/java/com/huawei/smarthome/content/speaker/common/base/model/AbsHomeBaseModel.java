/*
 * Provides the shared data-loading flow for home-page models. getRequestCallback wraps a caller's
 * RequestCallback in a HomeModel.Callback and drops stale replies using a shared version counter.
 * Accepted replies go to handleSuccess, which checks the embedded IotResultBean through getResult
 * and isFailResult. It reports success or failure to the caller and then persists good data as
 * JSON. asyncSaveFile, readFile and isSaveData all use the same "JsonData" PersistUtil store,
 * keyed by the file path string. Subclasses supply isSameData to compare fresh data with that
 * stored copy.
 */
package com.huawei.smarthome.content.speaker.common.base.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.AudioAndChildBean;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.devices.ReAuthenticationSingleton;
import com.huawei.smarthome.content.speaker.common.bean.IotResultBean;
import com.huawei.smarthome.content.speaker.common.callback.RequestCallback;
import com.huawei.smarthome.content.speaker.core.storage.utils.PersistUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 首页数据加载抽象模型类--抽象与首页接口数据加载有关方法
 */
public abstract class AbsHomeBaseModel implements BaseModel {
    private static final String TAG = "AbsHomeBaseModel";

    /**
     * Each call takes a new version from the shared counter, and the returned callback keeps it. A
     * reply is forwarded only if no later call has taken a newer version since. For example,
     * request A gets 1 and request B gets 2, so A's reply arriving afterwards sees 2 and is logged
     * and dropped. Success goes through handleSuccess, and failure goes straight to
     * callback.onRequestFail.
     */
    public <T> HomeModel.Callback<T> getRequestCallback(final AtomicInteger requestVersion,
        final boolean isSaveData, final String saveFileName, final RequestCallback<T, Exception> callback) {
        // With a null counter the version is 0 and both staleness checks are skipped, so every
        // reply is forwarded.
        final int currentVersion = requestVersion != null ? requestVersion.incrementAndGet() : 0;
        return new HomeModel.Callback<T>() {
            @Override
            public void onSuccess(T data) {
                if (requestVersion != null && currentVersion != requestVersion.get()) {
                    Log.warn(TAG, getClass().getSimpleName(), " onSuccess version is old");
                    return;
                }
                handleSuccess(data, isSaveData, saveFileName, callback);
            }

            @Override
            public void onFail(Exception error) {
                if (requestVersion != null && currentVersion != requestVersion.get()) {
                    Log.warn(TAG, getClass().getSimpleName(), " onFail version is old");
                    return;
                }
                if (callback != null) {
                    callback.onRequestFail(error);
                }
            }
        };
    }

    /**
     * Only AudioAndChildBean and BannerBean carry a result bean here. Any other type yields null,
     * which isFailResult treats as a failure.
     */
    public <T> IotResultBean getResult(T data) {
        if (data instanceof AudioAndChildBean) {
            return ((AudioAndChildBean) data).getResult();
        } else if (data instanceof BannerBean) {
            return ((BannerBean) data).getResult();
        }
        return null;
    }

    public <T> void handleSuccess(final T data, boolean isSaveData, String saveFileName,
        final RequestCallback<T, Exception> callback) {
        // A null payload, a missing result bean or a non-success code all become one generic
        // exception. Because of this, data of any type other than the two known beans always
        // reaches onRequestFail.
        if (data == null || isFailResult(getResult(data))) {
            if (callback != null) {
                callback.onRequestFail(new Exception("handleSuccess data error"));
            }
            return;
        }
        // The caller is notified before the data is saved. The save still runs when callback is
        // null.
        if (callback != null) {
            callback.onRequestSuccess(data);
        }
        // 保存数据
        asyncSaveFile(saveFileName, data);
    }

    /**
     * Returns true for a null bean and for any result code other than "000000". The code "9001"
     * additionally starts re-authentication through ReAuthenticationSingleton before it is
     * reported as a failure.
     */
    public boolean isFailResult(IotResultBean resultBean) {
        if (resultBean == null) {
            Log.warn(TAG, getClass().getSimpleName(), " resultBean is null");
            return true;
        }
        if (ObjectUtils.isEquals(resultBean.getResultCode(), "9001")) {
            Log.warn(TAG, getClass().getSimpleName(), " resultBean is auth fail:", resultBean.getResultCode());
            ReAuthenticationSingleton.getInstance().reAuthentication();
            return true;
        }
        if (!ObjectUtils.isEquals(resultBean.getResultCode(), "000000")) {
            Log.warn(TAG, getClass().getSimpleName(), " resultBean is fail:", resultBean.getResultCode());
            return true;
        }
        return false;
    }

    /**
     * 保存文件信息
     *
     * @param filePath 业务和文件的唯一区分标识
     * @param data 需要保存的数据对象
     */
    public <T> void asyncSaveFile(final String filePath, T data) {
        if (ObjectUtils.isEmpty(filePath)) {
            Log.warn(TAG, getClass().getSimpleName(), " asyncSaveFile path is empty");
            return;
        }
        if (data == null) {
            Log.warn(TAG, getClass().getSimpleName(), " asyncSaveFile data is null");
            return;
        }
        // Nothing is written until PersistUtil has been initialized, and in that case the data is
        // silently skipped.
        if (!PersistUtil.isInitialized()) {
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = JSON.toJSONString(data);
        } catch (JSONException | IndexOutOfBoundsException e) {
            Log.error(TAG, getClass().getSimpleName(), " save file exception");
        }
        if (jsonStr == null) {
            return;
        }
        // The same "JsonData" store and key are read back by readFile and checked by isSaveData.
        PersistUtil.getInstance("JsonData").putString(filePath, jsonStr);
    }

    /**
     * 读取文件
     *
     * @param filePath 业务和文件的唯一区分标识
     * @param clazz 待解析的数据类型
     * @return T
     */
    public <T> T readFile(String filePath, Class<T> clazz) {
        if (ObjectUtils.isEmpty(filePath)) {
            Log.warn(TAG, getClass().getSimpleName(), " readFile path is empty");
            return null;
        }
        if (clazz == null) {
            Log.warn(TAG, getClass().getSimpleName(), " class type is null");
            return null;
        }
        if (!PersistUtil.isInitialized()) {
            return null;
        }
        // Returns null when the path is empty, the class is null, the store is not initialized, or
        // the stored JSON cannot be parsed into clazz.
        T dataObj = null;
        try {
            String jsonContent = PersistUtil.getInstance("JsonData").getString(filePath);
            dataObj = JSON.parseObject(jsonContent, clazz);
        } catch (JSONException | NumberFormatException e) {
            Log.error(TAG, getClass().getSimpleName(), " read file to json error");
        }
        return dataObj;
    }

    /**
     * 判断本地保存文件和新数据是否相同
     *
     * @param newData 比较的数据
     * @param saveFileName 文件名
     * @return boolean
     */
    public abstract <T> boolean isSameData(T newData, String saveFileName);

    /**
     * 是否保存数据
     *
     * @param filePath 业务和文件的唯一区分标识
     * @return true 表示有保存过数据
     */
    public boolean isSaveData(String filePath) {
        // Reports false before PersistUtil is initialized, even if data was stored earlier.
        if (!PersistUtil.isInitialized()) {
            return false;
        }
        return PersistUtil.getInstance("JsonData").containsKey(filePath);
    }
}
