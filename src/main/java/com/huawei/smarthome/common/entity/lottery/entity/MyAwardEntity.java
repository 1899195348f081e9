package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 我的奖品实体
 *
 */
public class MyAwardEntity {
    /**
     * 流水id
     */
    @JSONField(name = "action_id")
    private String mActionId;

    /**
     * 活动编码
     */
    @JSONField(name = "activity_code")
    private String mActivityCode;

    /**
     * 活动名称
     */
    @JSONField(name = "activity_name")
    private String mActivityName;

    /**
     * 奖品H币id
     */
    @JSONField(name = "award_hcoin_id")
    private String mAwardCoinId;

    /**
     * 奖品描述信息
     */
    @JSONField(name = "award_description")
    private String mAwardDescription;

    /**
     * 奖品ID
     */
    @JSONField(name = "award_id")
    private String mAwardId;

    /**
     * 奖品项ID
     */
    @JSONField(name = "award_item_id")
    private String mAwardItemId;

    /**
     * 奖品名称
     */
    @JSONField(name = "award_name")
    private String mAwardName;

    /**
     * 奖品规格详情链接
     */
    @JSONField(name = "award_spec_detail_url")
    private String mAwardSpecDetailUrl;

    /**
     * 奖品规格ID
     */
    @JSONField(name = "award_spec_id")
    private String mAwardSpecId;

    /**
     * 奖品规格单位
     */
    @JSONField(name = "award_spec_unit")
    private String mAwardSpecUnit;

    /**
     * 奖品子类型
     */
    @JSONField(name = "award_sub_type")
    private String mAwardSubType;

    /**
     * 奖品类型
     */
    @JSONField(name = "award_type")
    private String mAwardType;

    /**
     * 券信息
     */
    private CouponInfoEntity mCouponInfoEntity;

    /**
     * 生效结束时间
     */
    @JSONField(name = "effective_end_time")
    private String mEffectiveEndTime;

    /**
     * 生效开始时间
     */
    @JSONField(name = "effective_start_time")
    private String mEffectiveStartTime;

    /**
     * 兑换信息
     */
    @JSONField(name = "exchange")
    private ExchangeEntity mExchange;

    /**
     * 兑换状态
     */
    @JSONField(name = "exchange_status")
    private String mExchangeStatus;

    /**
     * 兑换时间
     */
    @JSONField(name = "exchange_time")
    private String mExchangeTime;

    /**
     * 面值
     */
    @JSONField(name = "face_value")
    private String mFaceValue;

    /**
     * 图片信息
     */
    @JSONField(name = "pictures")
    private List<PictureInfoEntity> mPictures;

    /**
     * 中奖时间
     */
    @JSONField(name = "won_time")
    private String mWonTime;

    /**
     * 获取wonTime
     * @return wonTime
     */
    public String getWonTime() {
        return mWonTime;
    }

    /**
     * 获取pictures
     * @return pictures
     */
    public List<PictureInfoEntity> getPictures() {
        // Returns the stored list itself, or null when "pictures" is absent.
        return mPictures;
    }

    /**
     * 获取faceValue
     * @return faceValue
     */
    public String getFaceValue() {
        return mFaceValue;
    }

    /**
     * 获取exchangeTime
     * @return exchangeTime
     */
    public String getExchangeTime() {
        return mExchangeTime;
    }

    /**
     * 获取exchangeStatus
     * @return exchangeStatus
     */
    public String getExchangeStatus() {
        return mExchangeStatus;
    }

    /**
     * 获取exchange
     * @return exchange
     */
    public ExchangeEntity getExchange() {
        // Null when the response has no "exchange" object.
        return mExchange;
    }

    /**
     * 获取activityName
     * @return activityName
     */
    public String getActivityName() {
        return mActivityName;
    }

    /**
     * 获取activityCode
     * @return activityCode
     */
    public String getActivityCode() {
        return mActivityCode;
    }

    /**
     * 获取actionId
     * @return actionId
     */
    public String getActionId() {
        return mActionId;
    }

    /**
     * 获取effectiveEndTime
     * @return effectiveEndTime
     */
    public String getEffectiveEndTime() {
        return mEffectiveEndTime;
    }

    /**
     * 获取awardName
     * @return awardName
     */
    public String getAwardName() {
        return mAwardName;
    }

    /**
     * 获取effectiveStartTime
     * @return effectiveStartTime
     */
    public String getEffectiveStartTime() {
        return mEffectiveStartTime;
    }

    /**
     * 获取awardType
     * @return awardType
     */
    public String getAwardType() {
        return mAwardType;
    }

    /**
     * 获取couponInfoEntity
     * @return couponInfoEntity
     */
    public CouponInfoEntity getCouponInfoEntity() {
        // The field has no key annotation, unlike every other field here, so its name comes from
        // this accessor, "couponInfoEntity".
        return mCouponInfoEntity;
    }

    /**
     * 获取awardSubType
     * @return awardSubType
     */
    public String getAwardSubType() {
        return mAwardSubType;
    }

    /**
     * 获取awardSpecUnit
     * @return awardSpecUnit
     */
    public String getAwardSpecUnit() {
        return mAwardSpecUnit;
    }

    /**
     * 获取awardSpecId
     * @return awardSpecId
     */
    public String getAwardSpecId() {
        return mAwardSpecId;
    }

    /**
     * 获取awardSpecDetailUrl
     * @return awardSpecDetailUrl
     */
    public String getAwardSpecDetailUrl() {
        return mAwardSpecDetailUrl;
    }

    /**
     * 获取awardItemId
     * @return awardItemId
     */
    public String getAwardItemId() {
        return mAwardItemId;
    }

    /**
     * 获取awardId
     * @return awardId
     */
    public String getAwardId() {
        return mAwardId;
    }

    /**
     * 获取awardDescription
     * @return awardDescription
     */
    public String getAwardDescription() {
        return mAwardDescription;
    }

    /**
     * 获取awardCoinId
     * @return awardCoinId
     */
    public String getAwardCoinId() {
        // The wire key for this value is "award_hcoin_id", not a name built from the Java
        // property.
        return mAwardCoinId;
    }

    /**
     *  设置wonTime
     * @param wonTime wonTime
     */
    public void setWonTime(String wonTime) {
        this.mWonTime = wonTime;
    }

    /**
     *  设置pictures
     * @param pictures pictures
     */
    public void setPictures(List<PictureInfoEntity> pictures) {
        this.mPictures = pictures;
    }

    /**
     *  设置faceValue
     * @param faceValue faceValue
     */
    public void setFaceValue(String faceValue) {
        this.mFaceValue = faceValue;
    }

    /**
     *  设置exchangeTime
     * @param exchangeTime exchangeTime
     */
    public void setExchangeTime(String exchangeTime) {
        this.mExchangeTime = exchangeTime;
    }

    /**
     *  设置exchangeStatus
     * @param exchangeStatus exchangeStatus
     */
    public void setExchangeStatus(String exchangeStatus) {
        this.mExchangeStatus = exchangeStatus;
    }

    /**
     *  设置exchange
     * @param exchange exchange
     */
    public void setExchange(ExchangeEntity exchange) {
        this.mExchange = exchange;
    }

    /**
     *  设置activityName
     * @param activityName activityName
     */
    public void setActivityName(String activityName) {
        this.mActivityName = activityName;
    }

    /**
     *  设置activityCode
     * @param activityCode activityCode
     */
    public void setActivityCode(String activityCode) {
        this.mActivityCode = activityCode;
    }

    /**
     * 设置actionId
     * @param actionId actionId
     */
    public void setActionId(String actionId) {
        this.mActionId = actionId;
    }

    /**
     * 设置effectiveStartTime
     * @param effectiveStartTime effectiveStartTime
     */
    public void setEffectiveStartTime(String effectiveStartTime) {
        this.mEffectiveStartTime = effectiveStartTime;
    }

    /**
     * 设置awardSubType
     * @param awardSubType awardSubType
     */
    public void setAwardSubType(String awardSubType) {
        this.mAwardSubType = awardSubType;
    }

    /**
     * 设置effectiveEndTime
     * @param effectiveEndTime effectiveEndTime
     */
    public void setEffectiveEndTime(String effectiveEndTime) {
        this.mEffectiveEndTime = effectiveEndTime;
    }

    /**
     * 设置couponInfoEntity
     * @param couponInfoEntity couponInfoEntity
     */
    public void setCouponInfoEntity(CouponInfoEntity couponInfoEntity) {
        this.mCouponInfoEntity = couponInfoEntity;
    }

    /**
     * 设置awardType
     * @param awardType awardType
     */
    public void setAwardType(String awardType) {
        this.mAwardType = awardType;
    }

    /**
     * 设置awardSpecUnit
     * @param awardSpecUnit awardSpecUnit
     */
    public void setAwardSpecUnit(String awardSpecUnit) {
        this.mAwardSpecUnit = awardSpecUnit;
    }

    /**
     * 设置awardSpecId
     * @param awardSpecId awardSpecId
     */
    public void setAwardSpecId(String awardSpecId) {
        this.mAwardSpecId = awardSpecId;
    }

    /**
     * 设置awardSpecDetailUrl
     * @param awardSpecDetailUrl awardSpecDetailUrl
     */
    public void setAwardSpecDetailUrl(String awardSpecDetailUrl) {
        this.mAwardSpecDetailUrl = awardSpecDetailUrl;
    }

    /**
     * 设置awardItemId
     * @param awardItemId awardItemId
     */
    public void setAwardItemId(String awardItemId) {
        this.mAwardItemId = awardItemId;
    }

    /**
     * 设置awardId
     * @param awardId awardId
     */
    public void setAwardId(String awardId) {
        this.mAwardId = awardId;
    }

    /**
     * 设置awardDescription
     * @param awardDescription awardDescription
     */
    public void setAwardDescription(String awardDescription) {
        this.mAwardDescription = awardDescription;
    }

    /**
     * 设置awardCoinId
     * @param awardCoinId awardCoinId
     */
    public void setAwardCoinId(String awardCoinId) {
        this.mAwardCoinId = awardCoinId;
    }

    /**
     * 设置awardName
     * @param awardName awardName
     */
    public void setAwardName(String awardName) {
        this.mAwardName = awardName;
    }

    /**
     * 图片信息
     */
    public static class PictureInfoEntity {
        /**
         * pictureTitle
         */
        @JSONField(name = "pictureTitle")
        private String mPictureTitle;

        /**
         * pictureUrl
         */
        @JSONField(name = "pictureUrl")
        private String mPictureUrl;

        /**
         * 获取pictureTitle
         *
         * @return pictureTitle
         */
        public String getPictureTitle() {
            // These accessors carry no annotation. The keys "pictureTitle" and "pictureUrl" come
            // from the field annotations and match the property names.
            return mPictureTitle;
        }

        /**
         * 获取pictureUrl
         *
         * @return pictureUrl
         */
        public String getPictureUrl() {
            return mPictureUrl;
        }

        /**
         * 设置pictureTitle
         *
         * @param title pictureTitle
         */
        public void setPictureTitle(String title) {
            this.mPictureTitle = title;
        }

        /**
         * 设置pictureUrl
         *
         * @param url pictureUrl
         */
        public void setPictureUrl(String url) {
            this.mPictureUrl = url;
        }
    }
}
