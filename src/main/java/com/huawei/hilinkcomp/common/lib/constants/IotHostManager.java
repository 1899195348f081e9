/*
 * Lazily created singleton that reads cloud endpoint settings out of the JSON string returned by
 * ProxyCommonUtil.getCloudUrlConfig. Creating the single instance also calls
 * DomainUtil.putDomainCache, so that runs once per process, on the first getInstance call. Each
 * getter fetches the config again on every call and reads one key from it. An empty config yields
 * "" for the URL getters and 0 for the index.
 */
package com.huawei.hilinkcomp.common.lib.constants;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;

/**
 * This class is used to obtain the cloud url
 */
public class IotHostManager {
    private static final Object LOCK = new Object();

    private static final int DEFAULT_VALUE = 0;

    /**
     * volatile so the double-checked creation below publishes a fully constructed instance to
     * other threads.
     */
    private static volatile IotHostManager sInstance;

    private IotHostManager() {
        DomainUtil.putDomainCache();
    }

    public static IotHostManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two racing
        // threads from both constructing it.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new IotHostManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Description:get cloud url
     *
     * @return cloud url
     */
    public String getCloudHostServer() {
        String cloudJsonString = ProxyCommonUtil.getCloudUrlConfig();
        if (!TextUtils.isEmpty(cloudJsonString)) {
            return ProxyCommonUtil.getStringFromJson(cloudJsonString, "cloudUrl");
        }
        return "";
    }

    /**
     * Same result as getCloudHostServer.
     */
    public String getCloudUrl() {
        return getCloudHostServer();
    }

    /**
     * get cloud url root path
     *
     * @return root path string
     */
    public String getCloudUrlRootPath() {
        String cloudJsonString = ProxyCommonUtil.getCloudUrlConfig();
        if (!TextUtils.isEmpty(cloudJsonString)) {
            return ProxyCommonUtil.getStringFromJson(cloudJsonString, "cloudUrlCdn");
        }
        return "";
    }

    /**
     * get hostIndex
     *
     * @return hostIndex
     */
    public int getHostIndex() {
        String cloudJsonString = ProxyCommonUtil.getCloudUrlConfig();
        if (!TextUtils.isEmpty(cloudJsonString)) {
            return ProxyCommonUtil.getIntFromJson(cloudJsonString, "index");
        }
        // A missing config returns 0, which callers cannot tell apart from a stored index of 0.
        return DEFAULT_VALUE;
    }
}
