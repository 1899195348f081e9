/*
 * Request body for exchanging points for an award: the award ID plus a nested ExchangeEntity that
 * carries the exchange type and a list of FillingAttrRequestEntity values. Callers build the
 * ExchangeEntity, attach it with setExchange and set the award ID; fastjson then writes the nested
 * object under the exchange key.
 */
package com.huawei.smarthome.common.entity.lottery.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.lottery.entity.FillingAttrRequestEntity;

import java.util.List;

/**
 * 积分兑换请求实体类
 */
public class AwardExchangeRequest {
    @JSONField(name = "award_id")
    private String mAwardId;

    /**
     * Null until setExchange is called; fastjson by default leaves null fields out when writing.
     */
    @JSONField(name = "exchange")
    private ExchangeEntity mExchange;

    @JSONField(name = "award_id")
    public String getAwardId() {
        return mAwardId;
    }

    public ExchangeEntity getExchange() {
        return mExchange;
    }

    @JSONField(name = "award_id")
    public void setAwardId(String awardId) {
        mAwardId = awardId;
    }

    public void setExchange(ExchangeEntity exchange) {
        mExchange = exchange;
    }

    /**
     * 兑换类型及填充属性实体
     */
    public static class ExchangeEntity {
        @JSONField(name = "exchange_type")
        private String mExchangeType;

        /**
         * The list is stored and returned by reference, so changes a caller makes to it after
         * setFillings show up in the request.
         */
        @JSONField(name = "fillings")
        private List<FillingAttrRequestEntity> mFillings;

        @JSONField(name = "exchange_type")
        public String getExchangeType() {
            return mExchangeType;
        }

        public List<FillingAttrRequestEntity> getFillings() {
            return mFillings;
        }

        @JSONField(name = "exchange_type")
        public void setExchangeType(String exchangeType) {
            mExchangeType = exchangeType;
        }

        public void setFillings(List<FillingAttrRequestEntity> fillings) {
            mFillings = fillings;
        }
    }
}
