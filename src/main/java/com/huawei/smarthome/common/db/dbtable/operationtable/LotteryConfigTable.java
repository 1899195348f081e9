/*
 * Holds the lottery configuration row as plain string fields plus the id, filled and read by
 * LotteryConfigManager, with a toString built from fixed label constants.
 */
package com.huawei.smarthome.common.db.dbtable.operationtable;

/**
 * 抽奖配置数据库类
 */

public class LotteryConfigTable {
    /**
     * Used only in toString; each label that opens a quote is followed by its field and then
     * TO_STRING_QUOTATION.
     */
    private static final String TO_STRING_TABLE = "LotteryConfigTable{";
    private static final String TO_STRING_ID = "mId=";
    private static final String TO_STRING_LOTTERY_RULE_CN = ", mLotteryRuleCn='";
    private static final String TO_STRING_LOTTERY_RULE_EN = ", mLotteryRuleEn='";
    private static final String TO_STRING_ADVERTISEMENT_SPACE_LIST = ", mAdvertisementSpaceList='";
    /**
     * This label prints shareCardInfo without the m prefix that the other labels carry.
     */
    private static final String TO_STRING_COLUMN_SHARE_CARD_INFO = ", shareCardInfo='";
    private static final String TO_STRING_QUOTATION = "'";
    private static final String TO_STRING_END = "}";

    /**
     * 对应SQL表格中id，主键，自增
     */
    private int mId;

    /**
     * 抽奖规则-中文
     */
    private String mLotteryRuleCn;

    /**
     * 抽奖规则-英文
     */
    private String mLotteryRuleEn;

    /**
     * 广告位配置列表
     */
    private String mAdvertisementSpaceList;

    /**
     * 分享卡片信息
     */
    private String mShareCardInfo;

    /**
     * Text as stored in advertisementSpaceList; LotteryConfigManager writes and reads it
     * unchanged, without encryption.
     */
    public String getAdvertisementSpaceList() {
        return mAdvertisementSpaceList;
    }

    public int getId() {
        return mId;
    }

    public String getLotteryRuleCn() {
        return mLotteryRuleCn;
    }

    public String getLotteryRuleEn() {
        return mLotteryRuleEn;
    }

    public void setAdvertisementSpaceList(String advertisementSpaceList) {
        mAdvertisementSpaceList = advertisementSpaceList;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setLotteryRuleCn(String lotteryRuleCn) {
        mLotteryRuleCn = lotteryRuleCn;
    }

    public void setLotteryRuleEn(String lotteryRuleEn) {
        mLotteryRuleEn = lotteryRuleEn;
    }

    /**
     * Text for the public shareCardInfo column; it is also stored unchanged.
     */
    public String getShareCardInfo() {
        return mShareCardInfo;
    }

    public void setShareCardInfo(String shareCardInfo) {
        mShareCardInfo = shareCardInfo;
    }

    @Override
    public String toString() {
        // Gives text such as LotteryConfigTable{mId=0, mLotteryRuleCn='a', mLotteryRuleEn='b',
        // mAdvertisementSpaceList='c', shareCardInfo='d'}, with null fields printed as null and
        // nothing masked.
        return new StringBuilder(10).append(TO_STRING_TABLE).append(TO_STRING_ID).append(mId)
            .append(TO_STRING_LOTTERY_RULE_CN)
            .append(mLotteryRuleCn).append(TO_STRING_QUOTATION).append(TO_STRING_LOTTERY_RULE_EN)
            .append(mLotteryRuleEn).append(TO_STRING_QUOTATION)
            .append(TO_STRING_ADVERTISEMENT_SPACE_LIST)
            .append(mAdvertisementSpaceList).append(TO_STRING_QUOTATION)
            .append(TO_STRING_COLUMN_SHARE_CARD_INFO)
            .append(mShareCardInfo).append(TO_STRING_QUOTATION)
            .append(TO_STRING_END).toString();
    }


}
