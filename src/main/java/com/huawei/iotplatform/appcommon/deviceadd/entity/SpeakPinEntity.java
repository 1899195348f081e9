/*
 * Carries a language and a locale string, keyed "language" and "locale" for fastjson; both are
 * stored as given and may be null.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class SpeakPinEntity {
    @JSONField(name = "language")
    private String mLanguage;

    /**
     * Separate from mLanguage; neither is derived from the other.
     */
    @JSONField(name = "locale")
    private String mLocale;

    @JSONField(name = "language")
    public String getLanguage() {
        return mLanguage;
    }

    @JSONField(name = "locale")
    public String getLocale() {
        return mLocale;
    }

    @JSONField(name = "language")
    public void setLanguage(String language) {
        mLanguage = language;
    }

    @JSONField(name = "locale")
    public void setLocale(String locale) {
        mLocale = locale;
    }
}
