/*
 * Carries a country code and a language code as strings through plain getters and setters; both
 * stay null until set, and no format check is made.
 */
package com.huawei.perrier.ota.bean;

import java.io.Serializable;

/**
 * NPS调研国家服务地址查询请求类
 */
public class NpsUrlRequestBean implements Serializable {
    private String countryCode;

    private String langCode;

    public String getCountryCode() {
        return countryCode;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }
}
