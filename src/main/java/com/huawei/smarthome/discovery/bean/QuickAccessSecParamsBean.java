/*
 * Bundles an Android Context with a list of posts and url, title, description and column strings
 * so they can be passed around as one object. Unlike the other beans it has no JSON annotations
 * and a single six-argument constructor, so it is built in code in one call, with setters to
 * replace any part later.
 */
package com.huawei.smarthome.discovery.bean;

import android.content.Context;

import java.util.List;

/**
 * 快速入口参数实体类
 *
 */
public class QuickAccessSecParamsBean {
    /**
     * Holds the Context reference for as long as this object is reachable.
     */
    private Context mContext;

    private List<FeedDataBean> mData;

    private String mUrl;

    private String mTitle;

    private String mDesc;

    private String mColumn;

    /**
     * Arguments are stored as given, with no null checks and no copy of the list.
     */
    public QuickAccessSecParamsBean(Context context, List<FeedDataBean> data, String url, String title,
            String desc, String column) {
        this.mContext = context;
        this.mData = data;
        this.mUrl = url;
        this.mTitle = title;
        this.mDesc = desc;
        this.mColumn = column;
    }

    public String getColumn() {
        return mColumn;
    }

    public Context getContext() {
        return mContext;
    }

    public List<FeedDataBean> getData() {
        return mData;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setColumn(String column) {
        mColumn = column;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setData(List<FeedDataBean> data) {
        mData = data;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
