package com.huawei.smarthome.local.faq.model.param;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 热门知识请求参数
 *
 */
public class FaqHotKnowledgeParam {

    /**
     * Channel code, sent as "channel".
     */
    private String mChannel;

    // 国家编码
    private String mCountriesCode;

    // 当前页
    private String mCurrentPage;

    // 语言编码
    private String mLanguageCode;

    // 页面大小
    private String mPageSize;

    /**
     * Product category code, sent as "productCategoryCode".
     */
    private String mProductCategoryCode;

    /**
     * 获取渠道
     *
     * @return 渠道
     */
    @JSONField(name = "channel")
    public String getChannel() {
        return mChannel;
    }

    /**
     * 获取国家编码
     *
     * @return 国家编码
     */
    @JSONField(name = "countriesCode")
    public String getCountriesCode() {
        return mCountriesCode;
    }

    /**
     * 获取当前页
     *
     * @return 当前页
     */
    @JSONField(name = "curPage")
    public String getCurrentPage() {
        // Sent under the key "curPage", not "currentPage"; the value stays a string, so the caller
        // formats the page number.
        return mCurrentPage;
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
     * 获取页面大小
     *
     * @return 页面大小
     */
    @JSONField(name = "pageSize")
    public String getPageSize() {
        // Page size travels as a string, the same as the current page.
        return mPageSize;
    }

    /**
     * 获取产品分类编码
     *
     * @return 产品分类编码
     */
    @JSONField(name = "productCategoryCode")
    public String getProductCategoryCode() {
        return mProductCategoryCode;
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
     * 设置国家编码
     *
     * @param countriesCode 国家编码
     */
    public void setCountriesCode(String countriesCode) {
        this.mCountriesCode = countriesCode;
    }

    /**
     * 设置当前页
     *
     * @param currentPage 当前页
     */
    public void setCurrentPage(String currentPage) {
        this.mCurrentPage = currentPage;
    }

    /**
     * 设置语言编码
     *
     * @param languageCode 语言编码
     */
    public void setLanguageCode(String languageCode) {
        this.mLanguageCode = languageCode;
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
     * 设置产品类型编码
     *
     * @param productCategoryCode 产品类型编码
     */
    public void setProductCategoryCode(String productCategoryCode) {
        this.mProductCategoryCode = productCategoryCode;
    }
}
