/*
 * Request body for listing the user's awards, filtered by a nested AwardSpecTypeEntity that holds
 * the award type, sub-type and business area. Callers create the nested entity, set its type
 * fields, then attach it with setAwardSpecType; fastjson writes it under awardSpecType with
 * snake_case inner keys.
 */
package com.huawei.smarthome.common.entity.lottery.request;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 我的奖品请求实体类
 */
public class MyAwardsRequest {

    /**
     * Null until setAwardSpecType is called, so no filter object is attached by default.
     */
    @JSONField(name = "awardSpecType")
    private AwardSpecTypeEntity mAwardSpecType;

    public AwardSpecTypeEntity getAwardSpecType() {
        return mAwardSpecType;
    }

    public void setAwardSpecType(AwardSpecTypeEntity awardSpecType) {
        mAwardSpecType = awardSpecType;
    }

    /**
     * 奖品类型参数实体类
     */
    public static class AwardSpecTypeEntity {

        @JSONField(name = "award_sub_type")
        private String mAwardSubType;

        @JSONField(name = "award_type")
        private String mAwardType;

        /**
         * Defaults to SmartHome, so a caller needs setBusinessArea only to send a different area;
         * passing null clears it.
         */
        @JSONField(name = "business_area")
        private String mBusinessArea = "SmartHome";

        @JSONField(name = "award_sub_type")
        public String getAwardSubType() {
            return mAwardSubType;
        }

        @JSONField(name = "award_type")
        public String getAwardType() {
            return mAwardType;
        }

        @JSONField(name = "business_area")
        public String getBusinessArea() {
            return mBusinessArea;
        }

        @JSONField(name = "award_sub_type")
        public void setAwardSubType(String awardSubType) {
            mAwardSubType = awardSubType;
        }

        @JSONField(name = "award_type")
        public void setAwardType(String awardType) {
            mAwardType = awardType;
        }

        @JSONField(name = "business_area")
        public void setBusinessArea(String businessArea) {
            mBusinessArea = businessArea;
        }
    }
}
