package com.huawei.smarthome.local.faq.model.param;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取分类的参数
 *
 */
public class FaqClassifyParam {

    // 渠道编码
    private String mChannel;

    // 国家编码
    private String mCountriesCode;

    // 语言编码
    private String mLanguageCode;

    // 产品类型编码
    private String mProductCategoryCode;

    /**
     * 获取渠道编码
     *
     * @return 渠道编码
     */
    @JSONField(name = "channel")
    public String getChannel() {
        // The getters carry the JSON names; the setters have none, so these names decide the
        // request body keys.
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
     * 获取语言编码
     *
     * @return 语言编码
     */
    @JSONField(name = "languageCode")
    public String getLanguageCode() {
        return mLanguageCode;
    }

    /**
     * 获取产品类型
     *
     * @return 产品类型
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
     * 设置国家
     *
     * @param countriesCode 国家
     */
    public void setCountriesCode(String countriesCode) {
        this.mCountriesCode = countriesCode;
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
     * 设置产品类型
     *
     * @param productCategoryCode 产品类型
     */
    public void setProductCategoryCode(String productCategoryCode) {
        this.mProductCategoryCode = productCategoryCode;
    }
}
