package com.huawei.smarthome.local.faq.model.param;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 搜索基类参数
 *
 */
public class FaqSearchBaseParam extends BaseParam {

    /**
     * App name, sent as "qAppName".
     */
    private String mAppName;

    /**
     * Applicable region, sent under the snake_case key "applicable_region".
     */
    private String mApplicableRegion;

    /**
     * This shadows the global country code from BaseParam with a caller-set value, which is null
     * until setCountry is called.
     */
    private String mCountry;

    /**
     * Caller-set language, which replaces the EMUI/global language choice made in BaseParam.
     */
    private String mLanguage;

    /**
     * Query text, sent as "q".
     */
    private String mQueryContent;

    /**
     * Site, sent as "site".
     */
    private String mSite;

    /**
     * 获取应用名称
     *
     * @return 应用名称
     */
    @JSONField(name = "qAppName")
    public String getAppName() {
        return mAppName;
    }

    /**
     * 获取适用区域
     *
     * @return 适用区域
     */
    @JSONField(name = "applicable_region")
    public String getApplicableRegion() {
        return mApplicableRegion;
    }

    /**
     * 获取国家编码
     *
     * @return 国家编码
     */
    @Override
    @JSONField(name = "country")
    public String getCountry() {
        // Overrides BaseParam so the stored field, not the global config, is sent as "country".
        return mCountry;
    }

    /**
     * 获取语言编码
     *
     * @return 语言编码
     */
    @Override
    @JSONField(name = "language")
    public String getLanguage() {
        // The override also renames the key from "lang" to "language"; the base getter's "lang"
        // key is then not used for this class.
        return mLanguage;
    }

    /**
     * 获取关键字内容
     *
     * @return 关键字内容
     */
    @JSONField(name = "q")
    public String getQueryContent() {
        return mQueryContent;
    }

    /**
     * 获取所在站点
     *
     * @return 所在站点
     */
    @JSONField(name = "site")
    public String getSite() {
        return mSite;
    }

    /**
     * 设置应用名称
     *
     * @param appName 应用名称
     */
    public void setAppName(String appName) {
        this.mAppName = appName;
    }

    /**
     * 设置适用区域
     *
     * @param applicableRegion 适用区域
     */
    public void setApplicableRegion(String applicableRegion) {
        this.mApplicableRegion = applicableRegion;
    }

    /**
     * 设置国家编码
     *
     * @param country 国家编码
     */
    public void setCountry(String country) {
        this.mCountry = country;
    }

    /**
     * 设置语言编码
     *
     * @param language 语言编码
     */
    public void setLanguage(String language) {
        this.mLanguage = language;
    }

    /**
     * 设置关键字内容
     *
     * @param queryContent 关键字内容
     */
    public void setQueryContent(String queryContent) {
        this.mQueryContent = queryContent;
    }

    /**
     * 设置站点编码
     *
     * @param site 站点编码
     */
    public void setSite(String site) {
        this.mSite = site;
    }
}
