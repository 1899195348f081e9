/*
 * Represents one item of a second-level program list: its view type, prompt text, content ID, name
 * and type, total count, VIP display flag and a placeholder flag. fastjson fills every field from
 * the key in its JSONField annotation, and both accessors repeat that key. All values except the
 * placeholder flag are strings kept as received.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 二级列表节目的Item
 *
 */
public class ColumnInfoBean implements IDataBean {

    /**
     * The view type is a string, and any layout choice based on it is made by the caller.
     */
    @JSONField(name = "viewType")
    private String mViewType;

    @JSONField(name = "columnPrompt")
    private String mColumnPrompt;

    @JSONField(name = "contentID")
    private String mContentId;

    @JSONField(name = "contentName")
    private String mContentName;

    @JSONField(name = "contentType")
    private String mContentType;

    /**
     * A count held as text, so callers must parse it and handle null.
     */
    @JSONField(name = "totalCount")
    private String mTotalCount;

    /**
     * A string flag rather than a boolean.
     */
    @JSONField(name = "displayVip")
    private String mDisplayVip;

    /**
     * A primitive boolean, so it is false unless it is set or present in the JSON.
     */
    @JSONField(name = "isPlaceholderData")
    private boolean mIsPlaceholderData;

    @JSONField(name = "viewType")
    public String getViewType() {
        return mViewType;
    }

    @JSONField(name = "viewType")
    public void setViewType(String viewType) {
        mViewType = viewType;
    }

    @JSONField(name = "columnPrompt")
    public String getColumnPrompt() {
        return mColumnPrompt;
    }

    @JSONField(name = "columnPrompt")
    public void setColumnPrompt(String columnPrompt) {
        mColumnPrompt = columnPrompt;
    }

    @JSONField(name = "contentID")
    public String getContentId() {
        return mContentId;
    }

    @JSONField(name = "contentID")
    public void setContentId(String contentId) {
        mContentId = contentId;
    }

    @JSONField(name = "contentName")
    public String getContentName() {
        return mContentName;
    }

    @JSONField(name = "contentName")
    public void setContentName(String contentName) {
        mContentName = contentName;
    }

    @JSONField(name = "contentType")
    public String getContentType() {
        return mContentType;
    }

    @JSONField(name = "contentType")
    public void setContentType(String contentType) {
        mContentType = contentType;
    }

    @JSONField(name = "totalCount")
    public String getTotalCount() {
        return mTotalCount;
    }

    @JSONField(name = "totalCount")
    public void setTotalCount(String totalCount) {
        mTotalCount = totalCount;
    }

    @JSONField(name = "displayVip")
    public String getDisplayVip() {
        return mDisplayVip;
    }

    @JSONField(name = "displayVip")
    public void setDisplayVip(String displayVip) {
        mDisplayVip = displayVip;
    }

    /**
     * The getter uses the "is" prefix and the setter drops it. The JSONField name on both keeps
     * them bound to the same isPlaceholderData key, which the accessor names alone would not give.
     */
    @JSONField(name = "isPlaceholderData")
    public boolean isPlaceholderData() {
        return mIsPlaceholderData;
    }

    @JSONField(name = "isPlaceholderData")
    public void setPlaceholderData(boolean placeholderData) {
        mIsPlaceholderData = placeholderData;
    }
}
