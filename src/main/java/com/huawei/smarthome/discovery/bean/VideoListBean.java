/*
 * Pairs a list type with a cursor string for a video list; the listType and cursor JSON keys are
 * declared on both the fields and the accessors.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 视频列表实体类
 *
 */
public class VideoListBean {
    @JSONField(name = "listType")
    private String mListType;

    @JSONField(name = "cursor")
    private String mCursor;

    /**
     * Stores both strings unchanged; the no-argument constructor leaves both null until the
     * setters or the parser fill them.
     */
    public VideoListBean(String listType, String cursor) {
        mListType = listType;
        mCursor = cursor;
    }

    public VideoListBean() {}

    @JSONField(name = "cursor")
    public String getCursor() {
        return mCursor;
    }

    @JSONField(name = "listType")
    public String getListType() {
        return mListType;
    }

    @JSONField(name = "cursor")
    public void setCursor(String cursor) {
        mCursor = cursor;
    }

    @JSONField(name = "listType")
    public void setListType(String listType) {
        mListType = listType;
    }

    @Override
    public String toString() {
        return "VideoListBean(mListType=" + getListType() + ", mCursor=" + getCursor() + ")";
    }
}
