/*
 * Maps the reply to a points-for-prize request: an int result code, a description, and
 * activity_info bound to ExchangeActivityInfoEntity.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.lottery.entity.ExchangeActivityInfoEntity;

/**
 * 积分换奖请求返回对象
 */
public class ScoreAwardResponse {
    /**
     * Uses the same result_code key as the String-typed replies but reads it into an int here, so
     * an absent code becomes 0.
     */
    @JSONField(name = "result_code")
    private int mResultCode;

    @JSONField(name = "result_desc")
    private String mResultDesc;

    /**
     * ActivityInfoResponse also uses the key activity_info, but here it binds a different type,
     * ExchangeActivityInfoEntity. It is null when absent.
     */
    @JSONField(name = "activity_info")
    private ExchangeActivityInfoEntity mExchangeActivityInfoEntity;

    @JSONField(name = "result_code")
    public int getResultCode() {
        return mResultCode;
    }

    @JSONField(name = "result_code")
    public void setResultCode(int resultCode) {
        mResultCode = resultCode;
    }

    @JSONField(name = "result_desc")
    public String getResultDesc() {
        return mResultDesc;
    }

    @JSONField(name = "result_desc")
    public void setResultDesc(String resultDesc) {
        mResultDesc = resultDesc;
    }

    @JSONField(name = "activity_info")
    public ExchangeActivityInfoEntity getExchangeActivityInfoEntity() {
        return mExchangeActivityInfoEntity;
    }

    @JSONField(name = "activity_info")
    public void setExchangeActivityInfoEntity(ExchangeActivityInfoEntity exchangeActivityInfoEntity) {
        mExchangeActivityInfoEntity = exchangeActivityInfoEntity;
    }
}
