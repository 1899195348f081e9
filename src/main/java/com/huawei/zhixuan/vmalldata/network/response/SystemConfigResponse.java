/*
 * Decodes system configuration as a map from string keys to InfoBean entries, on top of the
 * BaseResponse fields. Each entry holds a key string and a value string.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * SystemConfigResponse
 *
 */
public class SystemConfigResponse extends BaseResponse {
    private static final String TAG = "SystemConfigResponse";

    /**
     * Although the field and accessor names end in List, the type is a Map, so entries are looked
     * up by key; the map is null when systemConfigInfos is absent.
     */
    @JSONField(name = "systemConfigInfos")
    private Map<String, InfoBean> mSystemConfigInfoList;

    @JSONField(name = "systemConfigInfos")
    public Map<String, InfoBean> getSystemConfigInfoList() {
        return mSystemConfigInfoList;
    }

    @JSONField(name = "systemConfigInfos")
    public void setSystemConfigInfoList(Map<String, InfoBean> systemConfigInfoList) {
        mSystemConfigInfoList = systemConfigInfoList;
    }

    /**
     * InfoBean
     *
     */
    public static class InfoBean {
        /**
         * Nothing here checks whether this key matches the map key the entry is stored under.
         */
        @JSONField(name = "systemConfigKey")
        private String mSystemConfigKey;

        @JSONField(name = "systemConfigValue")
        private String mSystemConfigValue;

        @JSONField(name = "systemConfigKey")
        public String getSystemConfigKey() {
            return mSystemConfigKey;
        }

        @JSONField(name = "systemConfigValue")
        public String getSystemConfigValue() {
            return mSystemConfigValue;
        }

        @JSONField(name = "systemConfigKey")
        public void setSystemConfigKey(String systemConfigKey) {
            mSystemConfigKey = systemConfigKey;
        }

        @JSONField(name = "systemConfigValue")
        public void setSystemConfigValue(String systemConfigValue) {
            mSystemConfigValue = systemConfigValue;
        }
    }
}
