/*
 * Holds the number of search hits for each result type (posts, activities, authors and topics),
 * read from the post, activity, author and topic keys, and adds them into one total.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 搜索总结果bean
 *
 */
public class DiscoverySearchTotalBean {
    /**
     * 帖子数量
     */
    @JSONField(name = "post")
    private int mPostCount;

    /**
     * 活动数量
     */
    @JSONField(name = "activity")
    private int mActivityCount;

    /**
     * 用户数量
     */
    @JSONField(name = "author")
    private int mAuthorCount;

    /**
     * 话题数量
     */
    @JSONField(name = "topic")
    private int mTopicCount;

    @JSONField(name = "activity")
    public int getActivityCount() {
        return mActivityCount;
    }

    @JSONField(name = "author")
    public int getAuthorCount() {
        return mAuthorCount;
    }

    @JSONField(name = "post")
    public int getPostCount() {
        return mPostCount;
    }

    @JSONField(name = "topic")
    public int getTopicCount() {
        return mTopicCount;
    }

    /**
     * Sums the four counts on each call; for example, 3 posts, 1 activity, 0 authors and 2 topics
     * give 6. The addition is plain int, so totals past Integer.MAX_VALUE wrap. Having no
     * annotation, this getter is also written as totalCount when fastjson serializes the bean.
     */
    public int getTotalCount() {
        return mPostCount + mActivityCount + mAuthorCount + mTopicCount;
    }

    @JSONField(name = "activity")
    public void setActivityCount(int activityCount) {
        mActivityCount = activityCount;
    }

    @JSONField(name = "author")
    public void setAuthorCount(int authorCount) {
        mAuthorCount = authorCount;
    }

    @JSONField(name = "post")
    public void setPostCount(int postCount) {
        mPostCount = postCount;
    }

    @JSONField(name = "topic")
    public void setTopicCount(int topicCount) {
        mTopicCount = topicCount;
    }
}
