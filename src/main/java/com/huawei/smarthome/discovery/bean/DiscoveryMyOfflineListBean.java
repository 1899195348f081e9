/*
 * Holds one page of the user's offline activity list as parsed from JSON: a hasMore flag, a total
 * count and the list of activity results, each item a HotEventsResultBean.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;

import java.util.List;

/**
 * 我的线下活动列表
 *
 */
public class DiscoveryMyOfflineListBean {
    /**
     * 是否有更多
     */
    @JSONField(name = "hasMore")
    private boolean mIsMore;

    /**
     * 总数
     */
    @JSONField(name = "totalCount")
    private int mTotalCount;

    /**
     * 活动结果列表
     */
    @JSONField(name = "offlineActivityResult")
    private List<HotEventsResultBean> mActivityResultList;

    /**
     * Returns the parsed list itself, or null when offlineActivityResult is absent; nothing here
     * ties its size to totalCount.
     */
    @JSONField(name = "offlineActivityResult")
    public List<HotEventsResultBean> getActivityResultList() {
        return mActivityResultList;
    }

    @JSONField(name = "totalCount")
    public int getTotalCount() {
        return mTotalCount;
    }

    /**
     * Because it is named isHasMore, the annotation is what maps it to hasMore; it is false when
     * the key is missing.
     */
    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return mIsMore;
    }

    @JSONField(name = "offlineActivityResult")
    public void setActivityResultList(List<HotEventsResultBean> offlineActivityResultList) {
        mActivityResultList = offlineActivityResultList;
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
