package com.huawei.smarthome.common.db.dbtable.operationtable;

import cafebabe.SecurityUtils2;

/**
 * 中奖记录表
 *
 */
public class LotteryWinnerTable {
    /**
     * The toString layout follows the LotteryTaskTable pattern: each text prefix opens a quote
     * that TO_STRING_QUOTATION closes.
     */
    private static final String TO_STRING_TABLE = "LotteryWinnerTable{";
    private static final String TO_STRING_ID = "mId=";
    private static final String TO_STRING_ACTIVITY_CODE = ", mActivityCode='";
    private static final String TO_STRING_LOTTERY_ID = ", mLotteryId='";
    private static final String TO_STRING_AWARD_TYPE = ", mAwardType='";
    private static final String TO_STRING_AWARD_SUB_TYPE = ", mAwardSubType='";
    private static final String TO_STRING_TICKET_TYPE = ", mTicketType='";
    private static final String TO_STRING_ORDER_KEY = ", mOrderKey='";
    private static final String TO_STRING_ORDER_TYPE = ", mOrderType='";
    private static final String TO_STRING_ACCOUNT_ID = ", mAccountId='";
    private static final String TO_STRING_AWARD_NAME = ", mAwardName='";
    private static final String TO_STRING_AWARD_SPEC_ID = ", mAwardSpecId='";
    private static final String TO_STRING_WIN_TIME = ", mWinTime='";
    private static final String TO_STRING_QUOTATION = "'";
    private static final String TO_STRING_END = "}";
    /**
     * 表ID
     */
    private int mId;

    /**
     * 更新窗口活动编码
     */
    private String mActivityCode;

    /**
     * 更新窗口抽奖活动ID
     */
    private String mLotteryId;

    /**
     * 更新窗口奖项类型
     */
    private String mAwardType;

    /**
     * 更新窗口奖项二级细分类型
     */
    private String mAwardSubType;

    /**
     * 更新窗口奖品资格票类型
     */
    private String mTicketType;

    /**
     * 更新窗口订单
     */
    private String mOrderKey;

    /**
     * 更新窗口订单类型
     */
    private String mOrderType;

    /**
     * 更新窗口用户ID
     */
    private String mAccountId;

    /**
     * 更新窗口奖励名称（只有兑换奖品才有）
     */
    private String mAwardName;

    /**
     * 更新窗口奖励规格（只有兑换奖品才有）
     */
    private String mAwardSpecId;

    /**
     * 更新窗口中奖时间
     */
    private String mWinTime;


    /**
     * 获取表ID
     *
     * @return 表ID
     */
    public int getId() {
        // Records loaded through LotteryWinnerManager keep 0 here, since the manager never reads
        // _id back.
        return mId;
    }

    /**
     * 获取窗口活动编码
     *
     * @return 请签击 {@link #mActivityCode}
     */
    public String getActivityCode() {
        return mActivityCode;
    }

    /**
     * 获取活动ID
     *
     * @return 请签击 {@link #mLotteryId}
     */
    public String getLotteryId() {
        return mLotteryId;
    }

    /**
     * 获取奖项类型
     *
     * @return 请签击 {@link #mAwardType}
     */
    public String getAwardType() {
        return mAwardType;
    }

    /**
     * 获取奖项二级细分类型
     *
     * @return 请签击 {@link #mAwardSubType}
     */
    public String getAwardSubType() {
        // Holds "1" for lottery or "2" for exchange; LotteryWinnerManager filters and deletes by
        // this value.
        return mAwardSubType;
    }

    /**
     * 获取获取奖品资格票类型
     *
     * @return 请签击 {@link #mTicketType}
     */
    public String getTicketType() {
        return mTicketType;
    }

    /**
     * 获取订单
     *
     * @return 请签击 {@link #mOrderKey}
     */
    public String getOrderKey() {
        return mOrderKey;
    }

    /**
     * 获取获取订单类型
     *
     * @return 请签击 {@link #mOrderType}
     */
    public String getOrderType() {
        return mOrderType;
    }

    /**
     * 获取获取用户ID
     *
     * @return 请签击 {@link #mAccountId}
     */
    public String getAccountId() {
        // LotteryWinnerManager.update uses this as its WHERE key; null or empty values are not
        // written on insert.
        return mAccountId;
    }

    /**
     * 获取获取奖励名称
     *
     * @return 请签击 {@link #mAwardName}
     */
    public String getAwardName() {
        return mAwardName;
    }

    /**
     * 获取获取奖励规格
     *
     * @return 请签击 {@link #mAwardSpecId}
     */
    public String getAwardSpecId() {
        // Stored in a not null column, so it must be non-empty before an insert.
        return mAwardSpecId;
    }

    /**
     * 获取中奖时间
     *
     * @return 请签击 {@link #mWinTime}
     */
    public String getWinTime() {
        // The win time is a free String column, so no format or ordering is enforced.
        return mWinTime;
    }

    /**
     * 设置表ID
     *
     * @param id 表ID
     */
    public void setId(int id) {
        this.mId = id;
    }

    /**
     * 设置活动编码
     *
     * @param activityCode 请签击 {@link #mActivityCode}
     */
    public void setActivityCode(String activityCode) {
        this.mActivityCode = activityCode;
    }

    /**
     * 设置获取活动ID
     *
     * @param lotteryId 请签击 {@link #mLotteryId}
     */
    public void setLotteryId(String lotteryId) {
        this.mLotteryId = lotteryId;
    }

    /**
     * 设置获取奖项类型
     *
     * @param awardType 请签击 {@link #mAwardType}
     */
    public void setAwardType(String awardType) {
        this.mAwardType = awardType;
    }

    /**
     * 设置获取奖项二级细分类型
     *
     * @param awardSubType 请签击 {@link #mAwardSubType}
     */
    public void setAwardSubType(String awardSubType) {
        this.mAwardSubType = awardSubType;
    }

    /**
     * 设置获取奖品资格票类型
     *
     * @param ticketType 请签击 {@link #mTicketType}
     */
    public void setTicketType(String ticketType) {
        this.mTicketType = ticketType;
    }

    /**
     * 设置获取订单
     *
     * @param orderKey 请签击 {@link #mOrderKey}
     */
    public void setOrderKey(String orderKey) {
        this.mOrderKey = orderKey;
    }

    /**
     * 设置获取订单类型
     *
     * @param orderType 请签击 {@link #mOrderType}
     */
    public void setOrderType(String orderType) {
        this.mOrderType = orderType;
    }

    /**
     * 设置获取用户ID
     *
     * @param accountId 请签击 {@link #mAccountId}
     */
    public void setAccountId(String accountId) {
        this.mAccountId = accountId;
    }

    /**
     * 设置获取奖励名称
     *
     * @param awardName 请签击 {@link #mAwardName}
     */
    public void setAwardName(String awardName) {
        this.mAwardName = awardName;
    }

    /**
     * 设置获取奖励规格
     *
     * @param awardSpecId 请签击 {@link #mAwardSpecId}
     */
    public void setAwardSpecId(String awardSpecId) {
        this.mAwardSpecId = awardSpecId;
    }

    /**
     * 设置中奖时间
     *
     * @param winTime 请签击 {@link #mWinTime}
     */
    public void setWinTime(String winTime) {
        this.mWinTime = winTime;
    }

    /**
     * toString
     *
     * @return string
     */
    @Override
    public String toString() {
        // The initial capacity of 10 only affects allocation, never the output.
        StringBuilder builder = new StringBuilder(10);
        builder.append(TO_STRING_TABLE).append(TO_STRING_ID).append(mId)
            .append(TO_STRING_ACTIVITY_CODE).append(mActivityCode).append(TO_STRING_QUOTATION)
            .append(TO_STRING_LOTTERY_ID).append(mLotteryId).append(TO_STRING_QUOTATION)
            .append(TO_STRING_AWARD_TYPE).append(mAwardType).append(TO_STRING_QUOTATION)
            .append(TO_STRING_AWARD_SUB_TYPE).append(mAwardSubType).append(TO_STRING_QUOTATION)
            .append(TO_STRING_TICKET_TYPE).append(mTicketType).append(TO_STRING_QUOTATION)
            .append(TO_STRING_ORDER_KEY).append(mOrderKey).append(TO_STRING_QUOTATION)
            .append(TO_STRING_ORDER_TYPE).append(mOrderType).append(TO_STRING_QUOTATION)
            .append(TO_STRING_ACCOUNT_ID).append(SecurityUtils2.maskText(mAccountId)).append(TO_STRING_QUOTATION)
            .append(TO_STRING_AWARD_NAME).append(mAwardName).append(TO_STRING_QUOTATION)
            .append(TO_STRING_AWARD_SPEC_ID).append(mAwardSpecId).append(TO_STRING_QUOTATION)
            .append(TO_STRING_WIN_TIME).append(mWinTime).append(TO_STRING_QUOTATION)
            .append(TO_STRING_END);
        return builder.toString();
    }
}
