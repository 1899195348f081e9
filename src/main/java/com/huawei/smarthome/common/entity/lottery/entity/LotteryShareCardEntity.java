package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 抽奖配置--分享卡片信息
 *
 */
public class LotteryShareCardEntity {
    /**
     * 卡片背景图
     */
    @JSONField(name = "shareCardBgUrl")
    private String mShareCardBgUrl;

    /**
     * 中文文案
     */
    @JSONField(name = "shareMessageCn")
    private String mShareMessageCn;

    /**
     * 英文文案
     */
    @JSONField(name = "shareMessageEn")
    private String mShareMessageEn;

    /**
     * 中文标题
     */
    @JSONField(name = "shareTitleCn")
    private String mShareTitleCn;

    /**
     * 英文标题
     */
    @JSONField(name = "shareTitleEn")
    private String mShareTitleEn;

    /**
     * 获取卡片背景图
     * @return 卡片背景图
     */
    public String getShareCardBgUrl() {
        // These getters carry no annotations. Their property names already equal the keys given on
        // the fields, such as "shareCardBgUrl".
        return mShareCardBgUrl;
    }

    /**
     * 获取中文文案
     * @return 中文文案
     */
    public String getShareMessageCn() {
        return mShareMessageCn;
    }

    /**
     * 获取英文文案
     * @return 英文文案
     */

    public String getShareMessageEn() {
        return mShareMessageEn;
    }

    /**
     * 获取中文标题
     * @return 中文标题
     */
    public String getShareTitleCn() {
        return mShareTitleCn;
    }

    /**
     * 获取英文标题
     * @return 英文标题
     */

    public String getShareTitleEn() {
        return mShareTitleEn;
    }

    /**
     * 设置卡片背景图
     * @param shareCardBgUrl 卡片背景图
     */
    public void setShareCardBgUrl(String shareCardBgUrl) {
        this.mShareCardBgUrl = shareCardBgUrl;
    }

    /**
     * 设置中文文案
     * @param shareMessageCn 中文文案
     */
    public void setShareMessageCn(String shareMessageCn) {
        this.mShareMessageCn = shareMessageCn;
    }

    /**
     * 设置英文文案
     * @param shareMessageEn 英文文案
     */
    public void setShareMessageEn(String shareMessageEn) {
        this.mShareMessageEn = shareMessageEn;
    }

    /**
     * 设置中文标题
     * @param shareTitleCn 中文标题
     */
    public void setShareTitleCn(String shareTitleCn) {
        this.mShareTitleCn = shareTitleCn;
    }

    /**
     * 设置英文标题
     * @param shareTitleEn 英文标题
     */
    public void setShareTitleEn(String shareTitleEn) {
        this.mShareTitleEn = shareTitleEn;
    }
}
