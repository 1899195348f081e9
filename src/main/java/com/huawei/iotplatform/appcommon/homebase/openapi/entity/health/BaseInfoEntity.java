/*
 * Binds a JSON object whose "baseInfo" key holds a nested record of service details, using
 * fastjson. Every @JSONField name fixes the JSON key, so fastjson reads and writes exactly these
 * keys and not names taken from the m-prefixed fields. HsSummaryEntity embeds the nested BaseInfo
 * directly, without this wrapper.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

public class BaseInfoEntity {

    /**
     * The class is static, so it can be built without an outer BaseInfoEntity instance. Every
     * value except orderNo is kept as a plain string and is not parsed.
     */
    public static class BaseInfo {

        /**
         * The JSON key is spelled "openningTime" while the accessors say OpeningTime. The field,
         * getter and setter all carry this key, so all three stay bound to it.
         */
        @JSONField(name = "openningTime")
        private String mOpeningTime;

        @JSONField(name = "orderNo")
        private int mOrderNo;

        @JSONField(name = "role")
        private String mRole;

        @JSONField(name = "serviceId")
        private String mServiceId;

        @JSONField(name = "serviceType")
        private String mServiceType;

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

        /**
         * This setter has no annotation. fastjson still derives the property "orderNo" from the
         * setter name, which matches the field's key. If the key is absent, the value stays 0.
         */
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
}
