/*
 * Resolves domains by key and keeps two maps: a cache filled from the domain table, and a stub map
 * loaded from an assets properties file when the singleton is built. getProperty checks the memory
 * cache first, then reads the single row from the domain table. A hit on disk reloads the whole
 * table into the cache, and an empty result posts a "domain_missed" event. getDomainHost and
 * getDomainWithoutPrefix derive parts of the resolved value. The init, download and loaded fields
 * are plain state that callers set and read.
 */
package com.huawei.smarthome.common.domain;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.EventBus4;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DomainTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageTable;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 域名的配置信息
 */
public class DomainConfig {
    private static final String TAG = DomainConfig.class.getSimpleName();

    private static final String DEFAULT_PROPERTY = "";

    private static final String HTTP_TAG = "http";

    private static final String HTTPS_TAG = "https";

    public static final int DEFAULT_ZERO = 0;

    /**
     * Guards creation of the single instance in getInstance.
     */
    private static final Object LOCK = new Object();

    /**
     * Volatile, so the unlocked read in getInstance sees a fully constructed object.
     */
    private static volatile DomainConfig sInstance = null;

    /**
     * Set to 1002 or 1001 by preloadDomainsInfo, or directly through setInitState.
     */
    private int mInitState;

    private boolean mIsDomainLoaded;

    private int mDownloadState;

    /**
     * 域名配置缓存
     */
    private ConcurrentHashMap<String, String> mDomainsMap = new ConcurrentHashMap<>(10);

    /**
     * 桩域名配置，从assets加载
     */
    private Map<String, String> mDomainStubMap = new ArrayMap<>(10);

    private DomainConfig() {
        // The stub map is filled only here, so the asset file is read once per instance.
        initDomainStub();
    }

    /**
     * 获取域名缓存
     *
     * @param key 域名key
     * @return 域名
     */
    private String getDomainCache(String key) {
        // An empty key returns null without touching the map, which also avoids ConcurrentHashMap
        // rejecting a null key.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return mDomainsMap.get(key);
    }

    /**
     * 从config配置文件中获取域名
     *
     * @param key key
     * @return 域名
     */
    private String getDomainFromConfig(String key) {
        String value = getDomainInfo(key);
        if (TextUtils.isEmpty(value)) {
            LogUtil4.warnWithFile(true, TAG, "domain config is null, download config from cloud.");
            // Posted on every miss, so each lookup of an absent key posts the event again.
            EventBus4.post(new EventBus4.Event2("domain_missed"));
        }
        return value;
    }

    /**
     * 获取缓存
     *
     * @param key 域名key
     * @return 域名
     */
    private String getDomainInfo(String key) {
        String value = getDomainCache(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        InternalStorageTable internalStorageTable = null;
        try {
            // A database error is logged and then treated like a missing row.
            internalStorageTable = DomainTableManager.get(key);
        } catch (SQLiteException exception) {
            LogUtil4.errorWithFile(true, TAG, "getInternalStorage() Exception");
        }
        if (internalStorageTable == null) {
            LogUtil4.errorWithFile(true, TAG, "getDomainInfo() do not contain, key = ", key);
            return null;
        }
        // A row with a value means the cache lacked this key, so the whole table is reloaded; the
        // value is still returned straight from the row.
        if (key != null && internalStorageTable.getValue() != null) {
            LogUtil4.errorWithFile(true, TAG, "getDomainInfo, hit disk, key = ", key);
            loadDomainsInfo();
        }
        return internalStorageTable.getValue();
    }

    /**
     * 获取DomainConfig实例对象
     *
     * @return DomainConfig实例对象
     */
    public static DomainConfig getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from building two instances.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DomainConfig();
                }
            }
        }
        return sInstance;
    }

    private void initDomainStub() {
        Properties properties = new Properties();
        AssetManager am = AppGlobals.getAppContext().getAssets();
        // Try-with-resources closes the asset stream even when loading fails; an IOException
        // leaves the stub map empty or partly filled.
        try (InputStream is = am.open("ailife_overseas_domain_stub.properties")) {
            properties.load(is);
            for (String dTypeKey : properties.stringPropertyNames()) {
                // Empty keys and empty values are skipped, so the stub map holds only non-empty
                // entries.
                if (TextUtils.isEmpty(dTypeKey)) {
                    continue;
                }
                String domain = properties.getProperty(dTypeKey);
                if (TextUtils.isEmpty(domain)) {
                    continue;
                }
                mDomainStubMap.put(dTypeKey, domain);
            }
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "initDomainStub: error");
        }
    }

    /**
     * 预加载域名配置信息
     */
    private void loadDomainsInfo() {
        try {
            ArrayList<InternalStorageTable> listData = DomainTableManager.getAll();
            // A null or empty table leaves the current cache unchanged rather than clearing it.
            if (CommonUtils2.isListEmpty(listData)) {
                LogUtil4.errorWithFile(true, TAG, "preloadDomainsInfo listData is null or listData isEmpty");
                return;
            }
            putDomainCache(listData);
            LogUtil4.info(TAG, "domain map size is ", mDomainsMap.size());
        } catch (SQLiteException exception) {
            // A database error is logged, and the cache keeps whatever it held.
            LogUtil4.error(TAG, "preloadDomainsInfo SQLiteException msg ");
        }
    }

    /**
     * 清除域名缓存
     */
    public void clearDomainsInfoCache() {
        mDomainsMap.clear();
    }

    /**
     * 获得海外版的hota外网域名
     *
     * @return hota外网域名
     */
    public String getCommercialCdnUrl() {
        return DataBaseApi.getInternalStorage("grs_commercial_cdn_url");
    }

    /**
     * 设备网络请求域名
     *
     * @param deviceRequestDomain 域名的key
     * @return 域名
     */
    public String getDeviceRequestDomain(String deviceRequestDomain) {
        if (TextUtils.isEmpty(deviceRequestDomain)) {
            return "";
        }
        String requestDomain = getProperty(deviceRequestDomain);
        if (TextUtils.isEmpty(requestDomain)) {
            LogUtil4.errorWithFile(true, TAG, "getDeviceRequestDomain empty");
            return "";
        }
        return requestDomain;
    }

    /**
     * 解析域名，获取域名的host
     *
     * @param host 域名的key
     * @return 域名
     */
    public String getDomainHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        try {
            String value = DomainConfig.getInstance().getProperty(host);
            if (TextUtils.isEmpty(value)) {
                return "";
            }
            URL url = URI.create(Normalizer.normalize(value, Normalizer.Form.NFKC)).normalize().toURL();
            if (url == null || TextUtils.isEmpty(url.getHost())) {
                return "";
            }
            return url.getHost();
        } catch (MalformedURLException | IllegalStateException | IllegalArgumentException exception) {
            LogUtil4.errorWithFile(true, TAG, "getDomainHost error");
        }
        return "";
    }

    /**
     * 获取域名桩缓存信息
     *
     * @param key key
     * @return 返回桩转换域名
     */
    public String getDomainStubCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        // Returns null for a non-empty key with no entry, unlike the empty string returned for an
        // empty key.
        return mDomainStubMap.get(key);
    }

    /**
     * 获得桩域名集合
     *
     * @return 域名的集合
     */
    @NonNull
    public Map<String, String> getDomainStubMap() {
        // Returns the internal map itself, so changes made by callers affect later stub lookups.
        return mDomainStubMap;
    }

    /**
     * 获取不带"https://"的域名
     *
     * @param key 域名的key
     * @return 不带"https://"的域名
     */
    public String getDomainWithoutPrefix(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        String value = getProperty(key);
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        if (value.startsWith(HTTPS_TAG + "://")) {
            return value.substring(HTTPS_TAG.length() + "://".length());
        }
        return "";
    }

    public int getDownloadState() {
        return mDownloadState;
    }

    /**
     * 获取本地化字符串
     *
     * @param resourceId 本地化的key
     * @return 本地化字符串
     */
    public String getFromLocalValues(int resourceId) {
        Context context = AppGlobals.getAppContext();
        if (context != null) {
            return context.getString(resourceId);
        }
        return "";
    }

    /**
     * 获取"http"常量
     *
     * @return 获取"http"常量
     */
    public String getHttpTag() {
        return HTTP_TAG;
    }

    /**
     * 获取"https"常量
     *
     * @return 获取"https"常量
     */
    public String getHttpsTag() {
        return HTTPS_TAG;
    }

    public int getInitState() {
        return mInitState;
    }

    /**
     * 根据key获得域名信息
     *
     * @param key 域名的key
     * @return 域名信息
     */
    public String getProperty(String key) {
        if (TextUtils.isEmpty(key)) {
            return DEFAULT_PROPERTY;
        }
        return getDomainFromConfig(key);
    }

    public boolean isDomainLoaded() {
        return mIsDomainLoaded;
    }

    /**
     * 预加载域名配置信息
     */
    public void preloadDomainsInfo() {
        loadDomainsInfo();
        // More than one cached entry sets 1002; zero or one entry sets 1001.
        if (mDomainsMap.size() > 1) {
            setInitState(1002);
        } else {
            setInitState(1001);
        }
    }

    /**
     * 保存Domain信息
     *
     * @param domains 域名
     */
    public void putDomainCache(List<InternalStorageTable> domains) {
        if (CommonUtils2.isListEmpty(domains)) {
            return;
        }
        // Clearing first makes the list replace the cache, so keys absent from the list are
        // dropped. An empty list returned earlier and kept the old cache.
        mDomainsMap.clear();
        for (InternalStorageTable internalStorageTable : domains) {
            // Null rows, keys or values are skipped, since ConcurrentHashMap rejects nulls.
            if (internalStorageTable == null || internalStorageTable.getKey() == null || internalStorageTable.getValue() == null) {
                continue;
            }
            mDomainsMap.put(internalStorageTable.getKey(), internalStorageTable.getValue());
        }
    }

    /**
     * 保存单个Domain信息
     *
     * @param key   域名的key
     * @param value 域名
     */
    public void putDomainSingleCache(String key, String value) {
        // Empty keys and values are ignored; a null in either would make ConcurrentHashMap throw.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        mDomainsMap.put(key, value);
    }

    public void setDomainLoaded(boolean isDomainLoaded) {
        mIsDomainLoaded = isDomainLoaded;
    }

    /**
     * 设置下载状态
     */
    public void setDownloadState(int state) {
        mDownloadState = state;
    }

    public void setInitState(int initState) {
        mInitState = initState;
    }
}
