/*
 * Holds one page of a user's posts from a feed query: published posts under posts, posts still
 * under review under reviewPosts, a hasMore flag and a cursor. The Lombok all-arguments
 * constructor takes the four fields in declaration order, and the three-argument constructor
 * builds on it for pages without review posts.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 我的--动态数据实体类
 *
 */
@NoArgsConstructor
@AllArgsConstructor
public class QueryFeedBean {
    @JSONField(name = "hasMore")
    private boolean mIsMore;

    @JSONField(name = "posts")
    private List<FeedDataBean> mFeedDataBean;

    @JSONField(name = "reviewPosts")
    private List<FeedDataBean> mUnderReviewFeedDataBean;

    @JSONField(name = "cursor")
    private String mCursor;

    /**
     * A page of published posts only.
     */
    public QueryFeedBean(boolean isMore, List<FeedDataBean> feedDataBean, String cursor) {
        // Delegates to the Lombok four-argument constructor with null in the review-posts slot, so
        // getUnderReviewFeedDataBean returns null, not an empty list, for beans built this way.
        this(isMore, feedDataBean, null, cursor);
    }

    @JSONField(name = "hasMore")
    public boolean isMore() {
        return mIsMore;
    }

    @JSONField(name = "posts")
    public List<FeedDataBean> getFeedDataBean() {
        return mFeedDataBean;
    }

    @JSONField(name = "reviewPosts")
    public List<FeedDataBean> getUnderReviewFeedDataBean() {
        return mUnderReviewFeedDataBean;
    }

    /**
     * Unlike the other accessors this pair has no annotation; the key cursor comes from the
     * annotation on the field.
     */
    public String getCursor() {
        return mCursor;
    }

    @JSONField(name = "hasMore")
    public void setMore(boolean isMore) {
        this.mIsMore = isMore;
    }

    @JSONField(name = "posts")
    public void setFeedDataBean(List<FeedDataBean> feedDataBean) {
        mFeedDataBean = feedDataBean;
    }

    @JSONField(name = "reviewPosts")
    public void setUnderReviewFeedDataBean(List<FeedDataBean> underReviewFeedDataBean) {
        mUnderReviewFeedDataBean = underReviewFeedDataBean;
    }

    public void setCursor(String cursor) {
        mCursor = cursor;
    }

    @Override
    public String toString() {
        return "QueryFeedBean(mIsMore=" + isMore() + ", mFeedDataBean=" + getFeedDataBean()
                + ", mUnderReviewFeedDataBean=" + getUnderReviewFeedDataBean() + ", mCursor=" + getCursor() + ")";
    }
}
