/*
 * Plain data holder for one localized incident description: a language code such as en_US paired
 * with its text, read and written through simple accessors.
 */
package com.huawei.hms.maps.adv.model.incidentdetail.dto;

/**
 * 发生在某位置的事故详细信息
 */
public class Detail {

    /**
     * 语言类型，如en_US等
     */
    private String langCode;

    /**
     * 文字描述信息
     */
    private String description;

    public String getDescription() {
        return description;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }
}
