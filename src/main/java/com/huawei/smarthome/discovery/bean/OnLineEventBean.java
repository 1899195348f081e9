/*
 * Holds one response of online activity results: the list under "activityResult", a total count
 * and a "hasMore" flag. As in OffLineEventBean, the field mIsMore and the accessors isHasMore and
 * setHasMore are all bound to "hasMore". Nothing checks totalCount against the list size, and the
 * list is null until set.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;

import java.util.List;

/**
 * 在线活动类
 *
 */
public class OnLineEventBean {
    @JSONField(name = "totalCount")
    private int mTotalCount;

    @JSONField(name = "activityResult")
    private List<HotEventsResultBean> mActivityResultList;

    @JSONField(name = "hasMore")
    private boolean mIsMore;

    /**
     * 获取活动集合信息
     *
     * @return 活动的集合
     */
    @JSONField(name = "activityResult")
    public List<HotEventsResultBean> getActivityResultList() {
        return mActivityResultList;
    }

    /**
     * 获取活动总数量
     *
     * @return 活动总数量
     */
    @JSONField(name = "totalCount")
    public int getTotalCount() {
        return mTotalCount;
    }

    /**
     * 判断是否含有更多活动信息
     *
     * @return boolean 值
     */
    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return mIsMore;
    }

    /**
     * 设置活动集合信息
     *
     * @param list 集合信息
     */
    @JSONField(name = "activityResult")
    public void setActivityResultList(List<HotEventsResultBean> list) {
        // Stores the caller's list by reference, without copying it.
        mActivityResultList = list;
    }

    /**
     * 设置是否含有更多活动信息
     *
     * @param hasMore 是否含有更多活动信息
     */
    @JSONField(name = "hasMore")
    public void setHasMore(boolean hasMore) {
        mIsMore = hasMore;
    }

    /**
     * 设置活动总数量信息
     *
     * @param totalCount 活动总数量
     */
    @JSONField(name = "totalCount")
    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }
}
