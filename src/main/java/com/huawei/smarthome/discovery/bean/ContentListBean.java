/*
 * Holds one page of content query results: a list of ContentResultBean entries, a hasMore flag and
 * a total count, each pinned to its JSON key by @JSONField.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 查询内容数据返回实体类
 */
public class ContentListBean {
    @JSONField(name = "contents")
    private List<ContentResultBean> mContents;

    /**
     * The annotations, not the Java names, fix the key here, so the field mIsMore and the
     * accessors isHasMore and setHasMore all map to hasMore; renaming any of them leaves that key
     * unchanged.
     */
    @JSONField(name = "hasMore")
    private boolean mIsMore;

    @JSONField(name = "totalCount")
    private int mTotalCount;

    @JSONField(name = "contents")
    public List<ContentResultBean> getContents() {
        return mContents;
    }

    @JSONField(name = "totalCount")
    public int getTotalCount() {
        return mTotalCount;
    }

    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return mIsMore;
    }

    @JSONField(name = "contents")
    public void setContents(List<ContentResultBean> contents) {
        mContents = contents;
    }

    @JSONField(name = "hasMore")
    public void setHasMore(boolean isMore) {
        mIsMore = isMore;
    }

    @JSONField(name = "totalCount")
    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }
}
