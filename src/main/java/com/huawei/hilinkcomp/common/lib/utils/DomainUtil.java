/*
 * Keeps an in-memory map from domain labels to domain names, filled either from a JSON string
 * stored in shared preferences or by setDomainMap. isNeedRequestDomain decides whether the full
 * domain list still has to be fetched: it loads the stored cache first and answers no once any
 * domains are known. Two static flags track state: isLoadCache makes the cache read happen at most
 * once, and hasDomainMap records that a non-empty map has been loaded.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.constants.IotHostManager;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.util.HashMap;

/**
 * 域名工具类
 */
public class DomainUtil {
    /**
     * TAG
     */
    private static final String TAG = "DomainUtil";

    /**
     * domain list key
     */
    public static final String DOMAIN_LIST_KEY = "DomainList";

    /**
     * Initial capacity for the default empty map; it is replaced whenever a stored or supplied map
     * is loaded.
     */
    private static final int INIT_SIZE = 30;

    /**
     * 云灰度索引
     */
    private static final int GRAY_CLOUD_INDEX = 1;

    /**
     * 开发云索引
     */
    private static final int DEVELOPMENT_CLOUD_INDEX = 3;

    /**
     * 标志是否已经加载拉取下来的域名Map
     */
    private static boolean hasDomainMap = false;

    /**
     * 默认值
     */
    private static final int DEFAULT_VALUE = 0;

    /**
     * 初始化是否已经加载过缓存，如已加载则不再加载缓存
     */
    private static boolean isLoadCache;

    /**
     * 内存中保存的域名列表Map
     */
    private static HashMap<String, String> domainMap = new HashMap<>(INIT_SIZE);

    private DomainUtil() {
    }

    /**
     * 根据label获取domain
     *
     * @param domainLable 唯一标识
     * @return domain
     */
    public static String getDomain(String domainLable) {
        LogUtil.i(TAG, "getDomain label:", domainLable);
        // An empty label gives an empty string, while a label missing from the map gives null from
        // HashMap.get, so callers must handle both.
        if (!TextUtils.isEmpty(domainLable) && domainMap != null) {
            LogUtil.i(TAG, "getDomain label:", domainMap.size());
            return domainMap.get(domainLable);
        } else {
            return "";
        }
    }

    /**
     * 是否需要请求notify全域名接口
     *
     * @return boolean
     */
    public static boolean isNeedRequestDomain() {
        // 非中国区域不请求
        if (!App.isChineseArea()) {
            return false;
        }
        // 已加载过不再请求
        if (hasDomainMap) {
            return false;
        }
        // 未加载过从缓存加载一遍看是否有内存数据
        putDomainCache();
        // 缓存中已有域名则不再请求
        if (domainMap != null && !domainMap.isEmpty()) {
            return false;
        }
        // 未获取到主域名则不需要请求全域名
        if (TextUtils.isEmpty(IotHostManager.getInstance().getCloudUrlRootPath())) {
            return false;
        }
        return true;
    }

    /**
     * 当前域名是否支持无条件信任版本
     *
     * @return boolean
     */
    public static boolean isTrustAllCloud() {
        int hostIndex = IotHostManager.getInstance().getHostIndex();
        // Index 0 and the gray and development indexes are excluded; every other host index counts
        // as trusted.
        return hostIndex != 0
            && hostIndex != GRAY_CLOUD_INDEX
            && hostIndex != DEVELOPMENT_CLOUD_INDEX;
    }

    /**
     * 将缓存中的域名放到内存中
     */
    public static void putDomainCache() {
        if (isLoadCache) {
            return;
        }
        // The flag is set before the read, so an empty or unparsable stored value is not read
        // again during the process.
        isLoadCache = true;
        // 加载缓存内容
        String cache = EmuiRouterSharePreferenceUtil.getString(DOMAIN_LIST_KEY, "");
        if (!TextUtils.isEmpty(cache)) {
            LogUtil.i(TAG, "putDomainCache success");
            // The parsed result replaces the current map, and it is only marked as loaded when it
            // is non-null and non-empty.
            domainMap = FastJsonUtils.parseObject(cache, new TypeReference<HashMap<String, String>>() {
            });
            if (domainMap != null && (!domainMap.isEmpty())) {
                hasDomainMap = true;
            }
        }
    }

    /**
     * 设置内存中保存的域名map
     *
     * @param map 域名map
     */
    public static void setDomainMap(HashMap<String, String> map) {
        // A null map is ignored; an empty map replaces the current one but leaves hasDomainMap
        // unchanged.
        if (map != null) {
            domainMap = map;
            if (!domainMap.isEmpty()) {
                hasDomainMap = true;
            }
        }
    }

}
