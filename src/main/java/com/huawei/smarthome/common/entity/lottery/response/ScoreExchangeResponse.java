/*
 * Maps the reply to a points exchange. Besides the result code and description, involve_result
 * holds an ExchangeResultEntity with an involve_result_type string and a gift_result object side
 * by side. gift_result holds the awards list of MyAwardEntity. The prizes are reached through
 * getInvolveResult(), getGiftResult() and getMyAwardList(), and each returns null when its key is
 * missing.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;

import java.util.List;

/**
 *  积分兑换请求返回对象
 */
public class ScoreExchangeResponse {
    @JSONField(name = "result_code")
    private String mResultCode;

    @JSONField(name = "result_desc")
    private String mResultDescription;

    @JSONField(name = "involve_result")
    private ExchangeResultEntity mInvolveResult;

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

    @JSONField(name = "involve_result")
    public ExchangeResultEntity getInvolveResult() {
        return mInvolveResult;
    }

    @JSONField(name = "involve_result")
    public void setInvolveResult(ExchangeResultEntity involveResult) {
        mInvolveResult = involveResult;
    }

    /**
     * The type string is stored as sent. Nothing here checks whether gift_result is filled for a
     * given type.
     */
    public static class ExchangeResultEntity {

        @JSONField(name = "involve_result_type")
        private String mInvolveType;

        @JSONField(name = "gift_result")
        private GiftResultEntity mGiftResult;

        @JSONField(name = "involve_result_type")
        public String getInvolveType() {
            return mInvolveType;
        }

        @JSONField(name = "involve_result_type")
        public void setInvolveType(String involveType) {
            mInvolveType = involveType;
        }

        @JSONField(name = "gift_result")
        public GiftResultEntity getGiftResult() {
            return mGiftResult;
        }

        @JSONField(name = "gift_result")
        public void setGiftResult(GiftResultEntity giftResult) {
            mGiftResult = giftResult;
        }
    }

    /**
     * Reuses MyAwardEntity, the same element type as in MyAwardsResponse, so both replies yield
     * the same prize type.
     */
    public static class GiftResultEntity {
        /**
         * Null when gift_result carries no awards key.
         */
        @JSONField(name = "awards")
        private List<MyAwardEntity> mMyAwardList;

        @JSONField(name = "awards")
        public List<MyAwardEntity> getMyAwardList() {
            return mMyAwardList;
        }

        @JSONField(name = "awards")
        public void setMyAwardList(List<MyAwardEntity> myAwardList) {
            mMyAwardList = myAwardList;
        }
    }
}
