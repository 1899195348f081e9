/*
 * Carries the ability data of a passed-through intent (name, language, ability id and vendor logo
 * URL) as strings. fastjson binds each one to a fixed JSON key through annotations on the field
 * and on its accessors. Beyond storage, the only behavior is a toString that lists all four
 * fields.
 */
package com.huawei.app.devicecontrol.entity.hag;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 意图透传字段
 */
public class ContentAbility {
    /**
     * ability名字
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 语言环境
     */
    @JSONField(name = "language")
    private String mLanguage;

    /**
     * 意图Id
     */
    @JSONField(name = "abilityId")
    private String mAbilityId;

    /**
     * 厂商logo链接
     */
    @JSONField(name = "logoUrl")
    private String mLogoUrl;

    /**
     * ContentDataSource uses this same JSON key, abilityId, for its content id.
     */
    @JSONField(name = "abilityId")
    public String getAbilityId() {
        return mAbilityId;
    }

    @JSONField(name = "language")
    public String getLanguage() {
        return mLanguage;
    }

    @JSONField(name = "logoUrl")
    public String getLogoUrl() {
        return mLogoUrl;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "abilityId")
    public void setAbilityId(String abilityId) {
        mAbilityId = abilityId;
    }

    @JSONField(name = "language")
    public void setLanguage(String language) {
        mLanguage = language;
    }

    @JSONField(name = "logoUrl")
    public void setLogoUrl(String logoUrl) {
        mLogoUrl = logoUrl;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    /**
     * Values print unmasked, including the logo URL, and null fields print as null.
     */
    @NonNull
    @Override
    public String toString() {
        return "ContentAbility{" + "mName='" + mName + '\'' + ", mLanguage='" + mLanguage + '\'' + ", mAbilityId='"
            + mAbilityId + '\'' + ", mLogoUrl='" + mLogoUrl + '\'' + '}';
    }
}
