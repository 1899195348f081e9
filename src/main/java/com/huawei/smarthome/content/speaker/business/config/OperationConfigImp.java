/*
 * Keeps the unified operation configuration in a singleton: getAllConfigs fills the in-memory bean
 * on first use from the JSON string in DbConfig, and getConfigById searches its items by id.
 * requestConfig fetches the configuration from the network, keeps the first entry of the response,
 * stores it in DbConfig and notifies listeners through EventBus and the React Native bridge.
 */
package com.huawei.smarthome.content.speaker.business.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.EventBus;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.content.speaker.business.main.bean.UnifyConfigs;
import com.huawei.smarthome.content.speaker.common.bean.ErrorData;
import com.huawei.smarthome.content.speaker.core.network.HttpCallback;
import com.huawei.smarthome.content.speaker.core.network.HttpUtil;
import com.huawei.smarthome.content.speaker.core.network.operationapi.ConfigApi;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.List;

/**
 * 配置项
 *
 */
public class OperationConfigImp implements OperationConfig {
    /**
     * OperationConfig
     */
    public static final String EVENT_OPERATION_CONFIG = "OperationConfig";
    private static final String TAG = OperationConfigImp.class.getSimpleName();
    private final static OperationConfig INSTANCE = new OperationConfigImp();
    private static final String UNIFY_CONFIGS = "UnifyConfigs";
    /**
     * Volatile so a bean assigned in the HTTP callback is visible to readers on other threads.
     */
    private volatile UnifyConfigs.UniConfigsBean mUniConfigsBean;
    /**
     * Cleared only on failure, so once any response reaches onSuccess, later requestConfig calls
     * do nothing.
     */
    private boolean mIsRequest = false;

    private OperationConfigImp() {
    }

    public static OperationConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Pushes the current mUniConfigsBean rather than the data argument, so callers must assign the
     * field before calling.
     */
    private void saveToDb(String data) {
        DbConfig.setString(UNIFY_CONFIGS, data);
        EventBus.post(new EventBus.Event(EVENT_OPERATION_CONFIG));
        // 通知rn刷新数据
        ModuleCallJs.getInstance().push(EVENT_OPERATION_CONFIG, JSON.toJSONString(mUniConfigsBean));
    }

    @Override
    @Nullable
    public UnifyConfigs.UniConfigsBean getAllConfigs() {
        if (mUniConfigsBean == null) {
            String data = DbConfig.getString(UNIFY_CONFIGS);
            // With nothing stored the bean stays null and the next call reads storage again.
            if (data == null) {
                Log.warn(TAG, "getAllConfigs data is null");
                return mUniConfigsBean;
            }
            try {
                // A parse failure leaves the bean null, so the next call retries the stored
                // string.
                mUniConfigsBean = JSON.parseObject(data, UnifyConfigs.UniConfigsBean.class);
            } catch (JSONException | NumberFormatException e) {
                Log.error(TAG, "getAllConfigs json error");
            }
        }
        return mUniConfigsBean;
    }

    @Override
    @Nullable
    public UnifyConfigs.UniConfigsBean.ConfigItemsBean getConfigById(String configId) {
        if (TextUtils.isEmpty(configId)) {
            return null;
        }
        UnifyConfigs.UniConfigsBean bean = getAllConfigs();
        if (bean == null) {
            return null;
        }
        List<UnifyConfigs.UniConfigsBean.ConfigItemsBean> items = bean.getConfigItems();
        if (items == null || items.size() == 0) {
            Log.warn(TAG, "getConfigById is null");
            return null;
        }
        // Calling equals on the non-empty configId keeps items with a null id from throwing.
        return ListUtil.findFirst(items, itemBean -> configId.equals(itemBean.getConfigItemId()));
    }

    @Override
    public void requestConfig() {
        // Stops a second request while one is pending or after a response has arrived.
        if (mIsRequest) {
            return;
        }
        mIsRequest = true;
        HttpUtil.api(new ConfigApi())
            .retry()
            .request(new HttpCallback<UnifyConfigs>() {
                @Override
                public void onSuccess(UnifyConfigs unifyConfigs) {
                    if (unifyConfigs == null) {
                        Log.warn(TAG, "result is null");
                        return;
                    }
                    // Only the result code "000000" counts as success; null responses and other
                    // codes return without clearing mIsRequest or touching the cache.
                    if (unifyConfigs.getResult() == null
                        || !ObjectUtils.isEquals(unifyConfigs.getResult().getResultCode(), "000000")) {
                        Log.warn(TAG, "get data fail:",
                            unifyConfigs.getResult() != null ? unifyConfigs.getResult().getResultMessage() : "");
                        return;
                    }

                    List<UnifyConfigs.UniConfigsBean> uniConfigs = unifyConfigs.getUniConfigs();
                    // An empty config list clears both the bean and the stored string, and
                    // listeners are still notified.
                    if (uniConfigs == null || uniConfigs.size() == 0 || uniConfigs.get(0) == null) {
                        Log.warn(TAG, "uniConfigs is null");
                        mUniConfigsBean = null;
                        saveToDb("");
                        return;
                    }
                    // 只取第一个配置
                    mUniConfigsBean = uniConfigs.get(0);
                    // The serialized bean is stored so getAllConfigs can rebuild it whenever the
                    // in-memory bean is null.
                    saveToDb(JSON.toJSONString(mUniConfigsBean));
                }

                @Override
                public void onFail(ErrorData errorData) {
                    Log.warn(TAG, "getMourningModeConfig fail:", errorData != null ? errorData.getMessage() : "");
                    // Clearing the flag on failure allows a later requestConfig call to try again.
                    mIsRequest = false;
                }
            });
    }
}
