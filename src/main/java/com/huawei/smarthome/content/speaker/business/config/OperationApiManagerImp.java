/*
 * Resolves API route entries by id, checking a cloud map filled from persisted JSON and network
 * responses before a local map parsed from a bundled asset. The first lookup calls init, which
 * under LOCK parses the asset, loads the persisted map on a thread pool and queues a network
 * request for the next idle moment of the calling thread's message queue. Each successful response
 * is merged into the cloud map, which is then saved under the same key the persisted load reads.
 */
package com.huawei.smarthome.content.speaker.business.config;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.business.main.bean.OperationApiBean;
import com.huawei.smarthome.content.speaker.business.main.bean.OperationApiBean.ApiModelListBean;
import com.huawei.smarthome.content.speaker.common.bean.ErrorData;
import com.huawei.smarthome.content.speaker.core.network.HttpCallback;
import com.huawei.smarthome.content.speaker.core.network.HttpUtil;
import com.huawei.smarthome.content.speaker.core.network.operationapi.OperationApiList;
import com.huawei.smarthome.content.speaker.core.storage.utils.PersistUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.json.JsonUtil;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.json.JSONException;

/**
 * api管理类
 */
public class OperationApiManagerImp implements OperationApiManager {
    private static final String TAG = OperationApiManagerImp.class.getSimpleName();

    private static final OperationApiManager INSTANCE = new OperationApiManagerImp();

    /**
     * Serializes init so the local load, the cache load and the request are scheduled at most
     * once.
     */
    private static final Object LOCK = new Object();

    private static final String OPERATION_API_JSON = "operation_api.json";

    private static final int BUFFER_SIZE = 2048;

    private static final String OPERATION_API_LIST = "OperationApiList";

    private static final int INVALID_END = -1;
    /**
     * Entries parsed from the bundled asset, keyed by API id; filled lazily and used only as a
     * fallback.
     */
    private final ConcurrentMap<String, ApiModelListBean> mLocalApiMap = new ConcurrentHashMap<>();
    /**
     * Entries from persisted storage and the network, keyed by API id; consulted before the local
     * map.
     */
    private final ConcurrentMap<String, ApiModelListBean> mCloudApiMap = new ConcurrentHashMap<>();
    /**
     * Volatile so the unlocked check in getApiById sees a true written by init on another thread.
     */
    private volatile boolean mIsInit = false;

    private OperationApiManagerImp() {
    }

    public static OperationApiManager getInstance() {
        return INSTANCE;
    }

    private void addIdleHandlerRequest() {
        // Looper.myQueue needs a thread running a Looper; returning false removes the handler
        // after one run, so the request fires once on the first idle moment.
        Looper.myQueue().addIdleHandler(() -> {
            requestApiList();
            return false;
        });
    }

    private ApiModelListBean getLocalApiById(String id) {
        // If the asset cannot be read the map stays empty and each later miss rereads it.
        if (mLocalApiMap.isEmpty()) {
            getLocalApiList();
        }
        return mLocalApiMap.get(id);
    }

    private void getLocalApiList() {
        String result = loadSource();
        if (ObjectUtils.isEmpty(result)) {
            Log.warn(TAG, "load local json fail");
            return;
        }
        List<ApiModelListBean> apiList = FastJsonUtils.parseArray(result, ApiModelListBean.class);
        if (apiList.isEmpty()) {
            Log.warn(TAG, "load local api list is empty");
            return;
        }
        updateCacheApi(apiList, mLocalApiMap);
    }

    private void initCache() {
        String data = PersistUtil.getInstance().getString(OPERATION_API_LIST);
        // The cloud map is replaced only when storage holds a non-empty map.
        if (!ObjectUtils.isEmpty(data)) {
            Map<String, ApiModelListBean> dbList = jsonToMapApi(data);
            if (dbList.isEmpty()) {
                return;
            }
            mCloudApiMap.clear();
            mCloudApiMap.putAll(dbList);
            mIsInit = true;
        }
    }

    private Map<String, ApiModelListBean> jsonToMapApi(String data) {
        try {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            // Parse errors fall back to an empty map, which initCache treats as nothing stored.
            return gson.fromJson(data, new TypeToken<Map<String, ApiModelListBean>>() {
            }.getType());
        } catch (JsonSyntaxException | JsonIOException | ClassCastException e) {
            Log.error("json to map exception");
            return new HashMap<>();
        }
    }

    private String loadSource() {
        Context context = AarApp.getContext();
        if (context == null) {
            return "";
        }
        AssetManager assetManager = context.getAssets();
        if (assetManager == null) {
            return "";
        }
        try (InputStream is = assetManager.open(OPERATION_API_JSON);
             ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int size = is.read(buffer);
            while (size != INVALID_END) {
                baos.write(buffer, 0, size);
                size = is.read(buffer);
            }
            // Decoding only after all bytes are collected keeps a multi-byte UTF-8 character that
            // is split across 2048-byte chunks intact.
            return new String(baos.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException err) {
            Log.error(TAG, "load json source exception");
            return "";
        }
    }

    private void updateCacheApi(List<ApiModelListBean> apiList, Map<String, ApiModelListBean> cacheList) {
        for (ApiModelListBean itemBean : apiList) {
            if (itemBean == null) {
                continue;
            }
            // A later entry with the same id overwrites an earlier one.
            cacheList.put(itemBean.getApiId(), itemBean);
        }
    }

    @Override
    public ApiModelListBean getApiById(String id) {
        // Blank ids return null without triggering init.
        if (ObjectUtils.isEmpty(id)) {
            Log.warn(TAG, "get api id is empty");
            return null;
        }
        // Fast path; init repeats the check under LOCK so concurrent first calls initialize once.
        if (!mIsInit) {
            init();
        }
        ApiModelListBean resultBean = mCloudApiMap.get(id);
        if (resultBean == null) {
            // Ids missing from the cloud map, for example before the async cache load or the first
            // response, are served from the bundled asset.
            resultBean = getLocalApiById(id);
        }
        return resultBean;
    }

    @Override
    public void init() {
        Log.info(TAG, "init :", mIsInit);
        synchronized (LOCK) {
            if (mIsInit) {
                return;
            }
            // Runs on the caller's thread so the fallback map is ready when init returns.
            getLocalApiList();
            // Storage is read off the caller's thread, so early lookups may still miss the cloud
            // map.
            ThreadPoolUtilsForContent.execute(this::initCache);
            addIdleHandlerRequest();
            // Set once scheduling is done; later calls return at the check above.
            mIsInit = true;
        }
    }

    @Override
    public void requestApiList() {
        Log.info(TAG, "requestApiList");
        HttpUtil.api(new OperationApiList())
            .retry()
            .request(new HttpCallback<OperationApiBean>() {
                @Override
                public void onSuccess(OperationApiBean operationApiBean) {
                    if (operationApiBean == null || !operationApiBean.isSuccess()) {
                        Log.warn(TAG, "get api list is fail");
                        return;
                    }

                    List<ApiModelListBean> modelList = operationApiBean.getSysProviderSecApiModelList();
                    if (modelList == null || modelList.isEmpty()) {
                        Log.warn(TAG, "get api list is empty");
                        return;
                    }
                    // Merges into the existing map without clearing, so ids absent from this
                    // response keep their earlier entries.
                    updateCacheApi(modelList, mCloudApiMap);

                    try {
                        // Persists the whole id-keyed map in the shape jsonToMapApi parses back in
                        // initCache.
                        PersistUtil.getInstance()
                            .putString(OPERATION_API_LIST, JsonUtil.toJson(mCloudApiMap));
                    } catch (JSONException error) {
                        Log.error(TAG, "api list to json error");
                    }
                }

                @Override
                public void onFail(ErrorData errorData) {
                    // Only logs; both maps keep their current entries.
                    Log.warn(TAG, "get api list fail:", errorData != null ? errorData.getMessage() : "");
                }
            });
    }
}
