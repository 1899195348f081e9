/*
 * Carries one page of topic results from JSON: the topics list, a hasMore flag telling whether
 * further results exist, and a cursor string. Every accessor repeats its field's JSON key, so
 * field-based and accessor-based mapping agree.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 话题列表数据实体对象
 *
 */
public class TopicsDataBean {
    @JSONField(name = "topics")
    private List<TopicsBean> mTopicsBean;

    @JSONField(name = "hasMore")
    private boolean mIsHasMore;

    @JSONField(name = "cursor")
    private String mCursor;

    /**
     * The list is stored as passed, not copied, so later changes to the caller's list show through
     * getTopicsBean.
     */
    public TopicsDataBean(List<TopicsBean> topicsBeans, boolean isHasMore, String cursor) {
        mTopicsBean = topicsBeans;
        mIsHasMore = isHasMore;
        mCursor = cursor;
    }

    public TopicsDataBean() {}

    @JSONField(name = "cursor")
    public String getCursor() {
        return mCursor;
    }

    @JSONField(name = "topics")
    public List<TopicsBean> getTopicsBean() {
        return mTopicsBean;
    }

    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return mIsHasMore;
    }

    @JSONField(name = "cursor")
    public void setCursor(String cursor) {
        mCursor = cursor;
    }

    @JSONField(name = "hasMore")
    public void setHasMore(boolean hasMore) {
        mIsHasMore = hasMore;
    }

    @JSONField(name = "topics")
    public void setTopicsBean(List<TopicsBean> topicsBean) {
        mTopicsBean = topicsBean;
    }

    @Override
    public String toString() {
        return "TopicsDataBean(mTopicsBean=" + getTopicsBean() + ", mIsHasMore=" + isHasMore()
            + ", mCursor=" + getCursor() + ")";
    }
}
