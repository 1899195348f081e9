/*
 * Bundles what a complaint help page needs in one mutable holder: the id, title and content link
 * of the item being reported, where the complaint came from, and its post status. It also holds
 * the live Android Context and HwAppBar that the page works with. Unlike the JSON beans beside it,
 * it has no annotations and only the default constructor, so every value starts as null or 0 until
 * its setter runs.
 */
package com.huawei.smarthome.discovery.bean;

import android.content.Context;

import com.huawei.smarthome.common.ui.view.HwAppBar;

/**
 * 投诉帮助页面必要参数实体类
 */
public class ComplainHelpEntity {
    private String mContentId;

    private String mComplainSource;

    private String mContentTitle;

    private String mContentCdn;

    /**
     * A plain int with no range check; if never set it reads 0, which looks the same as an
     * explicit 0.
     */
    private int mPostStatus;

    private Context mContext;

    private HwAppBar mAppBar;

    public HwAppBar getAppBar() {
        return mAppBar;
    }

    public String getComplainSource() {
        return mComplainSource;
    }

    public String getContentCdn() {
        return mContentCdn;
    }

    public String getContentId() {
        return mContentId;
    }

    public String getContentTitle() {
        return mContentTitle;
    }

    public Context getContext() {
        return mContext;
    }

    public int getPostStatus() {
        return mPostStatus;
    }

    public void setAppBar(HwAppBar appBar) {
        mAppBar = appBar;
    }

    public void setComplainSource(String complainSource) {
        mComplainSource = complainSource;
    }

    public void setContentCdn(String contentCdn) {
        mContentCdn = contentCdn;
    }

    public void setContentId(String contentId) {
        mContentId = contentId;
    }

    public void setContentTitle(String contentTitle) {
        mContentTitle = contentTitle;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setPostStatus(int postStatus) {
        mPostStatus = postStatus;
    }
}
