/*
 * Serializable bean carrying a language and a country string, which fastjson maps under the keys
 * language and country.
 */
package com.huawei.iotplatform.appcommon.deviceadd.api.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * 配网 SDK 初始化参数：语言与国家
 */
public class DeviceAddInitEntity implements Serializable {
    /**
     * A fixed version id keeps stored or passed instances readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Values are stored as given, and no locale format is checked.
     */
    @JSONField(name = "language")
    private String language;

    @JSONField(name = "country")
    private String country;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
