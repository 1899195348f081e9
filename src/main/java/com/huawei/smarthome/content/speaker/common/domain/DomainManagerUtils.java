/*
 * Lazily created singleton that holds two string tables: a domain table and a common-data table.
 * Entries arrive either as "key=value" string arrays, which initData splits and adds, or as whole
 * maps that replace the domain table outright. getDomain and getCommonData return "" rather than
 * null whenever a table is empty, the key is blank or the value is missing, including before any
 * init call. getOperationApi does not use either table and asks OperationApiManagerImp instead.
 */
package com.huawei.smarthome.content.speaker.common.domain;

import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.business.config.OperationApiManagerImp;
import com.huawei.smarthome.content.speaker.business.main.bean.OperationApiBean;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * domain manager
 *
 */
public class DomainManagerUtils {

    /**
     * fileDataType
     *
     */
    public enum DataType {
        /**
         * domain
         */
        DOMAIN,

        /**
         * common data
         */
        COMMON_DATA
    }

    private static final String TAG = DomainManagerUtils.class.getSimpleName();

    private static final String SEPARATOR = "=";

    private static final Object LOCK = new Object();

    private static final int DEFAULT_VALUE = 0;

    private static final int DEFAULT_OFFSET = 1;

    /**
     * Volatile so that the double-checked lazy creation in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile DomainManagerUtils sInstance;

    /**
     * Table read by getDomain. initDomains(String[]) adds into whatever map this field currently
     * holds, while updateDomains and initDomains(Map) replace the reference with the caller's own
     * map.
     */
    private Map<String, String> mDomains;

    private volatile Map<String, String> mCommonDataMap;

    private DomainManagerUtils() {
        mDomains = new HashMap<>();
        mCommonDataMap = new HashMap<>();
    }

    /**
     * getIns
     *
     * @return DomainManagerUtils
     */
    public static DomainManagerUtils getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DomainManagerUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * 解析 key=value 数据并存入对应类型的表
     *
     * @param type 类型
     * @param data 数据
     */
    private void initData(DataType type, String[] data) {
        Map<String, String> map;
        switch (type) {
            case DOMAIN:
                map = mDomains;
                break;
            case COMMON_DATA:
                map = mCommonDataMap;
                break;
            default:
                map = null;
        }
        if (map == null) {
            return;
        }

        for (String urlItem : data) {
            int index = urlItem.indexOf(SEPARATOR);
            // Splitting happens at the first separator. An item is skipped when it has no
            // separator (index -1), when the separator is the first character (empty key) or when
            // it is the last character (empty value). For example, "a=b=c" yields key "a" and
            // value "b=c".
            if (index <= DEFAULT_VALUE || index >= urlItem.length() - DEFAULT_OFFSET) {
                continue;
            }

            String defaultKey = urlItem.substring(0, index);
            String defaultValue = urlItem.substring(index + DEFAULT_OFFSET);
            if (!TextUtils.isEmpty(defaultKey) && !TextUtils.isEmpty(defaultValue)) {
                // A repeated key overwrites the earlier value, so the last occurrence in the array
                // wins.
                map.put(defaultKey, defaultValue);
            }
        }
    }

    /**
     * get common data
     *
     * @param key data key
     * @return SensitiveData
     */
    public String getCommonData(String key) {
        // Every path returns either "" or a non-empty value, so callers never receive null for an
        // empty table, a blank key or a missing or empty entry.
        if (mCommonDataMap.isEmpty() || TextUtils.isEmpty(key)) {
            return "";
        }
        String data = mCommonDataMap.get(key);
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        return data;
    }

    /**
     * 获取 domain
     *
     * @param key domain key
     * @return getDomain
     */
    public String getDomain(String key) {
        // Same empty-string fallback as getCommonData, applied to the domain table.
        if (mDomains.isEmpty() || TextUtils.isEmpty(key)) {
            return "";
        }
        String domain = mDomains.get(key);
        if (TextUtils.isEmpty(domain)) {
            return "";
        }
        return domain;
    }

    /**
     * get operation api uri
     *
     * @param key Entry key
     * @return ApiModelListBean
     */
    public String getOperationApi(String key) {
        // Looks the key up through OperationApiManagerImp rather than in either local table; a
        // missing entry is logged and yields "".
        final OperationApiBean.ApiModelListBean apiById =
                OperationApiManagerImp.getInstance().getApiById(key);
        if (apiById == null) {
            Log.warn(TAG, "get ApiModelListBean is null", key);
            return "";
        }
        return apiById.getApiUri();
    }

    /**
     * init data domain
     *
     * @param urlItems array
     */
    public void initDomains(String[] urlItems) {
        if (urlItems == null || urlItems.length == 0) {
            return;
        }

        initData(DataType.DOMAIN, urlItems);
    }

    /**
     * init commonedata
     *
     * @param sensitiveItems array
     */
    public void initSensitiveData(String[] sensitiveItems) {
        if (sensitiveItems == null || sensitiveItems.length == 0) {
            return;
        }
        initData(DataType.COMMON_DATA, sensitiveItems);
    }

    /**
     * update domain
     *
     * @param domains url resObj
     */
    public void updateDomains(Map<String, String> domains) {
        // The map is stored by reference only when ObjectUtils.isDenyEmpty accepts it; otherwise
        // the current table stays in place.
        if (ObjectUtils.isDenyEmpty(domains)) {
            mDomains = domains;
        }
    }

    /**
     * init data domain
     *
     * @param domains urlResObj
     */
    public void initDomains(Map<String, String> domains) {
        if (ObjectUtils.isDenyEmpty(domains)) {
            mDomains = domains;
        }
    }
}
