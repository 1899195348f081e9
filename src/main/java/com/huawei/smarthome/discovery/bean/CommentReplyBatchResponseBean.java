/*
 * Holds one batch of replies under a comment, reusing CommentResponseBean.RepliesBean for each
 * entry, together with a total count and a cursor string read from the total and cursor keys.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 批量查询楼中楼
 */
public class CommentReplyBatchResponseBean {

    @JSONField(name = "data")
    private List<CommentResponseBean.RepliesBean> mData;

    @JSONField(name = "total")
    private int mTotal;

    @JSONField(name = "cursor")
    private String mCursor;

    /**
     * Stores the list reference itself rather than a copy, so this bean and the caller share one
     * list; a null list is accepted as is.
     */
    public CommentReplyBatchResponseBean(
            List<CommentResponseBean.RepliesBean> data, int total, String cursor) {
        mData = data;
        mTotal = total;
        mCursor = cursor;
    }

    public CommentReplyBatchResponseBean() {
    }

    public String getCursor() {
        return mCursor;
    }

    public List<CommentResponseBean.RepliesBean> getData() {
        return mData;
    }

    public int getTotal() {
        return mTotal;
    }

    public void setCursor(String cursor) {
        mCursor = cursor;
    }

    public void setData(List<CommentResponseBean.RepliesBean> data) {
        mData = data;
    }

    public void setTotal(int total) {
        mTotal = total;
    }
}
