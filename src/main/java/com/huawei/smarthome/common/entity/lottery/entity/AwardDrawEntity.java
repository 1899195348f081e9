/*
 * Holds one won award as a fastjson-mapped bean: each of its thirteen private fields carries a
 * snake_case JSON key, and the matching getter and setter repeat that same key, so a field, its
 * getter and its setter all name one key. Every value is kept as a String except the exchange
 * details, which nest an ExchangeEntity. The class does no parsing or checking; the setters store
 * whatever they receive, null included.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 中奖事件消息
 *
 */
public class AwardDrawEntity {
    /**
     * 华币ID
     */
    @JSONField(name = "award_hcoin_id")
    private String mAwardCoinId;

    /**
     * 奖品描述
     */
    @JSONField(name = "award_description")
    private String mAwardDescription;

    /**
     * 奖品ID
     */
    @JSONField(name = "award_id")
    private String mAwardId;

    /**
     * 奖品名称
     */
    @JSONField(name = "award_name")
    private String mAwardName;

    /**
     * 奖品规格详情链接地址
     */
    @JSONField(name = "award_spec_detail_url")
    private String mAwardSpecDetailUrl;

    /**
     * 奖品规格Id
     */
    @JSONField(name = "award_spec_id")
    private String mAwardSpecId;

    /**
     * 奖品规格单位
     */
    @JSONField(name = "award_spec_unit")
    private String mAwardSpecUnit;

    /**
     * 奖品二级分类
     */
    @JSONField(name = "award_sub_type")
    private String mAwardSubType;

    /**
     * 奖品一级分类
     */
    @JSONField(name = "award_type")
    private String mAwardType;


    /**
     * 兑换方式
     */
    @JSONField(name = "exchange")
    private ExchangeEntity mExchange;

    /**
     * 兑换状态
     */
    @JSONField(name = "exchange_status")
    private String mExchangeStatus;

    /**
     * 优惠券或红包面值
     */
    @JSONField(name = "face_value")
    private String mFaceValue;

    /**
     * 中奖时间
     */
    @JSONField(name = "won_time")
    private String mWonTime;


    /**
     * The key award_hcoin_id is repeated on the field, this getter and its setter; a change to the
     * key has to be made in all three places together.
     */
    @JSONField(name = "award_hcoin_id")
    public String getAwardCoinId() {
        return mAwardCoinId;
    }

    @JSONField(name = "award_description")
    public String getAwardDescription() {
        return mAwardDescription;
    }

    @JSONField(name = "award_id")
    public String getAwardId() {
        return mAwardId;
    }

    @JSONField(name = "award_name")
    public String getAwardName() {
        return mAwardName;
    }

    /**
     * The detail URL is stored as given, with no check that it is a well-formed link.
     */
    @JSONField(name = "award_spec_detail_url")
    public String getAwardSpecDetailUrl() {
        return mAwardSpecDetailUrl;
    }

    @JSONField(name = "award_spec_id")
    public String getAwardSpecId() {
        return mAwardSpecId;
    }

    @JSONField(name = "award_spec_unit")
    public String getAwardSpecUnit() {
        return mAwardSpecUnit;
    }

    @JSONField(name = "award_sub_type")
    public String getAwardSubType() {
        return mAwardSubType;
    }

    @JSONField(name = "award_type")
    public String getAwardType() {
        return mAwardType;
    }

    /**
     * Returns the nested exchange details as held, not a copy; it is null when no exchange object
     * was set, so callers must check before reading exchange types, mail or self-help data.
     */
    @JSONField(name = "exchange")
    public ExchangeEntity getExchange() {
        return mExchange;
    }

    /**
     * The status comes back as raw text; the class attaches no set of allowed values to it.
     */
    @JSONField(name = "exchange_status")
    public String getExchangeStatus() {
        return mExchangeStatus;
    }

    /**
     * Face value is a String, not a number, so any arithmetic needs parsing by the caller, and an
     * empty or non-numeric value passes through unchanged.
     */
    @JSONField(name = "face_value")
    public String getFaceValue() {
        return mFaceValue;
    }

    /**
     * Win time is plain text; no date format is applied or checked here.
     */
    @JSONField(name = "won_time")
    public String getWonTime() {
        return mWonTime;
    }

    @JSONField(name = "award_hcoin_id")
    public void setAwardCoinId(String awardCoinId) {
        mAwardCoinId = awardCoinId;
    }

    @JSONField(name = "award_description")
    public void setAwardDescription(String awardDescription) {
        mAwardDescription = awardDescription;
    }

    @JSONField(name = "award_id")
    public void setAwardId(String awardId) {
        mAwardId = awardId;
    }

    @JSONField(name = "award_name")
    public void setAwardName(String awardName) {
        mAwardName = awardName;
    }

    @JSONField(name = "award_spec_detail_url")
    public void setAwardSpecDetailUrl(String awardSpecDetailUrl) {
        mAwardSpecDetailUrl = awardSpecDetailUrl;
    }

    @JSONField(name = "award_spec_id")
    public void setAwardSpecId(String awardSpecId) {
        mAwardSpecId = awardSpecId;
    }

    @JSONField(name = "award_spec_unit")
    public void setAwardSpecUnit(String awardSpecUnit) {
        mAwardSpecUnit = awardSpecUnit;
    }

    @JSONField(name = "award_sub_type")
    public void setAwardSubType(String awardSubType) {
        mAwardSubType = awardSubType;
    }

    @JSONField(name = "award_type")
    public void setAwardType(String awardType) {
        mAwardType = awardType;
    }

    /**
     * Stores the reference passed in, so later changes to that ExchangeEntity show through this
     * object.
     */
    @JSONField(name = "exchange")
    public void setExchange(ExchangeEntity exchange) {
        mExchange = exchange;
    }

    @JSONField(name = "exchange_status")
    public void setExchangeStatus(String exchangeStatus) {
        mExchangeStatus = exchangeStatus;
    }

    @JSONField(name = "face_value")
    public void setFaceValue(String faceValue) {
        mFaceValue = faceValue;
    }

    @JSONField(name = "won_time")
    public void setWonTime(String wonTime) {
        mWonTime = wonTime;
    }
}
