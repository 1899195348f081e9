/*
 * Describes a vendor content source: brand, content name, language, content id and logo URL. Each
 * is a string that fastjson binds to the JSON key named in its annotations. It has the same four
 * fields as ContentAbility plus cpBrand, and like ContentAbility it holds values as received, with
 * no checks.
 */
package com.huawei.app.devicecontrol.entity.hag;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 厂商内容源信息
 */
public class ContentDataSource {
    /**
     * 厂商品牌
     */
    @JSONField(name = "cpBrand")
    private String mCpBrand;

    /**
     * 内容名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 语言环境
     */
    @JSONField(name = "language")
    private String mLanguage;

    /**
     * 内容id
     */
    @JSONField(name = "abilityId")
    private String mAbilityId;

    /**
     * 厂商logo链接
     */
    @JSONField(name = "logoUrl")
    private String mLogoUrl;

    /**
     * Here abilityId carries the content id, under the same JSON key that ContentAbility uses for
     * its intent id, so a parser cannot tell the two apart by this key alone.
     */
    @JSONField(name = "abilityId")
    public String getAbilityId() {
        return mAbilityId;
    }

    @JSONField(name = "cpBrand")
    public String getCpBrand() {
        return mCpBrand;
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

    @JSONField(name = "cpBrand")
    public void setCpBrand(String cpBrand) {
        mCpBrand = cpBrand;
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
     * Unlike ContentExtendInfo's toString, nothing is masked here: every field prints as stored,
     * and nulls print as the word null.
     */
    @NonNull
    @Override
    public String toString() {
        return "ContentDataSource{" + "mCpBrand='" + mCpBrand + '\'' + ", mName='" + mName + '\'' + ", mLanguage='"
            + mLanguage + '\'' + ", mAbilityId='" + mAbilityId + '\'' + ", mLogoUrl='" + mLogoUrl + '\'' + '}';
    }
}
