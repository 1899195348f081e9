/*
 * Holds one ability as fastjson parses it: id, name, brief, link and detail map to the JSON keys
 * named on their fields and accessors. The type and sub type names carry no annotation and are set
 * in code. getIconUrl and getCpBrand read through the detail object and return an empty string
 * when the detail or its value is missing, so callers like the adapter can use TextUtils.isEmpty
 * without a null check.
 */
package com.huawei.smarthome.hag.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 原能力实体类
 */
public class AbilityBean {
    @JSONField(name = "abilityId")
    private String mAbilityId;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "appLink")
    private AbilityLinkBean mAppLink;

    @JSONField(name = "brief")
    private String mBrief;

    @JSONField(name = "detail")
    private AbilityDetailBean mDetail;

    /**
     * Set through the constructor or setTypeName; the adapter compares it with
     * ReportRetryState.getMyServiceName() to pick the detail page.
     */
    private String mTypeName;

    /**
     * Read and written only through getSubTypeName and setSubTypeName.
     */
    private String mSbuTypeName;

    /**
     * 构造函数
     */
    public AbilityBean() {
        // The no-argument constructor fastjson can use starts name and type name as empty strings
        // rather than null.
        this("", "");
    }

    /**
     * 构造函数
     *
     * @param name     名字
     * @param typeName 能力类型
     */
    public AbilityBean(String name, String typeName) {
        mName = name;
        mTypeName = typeName;
    }

    @JSONField(name = "abilityId")
    public String getAbilityId() {
        return mAbilityId;
    }

    @JSONField(name = "appLink")
    public AbilityLinkBean getAppLink() {
        return mAppLink;
    }

    @JSONField(name = "brief")
    public String getBrief() {
        return mBrief;
    }

    /**
     * 获取品牌
     *
     * @return cp品牌
     */
    public String getCpBrand() {
        // e.g. a detail whose cpBrand is null yields "" instead of null.
        if (mDetail == null || mDetail.getCpBrand() == null) {
            return "";
        }
        return mDetail.getCpBrand();
    }

    @JSONField(name = "detail")
    public AbilityDetailBean getDetail() {
        return mDetail;
    }

    /**
     * 获取能力图标地址
     *
     * @return 图标url
     */
    public String getIconUrl() {
        if (mDetail == null || mDetail.getIconUrl() == null) {
            return "";
        }
        return mDetail.getIconUrl();
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    /**
     * 获得SubTypeName
     *
     * @return SubTypeName
     */
    public String getSubTypeName() {
        return mSbuTypeName;
    }

    /**
     * 获得TypeName
     *
     * @return typeName
     */
    public String getTypeName() {
        return mTypeName;
    }

    @JSONField(name = "abilityId")
    public void setAbilityId(String abilityId) {
        mAbilityId = abilityId;
    }

    @JSONField(name = "appLink")
    public void setAppLink(AbilityLinkBean appLink) {
        mAppLink = appLink;
    }

    @JSONField(name = "brief")
    public void setBrief(String brief) {
        mBrief = brief;
    }

    @JSONField(name = "detail")
    public void setDetail(AbilityDetailBean detail) {
        mDetail = detail;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    /**
     * 设置SubTypeName
     *
     * @param subTypeName SubTypeName
     */
    public void setSubTypeName(String subTypeName) {
        mSbuTypeName = subTypeName;
    }

    /**
     * 设置TypeName
     *
     * @param typeName TypeName
     */
    public void setTypeName(String typeName) {
        mTypeName = typeName;
    }
}
