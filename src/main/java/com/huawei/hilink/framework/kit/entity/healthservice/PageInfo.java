/*
 * Carries a paging cursor string and a hasMore flag, stored as received with no interpretation
 * here.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Paging information
 *
 */
public class PageInfo {
    @JSONField(name = "cursor")
    private String mCursor;

    @JSONField(name = "hasMore")
    private boolean mHasMore;

    @JSONField(name = "cursor")
    public String getCursor() {
        return mCursor;
    }

    /**
     * Named isHasMore in the boolean getter style; the annotation keeps its JSON key as hasMore.
     */
    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return mHasMore;
    }

    @JSONField(name = "cursor")
    public void setCursor(String mCursor) {
        this.mCursor = mCursor;
    }

    @JSONField(name = "hasMore")
    public void setHasMore(boolean mHasMore) {
        this.mHasMore = mHasMore;
    }
}
