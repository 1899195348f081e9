/*
 * Holds the lottery's rule texts and share-card settings for fastjson: one list of rule lines for
 * each language, plus one nested LotteryShareCardEntity.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 抽奖配置
 *
 */
public class LotteryConfigEntity {
    /**
     * 抽奖说明-中文
     */
    @JSONField(name = "lotteryRuleCn")
    private List<String> mLotteryRuleCnList;

    /**
     * 抽奖说明-英文
     */
    @JSONField(name = "lotteryRuleEn")
    private List<String> mLotteryRuleEnList;

    /**
     * 分享卡片信息
     */
    @JSONField(name = "shareCardInfo")
    private LotteryShareCardEntity mShareCardInfo;

    /**
     * 获取抽奖说明-中文
     * @return 抽奖说明-中文
     */
    @JSONField(name = "lotteryRuleCn")
    public List<String> getLotteryRuleCn() {
        // Returns the stored list itself, or null when lotteryRuleCn was absent.
        return mLotteryRuleCnList;
    }

    /**
     * 获取抽奖说明-英文
     * @return 抽奖说明-英文
     */
    @JSONField(name = "lotteryRuleEn")
    public List<String> getLotteryRuleEn() {
        return mLotteryRuleEnList;
    }

    /**
     * 获取分享卡片信息
     * @return 分享卡片信息
     */
    public LotteryShareCardEntity getShareCardInfo() {
        // These share-card accessors carry no @JSONField; the key shareCardInfo comes from the
        // annotation on the field.
        return mShareCardInfo;
    }

    /**
     * 设置抽奖说明-中文
     * @param lotteryRuleCnList 抽奖说明-中文
     */
    @JSONField(name = "lotteryRuleCn")
    public void setLotteryRuleCn(List<String> lotteryRuleCnList) {
        // Stores the caller's list rather than a copy, so the caller's later changes show here.
        this.mLotteryRuleCnList = lotteryRuleCnList;
    }

    /**
     * 设置抽奖说明-英文
     * @param lotteryRuleEnList 抽奖说明-英文
     */
    @JSONField(name = "lotteryRuleEn")
    public void setLotteryRuleEn(List<String> lotteryRuleEnList) {
        // Null is stored as given, and getLotteryRuleEn then returns null.
        this.mLotteryRuleEnList = lotteryRuleEnList;
    }

    /**
     * 设置分享卡片信息
     * @param shareCardInfo  分享卡片信息
     */
    public void setShareCardInfo(LotteryShareCardEntity shareCardInfo) {
        this.mShareCardInfo = shareCardInfo;
    }
}
