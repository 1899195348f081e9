/*
 * Holds one page of search results: page number and size, a hasMore flag, per-type counts in
 * DiscoverySearchTotalBean, a resultMap string, and the posts as FeedDataBean items. The getters
 * for pageNo, pageSize, resultMap and total carry serialize = false. As a result, fastjson reads
 * those keys in but writes only hasMore and posts when this bean is turned back into JSON.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 搜索结果bean
 *
 */
public class DiscoverySearchBean {
    /**
     * 页数
     */
    @JSONField(name = "pageNo")
    private int mPageNo;

    /**
     * 每一页数量
     */
    @JSONField(name = "pageSize")
    private int mPageSize;

    /**
     * 是否有更多
     */
    @JSONField(name = "hasMore")
    private boolean mIsMore;

    /**
     * 各类结果数量
     */
    @JSONField(name = "total")
    private DiscoverySearchTotalBean mTotal;

    /**
     * 结果列表
     */
    @JSONField(name = "posts")
    private List<FeedDataBean> mFeedDataBean;

    /**
     * resultMap is kept as a raw string and is not parsed into a map here.
     */
    @JSONField(name = "resultMap")
    private String mResultMap;

    /**
     * 构造
     */
    public DiscoverySearchBean(int pageNo, int pageSize, boolean isMore, DiscoverySearchTotalBean total,
        String resultMap,
        List<FeedDataBean> feedDataBeanList) {
        // Stores the list by reference, so the caller's later changes to it show here.
        this.mPageNo = pageNo;
        this.mPageSize = pageSize;
        this.mIsMore = isMore;
        this.mTotal = total;
        this.mResultMap = resultMap;
        this.mFeedDataBean = feedDataBeanList;
    }

    @JSONField(name = "posts")
    public List<FeedDataBean> getFeedDataBean() {
        return mFeedDataBean;
    }

    @JSONField(name = "pageNo", serialize = false)
    public int getPageNo() {
        return mPageNo;
    }

    @JSONField(name = "pageSize", serialize = false)
    public int getPageSize() {
        return mPageSize;
    }

    @JSONField(name = "resultMap", serialize = false)
    public String getResultMap() {
        return mResultMap;
    }

    /**
     * Per-type counts; null when the total key is absent, so getTotalCount on it needs a null
     * check first.
     */
    @JSONField(name = "total", serialize = false)
    public DiscoverySearchTotalBean getTotal() {
        return mTotal;
    }

    /**
     * False when hasMore is missing, so a missing key looks the same as having no more results.
     */
    @JSONField(name = "hasMore")
    public boolean isMore() {
        return mIsMore;
    }

    @JSONField(name = "posts")
    public void setFeedDataBean(List<FeedDataBean> feedDataBean) {
        mFeedDataBean = feedDataBean;
    }

    @JSONField(name = "hasMore")
    public void setMore(boolean more) {
        mIsMore = more;
    }

    @JSONField(name = "pageNo", serialize = false)
    public void setPageNo(int pageNo) {
        mPageNo = pageNo;
    }

    @JSONField(name = "pageSize", serialize = false)
    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    @JSONField(name = "resultMap", serialize = false)
    public void setResultMap(String resultMap) {
        mResultMap = resultMap;
    }

    @JSONField(name = "total", serialize = false)
    public void setTotal(DiscoverySearchTotalBean total) {
        mTotal = total;
    }

    public DiscoverySearchBean() {
    }
}
