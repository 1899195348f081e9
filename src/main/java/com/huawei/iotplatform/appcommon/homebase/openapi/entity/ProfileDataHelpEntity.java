/*
 * Describes profile help data as nested JSON holders. The outer object has a name, a type and a
 * data list of ServiceDataConfig entries. Each entry names a service and carries two lists of
 * ServiceValue, one under generalServiceValue and one under serviceValue. Each ServiceValue pairs
 * a rule string with a SupportDevice that lists device types and product ids. fastjson maps each
 * field and accessor to one key through the annotations. No method checks or links entries, so any
 * list or nested object is null where the JSON omits it.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Its nested SupportDevice shares its simple name with ServiceGroupEntity.SupportDevice but holds
 * deviceType and productIds rather than abstractAbility. Code that imports either one must qualify
 * it by its outer class.
 */
public class ProfileDataHelpEntity {

    /**
     * 数据
     */
    @JSONField(name = "data")
    private List<ServiceDataConfig> mData;

    /**
     * 名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 类型
     */
    @JSONField(name = "type")
    private String mType;

    /**
     * 无参构造方法
     */
    public ProfileDataHelpEntity() {
    }

    /**
     * get data
     *
     * @return value
     */
    @JSONField(name = "data")
    public List<ServiceDataConfig> getData() {
        // Returns the stored list itself. Entries keep the order they had in the JSON array, and
        // the list is null when data is absent.
        return mData;
    }

    /**
     * get name
     *
     * @return value
     */
    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    /**
     * get type
     *
     * @return value
     */
    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    /**
     * set data
     *
     * @param param value
     */
    @JSONField(name = "data")
    public void setData(List<ServiceDataConfig> param) {
        // Keeps the given list object rather than copying it, so the caller and this entity share
        // it.
        mData = param;
    }

    /**
     * set name
     *
     * @param param value
     */
    @JSONField(name = "name")
    public void setName(String param) {
        mName = param;
    }

    /**
     * set type
     *
     * @param param value
     */
    @JSONField(name = "type")
    public void setType(String param) {
        mType = param;
    }

    /**
     * 支持的设备，包括deviceType和productId
     */
    public static class SupportDevice {

        /**
         * deviceType
         */
        @JSONField(name = "deviceType")
        private List<String> mDeviceType;

        /**
         * 产品ID
         */
        @JSONField(name = "productIds")
        private List<String> mProductIds;

        /**
         * 无参构造方法
         */
        public SupportDevice() {
        }

        /**
         * get deviceType
         *
         * @return value
         */
        @JSONField(name = "deviceType")
        public List<String> getDeviceType() {
            // The JSON key is deviceType in the singular, yet it maps to a list of strings, so the
            // JSON value must be an array.
            return mDeviceType;
        }

        /**
         * get productIds
         *
         * @return value
         */
        @JSONField(name = "productIds")
        public List<String> getProductIds() {
            return mProductIds;
        }

        /**
         * set deviceType
         *
         * @param param value
         */
        @JSONField(name = "deviceType")
        public void setDeviceType(List<String> param) {
            mDeviceType = param;
        }

        /**
         * set productIds
         *
         * @param param value
         */
        @JSONField(name = "productIds")
        public void setProductIds(List<String> param) {
            mProductIds = param;
        }
    }

    /**
     * serviceValue的内容
     */
    public static class ServiceValue {

        /**
         * deviceType,productIds
         */
        @JSONField(name = "device")
        private SupportDevice mDevice;

        /**
         * 规则
         */
        @JSONField(name = "rule")
        private String mRule;

        /**
         * get device
         *
         * @return value
         */
        @JSONField(name = "device")
        public SupportDevice getDevice() {
            // Returns the nested device filter as stored, or null when the ServiceValue JSON has
            // no device key.
            return mDevice;
        }

        /**
         * get rule
         *
         * @return value
         */
        @JSONField(name = "rule")
        public String getRule() {
            // The rule is kept as an opaque string; nothing here parses or checks it.
            return mRule;
        }

        /**
         * set device
         *
         * @param param value
         */
        @JSONField(name = "device")
        public void setDevice(SupportDevice param) {
            mDevice = param;
        }

        /**
         * set rule
         *
         * @param param value
         */
        @JSONField(name = "rule")
        public void setRule(String param) {
            mRule = param;
        }
    }

    /**
     * 服务数据
     */
    public static class ServiceDataConfig {

        /**
         * 通用服务值
         */
        @JSONField(name = "generalServiceValue")
        private List<ServiceValue> mGeneralServiceValue;

        /**
         * service名
         */
        @JSONField(name = "serviceName")
        private String mServiceName;

        /**
         * 数据
         */
        @JSONField(name = "serviceValue")
        private List<ServiceValue> mServiceValue;

        /**
         * 无参构造方法
         */
        public ServiceDataConfig() {
        }

        /**
         * get generalServiceValue
         *
         * @return value
         */
        @JSONField(name = "generalServiceValue")
        public List<ServiceValue> getGeneralServiceValue() {
            // generalServiceValue and serviceValue share the ServiceValue element type, but they
            // are read from different keys and held as separate lists. This class never merges
            // them, so callers choose which one to read.
            return mGeneralServiceValue;
        }

        /**
         * get serviceName
         *
         * @return value
         */
        @JSONField(name = "serviceName")
        public String getServiceName() {
            return mServiceName;
        }

        /**
         * get serviceValue
         *
         * @return value
         */
        @JSONField(name = "serviceValue")
        public List<ServiceValue> getServiceValue() {
            return mServiceValue;
        }

        /**
         * set generalServiceValue
         *
         * @param param value
         */
        @JSONField(name = "generalServiceValue")
        public void setGeneralServiceValue(List<ServiceValue> param) {
            // Like the other setters, it stores the reference it receives.
            mGeneralServiceValue = param;
        }

        /**
         * set serviceName
         *
         * @param param value
         */
        @JSONField(name = "serviceName")
        public void setServiceName(String param) {
            mServiceName = param;
        }

        /**
         * set serviceValue
         *
         * @param param value
         */
        @JSONField(name = "serviceValue")
        public void setServiceValue(List<ServiceValue> param) {
            mServiceValue = param;
        }
    }
}
