package com.huawei.smarthome.common.db.dbtable.operationtable;

/**
 * LotteryInfoTable class
 *
 */
public class LotteryInfoTable {
    /**
     * LotteryInfoTable holds one row of the award table as a plain mutable object. These constants
     * are the pieces that toString joins in field order.
     */
    private static final String TO_STRING_TABLE = "LotteryInfoTable{";
    private static final String TO_STRING_ID = "mId=";
    private static final String TO_STRING_LOTTERY_ID = ", mLotteryId='";
    private static final String TO_STRING_AWARD_NAME = ", mAwardName='";
    private static final String TO_STRING_QUOTATION = "'";
    private static final String TO_STRING_AWARD_DESCRIPTION = ", mAwardDescription='";
    private static final String TO_STRING_AWARD_SPEC_DETAIL_URL = ", mAwardSpecDetailUrl='";
    private static final String TO_STRING_AWARD_SPEC_ID = ", mAwardSpecId='";
    private static final String TO_STRING_AWARD_SPEC_UNIT = ", mAwardSpecUnit='";
    private static final String TO_STRING_AWARD_TYPE = ", mAwardType='";
    private static final String TO_STRING_AWARD_SUB_TYPE = ", mAwardSubtype='";
    private static final String TO_STRING_FACE_VALUE = ", mFaceValue='";
    private static final String TO_STRING_ITEM_PICTURE = ", mItemPicture='";
    private static final String TO_STRING_NUM = ", mNum=";
    private static final String TO_STRING_PRODUCT_KEY = ", mProductKey='";
    private static final String TO_STRING_TICKET_TYPE = ", mTicketType='";
    private static final String TO_STRING_AWARD_SPEC_EXCHANGE_RELATION = ", mAwardSpecExchangeRelation='";
    private static final String TO_STRING_PIC_INFO = ", mPicInfo='";
    private static final String TO_STRING_REMARK = ", mRemark='";
    private static final String TO_STRING_END = "}";

    /**
     * The readers in LotteryInfoManager never fill mId, so it stays 0 unless setId is called.
     */
    private int mId;
    /**
     * mLotteryId is the key that LotteryInfoManager uses for its lookups and for update.
     */
    private String mLotteryId;
    private String mAwardName;
    private String mAwardDescription;
    private String mAwardSpecDetailUrl;
    private String mAwardSpecId;
    private String mAwardSpecUnit;
    private String mAwardType;
    private String mAwardSubtype;
    private String mFaceValue;
    private String mItemPicture;
    /**
     * mNum defaults to 0, and LotteryInfoManager always writes it, even when no value was set.
     */
    private int mNum;
    private String mProductKey;
    private String mTicketType;
    private String mAwardSpecExchangeRelation;
    private String mPicInfo;
    private String mRemark;

    /**
     * get id
     *
     * @return id
     */
    public int getId() {
        return mId;
    }

    /**
     * set id
     *
     * @param id 主键
     */
    public void setId(int id) {
        // The id is never written by LotteryInfoManager, so setting it has no effect on stored
        // rows.
        this.mId = id;
    }

    /**
     * get lottery id
     *
     * @return lotteryId
     */
    public String getLotteryId() {
        return mLotteryId;
    }

    /**
     * set lottery id
     *
     * @param lotteryId 抽奖id
     */
    public void setLotteryId(String lotteryId) {
        // Setting lotteryId to null or "" leaves it out of the stored values, and the lotteryId
        // column is not null, so such an object cannot be inserted.
        this.mLotteryId = lotteryId;
    }

    /**
     * get award name
     *
     * @return awardName
     */
    public String getAwardName() {
        return mAwardName;
    }

    /**
     * set award name
     *
     * @param awardName 奖项名称
     */
    public void setAwardName(String awardName) {
        // awardName is stored in a not null column, so an empty value makes an insert fail in the
        // same way.
        this.mAwardName = awardName;
    }

    /**
     * get award description
     *
     * @return awardDescription
     */
    public String getAwardDescription() {
        return mAwardDescription;
    }

    /**
     * set award description
     *
     * @param awardDescription 奖品描述
     */
    public void setAwardDescription(String awardDescription) {
        this.mAwardDescription = awardDescription;
    }

    /**
     * get award spec detail url
     *
     * @return awardSpecDetailUrl
     */
    public String getAwardSpecDetailUrl() {
        return mAwardSpecDetailUrl;
    }

    /**
     * set award spec detail url
     *
     * @param awardSpecDetailUrl 奖品详情
     */
    public void setAwardSpecDetailUrl(String awardSpecDetailUrl) {
        this.mAwardSpecDetailUrl = awardSpecDetailUrl;
    }

    /**
     * get award spec id
     *
     * @return awardSpecId
     */
    public String getAwardSpecId() {
        return mAwardSpecId;
    }

    /**
     * set award spec id
     *
     * @param awardSpecId 奖品id
     */
    public void setAwardSpecId(String awardSpecId) {
        // awardSpecId is also stored in a not null column, so an empty value makes an insert fail.
        this.mAwardSpecId = awardSpecId;
    }

    /**
     * get award spec unit
     *
     * @return awardSpecUnit
     */
    public String getAwardSpecUnit() {
        return mAwardSpecUnit;
    }

    /**
     * set award spec unit
     *
     * @param awardSpecUnit 奖品单位
     */
    public void setAwardSpecUnit(String awardSpecUnit) {
        this.mAwardSpecUnit = awardSpecUnit;
    }

    /**
     * get award type
     *
     * @return awardType
     */
    public String getAwardType() {
        return mAwardType;
    }

    /**
     * set award type
     *
     * @param awardType 奖品类型
     */
    public void setAwardType(String awardType) {
        this.mAwardType = awardType;
    }

    /**
     * get award sub type
     *
     * @return awardSubtype
     */
    public String getAwardSubtype() {
        return mAwardSubtype;
    }

    /**
     * set award sub type
     *
     * @param awardSubtype 奖品子类型
     */
    public void setAwardSubtype(String awardSubtype) {
        this.mAwardSubtype = awardSubtype;
    }

    /**
     * get face value
     *
     * @return faceValue
     */
    public String getFaceValue() {
        return mFaceValue;
    }

    /**
     * set face value
     *
     * @param faceValue 面值
     */
    public void setFaceValue(String faceValue) {
        this.mFaceValue = faceValue;
    }

    /**
     * get item picture
     *
     * @return itemPicture
     */
    public String getItemPicture() {
        return mItemPicture;
    }

    /**
     * set item picture
     *
     * @param itemPicture 奖品图片
     */
    public void setItemPicture(String itemPicture) {
        this.mItemPicture = itemPicture;
    }

    /**
     * get num
     *
     * @return num
     */
    public int getNum() {
        return mNum;
    }

    /**
     * set num
     *
     * @param num 剩余数量
     */
    public void setNum(int num) {
        // num is stored as a SQLite integer and read back narrowed from Long to int.
        this.mNum = num;
    }

    /**
     * get product key
     *
     * @return ProductKey
     */
    public String getProductKey() {
        return mProductKey;
    }

    /**
     * set product key
     *
     * @param productKey 商品key
     */
    public void setProductKey(String productKey) {
        this.mProductKey = productKey;
    }

    /**
     * get ticket type
     *
     * @return TicketType
     */
    public String getTicketType() {
        return mTicketType;
    }

    /**
     * set ticket type
     *
     * @param ticketType 票据生效类型
     */
    public void setTicketType(String ticketType) {
        this.mTicketType = ticketType;
    }

    /**
     * get award spec exchange relation
     *
     * @return AwardSpecExchangeRelation
     */
    public String getAwardSpecExchangeRelation() {
        return mAwardSpecExchangeRelation;
    }

    /**
     * set award spec exchange relation
     *
     * @param awardSpecExchangeRelation 奖品兑换关系列表
     */
    public void setAwardSpecExchangeRelation(String awardSpecExchangeRelation) {
        // The stored column for this value is nvarchar(1024), the same size as picInfo, while most
        // other text columns are nvarchar(128).
        this.mAwardSpecExchangeRelation = awardSpecExchangeRelation;
    }

    /**
     * get pic info
     *
     * @return PicInfo
     */
    public String getPicInfo() {
        return mPicInfo;
    }

    /**
     * set pic info
     *
     * @param picInfo 图片内容
     */
    public void setPicInfo(String picInfo) {
        this.mPicInfo = picInfo;
    }

    /**
     * get remark
     *
     * @return Remark
     */
    public String getRemark() {
        return mRemark;
    }

    /**
     * set remark
     *
     * @param remark 商品详情
     */
    public void setRemark(String remark) {
        this.mRemark = remark;
    }

    /**
     * A null field prints as the text null inside the quotes, for example mLotteryId='null'. mId
     * and mNum are written without quotes.
     */
    @Override
    public String toString() {
        return new StringBuilder()
                .append(TO_STRING_TABLE)
                .append(TO_STRING_ID).append(mId)
                .append(TO_STRING_LOTTERY_ID).append(mLotteryId).append(TO_STRING_QUOTATION)
                .append(TO_STRING_AWARD_NAME).append(mAwardName).append(TO_STRING_QUOTATION)
                .append(TO_STRING_AWARD_DESCRIPTION).append(mAwardDescription).append(TO_STRING_QUOTATION)
                .append(TO_STRING_AWARD_SPEC_DETAIL_URL).append(mAwardSpecDetailUrl).append(TO_STRING_QUOTATION)
                .append(TO_STRING_AWARD_SPEC_ID).append(mAwardSpecId).append(TO_STRING_QUOTATION)
                .append(TO_STRING_AWARD_SPEC_UNIT).append(mAwardSpecUnit).append(TO_STRING_QUOTATION)
                .append(TO_STRING_AWARD_TYPE).append(mAwardType).append(TO_STRING_QUOTATION)
                .append(TO_STRING_AWARD_SUB_TYPE).append(mAwardSubtype).append(TO_STRING_QUOTATION)
                .append(TO_STRING_FACE_VALUE).append(mFaceValue).append(TO_STRING_QUOTATION)
                .append(TO_STRING_ITEM_PICTURE).append(mItemPicture).append(TO_STRING_QUOTATION)
                .append(TO_STRING_NUM).append(mNum)
                .append(TO_STRING_PRODUCT_KEY).append(mProductKey).append(TO_STRING_QUOTATION)
                .append(TO_STRING_TICKET_TYPE).append(mTicketType).append(TO_STRING_QUOTATION)
                .append(TO_STRING_AWARD_SPEC_EXCHANGE_RELATION).append(mAwardSpecExchangeRelation)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_PIC_INFO).append(mPicInfo).append(TO_STRING_QUOTATION)
                .append(TO_STRING_REMARK).append(mRemark).append(TO_STRING_QUOTATION)
                .append(TO_STRING_END).toString();
    }
}
