/*
 * Carries the offline forms of the three hot-event lists (ongoing, pre-announcement and review)
 * that fastjson reads from or writes to JSON.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;

import java.util.List;

public class EventOfflineBean {
    /**
     * 离线进展中热点事件
     */
    @JSONField(name = "onGoingForOffLine")
    private List<HotEventsResultBean> mOnGoingForOffLine;

    /**
     * 离线预告类热点事件
     */
    @JSONField(name = "preAnnouncementForOffLine")
    private List<HotEventsResultBean> mPreAnnouncementForOffLine;

    /**
     * 离线回顾类热点事件
     */
    @JSONField(name = "reviewForOffLine")
    private List<HotEventsResultBean> mReviewForOffLine;

    /**
     * Each accessor repeats its field's JSONField name, so fastjson binds the same key whether it
     * goes through the field or through the getter and setter. A key renamed in one place must be
     * renamed in all three.
     */
    @JSONField(name = "onGoingForOffLine")
    public List<HotEventsResultBean> getOnGoingForOffLine() {
        return mOnGoingForOffLine;
    }

    @JSONField(name = "preAnnouncementForOffLine")
    public List<HotEventsResultBean> getPreAnnouncementForOffLine() {
        return mPreAnnouncementForOffLine;
    }

    @JSONField(name = "reviewForOffLine")
    public List<HotEventsResultBean> getReviewForOffLine() {
        return mReviewForOffLine;
    }

    /**
     * The setters keep the given list by reference, with no copy. A list whose key is absent from
     * the JSON is never set and stays null.
     */
    @JSONField(name = "onGoingForOffLine")
    public void setOnGoingForOffLine(List<HotEventsResultBean> onGoingForOffLine) {
        this.mOnGoingForOffLine = onGoingForOffLine;
    }

    @JSONField(name = "preAnnouncementForOffLine")
    public void setPreAnnouncementForOffLine(List<HotEventsResultBean> preAnnouncementForOffLine) {
        this.mPreAnnouncementForOffLine = preAnnouncementForOffLine;
    }

    @JSONField(name = "reviewForOffLine")
    public void setReviewForOffLine(List<HotEventsResultBean> reviewForOffLine) {
        this.mReviewForOffLine = reviewForOffLine;
    }
}
