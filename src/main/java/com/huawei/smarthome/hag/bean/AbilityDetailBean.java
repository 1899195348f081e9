/*
 * Holds the descriptive part of an ability for fastjson: brand, category and sub category, icon
 * URL and its sign, country code, description and priority. Each maps to the JSON key named on its
 * field and on both accessors. AbilityBean reads cpBrand and iconUrl through it and turns null
 * into an empty string. The priority is a primitive int, so a missing key leaves it 0.
 */
package com.huawei.smarthome.hag.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 原能力详情bean
 */
public class AbilityDetailBean {
    /**
     * Returned by AbilityBean.getCpBrand, which turns null into an empty string.
     */
    @JSONField(name = "cpBrand")
    private String mCpBrand;

    // 分类id
    @JSONField(name = "categoryId")
    private String mCategoryId;

    // 分类name
    @JSONField(name = "categoryName")
    private String mCategoryName;

    // 子分类ID
    @JSONField(name = "subCategoryId")
    private String mSubCategoryId;

    // 子分类name
    @JSONField(name = "subCategoryName")
    private String mSubCategoryName;

    /**
     * Read by AbilityBean.getIconUrl; when it is empty or missing, the adapter shows a local
     * drawable instead of loading a URL.
     */
    @JSONField(name = "iconUrl")
    private String mIconUrl;

    @JSONField(name = "countryCode")
    private String mCountryCode;

    @JSONField(name = "description")
    private String mDescription;

    /**
     * Defaults to 0 when the JSON has no priority key.
     */
    @JSONField(name = "priority")
    private int mPriority;

    /**
     * Stored and returned unchanged; nothing in this class compares it with the icon.
     */
    @JSONField(name = "iconIntegritySign")
    private String mIconIntegritySign;

    @JSONField(name = "cpBrand")
    public String getCpBrand() {
        return mCpBrand;
    }

    @JSONField(name = "categoryId")
    public String getCategoryId() {
        return mCategoryId;
    }

    @JSONField(name = "categoryName")
    public String getCategoryName() {
        return mCategoryName;
    }

    @JSONField(name = "subCategoryId")
    public String getSubCategoryId() {
        return mSubCategoryId;
    }

    @JSONField(name = "subCategoryName")
    public String getSubCategoryName() {
        return mSubCategoryName;
    }

    @JSONField(name = "iconUrl")
    public String getIconUrl() {
        return mIconUrl;
    }

    @JSONField(name = "iconIntegritySign")
    public String getIconIntegritySign() {
        return mIconIntegritySign;
    }

    @JSONField(name = "countryCode")
    public String getCountryCode() {
        return mCountryCode;
    }

    /**
     * The accessors map "description" like the field, so the same key is read and written.
     */
    @JSONField(name = "description")
    public String getDescription() {
        return mDescription;
    }

    @JSONField(name = "priority")
    public int getPriority() {
        return mPriority;
    }

    @JSONField(name = "cpBrand")
    public void setCpBrand(String cpBrand) {
        mCpBrand = cpBrand;
    }

    @JSONField(name = "categoryId")
    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    @JSONField(name = "categoryName")
    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }

    @JSONField(name = "subCategoryId")
    public void setSubCategoryId(String subCategoryId) {
        mSubCategoryId = subCategoryId;
    }

    @JSONField(name = "subCategoryName")
    public void setSubCategoryName(String subCategoryName) {
        mSubCategoryName = subCategoryName;
    }

    @JSONField(name = "iconUrl")
    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    @JSONField(name = "iconIntegritySign")
    public void setIconIntegritySign(String sign) {
        mIconIntegritySign = sign;
    }

    @JSONField(name = "countryCode")
    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    @JSONField(name = "description")
    public void setDescription(String description) {
        mDescription = description;
    }

    @JSONField(name = "priority")
    public void setPriority(int priority) {
        mPriority = priority;
    }
}
