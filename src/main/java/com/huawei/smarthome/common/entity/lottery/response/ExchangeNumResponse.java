/*
 * Maps the reply that reports, per prize of a draw activity, how many have been used, how many
 * remain, the amount, and a user consumption count. The top level holds the result code and
 * description, consumption_prizes_rsp wraps one AwardConsumptionEntity, and that wraps the
 * consumption_prizes_list of AwardConsumptionDetail rows. A reader calls
 * getAwardConsumptionEntity(), then getConsumptionList(), then each row's counters, checking for
 * null at each object step.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 *  抽奖活动剩余兑换次数
 */
public class ExchangeNumResponse {
    @JSONField(name = "result_code")
    private String mResultCode;

    @JSONField(name = "result_desc")
    private String mResultDescription;

    @JSONField(name = "consumption_prizes_rsp")
    private AwardConsumptionEntity mAwardConsumptionEntity;

    @JSONField(name = "result_code")
    public String getResultCode() {
        return mResultCode;
    }

    @JSONField(name = "result_code")
    public void setResultCode(String resultCode) {
        mResultCode = resultCode;
    }

    @JSONField(name = "result_desc")
    public String getResultDescription() {
        return mResultDescription;
    }

    @JSONField(name = "result_desc")
    public void setResultDescription(String resultDescription) {
        mResultDescription = resultDescription;
    }

    @JSONField(name = "consumption_prizes_rsp")
    public AwardConsumptionEntity getAwardConsumptionEntity() {
        return mAwardConsumptionEntity;
    }

    @JSONField(name = "consumption_prizes_rsp")
    public void setAwardConsumptionEntity(AwardConsumptionEntity awardConsumptionEntity) {
        mAwardConsumptionEntity = awardConsumptionEntity;
    }

    /**
     * Matches the wrapping object in the JSON and carries nothing besides the list.
     */
    public static class AwardConsumptionEntity {
        @JSONField(name = "consumption_prizes_list")
        private List<AwardConsumptionDetail> mConsumptionList;

        @JSONField(name = "consumption_prizes_list")
        public List<AwardConsumptionDetail> getConsumptionList() {
            return mConsumptionList;
        }

        @JSONField(name = "consumption_prizes_list")
        public void setConsumptionList(List<AwardConsumptionDetail> consumptionList) {
            mConsumptionList = consumptionList;
        }
    }

    /**
     * Declared beside AwardConsumptionEntity rather than inside it, yet it is the element type of
     * that entity's list.
     */
    public static class AwardConsumptionDetail {
        @JSONField(name = "award_item_id")
        private String mAwardItemId;

        /**
         * Field names differ from keys here: mAwardUsed reads award_consumption_count, and the
         * getter and setter repeat the key so all three stay bound together.
         */
        @JSONField(name = "award_consumption_count")
        private int mAwardUsed;

        /**
         * The remaining count is read from the reply, not computed from the amount and the used
         * count. Nothing here ties the three values together.
         */
        @JSONField(name = "award_remaining_count")
        private int mAwardLeft;

        @JSONField(name = "award_amount")
        private int mAwardAmount;

        /**
         * Read from user_consumption_count, which is distinct from award_consumption_count. Both
         * are ints and default to 0 when absent.
         */
        @JSONField(name = "user_consumption_count")
        private int mAwardUserUsed;

        @JSONField(name = "award_item_id")
        public String getAwardItemId() {
            return mAwardItemId;
        }

        @JSONField(name = "award_item_id")
        public void setAwardItemId(String awardItemId) {
            mAwardItemId = awardItemId;
        }

        @JSONField(name = "award_consumption_count")
        public int getAwardUsed() {
            return mAwardUsed;
        }

        @JSONField(name = "award_consumption_count")
        public void setAwardUsed(int awardUsed) {
            mAwardUsed = awardUsed;
        }

        @JSONField(name = "award_remaining_count")
        public int getAwardLeft() {
            return mAwardLeft;
        }

        @JSONField(name = "award_remaining_count")
        public void setAwardLeft(int awardLeft) {
            mAwardLeft = awardLeft;
        }

        @JSONField(name = "award_amount")
        public int getAwardAmount() {
            return mAwardAmount;
        }

        @JSONField(name = "award_amount")
        public void setAwardAmount(int awardAmount) {
            mAwardAmount = awardAmount;
        }

        @JSONField(name = "user_consumption_count")
        public int getAwardUserUsed() {
            return mAwardUserUsed;
        }

        @JSONField(name = "user_consumption_count")
        public void setAwardUserUsed(int awardUserUsed) {
            mAwardUserUsed = awardUserUsed;
        }
    }
}
