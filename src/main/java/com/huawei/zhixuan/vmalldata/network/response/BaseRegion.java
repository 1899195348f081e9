package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 基础版块类型响应基类
 */
public class BaseRegion {
    /**
     * Log tag for this class.
     */
    private static final String TAG = "BaseRegion";

    /**
     * 展示名称
     */
    @JSONField(name = "displayName")
    private String mDisplayName;

    /**
     * 展示对齐模式
     */
    @JSONField(name = "displayPattern")
    private int mDisplayPattern;

    /**
     * 版块占位符
     */
    @JSONField(name = "holderName")
    private String mHolderName;

    /**
     * 版块类型
     */
    @JSONField(name = "holderType")
    private int mHolderType;

    /**
     * 版块顺序号
     */
    @JSONField(name = "orderNum")
    private int mOrderNum;

    /**
     * 页面占位符
     */
    @JSONField(name = "pageHolder")
    private String mPageHolder;

    /**
     * SE_CODE
     */
    @JSONField(name = "seCode")
    private String mSeCode;

    /**
     * 获取 displayName
     *
     * @return displayName displayName
     */
    @JSONField(name = "displayName")
    public String getDisplayName() {
        return mDisplayName;
    }

    /**
     * 获取 displayPattern
     *
     * @return displayPattern displayPattern
     */
    @JSONField(name = "displayPattern")
    public int getDisplayPattern() {
        // Stays 0 when "displayPattern" is absent from the JSON.
        return mDisplayPattern;
    }

    /**
     * 获取 holderName
     *
     * @return holderName holderName
     */
    @JSONField(name = "holderName")
    public String getHolderName() {
        return mHolderName;
    }

    /**
     * 获取 holderType
     *
     * @return holderType holderType
     */
    @JSONField(name = "holderType")
    public int getHolderType() {
        // Stays 0 when "holderType" is absent. A missing value cannot be told apart from an
        // explicit 0.
        return mHolderType;
    }

    /**
     * 获取 orderNum
     *
     * @return orderNum orderNum
     */
    @JSONField(name = "orderNum")
    public int getOrderNum() {
        // Stays 0 when "orderNum" is absent, so regions without it tie with those whose value is
        // really 0.
        return mOrderNum;
    }

    /**
     * 获取 pageHolder
     *
     * @return pageHolder pageHolder
     */
    @JSONField(name = "pageHolder")
    public String getPageHolder() {
        // Returns null when "pageHolder" is absent.
        return mPageHolder;
    }

    /**
     * 获取 seCode
     *
     * @return seCode seCode
     */
    @JSONField(name = "seCode")
    public String getSeCode() {
        // Returns null when "seCode" is absent.
        return mSeCode;
    }

    /**
     * 设置 displayName
     *
     * @param displayName displayName
     */
    @JSONField(name = "displayName")
    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    /**
     * 设置 displayPattern
     *
     * @param displayPattern displayPattern
     */
    @JSONField(name = "displayPattern")
    public void setDisplayPattern(int displayPattern) {
        mDisplayPattern = displayPattern;
    }

    /**
     * 设置 holderName
     *
     * @param holderName holderName
     */
    @JSONField(name = "holderName")
    public void setHolderName(String holderName) {
        mHolderName = holderName;
    }

    /**
     * 设置 holderType
     *
     * @param holderType holderType
     */
    @JSONField(name = "holderType")
    public void setHolderType(int holderType) {
        mHolderType = holderType;
    }

    /**
     * 设置 orderNum
     *
     * @param orderNum orderNum
     */
    @JSONField(name = "orderNum")
    public void setOrderNum(int orderNum) {
        mOrderNum = orderNum;
    }

    /**
     * 设置 pageHolder
     *
     * @param pageHolder pageHolder
     */
    @JSONField(name = "pageHolder")
    public void setPageHolder(String pageHolder) {
        mPageHolder = pageHolder;
    }

    /**
     * 设置 seCode
     *
     * @param seCode seCode
     */
    @JSONField(name = "seCode")
    public void setSeCode(String seCode) {
        // Subclasses add their own region content fields on top of these shared ones.
        mSeCode = seCode;
    }
}
