/*
 * Holds one score-award record as a plain bag of string fields, filled and read through paired
 * getters and setters with no validation or parsing, so numeric-looking values such as prices,
 * counts and times stay as text. The only logic is toString, which joins the fields into a single
 * diagnostic line. In that line, identifier and URL fields are first passed through
 * SecurityUtils2.maskText, and all other fields are appended as they are. The class shares no
 * state with other classes and needs no order of calls, apart from mGearTotalNum starting at a
 * preset value instead of null.
 */
package com.huawei.smarthome.common.db.dbtable.operationtable;

import cafebabe.SecurityUtils2;

public class ScoreAwardTable {
    /**
     * Starting value of mGearTotalNum. A record whose setGearTotalNum is never called reports "-2"
     * from getGearTotalNum and toString, while every other string field reports null.
     */
    private static final String DEFAULT_TOTAL_NUM = "-2";
    /**
     * Each label constant starts with ", " and ends with an opening single quote. toString must
     * append TO_STRING_QUOTATION after each value so the quotes pair up, as in ",
     * mActivityCode='x'".
     */
    private static final String TO_STRING_ACTIVITY_CODE = ", mActivityCode='";
    private static final String TO_STRING_AWARD_DETAIL_URL = ", mAwardDetailUrl='";
    private static final String TO_STRING_AWARD_END_TIME = ", mAwardEndTime='";
    private static final String TO_STRING_AWARD_ITEM_ID = ", mAwardItemId='";
    private static final String TO_STRING_AWARD_NAME = ", mAwardName='";
    private static final String TO_STRING_AWARD_PICTURE_TITLE = ", mAwardPictureTitle='";
    private static final String TO_STRING_AWARD_PICTURE_URL = ", mAwardPictureUrl='";
    private static final String TO_STRING_AWARD_PRICE = ", mAwardPrice='";
    private static final String TO_STRING_AWARD_SPECIAL_ID = ", mAwardSpecialId='";
    private static final String TO_STRING_AWARD_START_TIME = ", mAwardStartTime='";
    private static final String TO_STRING_AWARD_TYPE = ", mAwardType='";
    private static final String TO_STRING_COUPON_EFFECTIVE_END_TIME = ", mCouponEffectiveEndTime='";
    private static final String TO_STRING_COUPON_EFFECTIVE_START_TIME = ", mCouponEffectiveStartTime='";
    private static final String TO_STRING_END = "}";
    private static final String TO_STRING_EXCHANGE_STATUS = ", mExchangeStatus='";
    private static final String TO_STRING_GEAR_EXCHANGE_NUM = ", mGearExchangeNum='";
    private static final String TO_STRING_GEAR_TOTAL_NUM = ", mGearTotalNum='";
    /**
     * Unlike the other labels, this one has no leading comma and no quote, because mId is printed
     * first and as a bare int, giving "ScoreAwardTable{mId=0".
     */
    private static final String TO_STRING_ID = "mId=";
    private static final String TO_STRING_LOTTERY_ID = ", mLotteryId='";
    /**
     * Closing quote shared by every quoted field in toString. TO_STRING_END is not used there,
     * because the builder appends a literal "}" at the end.
     */
    private static final String TO_STRING_QUOTATION = "'";
    private static final String TO_STRING_SUB_AWARD_TYPE = ", mSubAwardType='";
    private static final String TO_STRING_TABLE = "ScoreAwardTable{";
    private static final String TO_STRING_USER_EXCHANGE_NUM = ", mUserExchangeNum='";
    private static final String TO_STRING_USER_MAX_NUM = ", mUserMaxNum='";
    /**
     * Every field except mId is a String and defaults to null, except mGearTotalNum. A null field
     * is printed by toString as the text null.
     */
    private String mActivityCode;
    private String mAwardDescription;
    private String mAwardDetailUrl;

    private String mAwardEndTime;
    private String mAwardItemId;
    private String mAwardName;
    private String mAwardPictureTitle;

    private String mAwardPictureUrl;
    private String mAwardPrice;
    private String mAwardSpecialId;

    private String mAwardStartTime;
    private String mAwardType;
    private String mCouponEffectiveEndTime;
    private String mCouponEffectiveStartTime;
    private String mExchangeStatus;
    private String mFaceValue;
    private String mGearExchangeNum;
    private String mGearTotalNum = DEFAULT_TOTAL_NUM;
    /**
     * Printed by toString, but this class has no getter or setter for it, so it can only keep its
     * int default here.
     */
    private int mId;
    private String mLotteryId;
    private String mRelatedProd;

    private String mRelatedProdName;

    private String mSubAwardType;
    private String mUserExchangeNum;
    private String mUserMaxNum;

    public String getActivityCode() {
        return this.mActivityCode;
    }

    public String getAwardDescription() {
        return this.mAwardDescription;
    }

    public String getAwardDetailUrl() {
        return this.mAwardDetailUrl;
    }

    public String getAwardEndTime() {
        return this.mAwardEndTime;
    }

    public String getAwardItemId() {
        return this.mAwardItemId;
    }

    public String getAwardName() {
        return this.mAwardName;
    }

    public String getAwardPictureTitle() {
        return this.mAwardPictureTitle;
    }

    public String getAwardPictureUrl() {
        return this.mAwardPictureUrl;
    }

    public String getAwardPrice() {
        return this.mAwardPrice;
    }

    /**
     * The getter and setter names say AwardRelatedProd, but they read and write the field
     * mRelatedProd. Searching by field name will not find these accessors.
     */
    public String getAwardRelatedProd() {
        return this.mRelatedProd;
    }

    public String getAwardRelatedProdName() {
        return this.mRelatedProdName;
    }

    public String getAwardSpecialId() {
        return this.mAwardSpecialId;
    }

    public String getAwardStartTime() {
        return this.mAwardStartTime;
    }

    public String getAwardType() {
        return this.mAwardType;
    }

    public String getCouponEffectiveEndTime() {
        return this.mCouponEffectiveEndTime;
    }

    public String getCouponEffectiveStartTime() {
        return this.mCouponEffectiveStartTime;
    }

    public String getExchangeStatus() {
        return this.mExchangeStatus;
    }

    public String getFaceValue() {
        return this.mFaceValue;
    }

    public String getGearExchangeNum() {
        return this.mGearExchangeNum;
    }

    /**
     * Returns "-2" until setGearTotalNum is called, because of the field's initializer.
     */
    public String getGearTotalNum() {
        return this.mGearTotalNum;
    }

    public String getLotteryId() {
        return this.mLotteryId;
    }

    public String getSubAwardType() {
        return this.mSubAwardType;
    }

    public String getUserExchangeNum() {
        return this.mUserExchangeNum;
    }

    public String getUserMaxNum() {
        return this.mUserMaxNum;
    }

    /**
     * Setters store the reference as given, including null or empty strings. No trimming or format
     * check happens here.
     */
    public void setActivityCode(String mActivityCode) {
        this.mActivityCode = mActivityCode;
    }

    public void setAwardDescription(String mAwardDescription) {
        this.mAwardDescription = mAwardDescription;
    }

    public void setAwardDetailUrl(String mAwardDetailUrl) {
        this.mAwardDetailUrl = mAwardDetailUrl;
    }

    public void setAwardEndTime(String mAwardEndTime) {
        this.mAwardEndTime = mAwardEndTime;
    }

    public void setAwardItemId(String mAwardItemId) {
        this.mAwardItemId = mAwardItemId;
    }

    public void setAwardName(String mAwardName) {
        this.mAwardName = mAwardName;
    }

    public void setAwardPictureTitle(String mAwardPictureTitle) {
        this.mAwardPictureTitle = mAwardPictureTitle;
    }

    public void setAwardPictureUrl(String mAwardPictureUrl) {
        this.mAwardPictureUrl = mAwardPictureUrl;
    }

    public void setAwardPrice(String mAwardPrice) {
        this.mAwardPrice = mAwardPrice;
    }

    public void setAwardRelatedProd(String mRelatedProd) {
        this.mRelatedProd = mRelatedProd;
    }

    public void setAwardRelatedProdName(String mRelatedProdName) {
        this.mRelatedProdName = mRelatedProdName;
    }

    public void setAwardSpecialId(String mAwardSpecialId) {
        this.mAwardSpecialId = mAwardSpecialId;
    }

    public void setAwardStartTime(String mAwardStartTime) {
        this.mAwardStartTime = mAwardStartTime;
    }

    public void setAwardType(String mAwardType) {
        this.mAwardType = mAwardType;
    }

    public void setCouponEffectiveEndTime(String mCouponEffectiveEndTime) {
        this.mCouponEffectiveEndTime = mCouponEffectiveEndTime;
    }

    public void setCouponEffectiveStartTime(String mCouponEffectiveStartTime) {
        this.mCouponEffectiveStartTime = mCouponEffectiveStartTime;
    }

    public void setExchangeStatus(String mExchangeStatus) {
        this.mExchangeStatus = mExchangeStatus;
    }

    public void setFaceValue(String mFaceValue) {
        this.mFaceValue = mFaceValue;
    }

    public void setGearExchangeNum(String mGearExchangeNum) {
        this.mGearExchangeNum = mGearExchangeNum;
    }

    /**
     * Passing null here replaces the "-2" default, so afterwards getGearTotalNum returns null.
     */
    public void setGearTotalNum(String mGearTotalNum) {
        this.mGearTotalNum = mGearTotalNum;
    }

    public void setLotteryId(String mLotteryId) {
        this.mLotteryId = mLotteryId;
    }

    public void setSubAwardType(String mSubAwardType) {
        this.mSubAwardType = mSubAwardType;
    }

    public void setUserExchangeNum(String mUserExchangeNum) {
        this.mUserExchangeNum = mUserExchangeNum;
    }

    public void setUserMaxNum(String mUserMaxNum) {
        this.mUserMaxNum = mUserMaxNum;
    }

    @Override
    public String toString() {
        // The capacity of 10 is only a starting size. StringBuilder grows as the twenty appended
        // fields need.
        StringBuilder sb = new StringBuilder(10);
        sb.append(TO_STRING_TABLE);
        // The field order below is the order of the output, so a reader parsing these logs depends
        // on it. mAwardDescription, mFaceValue, mRelatedProd and mRelatedProdName are never
        // appended.
        sb.append(TO_STRING_ID);
        sb.append(this.mId);
        sb.append(TO_STRING_ACTIVITY_CODE);
        // Identifier values (activity code, lottery id, special id, item id) go through
        // SecurityUtils2.maskText before they are appended, not their raw text.
        sb.append(SecurityUtils2.maskText(this.mActivityCode));
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_LOTTERY_ID);
        sb.append(SecurityUtils2.maskText(this.mLotteryId));
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_AWARD_SPECIAL_ID);
        sb.append(SecurityUtils2.maskText(this.mAwardSpecialId));
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_AWARD_ITEM_ID);
        sb.append(SecurityUtils2.maskText(this.mAwardItemId));
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_AWARD_TYPE);
        // Type, name, title, price and time fields are appended unmasked. A null value shows as
        // 'null', so an unset mAwardType prints ", mAwardType='null'".
        sb.append(this.mAwardType);
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_SUB_AWARD_TYPE);
        sb.append(this.mSubAwardType);
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_AWARD_NAME);
        sb.append(this.mAwardName);
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_AWARD_PICTURE_TITLE);
        sb.append(this.mAwardPictureTitle);
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_AWARD_PICTURE_URL);
        // Both URL fields, picture and detail, are routed through maskText, like the identifiers.
        sb.append(SecurityUtils2.maskText(this.mAwardPictureUrl));
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_AWARD_PRICE);
        sb.append(this.mAwardPrice);
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_AWARD_START_TIME);
        sb.append(this.mAwardStartTime);
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_AWARD_END_TIME);
        sb.append(this.mAwardEndTime);
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_GEAR_EXCHANGE_NUM);
        sb.append(this.mGearExchangeNum);
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_GEAR_TOTAL_NUM);
        // With no setter call this prints ", mGearTotalNum='-2'", which tells the preset value
        // apart from an explicit null.
        sb.append(this.mGearTotalNum);
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_EXCHANGE_STATUS);
        sb.append(this.mExchangeStatus);
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_AWARD_DETAIL_URL);
        sb.append(SecurityUtils2.maskText(this.mAwardDetailUrl));
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_COUPON_EFFECTIVE_START_TIME);
        sb.append(this.mCouponEffectiveStartTime);
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_COUPON_EFFECTIVE_END_TIME);
        sb.append(this.mCouponEffectiveEndTime);
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_USER_EXCHANGE_NUM);
        sb.append(this.mUserExchangeNum);
        sb.append(TO_STRING_QUOTATION);
        sb.append(TO_STRING_USER_MAX_NUM);
        sb.append(this.mUserMaxNum);
        sb.append(TO_STRING_QUOTATION);
        // Closes the brace opened by TO_STRING_TABLE. The result looks like
        // "ScoreAwardTable{mId=0, mActivityCode='…', …, mUserMaxNum='…'}".
        sb.append("}");
        return sb.toString();
    }
}
