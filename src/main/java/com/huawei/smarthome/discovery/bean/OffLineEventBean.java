/*
 * Holds one response of offline activity results: the list under "offlineActivityResult", a total
 * count and a "hasMore" flag. The annotations tie the field mIsMore and the accessors isHasMore
 * and setHasMore to the single key "hasMore". No constructor is declared, so the implicit empty
 * one is used and the list stays null until it is set or parsed.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;

import java.util.List;

/**
 * 活动的消息类
 *
 */
public class OffLineEventBean {
    /**
     * This is the count as received; nothing here compares it with the size of the result list.
     */
    @JSONField(name = "totalCount")
    private int mTotalCount;

    /**
     * The key differs from OnLineEventBean's "activityResult", so the two beans do not parse each
     * other's payloads.
     */
    @JSONField(name = "offlineActivityResult")
    private List<HotEventsResultBean> mOfflineActivityResultList;

    @JSONField(name = "hasMore")
    private boolean mIsMore;

    /**
     * 获取活动集合信息
     *
     * @return List<HotEventsResultBean> 活动的集合
     */
    @JSONField(name = "offlineActivityResult")
    public List<HotEventsResultBean> getOfflineActivityResultList() {
        return mOfflineActivityResultList;
    }

    /**
     * 获取活动总数量
     *
     * @return int 活动总数量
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
     * 设置是否含有更多活动信息
     *
     * @param hasMore 是否含有更多活动信息
     */
    @JSONField(name = "hasMore")
    public void setHasMore(boolean hasMore) {
        mIsMore = hasMore;
    }

    /**
     * 设置活动集合信息
     *
     * @param offlineActivityResultList 集合信息
     */
    @JSONField(name = "offlineActivityResult")
    public void setOfflineActivityResultList(List<HotEventsResultBean> offlineActivityResultList) {
        mOfflineActivityResultList = offlineActivityResultList;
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
