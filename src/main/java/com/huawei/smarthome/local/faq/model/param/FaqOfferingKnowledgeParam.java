package com.huawei.smarthome.local.faq.model.param;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 产品知识专用参数
 *
 */
public class FaqOfferingKnowledgeParam extends BaseParam {
    // 渠道编码
    private String mChannel;

    // 当前页
    private int mCurrentPage;

    // 查询最近的天数
    private String mDays;

    // 语言编码
    private String mLanguageCode;

    // 产品类型编码
    private String mOfferingCode;

    // 每页大小
    private String mPageSize;

    // 知识库所属站点
    private String mRegionCode;

    // 站点
    private String mSiteCode;

    /**
     * 获取渠道编码
     *
     * @return 渠道编码
     */
    @JSONField(name = "channel")
    public String getChannel() {
        // This class also inherits the "country" and "lang" getters from BaseParam, so both are
        // serialized beside these fields.
        return mChannel;
    }

    /**
     * 获取当前页
     *
     * @return 当前页
     */
    @JSONField(name = "curPage")
    public int getCurrentPage() {
        // The current page is an int here, unlike the string page fields in the other params, so
        // an unset page serializes as 0.
        return mCurrentPage;
    }

    /**
     * 获取近days天的数据
     *
     * @return 获取近days天的数据
     */
    @JSONField(name = "days")
    public String getDays() {
        // Days stays a string; the caller supplies the count of recent days to query.
        return mDays;
    }

    /**
     * 获取语言编码
     *
     * @return 语言编码
     */
    @JSONField(name = "languageCode")
    public String getLanguageCode() {
        return mLanguageCode;
    }

    /**
     * 获取产品类型编码
     *
     * @return 产品类型编码
     */
    @JSONField(name = "offeringCode")
    public String getOfferingCode() {
        return mOfferingCode;
    }

    /**
     * 获取每页大小
     *
     * @return 每页大小
     */
    @JSONField(name = "pageSize")
    public String getPageSize() {
        return mPageSize;
    }

    /**
     * 获取知识库所属站点
     *
     * @return 知识库所属站点
     */
    @JSONField(name = "regionCode")
    public String getRegionCode() {
        return mRegionCode;
    }

    /**
     * 获取站点
     *
     * @return 站点
     */
    @JSONField(name = "siteCode")
    public String getSiteCode() {
        // Site code and region code are separate keys, "siteCode" and "regionCode", and both can
        // be set independently.
        return mSiteCode;
    }

    /**
     * 设置渠道
     *
     * @param channel 渠道
     */
    public void setChannel(String channel) {
        this.mChannel = channel;
    }

    /**
     * 设置当前页
     *
     * @param currentPage 当前页
     */
    public void setCurrentPage(int currentPage) {
        this.mCurrentPage = currentPage;
    }

    /**
     * 设置天数
     *
     * @param days 最近天数
     */
    public void setDays(String days) {
        this.mDays = days;
    }

    /**
     * 设置语言
     *
     * @param languageCode 语言
     */
    public void setLanguageCode(String languageCode) {
        this.mLanguageCode = languageCode;
    }

    /**
     * 设置产品分类编码
     *
     * @param offeringCode 产品分类编码
     */
    public void setOfferingCode(String offeringCode) {
        this.mOfferingCode = offeringCode;
    }

    /**
     * 设置页面大小
     *
     * @param pageSize 页面大小
     */
    public void setPageSize(String pageSize) {
        this.mPageSize = pageSize;
    }

    /**
     * 设置区域编码
     *
     * @param regionCode 区域编码
     */
    public void setRegionCode(String regionCode) {
        this.mRegionCode = regionCode;
    }

    /**
     * 设置站点编码
     *
     * @param siteCode 站点编码
     */
    public void setSiteCode(String siteCode) {
        this.mSiteCode = siteCode;
    }
}
