/*
 * Wraps one nested BaseInfo object under the JSON key "baseInfo". The outer class only holds that
 * object; all the health service fields live in the nested static class. Fastjson maps each field
 * through annotated names on the field and its accessors.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The health service basic information entity
 *
 */
public class BaseInfoEntity {
    /**
     * Null until it is set or parsed, so callers of getBaseInfo must expect null when the key is
     * missing.
     */
    @JSONField(name = "baseInfo")
    private BaseInfo mBaseInfo;

    @JSONField(name = "baseInfo")
    public BaseInfo getBaseInfo() {
        return mBaseInfo;
    }

    @JSONField(name = "baseInfo")
    public void setBaseInfo(BaseInfo baseInfo) {
        mBaseInfo = baseInfo;
    }

    /**
     * Static, so it can be built without an outer instance.
     */
    public static class BaseInfo {
        /**
         * The JSON key is spelled "openningTime" while the Java names use "Opening". The
         * annotation is what ties them together, so changing it stops existing payloads from being
         * read into this field.
         */
        @JSONField(name = "openningTime")
        private String mOpeningTime;

        /**
         * An int that stays 0 when "orderNo" is absent.
         */
        @JSONField(name = "orderNo")
        private int mOrderNo;

        @JSONField(name = "role")
        private String mRole;

        @JSONField(name = "serviceId")
        private String mServiceId;

        @JSONField(name = "serviceType")
        private String mServiceType;

        /**
         * The status is kept as a string, stored as given with no check against allowed values.
         */
        @JSONField(name = "status")
        private String mStatus;

        @JSONField(name = "openningTime")
        public String getOpeningTime() {
            return mOpeningTime;
        }

        @JSONField(name = "orderNo")
        public int getOrderNo() {
            return mOrderNo;
        }

        @JSONField(name = "role")
        public String getRole() {
            return mRole;
        }

        @JSONField(name = "serviceId")
        public String getServiceId() {
            return mServiceId;
        }

        @JSONField(name = "serviceType")
        public String getServiceType() {
            return mServiceType;
        }

        @JSONField(name = "status")
        public String getStatus() {
            return mStatus;
        }

        @JSONField(name = "openningTime")
        public void setOpeningTime(String openningTime) {
            mOpeningTime = openningTime;
        }

        public void setOrderNo(int orderNo) {
            mOrderNo = orderNo;
        }

        @JSONField(name = "role")
        public void setRole(String role) {
            mRole = role;
        }

        @JSONField(name = "serviceId")
        public void setServiceId(String serviceId) {
            mServiceId = serviceId;
        }

        @JSONField(name = "serviceType")
        public void setServiceType(String serviceType) {
            mServiceType = serviceType;
        }

        @JSONField(name = "status")
        public void setStatus(String status) {
            mStatus = status;
        }
    }
}
