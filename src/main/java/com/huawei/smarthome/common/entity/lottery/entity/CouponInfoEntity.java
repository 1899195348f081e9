/*
 * Holds one coupon's data as a plain bean of sixteen fields: amount, minimum, batch id, discount
 * and use limit are Java ints, while codes, dates, kind, status, rule type, portals and the
 * free-delivery flag are Strings. Unlike the snake_case entities beside it, its JSON keys are
 * camelCase and sit only on the fields; the getters and setters carry no annotation. Each accessor
 * reads or writes exactly one field and does no conversion or validation.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 优惠券信息
 *
 */
public class CouponInfoEntity {
    /**
     * 优惠券面额
     */
    @JSONField(name = "amount")
    private int mAmount;

    /**
     * 使用优惠券的最小金额限制
     */
    @JSONField(name = "amtMin")
    private int mAmtMin;

    /**
     * 适用的SBOM编码
     */
    @JSONField(name = "applySbomCode")
    private String mApplySbomCode;

    /**
     * 优惠券批次号
     */
    @JSONField(name = "batchCode")
    private String mBatchCode;

    /**
     * 优惠券批次ID
     */
    @JSONField(name = "batchId")
    private int mBatchId;

    /**
     * 有效期起始时间
     */
    @JSONField(name = "beginDate")
    private String mBeginDate;

    /**
     * 优惠券券码
     */
    @JSONField(name = "couponCode")
    private String mCouponCode;

    /**
     * 优惠券名称
     */
    @JSONField(name = "couponName")
    private String mCouponName;

    /**
     * 是否包邮
     */
    @JSONField(name = "deliveryFree")
    private String mDeliveryFree;

    /**
     * 优惠券折扣
     */
    @JSONField(name = "discount")
    private int mDiscount;

    /**
     * 有效期截止时间
     */
    @JSONField(name = "endDate")
    private String mEndDate;

    /**
     * 优惠券类别
     */
    @JSONField(name = "kind")
    private String mKind;

    /**
     * 最大使用数量
     */
    @JSONField(name = "maxUseQuantity")
    private int mMaxUseQuantity;

    /**
     * 规则类型
     */
    @JSONField(name = "ruleType")
    private String mRuleType;

    /**
     * 优惠券可用的商城
     */
    @JSONField(name = "salePortals")
    private String mSalePortals;

    /**
     * 优惠券状态
     */
    @JSONField(name = "status")
    private String mStatus;

    /**
     * Amount is an int field, so it reads 0 until set; a 0 cannot be told apart from a value that
     * was never given.
     */
    public int getAmount() {
        return mAmount;
    }

    /**
     * The class never compares this minimum with an order total; it only stores it, and like the
     * amount it defaults to 0.
     */
    public int getAmtMin() {
        return mAmtMin;
    }

    public String getApplySbomCode() {
        return mApplySbomCode;
    }

    public String getBatchCode() {
        return mBatchCode;
    }

    /**
     * The batch id is an int while the batch code is a String; nothing here ties one to the other.
     */
    public int getBatchId() {
        return mBatchId;
    }

    /**
     * Begin and end dates are plain Strings, so no format is applied and no check is made that the
     * begin date comes before the end date.
     */
    public String getBeginDate() {
        return mBeginDate;
    }

    public String getCouponCode() {
        return mCouponCode;
    }

    public String getCouponName() {
        return mCouponName;
    }

    /**
     * Free delivery is a String, not a boolean, so callers compare its text themselves.
     */
    public String getDeliveryFree() {
        return mDeliveryFree;
    }

    /**
     * Discount is an int that defaults to 0; the class does not say whether it is a rate or an
     * amount and applies it nowhere.
     */
    public int getDiscount() {
        return mDiscount;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public String getKind() {
        return mKind;
    }

    /**
     * Max use quantity is an int, default 0, and no method here enforces it.
     */
    public int getMaxUseQuantity() {
        return mMaxUseQuantity;
    }

    public String getRuleType() {
        return mRuleType;
    }

    public String getSalePortals() {
        return mSalePortals;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setAmount(int amount) {
        mAmount = amount;
    }

    public void setAmtMin(int amtMin) {
        mAmtMin = amtMin;
    }

    public void setApplySbomCode(String applySbomCode) {
        mApplySbomCode = applySbomCode;
    }

    public void setBatchCode(String batchCode) {
        mBatchCode = batchCode;
    }

    public void setBatchId(int batchId) {
        mBatchId = batchId;
    }

    public void setBeginDate(String beginDate) {
        mBeginDate = beginDate;
    }

    public void setCouponCode(String couponCode) {
        mCouponCode = couponCode;
    }

    public void setCouponName(String couponName) {
        mCouponName = couponName;
    }

    public void setDeliveryFree(String deliveryFree) {
        mDeliveryFree = deliveryFree;
    }

    public void setDiscount(int discount) {
        mDiscount = discount;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public void setKind(String kind) {
        mKind = kind;
    }

    public void setMaxUseQuantity(int maxUseQuantity) {
        mMaxUseQuantity = maxUseQuantity;
    }

    public void setRuleType(String ruleType) {
        mRuleType = ruleType;
    }

    public void setSalePortals(String salePortals) {
        mSalePortals = salePortals;
    }

    public void setStatus(String status) {
        mStatus = status;
    }
}
