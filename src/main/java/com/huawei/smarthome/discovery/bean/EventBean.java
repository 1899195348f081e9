/*
 * Groups hot-event results into three lists: ongoing, pre-announcement and review. They are filled
 * either together by the three-argument constructor or one at a time through the setters after the
 * empty constructor. Each list is held and returned by reference with no copy, so changing a
 * returned list changes it for every holder of this bean.
 */
package com.huawei.smarthome.discovery.bean;

import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;

import java.util.List;

/**
 * event bean
 *
 */
public class EventBean {
    private List<HotEventsResultBean> mOnGoing;
    private List<HotEventsResultBean> mPreAnnouncement;
    private List<HotEventsResultBean> mReview;

    /**
     * 构造方法
     * @param onGoing 进展中热点事件
     * @param preAnnouncement 预告类热点事件
     * @param review 回顾类热点事件
     */
    public EventBean(List<HotEventsResultBean> onGoing, List<HotEventsResultBean> preAnnouncement,
                     List<HotEventsResultBean> review) {
        this.mOnGoing = onGoing;
        this.mPreAnnouncement = preAnnouncement;
        this.mReview = review;
    }

    /**
     * Leaves all three lists null until the setters run, so readers must check for null.
     */
    public EventBean(){}

    public List<HotEventsResultBean> getOnGoing() {
        return mOnGoing;
    }

    public List<HotEventsResultBean> getPreAnnouncement() {
        return mPreAnnouncement;
    }

    public List<HotEventsResultBean> getReview() {
        return mReview;
    }

    public void setOnGoing(List<HotEventsResultBean> mOnGoing) {
        this.mOnGoing = mOnGoing;
    }

    public void setPreAnnouncement(List<HotEventsResultBean> mPreAnnouncement) {
        this.mPreAnnouncement = mPreAnnouncement;
    }

    public void setReview(List<HotEventsResultBean> mReview) {
        this.mReview = mReview;
    }
}
