/*
 * Holds one page of a user's published comment history as parsed by fastjson: the comments under
 * data, a hasMore flag and a cursor string for asking for the next page. Each field and each of
 * its accessors carries the same JSON key, so reading and writing use identical names.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 我的--查询发布的评论历史数据实体类
 *
 */
@NoArgsConstructor
@AllArgsConstructor
public class QueryCommentHistoryBean {
    /**
     * Annotated on the field and on isMore and setIsMore so the key stays hasMore even though the
     * accessor names do not match it.
     */
    @JSONField(name = "hasMore")
    private boolean mIsMore;

    @JSONField(name = "data")
    private List<CommentHistoryBean> mCommentHistoryBean;

    @JSONField(name = "cursor")
    private String mCursor;

    @JSONField(name = "hasMore")
    public boolean isMore() {
        return mIsMore;
    }

    @JSONField(name = "data")
    public List<CommentHistoryBean> getCommentHistoryBean() {
        return mCommentHistoryBean;
    }

    @JSONField(name = "cursor")
    public String getCursor() {
        return mCursor;
    }

    @JSONField(name = "hasMore")
    public void setIsMore(boolean isMore) {
        mIsMore = isMore;
    }

    @JSONField(name = "data")
    public void setCommentHistoryBean(List<CommentHistoryBean> commentHistoryBean) {
        mCommentHistoryBean = commentHistoryBean;
    }

    @JSONField(name = "cursor")
    public void setCursor(String cursor) {
        mCursor = cursor;
    }

    @Override
    public String toString() {
        return "QueryCommentHistoryBean(mIsMore=" + isMore() + ", mCommentHistoryBean=" + getCommentHistoryBean()
                + ", mCursor=" + getCursor() + ")";
    }
}
