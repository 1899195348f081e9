/*
 * Holds the contents of one quick-access payload: a list of categories, a list of posts, and the
 * hasMore flag and cursor used to page through them. All four fields and their accessors carry the
 * same JSON keys, and both lists are returned and stored by reference without copying.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 快速入口数据实体类
 *
 */
@NoArgsConstructor
@AllArgsConstructor
public class QuickAccessPayloadDataBean {
    /**
     * Primitive, so an absent hasMore key reads as false.
     */
    @JSONField(name = "hasMore")
    private boolean mHasMore;

    /**
     * Kept as text exactly as received; an absent key leaves it null.
     */
    @JSONField(name = "cursor")
    private String mCursor;

    @JSONField(name = "categoryList")
    private List<QuickAccessItemDataBean> mCategoryList;

    /**
     * Uses the same post bean as the feed query, so one post type serves both response shapes.
     */
    @JSONField(name = "posts")
    private List<FeedDataBean> mPosts;

    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return mHasMore;
    }

    @JSONField(name = "cursor")
    public String getCursor() {
        return mCursor;
    }

    @JSONField(name = "categoryList")
    public List<QuickAccessItemDataBean> getCategoryList() {
        return mCategoryList;
    }

    @JSONField(name = "posts")
    public List<FeedDataBean> getPosts() {
        return mPosts;
    }

    @JSONField(name = "hasMore")
    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    @JSONField(name = "cursor")
    public void setCursor(String cursor) {
        mCursor = cursor;
    }

    @JSONField(name = "categoryList")
    public void setCategoryList(List<QuickAccessItemDataBean> categoryList) {
        mCategoryList = categoryList;
    }

    @JSONField(name = "posts")
    public void setPosts(List<FeedDataBean> posts) {
        mPosts = posts;
    }

    @Override
    public String toString() {
        return "QuickAccessPayloadDataBean(mHasMore=" + isHasMore() + ", mCursor=" + getCursor() + ", mCategoryList="
                + getCategoryList() + ", mPosts=" + getPosts() + ")";
    }
}
