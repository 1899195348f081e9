/*
 * Plain holder, not a JSON mapping, for a list entry with a title, summary and click listener
 * fixed at construction; only the red-dot flag can change afterwards.
 */
package com.huawei.smarthome.laboratory.entity;

import android.view.View;

/**
 * Entity class for function
 *
 */
public class FunctionEntity {
    private String mTitle;
    private String mSummary;
    /**
     * Starts false and changes only through setIsShowRedDot.
     */
    private boolean mIsShowRedDot = false;
    private View.OnClickListener mListener;

    public FunctionEntity(String title, String summary, View.OnClickListener listener) {
        this.mTitle = title;
        this.mSummary = summary;
        this.mListener = listener;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSummary() {
        return mSummary;
    }

    public boolean isShowRedDot() {
        return mIsShowRedDot;
    }

    public void setIsShowRedDot(boolean mIsShowRedDot) {
        this.mIsShowRedDot = mIsShowRedDot;
    }

    public View.OnClickListener getListener() {
        return mListener;
    }
}
